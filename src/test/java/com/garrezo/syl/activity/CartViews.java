package com.garrezo.syl.activity;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Map;

import stubserver.ApiServer;

/** Helpers for the cart, checkout, pay and address tests: lists laid out, rows found by a text. */
final class CartViews {
    private CartViews() {
    }

    /** Lays the screen out on a tall window so that every row of its lists is bound. */
    static View laidOut(Activity activity) {
        return laidOut(activity.getWindow().getDecorView());
    }

    static View laidOut(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 8000);
        return root;
    }

    /** The list row (an item of a RecyclerView) that shows the text; fails when none does. */
    static View row(Activity activity, String text) {
        View view = view(activity, text);
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        return view;
    }

    /** The view that shows the text; fails when none does. */
    static View view(Activity activity, String text) {
        View view = find(laidOut(activity), text);
        assertNotNull("nothing shows " + text, view);
        return view;
    }

    /** Clicks the view of the id in the row that shows the text. */
    static void click(Activity activity, String text, int id) {
        row(activity, text).findViewById(id).performClick();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The server's row of the table whose key equals the value (compared as text), or null. */
    static Map<String, Object> rowOf(ApiServer server, String table, String key, Object value) {
        for (Map<String, Object> row : server.table(table)) {
            if (String.valueOf(value).equals(String.valueOf(row.get(key)))) return row;
        }
        return null;
    }
}
