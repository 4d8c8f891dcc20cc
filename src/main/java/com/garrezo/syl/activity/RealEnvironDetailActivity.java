/*
 * Shows the supplier's warehouse images in a swipeable pager, one ImageDetailFragment per URL. The
 * images come from the SupplierDetails in the "imgs" extra, and the start page from "position".
 * The current page is saved under "STATE_POSITION" and, on recreation, applied after the intent
 * position, so the saved page wins. The back image closes the screen.
 */
package com.garrezo.syl.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrezo.syl.R;
import com.garrezo.syl.base.BaseActivity;
import com.garrezo.syl.bean.SupplierDetails;
import com.garrezo.syl.widget.HackyViewPager;
import com.garrezo.syl.widget.ImageDetailFragment;

import java.util.ArrayList;
import java.util.List;

public class RealEnvironDetailActivity extends BaseActivity {

    @BindView(R.id.pager)
    HackyViewPager mPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_food_safe_detail);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        SupplierDetails com = (SupplierDetails) intent.getSerializableExtra("imgs");
        // The default -1 means no position was given; the pager then stays on page 0.
        int pagerPosition = intent.getIntExtra("position", -1);
        List<String> list = new ArrayList<>();
        // The URLs are copied into a list and then an array, which the adapter takes.
        for (String detail : com.warehouse_images) {
            list.add(detail);
        }
        String[] urls = list.toArray(new String[list.size()]);
        ImagePagerAdapter mAdapter = new ImagePagerAdapter(getSupportFragmentManager(), urls);
        mPager.setAdapter(mAdapter);
        if (pagerPosition >= 0) {
            mPager.setCurrentItem(pagerPosition);
        }
        // This runs after the intent position, so a restored page replaces it.
        if (savedInstanceState != null) {
            mPager.setCurrentItem(savedInstanceState.getInt("STATE_POSITION"));
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Stores the page that the restore step in onCreate reads back.
        outState.putInt("STATE_POSITION", mPager.getCurrentItem());
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        outState.putInt("STATE_POSITION", mPager.getCurrentItem());
        super.onSaveInstanceState(outState, outPersistentState);
    }

    /**
     * The state adapter keeps only the saved state of off-screen pages, which suits a long run of
     * images.
     */
    private final class ImagePagerAdapter extends FragmentStatePagerAdapter {
        public String[] imageUrls;

        public ImagePagerAdapter(FragmentManager fm, String[] imageUrls) {
            super(fm);
            this.imageUrls = imageUrls;
        }

        @Override
        public final int getCount() {
            // A null array gives zero pages.
            return imageUrls == null ? 0 : imageUrls.length;
        }

        @Override
        public final Fragment getItem(int position) {
            // Builds a new fragment on each call; the pager calls this only when it must create a
            // page.
            return ImageDetailFragment.newInstance(imageUrls[position]);
        }
    }
    @OnClick(R.id.img_back)
    public void onViewClicked() {
        finish();
    }
}
