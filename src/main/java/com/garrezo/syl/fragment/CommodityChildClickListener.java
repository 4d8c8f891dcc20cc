/*
 * Handles taps on the cart icon and the find-similar button inside a goods row. The cart icon
 * opens a specifications flow with animation when the item has specifications. Otherwise it posts
 * a join-shop request for one unit of the item's specifications_id, and the reply callback plays
 * the fly-to-cart animation; without network it only shows a toast. Find-similar starts
 * SearchResultActivity with the goods name as the search word.
 */
package com.garrezo.syl.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrezo.syl.R;
import com.garrezo.syl.activity.SearchResultActivity;
import com.garrezo.syl.activity.SupplierDetailActivity;
import com.garrezo.syl.bean.GoodsList;
import com.garrezo.syl.utils.HttpUtils;
import com.garrezo.syl.utils.SpecificationsLoader;
import com.garrezo.syl.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

final class CommodityChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final CommodityFragment fragment;

    CommodityChildClickListener(CommodityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
        switch (view.getId()) {
            case R.id.img_car:
                GoodsList.Goods commonityBean = (GoodsList.Goods) fragment.classitionAdapter.getData().get(i);

                // The row's cart image and the activity's count TextView are the two ends of the
                // fly-to-cart animation; the cast requires the host activity to be a
                // SupplierDetailActivity.
                ImageView carImageView = (ImageView) BaseQuickAdapter.getViewByPosition(fragment.recyclerContent, i, R.id.img_car);
                TextView messageNumView = ((SupplierDetailActivity) fragment.getActivity()).tvMessageNum;

                // Only the value 1 goes through SpecificationsLoader, which is passed 302 along
                // with the views; every other value adds one unit directly.
                if (commonityBean.is_specifications == 1) {
                    SpecificationsLoader.fetchSpecificationsWithAnim(fragment.token, commonityBean.good_id, carImageView, messageNumView, fragment.getActivity(), fragment.rlForcart,302);
                } else {
                    Map<String, String> map = new HashMap<>();
                    map.put("token", fragment.token);
                    // Concatenating with an empty string turns the numeric id into the text form
                    // the request map holds.
                    map.put("specifications_id", "" + commonityBean.specifications_id);
                    map.put("num", "1");
                    if (!HttpUtils.isNetworkAvailable(fragment.getContext())) {
                        ToastUtils.show(fragment.getActivity(), "网络不可用");
                    } else {
                        HttpUtils.sendRequest("/syl/v1/syl_join_shop", fragment.getActivity(), "POST", map, new JoinShopCallback(this, carImageView, messageNumView));
                    }
                }
                break;
            case R.id.txt_findsimilar:
                String word = ((GoodsList.Goods) fragment.classitionAdapter.getData().get(i)).name;
                Intent intent = new Intent(fragment.getActivity(), SearchResultActivity.class);
                intent.putExtra("word", word);
                fragment.startActivity(intent);
                break;


        }
    }
}
