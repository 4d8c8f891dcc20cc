/*
 * Reads single top-level fields from a JSON object string with org.json, parsing the text again on
 * each call. When the text is not a JSON object, the key is missing or an int cannot be read, the
 * stack trace is printed and a default is returned: -99 for the int readers and "" for the string
 * readers. Callers therefore compare results with these defaults instead of catching exceptions.
 */
package com.garrezo.syl.utils;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonUtils {

    public static int getCode(String json) {
        int i;
        try {
            JSONObject jSONObject = new JSONObject(json);
            // org.json coerces numbers and numeric strings, so a code of 1000.0 or "1000" still
            // reads as 1000.
            i = jSONObject.getInt("code");
        } catch (JSONException e) {
            e.printStackTrace();
            i = -99;
        }
        return i;
    }

    public static String getData(String json) {
        String value;
        try {
            JSONObject jSONObject = new JSONObject(json);
            value = jSONObject.getString("data");
        } catch (JSONException e) {
            e.printStackTrace();
            value = "";
        }
        // getString coerces non-string values, so a nested object or array in "data" comes back as
        // its JSON text.
        return String.valueOf(value);
    }

    public static String getMsg(String json) {
        String value;
        try {
            JSONObject jSONObject = new JSONObject(json);
            value = jSONObject.getString("msg");
        } catch (JSONException e) {
            e.printStackTrace();
            value = "";
        }
        return String.valueOf(value);
    }

    public static String getResult(String json) {
        String value;
        try {
            JSONObject jSONObject = new JSONObject(json);
            value = jSONObject.getString("result");
        } catch (JSONException e) {
            e.printStackTrace();
            value = "";
        }
        return String.valueOf(value);
    }

    /**
     * Works like getMsg but for any key; a missing key gives "".
     */
    public static String getString2(String json, String key) {
        String value;
        try {
            JSONObject jSONObject = new JSONObject(json);
            value = jSONObject.getString(key);
        } catch (JSONException e) {
            e.printStackTrace();
            value = "";
        }
        return String.valueOf(value);
    }

    /**
     * Returns a boxed Integer that is never null; -99 marks any failure and cannot be told apart
     * from a stored -99.
     */
    public static Integer getInt2(String json, String key) {
        int i = -99;
        try {
            JSONObject jSONObject = new JSONObject(json);
            i = jSONObject.getInt(key);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return i;
    }

}
