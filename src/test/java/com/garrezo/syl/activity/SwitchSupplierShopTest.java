/*
 * Seeds the server with one paid order for shop 2 stamped with the current time, then logs an
 * administrator in on shop 1. SupplierHomeActivity first shows shop 1 with no orders today. After
 * the second row is chosen in ShopChangeActivity, the test checks that shop 2's ids and phone are
 * stored, that code 107 is returned, and that home shows shop 2's name, description and today's
 * figures. Screens built with Screens.build are closed after each test so none carries into the
 * next.
 */
package com.garrezo.syl.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.garrezo.syl.JobTestBase;
import com.garrezo.syl.R;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** SupplierMine's 切换店铺 lists the administrator's shops; the chosen one is stored and the next calls are for it. */
@RunWith(RobolectricTestRunner.class)
public class SwitchSupplierShopTest extends JobTestBase {

    @After
    public void closeScreens() {
        Screens.closeAll();
    }

    /**
     * Casts without checking, so the id must name a TextView on the activity's current view tree.
     */
    private static String text(SupplierHomeActivity home, int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    @Test
    public void theChosenShopIsStoredAndMineAndTheDashboardShowIt() {
        // Shop 2 took a paid order today; shop 1 none.
        Map<String, Object> good = new LinkedHashMap<>();
        good.put("price", 45.0);
        good.put("num", 1);
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("order_no", "O-TODAY-2");
        order.put("s_id", 2);
        order.put("status", 2);
        // add_time is the current moment so the order counts as today's when the dashboard sums
        // its figures.
        order.put("add_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        order.put("road_fee", "8.00");
        order.put("preferential_price", "0.00");
        order.put("goods", Collections.singletonList(good));
        server.table("orders").add(order);
        prefs("logintype", "suppliertype");
        prefs("stoken", server.newToken("administrator", 1));
        prefs("ss_id", "1");
        prefs("sagid", "1");
        ActivityController<SupplierHomeActivity> controller = Screens.build(SupplierHomeActivity.class);
        SupplierHomeActivity home = controller.get();
        // Shop 1 has no order today, so turnover starts at 0.0 even though a paid order exists for
        // shop 2.
        waitUntil(() -> "绿源蔬菜".equals(text(home, R.id.txt_nickname)) && "0.0".equals(text(home, R.id.txt_turnover)));
        assertEquals("0", text(home, R.id.txt_ordernum));

        Taps.tap(home.findViewById(R.id.rb_mine));
        Taps.tap(home.findViewById(R.id.txt_changeshop));
        ShopChangeActivity shops = next(ShopChangeActivity.class);
        waitUntil(() -> shops.adapter.getData().size() == 2);
        // Taps.row lays the list out first so the view holder at position 1, the second shop,
        // exists.
        Taps.row(shops.recyclerview, 1).performClick();
        shops.txtShopsure.performClick();
        assertEquals("2", pref("ss_id"));
        assertEquals("1", pref("sagid"));
        assertEquals("02100000002", pref("managerphone"));
        assertEquals(107, shadowOf(shops).getResultCode());

        shadowOf(home).receiveResult(shops.getIntent(), shadowOf(shops).getResultCode(), shadowOf(shops).getResultIntent());
        waitUntil(() -> "海鲜批发部".equals(text(home, R.id.txt_nickname)));
        assertEquals(server.table("stores").get(1).get("business_desc"), text(home, R.id.txt_desc));
        // Back on the dashboard, today's figures are the new shop's.
        Taps.tap(home.findViewById(R.id.rb_home));
        controller.pause().resume();
        waitUntil(() -> "1".equals(text(home, R.id.txt_ordernum)));
        // 53.0 is the good's price 45.0 times num 1, plus the 8.00 road fee, with the 0.00
        // preferential price taking nothing off.
        assertEquals("53.0", text(home, R.id.txt_turnover));
    }
}
