package com.garrezo.syl.utils;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 两列RecyclerView布局的 item间距
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private Context context;
    private int spacing;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
     /*设置左右间距*/
        if (parent.getChildAdapterPosition(view) % 2 == 0) {
            outRect.left = 0;
        } else if (parent.getChildAdapterPosition(view) % 2 == 1) {
            outRect.left = spacing;
        } else {
            outRect.left = spacing * 2;
        }
     /*设置位置层次间距*/
        if (parent.getChildAdapterPosition(view) >= 2) {
            outRect.top = DensityUtil.dp2px(context, 10);
        } else {
            outRect.top = 0;
        }
    }
}
