/*
 * Opens ExchangeDetailActivity for a tapped exchange record, passing the adapter's item at that
 * position as the "data" extra.
 */
package com.garrezo.syl.fragment;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrezo.syl.activity.ExchangeDetailActivity;

import java.io.Serializable;

/**
 * 列表条目点击监听器
 */
final class ExchangeRecordsItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    /**
     * 跳转到兑换详情页
     */
    final ExchangeRecordsFragment fragment;

    ExchangeRecordsItemClickListener(ExchangeRecordsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        Intent intent = new Intent(fragment.getActivity(), ExchangeDetailActivity.class);
        // The cast requires each adapter item to be Serializable, or it throws ClassCastException
        // before the screen opens.
        intent.putExtra("data", (Serializable) fragment.adapter.getData().get(i));
        fragment.startActivity(intent);
    }
}
