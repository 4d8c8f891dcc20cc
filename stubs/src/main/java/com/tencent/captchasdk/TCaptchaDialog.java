// Stand-in for Tencent Cloud Captcha (TCaptcha Android AAR, com.tencent.captchasdk): only the members this app calls.
package com.tencent.captchasdk;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

/**
 * The human check cannot be had here. show() shows a plain dialog and then, on the main looper,
 * closes it and answers the listener as passed: {"ret":0, "ticket":"<uuid>", "randstr":"@<random>",
 * "appid":..., "bizState":...}, the ticket made on this machine. cancel() calls the cancel
 * listener, and then no answer is given.
 */
public class TCaptchaDialog extends Dialog {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String appId;
    private final TCaptchaVerifyListener listener;
    private final String bizState;

    public TCaptchaDialog(Context context, DialogInterface.OnCancelListener cancelListener, String appId,
                          TCaptchaVerifyListener listener, String bizState) {
        super(context, true, cancelListener);
        this.appId = appId;
        this.listener = listener;
        this.bizState = bizState;
        TextView text = new TextView(context);
        text.setPadding(48, 48, 48, 48);
        text.setText("验证中…");
        setContentView(text);
    }

    @Override
    public void show() {
        super.show();
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!isShowing()) {
                    // Cancelled or dismissed before the answer.
                    return;
                }
                dismiss();
                if (listener != null) {
                    listener.onVerifyCallback(passed());
                }
            }
        });
    }

    private JSONObject passed() {
        JSONObject json = new JSONObject();
        try {
            json.put("ret", 0);
            json.put("ticket", UUID.randomUUID().toString());
            json.put("randstr", "@" + UUID.randomUUID().toString().replace("-", "").substring(0, 8));
            json.put("appid", appId);
            json.put("bizState", bizState);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json;
    }
}
