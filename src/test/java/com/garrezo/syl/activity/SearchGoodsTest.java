/*
 * Drives the home search through Robolectric: a signed-in user opens the search screen from the
 * home tab and submits a word from the keyboard. The test then checks the stored history
 * preference, the result list and its count, and that a second search screen offers the word again
 * and reopens results for it. The names helper flattens the result adapter's items into one
 * comma-joined string, so a whole list is checked in one comparison.
 */
package com.garrezo.syl.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;

import com.garrezo.syl.R;
import com.garrezo.syl.ShoppingTestBase;
import com.garrezo.syl.bean.BusinessSearchResult;
import com.garrezo.syl.fragment.HomeFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Search from home: the word is kept in the history and the store's goods that match are listed. */
@RunWith(RobolectricTestRunner.class)
public class SearchGoodsTest extends ShoppingTestBase {

    private static String names(SearchResultActivity results) {
        List<String> names = new ArrayList<>();
        for (Object item : results.adapter.getData()) {
            BusinessSearchResult.ItemUse use = (BusinessSearchResult.ItemUse) item;
            // A row whose itemType is 1 becomes a bare bar. So "生菜,|,土豆,生菜,菠菜" reads as one match,
            // that row, then three more names.
            names.add(use.itemType == 1 ? "|" : use.name);
        }
        return String.join(",", names);
    }

    @Test
    public void aSearchIsKeptInTheHistoryAndListsTheMatchesThenRecommendations() {
        signIn();
        HomeActivity home = home();
        tab(home, HomeFragment.class).getView().findViewById(R.id.txt_search).performClick();
        HomeSearchActivity search = next(HomeSearchActivity.class);
        assertTrue(texts(search.flowgroup).startsWith("梨|生菜|牛油果|"));
        search.edtHomesearch.setText("生菜");
        search.edtHomesearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // After one search the stored history holds the word after a leading comma.
        assertEquals(",生菜", pref("history_search"));
        assertTrue(search.isFinishing());

        // 球生菜 is another store's: only the chosen store's goods match; few matches add recommendations.
        SearchResultActivity results = next(SearchResultActivity.class);
        // The results arrive asynchronously, so the joined names are polled rather than read once
        // right after the screen is built.
        waitUntil(() -> "生菜,|,土豆,生菜,菠菜".equals(names(results)));
        assertEquals("6", results.tvMessageNum.getText().toString());

        // The word is offered again from the history.
        tab(home, HomeFragment.class).getView().findViewById(R.id.txt_search).performClick();
        HomeSearchActivity again = next(HomeSearchActivity.class);
        assertEquals("生菜|", texts(again.flowHistorygroup));
        // Clicking the first history chip must start a results screen whose keyword is exactly
        // that word.
        again.flowHistorygroup.getChildAt(0).performClick();
        assertEquals("生菜", next(SearchResultActivity.class).keyword);
    }
}
