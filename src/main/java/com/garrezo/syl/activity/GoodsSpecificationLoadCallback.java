package com.garrezo.syl.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.garrezo.syl.R;
import com.garrezo.syl.adapter.GoodsChangeAdapter;
import com.garrezo.syl.bean.SpecificationListBean;
import com.garrezo.syl.net.Callbacks;

/**
 * Shows the goods' specifications. A tap on a row's price or stock opens ChangeSpecialActivity;
 * request 103 reloads the list when it returns 102.
 */
final class GoodsSpecificationLoadCallback implements Callbacks.ValueCallback {
    final GoodsEditActivity activity;

    GoodsSpecificationLoadCallback(GoodsEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        // The bean wraps the whole reply: its result field is the list of specifications.
        activity.specificationList = new Gson().fromJson(obj.toString(), SpecificationListBean.class);
        activity.changeAdapter = new GoodsChangeAdapter(activity.specificationList.result);
        activity.changeAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            Intent intent = new Intent(activity, ChangeSpecialActivity.class);
            intent.putExtra("type", view.getId() == R.id.rl_money ? "money" : "stock");
            intent.putExtra("special_id", activity.specificationList.result.get(position).specifications_id);
            activity.startActivityForResult(intent, 103);
        });
        activity.recyclerview.setLayoutManager(new LinearLayoutManager(activity));
        activity.recyclerview.setAdapter(activity.changeAdapter);
    }
}
