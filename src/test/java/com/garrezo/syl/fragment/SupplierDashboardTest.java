/*
 * Seeds two of today's orders for shop 1, with status 2 and status 1, of which only one counts as
 * paid. It records one visit by opening SupplierDetailActivity as business 1, then switches
 * preferences to an administrator of shop 1 and opens SupplierHomeActivity. The test waits for
 * today's order count, visits, turnover and unread badge, then taps each tile and checks the
 * screen it started. It ends by running the activity's lifecycle to destroy through its
 * controller.
 */
package com.garrezo.syl.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.garrezo.syl.JobTestBase;
import com.garrezo.syl.R;
import com.garrezo.syl.activity.MessageActivity;
import com.garrezo.syl.activity.MyAssetsActivity;
import com.garrezo.syl.activity.PurchaseManageActivity;
import com.garrezo.syl.activity.ShopManageActivity;
import com.garrezo.syl.activity.ShopManagerActivity;
import com.garrezo.syl.activity.SupplierDetailActivity;
import com.garrezo.syl.activity.SupplierHomeActivity;
import com.garrezo.syl.activity.SupplierOrderActivity;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The supplier home shows today's paid orders, turnover and visits of the chosen shop, the unread badge, and its tiles. */
@RunWith(RobolectricTestRunner.class)
public class SupplierDashboardTest extends JobTestBase {

    /**
     * Text of the view with that id in the supplier home, read as a TextView.
     */
    private static String text(SupplierHomeActivity home, int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    /** Taps the view and returns the screen it started. */
    private static Intent tap(SupplierHomeActivity home, int id) {
        home.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** An order a buyer placed today at shop 1, in the given state. */
    private Map<String, Object> orderToday(String no, int status) {
        // One goods line, 3.5 x 4 = 14.0, before delivery and discount.
        Map<String, Object> good = new LinkedHashMap<>();
        good.put("id", 90);
        good.put("good_id", 1);
        good.put("price", 3.5);
        good.put("num", 4);
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("order_no", no);
        order.put("bid", 1);
        order.put("s_id", 1);
        order.put("status", status);
        // Stamped with the current time in the server's date format, so the order falls in today's
        // figures.
        order.put("add_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        order.put("road_fee", "5.00");
        order.put("preferential_price", "1.00");
        order.put("goods", Collections.singletonList(good));
        // Appended to the server's orders table, where SupplierHomeActivity's requests read it.
        server.table("orders").add(order);
        return order;
    }

    @Test
    public void todaysFiguresAndTheBadgeShowAndTheTilesOpenTheirScreens() {
        orderToday("O-TODAY-1", 2);
        orderToday("O-TODAY-2", 1);
        // A buyer opens shop 1's page: one visit today.
        prefs("token", server.newToken("business", 1));
        SupplierDetailActivity shop = Robolectric.buildActivity(SupplierDetailActivity.class, new Intent().putExtra("sid", 1)).setup().get();
        waitUntil(() -> shop.supplierDetails != null);
        // The supplier role, an administrator token and ss_id 1 together make the home show shop
        // 1.
        prefs("logintype", "suppliertype");
        prefs("stoken", server.newToken("administrator", 1));
        prefs("ss_id", "1");

        ActivityController<SupplierHomeActivity> controller = Robolectric.buildActivity(SupplierHomeActivity.class).setup();
        SupplierHomeActivity home = controller.get();
        // Only the paid order counts: 3.50 x 4 + 5.00 delivery - 1.00 off.
        waitUntil(() -> "1".equals(text(home, R.id.txt_ordernum)) && "1".equals(text(home, R.id.txt_flow)));
        // 14.00 + 5.00 - 1.00 = 18.0; the unpaid order adds nothing.
        assertEquals("18.0", text(home, R.id.txt_turnover));
        waitUntil(() -> home.findViewById(R.id.tv_message_num).getVisibility() == View.VISIBLE);

        Intent messages = tap(home, R.id.img_message);
        assertEquals(MessageActivity.class.getName(), messages.getComponent().getClassName());
        // Type 1 asks MessageActivity for the supplier's messages.
        assertEquals(1, messages.getIntExtra("type", 0));
        // The badge is hidden as soon as the icon is tapped.
        assertEquals(View.GONE, home.findViewById(R.id.tv_message_num).getVisibility());
        assertEquals(ShopManagerActivity.class.getName(), tap(home, R.id.txt_shopmanage).getComponent().getClassName());
        assertEquals(ShopManageActivity.class.getName(), tap(home, R.id.txt_storemanage).getComponent().getClassName());
        assertEquals(SupplierOrderActivity.class.getName(), tap(home, R.id.txt_ordermanage).getComponent().getClassName());
        assertEquals(MyAssetsActivity.class.getName(), tap(home, R.id.txt_moneymanage).getComponent().getClassName());
        assertEquals(PurchaseManageActivity.class.getName(), tap(home, R.id.txt_stockmanage).getComponent().getClassName());
        // Its fragment's receiver is on the process-wide LocalBroadcastManager.
        controller.pause().stop().destroy();
    }
}
