/*
 * Lets a new user pick an account kind from three radio buttons and opens the matching
 * registration screen. ButterKnife binds the buttons and sends both clicks to onViewClicked. A tap
 * on next starts BusinessActivity with a type extra of 0 or 1, or starts NormalUserActivity, and
 * then finishes this screen. A 1300 ms gate keeps a quick double tap from starting a screen twice.
 */
package com.garrezo.syl.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrezo.syl.R;
import com.garrezo.syl.base.BaseActivity;

public class RegisterChooseActivity extends BaseActivity {

    @BindView(R.id.rb_business)
    RadioButton rbBusiness;
    @BindView(R.id.rb_supplier)
    RadioButton rbSupplier;
    @BindView(R.id.rg_registerchoose)
    RadioGroup rgRegisterchoose;
    @BindView(R.id.rb_normaluser)
    RadioButton rbNormaluser;
    /**
     * Starting at zero lets the first tap pass, because the current time is far above 1300.
     */
    private long lastClickTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_choose);
        ButterKnife.bind(this);

    }

    @OnClick({R.id.img_back, R.id.txt_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.txt_next:
                long curClickTime = System.currentTimeMillis();
                // The gap is measured from the last accepted tap. After a tap at 0 ms, a tap at
                // 1000 ms is ignored and one at 1400 ms passes. If no button is checked, nothing
                // starts, but lastClickTime still moves forward.
                if ((curClickTime - lastClickTime) > 1300) {
                    if (rbBusiness.isChecked()) {
                        Intent intent = new Intent(RegisterChooseActivity.this, BusinessActivity.class);
                        intent.putExtra("type", 0);
                        startActivity(intent);
                        finish();
                    } else if (rbSupplier.isChecked()) {
                        Intent intent = new Intent(RegisterChooseActivity.this, BusinessActivity.class);
                        intent.putExtra("type", 1);
                        startActivity(intent);
                        finish();

                    } else if (rbNormaluser.isChecked()) {
                        Intent intent = new Intent(RegisterChooseActivity.this, NormalUserActivity.class);
                        startActivity(intent);
                        finish();

                    }
                    lastClickTime = curClickTime;
                }

                break;
        }
    }
}
