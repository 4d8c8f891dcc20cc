/*
 * Each test signs a role in by writing its token and phone into the stored preferences, then opens
 * the settings screen that role reaches and runs the shared password-and-mobile flow. Afterwards
 * it posts sign-ins straight to the test server and reads the code at the start of each JSON
 * reply: 0 for the new mobile with the new password, 400 for the old combinations.
 */
package com.garrezo.syl.activity;

import static com.garrezo.syl.activity.Taps.dropStarted;
import static com.garrezo.syl.activity.Taps.post;
import static com.garrezo.syl.activity.Taps.smsCode;
import static com.garrezo.syl.activity.Taps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.garrezo.syl.JobTestBase;
import com.garrezo.syl.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The password and mobile changes of both roles; afterwards only the new ones sign in. */
@RunWith(RobolectricTestRunner.class)
public class AccountSecurityTest extends JobTestBase {

    /** From the account-security row of the screen: the phone shown, the new password, the new mobile. */
    private void changePasswordAndMobile(Activity from, String phone, String oldPassword, String newMobile) {
        tap(from.findViewById(R.id.rl_accountsecurity));
        AccountSecurityActivity security = next(AccountSecurityActivity.class);
        // The phone shown must be the one the role's preferences hold.
        assertEquals(phone, security.txtMobilephone.getText().toString());

        tap(security.findViewById(R.id.rl_changepassword));
        ChangePasswordbActivity password = next(ChangePasswordbActivity.class);
        password.edtOldpassword.setText(oldPassword);
        password.edtNewpassword.setText("newpass8");
        // A confirmation that differs from the new password must be refused with a toast before
        // the matching one is accepted.
        password.edtConfirmpassword.setText("newpass9");
        tap(password.findViewById(R.id.txt_completed));
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        password.edtConfirmpassword.setText("newpass8");
        tap(password.findViewById(R.id.txt_completed));
        // The reply comes back on OkHttp's threads; the password screen closes itself once the
        // change succeeds.
        waitUntil(password::isFinishing);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());

        // The security screen is still open under the finished password screen, so its mobile row
        // can be tapped next.
        tap(security.findViewById(R.id.rl_mobilephone));
        ChangePhoneActivity mobile = next(ChangePhoneActivity.class);
        assertEquals(phone, mobile.txtPhonenum.getText().toString());
        mobile.edtPhonenum.setText(newMobile);
        tap(mobile.txtGetverfication);
        // Waiting for the button to turn disabled lets the code request go out before smsCode is
        // asked for the new number's code.
        waitUntil(() -> !mobile.txtGetverfication.isEnabled());
        mobile.edtVerfication.setText(smsCode(server, newMobile));
        tap(mobile.findViewById(R.id.txt_surechange));
        waitUntil(mobile::isFinishing);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
    }

    private static String signIn(String path, String account, String password) {
        // The reply body is returned as text so that callers can check how it starts.
        return post(path, "account=" + account + "&password=" + password + "&ticket=t&randstr=r");
    }

    @Test
    public void aBusinessChangesPasswordAndMobileFromSettings() {
        prefs("logintype", "businesstype");
        prefs("token", server.newToken("business", 1));
        prefs("mobile", "13800000001"); // as Mine stores it from the business info
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        dropStarted();
        tap(home.findViewById(R.id.tv_mine));
        tap(home.findViewById(R.id.img_setting));
        changePasswordAndMobile(next(SettingActivity.class), "13800000001", "123456", "13800000009");

        String login = "/account/v1/syl_account_login";
        // The new pair signs in, while the old password on the new number and the new password on
        // the old number both fail, which shows both changes took effect.
        assertTrue(signIn(login, "13800000009", "newpass8").startsWith("{\"code\":0"));
        assertTrue(signIn(login, "13800000009", "123456").startsWith("{\"code\":400"));
        assertTrue(signIn(login, "13800000001", "newpass8").startsWith("{\"code\":400"));
    }

    @Test
    public void aSupplierChangesPasswordAndMobileFromSupplierMine() {
        prefs("logintype", "suppliertype");
        // The supplier role keeps its token under stoken and its shop under ss_id, not under the
        // business keys.
        prefs("stoken", server.newToken("administrator", 1));
        prefs("ss_id", "1");
        prefs("currentphone", "13900000001"); // as the shop choice stores it
        SupplierHomeActivity home = Robolectric.buildActivity(SupplierHomeActivity.class).setup().get();
        dropStarted();
        tap(home.findViewById(R.id.rb_mine));
        // The supplier's mine tab lives in the home activity itself, so the account-security row
        // is found on home.
        changePasswordAndMobile(home, "13900000001", "123456", "13900000009");

        String login = "/account/v2/administrator_account_login";
        assertTrue(signIn(login, "13900000009", "newpass8").startsWith("{\"code\":0"));
        assertTrue(signIn(login, "13900000001", "newpass8").startsWith("{\"code\":400"));
        // The new mobile must also be stored as present_phone in the first row of the server's
        // stores table.
        assertEquals("13900000009", server.table("stores").get(0).get("present_phone"));
    }
}
