package com.garrezo.syl.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

import com.garrezo.syl.R;

/**
 * The first-run consent dialog (dialog_privacy). Its views exist from construction, so the caller
 * can find and fill them before show(). Back and outside taps do not close it: the user picks
 * btn_exit or btn_enter.
 */
public final class ConfirmDialog extends Dialog {

    public ConfirmDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_privacy);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }
}
