/*
 * Shows the refund details for the order named in the "order_no" extra. onCreate binds the views,
 * builds request headers from the saved token and order number, and, when the network is up, sends
 * a GET to the refund detail endpoint handled by RefundUserLoadHandler. Clicks either close the
 * screen or open the refund-order popup.
 */
package com.garrezo.syl.activity;

import android.os.Bundle;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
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

public class ViewRefundUserActivity extends BaseActivity {
	/**
	 * These fields are filled by ViewRefundUserActivity_ViewBinding when ButterKnife.bind runs.
	 */
	@BindView(R.id.img_back)
    AppCompatImageView imgBack;
    @BindView(R.id.tv_change)
    TextView tvChange;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_refundreson)
    TextView tvRefundreson;
    @BindView(R.id.tv_refundmoney)
    TextView tvRefundmoney;
    @BindView(R.id.tv_bigstmoney)
    TextView tvBigstmoney;
    @BindView(R.id.text_reason)
    TextView textReason;
    @BindView(R.id.recy_upload)
    RecyclerView recyUpload;
    @BindView(R.id.ll_forpop)
    LinearLayout llForpop;
    @BindView(R.id.view_bottom)
    View viewBottom;
    RefundGoodsAdapter refundGoodsAdapter;
    SupplierGoodsAdapter supplierGoodsAdapter;
    /**
     * Read by the tv_change click and passed to the popup; nothing in this class assigns it.
     */
    ViewRefundBean refundBean;
    String orderNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_refund_user);
        // Binding has to follow setContentView, or the required views are not found.
        ButterKnife.bind(this);
        orderNo=getIntent().getStringExtra("order_no");

        // With no token saved, an empty string is sent.
        String memberToken = SpUtils.getValue("token", "");

        Map<String, String> heads = new HashMap<>();
        heads.put("token", memberToken);
        // The order number travels as a header, not as a query parameter.
        heads.put("order_no",orderNo);

        // With no network, a toast shows and no request is sent, so the views stay empty.
        if (!HttpUtils.isNetworkAvailable(this)) {
            ToastUtils.show(this, "网络不可用");
            return;
        }

        HttpUtils.sendRequest("/syl/v2/orders/refund_detail", this, "GET", heads,new RefundUserLoadHandler(this));
    }

    @OnClick({R.id.img_back, R.id.tv_change})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_change:

                // llForpop and viewBottom are given to the popup helper along with the refund
                // data.
                DialogUtils.showRefundOrderPopup(llForpop,viewBottom,this,refundBean);
                break;
        }
    }
}
