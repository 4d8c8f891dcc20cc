// Stand-in for Aliyun Mobile Feedback (alicloud-android-feedback 3.x, com.alibaba.sdk.android.feedback): only the members this app calls.
package com.alibaba.sdk.android.feedback.impl;

import android.app.Application;

import com.alibaba.sdk.android.feedback.util.FeedbackErrorCallback;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * There is no feedback service here: the settings are ignored, and openFeedbackActivity opens
 * nothing but tells the error callbacks that the service cannot be reached.
 */
public class FeedbackAPI {
    private static Application application;
    private static final List<FeedbackErrorCallback> errorCallbacks = new ArrayList<>();

    public static void init(Application app) {
        application = app;
    }

    public static void addErrorCallback(FeedbackErrorCallback callback) {
        errorCallbacks.add(callback);
    }

    public static void addLeaveCallback(Callable callback) {
    }

    public static void setAppExtInfo(JSONObject extInfo) {
    }

    public static void setDefaultUserContactInfo(String contactInfo) {
    }

    public static void setTranslucent(boolean isTranslucent) {
    }

    public static void setHistoryTextSize(float size) {
    }

    public static void setTitleBarHeight(int height) {
    }

    public static void openFeedbackActivity() {
        for (FeedbackErrorCallback callback : errorCallbacks) {
            callback.onError(application, "意见反馈服务暂不可用", null);
        }
    }
}
