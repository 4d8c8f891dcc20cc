/*
 * Shows a supplier's order detail screen. onCreate binds the views, reads the order number from
 * the launching intent and, when the network is up, sends a GET for that order with the stored
 * token and supplier id, handing the reply to OrderSupDetailLoader. Taps on back, support, call
 * and navigation all go through onViewClicked, and call and navigation do nothing while
 * orderDetail is null. The static showOrderHandleDialog builds the confirm dialog for starting or
 * finishing a delivery. onDestroy releases the subscription, the status bar helper and this
 * activity's entry in the shared activity list.
 */
package com.garrezo.syl.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.mapapi.model.LatLng;
import com.gyf.barlibrary.ImmersionBar;
import com.garrezo.syl.R;
import com.garrezo.syl.base.BaseActivity;
import com.garrezo.syl.bean.OrderDetailBean;
import com.garrezo.syl.utils.DialogUtils;
import com.garrezo.syl.utils.HttpUtils;
import com.garrezo.syl.utils.InstalledAppChecker;
import com.garrezo.syl.utils.SpUtils;
import com.garrezo.syl.utils.ToastUtils;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

/**
 * 供应商订单详情
 */
public class OrderSupDetailActivity extends FragmentActivity {

    @BindView(R.id.img_back)
    AppCompatImageView imgBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.txt_secondtitle)
    TextView txtSecondtitle;
    @BindView(R.id.txt_resetnumt)
    TextView txtResetnumt;
    @BindView(R.id.txt_resettime)
    TextView txtResettime;
    @BindView(R.id.rl_resettime)
    RelativeLayout rlResettime;
    @BindView(R.id.img_locaiton)
    AppCompatImageView imgLocaiton;
    @BindView(R.id.txt_username)
    TextView txtUsername;
    @BindView(R.id.txt_phonenum)
    TextView txtPhonenum;
    @BindView(R.id.rl_reciveduser)
    RelativeLayout rlReciveduser;
    @BindView(R.id.rl_userinfo)
    RelativeLayout rlUserinfo;
    @BindView(R.id.txt_nickname)
    TextView txtNickname;
    @BindView(R.id.txt_totalprice)
    TextView txtTotalprice;
    @BindView(R.id.txt_feeprice)
    TextView txtFeeprice;
    @BindView(R.id.txt_fullreduceprice)
    TextView txtFullreduceprice;
    @BindView(R.id.txt_finalprice)
    TextView txtFinalprice;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.txt_ordernum)
    TextView txtOrdernum;
    @BindView(R.id.txt_ordertime)
    TextView txtOrdertime;
    @BindView(R.id.txt_address)
    TextView txtAddress;
    @BindView(R.id.txt_paytype)
    TextView txtPaytype;
    @BindView(R.id.rl_paytype)
    RelativeLayout rlPaytype;
    @BindView(R.id.txt_tsnumber)
    TextView txtTsnumber;
    @BindView(R.id.rl_tsnumber)
    RelativeLayout rlTsnumber;
    @BindView(R.id.expandablelist)
    RecyclerView expandablelist;
    @BindView(R.id.txt_todeliverygoods)
    TextView txtTodeliverygoods;
    @BindView(R.id.txt_totalresettime)
    TextView txtTotalresettime;
    @BindView(R.id.status_bar_view)
    View statusBarView;
    @BindView(R.id.txt_viewcomments)
    TextView txtViewcomments;
    @BindView(R.id.txt_viewrefund)
    TextView txtViewrefund;
    @BindView(R.id.txt_confirmdelivery)
    TextView txtConfirmdelivery;

    /**
     * Taken from the "order_no" extra. It is null when the extra is absent and is put into the
     * request map as it is.
     */
    String orderNo;

    /**
     * Order data read by the call and navigation taps, which both check it for null first.
     */
    OrderDetailBean orderDetail;
    Disposable disposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_suporder_detail);
        // Binding has to come before ImmersionBar so that statusBarView is already set when it is
        // passed in.
        ButterKnife.bind(this);
        orderNo=getIntent().getStringExtra("order_no");
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .statusBarView(statusBarView)
                .init();
        // The contains check stops this activity from being listed twice in the shared static list
        // that onDestroy removes it from.
        if (!BaseActivity.activities.contains(this)) {
            BaseActivity.activities.add(this);
        }
        // Both values fall back to an empty string when nothing is stored, so the request still
        // carries the keys.
        String token = SpUtils.getValue("token", "");
        String sId = SpUtils.getValue("ss_id", "");
        Map<String, String> requestData = new HashMap<>();
        requestData.put("token", token);
        requestData.put("s_id", sId);
        requestData.put("order_no", orderNo);

        // With no network the method returns before sending anything, and the screen keeps its
        // layout defaults.
        if (!HttpUtils.isNetworkAvailable(this)) {
            ToastUtils.show(this,"网络不可用");
            return;
        }

        HttpUtils.sendRequest("/syl/v2/supplier/get_supplier_order_detail", this, "GET", requestData,
                new OrderSupDetailLoader(this));
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guarded because the field is null unless a subscription was stored.
        if (disposable!=null){
            disposable.dispose();
        }
        ImmersionBar.with(this).destroy();
        BaseActivity.activities.remove(this);
    }
    /**
     * One handler serves four ids, and the switch picks the action from the tapped view's id.
     */
    @OnClick({R.id.img_back, R.id.img_kefu, R.id.ll_callphone,R.id.ll_navigation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_kefu:
                // Opens an in-app web page, passing a fixed support URL and a page title as the
                // "url" and "name" extras.
                Intent intent = new Intent(OrderSupDetailActivity.this, H5Activity.class);
                intent.putExtra("url", "https://cschat-ccs.aliyun.com/index.htm?tntInstId=YOUR_TNT_INST_ID&scene=YOUR_SCENE_ID");
                intent.putExtra("name", "青禾客服");
                startActivity(intent);
                break;
            case R.id.ll_callphone:
                // Before the order has loaded there is no number to dial, so the tap is ignored.
                if (orderDetail == null) break;
                // ACTION_DIAL opens the dialer with the number filled in, and the user still has
                // to place the call.
                Intent intent1 = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + orderDetail.call_phone);
                intent1.setData(data);
                startActivity(intent1);
                break;
            case R.id.ll_navigation:
                if (orderDetail == null) break;
                // lat and lng are parsed as decimal strings, for example "30.25" and "120.16". The
                // three package checks below tell the dialog which of three map apps are
                // installed.
                LatLng latLng=new LatLng(Double.parseDouble(orderDetail.lat),Double.parseDouble(orderDetail.lng));
                DialogUtils.showNavigationDialog(OrderSupDetailActivity.this,
                        InstalledAppChecker.isPackageInstalled(OrderSupDetailActivity.this,"com.baidu.BaiduMap"),
                        InstalledAppChecker.isPackageInstalled(OrderSupDetailActivity.this,"com.autonavi.minimap"),
                        InstalledAppChecker.isPackageInstalled(OrderSupDetailActivity.this,"com.tencent.map"), latLng,orderDetail.address_details);
                break;
        }
    }

    // 订单操作确认弹窗：1 开始配送，2 确认送达
    static void showOrderHandleDialog(OrderSupDetailActivity activity, Context context, String orderNo, int type) {
        String token = SpUtils.getValue("token", "");
        View view = View.inflate(context, R.layout.item_orderhandle, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setView(view);
        TextView txtOrderTitle = (TextView) view.findViewById(R.id.txt_ordertitle);
        // Type 1 asks whether to start delivery and type 2 whether to confirm arrival. Any other
        // value keeps the title text from the layout.
        if (type == 1) {
            txtOrderTitle.setText("是否开始配送订单？");
        } else if (type == 2) {
            txtOrderTitle.setText("是否确认已送达？");
        }
        // The dialog is created and shown before the buttons are wired, because both listeners are
        // handed this dialog instance.
        AlertDialog dialog = builder.create();
        dialog.show();
        view.findViewById(R.id.txt_cancel).setOnClickListener(new DismissDialogClickListener(activity, dialog));
        // The confirm listener carries everything the order action needs: token, order number,
        // type, context and the dialog.
        view.findViewById(R.id.txt_sure).setOnClickListener(
                new OrderOperationClickListener(activity, token, orderNo, type, context, dialog));
    }
}
