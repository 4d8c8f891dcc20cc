/*
 * Shows the detail screen for one goods item. It reads good_id from the launching intent and
 * requests the item details, and it also requests the cart count when a login token is stored. It
 * hosts three classification fragments in a pager whose swiping can be locked, tied to a tab
 * strip. Clicks handle going back, opening the cart, posting the item to goods_join_used (or
 * opening login), and either fetching specifications or searching for similar goods. Listener and
 * callback objects receive the activity itself and reach its public fields, and the static
 * showCarCount methods place and fill the two cart badges.
 */
package com.garrezo.syl.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrezo.syl.R;
import com.garrezo.syl.adapter.SylOneAdapter;
import com.garrezo.syl.base.BaseActivity;
import com.garrezo.syl.config.PermissionConfig;
import com.garrezo.syl.fragment.ClassinessFragment;
import com.garrezo.syl.fragment.ClassinessFragment2;
import com.garrezo.syl.fragment.ClassinessFragment3;
import com.garrezo.syl.utils.DialogUtils;
import com.garrezo.syl.utils.HttpUtils;
import com.garrezo.syl.utils.SpUtils;
import com.garrezo.syl.utils.SpecificationsLoader;
import com.garrezo.syl.utils.ToastUtils;
import com.garrezo.syl.widget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class CommondityDetailActivity extends BaseActivity implements DialogUtils.Callback {

    @BindView(R.id.img_back)
    AppCompatImageView imgBack;
    @BindView(R.id.tv_message_num)
    public TextView tvMessageNum;
    @BindView(R.id.tv_message_num2)
    public TextView tvMessageNum2;
    @BindView(R.id.tab_title)
    TabLayout tabTitle;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    ClassinessFragment firstFragment;
    public ClassinessFragment3 thirdFragment;

    @BindView(R.id.nsv_jd_test_vp)
    public NoScrollViewPager nsvJdTestVp;
    @BindView(R.id.rl_title1)
    public RelativeLayout rlTitle1;
    @BindView(R.id.img_car)
    public AppCompatImageView imgCar;
    @BindView(R.id.rl_title2)
    public RelativeLayout rlTitle2;
    @BindView(R.id.tv_jd_test_info)
    TextView tvJdTestInfo;
    boolean flag=false;
    @BindView(R.id.txt_tip)
    public TextView txtTip;
    @BindView(R.id.img_tipcancel)
    public AppCompatImageView imgTipcancel;
    @BindView(R.id.rl_tip)
    public RelativeLayout rlTip;
    @BindView(R.id.txt_commonlyused)
    TextView txtCommonlyused;
    float initialScale = 1;
    @BindView(R.id.img_carfirst)
    public AppCompatImageView imgCarfirst;
    float fadeOffset = 0;
    @BindView(R.id.img_received)
    AppCompatImageView imgReceived;
    String token;
    @BindView(R.id.txt_addtocar)
    TextView txtAddtocar;
    /**
     * Taken from the good_id intent extra, which is null if the extra is absent, and sent as-is in
     * the detail, goods_join_used and specification requests.
     */
    public String goodId;
    /**
     * Not assigned anywhere in this class, so the similar-goods search sends an empty word unless
     * another class in the package sets it.
     */
    String searchWord = "";
    private ArrayList<Fragment> fragments;
int pendingCount;
String pendingText;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commondity_detail);
        // Binding must run before any bound field is used; the tip close listener below would
        // otherwise be attached to a null field and throw.
        ButterKnife.bind(this);
        // Resets the shared static retry counter so each detail screen starts from zero; onDestroy
        // resets it again on exit.
        PermissionConfig.retryCount=0;
        //拿到传过来的数据进行设置
        goodId = getIntent().getStringExtra("good_id");
        token = SpUtils.getValue("token", "");
        imgTipcancel.setOnClickListener(new CommondityDetailCloseTipListener(this));

        String token = SpUtils.getValue("token", "");
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("good_id", goodId);
        // Without network the detail request is skipped and only a toast is shown; nothing in this
        // class sends it again later.
        if (!HttpUtils.isNetworkAvailable(this)) {
                ToastUtils.showToast(this, "网络不可用");
        } else {
            HttpUtils.sendRequest("/syl/v1/syl_goods_details", this, "GET", map,
                            new CommondityDetailInfoCallback(this));}


        // The check uses the token field, not the local copy above; with the empty default, no
        // cart-count request is made and the badges keep their layout state.
        if(!"".equals(this.token)){
           loadShopCount();
        }

        fragments = new ArrayList<>();
        //创建frament对象
        firstFragment = ClassinessFragment.newInstance();
        ClassinessFragment2 secondFragment = ClassinessFragment2.newInstance();
        thirdFragment = ClassinessFragment3.newInstance();
        //把碎片加入ArrayList
        fragments.add(firstFragment);
        fragments.add(secondFragment);
        fragments.add(thirdFragment);
        //将fragment绑定到Activity
        SylOneAdapter adapter = new SylOneAdapter(getSupportFragmentManager(), fragments);
        nsvJdTestVp.setAdapter(adapter);
        /**
         * TabLayout与ViewPager关联
         */
        tabTitle.setupWithViewPager(nsvJdTestVp);

        // With three pages and a limit of three, every fragment stays created, so the text views
        // of firstFragment used by the add-to-cart branch remain alive while another tab is
        // showing.
        nsvJdTestVp.setOffscreenPageLimit(fragments.size());
        // Both listeners are built with this activity, so they can call setPagerScrollLocked,
        // setInfoMode and the public fields.
        tabTitle.addOnTabSelectedListener(new CommondityDetailTabSelectedListener(this));
        nsvJdTestVp.addOnPageChangeListener(new CommondityDetailPageChangeListener(this));
    }

    /**
     * Uses the token field read in onCreate, not a fresh read, together with the stored s_id; when
     * offline it only shows a toast.
     */
    private void loadShopCount() {
        String s_id = SpUtils.getValue("s_id", "");
        Map<String,String> countMap=new HashMap<>();
        countMap.put("token",token);
        countMap.put("s_id",s_id);
        if(!HttpUtils.isNetworkAvailable(this)){
            ToastUtils.showToast(this, "网络不可用");
        }else{
            HttpUtils.sendRequest("/syl/v1/syl_shop_count", this, "GET", countMap,new CommondityDetailShopCountCallback(this));
        }}



    public final void setPagerScrollLocked(boolean z) {
        if(z){
            nsvJdTestVp.setNoScroll(true);
        }else {
            nsvJdTestVp.setNoScroll(false);
        }
    }

    /**
     * After each call exactly one of the info text and the tab strip is visible: true shows the
     * info text and removes the tabs from layout, and false does the reverse.
     */
    public final void setInfoMode(boolean z) {
        if (z) {
            tvJdTestInfo.setVisibility(View.VISIBLE);
            tabTitle.setVisibility(View.GONE);
        } else {
            tvJdTestInfo.setVisibility(View.GONE);
            tabTitle.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.img_back, R.id.img_backfirst, R.id.img_car, R.id.img_carfirst, R.id.img_received, R.id.txt_addtocar})
    public void onViewClicked(View view) {
        // img_back and img_backfirst both close the screen, and img_car and img_carfirst both open
        // the cart, so either title bar gives the same actions.
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_backfirst:
                finish();
                break;
            case R.id.img_car:
                startActivity(new Intent(this, CarActivity.class));
                break;
            case R.id.img_carfirst:
                startActivity(new Intent(this, CarActivity.class));
                break;
            case R.id.img_received:
                String token = SpUtils.getValue("token", "");
                // An empty stored token opens login with type 0 instead of posting. The post
                // itself sends the token just read.
                if ("".equals(token)) {
                    Intent intent=new Intent(this,LoginActivity.class);
                    intent.putExtra("type",0);
                    startActivity(intent);
                } else {
                    Map<String, String> map = new HashMap<String, String>();
                    map.put("token", token);
                    map.put("good_id", goodId);
                    if(!HttpUtils.isNetworkAvailable(this)){
                        ToastUtils.showToast(this, "网络不可用");
                    }else{
                    HttpUtils.sendRequest("/syl/v1/goods_join_used", this, "POST", map, new CommondityDetailCollectCallback(this));}
                }
                break;
            case R.id.txt_addtocar:
                // The button's current label picks the action: when it reads 找相似 it opens
                // SearchResultActivity with searchWord; otherwise specifications are fetched with
                // a freshly read token and the classification and price text views of the first
                // fragment.
                if("找相似".equals(txtAddtocar.getText().toString())){
                    Intent intent = new Intent(this, SearchResultActivity.class);
                    intent.putExtra("word",searchWord);
                    startActivity(intent);
                }else {
                SpecificationsLoader.fetchSpecifications(SpUtils.getValue("token", ""),goodId,this,firstFragment.txtClassinetion,firstFragment.txtPrice);}

                break;
        }
    }

    /**
     * Implements DialogUtils.Callback by requesting the cart count again through loadShopCount.
     */
    @Override
    public final void run() {
        loadShopCount();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the shared retry counter so the next screen that reads it does not inherit this
        // screen's value.
        PermissionConfig.retryCount=0;
    }

    // 按屏幕宽度摆放购物车角标并显示数量，超过99显示"99+"，为0时隐藏
    static void showCarCount(CommondityDetailActivity activity, String count) {
        // Example: on a display 1080 pixels wide, the badge's left margin is (int)(1080 × 0.93) =
        // 1004. A count of "150" shows 99+ and "0" hides the badge. A non-numeric string makes
        // parseInt throw NumberFormatException after the margin is applied but before the text is
        // set.
        int width = ((WindowManager) activity.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) activity.tvMessageNum.getLayoutParams();
        layoutParams.leftMargin = (int) (width * 0.93);
        activity.tvMessageNum.setLayoutParams(layoutParams);
        int num = Integer.parseInt(count);
        if (num > 99) {
            activity.tvMessageNum.setText("99+");
        } else {
            activity.tvMessageNum.setText(count);
        }
        // The badge is shown first and hidden again for zero, so a badge hidden by an earlier zero
        // reappears for any non-zero count.
        activity.tvMessageNum.setVisibility(View.VISIBLE);
        if (num == 0) {
            activity.tvMessageNum.setVisibility(View.GONE);
        }
    }

    // 第二个标题栏的购物车角标，规则同上
    static void showCarCount2(CommondityDetailActivity activity, String count) {
        // Same rules with a 0.925 factor: on a 1080-pixel display that gives (int)(1080 × 0.925) =
        // 999, five pixels left of the first badge.
        int width = ((WindowManager) activity.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) activity.tvMessageNum2.getLayoutParams();
        layoutParams.leftMargin = (int) (width * 0.925);
        activity.tvMessageNum2.setLayoutParams(layoutParams);
        int num = Integer.parseInt(count);
        if (num > 99) {
            activity.tvMessageNum2.setText("99+");
        } else {
            activity.tvMessageNum2.setText(count);
        }
        activity.tvMessageNum2.setVisibility(View.VISIBLE);
        if (num == 0) {
            activity.tvMessageNum2.setVisibility(View.GONE);
        }
    }
}
