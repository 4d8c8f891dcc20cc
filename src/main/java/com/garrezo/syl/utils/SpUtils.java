/*
 * Keeps string settings in the private SharedPreferences file SylConfig. Reads of "token" depend
 * on the stored login type: business logins read "token", supplier logins read "stoken", and any
 * other or missing login type returns "" without reading either key.
 */
package com.garrezo.syl.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.garrezo.syl.MyApplication;

public final class SpUtils {

    public static String getValue(String key, String defValue) {
        if (!"token".equals(key)) {
            // Mode 0 is MODE_PRIVATE; every key except "token" is read directly.
            return MyApplication.getContext().getSharedPreferences("SylConfig", 0).getString(key, defValue);
        }
        // This nested call asks for "logintype", so it takes the direct branch and does not
        // recurse again.
        String logintype = SpUtils.getValue("logintype", "");
        if ("businesstype".equals(logintype)) {
            return MyApplication.getContext().getSharedPreferences("SylConfig", 0).getString(key, defValue);
        } else if ("suppliertype".equals(logintype)) {
            return MyApplication.getContext().getSharedPreferences("SylConfig", 0).getString("stoken", defValue);
        } else {
            return "";
        }
    }

    public static void putValue(String key, String value) {
        SharedPreferences.Editor edit = MyApplication.getContext().getSharedPreferences("SylConfig", 0).edit();
        edit.putString(key, value);
        // commit writes synchronously and blocks the calling thread until the file is saved.
        edit.commit();
    }

    /**
     * Uses the given context instead of the application context that the other two methods use.
     */
    public static void removeValue(Context context, String key) {
        SharedPreferences.Editor edit = context.getSharedPreferences("SylConfig", 0).edit();
        edit.remove(key);
        edit.commit();
    }
}
