/*
 * Shows one supplier order's details and lets the user leave the screen or open an online support
 * page. onCreate binds the views, reads the order number from the launching intent and sets up the
 * status bar. It then requests the order detail from the server with the stored token and shop id,
 * handing the reply to StockOrderDetailCallback. showOrderHandleDialog builds the confirm dialog
 * for cancelling or confirming an order and passes the user's answer to helper listener classes.
 * The activity is registered in BaseActivity.activities for its lifetime and removed in onDestroy.
 */
package com.garrezo.syl.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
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

import com.gyf.barlibrary.ImmersionBar;
import com.garrezo.syl.R;
import com.garrezo.syl.base.BaseActivity;
import com.garrezo.syl.utils.HttpUtils;
import com.garrezo.syl.utils.SpUtils;
import com.garrezo.syl.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Shows one supplier order loaded by its order number. This class extends FragmentActivity rather
 * than BaseActivity, so it adds itself to BaseActivity.activities by hand.
 */
public class StockOrderDetailActivity extends FragmentActivity {
    /**
     * Taken from the "order_no" extra in onCreate; it is null if the launching intent did not
     * supply it, and it is still sent as a request parameter.
     */
    String orderNo;
    @BindView(R.id.status_bar_view)
    View statusBarView;
    @BindView(R.id.img_back)
    AppCompatImageView imgBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.img_kefu)
    AppCompatImageView imgKefu;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.txt_topay)
    TextView txtTopay;
    @BindView(R.id.txt_confirmreceived)
    TextView txtConfirmreceived;
    @BindView(R.id.txt_cancelorder)
    TextView txtCancelorder;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.txt_secondtitle)
    TextView txtSecondtitle;
    @BindView(R.id.txt_money)
    TextView txtMoney;
    @BindView(R.id.txt_totalprice)
    TextView txtTotalprice;
    @BindView(R.id.rl_resettime)
    RelativeLayout rlResettime;
    @BindView(R.id.rl_userinfo)
    RelativeLayout rlUserinfo;
    @BindView(R.id.expandablelist)
    RecyclerView expandablelist;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.txt_ordernum)
    TextView txtOrdernum;
    @BindView(R.id.txt_ordertime)
    TextView txtOrdertime;
    @BindView(R.id.txt_paytype)
    TextView txtPaytype;
    @BindView(R.id.rl_paytype)
    RelativeLayout rlPaytype;
    @BindView(R.id.txt_tsnumber)
    TextView txtTsnumber;
    @BindView(R.id.rl_tsnumber)
    RelativeLayout rlTsnumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stockorder_detail);
        // Binding must follow setContentView, because the bound views are looked up in the
        // inflated layout; statusBarView is used on the next lines.
        ButterKnife.bind(this);

        orderNo = getIntent().getStringExtra("order_no");

        ImmersionBar.with(this).statusBarDarkFont(true).statusBarView(statusBarView).init();

        // The contains check keeps the shared list free of duplicates, so a single remove in
        // onDestroy is enough to take this activity out.
        if (!BaseActivity.activities.contains(this)) {
            BaseActivity.activities.add(this);
        }
        String token = SpUtils.getValue("token", "");
        String ssId = SpUtils.getValue("ss_id", "");
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("s_id", ssId);
        params.put("order_no", orderNo);
        // The parameter map is built first, but when the network is down only a toast is shown and
        // no request is made, so the screen stays without order data.
        if (!HttpUtils.isNetworkAvailable(this)) {
            ToastUtils.showToast(this, "网络不可用");
            return;
        }
        // The callback gets this activity so it can fill in the bound views once the reply
        // arrives.
        HttpUtils.sendRequest("/syl/v2/supplier/get_supplier_order_detail", this, "GET", params, new StockOrderDetailCallback(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the status-bar setup made in onCreate before the activity is dropped from the
        // shared list.
        ImmersionBar.with(this).destroy();
        BaseActivity.activities.remove(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with no data intent is ignored, even when the request and result codes would
        // match.
        if (data == null) {
            return;
        }
        // When the screen started with request code 101 returns 102, this screen reports 104 to
        // its own caller and closes. For example, a 101/102 pair gives setResult(104) followed by
        // finish().
        if (requestCode == 101 && resultCode == 102) {
            setResult(104);
            finish();
        }
    }

    @OnClick({R.id.img_back, R.id.img_kefu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            // Opens the support chat in H5Activity, passing the page address under "url" and the
            // title under "name".
            case R.id.img_kefu:/*在线客服*/
                Intent intent = new Intent(StockOrderDetailActivity.this, H5Activity.class);
                intent.putExtra("url", "https://cschat-ccs.aliyun.com/index.htm?tntInstId=YOUR_TENANT_ID&scene=YOUR_SCENE_ID");
                intent.putExtra("name", "示例商城客服");
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /* type 5 asks to cancel the order, type 4 asks to confirm delivery */
    void showOrderHandleDialog(Context context, String orderNumber, int type) {
        // The token is read when the dialog is built, and the confirm listener uses that value.
        String token = SpUtils.getValue("token", "");
        View dialogView = View.inflate(context, R.layout.item_orderhandle, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setView(dialogView);
        TextView txtOrdertitle = (TextView) dialogView.findViewById(R.id.txt_ordertitle);
        // Any type other than 5 or 4 keeps whatever title the item_orderhandle layout defines.
        if (type == 5) {
            txtOrdertitle.setText("是否取消订单？");
        } else if (type == 4) {
            txtOrdertitle.setText("是否确认已送达？");
        }
        AlertDialog dialog = builder.create();
        // Both listeners receive the dialog so they can dismiss it. The confirm listener also gets
        // the order number and type, which tell it which action to send.
        dialog.show();
        dialogView.findViewById(R.id.txt_cancel).setOnClickListener(new StockOrderDetailDismissClickListener(this, dialog));
        dialogView.findViewById(R.id.txt_sure).setOnClickListener(new PaymentRequestClickListener(this, token, orderNumber, type, context, dialog));
    }
}
