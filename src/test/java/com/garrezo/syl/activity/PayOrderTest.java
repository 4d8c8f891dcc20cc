/*
 * Each test sets up a business cart, submits it through the confirmation screen and drives the
 * cashier that opens. It then checks the fake server's wallet, supply-chain credit and order
 * status. cashier builds the cashier from the intent the confirmation screen started and waits
 * until the wallet balance has loaded. payResult waits for the next started activity and returns
 * it as the pay result screen. The WeChat test reports success itself, and the server still finds
 * the order unpaid.
 */
package com.garrezo.syl.activity;

import static com.garrezo.syl.activity.CartViews.rowOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.garrezo.syl.JobTestBase;
import com.garrezo.syl.R;
import com.garrezo.syl.fragment.AllOrderFragment;
import com.garrezo.syl.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import java.time.Duration;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The cashier of a submitted order: wallet, supply-chain credit and WeChat (never paid here). */
@RunWith(RobolectricTestRunner.class)
public class PayOrderTest extends JobTestBase {

    /** Submits the confirmation of the ticked goods (78.00 to pay for a non-member, vip 1) and returns the cashier it opens. */
    private ActivityController<CashierActivity> cashier(int vip) {
        prefs("logintype", "businesstype");
        prefs("token", server.newToken("business", 1));
        // Five units of shop 1's cart row, plus the vip flag, give the 78.00 total that the
        // non-member test expects.
        rowOf(server, "carts", "shop_id", 1).put("num", 5);
        rowOf(server, "businesses", "bid", 1).put("is_vip", vip);
        // Orders are cleared, so only the orders submitted here exist and s_id 1 and 2 refer to
        // them.
        server.table("orders").clear();
        ConfirmationOrderActivity confirm = Robolectric.buildActivity(ConfirmationOrderActivity.class).setup().get();
        // Submitting before the address has loaded would leave the order without one.
        waitUntil(() -> confirm.addressId == 1);
        confirm.findViewById(R.id.txt_login).performClick();
        waitUntil(() -> {
            // Each poll advances the looper by 100 ms, so the delayed steps after submitting can
            // run until the confirmation closes.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return confirm.isFinishing();
        });
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Robolectric records a started activity instead of launching it, so the cashier is built
        // here from that intent.
        ActivityController<CashierActivity> cashier = Robolectric.buildActivity(CashierActivity.class, intent).setup();
        // The balance starts with 3, as in 350.00, only after the wallet request has answered.
        waitUntil(() -> cashier.get().txtWalletreset.getText().toString().startsWith("余额3"));
        return cashier;
    }

    private PayResultActivity payResult() {
        // The result screen is started asynchronously after paying, so next() is called only once
        // a start is recorded.
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return next(PayResultActivity.class);
    }

    private String orderStatus() {
        // Reads the status of the s_id 1 order as text, whether the server stored a number or a
        // string.
        return String.valueOf(rowOf(server, "orders", "s_id", 1).get("status"));
    }

    @Test
    public void theWalletPaysWhenItCoversThePrice() {
        CashierActivity cashier = cashier(1).get();
        assertEquals("¥78.00", cashier.txtAllprice.getText().toString());
        assertEquals("余额350.00(元)", cashier.txtWalletreset.getText().toString());
        // Waits until the time field is filled with a value starting 14 or 15, then a colon and
        // two digits.
        waitUntil(() -> cashier.txtTime.getText().toString().matches("1[45]:\\d\\d"));
        // Back asks first; cancel stays on the cashier.
        cashier.findViewById(R.id.img_back).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("订单尚未支付，确定要离开吗？"));
        dialog.findViewById(R.id.txt_cancel).performClick();
        assertFalse(cashier.isFinishing());
        shadowOf(Looper.getMainLooper()).idle(); // lets the next debounced click through

        cashier.findViewById(R.id.rl_walletpay).performClick();
        cashier.findViewById(R.id.txt_pay).performClick();
        assertEquals("支付成功", payResult().txtResult.getText().toString());
        assertTrue(cashier.isFinishing());
        // 350.00 - 78.00 = 272.00 remains in the wallet.
        assertEquals(272.0, (Double) rowOf(server, "businesses", "bid", 1).get("fund_money"), 0.001);
        assertEquals("2", orderStatus());
        // The s_id 2 order from the same submission is also paid in this one payment, with
        // pay_type 3.
        assertEquals("3", String.valueOf(rowOf(server, "orders", "s_id", 2).get("pay_type")));
    }

    @Test
    public void theSupplyChainCreditPaysOnlyOnceGranted() throws InterruptedException {
        CashierActivity cashier = cashier(1).get();
        cashier.findViewById(R.id.rl_sylpayment).performClick();
        assertTrue(cashier.checkboxSyl.isChecked());
        cashier.findViewById(R.id.txt_pay).performClick();
        waitUntil(() -> "未开通供应链额度".equals(ShadowToast.getTextOfLatestToast()));
        // Without granted credit the payment is refused before the order changes, so the status
        // stays 1.
        assertEquals("1", orderStatus());

        // Credit is granted directly on the server row; the cashier reads it again on the next pay
        // click.
        rowOf(server, "businesses", "bid", 1).put("supply_chain_status", 2);
        rowOf(server, "businesses", "bid", 1).put("remaining_amount", 100.0);
        Thread.sleep(1100); // the pay button takes one click a second
        cashier.findViewById(R.id.txt_pay).performClick();
        assertEquals("支付成功", payResult().txtResult.getText().toString());
        // 100.00 - 78.00 = 22.00 remains, and the 78.00 used is recorded as stay_amount.
        assertEquals(22.0, (Double) rowOf(server, "businesses", "bid", 1).get("remaining_amount"), 0.001);
        assertEquals(78.0, (Double) rowOf(server, "businesses", "bid", 1).get("stay_amount"), 0.001);
        // The new credit movement is the funds table's third row, and its amount is stored as the
        // string -78.00.
        assertEquals("-78.00", server.table("supply_chain_funds").get(2).get("change_amount"));
        assertEquals("2", orderStatus());
    }

    @Test
    public void aWeChatPaidAnswerStillFindsTheOrderUnpaid() {
        ActivityController<CashierActivity> controller = cashier(1);
        CashierActivity cashier = controller.get();
        cashier.findViewById(R.id.rl_wechatpayment).performClick();
        cashier.findViewById(R.id.txt_pay).performClick();
        // The order number is set only once the pay request has answered, and the WeChat answer
        // needs it.
        waitUntil(() -> cashier.orderNo != null);
        // Only the test says "paid": WeChat hands its answer to WXPayEntryActivity, then the cashier returns.
        PayResp resp = new PayResp();
        resp.errCode = 0;
        Robolectric.buildActivity(WXPayEntryActivity.class).create().get().onResp(resp);
        // Pausing and resuming makes the cashier check with the server. The order is still unpaid
        // there, so the wallet keeps 350.00.
        controller.pause().resume();
        assertEquals("支付失败！", payResult().txtResult.getText().toString());
        assertEquals("1", orderStatus());
        assertEquals(350.0, (Double) rowOf(server, "businesses", "bid", 1).get("fund_money"), 0.001);
    }

    @Test
    public void aMembersOrderShowsItsDiscountAndIsPaidAloneFromItsDetail() {
        // Only the orders created here are used; a vip value of 2 gives them a member discount.
        cashier(2);
        MyOrderActivity orders = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        RecyclerView all = MyOrdersTest.orderList(orders, AllOrderFragment.class);
        waitUntil(() -> all.getAdapter().getItemCount() >= 2);
        View row = MyOrdersTest.row(all, 0);
        row.findViewById(R.id.rl_odernumprice).performClick();
        OrderDetailActivity detail = next(OrderDetailActivity.class);
        // Waits until the detail shows a number that exists on the server.
        waitUntil(() -> rowOf(server, "orders", "order_no", detail.txtOrdernum.getText()) != null);
        Map<String, Object> order = rowOf(server, "orders", "order_no", detail.txtOrdernum.getText().toString());
        assertEquals(View.VISIBLE, detail.rlMemdiscout.getVisibility());
        // The shown discount is the server's vip_discount_fee, prefixed with -¥.
        assertEquals("-¥" + order.get("vip_discount_fee"), detail.txtMemdiscount.getText().toString());

        // 去支付 hands the cashier the order_no: only that order is priced and paid.
        detail.txtTopay.performClick();
        CashierActivity cashier = next(CashierActivity.class);
        // The cashier shows the price of this order alone.
        waitUntil(() -> ("¥" + order.get("order_price")).contentEquals(cashier.txtAllprice.getText()));
        shadowOf(Looper.getMainLooper()).idle();
        cashier.findViewById(R.id.rl_walletpay).performClick();
        cashier.findViewById(R.id.txt_pay).performClick();
        assertEquals("支付成功", payResult().txtResult.getText().toString());
        // order is the server's own row map, so this reads the status the payment wrote.
        assertEquals("2", String.valueOf(order.get("status")));
        // Exactly one order stays at status 1: the other order from the same submission.
        assertEquals(1, server.table("orders").stream().filter(o -> "1".equals(String.valueOf(o.get("status")))).count());
    }
}
