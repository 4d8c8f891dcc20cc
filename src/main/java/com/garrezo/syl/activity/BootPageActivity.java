/*
 * Shows a three-page swipeable intro, one full-size image per page taken from the images array,
 * with a dark status-bar font set through ImmersionBar. Page changes and taps on the ll_click
 * layout go to listener objects built with this activity. The inner pager adapter hands out the
 * prebuilt ImageViews: it adds one to the container when its page is created and removes it when
 * destroyed.
 */
package com.garrezo.syl.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gyf.barlibrary.ImmersionBar;
import com.garrezo.syl.R;

import java.util.ArrayList;
import java.util.List;

public class BootPageActivity extends FragmentActivity {

    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.ll_click)
    LinearLayout llClick;

    private List<ImageView> pageViews;
    /**
     * Its length sets the page count, and pageViews gets one ImageView per entry, in the same
     * order.
     */
    int[] images = new int[]{R.mipmap.back_bootpage1, R.mipmap.back_bootpage2, R.mipmap.back_bootpage3};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_boot_page);
        ButterKnife.bind(this);
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        viewpager.setAdapter(new BootPageAdapter());
        pageViews = new ArrayList<>();
        for (int i = 0; i < images.length; i++) {
            ImageView imageView = new ImageView(this);
            imageView.setImageResource(images[i]);
            // FIT_XY stretches each image to fill the page, ignoring its aspect ratio.
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            pageViews.add(imageView);
        }
        viewpager.setOnPageChangeListener(new BootPageChangeListener(this));
        llClick.setOnClickListener(new BootPageStartClickListener(this));
    }


    final class BootPageAdapter extends PagerAdapter {

        // 获得size
        @Override
        public final int getCount() {
            return images.length;
        }

        // 判断是否由对象生成界面
        @Override
        public final boolean isViewFromObject(View v, Object o) {

            // Each page's key object is its ImageView itself, so a view matches only itself.
            return v == o;
        }

        // 构建页面
        @Override
        public final Object instantiateItem(ViewGroup container, int position) {
            // Returns the same view it added, which is what isViewFromObject compares against
            // later.
            container.addView(pageViews.get(position));
            return pageViews.get(position);
        }

        // 删除页面
        @Override
        public final void destroyItem(ViewGroup container, int position,
                                      Object object) {
            container.removeView((View) object);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the ImmersionBar state that onCreate set up.
        ImmersionBar.with(this).destroy();
    }
}
