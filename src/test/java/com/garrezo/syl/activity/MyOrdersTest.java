/*
 * Follows a business user from the Mine tab into the order list, then into one order's detail to
 * confirm receipt and buy again. A second test checks that a second page of orders is appended to
 * the list. The other tests also reuse orderList, row and confirmDialog. row forces a layout on
 * every poll, so rows further down the list get view holders. order reads the live server row, so
 * a status change made by the app shows up on the map returned earlier.
 */
package com.garrezo.syl.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrezo.syl.JobTestBase;
import com.garrezo.syl.R;
import com.garrezo.syl.fragment.AllOrderFragment;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Mine's 我的订单 lists the orders, a row opens the detail, which confirms receipt and buys again. */
@RunWith(RobolectricTestRunner.class)
public class MyOrdersTest extends JobTestBase {

    /** The list of the order tab of the type, once its rows are shown. */
    static RecyclerView orderList(FragmentActivity activity, Class<? extends Fragment> tab) {
        // Returns the first fragment of the requested type; if none exists, it fails with the
        // tab's name instead of a null pointer.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(fragment)) return fragment.getView().findViewById(R.id.recyclerview);
        }
        throw new AssertionError("no tab " + tab.getSimpleName());
    }

    /** The row at the position, once the list has laid it out. */
    static View row(RecyclerView list, int position) {
        waitUntil(() -> {
            // A spec of 0 means UNSPECIFIED with size 0; the 10000-pixel layout height leaves room
            // for rows far down the list, such as position 9, to be bound.
            list.measure(0, 0);
            list.layout(0, 0, 1080, 10000);
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Call this only after the tap that shows a dialog, or an older dialog is confirmed.
     */
    static void confirmDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.txt_sure).performClick();
    }

    @Test
    public void mineOpensTheOrdersAndTheDetailConfirmsReceiptAndBuysAgain() {
        prefs("logintype", "businesstype");
        prefs("token", server.newToken("business", 1));
        // The cart is emptied first, so the later count of 2 comes only from buying again.
        server.table("carts").clear();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        tapAndIdle(home.findViewById(R.id.tv_mine));
        home.findViewById(R.id.txt_order).performClick();
        MyOrderActivity orders = next(MyOrderActivity.class);
        assertEquals(0, orders.vpPager.getCurrentItem());

        // Newest first: the seven orders of this business, not those of another.
        RecyclerView all = orderList(orders, AllOrderFragment.class);
        // This waits for at least seven rows because a later page could add more.
        waitUntil(() -> all.getAdapter().getItemCount() >= 7);
        assertTrue(texts(row(all, 0)).contains("海鲜批发部|退款中|"));
        View shipped = row(all, 4);
        assertTrue(texts(shipped).contains("绿源蔬菜|待收货|"));
        shipped.findViewById(R.id.rl_odernumprice).performClick();

        OrderDetailActivity detail = next(OrderDetailActivity.class);
        waitUntil(() -> "待收货".contentEquals(detail.txtSecondtitle.getText()));
        assertEquals("O2024050100003", detail.txtOrdernum.getText().toString());
        assertTrue(texts(detail.txtFinalprice).contains("26.00"));
        detail.txtSurerecevied.performClick();
        confirmDialog();
        waitUntil(() -> "待评价".contentEquals(detail.txtSecondtitle.getText()));
        // Confirming receipt moves the server's order status to 4, while the detail title changes
        // to the next state.
        assertEquals(4L, ((Number) order("O2024050100003").get("status")).longValue());

        detail.txtEvaluateagin.performClick();
        confirmDialog();
        waitUntil(detail::isFinishing);
        next(CarActivity.class);
        assertEquals(2, server.table("carts").size());
        // String.valueOf accepts bid whether the server stored it as a number or a string; every
        // cart item must belong to business 1.
        assertFalse(server.table("carts").stream().anyMatch(item -> !"1".equals(String.valueOf(item.get("bid")))));
    }

    @Test
    public void theNextPageOfOrdersIsAddedBelowTheFirst() {
        prefs("logintype", "businesstype");
        prefs("token", server.newToken("business", 1));
        // The five copies share the original's fields except order_no, so with the seven existing
        // orders the business has 12: ten on the first page and two on the next.
        for (int i = 1; i <= 5; i++) {
            Map<String, Object> copy = new HashMap<>(order("O2024050100003"));
            copy.put("order_no", "O202405010090" + i);
            server.table("orders").add(copy);
        }
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        tapAndIdle(home.findViewById(R.id.tv_mine));
        home.findViewById(R.id.txt_order).performClick();
        RecyclerView all = orderList(next(MyOrderActivity.class), AllOrderFragment.class);
        // Laying out the first ten rows asks for the last two, half a second later.
        row(all, 9);
        waitUntil(() -> {
            // Each poll advances the main looper by half a second, so the delayed load-more
            // request can run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return ((BaseQuickAdapter<?, ?>) all.getAdapter()).getData().size() == 12;
        });
    }

    Map<String, Object> order(String orderNo) {
        // get() throws NoSuchElementException when no order has that number.
        return server.table("orders").stream().filter(o -> orderNo.equals(o.get("order_no"))).findFirst().get();
    }
}
