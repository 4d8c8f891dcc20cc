/*
 * Shows a supplier's two licence images full-screen in a swipeable pager, starting at the one the
 * caller clicked. onCreate reads the SupplierDetails and the index from the intent. It builds a
 * two-entry URL array (business licence, then food licence) and gives it to ImagePagerAdapter,
 * which makes one ImageDetailFragment per URL. The current page index is written when state is
 * saved and restored after a recreate.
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

/**
 * 食品安全证书的缩放显示
 */
public class FoodSafeDetailActivity extends BaseActivity {

    @BindView(R.id.pager)
    HackyViewPager mPager;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_food_safe_detail);
        ButterKnife.bind(this);
        /**
         * 获取传递的数据
         */

        Intent intent = getIntent();
        // "imgs" must hold a SupplierDetails, because its two image fields fill the pager.
        SupplierDetails supplierDetails = (SupplierDetails) intent.getSerializableExtra("imgs");//相关证书信息
        // The index defaults to -1 when missing. Only 0 and 1 move the pager, so any other value
        // leaves it on its first page.
        int position = intent.getIntExtra("id", -1);//点击的是第几张
        /**
         * 网址
         */

        List<String> imageUrls = new ArrayList<>();
        imageUrls.add(supplierDetails.business_license_img);
        imageUrls.add(supplierDetails.food_license_img);
        // This order fixes the page numbers: 0 is the business licence and 1 the food licence,
        // matching the "id" values that FoodSafetyActivity sends.
        String[] urls = (String[]) imageUrls.toArray(new String[imageUrls.size()]);

        /**
         * viewpager适配
         */

        ImagePagerAdapter mAdapter = new ImagePagerAdapter(getSupportFragmentManager(), urls);
        mPager.setAdapter(mAdapter);

        if (position == 0) {
            mPager.setCurrentItem(0);
        } else if (position == 1) {
            mPager.setCurrentItem(1);
        }

        // This runs after the intent's index, so after recreation the saved page replaces the one
        // first requested.
        if (savedInstanceState != null) {
            mPager.setCurrentItem(savedInstanceState.getInt("STATE_POSITION"));
        }

    }


    /**
     * Both overloads store the same key, so the page survives whichever save path the system
     * calls.
     */
    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        outState.putInt("STATE_POSITION", mPager.getCurrentItem());
        super.onSaveInstanceState(outState, outPersistentState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putInt("STATE_POSITION", mPager.getCurrentItem());
        super.onSaveInstanceState(outState);
    }

    @OnClick(R.id.img_back)
    public void onViewClicked() {
        finish();
    }

    private final class ImagePagerAdapter extends FragmentStatePagerAdapter {

        /**
         * May be null, in which case getCount reports zero pages.
         */
        public String[] imageUrls;

        public ImagePagerAdapter(FragmentManager fm, String[] fileList) {
            super(fm);
            this.imageUrls = fileList;
        }

        @Override
        public final int getCount() {
            if (imageUrls == null) {
                return 0;
            }
            return imageUrls.length;
        }

        @Override
        public final Fragment getItem(int position) {
            // The pager only asks for positions below getCount, so the index stays inside the
            // array.
            String url = imageUrls[position];

            return ImageDetailFragment.newInstance(url);
        }
    }


}
