/*
 * Pages through the images whose paths arrive in the intent extra "image_urls", starting at
 * "image_index". The last-modified time of the starting file is split by DateFormatUtil2 into two
 * strings for txtMd and txtHm. ImagePagerAdapter builds one ImageDetailFragment per path, and an
 * ImagePagerPageChangeListener built with the activity is attached to the pager. The current page
 * is saved under "STATE_POSITION" and read back on recreation, and the ImmersionBar set up in
 * onCreate is released in onDestroy.
 */
package com.garrezo.syl.activity;

import android.os.Bundle;
import android.os.PersistableBundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.util.Log;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.garrezo.syl.R;
import com.garrezo.syl.base.BaseActivity;
import com.garrezo.syl.utils.DateFormatUtil2;
import com.garrezo.syl.widget.HackyViewPager;
import com.garrezo.syl.widget.ImageDetailFragment;

import java.io.File;

/**
 * 图片详情页面 可以左右滑动查看更多
 *
 */

public class ImagePagerActivity extends BaseActivity {

    /**
     * Found with findViewById in onCreate, not by Butter Knife, so it does not appear in the
     * binding class.
     */
    HackyViewPager viewPager;
    TextView indicatorView;
    @BindView(R.id.txt_md)
    TextView txtMd;
    @BindView(R.id.txt_hm)
    TextView txtHm;
    ImmersionBar immersionBar;

    /**
     * Comes from the intent, and is replaced by the saved pager position when the activity is
     * recreated.
     */
    private int currentIndex;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_pager);
        ButterKnife.bind(this);
        immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarColor("#FFFFFF").fitsSystemWindows(true).statusBarDarkFont(true).init();

        //获取点击位置
        currentIndex = getIntent().getIntExtra("image_index", 0);
        String[] imageUrls = getIntent().getStringArrayExtra("image_urls");
        // imageUrls must be non-null and currentIndex must be in range, or this line throws.
        // File.lastModified returns 0 for a path that does not exist.
        long lastModified = new File(imageUrls[currentIndex]).lastModified();
        String[] s = DateFormatUtil2.splitDateTime(lastModified);
        txtMd.setText(s[0]);
        txtHm.setText(s[1]);

        Log.i("ImagePagerActivity", "length: " + imageUrls.length);
        viewPager = (HackyViewPager) findViewById(R.id.pager);
        ImagePagerAdapter adapter = new ImagePagerAdapter(getSupportFragmentManager(), imageUrls);
        viewPager.setAdapter(adapter);

        // 显示页码
        indicatorView = (TextView) findViewById(R.id.indicator);
        // Fills the viewpager_indicator format with 1 and the page count; for example, five paths
        // give the arguments (1, 5).
        CharSequence text = getString(R.string.viewpager_indicator,
                1, viewPager.getAdapter().getCount());
        indicatorView.setText(text);

        // Set before setCurrentItem, so moving to a non-zero index reaches this listener as a page
        // change.
        viewPager.setOnPageChangeListener(new ImagePagerPageChangeListener(this));

        if (savedInstanceState != null) {
            currentIndex = savedInstanceState.getInt("STATE_POSITION");
        }

        viewPager.setCurrentItem(currentIndex);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saves the page the pager is on now, which may differ from the index the screen opened
        // with.
        outState.putInt("STATE_POSITION", viewPager.getCurrentItem());
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        // The persistable overload saves the same key, so either save path restores the same way.
        outState.putInt("STATE_POSITION", viewPager.getCurrentItem());
        super.onSaveInstanceState(outState, outPersistentState);
    }

    final class ImagePagerAdapter extends FragmentStatePagerAdapter {

        /**
         * getCount treats a null array as zero pages.
         */
        public String[] urls;

        public ImagePagerAdapter(FragmentManager fm, String[] urls) {
            super(fm);
            this.urls = urls;
        }

        @Override
        public final int getCount() {
            if (urls == null) {
                return 0;
            }
            return urls.length;
        }

        @Override
        public final Fragment getItem(int position) {
            // A new fragment is built for each position the state adapter asks for; it keeps or
            // destroys fragments itself.
            return ImageDetailFragment.newInstance(urls[position]);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the ImmersionBar created in onCreate.
        if (immersionBar != null) {
            immersionBar.destroy();
        }
    }

    @OnClick(R.id.img_back)
    public void onViewClicked() {
        finish();
    }
}
