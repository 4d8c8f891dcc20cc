/*
 * Hosts the app's four main tabs (home, classification, cart, mine) as fragments in one container.
 * It shows one fragment, hides the rest and keeps the bottom tab styling in step. On creation it
 * starts a location thread and takes the Task callback in run(). It also registers two local
 * broadcast receivers that post messages 1 and 2 to a HomeMessageHandler, and adds itself to
 * BaseActivity.activities. onResume refreshes the cart count when a token is stored. The selected
 * tab index is saved across recreation and used to restore which fragment is current.
 */
package com.garrezo.syl.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PersistableBundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.LocalBroadcastManager;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.garrezo.syl.R;
import com.garrezo.syl.base.BaseActivity;
import com.garrezo.syl.config.PermissionConfig;
import com.garrezo.syl.fragment.ClassificationFragment;
import com.garrezo.syl.fragment.HomeFragment;
import com.garrezo.syl.fragment.MineFragment;
import com.garrezo.syl.fragment.ShoppingcarFragment;
import com.garrezo.syl.net.Task;
import com.garrezo.syl.utils.ActivityHelper;
import com.garrezo.syl.utils.HttpUtils;
import com.garrezo.syl.utils.LocationLoader;
import com.garrezo.syl.utils.SpUtils;
import com.garrezo.syl.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class HomeActivity extends FragmentActivity implements Task {

    @BindView(R.id.fl_main_content)
    FrameLayout flMainContent;
    @BindView(R.id.tv_home)
    TextView tvHome;
    @BindView(R.id.tv_classification)
    TextView tvClassification;
    @BindView(R.id.tv_shoppingcart)
    TextView tvShoppingcart;
    @BindView(R.id.tv_mine)
    TextView tvMine;

    /**
     * These are the same objects as fragments[1], fragments[2] and fragments[3]. onActivityResult
     * forwards results to mineFragment.
     */
    public ClassificationFragment classificationFragment;
    public ShoppingcarFragment shoppingcarFragment;
    public MineFragment mineFragment;
    private long lastTapTime = 0;
    /**
     * Counts calls to run(). It is increased before the network check, so attempts with no network
     * count too.
     */
    public int locationRequestCount = 0;

    /**
     * The slot order is fixed: 0 home, 1 classification, 2 cart, 3 mine. The indices passed to
     * setTabChecked and switchFragment use the same order.
     */
    private Fragment[] fragments = new Fragment[4];
    /**
     * Index of the fragment now shown. switchFragment hides the fragment at this index, so it must
     * always point at the visible one.
     */
    private int currentIndex;

    //Fragment管理器
    FragmentManager fragmentManager;

    public Bundle savedInstanceState;
    public String pendingTag;

    private ChangeFragmentReceiver changeFragmentReceiver;
    LocalBroadcastManager broadcastManager;
    private GoodsNumReceiver goodsNumReceiver;
    @BindView(R.id.tv_message_num)
    public TextView tvMessageNum;

    /**
     * Time of the last back press that showed the exit hint; 0 means there has been none yet.
     */
    private long lastBackPressTime = 0;

    /**
     * Receives the messages posted by the two broadcast receivers below.
     */
    Handler handler = new HomeMessageHandler(HomeActivity.this);

    /**
     * Places the unread badge at 63% of screen width and shows the count, capped at "99+".
     * Example: on a 1080 px wide screen the left margin is 680 (1080 × 0.63 = 680.4, truncated).
     * "150" shows "99+", "7" shows "7" and "0" hides the badge. The text must be an integer
     * string, or parseInt throws NumberFormatException.
     */
    public final void showMessageNum(String messageNum) {
        //测量屏幕宽度：
        WindowManager windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        int screenWidth = display.getWidth();

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tvMessageNum.getLayoutParams();
        layoutParams.leftMargin = (int) (screenWidth * 0.63);
        tvMessageNum.setLayoutParams(layoutParams);
        int num = Integer.parseInt(messageNum);
        if (num > 99) {
            tvMessageNum.setText("99+");
        } else {
            tvMessageNum.setText(messageNum);
        }
        // The badge is made visible first, then hidden again for zero. A zero count therefore ends
        // INVISIBLE, which keeps its layout space.
        tvMessageNum.setVisibility(View.VISIBLE);
        if (num == 0) {
            tvMessageNum.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        //刷新购物车数量（红点）
        String token = SpUtils.getValue("token", "");
        // The cart count is requested only when a token is stored, that is, for a logged-in user.
        if (!"".equals(token)) {
            loadShopCount();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        ButterKnife.bind(this);

        ActivityHelper.init(this);


        //沉浸式状态栏
        ImmersionBar.with(this).transparentStatusBar().init();

        //获取地理位置的开关
        PermissionConfig.pushEnabled = true;
        // The flag is set just above, so the location thread starts on each creation.
        // LocationLoader gets this activity twice, once as its Task, and prepare() runs before its
        // thread is started.
        if (PermissionConfig.pushEnabled) {
            LocationLoader locationLoader = new LocationLoader(HomeActivity.this, HomeActivity.this);
            locationLoader.prepare();
            Thread loadThread = locationLoader.thread;
            loadThread.start();
        }

        //创建Fragment管理器
        fragmentManager = getSupportFragmentManager();

        //Fragment切换写法：只创建一次
        if (savedInstanceState == null) {
            //创建Fragment
            classificationFragment = ClassificationFragment.newInstance();
            shoppingcarFragment = ShoppingcarFragment.newInstance();
            mineFragment = MineFragment.newInstance();
            fragments[0] = HomeFragment.newInstance();
            fragments[1] = classificationFragment;
            fragments[2] = shoppingcarFragment;
            fragments[3] = mineFragment;

            FragmentTransaction transaction = fragmentManager.beginTransaction();
            for (Fragment fragment : fragments) {
                // Each fragment is tagged with its class name, which is the exact tag the restore
                // branch searches for. Changing one side means changing the other.
                transaction.add(R.id.fl_main_content, fragment, fragment.getClass().getName());
                // Only the home fragment is left visible, which matches currentIndex 0.
                if (!(fragment instanceof HomeFragment)) {
                    transaction.hide(fragment);
                }
            }
            currentIndex = 0;
            // commitAllowingStateLoss does not throw if the activity state has already been saved.
            transaction.commitAllowingStateLoss();
        } else {
            fragments[0] = fragmentManager.findFragmentByTag(HomeFragment.class.getName());
            fragments[1] = fragmentManager.findFragmentByTag(ClassificationFragment.class.getName());
            fragments[2] = fragmentManager.findFragmentByTag(ShoppingcarFragment.class.getName());
            fragments[3] = fragmentManager.findFragmentByTag(MineFragment.class.getName());
            classificationFragment = (ClassificationFragment) fragments[1];
            shoppingcarFragment = (ShoppingcarFragment) fragments[2];
            mineFragment = (MineFragment) fragments[3];
            // Restores the tab index saved by onSaveInstanceState; a missing key gives 0.
            currentIndex = savedInstanceState.getInt("SAVE_CURRENT_FRAGMENT_INDEX");
        }

        //注册广播接收者(商品数量)
        broadcastManager = LocalBroadcastManager.getInstance(this);
        // This action string must match what senders broadcast and what GoodsNumReceiver checks
        // again.
        IntentFilter intentFilter = new IntentFilter("syl.homeactivity.goodsnum");
        goodsNumReceiver = new GoodsNumReceiver();
        broadcastManager.registerReceiver(goodsNumReceiver, intentFilter);

        //注册广播接收者(切换Fragment)
        IntentFilter intentFilter1 = new IntentFilter("syl.homeactivity.changefragment");
        changeFragmentReceiver = new ChangeFragmentReceiver();
        broadcastManager.registerReceiver(changeFragmentReceiver, intentFilter1);

        //隐藏消息数量
        showMessageNum("0");

        //加入退出列表
        if (!BaseActivity.activities.contains(this)) {
            BaseActivity.activities.add(this);
        }

        // Kept in a public field after setup; it is null on a fresh start.
        this.savedInstanceState = savedInstanceState;
    }

    /*
     *  定位成功事件回调
     */
    @Override
    public final void run() {
        // With no stored "agid", this asks the location_store endpoint using the coordinates in
        // PermissionConfig and hands the reply to LocationCompleteCallback. With an agid, it sends
        // a local "syl.homeactivity.locationcomplete" broadcast instead of making a request.
        locationRequestCount += 1;
        String agid = SpUtils.getValue("agid", "");
        if ("".equals(agid)) {
            Map<String, String> params = new HashMap<>();
            // Concatenating with "" sends the coordinates as their decimal string form.
            params.put("lat", "" + PermissionConfig.latitude);
            params.put("lng", "" + PermissionConfig.longitude);
            if (!HttpUtils.isNetworkAvailable(HomeActivity.this)) {
                ToastUtils.show(HomeActivity.this, "网络不可用");
                return;
            }
            HttpUtils.sendRequest("/syl/v1/location_store", HomeActivity.this, "GET", params, new LocationCompleteCallback(HomeActivity.this));
        } else {
            Intent intent2fragment = new Intent("syl.homeactivity.locationcomplete");
            LocalBroadcastManager.getInstance(HomeActivity.this).sendBroadcast(intent2fragment);
        }
    }

    /**
     * Each tap first restyles the status bar, then highlights the tab and shows its fragment. The
     * classification tab uses dark status bar text with an extra 0.2f argument; the others use
     * light text.
     */
    @OnClick({R.id.tv_home, R.id.tv_classification, R.id.tv_shoppingcart, R.id.tv_mine})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_home:
                ImmersionBar.with(this).keyboardEnable(true)
                        .statusBarDarkFont(false)
                        .transparentStatusBar()
                        .init();
                setTabChecked(0);
                switchFragment(0);
                break;
            case R.id.tv_classification:
                ImmersionBar.with(this).keyboardEnable(true)
                        .statusBarDarkFont(true, 0.2f)
                        .transparentStatusBar()
                        .init();
                setTabChecked(1);
                switchFragment(1);
                break;
            case R.id.tv_shoppingcart:
                String token = SpUtils.getValue("token", "");
                // The cart tab needs a stored token. Without one, LoginActivity opens with type 0,
                // and the current tab and fragment stay as they were.
                if (!"".equals(token)) {
                    ImmersionBar.with(this).keyboardEnable(true)
                            .statusBarDarkFont(false)
                            .transparentStatusBar()
                            .init();
                    setTabChecked(2);
                    switchFragment(2);
                } else {//未登录
                    Intent intent = new Intent(HomeActivity.this, LoginActivity.class);
                    intent.putExtra("type", 0);
                    startActivity(intent);
                }

                break;
            case R.id.tv_mine:
                ImmersionBar.with(this).keyboardEnable(true)
                        .statusBarDarkFont(false)
                        .transparentStatusBar()
                        .init();
                setTabChecked(3);
                switchFragment(3);
                break;
        }
    }

    //获取购物车数量
    public final void loadShopCount() {
        // Reads s_id from the "s_id" preference, while the other screens here read "ss_id".
        // onResume calls this only when a token exists.
        Map<String, String> params = new HashMap<String, String>();
        String token = SpUtils.getValue("token", "");
        String storeId = SpUtils.getValue("s_id", "");
        params.put("token", token);
        params.put("s_id", storeId);
        if (!HttpUtils.isNetworkAvailable(HomeActivity.this)) {
            ToastUtils.show(HomeActivity.this, "网络不可用");
            return;
        }
        HttpUtils.sendRequest("/syl/v1/syl_shop_count", HomeActivity.this, "GET", params, new HomeShopCountCallback(HomeActivity.this));
    }

    /**
     * 返回
     */
    @Override
    public void onBackPressed() {
        // Two presses within 2000 ms exit. Example: a press at 10,000 ms shows the hint and
        // records 10,000. A press at 11,500 is 1,500 ms later, so every activity in
        // BaseActivity.activities is finished. A press at 12,500 would instead show the hint
        // again. Because lastBackPressTime starts at 0, the first press always shows the hint.
        if (System.currentTimeMillis() - lastBackPressTime > 2000) {
            ToastUtils.show(HomeActivity.this, "再按一次退出程序");
            lastBackPressTime = System.currentTimeMillis();
        } else {
            // The superclass onBackPressed is never called, so Back closes this activity only
            // through this loop.
            for (Activity activity : BaseActivity.activities) {
                activity.finish();
            }
        }
    }

    /**
     * Activity 销毁
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ImmersionBar.with(this).destroy();
        BaseActivity.activities.remove(this);
        // The receivers are non-null only if onCreate reached registration. Any exception from
        // unregistering is swallowed so the rest of onDestroy still runs.
        if (goodsNumReceiver != null) {
            try {
                broadcastManager.unregisterReceiver(goodsNumReceiver);
            } catch (Exception ex) {

            }
        }
        if (changeFragmentReceiver != null) {
            try {
                broadcastManager.unregisterReceiver(changeFragmentReceiver);
            } catch (Exception ex) {

            }
        }
        // Leaves the location flag on for the next creation.
        PermissionConfig.pushEnabled = true;
    }

    /*
       选中分类Tab
     */
    public final void showClassificationTab() {
        ImmersionBar.with(this).keyboardEnable(true)
                .statusBarDarkFont(false)
                .transparentStatusBar()
                .init();
        setTabChecked(1);
    }

    /*
        Tab页切换
     */
    final void setTabChecked(int currentTab) {
        this.resetTabs();
        Drawable drawableCheck;
        switch (currentTab) {
            case 0:
                tvHome.setTextColor(this.getResources().getColor(R.color.blue0DAFFA));
                drawableCheck = this.getResources().getDrawable(R.mipmap.home_checked);
                tvHome.setCompoundDrawablesWithIntrinsicBounds(null, drawableCheck, null, null);
                break;
            case 1:
                tvClassification.setTextColor(this.getResources().getColor(R.color.blue0DAFFA));
                drawableCheck = this.getResources().getDrawable(R.mipmap.classification_checked);
                tvClassification.setCompoundDrawablesWithIntrinsicBounds(null, drawableCheck, null, null);
                break;
            case 2:
                tvShoppingcart.setTextColor(this.getResources().getColor(R.color.blue0DAFFA));
                drawableCheck = this.getResources().getDrawable(R.mipmap.shoppingcart_checked);
                tvShoppingcart.setCompoundDrawablesWithIntrinsicBounds(null, drawableCheck, null, null);
                break;
            case 3:
                tvMine.setTextColor(this.getResources().getColor(R.color.blue0DAFFA));
                drawableCheck = this.getResources().getDrawable(R.mipmap.mine_checked);
                tvMine.setCompoundDrawablesWithIntrinsicBounds(null, drawableCheck, null, null);
                break;
        }
    }

    private void resetTabs() {
        tvHome.setTextColor(this.getResources().getColor(R.color.gray666));
        Drawable drawableCheck = this.getResources().getDrawable(R.mipmap.home_unchecked);
        // Icons go in the top drawable slot of each TextView, above its label.
        tvHome.setCompoundDrawablesWithIntrinsicBounds(null, drawableCheck, null, null);

        tvClassification.setTextColor(this.getResources().getColor(R.color.gray666));
        drawableCheck = this.getResources().getDrawable(R.mipmap.classification_unchcked);
        tvClassification.setCompoundDrawablesWithIntrinsicBounds(null, drawableCheck, null, null);

        tvShoppingcart.setTextColor(this.getResources().getColor(R.color.gray666));
        drawableCheck = this.getResources().getDrawable(R.mipmap.shoppingcart_unchecked);
        tvShoppingcart.setCompoundDrawablesWithIntrinsicBounds(null, drawableCheck, null, null);

        tvMine.setTextColor(this.getResources().getColor(R.color.gray666));
        drawableCheck = this.getResources().getDrawable(R.mipmap.mine_uncheked);
        tvMine.setCompoundDrawablesWithIntrinsicBounds(null, drawableCheck, null, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results go only to the mine fragment, whatever the request code.
        mineFragment.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 切换Fragment的方法
     */
    public final void switchFragment(int index) {
        // Tapping the current tab again does nothing. Example: going from 0 to 2 hides
        // fragments[0], shows fragments[2] and sets currentIndex to 2. The index must be 0–3, or
        // the array access throws.
        if (currentIndex == index) {
            return;
        }
        getSupportFragmentManager()
                .beginTransaction()
                .hide(fragments[currentIndex])
                .show(fragments[index])
                .commitAllowingStateLoss();
        currentIndex = index;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Written under the key that onCreate reads back. Both overloads store it, so the index
        // survives whichever one is called.
        outState.putInt("SAVE_CURRENT_FRAGMENT_INDEX", currentIndex);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        outState.putInt("SAVE_CURRENT_FRAGMENT_INDEX", currentIndex);
        super.onSaveInstanceState(outState, outPersistentState);
    }

    /*
        商品数量监听
     */
    private final class GoodsNumReceiver extends BroadcastReceiver {

        private GoodsNumReceiver() {
        }

        @Override
        public final void onReceive(Context context, Intent intent) {
            // The action is checked again even though the filter already limits it. A match posts
            // a message with what 1 to handler, which does the actual handling.
            if (intent.getAction().equals("syl.homeactivity.goodsnum")) {
                Message message = new Message();
                message.what = 1;
                handler.sendMessage(message);
            }
        }

    }

    private final class ChangeFragmentReceiver extends BroadcastReceiver {

        private ChangeFragmentReceiver() {
        }

        @Override
        public final void onReceive(Context context, Intent intent) {
            // Same pattern as GoodsNumReceiver, posting what 2 for the change-fragment broadcast.
            if (intent.getAction().equals("syl.homeactivity.changefragment")) {
                Message message = new Message();
                message.what = 2;
                handler.sendMessage(message);
            }
        }
    }

}
