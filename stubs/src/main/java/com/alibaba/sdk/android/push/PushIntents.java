// Stand-in for Aliyun Mobile Push (alicloud-android-push 3.x, com.alibaba.sdk.android.push): only the members this app calls.
package com.alibaba.sdk.android.push;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.sdk.android.push.notification.CPushMessage;

import java.util.HashMap;
import java.util.Map;

/**
 * Not a class of the real SDK: how a push is handed to the app here, as Intent extras:
 * "type" = "notification" (the default) or "message"; "title"; "content" (the notification's
 * summary, or the message's content); every other String extra goes into the notification's
 * extraMap. Any other type is ignored.
 */
final class PushIntents {
    static final String TYPE = "type";
    static final String TITLE = "title";
    static final String CONTENT = "content";
    static final String TYPE_NOTIFICATION = "notification";
    static final String TYPE_MESSAGE = "message";

    interface Target {
        void notification(Context context, String title, String summary, Map<String, String> extraMap);

        void message(Context context, CPushMessage message);
    }

    private PushIntents() {
    }

    static void dispatch(Context context, Intent intent, Target target) {
        if (intent == null) {
            return;
        }
        String type = intent.getStringExtra(TYPE);
        String title = intent.getStringExtra(TITLE);
        String content = intent.getStringExtra(CONTENT);
        if (type == null || TYPE_NOTIFICATION.equals(type)) {
            Map<String, String> extraMap = new HashMap<>();
            Bundle extras = intent.getExtras();
            if (extras != null) {
                for (String key : extras.keySet()) {
                    Object value = extras.get(key);
                    if (value instanceof String && !TYPE.equals(key) && !TITLE.equals(key) && !CONTENT.equals(key)) {
                        extraMap.put(key, (String) value);
                    }
                }
            }
            target.notification(context, title, content, extraMap.isEmpty() ? null : extraMap);
        } else if (TYPE_MESSAGE.equals(type)) {
            CPushMessage message = new CPushMessage();
            message.setTitle(title);
            message.setContent(content);
            target.message(context, message);
        }
    }
}
