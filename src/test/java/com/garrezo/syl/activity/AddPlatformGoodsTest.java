/*
 * Signs in as administrator 1 through stored preferences and adds goods from the platform library
 * to the shop, first from the category list and then through search. Each add is checked on the
 * screens and in the server fixture's tables. The names and list helpers come from
 * GoodsOnOffSaleTest, and the server and preference helpers from JobTestBase.
 */
package com.garrezo.syl.activity;

import static com.garrezo.syl.activity.GoodsOnOffSaleTest.list;
import static com.garrezo.syl.activity.GoodsOnOffSaleTest.names;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.garrezo.syl.JobTestBase;
import com.garrezo.syl.R;

import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The platform library of the shop's city, by category and by search; added goods go on sale in the shop. */
@RunWith(RobolectricTestRunner.class)
public class AddPlatformGoodsTest extends JobTestBase {

    @After
    public void closeScreens() {
        // Runs after each test so that screens opened through Screens in one test are not left
        // over for the next.
        Screens.closeAll();
    }

    @Test
    public void libraryGoodsAddedByCategoryAndBySearchGoOnSale() {
        // These four preferences are set before the manager screen starts. They put the app in
        // supplier mode, with a token the server fixture issued for administrator 1 and the ids
        // set to 1.
        prefs("logintype", "suppliertype");
        prefs("stoken", server.newToken("administrator", 1));
        prefs("ss_id", "1");
        prefs("sagid", "1");
        ShopManagerActivity manager = Screens.start(ShopManagerActivity.class);
        Taps.tap(manager.findViewById(R.id.img_add));
        CommodityLibraryActivity library = Screens.next(CommodityLibraryActivity.class);
        // The first category's first child (叶菜) of the shop's city; 空心菜 is another city's.
        waitUntil(() -> names(library.recyclerContent).equals("油麦菜|小白菜|"));
        assertTrue(texts(Taps.row(library.recyclerContent, 0)).contains("平台商品库 进店|"));
        // Adding the first row (油麦菜) takes it out of the library list, so only 小白菜 is left.
        Taps.row(library.recyclerContent, 0).findViewById(R.id.txt_add).performClick();
        waitUntil(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("小白菜|", names(library.recyclerContent));

        Taps.tap(library.findViewById(R.id.img_search));
        SupplierSearchActivity search = next(SupplierSearchActivity.class);
        EditText box = search.findViewById(R.id.edt_homesearch);
        box.setText("白菜");
        // Firing the search IME action on the box submits the query; next then returns the results
        // screen it started.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        CommodityLibrarySearchActivity found = next(CommodityLibrarySearchActivity.class);
        waitUntil(() -> names(found.recyUsed).equals("小白菜|"));
        Taps.row(found.recyUsed, 0).findViewById(R.id.txt_add).performClick();
        // 小白菜 was the only match, so adding it empties the results.
        waitUntil(() -> found.adapter.getData().isEmpty());
        // The library hears of it and no longer offers it.
        waitUntil(() -> library.shopThreeAdapter.getData().isEmpty());

        // The newest goods row is the last one in the table. It must belong to store 1 and have
        // exactly two specification rows with its good_id.
        Map<String, Object> added = server.table("goods").get(server.table("goods").size() - 1);
        assertEquals("小白菜", added.get("name"));
        assertEquals(1L, added.get("s_id"));
        assertEquals(2, server.table("specifications").stream().filter(spec -> added.get("good_id").equals(spec.get("good_id"))).count());
        ShopManagerActivity again = Screens.start(ShopManagerActivity.class);
        // A fresh manager screen lists both added goods first, ahead of the shop's 芹菜.
        waitUntil(() -> names(list(again.inFrameFragment)).startsWith("小白菜|油麦菜|芹菜|"));
    }
}
