package com.garrezo.syl.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.garrezo.syl.config.TimeoutConfig;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付结果回调页。WeChat opens it with the pay result; it leaves the outcome in
 * TimeoutConfig.timeoutSeconds for the paying screen (CashierActivity, RechargeActivity,
 * OpenMemberActivity) to read in its onResume, and closes.
 * errCode 0 (paid) → 10: the cashier asks the server for the order status, recharge returns 101;
 * errCode -2 (user cancelled) → left as it is: the paying screen stays open so another way can be
 * chosen, as the Alipay handlers do for a cancel;
 * any other errCode (-1 and the rest) → -11: payment failed.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Same app id as CashierActivity, RechargeActivity and OpenMemberActivity use.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        // An intent that does not come from WeChat carries no result: nothing to show.
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (!api.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            TimeoutConfig.timeoutSeconds = 10;
        } else if (resp.errCode != BaseResp.ErrCode.ERR_USER_CANCEL) {
            TimeoutConfig.timeoutSeconds = -11;
        }
        finish();
    }
}
