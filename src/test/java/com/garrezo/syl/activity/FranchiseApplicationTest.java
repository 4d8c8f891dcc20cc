/*
 * Signs a business user in through preferences, opens the franchise form from the Mine tab, and
 * checks that the form will not send until every field is filled. Fields are checked one at a
 * time, and each missing one raises its own toast. Only a complete form reaches the stub server's
 * join_applications table.
 */
package com.garrezo.syl.activity;

import static com.garrezo.syl.activity.Taps.dropStarted;
import static com.garrezo.syl.activity.Taps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.garrezo.syl.JobTestBase;
import com.garrezo.syl.R;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The franchise application form, its empty-field checks and what the server keeps. */
@RunWith(RobolectricTestRunner.class)
public class FranchiseApplicationTest extends JobTestBase {

    @Test
    public void minesApplyToChecksEveryFieldThenSendsTheApplication() {
        prefs("logintype", "businesstype");
        prefs("token", server.newToken("business", 1));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        dropStarted();
        tap(home.findViewById(R.id.tv_mine));
        tap(home.findViewById(R.id.txt_applyto));
        ApplyAllianceActivity apply = next(ApplyAllianceActivity.class);

        // With every field empty, the first check, the name, is the one reported.
        tap(apply.findViewById(R.id.txt_pay));
        assertEquals("请输入您的姓名", ShadowToast.getTextOfLatestToast());
        apply.edtName.setText("赵六");
        apply.edtPhonenum.setText("13700000006");
        apply.edtCity.setText("杭州市");
        tap(apply.findViewById(R.id.txt_pay));
        assertEquals("请输入加盟区域", ShadowToast.getTextOfLatestToast());
        // A refused form keeps the screen open and stores nothing on the server.
        assertFalse(apply.isFinishing());
        assertEquals(0, server.table("join_applications").size());

        apply.edtArea.setText("西湖区");
        tap(apply.findViewById(R.id.txt_pay));
        waitUntil(apply::isFinishing);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        // The stored application carries bid 1, the id given to the token above, with the fields
        // as typed.
        Map<String, Object> application = server.table("join_applications").get(0);
        assertEquals("1|赵六|13700000006|杭州市|西湖区", application.get("bid") + "|" + application.get("username") + "|"
                + application.get("tel") + "|" + application.get("city") + "|" + application.get("area"));
    }
}
