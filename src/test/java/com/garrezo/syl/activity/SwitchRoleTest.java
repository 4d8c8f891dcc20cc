/*
 * Drives the switch between the business home and the supplier home, and checks that each tap
 * rewrites the logintype preference and starts the other side's screen. Both tests use the
 * JobTestBase helpers prefs, pref, tapAndIdle and next. They differ only in seeding: with tokens
 * for both roles the switch goes straight across and back, and without them it falls through to
 * login.
 */
package com.garrezo.syl.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.garrezo.syl.JobTestBase;
import com.garrezo.syl.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Mine's switch to the supplier side, and SupplierMine's switch back. */
@RunWith(RobolectricTestRunner.class)
public class SwitchRoleTest extends JobTestBase {

    @Test
    public void mineSwitchesToTheSupplierSideAndBack() {
        prefs("logintype", "businesstype");
        prefs("token", server.newToken("business", 1));
        // Both the business token and the administrator stoken are seeded, so neither switch needs
        // a login.
        prefs("stoken", server.newToken("administrator", 1));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        tapAndIdle(home.findViewById(R.id.tv_mine));
        home.findViewById(R.id.img_tobusiness).performClick();
        assertEquals("suppliertype", pref("logintype"));
        assertTrue(home.isFinishing());

        SupplierHomeActivity supplierHome = next(SupplierHomeActivity.class);
        tapAndIdle(supplierHome.findViewById(R.id.rb_mine));
        supplierHome.findViewById(R.id.img_touser).performClick();
        assertEquals("businesstype", pref("logintype"));
        next(HomeActivity.class);
    }

    @Test
    public void withoutASupplierTokenTheSwitchOpensSupplierLogin() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        tapAndIdle(home.findViewById(R.id.tv_mine));
        home.findViewById(R.id.img_tobusiness).performClick();
        assertEquals("suppliertype", pref("logintype"));
        // Reading with a default of 0 makes the assertion fail if the login intent carries no type
        // extra at all.
        assertEquals(1, next(LoginActivity.class).getIntent().getIntExtra("type", 0));
    }
}
