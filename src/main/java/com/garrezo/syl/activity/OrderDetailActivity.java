/*
 * Shows the details of one order, identified by the "order_no" extra of the launching intent.
 * onCreate sets the layout, binds the annotated views through ButterKnife, styles the status bar
 * and adds the activity to BaseActivity.activities. It then calls loadOrderDetail, which sends a
 * GET request with the stored token and the order number and hands the reply to
 * OrderDetailResponseCallback. showOrderHandleDialog builds a confirmation dialog for cancel,
 * delete, confirm receipt or reorder, with buttons handled by DialogDismissClick and
 * OrderOperationRequestClick. onDestroy disposes any stored subscription, releases ImmersionBar
 * and unregisters the activity.
 */
package com.garrezo.syl.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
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
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

/**
 * 订单详情.
 */
public class OrderDetailActivity extends FragmentActivity {
    @BindView(R.id.status_bar_view)
    View statusBarView;
    @BindView(R.id.img_back)
    AppCompatImageView imgBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.txt_topay)
    TextView txtTopay;
    @BindView(R.id.txt_cancelorder)
    TextView txtCancelorder;
    @BindView(R.id.txt_deleteorder_topay)
    TextView txtDeleteorderTopay;
    @BindView(R.id.txt_surerecevied)
    TextView txtSurerecevied;
    @BindView(R.id.txt_anotherorder)
    TextView txtAnotherorder;
    @BindView(R.id.txt_deleteorder_foragain)
    TextView txtDeleteorderForagain;
    @BindView(R.id.txt_toevaluate)
    TextView txtToevaluate;
    @BindView(R.id.txt_evaluateagin)
    TextView txtEvaluateagin;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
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
    @BindView(R.id.txt_totalprice)
    TextView txtTotalprice;
    @BindView(R.id.txt_feeprice)
    TextView txtFeeprice;
    @BindView(R.id.txt_fullreduceprice)
    TextView txtFullreduceprice;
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
    @BindView(R.id.txt_tsnumber)
    TextView txtTsnumber;
    @BindView(R.id.txt_resettime)
    TextView txtResettime;
    @BindView(R.id.txt_resetnumt)
    TextView txtResetnumt;
    @BindView(R.id.rl_resettime)
    RelativeLayout rlResettime;
    @BindView(R.id.txt_secondtitle)
    TextView txtSecondtitle;
    @BindView(R.id.txt_totalresettime)
    TextView txtTotalresettime;
    @BindView(R.id.expandablelist)
    RecyclerView expandablelist;
    @BindView(R.id.rl_paytype)
    RelativeLayout rlPaytype;
    @BindView(R.id.rl_tsnumber)
    RelativeLayout rlTsnumber;
    @BindView(R.id.scrollview)
    ScrollView scrollview;
    @BindView(R.id.txt_memdiscount)
    TextView txtMemdiscount;
    @BindView(R.id.rl_memdiscout)
    RelativeLayout rlMemdiscout;
    @BindView(R.id.txt_finalprice)
    TextView txtFinalprice;
    /**
     * Disposed in onDestroy when non-null.
     */
    Disposable disposable;
    /**
     * Order number from the launching intent; sent as the order_no request parameter.
     */
    String orderNo;
    @BindView(R.id.txt_nickname)
    TextView txtNickname;
    @BindView(R.id.txt_shbackmoney)
    TextView txtShbackmoney;
    @BindView(R.id.txt_psbackmoney)
    TextView txtPsbackmoney;
    @BindView(R.id.txt_pjbackmoney)
    TextView txtPjbackmoney;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        ButterKnife.bind(this);

        // getStringExtra yields null when the extra is absent, and that null then goes into the
        // request map.
        orderNo=getIntent().getStringExtra("order_no");
        scrollview.setVerticalScrollBarEnabled(false);
        // Dark status-bar text, with statusBarView as the placeholder that ImmersionBar sizes to
        // the status bar.
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarView(statusBarView).init();
        // The contains check keeps the activity from entering the shared static list twice;
        // onDestroy removes it again.
        if (!BaseActivity.activities.contains(this)) BaseActivity.activities.add(this);
        // Called last so orderNo has already been read and the views are already bound.
        loadOrderDetail();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers the case where no subscription was ever stored.
        if(disposable!=null){
            disposable.dispose();
        }
        ImmersionBar.with(this).destroy();
        BaseActivity.activities.remove(this);

    }

    final void loadOrderDetail() {
        // A missing token falls back to an empty string rather than null.
        String token = SpUtils.getValue("token", "");
        Map<String, String> param = new HashMap<>();
        param.put("token", token);
        param.put("order_no", orderNo);
        // When offline only a toast appears; no request is sent and nothing in this class retries.
        if (!HttpUtils.isNetworkAvailable(this)) {
            ToastUtils.show(this, "网络不可用");
            return;
        }
        // The callback is given this activity; the request goes out as GET with token and order_no
        // as its parameters.
        HttpUtils.sendRequest("/syl/v2/orders/get_order_detail", this, "GET", param, new OrderDetailResponseCallback(this));
    }


    @OnClick({R.id.img_back, R.id.img_kefu})
    public void onViewClicked(View view) {
        // Dispatches on view id; both ids also get listeners in OrderDetailActivity_ViewBinding.
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_kefu:
                // Opens the customer-service page in H5Activity, passing the page address as "url"
                // and a display label as "name".
                Intent intent = new Intent(this, H5Activity.class);
                intent.putExtra("url", "https://cschat-ccs.aliyun.com/index.htm?tntInstId=YOUR_TENANT_ID&scene=YOUR_SCENE_ID");
                intent.putExtra("name", "示例客服");
                startActivity(intent);
                break;
        }
    }

    /**
     * 订单操作确认框: 1 取消, 2 删除, 3 确认收货, 4 再来一单.
     */
    static void showOrderHandleDialog(OrderDetailActivity activity, Context context, String orderNo, int type) {
        // The token is read when the dialog is built, not when the user confirms.
        String token = SpUtils.getValue("token", "");
        View view = View.inflate(context, R.layout.item_orderhandle, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setView(view);
        TextView txtOrderTitle = (TextView) view.findViewById(R.id.txt_ordertitle);
        // A type outside 1 to 4 leaves the title text as inflated from the layout.
        if (type == 1) {
            txtOrderTitle.setText("是否取消此订单？");
        } else if (type == 2) {
            txtOrderTitle.setText("是否删除此订单？");
        } else if (type == 3) {
            txtOrderTitle.setText("确认收货？");
        } else if (type == 4) {
            txtOrderTitle.setText("再来一单");
        }
        // The dialog object must exist before the buttons are wired because both click handlers
        // receive it.
        AlertDialog dialog = builder.create();
        dialog.show();
        // Cancel only gets the activity and dialog; confirm below also gets the token, order
        // number, type and context it needs for the request.
        view.findViewById(R.id.txt_cancel).setOnClickListener(new DialogDismissClick(activity, dialog));
        view.findViewById(R.id.txt_sure).setOnClickListener(new OrderOperationRequestClick(activity, token, orderNo, type, context, dialog));
    }
}
