/*
 * Each test stores a role and a fresh server token, opens the screen that offers sign-out and taps
 * it. It then calls confirmSignOut, which presses the dialog's confirm button, polls until the
 * role's token preference is empty and checks the login screen's type extra. Two tests then post
 * with the old token and expect code 1000 in the reply, showing the server has ended that session
 * too. One test stores the token only after Settings already exists, then pauses and resumes it,
 * so the screen has to pick up the new session on resume.
 */
package com.garrezo.syl.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import com.garrezo.syl.JobTestBase;
import com.garrezo.syl.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Signing out from Settings (business user) or from SupplierMine ends the session on both sides. */
@RunWith(RobolectricTestRunner.class)
public class SignOutTest extends JobTestBase {

    /** Confirms the sign-out dialog and waits for the login screen of the role. */
    private static void confirmSignOut(String tokenKey, int loginType) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The latest dialog must be the sign-out prompt; checking for its confirm text keeps the
        // test from pressing another dialog's button.
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("确定"));
        dialog.findViewById(R.id.txt_sure).performClick();
        // The preference is cleared after the server replies, so it is polled.
        waitUntil(() -> pref(tokenKey).isEmpty());
        assertEquals(loginType, next(LoginActivity.class).getIntent().getIntExtra("type", -1));
    }

    @Test
    public void businessUserSignsOutFromSettings() {
        String token = server.newToken("business", 1);
        prefs("logintype", "businesstype");
        prefs("token", token);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Taps.tap(home.findViewById(R.id.tv_mine));
        Taps.tap(home.findViewById(R.id.img_setting));
        SettingActivity settings = next(SettingActivity.class);
        Taps.tap(settings.txtRelogin);
        confirmSignOut("token", 0);
        assertTrue(settings.isFinishing());
        // Code 1000 is the reply that marks a session as expired, so the old token is shown to be
        // ended on the server as well.
        assertTrue(Taps.post("/account/v1/syl_login_out", "token=" + token).contains("\"code\":1000"));
    }

    @Test
    public void aSignInMadeWhileSettingsWereOpenIsSignedOutThere() {
        // Settings is built before any token exists; the session is stored only afterwards.
        Robolectric.buildActivity(HomeActivity.class).setup();
        ActivityController<SettingActivity> controller = Robolectric.buildActivity(SettingActivity.class).setup();
        prefs("logintype", "businesstype");
        prefs("token", server.newToken("business", 1));
        // Pausing and resuming is how Settings gets to see the session stored after it was
        // created; its sign-out then has a token to clear.
        controller.pause().resume();
        Taps.tap(controller.get().txtRelogin);
        confirmSignOut("token", 0);
    }

    @Test
    public void businessUserSignsOutFromTheShopChooser() {
        prefs("logintype", "businesstype");
        prefs("token", server.newToken("business", 1));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Taps.tap(home.findViewById(R.id.tv_mine));
        // The store name appears only after the mine tab's data arrives, and the shop chooser is
        // opened only after that.
        waitUntil(() -> "鲜味小馆".contentEquals(((TextView) home.findViewById(R.id.txt_name)).getText()));
        Taps.tap(home.findViewById(R.id.txt_changeshop));
        ChooseShopActivity chooser = next(ChooseShopActivity.class);
        Taps.tap(chooser.findViewById(R.id.txt_loginout));
        confirmSignOut("token", 0);
        assertTrue(chooser.isFinishing());
    }

    @Test
    public void supplierSignsOutFromSupplierMine() {
        String token = server.newToken("administrator", 1);
        prefs("logintype", "suppliertype");
        prefs("stoken", token);
        prefs("ss_id", "1");
        SupplierHomeActivity home = Robolectric.buildActivity(SupplierHomeActivity.class).setup().get();
        Taps.tap(home.findViewById(R.id.rb_mine));
        Taps.tap(home.findViewById(R.id.txt_loginout));
        confirmSignOut("stoken", 1);
        assertTrue(home.isFinishing());
        // Any authenticated request shows the ended session; the store-list endpoint answers with
        // code 1000 once the supplier token is signed out.
        assertTrue(Taps.post("/account/v2/select_store_list", "token=" + token).contains("\"code\":1000"));
    }
}
