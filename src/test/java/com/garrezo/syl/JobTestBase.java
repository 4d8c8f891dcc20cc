package com.garrezo.syl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.nio.file.Paths;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import com.lzy.okgo.OkGo;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stubserver.ApiServer;

/**
 * Starts the stand-in API server on a free port for each test and points the app's settings at it;
 * helpers to wait for replies and to follow the screens the app opens.
 */
public abstract class JobTestBase {
    protected ApiServer server;

    @Before
    public void startServer() throws Exception {
        server = new ApiServer(Paths.get("stubs/server/data.json"));
        String url = server.start(0);
        System.setProperty("syl.api.url", url);
        System.setProperty("syl.oss.endpoint", url);
    }

    /**
     * Waits until no request or upload is on its way, so that no reply reaches the next test's main
     * looper; the replies already posted go with this test's looper.
     */
    @After
    public void stopServer() throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() > 0 && System.currentTimeMillis() < end) {
            Thread.yield();
        }
        // The uploads run one after another on this executor: this runs after the last of them.
        CountDownLatch uploads = new CountDownLatch(1);
        AsyncTask.SERIAL_EXECUTOR.execute(uploads::countDown);
        uploads.await(10, TimeUnit.SECONDS);
        server.stop();
    }

    /**
     * The screens of earlier tests are never destroyed, and their local-broadcast receivers (cart,
     * location, order and message changes) would answer this test's broadcasts with their own stale
     * tokens: each test starts with a fresh LocalBroadcastManager, as a fresh process would.
     */
    @Before
    @After
    public void freshLocalBroadcasts() throws Exception {
        Field instance = LocalBroadcastManager.class.getDeclaredField("mInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /** Runs the main looper until the condition holds: replies come back from OkHttp's threads. */
    protected static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Taps the view, then runs what the tap posted to the main looper. */
    protected static void tapAndIdle(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next screen the app started, checked to be of the class, created and shown. */
    protected static <T extends Activity> T next(Class<T> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen was started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** All texts of the visible TextViews under the view, in order. */
    protected static String texts(View view) {
        StringBuilder sb = new StringBuilder();
        collect(view, sb);
        return sb.toString();
    }

    private static void collect(View view, StringBuilder sb) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) sb.append(((TextView) view).getText()).append('|');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), sb);
        }
    }

    protected static void prefs(String key, String value) {
        RuntimeEnvironment.getApplication().getSharedPreferences("SylConfig", 0).edit().putString(key, value).commit();
    }

    protected static String pref(String key) {
        return RuntimeEnvironment.getApplication().getSharedPreferences("SylConfig", 0).getString(key, "");
    }
}
