package com.garrezo.syl.activity;

import com.garrezo.syl.net.Callbacks;
import com.garrezo.syl.utils.JsonUtils;
import com.garrezo.syl.utils.ToastUtils;

/**
 * Code 0 removes the row that was at the captured position when delete was tapped; any other code only
 * shows the server message.
 */
final class FullreduceDeleteCallback implements Callbacks.ValueCallback {
    final FullreduceActivity activity;
    private final Object item;

    FullreduceDeleteCallback(FullreduceActivity activity, int position) {
        this.activity = activity;
        this.item = activity.adapter.getData().get(position);
    }

    @Override
    public final void accept(Object obj) {
        if (JsonUtils.getCode(obj.toString()) == 0) {
            activity.adapter.getData().remove(item);
            activity.adapter.notifyDataSetChanged();
        } else {
            ToastUtils.show(activity, JsonUtils.getMsg(obj.toString()));
        }
    }
}
