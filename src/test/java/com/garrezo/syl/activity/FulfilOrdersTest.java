/*
 * Tests the supplier side of order handling. openOrders signs a supplier in through preferences
 * and reaches SupplierOrderActivity, whose tabbed lists are read through helpers from
 * MyOrdersTest. The test starts delivery on the newest order and opens its detail. It checks the
 * dial and map-route intents the detail sends, then confirms delivery, reading the order status
 * from the stub server each time.
 */
package com.garrezo.syl.activity;

import static com.garrezo.syl.activity.MyOrdersTest.confirmDialog;
import static com.garrezo.syl.activity.MyOrdersTest.orderList;
import static com.garrezo.syl.activity.MyOrdersTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrezo.syl.JobTestBase;
import com.garrezo.syl.R;
import com.garrezo.syl.base.BaseActivity;
import com.garrezo.syl.fragment.AllOrdersupFragment;
import com.garrezo.syl.fragment.DeliveredOrdersupFragment;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.ApiServer;

/** The dashboard's 订单管理 lists the shop's orders; 去配货 starts delivery, the detail calls, navigates and confirms it delivered. */
@RunWith(RobolectricTestRunner.class)
public class FulfilOrdersTest extends JobTestBase {

    /** A supplier signed in to the shop, on the dashboard, opens 订单管理 (no screens left from earlier tests). */
    static SupplierOrderActivity openOrders(ApiServer server, String shop) {
        BaseActivity.activities.clear();
        // The supplier session is set through the stoken and ss_id preferences rather than through
        // a sign-in screen; the shop id is passed as text.
        prefs("logintype", "suppliertype");
        prefs("stoken", server.newToken("administrator", 1));
        prefs("ss_id", shop);
        SupplierHomeActivity home = Robolectric.buildActivity(SupplierHomeActivity.class).setup().get();
        Taps.tap(home.findViewById(R.id.txt_ordermanage));
        return next(SupplierOrderActivity.class);
    }

    /**
     * Counts the adapter's data, not laid-out children, so rows that are not yet bound still
     * count.
     */
    static int rows(RecyclerView list) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    @Test
    public void theSupplierStartsDeliveryAndTheDetailConfirmsItDelivered() {
        SupplierOrderActivity orders = openOrders(server, "1");
        // Newest first: the five orders of shop 1, each under the buyer's shop; 待配送 holds one.
        RecyclerView all = orderList(orders, AllOrdersupFragment.class);
        RecyclerView toDeliver = orderList(orders, DeliveredOrdersupFragment.class);
        // The two tabs load separately, so they are polled together: five orders in all and one
        // awaiting delivery.
        waitUntil(() -> rows(all) == 5 && rows(toDeliver) == 1);
        assertTrue(texts(row(all, 0)).contains("张三面馆|待配送|"));

        row(all, 0).findViewById(R.id.txt_todeliverygoods).performClick();
        confirmDialog();
        // After confirming, the list reloads with the same five rows and the newest order moves to
        // 待收货, stored as status 3.
        waitUntil(() -> rows(all) == 5 && texts(row(all, 0)).contains("张三面馆|待收货|"));
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        assertEquals(3L, ((Number) order("O2024050100008").get("status")).longValue());

        row(all, 0).findViewById(R.id.rl_odernumprice).performClick();
        OrderSupDetailActivity detail = next(OrderSupDetailActivity.class);
        waitUntil(() -> "待收货".contentEquals(detail.txtSecondtitle.getText()));
        assertEquals("张三面馆", detail.txtNickname.getText().toString());
        assertTrue(detail.txtFinalprice.getText().toString().endsWith("26.00"));

        // Calling hands the receiver's number to the dialer; navigating offers the map apps installed.
        Taps.tap(detail.findViewById(R.id.ll_callphone));
        // Robolectric does not start other apps, so the dial and route intents are read from the
        // application's queue of started activities.
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000002", dial.getDataString());
        // Only the Amap package is registered as installed, so the dialog hides the Baidu option.
        // The Amap option builds an amapuri route with the destination coordinates and the decoded
        // address as dname.
        PackageInfo amap = new PackageInfo();
        amap.packageName = "com.autonavi.minimap";
        shadowOf(detail.getPackageManager()).installPackage(amap);
        Taps.tap(detail.findViewById(R.id.ll_navigation));
        Dialog maps = ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, maps.findViewById(R.id.txt_baidu).getVisibility());
        maps.findViewById(R.id.txt_gaode).performClick();
        Intent route = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(route.getDataString(), route.getDataString().startsWith("amapuri://route/plan/?dlat=31.2317&dlon=121.487&dname="));
        assertEquals("上海市黄浦区人民路8号张三面馆", route.getData().getQueryParameter("dname"));

        // Confirming delivery finishes the detail screen; the order goes to status 4 and the list
        // is left on tab index 3.
        detail.txtConfirmdelivery.performClick();
        confirmDialog();
        waitUntil(detail::isFinishing);
        // The buyer's order moves on to 待评价, and the list shows the 待收货 tab.
        assertEquals(4L, ((Number) order("O2024050100008").get("status")).longValue());
        assertEquals(3, orders.vpPager.getCurrentItem());
    }

    /**
     * Finds an order by its number in the server table; get() throws NoSuchElementException if
     * none matches.
     */
    Map<String, Object> order(String orderNo) {
        return server.table("orders").stream().filter(o -> orderNo.equals(o.get("order_no"))).findFirst().get();
    }
}
