/*
 * Applies a successful add or remove on the commonly used list by flipping activity.flag and
 * switching the icon and label to match the new state.
 */
package com.garrezo.syl.activity;

import android.graphics.drawable.Drawable;

import com.garrezo.syl.R;
import com.garrezo.syl.net.Callbacks.ValueCallback;
import com.garrezo.syl.utils.JsonUtils;

final class CommondityDetailCollectCallback implements ValueCallback {
    final CommondityDetailActivity activity;

    CommondityDetailCollectCallback(CommondityDetailActivity activity) { this.activity = activity; }

    @Override
    public final void accept(Object result) {
        // Only code 0 counts as success; any other code leaves flag, icon and label unchanged.
        if (JsonUtils.getCode(result.toString()) == 0) {
            Drawable drawable;

            // flag true means the item is currently marked, so a success turns it off; for
            // example, flag true ends with flag false and the unused icon.
            if (activity.flag) {
                activity.flag = false;
                drawable = activity.getResources().getDrawable(R.mipmap.commonly_unused);
                // setBounds to the drawable's minimum size gives it an explicit size before it is
                // shown.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                activity.imgReceived.setImageDrawable(drawable);
                activity.txtCommonlyused.setText("加常用");
            } else {
                activity.flag = true;
                drawable = activity.getResources().getDrawable(R.mipmap.commonly_used);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                activity.imgReceived.setImageDrawable(drawable);
                activity.txtCommonlyused.setText("已加常用");
            }
        }
    }
}
