/*
 * Parses the goods detail reply and adjusts the detail screen from it. When is_used is 1 the item
 * is shown as commonly used. When status is above 0, the cart button is relabelled and the goods
 * name is kept in searchWord.
 */
package com.garrezo.syl.activity;

import android.graphics.drawable.Drawable;

import com.google.gson.Gson;
import com.garrezo.syl.R;
import com.garrezo.syl.bean.GoodsDetails;
import com.garrezo.syl.net.Callbacks.ValueCallback;
import com.garrezo.syl.utils.JsonUtils;

final class CommondityDetailInfoCallback implements ValueCallback {
    final CommondityDetailActivity activity;

    CommondityDetailInfoCallback(CommondityDetailActivity activity) { this.activity = activity; }

    @Override
    public final void accept(Object result) {
        String j = JsonUtils.getResult(result.toString());
        Gson gson = new Gson();
        GoodsDetails detail = gson.fromJson(j, GoodsDetails.class);

        // Any is_used value other than 1 leaves flag and the default icon untouched.
        if (detail.is_used == 1) {
            activity.flag = true;
            Drawable drawable = activity.getResources().getDrawable(R.mipmap.commonly_used);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            activity.imgReceived.setImageDrawable(drawable);
            activity.txtCommonlyused.setText("已加常用");
        }

        if (detail.status > 0) {
            activity.txtAddtocar.setText("找相似");
            // searchWord keeps the goods name for later use by the activity.
            activity.searchWord = detail.name;
        }
    }
}
