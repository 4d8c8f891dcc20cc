/*
 * Shows the user's orders in five tabs, one fragment per order state, paged by a ViewPager tied to
 * a TabLayout. onCreate builds the fragment list and the title list in matching order and hands
 * both to TabLayoutVPAdapter. It then jumps to the page given by the optional position extra. The
 * completed-orders fragment and the pager are public fields, so other code can reach them. The
 * header has a back button and a customer service entry that opens a chat page in H5Activity.
 */
package com.garrezo.syl.activity;

import android.content.Intent;
import android.os.Bundle;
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
import com.garrezo.syl.fragment.AllOrderFragment;
import com.garrezo.syl.fragment.CompletedOrderFragment;
import com.garrezo.syl.fragment.DeliveredOrderFragment;
import com.garrezo.syl.fragment.ReceivedOrderFragment;
import com.garrezo.syl.fragment.TobepaidOrderFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的订单
 */
public class MyOrderActivity extends BaseActivity {

    @BindView(R.id.tab_title)
    TabLayout tabTitle;
    @BindView(R.id.vp_pager)
    public ViewPager vpPager;
    private List<String> titles;
    private List<Fragment> fragments;
    private TabLayoutVPAdapter adapter;
    /**
     * Same instance as the fifth entry of fragments, kept in a field so it can be reached without
     * indexing the list.
     */
    public CompletedOrderFragment completedFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order);
        ButterKnife.bind(this);

        // This order must match titles below, from index 0 for all orders up to index 4 for the
        // last tab.
        fragments = new ArrayList<>();
        fragments.add(new AllOrderFragment());
        fragments.add(new TobepaidOrderFragment());
        fragments.add(new DeliveredOrderFragment());
        fragments.add(new ReceivedOrderFragment());
        completedFragment = CompletedOrderFragment.newInstance();
        fragments.add(completedFragment);

        titles = new ArrayList<>();
        titles.add("全部");
        titles.add("待支付");
        titles.add("待配送");
        titles.add("待收货");
        titles.add("待评价");

        // setupWithViewPager later clears these hand-added tabs and fills the bar again from the
        // adapter's page titles.
        tabTitle.addTab(tabTitle.newTab().setText(titles.get(0)));
        tabTitle.addTab(tabTitle.newTab().setText(titles.get(1)));
        tabTitle.addTab(tabTitle.newTab().setText(titles.get(2)));
        tabTitle.addTab(tabTitle.newTab().setText(titles.get(3)));
        tabTitle.addTab(tabTitle.newTab().setText(titles.get(4)));

        adapter = new TabLayoutVPAdapter(getSupportFragmentManager(), fragments, titles);
        //设置ViewPager适配器
        vpPager.setAdapter(adapter);
        //将ViewPager与TabLayout绑定
        tabTitle.setupWithViewPager(vpPager);

        // A limit of 5 with five pages keeps every fragment alive once it is created, so switching
        // tabs does not rebuild them.
        vpPager.setOffscreenPageLimit(5);

        // A missing extra gives -1, and the pager stays on its first page; passing 2, for example,
        // opens the third tab.
        int position = getIntent().getIntExtra("position", -1);
        if (position != -1) {
            vpPager.setCurrentItem(position);
        }
    }

    @OnClick({R.id.img_back, R.id.img_kefu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_kefu://客服
                // The chat page address and a display name go to H5Activity as the url and name
                // extras.
                Intent intent = new Intent(MyOrderActivity.this, H5Activity.class);
                intent.putExtra("url", "https://cschat-ccs.aliyun.com/index.htm?tntInstId=YOUR_TNT_INST_ID&scene=YOUR_SCENE_ID");
                intent.putExtra("name", "示例商城客服");
                startActivity(intent);
                break;
        }
    }
}
