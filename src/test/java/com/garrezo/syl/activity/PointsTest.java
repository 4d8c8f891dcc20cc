/*
 * Signs a business in with a set points balance, then goes from the Mine tab into the points mall
 * to exchange the first goods. It checks the balance and stock on the server, then the exchange
 * records tab and the points history. signIn keeps the home screen and the live business row in
 * fields, so openBag and the checks after it can reopen screens from Mine and read server changes
 * without another lookup.
 */
package com.garrezo.syl.activity;

import static com.garrezo.syl.activity.Taps.dropStarted;
import static com.garrezo.syl.activity.Taps.row;
import static com.garrezo.syl.activity.Taps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.widget.RadioButton;

import com.garrezo.syl.JobTestBase;
import com.garrezo.syl.R;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The points mall (classes, goods, exchange), the exchange records and the points history. */
@RunWith(RobolectricTestRunner.class)
public class PointsTest extends JobTestBase {

    private HomeActivity home;
    /**
     * The server's own map for business 1, so values the app writes appear here.
     */
    private Map<String, Object> business;

    private void signIn(long points) {
        business = server.table("businesses").get(0);
        // Points are put as a long, so later values compare as Long.
        business.put("vcoin", points);
        prefs("logintype", "businesstype");
        prefs("token", server.newToken("business", 1));
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // dropStarted is called before the first tap, ahead of any next() lookup.
        dropStarted();
        tap(home.findViewById(R.id.tv_mine));
    }

    private ExchangeGoodsActivity openBag() {
        tap(home.findViewById(R.id.txt_shop));
        MypointsActivity points = next(MypointsActivity.class);
        RecyclerView goods = points.findViewById(R.id.recy_goodslist);
        // Waits until the first goods card shows its name, its 50-point price and its exchanged
        // count, then opens that row.
        waitUntil(() -> texts(points.flMainContent).contains("环保购物袋|50积分|已兑换3件|"));
        tap(row(goods, 0));
        ExchangeGoodsActivity exchange = next(ExchangeGoodsActivity.class);
        waitUntil(() -> "环保购物袋".contentEquals(exchange.tvTitle.getText()));
        return exchange;
    }

    @Test
    public void mineOpensTheMallAnExchangeSpendsPointsAndShowsInTheRecords() {
        signIn(120);
        ExchangeGoodsActivity exchange = openBag();
        assertEquals("50积分|立即兑换", exchange.tvPrice.getText() + "|" + exchange.txtRecharge.getText());
        tap(exchange.txtRecharge);
        waitUntil(exchange::isFinishing);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        // 120 - 50 = 70. The boxed Long comparison also requires the server to write vcoin back as
        // a long.
        assertEquals(70L, business.get("vcoin"));
        assertEquals(19L, server.table("vcoin_goods").get(0).get("inventory"));

        // The records tab lists the exchange, newest first; a row opens its detail.
        tap(home.findViewById(R.id.txt_shop));
        MypointsActivity mall = next(MypointsActivity.class);
        ((RadioButton) mall.findViewById(R.id.rb_exchangerecords)).setChecked(true);
        assertEquals("兑换记录", mall.title.getText().toString());
        RecyclerView records = mall.findViewById(R.id.recyclerview);
        waitUntil(() -> texts(records).contains("竹砧板"));
        // The new exchange must come before the older record; the full text is the failure
        // message.
        assertTrue(texts(records), texts(records).indexOf("环保购物袋") < texts(records).indexOf("竹砧板"));
        tap(row(records, 0));
        ExchangeDetailActivity detail = next(ExchangeDetailActivity.class);
        assertEquals("环保购物袋|x1|50.00", detail.tvTitle.getText() + "|" + detail.tvNum.getText() + "|" + detail.tvPrice.getText());
        // The new exchange is the second row of vcoin_orders, after one earlier order.
        assertEquals(server.table("vcoin_orders").get(1).get("order_no"), detail.tvOrderno.getText().toString());

        // Mine's points entry: the history shows the exchange on top of the earlier entries.
        tap(home.findViewById(R.id.ll_integral));
        IntegralDetailsActivity history = next(IntegralDetailsActivity.class);
        waitUntil(() -> texts(history.rvRecycle).contains("注册赠送"));
        assertTrue(texts(history.rvRecycle), texts(history.rvRecycle).startsWith("兑换环保购物袋|"));
        // The earlier entries include a -50 line followed by an order reward.
        assertTrue(texts(history.rvRecycle).contains("|-50|订单奖励|"));
    }
}
