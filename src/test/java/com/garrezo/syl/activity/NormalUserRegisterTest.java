/*
 * Starts from the Mine tab and goes through login, the register choice and the normal-user form.
 * It sends an SMS code and reads it back from the fake server. Registration is first tried with
 * mismatched passwords and then with matching ones. The login screen stays open underneath, so
 * once registration finishes the test signs in on that same screen and checks the stored
 * preferences.
 */
package com.garrezo.syl.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.garrezo.syl.JobTestBase;
import com.garrezo.syl.R;
import com.garrezo.syl.fragment.NormalRegisterFragment;
import com.garrezo.syl.fragment.PasswordFragment;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** From the login screen's register link a new normal user registers by SMS code, then signs in. */
@RunWith(RobolectricTestRunner.class)
public class NormalUserRegisterTest extends JobTestBase {

    @Test
    public void registerByCodeThenSignInWithTheNewAccount() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Taps.tap(home.findViewById(R.id.tv_mine));
        Taps.tap(home.findViewById(R.id.txt_name));
        LoginActivity login = next(LoginActivity.class);
        Taps.tap(login.txtRegister);
        RegisterChooseActivity choose = next(RegisterChooseActivity.class);
        choose.rbNormaluser.setChecked(true);
        Taps.tap(choose.findViewById(R.id.txt_next));
        NormalUserActivity register = next(NormalUserActivity.class);

        NormalRegisterFragment form = register.registerFragment;
        form.edtPhonenum.setText("13700000009");
        // The code is read from the server only after the sent toast appears; before that, the
        // server may not hold one for the number.
        form.txtGetverfication.performClick();
        waitUntil(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        form.edtVerfication.setText(Taps.smsCode(server, "13700000009"));
        form.edtPassword.setText("abc123");
        // The mismatch is caught in the app before any request, and the register screen stays open
        // for the corrected value.
        form.edtConfirmpassword.setText("abc124");
        Taps.tap(register.findViewById(R.id.txt_next));
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        form.edtConfirmpassword.setText("abc123");
        Taps.tap(register.findViewById(R.id.txt_next));

        waitUntil(register::isFinishing);
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        // The new account is expected as the last row of the businesses table; user_type is
        // compared as text because its stored type may vary.
        Map<String, Object> user = server.table("businesses").get(server.table("businesses").size() - 1);
        assertEquals("13700000009", user.get("mobile"));
        assertEquals("2", String.valueOf(user.get("user_type")));

        // Back on the login screen, the new account signs in.
        PasswordFragment signIn = (PasswordFragment) login.fragments[0];
        signIn.edtPhonenum.setText("13700000009");
        signIn.edtPassword.setText("abc123");
        Taps.tap(login.txtLogin);
        waitUntil(login::isFinishing);
        next(HomeActivity.class);
        // Signing in stores the user type and a non-empty token in preferences.
        assertEquals("2", pref("usertype"));
        assertTrue(!pref("token").isEmpty());
    }
}
