/*
 * Fills ViewEvaluateActivity from the evaluation response when its code is 0. goods_list is stored
 * and added to the adapter, the two star views get shipping_star and business_star, and the text
 * field gets shipping_advice.
 */
package com.garrezo.syl.activity;

import com.google.gson.Gson;
import com.garrezo.syl.bean.ViewEvaluateBean;
import com.garrezo.syl.net.Callbacks;
import com.garrezo.syl.utils.JsonUtils;

import java.util.Collection;

final class ViewEvaluateResultHandler implements Callbacks.ValueCallback
{

    final ViewEvaluateActivity activity;

    ViewEvaluateResultHandler(ViewEvaluateActivity vieweval)
    {
        super();
        activity = vieweval;
    }

    @Override
    public final void accept(Object obj)
    {
        // Any other code leaves the screen unchanged.
        if (JsonUtils.getCode(obj.toString()) == 0)
        {
            String json = JsonUtils.getResult(obj.toString());
            ViewEvaluateBean bean = new Gson().fromJson(json, ViewEvaluateBean.class);
            activity.evaluateGoodsList = bean.goods_list;
            // The raw Collection cast lets goods_list reach addData whatever its element type.
            activity.evaluateAdapter.addData((Collection) activity.evaluateGoodsList);
            activity.starDeliservice.setStarMark(bean.shipping_star);
            activity.starBusiserviece.setStarMark(bean.business_star);
            activity.edtPsevaluate.setText(bean.shipping_advice);
        }
    }
}
