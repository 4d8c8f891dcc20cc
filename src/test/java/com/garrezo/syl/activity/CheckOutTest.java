/*
 * Checks the path from the cart's settle button to the cashier. ConfirmationOrderActivity shows
 * the ticked goods, fees and discounts, ChooseAdressActivity swaps the address, and submitting
 * creates orders on the stub server. Server rows are edited before HomeActivity is built, so the
 * first replies already carry those edits. The chooser's result is handed back by hand, because
 * Robolectric does not deliver it.
 */
package com.garrezo.syl.activity;

import static com.garrezo.syl.activity.CartViews.laidOut;
import static com.garrezo.syl.activity.CartViews.row;
import static com.garrezo.syl.activity.CartViews.rowOf;
import static com.garrezo.syl.activity.CartViews.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.PopupWindow;

import com.garrezo.syl.JobTestBase;
import com.garrezo.syl.R;

import java.time.Duration;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The cart's settle opens the confirmation; another address is chosen; submit opens the cashier. */
@RunWith(RobolectricTestRunner.class)
public class CheckOutTest extends JobTestBase {

    @Test
    public void theTickedGoodsAreOrderedToTheChosenAddress() {
        prefs("logintype", "businesstype");
        prefs("token", server.newToken("business", 1));
        // Shop 1's cart row is set to 8 units, the figure shown below as 共8件. Orders are emptied
        // so that the ones created by submitting can be found by s_id.
        rowOf(server, "carts", "shop_id", 1).put("num", 8);
        rowOf(server, "businesses", "bid", 1).put("is_vip", 2);
        server.table("orders").clear();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tv_shoppingcart).performClick();
        home.findViewById(R.id.txt_settlement).performClick();
        ConfirmationOrderActivity confirm = next(ConfirmationOrderActivity.class);
        // Goods 77.00, reduction 3.00 (spend 30), member 9.5折 and 9.8折 (1.45 + 0.90), fees 5 + 8.
        waitUntil(() -> texts(laidOut(confirm)).contains("¥84.65"));
        assertTrue(texts(laidOut(confirm)).contains("李师傅|13800000001|世纪大道100号|支付方式|在线支付|"
                + "绿源蔬菜|配送费¥5.00|共8件|海鲜批发部|配送费¥8.00|共1件|商品总额|¥77.00|配送费|¥13.00|满减|-¥3.00|会员折扣|-¥2.35|"));
        // Tapping the item count opens a PopupWindow listing that supplier's goods; it is taken
        // from the application's shadow and dismissed before the test continues.
        view(confirm, "共8件").performClick();
        PopupWindow goods = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(texts(laidOut(goods.getContentView())).matches(".*（共8件）.*菠菜.*500g.*"));
        goods.dismiss();

        confirm.findViewById(R.id.rl_location).performClick();
        ChooseAdressActivity choose = next(ChooseAdressActivity.class);
        waitUntil(() -> texts(laidOut(choose)).contains("漕溪北路88号"));
        row(choose, "漕溪北路88号").performClick();
        assertTrue(choose.isFinishing());
        // Picking a row finishes the chooser; its result is passed to the confirmation screen,
        // which then shows the second address.
        shadowOf(confirm).receiveResult(choose.getIntent(), shadowOf(choose).getResultCode(), shadowOf(choose).getResultIntent());
        assertTrue(texts(confirm.findViewById(R.id.rl_location)).contains("王会计|13800000011|漕溪北路88号|"));

        confirm.findViewById(R.id.txt_login).performClick();
        waitUntil(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));
        // Runs 300 ms of posted main-looper work after the success toast, so that the cashier
        // start has been issued before next() looks for it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        String payNo = next(CashierActivity.class).getIntent().getStringExtra("pay_no");
        Map<String, Object> order = rowOf(server, "orders", "s_id", 1);
        assertEquals(payNo, order.get("pay_no"));
        assertEquals("2", String.valueOf(order.get("address_id")));
        assertEquals("32.55", order.get("order_price"));
        assertNotNull(rowOf(server, "orders", "s_id", 2));
        // The ordered rows left the cart; the unticked potatoes and the sold-out celery stay.
        assertNull(rowOf(server, "carts", "shop_id", 1));
        assertNull(rowOf(server, "carts", "shop_id", 4));
        assertEquals(2, server.table("carts").size());
    }
}
