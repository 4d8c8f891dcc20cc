/*
 * Robolectric tests of HomeFragment inside HomeActivity, run against the test server's tables. The
 * first test signs in and waits for the goods feed. It then checks the sold-out label, the
 * category grid and the message badge, the popularity and freshness sorts, a banner and a category
 * cell. The second test adds goods so the feed has a second page, then checks that load-more keeps
 * page 1 while the network is down and moves to page 2 once it is up. names reads the goods
 * adapter's names and started pops the next started Intent, so checks compare data and intents.
 */
package com.garrezo.syl.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.garrezo.syl.R;
import com.garrezo.syl.ShoppingTestBase;
import com.garrezo.syl.activity.CommondityDetailActivity;
import com.garrezo.syl.activity.HomeActivity;
import com.garrezo.syl.activity.MessageActivity;
import com.garrezo.syl.bean.HomeListBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The home feed of the store chosen: banners, categories, goods under three sorts, message badge. */
@RunWith(RobolectricTestRunner.class)
public class HomeFeedTest extends ShoppingTestBase {

    /**
     * Joins the goods names in the feed's adapter with commas, in display order.
     */
    private static String names(HomeFragment feed) {
        List<String> names = new ArrayList<>();
        for (HomeListBean.HomeGoodsBean goods : feed.goodsAdapter.getData()) names.add(goods.name);
        return String.join(",", names);
    }

    /**
     * Pops the next Intent the application recorded as started, or null when none is queued.
     */
    private static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void theFeedShowsTheStoresBannersCategoriesAndGoodsInEachSort() {
        signIn();
        HomeActivity home = home();
        HomeFragment feed = tab(home, HomeFragment.class);
        // The default order of store 1's four goods; the sold-out 芹菜 comes last, and it stays last
        // in all three sorts below.
        waitUntil(() -> "生菜,菠菜,土豆,芹菜".equals(names(feed)));
        assertTrue(texts(row(feed.recyclerContent, 3)).contains("已售罄"));
        assertTrue(texts(laidOut(feed.recylerHome)).contains("蔬菜|水产|水果|"));
        // Unread messages: the badge shows; the icon opens the messages.
        assertEquals(View.VISIBLE, feed.tvMessageNum.getVisibility());
        feed.getView().findViewById(R.id.img_message).performClick();
        assertEquals(MessageActivity.class.getName(), started().getComponent().getClassName());

        // Each sort tap reorders the same four goods, so waiting for a different order proves the
        // new reply replaced the list.
        tap(feed.getView().findViewById(R.id.ll_popularity));
        waitUntil(() -> "土豆,生菜,菠菜,芹菜".equals(names(feed)));
        tap(feed.getView().findViewById(R.id.ll_tastefresh));
        waitUntil(() -> "菠菜,生菜,土豆,芹菜".equals(names(feed)));

        // The first banner (one_type 4) opens its goods.
        waitUntil(() -> feed.bannerList != null);
        // The banner's first child is taken to be its ViewPager, and the first page is the
        // one_type 4 banner.
        ViewPager pages = (ViewPager) laidOut(feed.bannerHome).getChildAt(0);
        pages.getChildAt(0).performClick();
        Intent detail = started();
        assertEquals(CommondityDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("3", detail.getStringExtra("good_id"));

        // A category of the grid opens the category tab on it.
        row(feed.recylerHome, 2).performClick();
        ClassificationFragment categories = tab(home, ClassificationFragment.class);
        // cateId is read at once, before the tab is shown, so it must be set by the tap itself;
        // the expected id for this third cell is 31.
        assertEquals(31, categories.cateId);
        waitUntil(categories::isVisible);
    }

    /** Scrolls the goods list, laid out on a short screen, back to its top and down to its end. */
    private static void scrollToTheEnd(RecyclerView list) {
        // Fixed 1080 by 600 measure and layout give the list a real viewport, without which
        // RecyclerView would not scroll.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 600);
        // Scrolling far up and then far down, with both distances clamped to the content, always
        // ends on a downward scroll that reaches the last row, whatever the list's position
        // before.
        list.scrollBy(0, -100000);
        list.scrollBy(0, 100000);
        // Runs the scroll callbacks and any request they post before the caller checks the page.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aLoadMoreWithoutNetworkSendsNothingAndTheNextAsksForPage2() {
        signIn();
        // Seven copies of 生菜 give store 1 eleven goods: a second page of one.
        for (int id = 21; id <= 27; id++) {
            // A HashMap copy of the first row, so changing good_id leaves the original 生菜
            // untouched.
            Map<String, Object> goods = new HashMap<>(server.table("goods").get(0));
            goods.put("good_id", id);
            server.table("goods").add(goods);
            // Each copy also gets its own specification row under the same good_id.
            Map<String, Object> spec = new HashMap<>(server.table("specifications").get(0));
            spec.put("good_id", id);
            server.table("specifications").add(spec);
        }
        HomeFragment feed = tab(home(), HomeFragment.class);
        // The first page holds 10 of the 11 goods, leaving one for page 2.
        waitUntil(() -> feed.goodsAdapter.getData().size() == 10);
        // The connection status is changed on the active NetworkInfo that the connectivity service
        // returns.
        NetworkInfo network = ((ConnectivityManager) feed.getContext().getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();

        shadowOf(network).setConnectionStatus(NetworkInfo.State.DISCONNECTED);
        scrollToTheEnd(feed.recyclerContent);
        // Offline, the load-more sends nothing, so page stays 1.
        assertEquals(1, feed.page);

        shadowOf(network).setConnectionStatus(NetworkInfo.State.CONNECTED);
        scrollToTheEnd(feed.recyclerContent);
        // Online, the eleventh goods is appended and page becomes 2.
        waitUntil(() -> feed.goodsAdapter.getData().size() == 11);
        assertEquals(2, feed.page);
    }
}
