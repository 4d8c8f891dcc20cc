/*
 * Drives the category tab of HomeActivity under Robolectric against the test server's data. It
 * opens the tab, waits for the goods list, flips the price sort twice, taps a sold-out row's
 * find-similar button, then picks the second sub-category and opens a goods row, checking each
 * started Intent. The helpers compare joined goods names and the next started Intent rather than
 * view text. The steps must stay in this order, because each waitUntil lets an asynchronous reply
 * land before the next tap reads the list.
 */
package com.garrezo.syl.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.garrezo.syl.R;
import com.garrezo.syl.ShoppingTestBase;
import com.garrezo.syl.activity.CommondityDetailActivity;
import com.garrezo.syl.activity.HomeActivity;
import com.garrezo.syl.activity.SearchResultActivity;
import com.garrezo.syl.bean.GoodsList;
import com.lzy.okgo.OkGo;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The category tab: the tree of the catalogue, the store's goods of a category, sorted. */
@RunWith(RobolectricTestRunner.class)
public class CategoriesTest extends ShoppingTestBase {

    /**
     * Joins the names in the tab's goods adapter with commas, in display order; an empty adapter
     * gives "", which the last step waits for.
     */
    private static String names(ClassificationFragment tab) {
        List<String> names = new ArrayList<>();
        // The items are read as Object and cast to GoodsList.Goods.
        for (Object goods : tab.threeAdapter.getData()) names.add(((GoodsList.Goods) goods).name);
        return String.join(",", names);
    }

    /**
     * Pops the next Intent the application recorded as started, or null when none is queued, so
     * each call consumes one.
     */
    private static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void theTabListsTheGoodsOfEachCategorySortedAndOpensThem() {
        HomeActivity home = home();
        home.findViewById(R.id.tv_classification).performClick();
        ClassificationFragment tab = tab(home, ClassificationFragment.class);
        // Idling the main looper lets the fragment switch finish before isVisible is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(tab.isVisible());
        // The default order; the price sort must give a different one, so each wait below proves a
        // new reply arrived.
        waitUntil(() -> "生菜,菠菜,芹菜".equals(names(tab)));
        assertTrue(texts(laidOut(tab.rcyClassitionone)).contains("蔬菜|水产|水果|"));
        assertTrue(texts(laidOut(tab.recyclerMenu)).contains("叶菜|根茎|"));

        // The first click orders 芹菜,生菜,菠菜 and the second reverses it, so each click flips the
        // price direction.
        tab.rbPrice.performClick();
        waitUntil(() -> "芹菜,生菜,菠菜".equals(names(tab)));
        tab.rbPrice.performClick();
        waitUntil(() -> "菠菜,生菜,芹菜".equals(names(tab)));
        // The sold-out 芹菜 offers similar goods.
        row(tab.recyclerContent, 2).findViewById(R.id.txt_findsimilar).performClick();
        // Row 2 is 芹菜 after the second price click, and the started Intent carries it as the
        // search word.
        Intent similar = started();
        assertEquals(SearchResultActivity.class.getName(), similar.getComponent().getClassName());
        assertEquals("芹菜", similar.getStringExtra("word"));

        // Row 1 of the sub-category menu is 根茎 (the second of "叶菜|根茎|"), whose only goods is 土豆.
        row(tab.recyclerMenu, 1).performClick();
        waitUntil(() -> "土豆".equals(names(tab)));
        row(tab.recyclerContent, 0).performClick();
        Intent detail = started();
        assertEquals(CommondityDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The goods id travels as the String "3", not as an int extra.
        assertEquals("3", detail.getStringExtra("good_id"));

        // The replies still on their way for 根茎 come in first, as they would before a user's next tap.
        waitUntil(() -> OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
        // Runs the main-thread callbacks of those finished replies, so they cannot overwrite the
        // list after the next tap.
        shadowOf(Looper.getMainLooper()).idle();
        // Row 1 of the top categories is 水产, which this store has no goods for, so the list must
        // empty.
        row(tab.rcyClassitionone, 1).performClick();
        waitUntil(() -> names(tab).isEmpty());
    }
}
