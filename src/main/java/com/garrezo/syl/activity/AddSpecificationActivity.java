/*
 * Adds a new product specification, or edits one passed in by the caller, and returns it as an
 * activity result. On creation, an "info" SpecificationBean extra switches the screen to edit mode
 * and prefills the name, price, inventory and switch from it. On confirm, the name, price and
 * inventory are checked in that order, and the first failing check shows a toast and keeps the
 * screen open. A passing form builds a new SpecificationBean, sets is_integral from the switch,
 * and returns it under "info" with result code 101.
 */
package com.garrezo.syl.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.suke.widget.SwitchButton;
import com.garrezo.syl.R;
import com.garrezo.syl.base.BaseActivity;
import com.garrezo.syl.bean.SpecificationBean;
import com.garrezo.syl.utils.ToastUtils;

/**
 * 添加规格页面.
 *
 */
public class AddSpecificationActivity extends BaseActivity {

    @BindView(R.id.switchbutton)
    SwitchButton switchbutton;
    @BindView(R.id.edt_specificaname)
    EditText edtSpecificaname;
    @BindView(R.id.edt_price)
    EditText edtPrice;
    @BindView(R.id.edt_inventory)
    EditText edtInventory;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.txt_sureadd)
    TextView txtSureadd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_specification);
        ButterKnife.bind(this);

        Intent intent = getIntent();
        // Edit mode depends only on whether the extra is present; without it the layout's own
        // title and button text stay.
        if (intent.getSerializableExtra("info") != null) {
            title.setText("编辑规格");
            txtSureadd.setText("编辑完成");
            SpecificationBean specificationBean = (SpecificationBean) intent.getSerializableExtra("info");
            edtSpecificaname.setText(specificationBean.specifications_name);
            // Numbers are turned into text by string concatenation, so the price shows as a
            // double, for example 12.0.
            edtPrice.setText(specificationBean.price + "");
            edtInventory.setText(specificationBean.inventory + "");
            // is_integral 1 means the switch is off and 2 means it is on; any other value leaves
            // the switch in its layout default.
            if (specificationBean.is_integral == 1) {
                switchbutton.setChecked(false);
            } else if (specificationBean.is_integral == 2) {
                switchbutton.setChecked(true);
            }
        }
    }

    @OnClick({R.id.img_back, R.id.txt_sureadd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.txt_sureadd:
                if (!TextUtils.isEmpty(edtSpecificaname.getText().toString())) {
                    if (!TextUtils.isEmpty(edtPrice.getText().toString())) {
                        if (!TextUtils.isEmpty(edtInventory.getText().toString())) {
                            // Inventory is read as an int before the price is parsed, so the range
                            // check below sees the numeric value.
                            int num = Integer.parseInt(edtInventory.getText().toString());
                            // A price that is not a number, for example "." alone, is treated like
                            // an empty one.
                            double price;
                            try {
                                price = Double.parseDouble(edtPrice.getText().toString());
                            } catch (NumberFormatException e) {
                                ToastUtils.show(this, "请设置价格");
                                // break leaves the switch statement, so no result is set and the
                                // screen stays open.
                                break;
                            }
                            // Inventory must be 1 to 99999 inclusive: 0 or 100000 shows the range
                            // toast, 5 passes.
                            if (num > 0 && num <= 99999) {
                                SpecificationBean specificationBean = new SpecificationBean(edtSpecificaname.getText().toString(),
                                        1, price, num);
                                // The switch maps back to is_integral the same way the edit
                                // prefill reads it: checked gives 2, unchecked gives 1.
                                if (switchbutton.isChecked()) {
                                    specificationBean.is_integral = 2;
                                } else {
                                    specificationBean.is_integral = 1;
                                }
                                // The intent only carries the result extra; setResult delivers it
                                // to whichever activity started this one for a result, whatever
                                // class it names.
                                Intent intent = new Intent(AddSpecificationActivity.this, SpecificationListActivity.class);
                                intent.putExtra("info", specificationBean);
                                // Callers must check for result code 101 to pick up the new or
                                // edited specification.
                                setResult(101, intent);
                                finish();
                            } else {
                                ToastUtils.show(this, "库存为1-99999");
                            }
                        } else {
                            ToastUtils.show(this, "请设置库存");
                        }
                    } else {
                        ToastUtils.show(this, "请设置价格");
                    }
                } else {
                    ToastUtils.show(this, "请填写规格值");
                }
                break;
            default:
                break;
        }
    }
}
