/*
 * Opens the purchase manager for administrator 1 and store 1 and works in its stock fragment.
 * Goods go into the server-side purchase_cart from the list, through the spec dialog and from the
 * cart popup, and the fragment's badge and total follow each change. A search from the top bar
 * opens SupplierSearchActivity and then PurchaseManageSearchActivity with its own result list.
 * Checkout makes a stock_orders row, empties the cart, lowers a spec's inventory and opens the
 * cashier with the order's pay_no. The second test shows an emptied cart refused with a toast and
 * no new order.
 */
package com.garrezo.syl.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.garrezo.syl.R;
import com.garrezo.syl.adapter.ShopStockAdapter;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The dashboard's stock tile: the platform's goods by category, the cart (add, a spec, +1), search, then the order goes to the cashier. */
@RunWith(RobolectricTestRunner.class)
public class StockPurchaseTest extends SupplierTestBase {

    @Test
    public void goodsGoIntoTheCartAndTheOrderOpensTheCashier() {
        PurchaseManageActivity purchase = purchase(1, "1");
        View stock = purchase.stockFragment.getView();
        RecyclerView goods = stock.findViewById(R.id.recycler_content);
        // Three platform goods are listed once the request returns; row 1's text shows 生菜's two
        // case specs.
        waitUntil(() -> ((ShopStockAdapter) goods.getAdapter()).getData().size() == 3);
        assertTrue(texts(Taps.row(goods, 0)).contains("上海青|"));
        assertTrue(texts(Taps.row(goods, 1)).contains("生菜|5kg/箱/10kg/箱|"));

        // 上海青 has one spec: one case goes straight in and flies to the cart, which then reloads.
        Taps.tap(child(goods, 0, R.id.txt_add));
        waitUntil(() -> server.table("purchase_cart").size() == 1);
        // Each poll first advances time by 800 through later, so the fly-to-cart step can finish
        // and the cart reload can run before the badge is read.
        waitUntil(() -> { later(800); return "1".equals(text(stock, R.id.tv_message_num)); });
        // One case of 上海青 is 35.00.
        assertEquals("¥35.00", text(stock, R.id.txt_sumprice));
        // 生菜 has two: the spec dialog, the 10kg case, two of them.
        Taps.tap(child(goods, 1, R.id.txt_add));
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Row 1 of the dialog's spec list is the 10kg case, and one tap on the plus raises its
        // count from one to two.
        Taps.row(dialog.findViewById(R.id.recycler), 1).performClick();
        dialog.findViewById(R.id.img_add).performClick();
        dialog.findViewById(R.id.txt_addtocar).performClick();
        waitUntil(() -> { later(800); return "3".equals(text(stock, R.id.tv_message_num)); });
        // Two 10kg cases add 112.00: 35.00 + 112.00 = 147.00, and the badge counts three pieces.
        assertEquals("¥147.00", text(stock, R.id.txt_sumprice));

        // The cart popup: one more 上海青.
        Taps.tap(stock.findViewById(R.id.img_cart));
        // The cart opens as a popup window, so it is read through Robolectric's latest popup and
        // not from the fragment.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View cart = popup.getContentView();
        assertEquals("共3件商品", text(cart, R.id.txt_goodsnum));
        child(cart.findViewById(R.id.recyclerview), 0, R.id.img_add).performClick();
        waitUntil(() -> "共4件商品".equals(text(cart, R.id.txt_goodsnum)));
        // One more 上海青 adds 35.00: 147.00 + 35.00 = 182.00, with four pieces in all.
        assertEquals("¥182.00", text(stock, R.id.txt_sumprice));
        popup.dismiss();

        // Search (from=jh) finds the platform's goods by name.
        Taps.tap(purchase.findViewById(R.id.img_search));
        SupplierSearchActivity search = next(SupplierSearchActivity.class);
        EditText box = search.findViewById(R.id.edt_homesearch);
        box.setText("菜");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        PurchaseManageSearchActivity found = next(PurchaseManageSearchActivity.class);
        RecyclerView results = found.findViewById(R.id.recy_used);
        // Two goods contain the character searched for; the second result row is 菠菜.
        waitUntil(() -> ((ShopStockAdapter) results.getAdapter()).getData().size() == 2);
        assertTrue(texts(Taps.row(results, 1)).contains("菠菜|"));

        Taps.tap(stock.findViewById(R.id.txt_tocart));
        started();
        StockCashierActivity cashier = next(StockCashierActivity.class);
        assertEquals("¥182.00", text(cashier, R.id.txt_allprice));
        Map<String, Object> order = server.table("stock_orders").get(server.table("stock_orders").size() - 1);
        assertEquals(order.get("pay_no"), cashier.getIntent().getStringExtra("pay_no"));
        // The order is for store 1, in status 1, at 182.00, with two goods lines (one per product)
        // though four pieces were ordered.
        assertEquals("1|1|182.00|2", order.get("s_id") + "|" + order.get("status") + "|" + order.get("total_price") + "|" + ((List<?>) order.get("goods")).size());
        assertTrue(server.table("purchase_cart").isEmpty());
        // The 10kg case of 生菜 is spec 1 of purchase_goods entry 1, and it reads 8 after two cases
        // were ordered.
        assertEquals("8", String.valueOf(((Map<?, ?>) ((List<?>) server.table("purchase_goods").get(1).get("specs")).get(1)).get("inventory")));
    }

    @Test
    public void anEmptiedCartMakesNoOrder() {
        PurchaseManageActivity purchase = purchase(1, "1");
        View stock = purchase.stockFragment.getView();
        RecyclerView goods = stock.findViewById(R.id.recycler_content);
        waitUntil(() -> ((ShopStockAdapter) goods.getAdapter()).getData().size() == 3);
        Taps.tap(child(goods, 0, R.id.txt_add));
        waitUntil(() -> { later(800); return "1".equals(text(stock, R.id.tv_message_num)); });
        Taps.tap(stock.findViewById(R.id.img_cart));
        View cart = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Clearing goes to the server, so both the toast and the badge's INVISIBLE state are
        // polled.
        cart.findViewById(R.id.ll_clear).performClick();
        waitUntil(() -> "清空成功".equals(ShadowToast.getTextOfLatestToast()));
        waitUntil(() -> stock.findViewById(R.id.tv_message_num).getVisibility() == View.INVISIBLE);
        assertTrue(server.table("purchase_cart").isEmpty());

        Taps.tap(stock.findViewById(R.id.txt_tocart));
        waitUntil(() -> "购物车为空".equals(ShadowToast.getTextOfLatestToast()));
        // stock_orders still holds 4 entries, so the refused checkout added none.
        assertEquals(4, server.table("stock_orders").size());
    }
}
