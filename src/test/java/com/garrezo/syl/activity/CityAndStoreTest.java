/*
 * Follows a store change that starts from the Home header. Location first sets the nearest store
 * in preferences, ChooseLocationActivity lists stores, ChooseCityActivity narrows them to one
 * city, and confirming writes the new store back. Each result is passed on by hand with
 * receiveResult, because Robolectric does not route activity results between the screens on its
 * own.
 */
package com.garrezo.syl.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.garrezo.syl.R;
import com.garrezo.syl.ShoppingTestBase;
import com.garrezo.syl.fragment.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Location picks the nearest store; the header opens the store and city pickers; the choice is kept. */
@RunWith(RobolectricTestRunner.class)
public class CityAndStoreTest extends ShoppingTestBase {

    @Test
    public void locationPicksTheNearestStoreAndTheUserPicksAnotherCityAndStore() {
        HomeActivity home = home();
        // Right after setup the preferences already hold agid 1, store 1 and 上海市; the header text
        // arrives later, so it is polled.
        assertEquals("1", pref("agid"));
        assertEquals("1", pref("s_id"));
        assertEquals("上海市", pref("city"));
        TextView header = home.findViewById(R.id.tv_location);
        waitUntil(() -> "上海市 绿源蔬菜".equals(header.getText().toString()));

        header.performClick();
        ChooseLocationActivity stores = next(ChooseLocationActivity.class);
        waitUntil(() -> stores.adapter.getData().size() == 2);
        assertTrue(texts(row(stores.recNearby, 0)).contains("绿源蔬菜"));

        stores.tvCity.performClick();
        ChooseCityActivity cities = next(ChooseCityActivity.class);
        waitUntil(() -> cities.adapter.getData().size() == 2);
        // Row 1 is the second city, 杭州市. Once its result reaches the store list, that list shrinks
        // from two stores to one.
        row(cities.recyclerview, 1).performClick();
        assertTrue(cities.isFinishing());
        shadowOf(stores).receiveResult(cities.getIntent(), shadowOf(cities).getResultCode(), shadowOf(cities).getResultIntent());
        waitUntil(() -> stores.adapter.getData().size() == 1);
        assertEquals("杭州市", stores.tvCity.getText().toString());

        stores.findViewById(R.id.tv_determine).performClick();
        assertTrue(stores.isFinishing());
        shadowOf(home).receiveResult(stores.getIntent(), shadowOf(stores).getResultCode(), shadowOf(stores).getResultIntent());
        // Confirming stores agid 2 and store 3 with its name, and the header shows the city
        // followed by the store.
        assertEquals("2", pref("agid"));
        assertEquals("3", pref("s_id"));
        assertEquals("西湖果园", pref("nickname"));
        assertEquals("杭州市 西湖果园", header.getText().toString());
        // The home feed now lists the goods of the store chosen.
        RecyclerView feed = tab(home, HomeFragment.class).getView().findViewById(R.id.recycler_content);
        waitUntil(() -> texts(row(feed, 0)).contains("苹果"));
    }
}
