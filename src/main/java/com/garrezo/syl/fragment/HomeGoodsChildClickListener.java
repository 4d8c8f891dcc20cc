/*
 * Handles taps on two child views of a home goods row. The cart icon either starts the
 * specification flow, posts a one-unit add-to-cart request with the stored token, or sends a user
 * without a token to login. A successful reply is then animated by AddToCartCallback3. The
 * find-similar text opens a search for the goods name.
 */
package com.garrezo.syl.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrezo.syl.R;
import com.garrezo.syl.activity.HomeActivity;
import com.garrezo.syl.activity.LoginActivity;
import com.garrezo.syl.activity.SearchResultActivity;
import com.garrezo.syl.bean.HomeListBean;
import com.garrezo.syl.utils.HttpUtils;
import com.garrezo.syl.utils.SpecificationsLoader;
import com.garrezo.syl.utils.SpUtils;
import com.garrezo.syl.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 首页商品子项点击回调监听器
 */
final class HomeGoodsChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    /**
     * 获取加入购物车按钮，用于执行属性动画
     * 点击找相似时跳转到对应的搜索结果
     */
    final HomeFragment fragment;

    HomeGoodsChildClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        int id = view.getId();
        if (id == R.id.img_car) {
            // The token is read from the "token" key, and an empty value means no signed-in user.
            String agid = SpUtils.getValue("token", "");
            HomeListBean.HomeGoodsBean goodsBean = (HomeListBean.HomeGoodsBean) fragment.goodsAdapter.getData().get(i);
            ImageView addImg = (ImageView) BaseQuickAdapter.getViewByPosition(fragment.recyclerContent, i, R.id.img_car);
            TextView tvMessageNum = ((HomeActivity) (fragment.getActivity())).tvMessageNum;
            // Goods with is_specifications 1 go to SpecificationsLoader before the login check,
            // passing the token even when it is empty, and then return.
            if (goodsBean.is_specifications == 1) {
                SpecificationsLoader.fetchSpecificationsWithAnim(agid, goodsBean.good_id,
                        addImg, tvMessageNum, fragment.getActivity(), fragment.rlForcart, 303);
                return;
            }
            if (!"".equals(agid)) {
                Map<String, String> params = new HashMap<>();
                params.put("token", agid);
                // specifications_id is sent as a string, and the quantity is always 1.
                params.put("specifications_id", goodsBean.specifications_id + "");
                params.put("num", "1");
                // With no network only a toast is shown and no request is sent.
                if (!HttpUtils.isNetworkAvailable(fragment.getContext())) {
                    ToastUtils.showToast(fragment.getActivity(), "网络不可用");
                } else {
                    HttpUtils.sendRequest("/syl/v1/syl_join_shop", fragment.getActivity(),
                            "POST", params, new AddToCartCallback3(this, addImg, tvMessageNum));
                }
            } else {
                Intent intent = new Intent(fragment.getActivity(), LoginActivity.class);
                intent.putExtra("type", 0);
                fragment.startActivity(intent);
            }
        } else if (id == R.id.txt_findsimilar) {
            String title = ((HomeListBean.HomeGoodsBean) fragment.goodsAdapter.getData().get(i)).name;
            Intent intent = new Intent(fragment.getActivity(), SearchResultActivity.class);
            intent.putExtra("word", title);
            fragment.startActivity(intent);
        }
    }
}
