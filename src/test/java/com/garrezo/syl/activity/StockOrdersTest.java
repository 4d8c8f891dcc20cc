/*
 * For store 1 the orders tab of the purchase manager holds four child pages. The test takes the
 * all-orders list and the SReceivedOrderFragment page, waits for three and one rows, and checks
 * each row's state text. It confirms receipt of the second order from its detail screen and
 * cancels the unpaid third from its list row, each through the latest dialog's confirm button. It
 * then checks the statuses in the server's stock_orders table and a spec's inventory.
 */
package com.garrezo.syl.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import com.garrezo.syl.R;
import com.garrezo.syl.adapter.SOrderListAdapter;
import com.garrezo.syl.fragment.SReceivedOrderFragment;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The stock orders by state; one is received in its detail, an unpaid one cancelled in the list. */
@RunWith(RobolectricTestRunner.class)
public class StockOrdersTest extends SupplierTestBase {

    /**
     * The list is looked up from the page's root view, so this works only once that view exists.
     */
    private static RecyclerView list(Fragment page) {
        return page.getView().findViewById(R.id.recyclerview);
    }

    private static List<?> rows(RecyclerView list) {
        return ((SOrderListAdapter) list.getAdapter()).getData();
    }

    private static void confirm() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        Taps.tap(dialog.findViewById(R.id.txt_sure));
    }

    @Test
    public void ordersByStateThenOneReceivedInItsDetailAndOneCancelled() {
        PurchaseManageActivity purchase = purchase(1, "1");
        Taps.tap(purchase.findViewById(R.id.rb_mine));
        // The child pages are added asynchronously; all four must be there before any page is
        // looked up.
        waitUntil(() -> purchase.orderFragment.getChildFragmentManager().getFragments().size() == 4);
        RecyclerView all = list(purchase.orderFragment.orderList);
        RecyclerView received = null;
        for (Fragment page : purchase.orderFragment.getChildFragmentManager().getFragments()) {
            if (page instanceof SReceivedOrderFragment) received = list(page);
        }
        // The lambdas below need an effectively final variable, so the list that was found is
        // copied into one.
        RecyclerView toReceive = received;
        waitUntil(() -> rows(all).size() == 3 && rows(toReceive).size() == 1);
        // List row 1 matches stock_orders entry 1, and list row 2 matches entry 0.
        assertTrue(texts(Taps.row(all, 0)).contains("平台自营|已完成|"));
        assertTrue(texts(Taps.row(all, 1)).contains("平台自营|待收货|"));
        assertTrue(texts(Taps.row(all, 2)).contains("平台自营|待支付|"));

        Taps.tap(child(all, 1, R.id.rl_odernumprice));
        StockOrderDetailActivity detail = next(StockOrderDetailActivity.class);
        waitUntil(() -> "待收货".equals(detail.txtSecondtitle.getText().toString()));
        assertEquals("S2024060100002|¥56.00", detail.txtOrdernum.getText() + "|" + detail.txtTotalprice.getText());
        assertTrue(texts(detail.expandablelist).contains("生菜|"));
        Taps.tap(detail.txtConfirmreceived);
        confirm();
        waitUntil(detail::isFinishing);
        // Confirming receipt stores status 5.
        assertEquals("5", String.valueOf(server.table("stock_orders").get(1).get("status")));
        // The received page empties, and the all-orders list keeps three rows, the second now
        // showing 已完成.
        waitUntil(() -> rows(toReceive).isEmpty() && rows(all).size() == 3 && texts(Taps.row(all, 1)).contains("已完成|"));

        Taps.tap(child(all, 2, R.id.txt_cancelorder));
        confirm();
        waitUntil(() -> rows(all).size() == 3 && texts(Taps.row(all, 2)).contains("已取消|"));
        // Cancelling stores status 6.
        assertEquals("6", String.valueOf(server.table("stock_orders").get(0).get("status")));
        Map<?, ?> spec = (Map<?, ?>) ((List<?>) server.table("purchase_goods").get(0).get("specs")).get(0);
        // After the cancel, the first spec of purchase_goods entry 0 reads 52 in inventory.
        assertEquals("52", String.valueOf(spec.get("inventory")));
    }
}
