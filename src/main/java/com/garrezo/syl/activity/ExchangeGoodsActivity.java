/*
 * Shows one exchangeable goods item. onCreate sets up the status bar and a JavaScript-enabled
 * WebView, then fetches the item's details for the "good_id" intent extra with a GET request whose
 * callback receives this activity. The recharge button posts an order only after vcoinDetails has
 * been filled in and the stock, coin and id checks pass. The goto button asks HomeActivity to
 * switch fragments. The class extends FragmentActivity rather than BaseActivity, so it adds itself
 * to BaseActivity.activities on create and removes itself on destroy. initBanner is a static entry
 * point that wires the banner with listeners that hold this activity.
 */
package com.garrezo.syl.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.garrezo.syl.MyApplication;
import com.garrezo.syl.R;
import com.garrezo.syl.base.BaseActivity;
import com.garrezo.syl.bean.VcoinDetailsBean;
import com.garrezo.syl.utils.HttpUtils;
import com.garrezo.syl.utils.LocalWebViewClient;
import com.garrezo.syl.utils.SpUtils;
import com.garrezo.syl.utils.ToastUtils;
import com.youth.banner.Banner;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExchangeGoodsActivity extends FragmentActivity {


    @BindView(R.id.banner_home)
    Banner bannerHome;
    @BindView(R.id.numindicat)
    TextView numindicat;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.txt_tip)
    TextView txtTip;
    @BindView(R.id.tv_goto)
    TextView tvGoto;
    @BindView(R.id.txt_recharge)
    TextView txtRecharge;
    @BindView(R.id.webview)
    WebView webView;
    @BindView(R.id.status_bar_view)
    View statusBarView;


    /**
     * Stays null until something outside onCreate assigns it, and onViewClicked ignores the
     * recharge button while it is null.
     */
    VcoinDetailsBean vcoinDetails;
    /**
     * Taken from the "good_id" extra, falling back to -999 when the extra is absent; -999 blocks
     * the order request in onViewClicked.
     */
    int goodId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exchange_goods);
        ButterKnife.bind(this);
        /**
         * 设置状态栏
         */
        ImmersionBar.with(this).statusBarView(statusBarView).init();

        /**
         * 初始化webview
         */
        webView.getSettings().setJavaScriptEnabled(true);
        LocalWebViewClient client = new LocalWebViewClient(webView);
        webView.setWebViewClient(client);
        webView.setVerticalScrollBarEnabled(false);


        /**
         * 获取商品的信息
         */
        goodId = getIntent().getIntExtra("good_id",-999);

        String token = SpUtils.getValue("token","");
        Map<String,String> params = new HashMap<>();
        params.put("token",token);
        params.put("good_id",goodId+"");
        // The network check runs before sending. With no connection only a toast appears, no
        // details load and vcoinDetails stays null.
        if(!HttpUtils.isNetworkAvailable(MyApplication.getContext())){
            ToastUtils.showToast(this,"网络不可用");
        }else{
            HttpUtils.sendRequest("/syl/v1/vcoin_details", this, "GET", params,
                    new ExchangeGoodsInfoCallback(this));
        }

        // The contains check keeps the same instance from being listed twice in the shared static
        // list.
        if(!BaseActivity.activities.contains(this)){
            BaseActivity.activities.add(this);
        }

    }

    @Override
    protected void onPause() {
        /**
         * 重新加载webview
         */
        webView.reload();

        super.onPause();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // stopAutoPlay halts the automatic paging that initBanner turned on; the null check covers
        // a banner field that was never bound.
        if(bannerHome!=null)bannerHome.stopAutoPlay();
        ImmersionBar.with(this).destroy();
        // Pairs with the add in onCreate, so the shared list does not keep a destroyed activity.
        BaseActivity.activities.remove(this);
    }


    @OnClick({R.id.img_backfirst, R.id.tv_goto, R.id.txt_recharge})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_backfirst:
                finish();
                break;
            case R.id.tv_goto:
                // The local broadcast goes out before HomeActivity is started, so any receiver
                // registered with LocalBroadcastManager for this action gets it first; the intent
                // carries no extras.
                Intent intent = new Intent("syl.homeactivity.changefragment");
                LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
                Intent intent1 = new Intent(this,HomeActivity.class);
                startActivity(intent1);
                break;
            case R.id.txt_recharge:
                if(vcoinDetails==null){
                    break;
                }
                // Zero stock only shows a toast. Example: inventory 3, is_vcoin 1 and goodId 12
                // send a POST with good_id "12". A negative inventory, an is_vcoin other than 1,
                // or a goodId of -999 does nothing.
                if(vcoinDetails.inventory==0){
                    ToastUtils.showToast(this,"库存不足");
                }else {
                    if(vcoinDetails.inventory>0&&vcoinDetails.is_vcoin==1&&goodId!=-999){
                        String token = SpUtils.getValue("token", "");

                        Map<String,String> params = new HashMap<>();
                        params.put("token", token);
                        params.put("good_id", ""+goodId);
                        if(!HttpUtils.isNetworkAvailable(MyApplication.getContext())){
                            ToastUtils.showToast(this,"网络不可用");
                        }else{
                            HttpUtils.sendRequest("/syl/v1/goods_orders/add", this, "POST",params, new ExchangeGoodsMessageCallback(this));
                        }
                    }
                }
                break;
        }
    }

    /**
     * 初始化轮播图
     */
    static void initBanner(ExchangeGoodsActivity activity, Banner banner, List list) {
        // The image loader, the image list and autoplay are set before start(), which builds the
        // pages from them. The page listener goes on activity.bannerHome rather than on the banner
        // argument, so it only applies to the passed banner when the two are the same view.
        banner.setImageLoader(new ExchangeGoodsImageLoader(activity));
        banner.setImages(list);
        banner.isAutoPlay(true);
        activity.bannerHome.setOnPageChangeListener(new ExchangeGoodsPageListener(activity, list));
        banner.start();
        // The click listener is attached after start() and reports to the same activity.
        banner.setOnBannerClickListener(new ExchangeGoodsBannerListener(activity));
    }

}
