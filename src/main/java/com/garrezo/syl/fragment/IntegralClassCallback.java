/*
 * Builds the member center's class list from a server reply. It parses the reply, installs a fresh
 * IntegralClassAdapter with a click listener on recyClasslist, then selects the first class and
 * loads its goods.
 */
package com.garrezo.syl.fragment;

import com.google.gson.Gson;
import com.garrezo.syl.adapter.IntegralClassAdapter;
import com.garrezo.syl.bean.VcoinClassList;

final class IntegralClassCallback implements com.garrezo.syl.net.Callbacks.ValueCallback {
    final MemberCenterFragment fragment;

    IntegralClassCallback(MemberCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object response) {
        // The whole reply is parsed without first extracting its result through JsonUtils.
        // classList then comes from the parsed object's result field.
        VcoinClassList vcoinClassList = new Gson().fromJson(response.toString(), VcoinClassList.class);
        this.fragment.classList = vcoinClassList.result;
        this.fragment.classAdapter = new IntegralClassAdapter(this.fragment.classList);
        this.fragment.classAdapter.setOnItemClickListener(new IntegralClassItemClickListener(this));
        this.fragment.recyClasslist.setAdapter(this.fragment.classAdapter);
        // Selects the first class by default and loads its goods; an empty class list selects nothing.
        if (this.fragment.classList == null || this.fragment.classList.isEmpty()) {
            return;
        }
        this.fragment.selectedClassId = this.fragment.classList.get(0).class_id;
        this.fragment.loadGoods(this.fragment.selectedClassId);
    }
}
