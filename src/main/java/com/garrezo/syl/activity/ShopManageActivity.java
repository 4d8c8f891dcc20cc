/*
 * Shop management menu screen: back closes it, and the two rows open the delivery-fee and
 * full-reduction setting screens as new activities started without a result.
 */
package com.garrezo.syl.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrezo.syl.R;
import com.garrezo.syl.base.BaseActivity;

public class ShopManageActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_manage);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.img_back, R.id.rl_distributionfee,R.id.rl_fullreduce})
    public void onViewClicked(View view) {
        // The binding routes all three clicks here, and any id not in this switch does nothing;
        // each case builds a fresh Intent with no extras.
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.rl_distributionfee:
                //配送费
                Intent intent = new Intent(this, DistributionFeeActivity.class);
                startActivity(intent);
                break;
                case R.id.rl_fullreduce:
                //满减
                Intent intent1 = new Intent(this, FullreduceActivity.class);
                startActivity(intent1);
                break;
        }
    }
}
