/*
 * Walks a supplier through shop management, moving goods between the on-sale and off-sale tabs
 * through each row's menu and then deleting one goods from the search results. After every step it
 * checks both tab lists and the fake server's goods table. list and names turn a tab's
 * RecyclerView into one string of names, so each waitUntil can compare a whole list, order
 * included, in a single check. manage makes the three taps in the order their views appear: the
 * row's more icon, the popup item, then the confirm dialog.
 */
package com.garrezo.syl.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.garrezo.syl.JobTestBase;
import com.garrezo.syl.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Goods are taken off sale and put back from the two tabs, and deleted from the search. */
@RunWith(RobolectricTestRunner.class)
public class GoodsOnOffSaleTest extends JobTestBase {

    /**
     * Runs after each test, even one that failed, so screens left open by one test do not carry
     * into the next.
     */
    @After
    public void closeScreens() {
        Screens.closeAll();
    }

    static RecyclerView list(Fragment tab) {
        // The fragment's view must already exist; before that, getView() is null and this call
        // throws.
        return (RecyclerView) tab.getView().findViewById(R.id.recy_used);
    }

    static String names(RecyclerView list) {
        StringBuilder names = new StringBuilder();
        // Rows without a txt_name view add nothing, so the result holds only goods names, each
        // followed by the bar that the expected strings show.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = Taps.row(list, i);
            if (row.findViewById(R.id.txt_name) != null) names.append(texts(row.findViewById(R.id.txt_name)));
        }
        return names.toString();
    }

    /** Opens the row's menu, picks the item and confirms the dialog. */
    static void manage(RecyclerView list, int position, int item) {
        // The popup is read only after this click and the dialog only after the menu click,
        // because each is taken as the latest one shown.
        Taps.row(list, position).findViewById(R.id.img_more).performClick();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        menu.getContentView().findViewById(item).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_sure).performClick();
    }

    @Test
    public void goodsGoOffSaleComeBackAndAreDeleted() {
        // These are stored before the home screen is built, so it finds a supplier login, a
        // server-issued token and ss_id when it starts.
        prefs("logintype", "suppliertype");
        prefs("stoken", server.newToken("administrator", 1));
        prefs("ss_id", "1");
        SupplierHomeActivity home = Screens.start(SupplierHomeActivity.class);
        Taps.tap(home.findViewById(R.id.txt_shopmanage));
        ShopManagerActivity manager = Screens.next(ShopManagerActivity.class);
        // Both lists are fetched once; the later steps expect these same views to refresh in
        // place.
        RecyclerView onSale = list(manager.inFrameFragment), offSale = list(manager.offShelfFragment);
        waitUntil(() -> names(onSale).equals("芹菜|土豆|菠菜|生菜|") && names(offSale).equals("胡萝卜|"));
        assertTrue(texts(Taps.row(onSale, 2)).contains("库存：8|销量：80|"));

        // The third on-sale row is moved; it is added at the end of the off-sale list, after the
        // goods that was already there.
        manage(onSale, 2, R.id.txt_down);
        waitUntil(() -> names(offSale).equals("胡萝卜|菠菜|"));
        assertEquals("芹菜|土豆|生菜|", names(onSale));
        assertTrue(texts(Taps.row(offSale, 1)).contains("已下架|"));
        assertEquals(2, server.table("goods").get(1).get("status"));

        // The same txt_down item on the off-sale tab puts the goods back on sale, and it returns
        // at the top of the on-sale list.
        manage(offSale, 0, R.id.txt_down);
        waitUntil(() -> names(onSale).equals("胡萝卜|芹菜|土豆|生菜|"));
        assertEquals("菠菜|", names(offSale));
        assertEquals(0, server.table("goods").get(8).get("status"));

        Taps.tap(manager.findViewById(R.id.img_search));
        SupplierSearchActivity search = next(SupplierSearchActivity.class);
        EditText box = search.findViewById(R.id.edt_homesearch);
        box.setText("土豆");
        // The search is started by the keyboard's search action, not a button, and that opens the
        // results screen.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        SupplierGoodsSearchActivity found = next(SupplierGoodsSearchActivity.class);
        waitUntil(() -> names(found.recyUsed).equals("土豆|"));
        manage(found.recyUsed, 0, R.id.txt_delete);
        waitUntil(() -> found.adapter.getData().isEmpty());
        // Deleting sets a deleted flag on the server row instead of removing it, so index 2 still
        // exists.
        assertEquals(true, server.table("goods").get(2).get("deleted"));
        // The on-sale tab drops the deleted goods without being reopened.
        waitUntil(() -> names(onSale).equals("胡萝卜|芹菜|生菜|"));
        assertFalse(names(offSale).contains("土豆"));
    }
}
