/*
 * Opens CommondityDetailActivity for the tapped item in ClassinessFragment3's list, passing its
 * good_id as a string extra. It then finishes the current activity, so the new detail screen
 * replaces it.
 */
package com.garrezo.syl.fragment;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrezo.syl.activity.CommondityDetailActivity;
import com.garrezo.syl.bean.ItemUsedHome;

final class ItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    final ClassinessFragment3 fragment;

    ItemClickListener(final ClassinessFragment3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(final BaseQuickAdapter adapter, final View view, final int position) {
        final Intent intent = new Intent(fragment.getActivity(), CommondityDetailActivity.class);
        intent.putExtra("good_id", "" + ((ItemUsedHome.ItemUse) fragment.adapter.getData().get(position)).good_id);
        fragment.getActivity().startActivity(intent);
        // finish runs right after startActivity, so the new screen still starts, and going back
        // will not return to this one.
        fragment.getActivity().finish();
    }

}
