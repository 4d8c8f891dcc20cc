package com.garrezo.syl.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Scanner;

import stubserver.ApiServer;

/** Small steps shared by the sign-in, registration and sign-out tests. */
final class Steps {
    private Steps() {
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

    /**
     * Taps the view as a user does, a moment after any tap before: ButterKnife drops a tap while the
     * re-enabling of its last one is still queued (and a queue left by an earlier test is dropped).
     */
    static void tap(View view) {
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
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
