/*
 * Shows one exchange order passed in as a serialized ExchangeOrder: its name, count, total price,
 * order number, time, and an image loaded with Glide. It makes no request, and the back image
 * closes the screen.
 */
package com.garrezo.syl.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.garrezo.syl.R;
import com.garrezo.syl.base.BaseActivity;
import com.garrezo.syl.bean.ExchangeRecordsBean;

public class ExchangeDetailActivity extends BaseActivity {

    @BindView(R.id.img_goods)
    AppCompatImageView imgGoods;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_num)
    TextView tvNum;
    /**
     * tvJftitle is bound but never set here, so it keeps whatever text the layout gives it.
     */
    @BindView(R.id.tv_jftitle)
    TextView tvJftitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_orderno)
    TextView tvOrderno;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exchange_detail);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        // The data extra must be present; if order is null, the next line throws.
        ExchangeRecordsBean.ExchangeOrder order = (ExchangeRecordsBean.ExchangeOrder) intent.getSerializableExtra("data");
        tvTitle.setText(order.good_name);
        // The count gets an "x" prefix, so 3 is shown as "x3".
        tvNum.setText("x"+order.count);
        tvPrice.setText(order.total_integral_price);
        tvOrderno.setText(order.order_no);
        tvTime.setText(order.add_time);
        // Glide is tied to this activity, so the image load follows the activity's lifecycle.
        Glide.with(this).load(order.good_img).into(imgGoods);
    }

    @OnClick(R.id.img_back)
    public void onViewClicked() {
        finish();
    }
}
