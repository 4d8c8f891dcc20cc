/*
 * Shows a refund request for one order and lets the supplier act on it. onCreate reads "order_no"
 * and sends a GET to the refund-detail endpoint, whose response goes to a RefundDetailLoadHandler.
 * The buttons then open a popup with refundBean, open a refusal-reason dialog, or accept directly
 * through submitRefund, which POSTs to the supplier order-operation endpoint.
 */
package com.garrezo.syl.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrezo.syl.R;
import com.garrezo.syl.adapter.RefundGoodsAdapter;
import com.garrezo.syl.adapter.SupplierGoodsAdapter;
import com.garrezo.syl.base.BaseActivity;
import com.garrezo.syl.bean.ViewRefundBean;
import com.garrezo.syl.utils.DialogUtils;
import com.garrezo.syl.utils.HttpUtils;
import com.garrezo.syl.utils.SpUtils;
import com.garrezo.syl.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 退款申请详情
 */

public class ViewRefundDetailActivity extends BaseActivity {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.recy_upload)
    RecyclerView recyUpload;
    @BindView(R.id.txt_refuserefund)
    TextView txtRefuserefund;
    @BindView(R.id.txt_surerefund)
    TextView txtSurerefund;

    /**
     * Read by the tv_change popup; onCreate does not assign it.
     */
    ViewRefundBean refundBean;

    String orderNo;
    @BindView(R.id.tv_refundreson)
    TextView tvRefundreson;
    @BindView(R.id.tv_refundmoney)
    TextView tvRefundmoney;
    @BindView(R.id.tv_bigstmoney)
    TextView tvBigstmoney;
    @BindView(R.id.tv_change)
    TextView tvChange;
    @BindView(R.id.text_reason)
    TextView textReason;
    @BindView(R.id.view_bottom)
    View viewBottom;
    @BindView(R.id.ll_forpop)
    LinearLayout llForpop;

    RefundGoodsAdapter refundGoodsAdapter;
    SupplierGoodsAdapter supplierGoodsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_refund_detail);
        ButterKnife.bind(this);

        //订单号
        orderNo=getIntent().getStringExtra("order_no");

        String TOKEN = SpUtils.getValue("token", "");
        String SS_ID = SpUtils.getValue("ss_id", "");
        Map<String, String> params = new HashMap<String, String>();
        params.put("token", TOKEN);
        params.put("s_id", SS_ID);
        params.put("order_no", orderNo);
        // Without a network only a toast appears and nothing is requested, so the detail views
        // keep what the layout defines.
        if (!HttpUtils.isNetworkAvailable(ViewRefundDetailActivity.this)) {
            ToastUtils.showToast(ViewRefundDetailActivity.this, "网络不可用");
            return;
        }
        //请求数据
        HttpUtils.sendRequest("/syl/v2/supplier/business_refund_detail", ViewRefundDetailActivity.this, "GET", params, new RefundDetailLoadHandler(ViewRefundDetailActivity.this));

    }



    @OnClick({R.id.tv_change,R.id.txt_refuserefund, R.id.txt_surerefund,R.id.img_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_change:
                //弹窗
             DialogUtils.showRefundOrderPopup(llForpop,viewBottom,this,refundBean);
                break;
            case R.id.txt_refuserefund:
                //拒绝原因
                final View refuseData = View.inflate(this, R.layout.dialog_refusereson, null);
                final AlertDialog refuseDialog = new AlertDialog.Builder(this).setView(refuseData).create();
                final EditText edtInputRefusesms = (EditText) refuseData.findViewById(R.id.edt_reason);
                refuseDialog.show();
                refuseData.findViewById(R.id.txt_cancel).setOnClickListener(new RefundDialogDismissListener2(this,refuseDialog));

                refuseData.findViewById(R.id.txt_sure).setOnClickListener(new RefundReasonSubmitListener(this,edtInputRefusesms,refuseDialog));
                break;
            case R.id.txt_surerefund:
                //同意退款
                submitRefund(ViewRefundDetailActivity.this,orderNo,1,"");
                break;
            case R.id.img_back:
                finish();
                break;
        }
    }

    //提交拒绝原因/同意退款
    final void submitRefund(final Context context, String order_no, int type, String refusesmstext) {
        String TOKEN = SpUtils.getValue("token", "");
        String SS_ID = SpUtils.getValue("ss_id", "");
        Map<String, String> params = new HashMap<String, String>();
        //操作类型 固定值 3
        params.put("token", TOKEN);
        params.put("s_id", SS_ID);
        params.put("order_no", order_no);
        params.put("type", "3");
        params.put("refund_type", String.valueOf(type));
        params.put("refund_reason", refusesmstext);
        // The network check uses the passed context; with no connection the method returns before
        // sending anything.
        if (!HttpUtils.isNetworkAvailable(context)) {
            ToastUtils.showToast(context, "网络不可用");
            return;
        }
        //提交退款操作
        HttpUtils.sendRequest("/syl/v2/supplier/supplier_operation_order", context, "POST", params, new RefundDetailSubmitHandler(ViewRefundDetailActivity.this,context));

    }

}
