package com.garrezo.syl.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.garrezo.syl.ShoppingTestBase;
import com.garrezo.syl.R;
import com.lzy.okgo.OkGo;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app under Robolectric, its host here: MyApplication and the launcher MainActivity,
 * against the stand-in API server, located in 上海 (the location setting), and prints each screen that opens with the texts it shows. On a
 * first run it agrees to the consent dialog and grants the permissions, as a user would.
 * Run: mvn -B test -Dtest=RunApp (not part of the test suite).
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp extends ShoppingTestBase {

    @Test
    public void run() {
        locateAt(31.2400, 121.5000, "上海市");
        Activity screen = Robolectric.buildActivity(MainActivity.class).setup().get();
        print(screen);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("[dialog] " + texts(dialog.getWindow().getDecorView()));
            dialog.findViewById(R.id.btn_enter).performClick();
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(MainActivity.permissions);
            int[] granted = new int[MainActivity.permissions.length];
            Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
            screen.onRequestPermissionsResult(104, MainActivity.permissions, granted);
        }
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
            if (screen instanceof BootPageActivity) {
                // The intro: swipe to the last page and tap its start button.
                ((BootPageActivity) screen).viewpager.setCurrentItem(2);
                ((BootPageActivity) screen).llClick.performClick();
            }
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (intent == null || intent.getComponent() == null) break;
            try {
                screen = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            } catch (ClassNotFoundException e) {
                throw new RuntimeException(e);
            }
            settle();
            print(screen);
        }
    }

    /** Lets the screen's requests come back, and the requests their replies start. */
    private static void settle() {
        int quiet = 0;
        for (long end = System.currentTimeMillis() + 5000; quiet < 5 && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            quiet = OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0 ? quiet + 1 : 0;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    private static void print(Activity screen) {
        System.out.println("[screen] " + screen.getClass().getSimpleName() + ": " + texts(screen.getWindow().getDecorView()));
    }
}
