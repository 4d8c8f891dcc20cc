/*
 * Signs in a shop administrator by SMS code from the switch on Mine, then picks the second of the
 * administrator's two shops. The login stores the supplier login type and a token. Confirming the
 * shop stores its id, the administrator's id and both phones in prefs, then opens the supplier
 * home.
 */
package com.garrezo.syl.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.garrezo.syl.JobTestBase;
import com.garrezo.syl.R;
import com.garrezo.syl.fragment.VertifiFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A shop administrator signs in by SMS code from Mine's switch, picks a shop and reaches the supplier home. */
@RunWith(RobolectricTestRunner.class)
public class SupplierSignInTest extends JobTestBase {

    @Test
    public void smsSignInThenPickedShopIsStoredAndSupplierHomeOpens() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Taps.tap(home.findViewById(R.id.tv_mine));
        Taps.tap(home.findViewById(R.id.img_tobusiness));
        LoginActivity login = next(LoginActivity.class);
        assertEquals("商家登录", login.title.getText().toString());
        // Switches to the SMS tab, whose fragment is fragments[1].
        login.findViewById(R.id.rb_verificationlogin).performClick();
        VertifiFragment sms = (VertifiFragment) login.fragments[1];
        sms.edtPhonenum.setText("13900000001");
        sms.txtGetverfication.performClick();
        waitUntil(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        // smsCode reads the code the fake server sent to this number.
        sms.edtVerfication.setText(Taps.smsCode(server, "13900000001"));
        Taps.tap(login.txtLogin);

        waitUntil(login::isFinishing);
        assertEquals("suppliertype", pref("logintype"));
        assertFalse(pref("stoken").isEmpty());
        ShopChangeActivity shops = next(ShopChangeActivity.class);
        waitUntil(() -> shops.adapter.getData().size() == 2);
        // Row 1 is the second shop, so confirming stores ss_id "2".
        Taps.row(shops.recyclerview, 1).performClick();
        assertTrue(texts(shops.recyclerview).contains("绿源蔬菜|"));
        assertTrue(texts(shops.recyclerview).contains("海鲜批发部|"));
        shops.txtShopsure.performClick();

        assertEquals("2", pref("ss_id"));
        assertEquals("1", pref("sagid"));
        assertEquals("13900000001", pref("currentphone"));
        // The manager phone stored is the one of shop 2.
        assertEquals("02100000002", pref("managerphone"));
        next(SupplierHomeActivity.class);
    }
}
