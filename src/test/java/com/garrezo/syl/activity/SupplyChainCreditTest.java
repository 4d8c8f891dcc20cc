/*
 * Two routes into supply-chain credit, driven by the status field on the server rows. First, a
 * business applies: one photo upload fails, then the application succeeds. The same entry then
 * shows the review screen and, once the status is set to 2 with amounts, the credit service, where
 * a support application is made. Second, a supplier's store is routed from SupplierMine and from
 * the stock cashier by its status. started() waits for a status reply to open a screen without
 * taking it off the queue, so next() still finds it.
 */
package com.garrezo.syl.activity;

import static com.garrezo.syl.activity.Taps.dropStarted;
import static com.garrezo.syl.activity.Taps.pick;
import static com.garrezo.syl.activity.Taps.returnTo;
import static com.garrezo.syl.activity.Taps.smsCode;
import static com.garrezo.syl.activity.Taps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.garrezo.syl.JobTestBase;
import com.garrezo.syl.R;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Supply-chain credit: apply, wait for the review, then amounts, bills and a support application. */
@RunWith(RobolectricTestRunner.class)
public class SupplyChainCreditTest extends JobTestBase {

    @Test
    public void aBusinessAppliesAndOnceApprovedSeesItsCreditAndAsksForSupport() {
        Map<String, Object> business = server.table("businesses").get(0);
        prefs("logintype", "businesstype");
        prefs("token", server.newToken("business", 1));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Drops the screens queued while home started, so started() only sees the one the status
        // reply opens.
        dropStarted();
        tap(home.findViewById(R.id.tv_mine));
        tap(home.findViewById(R.id.ll_arrears));
        waitUntil(this::started);
        ApplypaymentActivity apply = next(ApplypaymentActivity.class);
        apply.edtName.setText("王小明");
        apply.edtIdnum.setText("33010619900101123X");
        apply.edtPhonenum.setText("13800000001");
        tap(apply.txtGetverfication);
        // The button is disabled once the code is sent.
        waitUntil(() -> !apply.txtGetverfication.isEnabled());
        apply.edtVerfication.setText(smsCode(server, "13800000001"));
        // A photo that can't be uploaded is reported, and no path is kept for it.
        String oss = System.getProperty("syl.oss.endpoint");
        // Points uploads at a local port so the upload fails. The saved endpoint is restored
        // afterwards.
        System.setProperty("syl.oss.endpoint", "http://127.0.0.1:1");
        tap(apply.imgUpidcardz);
        pick(apply, "front.jpg");
        waitUntil(() -> "上传失败".equals(ShadowToast.getTextOfLatestToast()));
        // A failed upload leaves frontImagePath empty.
        assertTrue(apply.frontImagePath.isEmpty());
        System.setProperty("syl.oss.endpoint", oss);
        tap(apply.imgUpidcardz);
        pick(apply, "front.jpg");
        tap(apply.imgUpidcardf);
        pick(apply, "back.jpg");
        waitUntil(() -> !apply.frontImagePath.isEmpty() && !apply.backImagePath.isEmpty());
        tap(apply.findViewById(R.id.txt_sureapply));
        waitUntil(apply::isFinishing);
        next(ToExamineActivity.class);
        // Submitting sets the business's supply_chain_status to 1, so the next entry tap shows the
        // review screen.
        assertEquals(1, business.get("supply_chain_status"));
        Map<String, Object> application = server.table("supply_applications").get(0);
        // idcard_img joins the front and back upload paths with a comma.
        assertEquals("王小明|" + apply.frontImagePath + "," + apply.backImagePath, application.get("apply_name") + "|" + application.get("idcard_img"));

        // Under review the entry shows the review screen; the operator then approves a credit line.
        tap(home.findViewById(R.id.ll_arrears));
        waitUntil(this::started);
        next(ToExamineActivity.class);
        // Writing the status and amounts straight to the server row stands in for the operator's
        // approval.
        business.put("supply_chain_status", 2L);
        business.put("remaining_amount", 4679.5);
        business.put("stay_amount", 320.5);
        tap(home.findViewById(R.id.ll_arrears));
        waitUntil(this::started);
        SupplyServiceActivity service = next(SupplyServiceActivity.class);
        // The amounts and the bills come in two replies.
        waitUntil(() -> texts(service.vpPager).contains("采购支付") && !"剩余额度".contentEquals(service.txtSurplusamount.getText()));
        // The remaining amount is shown with two decimals (4679.50), while the amount to repay
        // keeps its raw form (320.5).
        assertEquals("4679.50|320.5", service.txtSurplusamount.getText() + "|" + service.txtResidualrepay.getText());
        assertTrue(texts(service.vpPager), texts(service.vpPager).startsWith("采购支付|2024-03-10|-320.50|授信额度|2024-03-01|+5000.00|"));

        tap(service.findViewById(R.id.txt_applyforhelp));
        HelpMoneyActivity help = next(HelpMoneyActivity.class);
        help.edtMoney.setText("1000");
        tap(help.findViewById(R.id.txt_apply));
        waitUntil(help::isFinishing);
        returnTo(service, help);
        // Returning from the support form moves the pager to item 1, where the new application
        // shows with its amount, a time and 审核中.
        assertEquals(1, service.vpPager.getCurrentItem());
        waitUntil(() -> texts(service.vpPager).matches(".*\\|1000\\.00\\|[-0-9 :]+\\|审核中\\|.*"));
        assertEquals("1000.00", server.table("supply_supports").get(0).get("apply_money"));
    }

    /** True once the status reply has opened a screen. */
    private boolean started() {
        // peekNextStartedActivity leaves the intent queued, so next() can still take it.
        return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null;
    }

    @Test
    public void aSuppliersStoreIsRoutedFromSupplierMineAndTheStockCashier() {
        Map<String, Object> store = server.table("stores").get(0);
        store.put("supply_chain_status", 1L); // applied, under review
        prefs("logintype", "suppliertype");
        prefs("stoken", server.newToken("administrator", 1));
        prefs("ss_id", "1");
        SupplierHomeActivity home = Robolectric.buildActivity(SupplierHomeActivity.class).setup().get();
        dropStarted();
        tap(home.findViewById(R.id.rl_supplierchain));
        waitUntil(this::started);
        next(ToExamineActivity.class);

        // The stock cashier (opened by the stock cart with the order to pay) offers the credit by the status.
        Intent pay = new Intent(RuntimeEnvironment.getApplication(), StockCashierActivity.class).putExtra("pay_no", "P1").putExtra("money", "88.00");
        StockCashierActivity cashier = Robolectric.buildActivity(StockCashierActivity.class, pay).setup().get();
        // With status 1 the cashier shows 审核中.
        waitUntil(() -> "审核中".contentEquals(cashier.txtSylpay.getText()));
        store.put("supply_chain_status", 2L);
        store.put("remaining_amount", 2000);
        // The status is read when the cashier is set up, so a second cashier is built after the
        // change.
        StockCashierActivity approved = Robolectric.buildActivity(StockCashierActivity.class, pay).setup().get();
        // With status 2 the remaining 2000 is shown with two decimals, and the credit checkbox is
        // enabled.
        waitUntil(() -> "余额2000.00元".contentEquals(approved.txtSylpayreset.getText()));
        assertEquals("可抵用", approved.txtSylpay.getText().toString());
        assertTrue(approved.checkboxSyl.isEnabled());
    }
}
