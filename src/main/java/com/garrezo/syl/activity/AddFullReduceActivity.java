/*
 * Adds or edits a discount rule of the form "spend full, get reduction off". An intent extra
 * "info" holding a SupplierFullReduce.FullReduce switches the screen to edit mode and fills in its
 * amounts. Confirm parses both amounts and requires full to be greater than reduction. It then
 * posts them, formatted to six decimals, with the token and s_id, to the add endpoint, or to the
 * edit endpoint together with the entry id. The handler passed with each request deals with its
 * result.
 */
package com.garrezo.syl.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrezo.syl.R;
import com.garrezo.syl.base.BaseActivity;
import com.garrezo.syl.bean.SupplierFullReduce;
import com.garrezo.syl.utils.HttpUtils;
import com.garrezo.syl.utils.SpUtils;
import com.garrezo.syl.utils.ToastUtils;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

/**
 *
 * 
 * 添加满减
 *
 */
public class AddFullReduceActivity extends BaseActivity {
	@BindView(R.id.edt_fullmoney)
	EditText edtFullmoney;
	@BindView(R.id.edt_reducemoney)
	EditText edtReducemoney;
	@BindView(R.id.txt_sureadd)
	TextView txtSureadd;
	@BindView(R.id.title)
	TextView title;
	String token;
	/**
	 * Null in add mode; only read when mode is 1.
	 */
	SupplierFullReduce.FullReduce fullReduce ;
	//表示是 添加还是修改   0是添加 1是修改
	private int mode=0;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_add_full_reduce);
		ButterKnife.bind(this);
		token = SpUtils.getValue("token", "");
		fullReduce= (SupplierFullReduce.FullReduce) getIntent().getSerializableExtra("info");
		// The edit mode is decided only here, from the extra; without it the screen stays in add
		// mode.
		if (fullReduce!=null){
			title.setText("编辑满减");
			txtSureadd.setText("编辑完成");
			mode=1;
			edtFullmoney.setText(fullReduce.full);
			edtReducemoney.setText(fullReduce.reduction);
		}
	}


	@OnClick({R.id.img_back, R.id.txt_sureadd})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.img_back://后退
				finish();
				break;
			case R.id.txt_sureadd://确定添加
				if (TextUtils.isEmpty(edtFullmoney.getText())){
					ToastUtils.show(this,"请输入满多少金额");
				}else if (TextUtils.isEmpty(edtReducemoney.getText())){
					ToastUtils.show(this,"请输入减多少金额");
				}else {
					// A parse failure shows a toast and the break leaves the switch, so no request
					// is sent.
					Double fullmoney, reduce;
					try {
						fullmoney=Double.parseDouble(edtFullmoney.getText().toString());
						reduce=Double.parseDouble(edtReducemoney.getText().toString());
					} catch (NumberFormatException e) {
						ToastUtils.show(this,"请输入正确的金额");
						break;
					}
					// The check is strict, so 100 and 100 is rejected. A negative reduction such
					// as -5 against 50 passes.
					if (fullmoney>reduce){
					if (mode==0){
					String s_id = SpUtils.getValue("ss_id", "");
					Map<String, String> map = new HashMap<>();
					map.put("token", token);
					map.put("s_id", s_id);
					map.put("full", formatAmount(fullmoney));
					map.put("reduction", formatAmount(reduce));
					if (HttpUtils.isNetworkAvailable(this)){
						HttpUtils.sendRequest("/syl/v1/add_full_reductionv", this, "POST", map, new FullReduceSaveHandlerB(this));
					}else {
						ToastUtils.show(this,"网络不可用");
					}
					}else if (mode==1){
						String s_id = SpUtils.getValue("ss_id", "");
						Map<String, String> map = new HashMap<>();
						map.put("token", token);
						map.put("s_id", s_id);
						// Edit sends the existing entry id so the server updates that rule instead
						// of creating one.
						map.put("id", fullReduce.id+"");
						map.put("full", formatAmount(fullmoney));
						map.put("reduction", formatAmount(reduce));
						if (HttpUtils.isNetworkAvailable(this)){
							HttpUtils.sendRequest("/syl/v1/edit_full_reductionv", this, "POST", map, new FullReduceSaveHandler(this));
						}else {
							ToastUtils.show(this,"网络不可用");
						}
					}
					}else {
						ToastUtils.show(this,"满的金额要大于减的金额");
					}
				}
				break;
		}
	}
	/**
	 * 格式化的  金额
	 */
	private static String formatAmount(double d) {
		DecimalFormat df = new DecimalFormat("#0.000000");
		return String.valueOf(df.format(d));
	}
}
