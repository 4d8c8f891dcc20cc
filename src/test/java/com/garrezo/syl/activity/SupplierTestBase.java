package com.garrezo.syl.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.garrezo.syl.JobTestBase;
import com.garrezo.syl.R;

import java.time.Duration;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Small steps shared by the supplier-side tests. */
abstract class SupplierTestBase extends JobTestBase {

    /**
     * Runs what an earlier test left on the main looper (a reply that failed once its server
     * stopped, whose toast has no screen any more), so it does not break this test's first steps.
     */
    @Before
    public void dropLeftovers() throws InterruptedException {
        Thread.sleep(50);
        try {
            shadowOf(Looper.getMainLooper()).idle();
        } catch (RuntimeException leftover) {
            // An earlier test's reply: nothing of this test.
        }
    }

    /** The supplier home of an administrator signed in who picked the shop, as signing in leaves it. */
    SupplierHomeActivity home(int adminId, String sid) {
        prefs("logintype", "suppliertype");
        prefs("stoken", server.newToken("administrator", adminId));
        prefs("ss_id", sid);
        prefs("sagid", "1");
        prefs("currentphone", "13900000001");
        prefs("managerphone", "0210000000" + sid);
        return Robolectric.buildActivity(SupplierHomeActivity.class).setup().get();
    }

    /** The stock purchase screen, from the dashboard's tile. */
    PurchaseManageActivity purchase(int adminId, String sid) {
        Taps.tap(home(adminId, sid).findViewById(R.id.txt_stockmanage));
        return next(PurchaseManageActivity.class);
    }

    /** Lets the main looper's clock run on (animations, delayed posts). */
    static void later(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Waits for the app to start a screen (after a reply). */
    static void started() {
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
    }

    /** The child view of the row at the position, after laying the list out. */
    static View child(RecyclerView list, int position, int id) {
        return Taps.row(list, position).findViewById(id);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    /** Hands the result the child screen set back to the screen that started it. */
    static void returnTo(Activity parent, Activity child) {
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    }
}
