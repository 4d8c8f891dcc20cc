/*
 * Lets a user withdraw a balance to a personal bank card. onCreate shows the balance from the
 * "money" extra. It requests the card list from the v2 endpoint with the stored token and the
 * "ss_id" preference sent as s_id. BankCardActivity returns the chosen card, which fills
 * selectedBank and txtBank. The submit button then validates the amount and posts token, s_id,
 * bank id and price. Submitting depends on that order, because a non-empty txtBank is the only
 * guard before selectedBank.id is read.
 */
package com.garrezo.syl.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.garrezo.syl.R;
import com.garrezo.syl.base.BaseActivity;
import com.garrezo.syl.bean.BankListBean;
import com.garrezo.syl.utils.HttpUtils;
import com.garrezo.syl.utils.SpUtils;
import com.garrezo.syl.utils.ToastUtils;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class CashWithdrawalActivity extends BaseActivity {
    /**
     * Read once in onCreate and reused for both the list request and the apply request.
     */
    String token;
    @BindView(R.id.edt_money)
    EditText edtMoney;
    @BindView(R.id.txt_balance)
    TextView txtBalance;
    @BindView(R.id.ll_balance)
    LinearLayout llBalance;
    @BindView(R.id.txt_erorrinfo)
    TextView txtErorrinfo;
    @BindView(R.id.img_bank)
    AppCompatImageView imgBank;
    @BindView(R.id.txt_bank)
    TextView txtBank;
    private Disposable disposable;
    /**
     * Null until a card comes back from the picker; it is filled together with txtBank.
     */
    BankListBean.Bank selectedBank;
    /**
     * Balance text from the intent; it is displayed, copied into edtMoney by the all-amount button
     * and parsed as a double when checking the entered amount.
     */
    String money;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cash_withdrawal);
        ButterKnife.bind(this);
        money = getIntent().getStringExtra("money");
        Spanned desicri = Html.fromHtml("&yen");
        txtBalance.setText("余额 " + desicri + money + ",");
        token = SpUtils.getValue("token", "");
        // An empty default means the request still goes out, with an empty s_id parameter.
        String s_id=SpUtils.getValue("ss_id", "");
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("s_id",s_id);
        // Without network only a toast is shown, and the card list is never fetched.
        if (HttpUtils.isNetworkAvailable(this)) {
            HttpUtils.sendRequest("/syl/v2/withdraw/get_bank_list", this, "GET", params, new CashWithdrawalBankLoader(this));
        } else {
            ToastUtils.show(this, "网络不可用");
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (disposable != null && disposable.isDisposed()) {
            disposable.dispose();
        }
    }


    @OnClick({R.id.img_back, R.id.rl_adress, R.id.txt_alltx, R.id.txt_cashwithdrawal})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.rl_adress:
                Intent mintent = new Intent(CashWithdrawalActivity.this, BankCardActivity.class);
                // The request code 105 must match the test in onActivityResult.
                startActivityForResult(mintent, 105);
                break;
            case R.id.txt_alltx:
                //全部提现
                edtMoney.setText(money);
                break;
            case R.id.txt_cashwithdrawal: {
                // txtBank is only written in onActivityResult together with selectedBank, so an
                // empty label means no card has been picked yet.
                if (TextUtils.isEmpty(txtBank.getText())) {
                    ToastUtils.show(this, "请先选择到账银行卡");
                    break;
                }
                if (TextUtils.isEmpty(edtMoney.getText())) {
                    ToastUtils.show(this, "请输入提现金额");
                    break;
                }
                // Text that is not a number, for example "." alone, is treated like an empty
                // amount.
                double amountValue;
                try {
                    // Double.parseDouble also accepts forms such as "1e2", which become 100.0.
                    amountValue = Double.parseDouble(edtMoney.getText().toString());
                } catch (NumberFormatException e) {
                    ToastUtils.show(this, "请输入提现金额");
                    break;
                }
                // Reset the balance row and the error text first, so a valid retry clears an error
                // shown earlier.
                llBalance.setVisibility(View.VISIBLE);
                txtErorrinfo.setVisibility(View.GONE);
                // For money "100.00", input "150" gives 150.0 > 100.0, so the error replaces the
                // balance row and no request is made.
                if (amountValue > Double.parseDouble(money)) {//判断是否输入的金额大于余额
                    llBalance.setVisibility(View.GONE);
                    txtErorrinfo.setVisibility(View.VISIBLE);
                    break;
                }
                // s_id is read again at submit time rather than kept from onCreate, so the current
                // preference value is sent.
                String s_id=SpUtils.getValue("ss_id", "");
                Map<String, String> params = new HashMap<>();
                params.put("token", token);
                params.put("s_id",s_id);
                params.put("bank_id", selectedBank.id + "");
                // The parsed double is sent, so "50" becomes "50.0".
                params.put("apply_price", String.valueOf(amountValue));
                if (HttpUtils.isNetworkAvailable(this)) {
                    HttpUtils.sendRequest("/syl/v2/withdraw/apply", this, "POST", params, new CashWithdrawalResultHandler(this));
                } else {
                    ToastUtils.show(this, "网络不可用");
                }
            }
            break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker started with 105 that returns code 102 with data replaces the card;
        // other results leave selectedBank and txtBank unchanged.
        if (requestCode == 105 && resultCode == 102 && data != null) {
            selectedBank = (BankListBean.Bank) data.getSerializableExtra("info");
            imgBank.setVisibility(View.VISIBLE);
            Glide.with(CashWithdrawalActivity.this).load(selectedBank.logo).into(imgBank);
            txtBank.setText(selectedBank.account_no);
        }
    }
}
