/*
 * Parses one page of support details from a server reply and appends it to the fragment's adapter.
 * An empty or missing page ends paging: load-more is marked finished and switched off.
 */
package com.garrezo.syl.fragment;

import com.google.gson.Gson;
import com.garrezo.syl.bean.SupportDetailBean;
import com.garrezo.syl.utils.JsonUtils;

import java.util.ArrayList;
import java.util.Collection;

final class SupportDetailsDataCallback implements com.garrezo.syl.net.Callbacks.ValueCallback
{
    final SupportDetailsFragment fragment;

    SupportDetailsDataCallback(SupportDetailsFragment setFragment)
    {
        this.fragment = setFragment;
    }

    @Override
    public final void accept(Object value)
    {
        SupportDetailBean bean;
        Gson gson;
        String data;
        data = JsonUtils.getData(value.toString());
        gson = new Gson();
        bean = gson.fromJson(data, SupportDetailBean.class);
        // A null data list becomes an empty one, so the size check below treats it as an empty
        // page and does not fail.
        this.fragment.details = bean.data != null ? bean.data : new ArrayList<>();

        if (this.fragment.details != null && this.fragment.details.size() > 0)
        {
            this.fragment.adapter.addData((Collection)this.fragment.details);// 设置数据并显示它们
        }
        else
        {
            // Marking the end and then disabling load-more means that later scrolls no longer ask
            // for another page.
            this.fragment.adapter.loadMoreEnd();
            this.fragment.adapter.setEnableLoadMore(false);
        }

        // adapter.loadMoreComplete() runs on both paths, whether the page had rows or not.
        this.fragment.adapter.loadMoreComplete();
    }
}
