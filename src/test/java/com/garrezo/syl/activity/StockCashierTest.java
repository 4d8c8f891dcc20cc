/*
 * Opens the purchase manager for administrator 1 and a store id, switches to its orders tab and
 * waits for the list's rows. It reaches StockCashierActivity for the unpaid order either through
 * the order's detail screen or through the row's pay button. Paying with the supply-chain credit
 * updates the order, the store's amounts and the funds ledger, and the list still open behind
 * shows the order's new state. For store 2 the credit row shows the apply state or the review
 * state and opens the matching screen.
 */
package com.garrezo.syl.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.garrezo.syl.R;
import com.garrezo.syl.adapter.SOrderListAdapter;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** An unpaid stock order is paid at the cashier with the store's supply-chain credit. */
@RunWith(RobolectricTestRunner.class)
public class StockCashierTest extends SupplierTestBase {

    /** The orders tab's list, once it shows the rows. */
    private RecyclerView orders(String sid, int rows) {
        PurchaseManageActivity purchase = purchase(1, sid);
        Taps.tap(purchase.findViewById(R.id.rb_mine));
        // The order list fragment has no view until the tab has been shown, so it is polled before
        // the recycler is looked up.
        waitUntil(() -> purchase.orderFragment.orderList.getView() != null);
        RecyclerView orders = purchase.orderFragment.orderList.getView().findViewById(R.id.recyclerview);
        waitUntil(() -> ((SOrderListAdapter) orders.getAdapter()).getData().size() == rows);
        return orders;
    }

    /** The cashier of the store's unpaid order (the oldest of its orders), from its row's pay button. */
    private StockCashierActivity cashier(String sid, int row) {
        // The unpaid order is the last of row + 1 rows, so cashier("2", 0) waits for one row and
        // taps that row's pay button.
        Taps.tap(child(orders(sid, row + 1), row, R.id.txt_topay));
        return next(StockCashierActivity.class);
    }

    @Test
    public void theOrderIsPaidFromTheCreditAndTheListShowsItPaid() {
        // Through the order's detail, whose pay button opens the cashier.
        Taps.tap(child(orders("1", 3), 2, R.id.rl_odernumprice));
        StockOrderDetailActivity detail = next(StockOrderDetailActivity.class);
        waitUntil(() -> detail.txtTopay.getVisibility() == View.VISIBLE);
        Taps.tap(detail.txtTopay);
        StockCashierActivity cashier = next(StockCashierActivity.class);
        // The order total is 70.00, and the credit row shows a 500.00 balance once it has loaded.
        assertEquals("¥70.00", text(cashier, R.id.txt_allprice));
        waitUntil(() -> "余额500.00元".equals(cashier.txtSylpayreset.getText().toString()));
        assertEquals("可抵用", cashier.txtSylpay.getText().toString());
        Taps.tap(cashier.rlSylpayment);
        assertTrue(cashier.checkboxSyl.isChecked());
        Taps.tap(cashier.txtSurepay);
        waitUntil(cashier::isFinishing);
        // Handing the cashier's result to the detail screen makes the detail screen finish too.
        returnTo(detail, cashier);
        assertTrue(detail.isFinishing());

        Map<String, Object> order = server.table("stock_orders").get(0);
        // After a credit payment the server stores status 2 and pay_type 4.
        assertEquals("2|4", order.get("status") + "|" + order.get("pay_type"));
        Map<String, Object> store = server.table("stores").get(0);
        // The credit drops by the order's 70: 500 − 70 leaves 430.0 in remaining_amount, and
        // stay_amount becomes 70.0.
        assertEquals("430.0|70.0", store.get("remaining_amount") + "|" + store.get("stay_amount"));
        List<Map<String, Object>> bills = server.table("supply_chain_funds");
        // The newest ledger entry is for store 1, with a change of -70.00.
        assertEquals("1|-70.00", bills.get(bills.size() - 1).get("s_id") + "|" + bills.get(bills.size() - 1).get("change_amount"));
        // The purchase manager opened in orders() is still alive and is found by class, so its
        // list can be checked for the updated row.
        PurchaseManageActivity purchase = (PurchaseManageActivity) com.garrezo.syl.base.BaseActivity.findActivity(PurchaseManageActivity.class);
        RecyclerView orders = purchase.orderFragment.orderList.getView().findViewById(R.id.recyclerview);
        // Row 2 is the paid order; after the reload it shows 待发货.
        waitUntil(() -> ((SOrderListAdapter) orders.getAdapter()).getData().size() == 3 && texts(Taps.row(orders, 2)).contains("待发货|"));
    }

    @Test
    public void withoutApprovedCreditTheRowOffersToApplyOrShowsTheReview() {
        StockCashierActivity cashier = cashier("2", 0);
        waitUntil(() -> "马上申请".equals(cashier.txtSylpay.getText().toString()));
        Taps.tap(cashier.rlSylpayment);
        next(ApplypaymentActivity.class);

        // Setting supply_chain_status to 1 on store 2's server row makes a newly opened cashier
        // show 审核中 and lead to ToExamineActivity.
        server.table("stores").get(1).put("supply_chain_status", 1);
        StockCashierActivity again = cashier("2", 0);
        waitUntil(() -> "审核中".equals(again.txtSylpay.getText().toString()));
        Taps.tap(again.rlSylpayment);
        next(ToExamineActivity.class);
    }
}
