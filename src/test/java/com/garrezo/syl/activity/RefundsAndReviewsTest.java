/*
 * Covers the supplier's side of refunds and reviews. The first test posts a refund request and a
 * rating straight to the API with a buyer token, then opens SupplierOrderActivity through
 * FulfilOrdersTest.openOrders. In the 售后 tab the supplier refuses the refund with a reason, and in
 * the completed tab reads the rating in ViewEvaluateActivity. Finally the buyer's own order list
 * shows the refusal. The second test agrees to a refund and checks the buyer's fund_money. order
 * looks up an order row by its number.
 */
package com.garrezo.syl.activity;

import static com.garrezo.syl.activity.FulfilOrdersTest.openOrders;
import static com.garrezo.syl.activity.MyOrdersTest.orderList;
import static com.garrezo.syl.activity.MyOrdersTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.garrezo.syl.JobTestBase;
import com.garrezo.syl.R;
import com.garrezo.syl.fragment.AllOrderFragment;
import com.garrezo.syl.fragment.CompletedOrdersupFragment;
import com.garrezo.syl.fragment.CustomerServicesupFragment;

import java.net.URLEncoder;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The 售后 tab's refund is refused with a reason, which the buyer then sees; 查看评价 shows the buyer's rating. */
@RunWith(RobolectricTestRunner.class)
public class RefundsAndReviewsTest extends JobTestBase {

    @Test
    public void theSupplierRefusesARefundAndReadsTheBuyersReview() throws Exception {
        // The buyer's app asks a refund of the potatoes of one order and rates another.
        String buyer = server.newToken("business", 1);
        // Chinese values are URL-encoded as UTF-8 before they go into the form-style body.
        Taps.post("/syl/v2/orders/apply_refund", "token=" + buyer + "&order_no=O2024050100003&refund_order_id=4&refund_reason="
                + URLEncoder.encode("菜品不新鲜", "UTF-8"));
        // comment_data is a JSON array whose label field joins the labels with a comma; the review
        // screen later shows them as 新鲜 and 分量足.
        Taps.post("/syl/v2/syl_comment", "token=" + buyer + "&order_no=O2024050100004&shipping_star=5&business_star=4&shipping_advice="
                + URLEncoder.encode("送货准时", "UTF-8") + "&comment_data="
                + URLEncoder.encode("[{\"good_id\":1,\"label\":\"新鲜,分量足\",\"evaluation\":2,\"more_comment\":\"很嫩\"}]", "UTF-8"));

        SupplierOrderActivity orders = openOrders(server, "1");
        // Until its reply comes, a tab shows its empty view ("暂无订单") in the first row.
        RecyclerView afterSales = orderList(orders, CustomerServicesupFragment.class);
        // The wait looks for the shop name followed by 退款中, not just for a row, because the first
        // row holds the empty view until the reply arrives.
        waitUntil(() -> texts(row(afterSales, 0)).contains("鲜味小馆|退款中|"));
        View asked = row(afterSales, 0);
        asked.findViewById(R.id.txt_viewrefund).performClick();
        ViewRefundDetailActivity refund = next(ViewRefundDetailActivity.class);
        waitUntil(() -> "菜品不新鲜".contentEquals(refund.tvRefundreson.getText()));
        assertEquals("¥14.00", refund.tvRefundmoney.getText().toString());
        assertEquals("共1件", refund.tvChange.getText().toString());
        Taps.tap(refund.txtRefuserefund);
        Dialog reason = ShadowDialog.getLatestDialog();
        ((EditText) reason.findViewById(R.id.edt_reason)).setText("土豆已签收");
        // Confirming sends the refusal; the screen finishing marks that the reply has come.
        reason.findViewById(R.id.txt_sure).performClick();
        waitUntil(refund::isFinishing);
        // refund_status is read as a Number and widened to long, so the check does not depend on
        // which integer type the table holds.
        assertEquals(4L, ((Number) order("O2024050100003").get("refund_status")).longValue());
        assertEquals("土豆已签收", server.table("refunds").get(1).get("refuse_reason"));

        RecyclerView completed = orderList(orders, CompletedOrdersupFragment.class);
        waitUntil(() -> texts(row(completed, 0)).contains("鲜味小馆|"));
        View rated = row(completed, 0);
        rated.findViewById(R.id.txt_viewcomments).performClick();
        ViewEvaluateActivity review = next(ViewEvaluateActivity.class);
        waitUntil(() -> "送货准时".contentEquals(review.edtPsevaluate.getText()));
        // The stars match the posted shipping_star 5 and business_star 4; the 0 delta asks for
        // exact values.
        assertEquals(5f, review.starDeliservice.getStarMark(), 0);
        assertEquals(4f, review.starBusiserviece.getStarMark(), 0);
        // The posted evaluation 2 shows as 满意, and more_comment 很嫩 follows the two labels.
        assertEquals("生菜|满意|新鲜|分量足|很嫩|", texts(row(review.recyclerview, 0)));

        // The buyer's orders show the refusal.
        prefs("logintype", "businesstype");
        // The buyer's token from the start signs that same buyer into the app; row 4 of all orders
        // is the refused order.
        prefs("token", buyer);
        MyOrderActivity mine = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        assertTrue(texts(row(orderList(mine, AllOrderFragment.class), 4)).contains("绿源蔬菜|退款被拒绝|"));
    }

    @Test
    public void agreeingGivesABalancePaymentBackToTheBuyersWallet() {
        prefs("logintype", "suppliertype");
        prefs("stoken", server.newToken("administrator", 1));
        // This supplier signs in with shop id 2.
        prefs("ss_id", "2");
        ViewRefundDetailActivity refund = Robolectric.buildActivity(ViewRefundDetailActivity.class,
                new Intent().putExtra("order_no", "O2024050100007")).setup().get();
        // The agree button becomes visible only after the refund has loaded.
        waitUntil(() -> refund.txtSurerefund.getVisibility() == View.VISIBLE);
        Taps.tap(refund.txtSurerefund);
        waitUntil(refund::isFinishing);
        assertEquals(3L, ((Number) order("O2024050100007").get("refund_status")).longValue());
        // After the refund, the first business's fund_money must be 440.0, compared within 0.001.
        assertEquals(440.0, ((Number) server.table("businesses").get(0).get("fund_money")).doubleValue(), 0.001);
    }

    Map<String, Object> order(String orderNo) {
        // get throws when no order has that number, which fails the test.
        return server.table("orders").stream().filter(o -> orderNo.equals(o.get("order_no"))).findFirst().get();
    }
}
