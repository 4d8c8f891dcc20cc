/*
 * Drives the address book from Settings: it adds an address whose place comes from MapActivity and
 * marks it default, edits another, then deletes that one. After each step it checks the stub
 * server's addresses table and the refreshed list. The fake location is supplied through system
 * properties keyed by LocationSetting constants; they are set only around the map step and cleared
 * after each test. Each AddressDetailActivity is saved through save, and its outcome is handed to
 * ChooseMineActivity by hand with result code 1 so the list reloads.
 */
package com.garrezo.syl.activity;

import static com.garrezo.syl.activity.CartViews.click;
import static com.garrezo.syl.activity.CartViews.laidOut;
import static com.garrezo.syl.activity.CartViews.row;
import static com.garrezo.syl.activity.CartViews.rowOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.baidu.location.LocationSetting;
import com.garrezo.syl.JobTestBase;
import com.garrezo.syl.R;

import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Settings' addresses: add one placed on the map as the default, edit one, delete it. */
@RunWith(RobolectricTestRunner.class)
public class DeliveryAddressTest extends JobTestBase {
    /**
     * Key and value pairs in one flat array: even indexes hold property names and odd ones their
     * values, which is why the loops below step by 2.
     */
    private static final String[] PLACE = {LocationSetting.LATITUDE, "31.2036", LocationSetting.LONGITUDE, "121.5901",
            LocationSetting.PROVINCE, "上海市", LocationSetting.CITY, "上海市", LocationSetting.DISTRICT, "浦东新区",
            LocationSetting.POI, "张江高科技园区"};

    @After
    public void clearPlace() {
        // Clears every property the test set, so the fake place does not reach later tests in the
        // same JVM.
        for (int i = 0; i < PLACE.length; i += 2) System.clearProperty(PLACE[i]);
    }

    /**
     * Saves the form and waits for the screen to finish, then returns the same activity so that
     * its intent can be used to pass the result on.
     */
    private AddressDetailActivity save(AddressDetailActivity detail) {
        shadowOf(Looper.getMainLooper()).idle(); // lets the next debounced click through
        detail.findViewById(R.id.txt_saveadress).performClick();
        waitUntil(detail::isFinishing);
        return detail;
    }

    @Test
    public void addressesAreAddedEditedAndDeleted() {
        prefs("logintype", "businesstype");
        prefs("token", server.newToken("business", 1));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        tapAndIdle(home.findViewById(R.id.tv_mine));
        home.findViewById(R.id.img_setting).performClick();
        next(SettingActivity.class).findViewById(R.id.rl_adress).performClick();
        ChooseMineActivity mine = next(ChooseMineActivity.class);
        waitUntil(() -> texts(laidOut(mine)).contains("李师傅|13800000001|世纪大道100号|"));

        mine.findViewById(R.id.txt_addadress).performClick();
        AddressDetailActivity add = next(AddressDetailActivity.class);
        add.edtBusinessname.setText("赵主厨");
        add.edtPhonenum.setText("13800000022");
        add.findViewById(R.id.txt_saveadress).performClick();
        // With no place chosen, saving is refused with a toast and the screen stays open.
        assertEquals("请选择您的收货地址", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < PLACE.length; i += 2) System.setProperty(PLACE[i], PLACE[i + 1]);
        add.findViewById(R.id.rl_receivingaddress).performClick();
        // Robolectric only records the started map activity, so the test builds it from that
        // intent through a controller. The controller is destroyed once a place is picked, so the
        // result is final.
        ActivityController<MapActivity> controller = Robolectric.buildActivity(MapActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        MapActivity map = controller.get();
        waitUntil(() -> texts(laidOut(map)).contains("张江高科技园区"));
        row(map, "张江高科技园区").performClick();
        controller.pause().stop().destroy();
        shadowOf(add).receiveResult(map.getIntent(), shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());
        add.edtBusinessname.setText("赵主厨");
        add.edtPhonenum.setText("13800000022");
        add.edtDetailadress.setText("1号楼");
        add.switchbutton.setChecked(true);
        save(add);
        Map<String, Object> added = rowOf(server, "addresses", "express_name", "赵主厨");
        assertEquals("张江高科技园区|上海市|上海市|浦东新区|1号楼|1", String.join("|", added.get("address_name").toString(),
                added.get("provinces").toString(), added.get("city").toString(), added.get("area").toString(),
                added.get("address_details").toString(), added.get("iscommon").toString()));
        // Making the new address the default clears the flag on address 1, which held it before.
        assertEquals("0", String.valueOf(rowOf(server, "addresses", "address_id", 1).get("iscommon")));
        shadowOf(mine).receiveResult(add.getIntent(), 1, null);
        waitUntil(() -> texts(laidOut(mine)).matches(".*赵主厨\\|13800000022\\|张江高科技园区\\|.*李师傅.*"));

        click(mine, "漕溪北路88号", R.id.img_edit);
        AddressDetailActivity edit = next(AddressDetailActivity.class);
        // The edit screen is filled from the existing address 2 and titled for editing.
        assertEquals("编辑收货地址|王会计|13800000011|漕溪北路88号|2楼", String.join("|", edit.title.getText(),
                edit.edtBusinessname.getText(), edit.edtPhonenum.getText(), edit.txtLocationname.getText(), edit.edtDetailadress.getText()));
        edit.edtPhonenum.setText("13800000033");
        save(edit);
        assertEquals("13800000033", rowOf(server, "addresses", "address_id", 2).get("express_phone"));
        shadowOf(mine).receiveResult(edit.getIntent(), 1, null);
        waitUntil(() -> texts(laidOut(mine)).contains("13800000033"));

        click(mine, "漕溪北路88号", R.id.img_edit);
        AddressDetailActivity delete = next(AddressDetailActivity.class);
        delete.findViewById(R.id.txt_deleteadress).performClick();
        waitUntil(delete::isFinishing);
        // Deleting removes address 2 from the server before the list is told to reload.
        assertNull(rowOf(server, "addresses", "address_id", 2));
        shadowOf(mine).receiveResult(delete.getIntent(), 1, null);
        waitUntil(() -> !texts(laidOut(mine)).contains("漕溪北路88号"));
    }
}
