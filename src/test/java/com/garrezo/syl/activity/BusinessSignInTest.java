/*
 * Drives the business sign-in flow under Robolectric, starting from HomeActivity's Mine tab and
 * ending with a check of the stored preferences. Both tests first call loginFromMine. Each then
 * fills one of the two LoginActivity fragments, taps the shared login button, and polls for the
 * stub server's reply before following the next started activity.
 */
package com.garrezo.syl.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.garrezo.syl.JobTestBase;
import com.garrezo.syl.R;
import com.garrezo.syl.fragment.PasswordFragment;
import com.garrezo.syl.fragment.VertifiFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A business user signs in from Mine, by SMS code (choosing one of two shops) or by password. */
@RunWith(RobolectricTestRunner.class)
public class BusinessSignInTest extends JobTestBase {

    private static LoginActivity loginFromMine() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Taps.tap(home.findViewById(R.id.tv_mine));
        Taps.tap(home.findViewById(R.id.txt_name));
        LoginActivity login = next(LoginActivity.class);
        assertEquals("用户登录", login.title.getText().toString());
        return login;
    }

    @Test
    public void smsSignInWithTwoShopsChoosesOneAndOpensHome() {
        LoginActivity login = loginFromMine();
        // Selecting the SMS radio button switches to the verification fragment at index 1 of
        // fragments; index 0 is the password form used in the other test.
        login.findViewById(R.id.rb_verificationlogin).performClick();
        VertifiFragment sms = (VertifiFragment) login.fragments[1];
        sms.edtPhonenum.setText("13800000002");
        sms.txtGetverfication.performClick();
        waitUntil(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(sms.txtGetverfication.isEnabled());
        // The code is read back from what the stub server issued for this number, so the test
        // never hard-codes it.
        sms.edtVerfication.setText(Taps.smsCode(server, "13800000002"));
        Taps.tap(login.txtLogin);

        waitUntil(login::isFinishing);
        // This number belongs to two shops, so a successful login leads to the shop chooser rather
        // than straight to Home; row 1 is the shop shown as 张三面馆.
        LoginChooseShopActivity choose = next(LoginChooseShopActivity.class);
        Taps.row(choose.recyclerview, 1).performClick();
        assertTrue(texts(choose.recyclerview).contains("张三面馆|"));
        Taps.tap(choose.txtSure);

        waitUntil(choose::isFinishing);
        next(HomeActivity.class);
        assertEquals("businesstype", pref("logintype"));
        assertEquals("1", pref("usertype"));  // bid 3 张三面馆 is an enterprise; bid 2 张三 is not
        assertFalse(pref("token").isEmpty());
    }

    @Test
    public void passwordSignInRefusesEmptyFieldsThenOpensHome() {
        LoginActivity login = loginFromMine();
        PasswordFragment form = (PasswordFragment) login.fragments[0];
        // The empty fields are refused one at a time, account first and then password, and each
        // toast is asserted at once without waiting for the server.
        Taps.tap(login.txtLogin);
        assertEquals("用户名或手机号不能为空", ShadowToast.getTextOfLatestToast());
        form.edtPhonenum.setText("13800000001");
        Taps.tap(login.txtLogin);
        assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast());

        form.edtPassword.setText("000000");
        Taps.tap(login.txtLogin);
        waitUntil(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        form.edtPassword.setText("123456");
        Taps.tap(login.txtLogin);
        waitUntil(login::isFinishing);
        next(HomeActivity.class);
        assertEquals("1", pref("usertype"));
        assertEquals("businesstype", pref("logintype"));
        assertFalse(pref("token").isEmpty());
    }
}
