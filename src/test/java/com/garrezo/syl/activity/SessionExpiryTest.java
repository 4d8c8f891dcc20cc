/*
 * Each test stores a role and an expired token, then builds that role's home screen. It polls
 * until the reply to a request from that screen has emptied the token, then reads the type extra
 * of the login screen that was started: 0 for business, 1 for supplier.
 */
package com.garrezo.syl.activity;

import static org.junit.Assert.assertEquals;

import com.garrezo.syl.JobTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A reply with code 1000 clears the role's token and opens the login screen of that role. */
@RunWith(RobolectricTestRunner.class)
public class SessionExpiryTest extends JobTestBase {

    @Test
    public void anExpiredBusinessTokenIsClearedAndLoginOpens() {
        prefs("logintype", "businesstype");
        prefs("token", "expired");
        Robolectric.buildActivity(HomeActivity.class).setup();
        // The token is cleared only after a network reply, so a single check right after setup
        // would still see the old value.
        waitUntil(() -> pref("token").isEmpty());
        LoginActivity login = next(LoginActivity.class);
        assertEquals(0, login.getIntent().getIntExtra("type", -1));
    }

    @Test
    public void anExpiredSupplierTokenIsClearedAndSupplierLoginOpens() {
        prefs("logintype", "suppliertype");
        prefs("stoken", "expired");
        // A business token is stored too, so the last assertion shows that ending the supplier
        // session leaves the other role's key untouched.
        prefs("token", "business-token-stays");
        Robolectric.buildActivity(SupplierHomeActivity.class).setup();
        waitUntil(() -> pref("stoken").isEmpty());
        LoginActivity login = next(LoginActivity.class);
        assertEquals(1, login.getIntent().getIntExtra("type", -1));
        assertEquals("business-token-stays", pref("token"));
    }
}
