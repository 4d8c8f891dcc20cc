package com.garrezo.syl;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.baidu.location.LocationSetting;
import com.garrezo.syl.activity.HomeActivity;

import java.time.Duration;

import org.junit.After;
import org.robolectric.Robolectric;

/**
 * For the business user's shopping jobs: the machine stands in 上海 near store 1 (the location
 * setting), the home screen is started as the launcher starts it, and list rows can be tapped.
 */
public abstract class ShoppingTestBase extends JobTestBase {

    /** Puts the machine at the point (Baidu location stand-in) until the test ends. */
    protected static void locateAt(double latitude, double longitude, String city) {
        System.setProperty(LocationSetting.LATITUDE, String.valueOf(latitude));
        System.setProperty(LocationSetting.LONGITUDE, String.valueOf(longitude));
        System.setProperty(LocationSetting.CITY, city);
    }

    @After
    public void clearLocation() {
        System.clearProperty(LocationSetting.LATITUDE);
        System.clearProperty(LocationSetting.LONGITUDE);
        System.clearProperty(LocationSetting.CITY);
    }

    /** Signs business 1 in, as the business login leaves it. */
    protected String signIn() {
        String token = server.newToken("business", 1);
        prefs("logintype", "businesstype");
        prefs("token", token);
        return token;
    }

    /** HomeActivity in 上海 near store 1, once location has chosen the store (agid, s_id stored). */
    protected HomeActivity home() {
        locateAt(31.2400, 121.5000, "上海市");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        waitUntil(() -> !pref("s_id").isEmpty());
        return home;
    }

    @SuppressWarnings("unchecked")
    protected static <T extends Fragment> T tab(FragmentActivity host, Class<T> type) {
        return (T) host.getSupportFragmentManager().findFragmentByTag(type.getName());
    }

    /** Taps the view as a user would, a frame after the last tap (ButterKnife drops a second tap in one frame). */
    protected static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
    }

    /** Lets the time pass on the main looper (delayed posts, animations). */
    protected static void idleFor(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The view laid out on a tall phone screen, so that lists and pagers show their rows. */
    protected static <T extends View> T laidOut(T view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 4000);
        return view;
    }

    /** The row the list shows at the adapter position. */
    protected static View row(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = laidOut(list).findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }
}
