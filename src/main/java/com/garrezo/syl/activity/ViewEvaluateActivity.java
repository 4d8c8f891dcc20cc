/*
 * Shows the evaluation of one order. onCreate reads "order_no" from the intent, sets touch
 * listeners on both star bars, prepares a vertical list of evaluated goods, and sends one GET to
 * /syl/v2/see_comment_list with the stored token, supplier id and order number. A
 * ViewEvaluateResultHandler takes the response. With no network only a toast appears and the list
 * stays empty.
 */
package com.garrezo.syl.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrezo.syl.R;
import com.garrezo.syl.adapter.ViewEvaluateAdapter;
import com.garrezo.syl.base.BaseActivity;
import com.garrezo.syl.bean.ViewEvaluateBean;
import com.garrezo.syl.utils.HttpUtils;
import com.garrezo.syl.utils.SpUtils;
import com.garrezo.syl.utils.StarBar;
import com.garrezo.syl.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 查看评价界面
 */

public class ViewEvaluateActivity extends BaseActivity {
    @BindView(R.id.star_deliservice)
    StarBar starDeliservice;
    @BindView(R.id.edt_psevaluate)
    EditText edtPsevaluate;
    @BindView(R.id.star_busiserviece)
    StarBar starBusiserviece;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    String orderNo;
    ViewEvaluateAdapter evaluateAdapter;
    List<ViewEvaluateBean.EvaluateGoods> evaluateGoodsList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_evaluate);
        ButterKnife.bind(this);
        //订单号
        orderNo=getIntent().getStringExtra("order_no");
        starBusiserviece.setOnTouchListener(new ViewEvaluateTouchBlocker(this));
         starDeliservice.setOnTouchListener(new ViewEvaluateTouchBlockerB(this));
        //初始化评价商品的适配器
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(manager);
        // The goods list starts empty, is handed to the adapter, and is also kept as a field.
        evaluateGoodsList=new ArrayList<>();
        evaluateAdapter=new ViewEvaluateAdapter(evaluateGoodsList);
        recyclerview.setAdapter(evaluateAdapter);
        // Turns off the RecyclerView's own nested scrolling, so inside a scrolling parent the page
        // scrolls rather than the list.
        recyclerview.setNestedScrollingEnabled(false);

        String TOKEN = SpUtils.getValue("token", "");
        // The preference key is "ss_id", but the request sends the value as "s_id".
        String SS_ID = SpUtils.getValue("ss_id", "");
        Map<String, String> params = new HashMap<String, String>();
        params.put("token", TOKEN);
        params.put("s_id", SS_ID);
        params.put("order_no", orderNo);
        // The check runs after the params are built; returning here skips the request entirely.
        if (!HttpUtils.isNetworkAvailable(ViewEvaluateActivity.this)) {
            ToastUtils.showToast(ViewEvaluateActivity.this, "网络不可用");
            return;
        }
        //请求数据
        HttpUtils.sendRequest("/syl/v2/see_comment_list", ViewEvaluateActivity.this, "GET", params, new ViewEvaluateResultHandler(ViewEvaluateActivity.this));
    }

    @OnClick(R.id.img_back)
    public void onViewClicked() {
        finish();
    }
}
