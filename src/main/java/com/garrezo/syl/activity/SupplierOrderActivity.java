/*
 * Shows the supplier's orders as six pages in a ViewPager linked to a TabLayout: all, to be paid,
 * to be delivered, to be received, completed and after-sales. The all, delivered and received
 * fragments are also kept in public fields. EventBus registration runs from onCreate to onDestroy
 * so that print messages can show as toasts. A printer status receiver is registered only between
 * onStart and onStop.
 */
package com.garrezo.syl.activity;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrezo.syl.R;
import com.garrezo.syl.adapter.TabLayoutVPAdapter;
import com.garrezo.syl.base.BaseActivity;
import com.garrezo.syl.fragment.AllOrdersupFragment;
import com.garrezo.syl.fragment.CompletedOrdersupFragment;
import com.garrezo.syl.fragment.CustomerServicesupFragment;
import com.garrezo.syl.fragment.DeliveredOrdersupFragment;
import com.garrezo.syl.fragment.ReceivedOrdersupFragment;
import com.garrezo.syl.fragment.TobepaidOrdersupFragment;
import com.garrezo.syl.utils.ActivityTrackUtil;
import com.garrezo.syl.utils.PrintUtil.PrintTextItem;
import com.garrezo.syl.utils.PrintUtil.ReceiverRegistry;
import com.garrezo.syl.utils.ToastUtils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class SupplierOrderActivity extends BaseActivity {
    @BindView(R.id.tab_title)
    TabLayout tabTitle;
    @BindView(R.id.vp_pager)
    public ViewPager vpPager;

    private List<Fragment> fragments;
    private List<String> titles;
    private TabLayoutVPAdapter pagerAdapter;
    /**
     * Created with the activity it belongs to. It is registered in onStart and unregistered in
     * onStop, so it only listens while the screen is visible.
     */
    protected BroadcastReceiver receiver = new PrinterStatusReceiver(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_supplier_order);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);

        // The fragment order must match the title order: the page at position i is shown under
        // titles[i].
        fragments = new ArrayList<>();
        //全部
        allOrdersFragment = AllOrdersupFragment.newInstance();
        fragments.add(allOrdersFragment);
        //待支付
        fragments.add(new TobepaidOrdersupFragment());
        //待配送
        deliveredFragment = DeliveredOrdersupFragment.newInstance();
        fragments.add(deliveredFragment);
        //待收货
        receivedFragment = ReceivedOrdersupFragment.newInstance();
        fragments.add(receivedFragment);
        //已完成
        fragments.add(new CompletedOrdersupFragment());
        //售后
        fragments.add(new CustomerServicesupFragment());

        titles = new ArrayList<>();
        titles.add("全部");
        titles.add("待支付");
        titles.add("待配送");
        titles.add("待收货");
        titles.add("已完成");
        titles.add("售后");

        // setupWithViewPager rebuilds the tabs from the pager adapter, so these manually added
        // tabs are replaced once the pager is attached.
        tabTitle.addTab(tabTitle.newTab().setText(titles.get(0)));
        tabTitle.addTab(tabTitle.newTab().setText(titles.get(1)));
        tabTitle.addTab(tabTitle.newTab().setText(titles.get(2)));
        tabTitle.addTab(tabTitle.newTab().setText(titles.get(3)));
        tabTitle.addTab(tabTitle.newTab().setText(titles.get(4)));
        tabTitle.addTab(tabTitle.newTab().setText(titles.get(5)));

        pagerAdapter = new TabLayoutVPAdapter(getSupportFragmentManager(), fragments, titles);
        vpPager.setAdapter(pagerAdapter);
        tabTitle.setupWithViewPager(vpPager);

        // A limit of 6 keeps all six pages alive, so switching tabs does not recreate the
        // fragments that the public fields point to.
        vpPager.setOffscreenPageLimit(fragments.size());
    }

    @OnClick(R.id.img_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onStart() {
        super.onStart();
        ActivityTrackUtil.track(this);
        // Registration is paired with the unregister call in onStop, so every start is matched by
        // one stop.
        ReceiverRegistry.register(receiver, this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        ReceiverRegistry.unregister(receiver, this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus calls this on the main thread for each posted PrintTextItem, which is why it can
     * show a toast directly.
     */
    public void onEventMainThread(PrintTextItem item) {
        // Only items with code 2 produce a toast; items with any other code are ignored here.
        if (item.code == 2) {
            ToastUtils.show(this, item.label);
        }

    }

    public BluetoothAdapter bluetoothAdapter;
    /**
     * These three fields are assigned in onCreate from the same instances that are added to the
     * pager.
     */
    public ReceivedOrdersupFragment receivedFragment;
    public AllOrdersupFragment allOrdersFragment;
    public DeliveredOrdersupFragment deliveredFragment;


}
