/*
 * The staff screen is opened through staff, which builds the supplier home for an administrator id
 * with store "1". It waits until the list holds the expected number of other people. The manager
 * test checks the signed-in person's header and the invite screen's QR image with the
 * staff_invites row it adds. It then edits one person's role and name and removes another, handing
 * each edit screen's result back with returnTo so the list reloads. The clerk test finds the add
 * and delete buttons hidden and a role change refused, with the server row left unchanged.
 */
package com.garrezo.syl.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.garrezo.syl.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** SupplierMine's staff row: the store's staff, the invite QR, a role changed, someone removed. */
@RunWith(RobolectricTestRunner.class)
public class StaffTest extends SupplierTestBase {

    private PersonManageActivity staff(int adminId, int others) {
        SupplierHomeActivity home = home(adminId, "1");
        Taps.tap(home.findViewById(R.id.rb_mine));
        Taps.tap(home.findViewById(R.id.rl_personmanage));
        PersonManageActivity staff = next(PersonManageActivity.class);
        // The adapter holds only the others; the signed-in person is shown in the header views
        // instead.
        waitUntil(() -> staff.adapter.getData().size() == others);
        return staff;
    }

    @Test
    public void theManagerInvitesChangesARoleAndRemovesSomeone() {
        PersonManageActivity staff = staff(1, 2);
        assertEquals("王店长|店长|13900000001", staff.tvUsername.getText() + "|" + staff.tvProfessional.getText() + "|" + staff.tvPhonenum.getText());
        assertEquals(View.VISIBLE, staff.addPerson.getVisibility());
        assertTrue(texts(Taps.row(staff.recyclerview, 0)).contains("李配送|配送|13900000002|"));

        Taps.tap(staff.addPerson);
        AddPersonActivity invite = next(AddPersonActivity.class);
        waitUntil(() -> invite.imgErcode.getDrawable() != null);
        // Opening the invite screen adds exactly one invite row on the server.
        assertEquals(1, server.table("staff_invites").size());

        Taps.tap(child(staff.recyclerview, 0, R.id.tv_edt));
        EditPersonActivity edit = next(EditPersonActivity.class);
        assertTrue(edit.rbPs.isChecked());
        edit.rbDy.setChecked(true);
        edit.edtName.setText("李小二");
        Taps.tap(edit.findViewById(R.id.tv_save));
        waitUntil(edit::isFinishing);
        // Administrator entry 1 and store_staff entry 1 belong to the person in list row 0; both
        // the new name and the new role are saved.
        assertEquals("李小二|店员", server.table("administrators").get(1).get("nickname") + "|" + server.table("store_staff").get(1).get("professional"));
        returnTo(staff, edit);
        waitUntil(() -> staff.adapter.getData().size() == 2 && texts(Taps.row(staff.recyclerview, 0)).contains("李小二|店员|"));

        Taps.tap(child(staff.recyclerview, 1, R.id.tv_edt));
        EditPersonActivity remove = next(EditPersonActivity.class);
        Taps.tap(remove.tvDelete);
        waitUntil(remove::isFinishing);
        returnTo(staff, remove);
        waitUntil(() -> staff.adapter.getData().size() == 1);
        // The removed person's stores list on the server becomes empty, and store_staff is left
        // with two entries.
        assertTrue(((List<?>) server.table("administrators").get(2).get("stores")).isEmpty());
        assertEquals(2, server.table("store_staff").size());
    }

    @Test
    public void aClerkCannotChangeSomeoneElsesRole() {
        PersonManageActivity staff = staff(3, 2);
        assertEquals(View.GONE, staff.addPerson.getVisibility());
        Taps.tap(child(staff.recyclerview, 0, R.id.tv_edt));
        EditPersonActivity edit = next(EditPersonActivity.class);
        assertEquals(View.GONE, edit.tvDelete.getVisibility());
        edit.rbDz.setChecked(true);
        Taps.tap(edit.findViewById(R.id.tv_save));
        // The refusal comes back in the server's reply, so the toast is polled. The screen then
        // stays open and the stored role is still 配送.
        waitUntil(() -> "只有店长可以管理人员".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(edit.isFinishing());
        assertEquals("配送", server.table("store_staff").get(1).get("professional"));
    }
}
