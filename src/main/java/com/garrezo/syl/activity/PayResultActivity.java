/*
 * Shows the outcome of a payment. The text switches to a failure message only when the launching
 * intent's "result" extra is "no". A notification about to-be-paid orders is broadcast whenever an
 * intent is present, whatever the result. Its buttons go back, go home or open the order list,
 * closing this screen each time.
 */
package com.garrezo.syl.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.garrezo.syl.R;
import com.garrezo.syl.base.BaseActivity;
import com.garrezo.syl.utils.BroadcastSender;

public class PayResultActivity extends FragmentActivity {


    @BindView(R.id.txt_result)
    TextView txtResult;
    @BindView(R.id.status_bar_view)
    View statusBarView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_result);
        ButterKnife.bind(this);
        ImmersionBar.with(this)
                .statusBarView(statusBarView)
                .init();
        Intent intent=getIntent();
        if (intent!=null){
            // Calling equals on the constant is null-safe, so a missing extra keeps the layout's
            // default text.
            if ("no".equals(intent.getStringExtra("result"))){
                txtResult.setText("支付失败！");
            }
            // This runs for success and failure alike, because it sits outside the "no" check.
            BroadcastSender.notifyToBePaidOrder(this);
        }
        if (!BaseActivity.activities.contains(this)) {
            BaseActivity.activities.add(this);
        }

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ImmersionBar.with(this).destroy();
        BaseActivity.activities.remove(this);
    }
    @OnClick({R.id.img_back, R.id.txt_backhome, R.id.txt_seeoder})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.txt_backhome:
                // finish is called after starting the next screen so this one is not left on the
                // back stack.
                startActivity(new Intent(this,HomeActivity.class));
                finish();
                break;
            case R.id.txt_seeoder:
                startActivity(new Intent(this,MyOrderActivity.class));
                finish();
                break;
        }
    }
}
