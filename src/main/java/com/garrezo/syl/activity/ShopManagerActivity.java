/*
 * Product management screen with two tabs, on sale and off shelf, each backed by a fragment held
 * in a field. onCreate builds the fragment and title lists in matching order, hands them to
 * TabLayoutVPAdapter and links the TabLayout to the ViewPager. Results of activities started from
 * here arrive in onActivityResult and are passed on to the matching fragment, which is why the
 * fragments are kept in fields and not only in the list. The toolbar buttons open the commodity
 * library, the search screen or the add-goods screen.
 */
package com.garrezo.syl.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrezo.syl.R;
import com.garrezo.syl.adapter.TabLayoutVPAdapter;
import com.garrezo.syl.base.BaseActivity;
import com.garrezo.syl.fragment.IntheframeFragment;
import com.garrezo.syl.fragment.OffshelfFragment;

import java.util.ArrayList;
import java.util.List;

public class ShopManagerActivity extends BaseActivity {

    @BindView(R.id.tab_title)
    TabLayout tabTitle;
    @BindView(R.id.vp_pager)
    ViewPager vpPager;


    /**
     * fragments and titles are index-aligned: entry 0 of each is the on-sale tab and entry 1 is
     * the off-shelf tab.
     */
    private List<Fragment> fragments;
    private List<String> titles;
    private TabLayoutVPAdapter pagerAdapter;
    IntheframeFragment inFrameFragment;
    OffshelfFragment offShelfFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_manager);
        ButterKnife.bind(this);

        inFrameFragment = new IntheframeFragment();
        offShelfFragment = new OffshelfFragment();
        fragments = new ArrayList<>();
        fragments.add(inFrameFragment);
        fragments.add(offShelfFragment);


        titles = new ArrayList<>();
        titles.add("上架中");
        titles.add("已下架");


        tabTitle.addTab(tabTitle.newTab().setText(titles.get(0)));
        tabTitle.addTab(tabTitle.newTab().setText(titles.get(1)));


        pagerAdapter = new TabLayoutVPAdapter
                (getSupportFragmentManager(), fragments, titles);
        vpPager.setAdapter(pagerAdapter);
        tabTitle.setupWithViewPager(vpPager);

        // A limit of 2 covers both pages, so neither fragment is destroyed when the user switches
        // tabs.
        vpPager.setOffscreenPageLimit(2);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 103 goes to IntheframeFragment with the result code that arrived here, and 104
        // goes to OffshelfFragment with 102 as the result code. data may be null. Other request
        // codes are ignored.
        switch (requestCode){
            case 103:
                if (inFrameFragment!=null){
                    inFrameFragment.onActivityResult(103,resultCode,data);
                }
                break;
            case 104:
                if (offShelfFragment!=null){
                    offShelfFragment.onActivityResult(104,102,data);
                }
                break;
        }
    }


    @OnClick({R.id.img_back, R.id.img_add, R.id.img_search, R.id.txt_addgoods})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_add:

                // Opened without a request code, so nothing it returns reaches onActivityResult.
                intent = new Intent(this, CommodityLibraryActivity.class);
                startActivity(intent);
                break;
            case R.id.img_search:
                intent = new Intent(this, SupplierSearchActivity.class);
                 // The search screen receives the "from" extra set to "spgl"; plain startActivity
                 // means no result comes back here.
                 intent.putExtra("from","spgl");
                startActivity(intent);

                break;
            case R.id.txt_addgoods:
                // Publishing returns 102 with data, which request 103 hands to the on-sale list.
                startActivityForResult(new Intent(this, AddGoodsActivity.class), 103);
                break;
        }
    }
}
