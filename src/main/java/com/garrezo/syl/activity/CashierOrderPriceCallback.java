/*
 * Handles the order price and remaining-time response. With code 0, it parses OrderPriceTime,
 * shows the total with a yen prefix, passes total_price to getBusinessFund and starts a per-second
 * countdown held in activity.disposable. Any other code shows the server message as a toast.
 */
package com.garrezo.syl.activity;

import android.text.Html;
import android.text.Spanned;

import com.google.gson.Gson;
import com.garrezo.syl.bean.OrderPriceTime;
import com.garrezo.syl.net.Callbacks;
import com.garrezo.syl.utils.JsonUtils;
import com.garrezo.syl.utils.ToastUtils;

import java.util.concurrent.TimeUnit;

final class CashierOrderPriceCallback implements Callbacks.ValueCallback
{
    final CashierActivity activity;

    CashierOrderPriceCallback(CashierActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object it) {
        String result = JsonUtils.getResult(it.toString());
        int code = JsonUtils.getCode(it.toString());
        if (code == 0) {
            Gson g = new Gson();
            OrderPriceTime priceTime = g.fromJson(result, OrderPriceTime.class);
            // Html.fromHtml turns the yen entity into text; concatenating the Spanned with the
            // price keeps only its characters.
            Spanned price = Html.fromHtml("&yen");
            activity.txtAllprice.setText(price + priceTime.total_price);
            activity.getBusinessFund(priceTime.total_price);
            // intervalRange emits 0 through surplus_time-1, starting at once and then once a
            // second, observed on the main thread. Each value updates txtTime, and completion
            // finishes the activity.
            activity.disposable = io.reactivex.Flowable.intervalRange(0, priceTime.surplus_time, 0, 1, TimeUnit.SECONDS)
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .doOnNext(new CashierCountdownTickAction(this, priceTime))
                    .doOnComplete(new CashierCountdownFinishAction(this))
                    .subscribe();
        } else {
            String msg = JsonUtils.getMsg(it.toString());
            ToastUtils.show(activity, msg);
        }
    }
}
