/*
 * Hosts two fragments in one container and switches between them by hiding and showing, never
 * replacing. On a fresh start onCreate creates both, adds them and hides all but the stock one.
 * After recreation it finds the restored instances by class-name tag and reads back currentIndex,
 * which both onSaveInstanceState overloads store. A local broadcast with the price action becomes
 * message what 2 on the handler. Tab changes go to PurchaseTabCheckListener, which receives the
 * activity, and showFragment(int) swaps the visible fragment.
 */
package com.garrezo.syl.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PersistableBundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrezo.syl.R;
import com.garrezo.syl.base.BaseActivity;
import com.garrezo.syl.fragment.PurchaseOrderFragment;
import com.garrezo.syl.fragment.StockPurchaseFragment;

/**
 * 采购管理的主页，两个Tab，一个是传统采购管理，另一个是采购订单
 */

public class PurchaseManageActivity extends BaseActivity {
    @BindView(R.id.rb_home)
    RadioButton rbHome;
    @BindView(R.id.rb_mine)
    RadioButton rbMine;
    @BindView(R.id.rg_main)
    RadioGroup rgMain;
    @BindView(R.id.fl_main_content)
    FrameLayout flMainContent;

    /**
     * Index into fragments of the visible fragment: 0 is the stock fragment and 1 the order
     * fragment.
     */
    private int currentIndex;
    /**
     * These two public fields are set only on a fresh start; after recreation they stay null, and
     * only fragments holds the restored instances.
     */
    public StockPurchaseFragment stockFragment;         //传统采购
    public PurchaseOrderFragment orderFragment;         //采购订单

    FragmentManager fragmentManager;
    //管理所有的Fragment
    private Fragment[] fragments = new Fragment[2];
    /**
     * PriceReceiver sends its price messages, what 2, to this handler.
     */
    Handler handler = new PurchaseManageMessageHandler(this);
    @BindView(R.id.img_search)
    AppCompatImageView imgSearch;

    LocalBroadcastManager broadcastManager;
    /**
     * Null until onCreate registers it; onDestroy checks it before unregistering.
     */
    PriceReceiver priceReceiver;

    /**
     * Turns each price broadcast into a message on the activity's handler, leaving the work to the
     * handler.
     */
    private final class PriceReceiver extends BroadcastReceiver {
        @Override
        public final void onReceive(Context paramAnonymousContext, Intent intent) {
            if (intent.getAction().equals("syl.purchasemanageactivity.price")) {
                Message message = new Message();
                message.what = 2;
                handler.sendMessage(message);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (priceReceiver != null) {
            try {
                // Any exception from unregistering is swallowed so destruction carries on.
                broadcastManager.unregisterReceiver(priceReceiver);
            } catch (Exception localException) {
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase_manage);
        ButterKnife.bind(this);

        broadcastManager = LocalBroadcastManager.getInstance(this);
        fragmentManager = getSupportFragmentManager();
        // When state is restored, the FragmentManager has already re-added both fragments. Adding
        // them again would duplicate them, so they are only looked up.
        if (savedInstanceState == null) {
            stockFragment = StockPurchaseFragment.newInstance();
            fragments[0] = stockFragment;
            orderFragment = PurchaseOrderFragment.newInstance();
            fragments[1] = orderFragment;
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            //循环加入，但是只显示传统采购管理的页面
            for (Fragment fragment : fragments) {
                // The tag is the class name, the same key the restore branch searches for;
                // changing one means changing the other.
                transaction.add(R.id.fl_main_content, fragment, fragment.getClass().getName());
                // Only the stock fragment is left visible, which matches currentIndex 0 below.
                if (!(fragment instanceof StockPurchaseFragment)) {
                    transaction.hide(fragment);
                }
            }
            currentIndex = 0;
            // Commits even if state has already been saved; in that case the transaction may be
            // lost on recreation.
            transaction.commitAllowingStateLoss();
        } else {
            fragments[0] = fragmentManager.findFragmentByTag(StockPurchaseFragment.class.getName());
            fragments[1] = fragmentManager.findFragmentByTag(PurchaseOrderFragment.class.getName());
            // getInt returns 0 when the key is missing, which falls back to the stock tab.
            currentIndex = savedInstanceState.getInt("SAVE_CURRENT_FRAGMENT_INDEX");
        }
        rgMain.setOnCheckedChangeListener(new PurchaseTabCheckListener(this));
        //注册一个广播，监听价格变化
        IntentFilter filter = new IntentFilter("syl.purchasemanageactivity.price");
        priceReceiver = new PriceReceiver();
        // With LocalBroadcastManager, only broadcasts sent in this process through the same
        // manager reach the receiver.
        broadcastManager.registerReceiver(priceReceiver, filter);
    }


    /**
     * 切换 Fragment
     */
    public final void showFragment(int index) {
        // Re-selecting the visible tab does nothing. Example: with currentIndex 0, showFragment(1)
        // hides fragments[0], shows fragments[1] and sets currentIndex to 1. Any index other than
        // 0 or 1 throws ArrayIndexOutOfBoundsException.
        if (currentIndex == index)
            return;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        //隐藏当前的
        transaction.hide(fragments[currentIndex]);
        //显示点击的
        transaction.show(fragments[index]);
        transaction.commitAllowingStateLoss();
        currentIndex = index;
    }

    /**
     * 保存当前的Fragment 索引
     */
    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        // Stores the same key as the one-argument overload, so the index is restored whichever
        // overload the framework calls.
        outState.putInt("SAVE_CURRENT_FRAGMENT_INDEX", currentIndex);
        super.onSaveInstanceState(outState, outPersistentState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putInt("SAVE_CURRENT_FRAGMENT_INDEX", currentIndex);
        super.onSaveInstanceState(outState);
    }

    @OnClick({R.id.img_back, R.id.img_search})
    public void onViewClicked(View view) {
        // Back closes the activity. Search opens SupplierSearchActivity with the marker value
        // under "from".
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_search:
                Intent intent = new Intent(this, SupplierSearchActivity.class);
                intent.putExtra("from", "jh");
                startActivity(intent);
                break;
        }
    }
}
