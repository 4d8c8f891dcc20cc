/*
 * Handles the server's reply to an order operation confirmed in the dialog. The reply's message is
 * always shown as a toast. Only a code of 0 reloads the list from the first page, closes the
 * dialog and plays the slide transition; after that, the operation type picks a follow-up screen.
 */
package com.garrezo.syl.fragment;

import android.content.Intent;

import com.garrezo.syl.activity.CarActivity;
import com.garrezo.syl.activity.MyOrderActivity;
import com.garrezo.syl.net.Callbacks.ValueCallback;
import com.garrezo.syl.utils.ActivityTransitionUtils;
import com.garrezo.syl.utils.JsonUtils;
import com.garrezo.syl.utils.ToastUtils;

final class ReceivedOrderOperateCallback implements ValueCallback {
    final ReceivedOrderOperateClickListener parent;

    ReceivedOrderOperateCallback(final ReceivedOrderOperateClickListener parent) {
        this.parent = parent;
    }

    @Override
    public final void accept(final Object s) {
        int code = JsonUtils.getCode(s.toString());
        String msg = JsonUtils.getMsg(s.toString());
        ToastUtils.show(this.parent.context, msg);
        // Any nonzero code leaves the dialog open and the list as it was.
        if (code == 0) {
            this.parent.fragment.goods.clear();
            ReceivedOrderFragment.resetPage(this.parent.fragment);
            this.parent.fragment.loadOrders();
            this.parent.fragment.adapter.setNewData(this.parent.fragment.goods);
            this.parent.dialog.dismiss();
            ActivityTransitionUtils.slideInAnimation(this.parent.fragment.getActivity());
            // Type 4 opens CarActivity. Type 3 resets MyOrderActivity's completed fragment and
            // moves its pager to index 4. Other types stay on this screen.
            if (this.parent.type == 4) {
                this.parent.fragment.startActivity(new Intent(this.parent.fragment.getActivity(), CarActivity.class));
                ActivityTransitionUtils.slideOutAnimation(this.parent.fragment.getContext());
            } else if (this.parent.type == 3) {
                ((MyOrderActivity) this.parent.fragment.getActivity()).completedFragment.reset();
                ((MyOrderActivity) this.parent.fragment.getActivity()).vpPager.setCurrentItem(4);
            }
        }
    }
}
