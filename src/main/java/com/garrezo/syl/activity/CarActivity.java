/*
 * Shows the shopping cart by hosting an AllCarFragment in the activity's container, with a back
 * button and a delete button. Delete opens the cart deletion dialog with the stored login token
 * and the fragment, but only when the fragment's emptyText is not the empty string. Otherwise a
 * toast asks the user to select goods before deleting.
 */
package com.garrezo.syl.activity;

import android.os.Bundle;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrezo.syl.R;
import com.garrezo.syl.base.BaseActivity;
import com.garrezo.syl.fragment.AllCarFragment;
import com.garrezo.syl.utils.DialogUtils;
import com.garrezo.syl.utils.SpUtils;
import com.garrezo.syl.utils.ToastUtils;

public class CarActivity extends BaseActivity {
    @BindView(R.id.img_back)
    AppCompatImageView imgBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    /**
     * Found or created in onCreate, and handed to the delete dialog.
     */
    AllCarFragment allCarFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car);
        ButterKnife.bind(this);
        // After recreation the fragment manager has already restored the fragment in the
        // container, so it is reused. A new one is added only when none is found, which avoids a
        // second copy.
        allCarFragment = (AllCarFragment) getSupportFragmentManager().findFragmentById(R.id.fragment);
        if (allCarFragment == null) {
            allCarFragment = AllCarFragment.newInstance();
            // commitAllowingStateLoss lets the add go through even after state has been saved; the
            // transaction is then lost if the activity is restored.
            getSupportFragmentManager().beginTransaction().add(R.id.fragment, allCarFragment).commitAllowingStateLoss();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    @OnClick({R.id.img_back, R.id.txt_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.txt_delete:
                // Only the exact empty string blocks deletion; any other value of emptyText opens
                // the dialog.
                if (!"".equals(allCarFragment.emptyText)) {
                    // The token falls back to the empty string when none is stored, and is passed
                    // to the dialog as is.
                    String token = SpUtils.getValue("token", "");
                    DialogUtils.showCartDeleteDialog(CarActivity.this, token, allCarFragment);

                } else {
                    ToastUtils.showToast(CarActivity.this, "选中商品后才能删除");
                }
                break;
        }
    }
}
