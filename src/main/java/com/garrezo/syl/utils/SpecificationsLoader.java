/*
 * Requests a goods item's specifications from the server and gives the response to a callback that
 * opens a buy dialog. Each method builds GET parameters and checks the network first, showing a
 * toast instead of sending when it is unavailable. The callback type selects the dialog variant:
 * with animation, for purchase, or plain. The two v1 methods require a non-empty token and
 * otherwise open LoginActivity with type 0. fetchPurchaseSpecifications sends whatever token it
 * receives, together with the stored ss_id.
 */
package com.garrezo.syl.utils;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garrezo.syl.activity.LoginActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * 商品规格加载工具类
 */
public final class SpecificationsLoader {
    /**
     * 获取商品的规格（带动画）
     *
     * @param token 用户认证
     * @param goodsId  商品id
     * @param context   上下文
     * @param imageView   标志该图片携带动画发送到buyCart上
     * @param layout 父布局
     * @param requestCode 请求码
     */
    public static void fetchSpecificationsWithAnim(String token, int goodsId, ImageView imageView, TextView mCountTv, Context context, RelativeLayout layout, int requestCode) {
        // Only the empty string leads to login; a null token passes this check.
        if (!"".equals(token)) {
            Map<String, String> params = new HashMap<>();
            params.put("token", token);
            params.put("good_id", String.valueOf(goodsId));
            if (!HttpUtils.isNetworkAvailable(context)) {
                ToastUtils.show(context,"网络不可用");
                return;
            }
            // The layout, image and caller's request code go to SpecsCallbackWithAnim for the
            // dialog call.
            HttpUtils.sendRequest("/syl/v1/get_goods_specifications", context, "GET", params, new SpecsCallbackWithAnim(context, token, layout, imageView, mCountTv, requestCode));
        } else {
            Intent intent = new Intent(context, LoginActivity.class);
            intent.putExtra("type", 0);
            context.startActivity(intent);
        }
    }

    /**
     * 获取预购商品的规格
     *  @param token 用户认证
     * @param goodsId  商品id
     * @param context   上下文
     * @param layout 父布局
     */
    public static void fetchPurchaseSpecifications(String token, int goodsId, TextView countTv, TextView mCountTv, Context context, RelativeLayout layout) {
        Map<String, String> params = new HashMap<>();
        // Falls back to an empty s_id when none is stored.
        String ss_id = SpUtils.getValue("ss_id", "");
        params.put("token", token);
        params.put("s_id", ss_id);
        params.put("good_id", String.valueOf(goodsId));
        if (!HttpUtils.isNetworkAvailable(context)) {
            ToastUtils.show(context,"网络不可用");
            return;
        }
        // countTv becomes the callback's priceView and mCountTv its nameView; no request code is
        // passed from here.
        HttpUtils.sendRequest("/syl/v2/get_purchase_specifications", context, "GET", params, new PurchaseSpecsCallback(context, token, layout, countTv, mCountTv));
    }
    /**
     * 获取商品的规格
     *
     *  @param token 用户认证
     * @param goodsId  商品id
     * @param context   上下文
     */
    public static void fetchSpecifications(String token, String goodsId, Context context, TextView countTv, TextView mCountTv) {
        if (!"".equals(token)) {
            Map<String, String> params = new HashMap<>();
            params.put("token", token);
            // goodsId is already a String, so String.valueOf returns it unchanged, or the text
            // "null" when it is null.
            params.put("good_id", String.valueOf(goodsId));
            if (!HttpUtils.isNetworkAvailable(context)) {
                ToastUtils.show(context,"网络不可用");
                return;
            }
            HttpUtils.sendRequest("/syl/v1/get_goods_specifications", context, "GET", params, new SpecsCallback(context, token, countTv, mCountTv));
        } else {
            Intent intent = new Intent(context, LoginActivity.class);
            intent.putExtra("type", 0);
            context.startActivity(intent);
        }
    }

}
