/*
 * Shows one supplier's page, with a commodity tab and a shop tab as two fragments, and keeps a
 * cart badge for that supplier. onCreate builds or restores the fragments, registers a local
 * broadcast receiver, requests the supplier details and calls loadShopCart; supplierId and token,
 * read there once, go into every request. Later cart reloads come from the cart icon and from
 * onComplete, which CommodityFragment.Callback calls. A "syl.commodityfragment.numchange"
 * broadcast is forwarded to the handler as a message with what = 1. supplierDetails and shopCart
 * start null, and the click handlers read whatever value they hold at click time. The activity
 * adds itself to BaseActivity.activities on create and removes itself on destroy.
 */
package com.garrezo.syl.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gigamole.library.ShadowLayout;
import com.gyf.barlibrary.ImmersionBar;
import com.garrezo.syl.R;
import com.garrezo.syl.base.BaseActivity;
import com.garrezo.syl.bean.SupplierDetails;
import com.garrezo.syl.bean.SupplierShopCart;
import com.garrezo.syl.fragment.CommodityFragment;
import com.garrezo.syl.fragment.ShopFragment;
import com.garrezo.syl.utils.DialogUtils;
import com.garrezo.syl.utils.HttpUtils;
import com.garrezo.syl.utils.SpUtils;
import com.garrezo.syl.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class SupplierDetailActivity extends FragmentActivity implements CommodityFragment.Callback  {

    /**
     * Count badge over the cart icon; showMessageNum sets its left margin from the screen width
     * each time it updates the text.
     */
    @BindView(R.id.tv_message_num)
    public TextView tvMessageNum;
    @BindView(R.id.img_back)
    AppCompatImageView imgBack;
    @BindView(R.id.img_search)
    AppCompatImageView imgSearch;
    @BindView(R.id.img_clear)
    AppCompatImageView imgClear;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.txt_nickname)
    TextView txtNickname;
    @BindView(R.id.txt_discrible)
    TextView txtDiscrible;
    @BindView(R.id.img_down)
    AppCompatImageView imgDown;
    @BindView(R.id.shadow_up)
    ShadowLayout shadowUp;
    @BindView(R.id.txt_commdity)
    TextView txtCommdity;
    @BindView(R.id.rl_rgtitle)
    RelativeLayout rlRgtitle;
    @BindView(R.id.view_title)
    View viewTitle;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.img_logo)
    AppCompatImageView imgLogo;
    @BindView(R.id.txt_shop)
    TextView txtShop;
    @BindView(R.id.txt_fullreduce)
    TextView txtFullreduce;
    @BindView(R.id.fragment)
    FrameLayout fragment;
    @BindView(R.id.txt_sumprice)
    TextView txtSumprice;
    @BindView(R.id.txt_tip)
    TextView txtTip;
    @BindView(R.id.txt_tocart)
    TextView txtTocart;
    @BindView(R.id.ll_forpop)
    LinearLayout llForpop;
    @BindView(R.id.status_bar_view)
    View statusBarView;

    /**
     * Index into fragments of the tab now shown. It is saved under "SAVE_CURRENT_FRAGMENT_INDEX"
     * and read back in onCreate when the activity is recreated.
     */
    private int currentFragmentIndex;
    /**
     * switchFragment and the tab clicks use this order as fixed indexes: 0 for commodity, 1 for
     * shop.
     */
    private Fragment[] fragments = new Fragment[2];  //第一个是商品界面，第二个是商铺界面
    /**
     * Public, so code holding this activity can read which supplier is shown; it is sent as "s_id"
     * in both requests.
     */
    public int supplierId;
    String token;
    public SupplierDetails supplierDetails;
    SupplierShopCart shopCart;
    LocalBroadcastManager broadcastManager;
    NumChangeReceiver numReceiver;

    /**
     * Receives what = 1 from NumChangeReceiver, so the broadcast is not handled inside onReceive
     * itself.
     */
    Handler handler = new SupplierDetailHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_supplier_detail);
        ButterKnife.bind(this);
        // A missing "sid" extra gives -1, which is still sent to the server as "-1".
        supplierId = getIntent().getIntExtra("sid", -1);
        broadcastManager = LocalBroadcastManager.getInstance(this);
        // Only broadcasts with exactly this action reach numReceiver; the sender must use the same
        // string.
        IntentFilter intentFilter = new IntentFilter("syl.commodityfragment.numchange");
        numReceiver = new NumChangeReceiver();
        broadcastManager.registerReceiver(numReceiver, intentFilter);
        FragmentManager fragmentManager = getSupportFragmentManager();
        // On a fresh start both fragments are added in one transaction and the shop one is hidden,
        // so only the commodity tab shows and index 0 is correct.
        if (savedInstanceState == null) {
            Fragment fragment1 = CommodityFragment.newInstance();
            Fragment fragment2 = ShopFragment.newInstance();
            fragments[0] = fragment1;
            fragments[1] = fragment2;
            FragmentTransaction transaction = fragmentManager.beginTransaction();  //开始事物
            for (Fragment fragment : fragments) {
                // The class name is the tag, because the restore branch finds the same fragments
                // again by these names after recreation.
                transaction.add(R.id.fragment, fragment, fragment.getClass().getName());
                if (!(fragment instanceof CommodityFragment)) {
                    transaction.hide(fragment);
                }
            }
            currentFragmentIndex = 0;
            transaction.commit(); // 提交事物
        }else{ // 系统重新启动activity
            Fragment fragment1 = fragmentManager.findFragmentByTag(CommodityFragment.class.getName());
            Fragment fragment2 = fragmentManager.findFragmentByTag(ShopFragment.class.getName());
            fragments[0] = fragment1;
            fragments[1] = fragment2;
            currentFragmentIndex = savedInstanceState.getInt("SAVE_CURRENT_FRAGMENT_INDEX");
        }
        token = SpUtils.getValue("token", "");
        // Hides the badge and positions it before any cart data arrives, because a count of 0
        // makes it invisible.
        showMessageNum(0);
        Map<String,String> map = new HashMap<>();
        map.put("token",token);
        map.put("s_id",supplierId+"");
        // With no network only a toast appears and no request is sent, so supplierDetails stays
        // null and the img_down click does nothing.
        if (!HttpUtils.isNetworkAvailable(SupplierDetailActivity.this)){
            ToastUtils.showToast(SupplierDetailActivity.this,"网络不可用");
        }else {
            HttpUtils.sendRequest("/syl/v1/supplier_details", this, "GET", map, new SupplierDetailCallback(this));
        }
        // The cart is requested separately from the details, so one request can succeed while the
        // other fails.
        loadShopCart();

        ImmersionBar.with(this)
                .statusBarView(statusBarView)
                .init();
        // The check stops a second entry when onCreate runs again on the same instance.
        if (!BaseActivity.activities.contains(this)) {
            BaseActivity.activities.add(this);
        }
    }

    /**
     * Returns early on the current tab, so no transaction is committed. Example: from 0 to 1, the
     * commodity fragment is hidden, the shop fragment is shown, and currentFragmentIndex becomes
     * 1.
     */
    private void switchFragment(int index) {
        if (currentFragmentIndex == index) return;
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();  //开始事物
        transaction.hide(fragments[currentFragmentIndex]).show(fragments[index]).commit();
        currentFragmentIndex = index;
    }

    /**
     * Called from onCreate, from the cart icon and from onComplete; the response goes to
     * SupplierShopCartCallback.
     */
    final void loadShopCart() { //加载购物车里的物品
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("s_id", supplierId + "");
        if (!HttpUtils.isNetworkAvailable(SupplierDetailActivity.this)) {
            ToastUtils.showToast(SupplierDetailActivity.this, "网络不可用");
        } else {
            HttpUtils.sendRequest("/syl/v1/supplier_shop_cart", SupplierDetailActivity.this, "GET", map, new SupplierShopCartCallback(SupplierDetailActivity.this));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BaseActivity.activities.remove(this);
        ImmersionBar.with(this).destroy();
        // Any exception from unregistering is swallowed, so onDestroy always finishes.
        if(numReceiver != null){
            try{
                broadcastManager.unregisterReceiver(numReceiver);
            }catch (Exception e){
            }
        }
    }

    /**
     * The margin is 13% of the display width; for example a width of 1080 gives (int) 140.4 = 140
     * px. Counts above 99 show "99+", 0 hides the badge, and other values, including negatives,
     * show as they are.
     */
    final void showMessageNum(int num) { // 设置数量角标
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tvMessageNum.getLayoutParams();
        layoutParams.leftMargin = (int) (width * 0.13);
        tvMessageNum.setLayoutParams(layoutParams);
        if (num > 99) {
            tvMessageNum.setText("99+");
        } else {
            tvMessageNum.setText(String.valueOf(num));
        }
        tvMessageNum.setVisibility(View.VISIBLE);
        // Visibility is set to VISIBLE first, so a badge hidden earlier reappears on any nonzero
        // count.
        if (num == 0) {
            tvMessageNum.setVisibility(View.INVISIBLE);
        }
    }

    @OnClick({R.id.img_back, R.id.img_down, R.id.txt_commdity, R.id.txt_shop, R.id.img_cart,R.id.txt_tocart,R.id.txt_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_down:
                // The dialog reads fee_arr.get(0) and get(1), so fee_arr must hold at least two
                // entries once details are loaded.
                if(supplierDetails != null)
                {
                    DialogUtils.showSupplierDescribleDialog(SupplierDetailActivity.this,supplierDetails.nickname,
                            supplierDetails.business_desc, supplierDetails.full_reduction,
                            supplierDetails.fee_arr.get(0), supplierDetails.fee_arr.get(1),supplierDetails.logo);
                }
                break;
            case R.id.txt_commdity:
                switchFragment(0);
                updateTabs(0);
                break;
            case R.id.txt_shop:
                switchFragment(1);
                updateTabs(1);
                break;
            // The popup receives shopCart as it is at this moment, which is null if no cart
            // response has assigned it yet.
            case R.id.img_cart :
                loadShopCart();
                DialogUtils.showShopCartPopupByShop(llBottom, llForpop, SupplierDetailActivity.this, shopCart, token, supplierId);
                break;
            // Finishing after starting the new screen removes this page from the back stack; the
            // same happens for search.
            case R.id.txt_tocart:
                startActivity(new Intent(SupplierDetailActivity.this,CarActivity.class));
                finish();
                break;
            case R.id.txt_search :
                startActivity(new Intent(SupplierDetailActivity.this,HomeSearchActivity.class));
                finish();
                break;
        }
    }

    /**
     * Both tabs are first reset to the plain look (14sp, gray, white underline), then the chosen
     * tab gets 16sp, black, a blue underline and setSelected(true). An index other than 0 or 1
     * leaves both tabs plain.
     */
    private void updateTabs(int index) {
        txtCommdity.setTextSize(14);
        txtCommdity.setTextColor(getResources().getColor(R.color.grayaaa));
        Drawable drawable = getResources().getDrawable(R.drawable.white_view);
        txtCommdity.setCompoundDrawablesWithIntrinsicBounds(null,null,null,drawable);
        txtShop.setTextSize(14);
        txtShop.setTextColor(getResources().getColor(R.color.grayaaa));
        txtShop.setCompoundDrawablesWithIntrinsicBounds(null,null,null,drawable);
        switch (index) {
            case 0:
                txtCommdity.setTextSize(16);
                txtCommdity.setTextColor(getResources().getColor(R.color.black333));
                Drawable drawable1 = getResources().getDrawable(R.drawable.blue_view);
                txtCommdity.setCompoundDrawablesWithIntrinsicBounds(null,null,null,drawable1);
                txtCommdity.setSelected(true);
                break;
            case 1:
                txtShop.setTextSize(16);
                txtShop.setTextColor(getResources().getColor(R.color.black333));
                Drawable drawable2 = getResources().getDrawable(R.drawable.blue_view);
                txtShop.setCompoundDrawablesWithIntrinsicBounds(null,null,null,drawable2);
                txtShop.setSelected(true);
                break;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The index is put before super, so the bundle holds it when onCreate receives it again.
        outState.putInt("SAVE_CURRENT_FRAGMENT_INDEX",currentFragmentIndex);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onComplete() {
        loadShopCart();
    }

    private final class NumChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The filter already limits the action, so this check only repeats it.
            if (intent.getAction().equals("syl.commodityfragment.numchange")) {  //如果满足过滤条件
                Message message = new Message();
                message.what = 1;
                handler.sendMessage(message);
            }
        }
    }
}
