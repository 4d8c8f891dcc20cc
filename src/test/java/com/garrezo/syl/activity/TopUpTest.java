package com.garrezo.syl.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.garrezo.syl.JobTestBase;
import com.garrezo.syl.R;

import java.time.Duration;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A top-up from the wallet: the amount card, WeChat, the server's unpaid order; unpaid, the balance stays. */
@RunWith(RobolectricTestRunner.class)
public class TopUpTest extends JobTestBase {

    /** A tap, then the main looper runs (ButterKnife takes one tap per turn of the looper). */
    @Test
    public void aTopUpMakesAnUnpaidOrderAndLeavesTheBalance() {
        prefs("logintype", "businesstype");
        prefs("token", server.newToken("business", 1));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        tapAndIdle(home.findViewById(R.id.tv_mine));
        tapAndIdle(home.findViewById(R.id.ll_balance));
        MyBalanceActivity balance = next(MyBalanceActivity.class);
        waitUntil(() -> "350.00".equals(balance.txtBalance.getText().toString()));
        tapAndIdle(balance.findViewById(R.id.txt_recharge));
        RechargeActivity recharge = next(RechargeActivity.class);
        assertEquals("需要支付300元", recharge.txtRecharge.getText().toString());

        // Swipe the cards to the third one, 500元.
        recharge.itemPicker.smoothScrollToPosition(2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("需要支付500元", recharge.txtRecharge.getText().toString());

        tapAndIdle(recharge.findViewById(R.id.rl_wechatpayment));
        tapAndIdle(recharge.findViewById(R.id.txt_recharge));
        waitUntil(() -> server.table("top_ups").size() == 1);
        Map<String, Object> order = server.table("top_ups").get(0);
        assertEquals("500.0|1|false|1", order.get("money") + "|" + order.get("pay_type") + "|" + order.get("paid") + "|" + order.get("bid"));

        // WeChat is not on this machine: nothing is paid, the screen stays and the balance with it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(recharge.isFinishing());
        assertEquals(350.0, ((Number) server.table("businesses").get(0).get("fund_money")).doubleValue(), 0.001);
        assertEquals("350.00", balance.txtBalance.getText().toString());
    }
}
