/*
 * Runs a business user's wallet through bank cards and withdrawals and checks the server's tables
 * after each step. openWallet seeds shop 1's token and walks from Mine to MyBalanceActivity. The
 * first test deletes the card, adds a new one with an SMS code read from the server, and withdraws
 * 100 after two rejected amounts. The second test lowers the server's balance behind the screen
 * and checks that the server refuses. Each child screen's result is handed to its parent by hand
 * with returnTo.
 */
package com.garrezo.syl.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.garrezo.syl.JobTestBase;
import com.garrezo.syl.R;

import java.lang.reflect.Field;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.ApiServer;

/** Bank cards (swipe to delete, add with captcha and SMS code) and a withdrawal the server pays out of the balance. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawTest extends JobTestBase {

    /** The wallet of shop 1 (balance 350.00, one card), opened from Mine as a user does. */
    private MyBalanceActivity openWallet() {
        prefs("logintype", "businesstype");
        prefs("token", server.newToken("business", 1));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        tapAndIdle(home.findViewById(R.id.tv_mine));
        // Waits for Mine's profile load to store the mobile, since the add-card screen shows it
        // masked and the SMS code is looked up by it.
        waitUntil(() -> "13800000001".equals(pref("mobile")));
        tapAndIdle(home.findViewById(R.id.ll_balance));
        MyBalanceActivity balance = next(MyBalanceActivity.class);
        waitUntil(() -> "350.00".equals(balance.txtBalance.getText().toString()));
        return balance;
    }

    /**
     * Delivers the finished child's result code and data to the parent's onActivityResult, using
     * the child's own intent as the request.
     */
    private static void returnTo(Activity parent, Activity child) {
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    }

    @SuppressWarnings("unchecked")
    private String smsCode(String mobile) throws Exception {
        Field codes = ApiServer.class.getDeclaredField("smsCodes");
        codes.setAccessible(true);
        return ((Map<String, String>) codes.get(server)).get(mobile);
    }

    /** A tap, then the main looper runs (ButterKnife takes one tap per turn of the looper). */
    @Test
    public void replaceTheCardThenWithdrawPartOfTheBalance() throws Exception {
        MyBalanceActivity balance = openWallet();
        tapAndIdle(balance.findViewById(R.id.rl_bankcard));
        BankCardBusinessActivity cards = next(BankCardBusinessActivity.class);
        waitUntil(() -> cards.adapter != null && cards.adapter.getData().size() == 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(texts(cards.recyclerview).contains("工商银行|6222020200112233445|"));
        tapAndIdle(cards.recyclerview.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_delete));
        waitUntil(() -> cards.adapter.getData().isEmpty());
        // The card is only marked deleted on the server, so its row stays at index 0 and the new
        // card lands at index 1.
        assertEquals(true, server.table("bank_accounts").get(0).get("deleted"));

        tapAndIdle(cards.findViewById(R.id.ll_addcard));
        AddBanckBusinessActivity add = next(AddBanckBusinessActivity.class);
        assertEquals("138****0001", add.txtPhonenum.getText().toString());
        tapAndIdle(add.txtGetverfication);
        waitUntil(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        // Once a code has been sent, the button stays disabled.
        assertFalse(add.txtGetverfication.isEnabled());
        add.edtAccountholder.setText("李四");
        add.edtBanckcardnum.setText("6217000011112222333");
        add.edtVerfication.setText(smsCode("13800000001"));
        tapAndIdle(add.findViewById(R.id.txt_sureadd));
        waitUntil(add::isFinishing);
        Map<String, Object> card = server.table("bank_accounts").get(1);
        assertEquals("李四|6217000011112222333", card.get("true_name") + "|" + card.get("account_no"));
        returnTo(cards, add);
        waitUntil(() -> cards.adapter.getData().size() == 1);
        tapAndIdle(cards.findViewById(R.id.img_back));

        tapAndIdle(balance.findViewById(R.id.rl_cashwithdrawal));
        CashWithBusinessActivity cash = next(CashWithBusinessActivity.class);
        waitUntil(() -> "6217000011112222333".equals(cash.txtBank.getText().toString()));
        // More than the balance: the screen says so and sends nothing.
        cash.edtMoney.setText("400");
        tapAndIdle(cash.findViewById(R.id.txt_cashwithdrawal));
        // 400 is more than the 350.00 balance, so an error line appears instead of a request.
        assertEquals(View.VISIBLE, cash.txtErorrinfo.getVisibility());
        // Drains the looper so the previous tap's work is finished before the next amount is
        // entered.
        shadowOf(Looper.getMainLooper()).idle();
        // Not a number: the amount is asked for again.
        cash.edtMoney.setText(".");
        tapAndIdle(cash.findViewById(R.id.txt_cashwithdrawal));
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        cash.edtMoney.setText("100");
        tapAndIdle(cash.findViewById(R.id.txt_cashwithdrawal));
        waitUntil(cash::isFinishing);
        assertEquals(View.VISIBLE, cash.llBalance.getVisibility());
        assertEquals("提现成功", ShadowToast.getTextOfLatestToast());
        // The server took 100 off 350.0, leaving 250.0.
        assertEquals(250.0, ((Number) server.table("businesses").get(0).get("fund_money")).doubleValue(), 0.001);
        Map<String, Object> withdrawal = server.table("withdrawals").get(0);
        // The withdrawal names bank_id 2, the card added above, and not the deleted one.
        assertEquals("100.0|2", withdrawal.get("apply_price") + "|" + withdrawal.get("bank_id"));
        returnTo(balance, cash);
        waitUntil(() -> "250.00".equals(balance.txtBalance.getText().toString()));
    }

    @Test
    public void theServerPaysOutNoMoreThanTheBalanceItHolds() {
        MyBalanceActivity balance = openWallet();
        tapAndIdle(balance.findViewById(R.id.rl_cashwithdrawal));
        CashWithBusinessActivity cash = next(CashWithBusinessActivity.class);
        // A selected bank means the card list has loaded, so the later refusal can only come from
        // the amount.
        waitUntil(() -> cash.selectedBank != null);
        // Spent elsewhere since the wallet was shown: the screen still allows 350.00, the server does not.
        server.table("businesses").get(0).put("fund_money", 50.0);
        // txt_alltx fills in the whole balance the screen knows, which is now more than the 50.0
        // the server holds.
        tapAndIdle(cash.findViewById(R.id.txt_alltx));
        tapAndIdle(cash.findViewById(R.id.txt_cashwithdrawal));
        waitUntil(() -> "提现金额不能大于余额".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(cash.isFinishing());
        assertEquals(50.0, ((Number) server.table("businesses").get(0).get("fund_money")).doubleValue(), 0.001);
        // When the server refuses, no withdrawal row is written.
        assertTrue(server.table("withdrawals").isEmpty());
    }
}
