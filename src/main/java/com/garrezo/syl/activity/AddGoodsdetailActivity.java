/*
 * Lets the user pick a detail attribute name from a fixed wheel of four and type its value, then
 * returns the pair as a GoodsdetlabBean to the caller with result code 101. When the intent
 * carries an "info" bean, the screen switches to edit wording and pre-fills both fields from it.
 * The name is chosen in a full-width bottom dialog whose confirm and cancel buttons are handled by
 * separate listener classes.
 */
package com.garrezo.syl.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aigestudio.wheelpicker.WheelPicker;
import com.garrezo.syl.R;
import com.garrezo.syl.base.BaseActivity;
import com.garrezo.syl.bean.GoodsdetlabBean;
import com.garrezo.syl.utils.ToastUtils;

import java.util.ArrayList;

public class AddGoodsdetailActivity extends BaseActivity {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.txt_key)
    TextView txtKey;
    @BindView(R.id.edt_inventory)
    EditText edtInventory;
    @BindView(R.id.txt_sureadd)
    TextView txtSureadd;

    /**
     * Fixed choices shown in the wheel, filled in onCreate.
     */
    ArrayList<String> attributeNames = new ArrayList<>();
    ArrayList<String> attributeValues = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_goodsdetail);

        attributeNames.add("产地");
        attributeNames.add("储存方式");
        attributeNames.add("净含量");
        attributeNames.add("品牌");

        ButterKnife.bind(this);
        Intent intent = getIntent();
        // A Serializable "info" extra signals edit mode; it is read twice, once to test and once
        // to cast.
        if (intent.getSerializableExtra("info") != null) {
            title.setText("编辑商品详情");
            txtSureadd.setText("编辑完成");

            GoodsdetlabBean bean = (GoodsdetlabBean) intent.getSerializableExtra("info");
            txtKey.setText(bean.specifications_name);
            edtInventory.setText(bean.specifications_value);
        }
    }

    @OnClick({R.id.img_back, R.id.rl_key, R.id.txt_sureadd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.rl_key:
                // The dialog is built anew on each tap; zero padding, MATCH_PARENT width and a
                // screen-wide minimum width stretch it across the screen, and gravity is set after
                // show to pin it to the bottom.
                View view2 = View.inflate(this, R.layout.dialog_specifical, null);
                AlertDialog dialog = new AlertDialog.Builder(AddGoodsdetailActivity.this, R.style.Dialog_Fullscreen).setView(view2).create();

                Window window = dialog.getWindow();
                WindowManager.LayoutParams lp;
                window.getDecorView().setPadding(0, 0, 0, 0);
                lp = window.getAttributes();
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.horizontalMargin = 0.0f;
                window.setAttributes(lp);
                window.getDecorView().setMinimumWidth(getResources().getDisplayMetrics().widthPixels);

                dialog.getWindow().setBackgroundDrawable(getDrawable(R.drawable.bg_dialog));

                WheelPicker wheelPicker = view2.findViewById(R.id.wheel_specifical);
                wheelPicker.setData(attributeNames);

                view2.findViewById(R.id.tv_cancel).setOnClickListener(new AddGoodsdetailDismissListener(this, dialog));
                view2.findViewById(R.id.tv_sure).setOnClickListener(new AddGoodsdetailPickConfirmListener(this, wheelPicker, dialog));

                dialog.show();
                dialog.getWindow().setGravity(Gravity.BOTTOM);
                break;
            case R.id.txt_sureadd:
                // The name is checked before the value, and the first missing one stops with a
                // toast.
                if ("".equals(txtKey.getText().toString())) {
                    ToastUtils.show(AddGoodsdetailActivity.this, "请选择规格值");
                    break;
                }
                if (TextUtils.isEmpty(edtInventory.getText().toString())) {
                    ToastUtils.show(AddGoodsdetailActivity.this, "请输入参数");
                    break;
                }
                // The bean travels under the "info" extra; setResult uses this Intent only to
                // carry the data back with code 101.
                GoodsdetlabBean bean = new GoodsdetlabBean(txtKey.getText().toString(), edtInventory.getText().toString());
                Intent intent = new Intent(this, GoodDetailListActivity.class);
                intent.putExtra("info", bean);
                setResult(101, intent);
                finish();
                break;
        }
    }
}
