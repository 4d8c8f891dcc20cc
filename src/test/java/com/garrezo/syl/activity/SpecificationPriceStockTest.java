/*
 * A supplier opens the shop manager's on-sale list and opens a goods' edit screen from its row's
 * more menu. It changes one spec's price and another spec's stock loss through
 * ChangeSpecialActivity. The screens are built separately, so change and the test body hand each
 * result back with receiveResult. The test checks the edited rows, the server's specifications
 * table, a refused loss larger than the remaining stock, and the list row once the edit screen's
 * own result is handed back.
 */
package com.garrezo.syl.activity;

import static com.garrezo.syl.activity.GoodsOnOffSaleTest.list;
import static com.garrezo.syl.activity.GoodsOnOffSaleTest.names;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;

import com.garrezo.syl.JobTestBase;
import com.garrezo.syl.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** A goods' 编辑 lists its specifications; a price is changed and stock lost is taken off, and the lists show it. */
@RunWith(RobolectricTestRunner.class)
public class SpecificationPriceStockTest extends JobTestBase {

    @After
    public void closeScreens() {
        // Without this, receivers registered by this test's fragments would stay on the shared
        // broadcast manager into the next test.
        Screens.closeAll();
    }

    /** Taps the row's price or stock, types the value and confirms; the edit screen gets its result. */
    private void change(GoodsEditActivity edit, int position, int field, String value, String title) {
        Taps.row(edit.recyclerview, position).findViewById(field).performClick();
        ChangeSpecialActivity change = next(ChangeSpecialActivity.class);
        assertEquals(title, change.title.getText().toString());
        change.edtInput.setText(value);
        Taps.tap(change.findViewById(R.id.txt_sure));
        waitUntil(change::isFinishing);
        // The child screen's result code and intent are given to the edit screen, which then
        // reloads its rows.
        shadowOf(edit).receiveResult(change.getIntent(), shadowOf(change).getResultCode(), shadowOf(change).getResultIntent());
    }

    @Test
    public void aNewPriceAndLostStockAreSavedAndShown() {
        prefs("logintype", "suppliertype");
        prefs("stoken", server.newToken("administrator", 1));
        prefs("ss_id", "1");
        ShopManagerActivity manager = Screens.start(ShopManagerActivity.class);
        RecyclerView onSale = list(manager.inFrameFragment);
        waitUntil(() -> names(onSale).equals("芹菜|土豆|菠菜|生菜|"));
        Taps.row(onSale, 1).findViewById(R.id.img_more).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.txt_edt).performClick();
        GoodsEditActivity edit = next(GoodsEditActivity.class);
        waitUntil(() -> edit.recyclerview.getAdapter() != null);
        // Row 0's labels read in order: spec value, price label, price, stock label, stock.
        assertEquals("规格值： 1kg|价格|¥2.80|库存|500|", texts(Taps.row(edit.recyclerview, 0)));

        change(edit, 0, R.id.rl_money, "3", "价格修改");
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        // An entered 3 is shown with two decimals as ¥3.00 and stored as the string "3.00".
        waitUntil(() -> texts(Taps.row(edit.recyclerview, 0)).contains("¥3.00|"));
        change(edit, 1, R.id.rl_stock, "5", "库存损耗");
        waitUntil(() -> texts(Taps.row(edit.recyclerview, 1)).contains("库存|95|"));
        assertEquals("3.00", server.table("specifications").get(2).get("price"));
        // Edit rows 0 and 1 are specifications entries 2 and 3; a loss of 5 takes row 1 from 100
        // to 95.
        assertEquals(95, server.table("specifications").get(3).get("inventory"));

        // Stock lost beyond what is left is refused and the screen stays.
        Taps.row(edit.recyclerview, 1).findViewById(R.id.rl_stock).performClick();
        ChangeSpecialActivity tooMuch = next(ChangeSpecialActivity.class);
        tooMuch.edtInput.setText("96");
        Taps.tap(tooMuch.findViewById(R.id.txt_sure));
        // 96 is more than the 95 left, so the screen shows its refusal toast and stays open.
        waitUntil(() -> "损耗库存不能大于现有库存95".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(false, tooMuch.isFinishing());

        // Back on the list, the goods' row shows the new price and stock.
        Taps.tap(edit.findViewById(R.id.img_back));
        shadowOf(manager).receiveResult(edit.getIntent(), shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        // The list row's stock, 595, is the 500 of the first spec plus the 95 now left on the
        // second.
        waitUntil(() -> names(onSale).endsWith("生菜|") && texts(Taps.row(onSale, 1)).contains("库存：595|"));
        assertTrue(texts(Taps.row(onSale, 1)).contains("¥3.00/1kg|"));
    }
}
