/*
 * Follows the store's money from the dashboard of administrator 1 of store 1. It checks the
 * balance and the month-grouped ledger, then adds a bank card with an SMS code and withdraws 280.5
 * to that card. Finally it deletes the card from the card list, which is still open behind the
 * assets screen. Each step is checked both on screen and in the fake server's tables.
 */
package com.garrezo.syl.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.garrezo.syl.R;
import com.garrezo.syl.bean.CapitalDetailBean;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The store's money from the dashboard: balance, ledger, a card added (captcha, SMS code), a withdrawal, the card removed. */
@RunWith(RobolectricTestRunner.class)
public class SupplierMoneyTest extends SupplierTestBase {

    @Test
    public void ledgerThenAddACardWithdrawAndRemoveTheCard() {
        Taps.tap(home(1, "1").findViewById(R.id.txt_moneymanage));
        MyAssetsActivity assets = next(MyAssetsActivity.class);
        waitUntil(() -> "1280.50".equals(assets.txtBalance.getText().toString()));

        Taps.tap(assets.findViewById(R.id.txt_detail));
        AssetDetailActivity detail = next(AssetDetailActivity.class);
        waitUntil(() -> detail.adapter.getData().size() == 4);
        StringBuilder rows = new StringBuilder();
        // The adapter mixes two kinds of row. Type 1 rows are month headers showing only their
        // month; all other rows are entries showing their remark and amount.
        for (Object item : detail.adapter.getData()) {
            CapitalDetailBean.TitleContent row = (CapitalDetailBean.TitleContent) item;
            rows.append(row.type == 1 ? row.month : row.remark_user + " " + row.change_amount).append('|');
        }
        assertEquals("2025年12月|提现至尾号8888 -219.50|2025年11月|订单收入 1500.00|", rows.toString());

        Taps.tap(assets.findViewById(R.id.rl_bankcard));
        BankCardActivity cards = next(BankCardActivity.class);
        Taps.tap(cards.findViewById(R.id.ll_addcard));
        AddBanckCardActivity add = next(AddBanckCardActivity.class);
        // The manager's phone is shown masked, so only its first three and last four digits
        // appear.
        assertEquals("021****0001", add.txtPhonenum.getText().toString());
        Taps.tap(add.txtGetverfication);
        waitUntil(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        add.edtAccountholder.setText("王店长");
        add.edtBanckcardnum.setText("6217001234567898888");
        add.edtVerfication.setText(Taps.smsCode(server, "02100000001"));
        Taps.tap(add.findViewById(R.id.txt_sureadd));
        waitUntil(add::isFinishing);
        // Passing the add form's result back makes the card list reload. Its adapter can be null
        // until the first reply, hence the null check.
        returnTo(cards, add);
        waitUntil(() -> cards.adapter != null && cards.adapter.getData().size() == 1);
        // The new card is the second bank_accounts row. The first row is checked at the end to be
        // left untouched.
        Map<String, Object> card = server.table("bank_accounts").get(1);
        assertEquals("1|王店长|6217001234567898888", card.get("s_id") + "|" + card.get("true_name") + "|" + card.get("account_no"));

        Taps.tap(assets.findViewById(R.id.rl_cashwithdrawal));
        CashWithdrawalActivity cash = next(CashWithdrawalActivity.class);
        waitUntil(() -> "6217001234567898888".equals(cash.txtBank.getText().toString()));
        cash.edtMoney.setText("280.5");
        Taps.tap(cash.findViewById(R.id.txt_cashwithdrawal));
        waitUntil(cash::isFinishing);
        assertEquals("提现成功", ShadowToast.getTextOfLatestToast());
        // The fund falls from 1280.50 by the 280.5 withdrawn, to 1000.0.
        assertEquals(1000.0, ((Number) server.table("stores").get(0).get("fund_money")).doubleValue(), 0.001);
        Map<String, Object> withdrawal = server.table("withdrawals").get(0);
        // The withdrawal goes to the card just added, and apply_price keeps the typed 280.5.
        assertEquals("1|280.5|2", withdrawal.get("s_id") + "|" + withdrawal.get("apply_price") + "|" + withdrawal.get("bank_id"));
        returnTo(assets, cash);
        waitUntil(() -> "1000.00".equals(assets.txtBalance.getText().toString()));

        // The card list is still alive behind the assets screen, so its only row can be deleted
        // there.
        Taps.tap(child(cards.recyclerview, 0, R.id.tv_delete));
        waitUntil(() -> cards.adapter.getData().isEmpty());
        // Deleting sets a "deleted" flag on the row rather than removing it. The other card and
        // the withdrawal record are left as they were.
        assertEquals(true, card.get("deleted"));
        assertFalse(server.table("bank_accounts").get(0).containsKey("deleted"));
        assertTrue(server.table("withdrawals").size() == 1);
    }
}
