/*
 * Exercises MainActivity's start-up paths. A first run goes from the consent dialog to the
 * permission result, the intro pager and home with its four tabs. Exiting on the consent dialog
 * finishes without storing "first". Later runs, with "first" stored, route on logintype and stoken
 * to home, supplier home or login.
 */
package com.garrezo.syl.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.TextView;

import com.garrezo.syl.JobTestBase;
import com.garrezo.syl.R;
import com.garrezo.syl.fragment.ClassificationFragment;
import com.garrezo.syl.fragment.HomeFragment;
import com.garrezo.syl.fragment.MineFragment;
import com.garrezo.syl.fragment.ShoppingcarFragment;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** First run (consent, permissions, intro) and the routing of later runs on the stored login. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest extends JobTestBase {

    /**
     * Grants every permission in MainActivity.permissions on the shadow application, so the app's
     * permission checks see them as granted.
     */
    private static void grantAll() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(MainActivity.permissions);
    }

    @Test
    public void firstRunShowsConsentThenPermissionsThenIntroThenHome() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog consent = ShadowDialog.getLatestDialog();
        String tips = ((TextView) consent.findViewById(R.id.tv_privacy_tips)).getText().toString();
        assertTrue(tips.contains(main.getString(R.string.privacy_tips_key1)));
        consent.findViewById(R.id.btn_enter).performClick();

        // The permissions are asked for; the system grants them all.
        grantAll();
        int[] granted = new int[MainActivity.permissions.length];
        Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        // Robolectric shows no system prompt, so the result callback is called directly with code
        // 104 and every result granted; the main screen must then finish.
        main.onRequestPermissionsResult(104, MainActivity.permissions, granted);
        assertTrue(main.isFinishing());

        BootPageActivity boot = next(BootPageActivity.class);
        // Jumps to the third intro page before tapping llClick.
        boot.viewpager.setCurrentItem(2);
        boot.llClick.performClick();
        // Leaving the intro stores "first"; laterRun sets the same value to skip the first-run
        // path.
        assertEquals("first", pref("first"));
        HomeActivity home = next(HomeActivity.class);
        assertTrue(texts(home.tvHome.getRootView()).contains("首页|分类|购物车|我的|"));
        for (Class<?> tab : new Class<?>[]{HomeFragment.class, ClassificationFragment.class, ShoppingcarFragment.class, MineFragment.class}) {
            // Each tab fragment is added under its class name as its tag.
            assertTrue(tab.getName(), home.getSupportFragmentManager().findFragmentByTag(tab.getName()) != null);
        }
    }

    @Test
    public void exitOnTheConsentDialogFinishes() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_exit).performClick();
        assertTrue(main.isFinishing());
        // Exiting stores nothing, so the preference still reads as empty.
        assertEquals("", pref("first"));
    }

    /**
     * Marks the first run as done, grants the permissions, starts MainActivity and then advances
     * the main looper by 1 s, so that any routing it posts with a delay has run before next is
     * checked.
     */
    private static void laterRun() {
        prefs("first", "first");
        grantAll();
        Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
    }

    @Test
    public void laterRunsRouteOnTheStoredLogin() {
        // With no login type stored, the app goes to home.
        laterRun();
        next(HomeActivity.class);

        prefs("logintype", "suppliertype");
        prefs("stoken", "s1");
        laterRun();
        next(SupplierHomeActivity.class);

        // With a supplier login type but an empty token, the app routes to login with type 1.
        prefs("stoken", "");
        laterRun();
        LoginActivity login = next(LoginActivity.class);
        assertEquals(1, login.getIntent().getIntExtra("type", 0));
    }
}
