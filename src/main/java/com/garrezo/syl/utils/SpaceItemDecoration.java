package com.garrezo.syl.utils;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 两列RecyclerView布局的 item间距
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private int spacing;
    private int topSpacing;

    /**
     * Both in px: spacing is the left gap of the second column, topSpacing the gap above every
     * item from position 2 on (callers pass 0 for a single horizontal row).
     */
    public SpaceItemDecoration(int spacing, int topSpacing) {
        this.spacing = spacing;
        this.topSpacing = topSpacing;
    }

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
            outRect.top = topSpacing;
        } else {
            outRect.top = 0;
        }
    }
}
