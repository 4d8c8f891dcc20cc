/*
 * Handles taps on child views of a goods row in the classification list. The cart icon adds the
 * item to the cart, the find-similar label opens a search for the item's name, and the nickname
 * opens the supplier's detail page. Each branch reads the row's goods from the fragment's
 * threeAdapter at the tapped position. Adding to the cart takes one of three routes: goods with
 * specifications go through SpecificationsLoader, other goods are posted directly when a token
 * exists, and with no token the login screen opens.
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
import com.garrezo.syl.activity.SupplierDetailActivity;
import com.garrezo.syl.bean.GoodsList;
import com.garrezo.syl.utils.HttpUtils;
import com.garrezo.syl.utils.SpUtils;
import com.garrezo.syl.utils.SpecificationsLoader;
import com.garrezo.syl.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

final class ClassificationChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final com.garrezo.syl.fragment.ClassificationFragment fragment;

    ClassificationChildClickListener(ClassificationFragment fragment) {
        this.fragment = fragment;
    }

    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        switch (view.getId()) {
            case R.id.img_car:
                // An empty token marks the user as not logged in, and the default "" sends a
                // missing token to the login branch below.
                String value = SpUtils.getValue("token", "");
                GoodsList.Goods goods = (GoodsList.Goods) fragment.threeAdapter.getData().get(i);
                // The icon view is looked up by position so that the cart animation can start from
                // it.
                ImageView imageView = (ImageView) BaseQuickAdapter.getViewByPosition(fragment.recyclerContent, i, R.id.img_car);
                // The cast expects the fragment to be hosted by HomeActivity; its message-count
                // view is passed on to the animation.
                TextView messageNum = ((HomeActivity) fragment.getActivity()).tvMessageNum;
                // With is_specifications equal to 1, the token check below is skipped. The loader
                // receives the token as it is, possibly empty, along with the animation targets
                // and 303.
                if (goods.is_specifications == 1) {
                    SpecificationsLoader.fetchSpecificationsWithAnim(value, goods.good_id, imageView, messageNum, fragment.getActivity(), fragment.rlForcart, 303);
                    return;
                } else if (!"".equals(value)) {
                    Map hashMap = new HashMap();
                    hashMap.put("token", value);
                    // The quantity is fixed at 1, and the specification id is sent as a string.
                    hashMap.put("specifications_id", "" + goods.specifications_id);
                    hashMap.put("num", "1");
                    if (HttpUtils.isNetworkAvailable(fragment.getContext())) {
                        HttpUtils.sendRequest("/syl/v1/syl_join_shop", fragment.getActivity(), "POST", hashMap, new AddToCartCallback(this, imageView, messageNum));
                        return;
                    } else {
                        ToastUtils.showToast(fragment.getActivity(), "网络不可用");
                        return;
                    }
                } else {
                    Intent intent = new Intent(fragment.getActivity(), LoginActivity.class);
                    intent.putExtra("type", 0);
                    fragment.startActivity(intent);
                    return;
                }
            case R.id.txt_findsimilar:
                String name = ((GoodsList.Goods) fragment.threeAdapter.getData().get(i)).name;
                Intent intent2 = new Intent(fragment.getActivity(), SearchResultActivity.class);
                intent2.putExtra("word", name);
                fragment.startActivity(intent2);
                return;
            case R.id.txt_nickname:
                Intent intent3 = new Intent(fragment.getActivity(), SupplierDetailActivity.class);
                intent3.putExtra("sid", ((GoodsList.Goods) fragment.threeAdapter.getData().get(i)).s_id);
                fragment.startActivity(intent3);
                return;
            default:
                return;
        }
    }
}
