package com.garrezo.syl.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.zhihu.matisse.ui.MatisseActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Map;
import java.util.Scanner;

import org.robolectric.RuntimeEnvironment;

import stubserver.ApiServer;

/** Small steps shared by the activity tests: taps, list rows, SMS codes, pictures picked, direct calls to the stand-in server. */
final class Taps {
    private Taps() {
    }

    /**
     * Taps the view as a user does, a moment after any tap before: ButterKnife drops a tap while the
     * re-enabling of its last one is still queued (and a queue left by an earlier test is dropped).
     */
    static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        view.performClick();
    }

    /** The row view at the position, after laying the list out on a phone-sized screen. */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Forgets the screens started so far (start-up opens some of its own). */
    static void dropStarted() {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // dropped
        }
    }

    /** The SMS code the stand-in server last sent to the mobile (what the user reads on the phone). */
    @SuppressWarnings("unchecked")
    static String smsCode(ApiServer server, String mobile) {
        try {
            Field codes = ApiServer.class.getDeclaredField("smsCodes");
            codes.setAccessible(true);
            return ((Map<String, String>) codes.get(server)).get(mobile);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A picture on the phone, as the picker hands it back: a file path under "extra_result_selection_path". */
    static Intent picked(String name) {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(("picture " + name).getBytes());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        ArrayList<String> paths = new ArrayList<>();
        paths.add(file.getAbsolutePath());
        return new Intent().putStringArrayListExtra("extra_result_selection_path", paths);
    }

    /** Hands a result back to the activity for the screen it last started for a result. */
    static void answer(Activity activity, int resultCode, Intent data) {
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(request, resultCode, data);
    }

    /** Hands the result the finished screen set back to the activity that started it for a result. */
    static void returnTo(Activity activity, Activity finished) {
        answer(activity, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
    }

    /** Posts the form to the stand-in server directly (as another client would) and returns the reply. */
    static String post(String path, String form) {
        try {
            HttpURLConnection http = (HttpURLConnection) new URL(System.getProperty("syl.api.url") + path).openConnection();
            http.setRequestMethod("POST");
            http.setDoOutput(true);
            http.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
            try (InputStream in = http.getInputStream(); Scanner scanner = new Scanner(in, "UTF-8")) {
                return scanner.useDelimiter("\\A").next();
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Puts the bytes on the stand-in server at the path (its object store) and returns their URL. */
    static String put(String path, byte[] bytes) {
        try {
            HttpURLConnection http = (HttpURLConnection) new URL(System.getProperty("syl.api.url") + path).openConnection();
            http.setRequestMethod("PUT");
            http.setDoOutput(true);
            http.getOutputStream().write(bytes);
            http.getResponseCode();
            return System.getProperty("syl.api.url") + path;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The user picks a picture in the picker the activity opened for a result. */
    static void pick(Activity activity, String name) {
        Intent picker = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (!MatisseActivity.class.getName().equals(picker.getComponent().getClassName())) {
            throw new AssertionError("no picker was opened: " + picker);
        }
        answer(activity, Activity.RESULT_OK, picked(name));
    }
}
