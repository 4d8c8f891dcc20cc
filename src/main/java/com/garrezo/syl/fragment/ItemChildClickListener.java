/*
 * Handles taps on buttons inside an item row of ClassinessFragment3. The cart icon posts the
 * user's token, the row's specifications_id and a quantity of 1 to the join-shop endpoint, and
 * AddToCartCallback2 handles the reply. The find-similar text opens SearchResultActivity with the
 * row's name.
 */
package com.garrezo.syl.fragment;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrezo.syl.R;
import com.garrezo.syl.activity.SearchResultActivity;
import com.garrezo.syl.bean.ItemUsedHome;
import com.garrezo.syl.utils.HttpUtils;
import com.garrezo.syl.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

final class ItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {

    final ClassinessFragment3 fragment;

    ItemChildClickListener(final ClassinessFragment3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemChildClick(final BaseQuickAdapter adapter, final View view, final int position) {
        // The default case is written first but only catches ids not listed below, because switch
        // matching does not depend on case order.
        switch (view.getId()) {
            default:
                break;
            case R.id.img_car:
                final Map<String, String> params = new HashMap<>();
                params.put("token", fragment.token);
                params.put("specifications_id", "" + ((ItemUsedHome.ItemUse) fragment.adapter.getData().get(position)).specifications_id);
                params.put("num", "1");
                // With no network, a toast is shown and nothing is sent, so the parameters built
                // above are dropped.
                if (!HttpUtils.isNetworkAvailable(fragment.getContext())) {
                    ToastUtils.show(fragment.getActivity(), "网络不可用");
                    return;
                }
                // This listener and the tapped view go to the callback, which reaches the fragment
                // through this object and casts the view to ImageView.
                HttpUtils.sendRequest("/syl/v1/syl_join_shop", fragment.getActivity(), "POST", params, new AddToCartCallback2(this, view));
                break;
            case R.id.txt_findsimilar:
                // The item's name becomes the word extra that the search screen receives.
                final String word = ((ItemUsedHome.ItemUse) fragment.adapter.getData().get(position)).name;
                final Intent intent = new Intent(fragment.getActivity(), SearchResultActivity.class);
                intent.putExtra("word", word);
                fragment.startActivity(intent);
                break;
        }
    }

}
