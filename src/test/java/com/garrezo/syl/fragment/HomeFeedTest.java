package com.garrezo.syl.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.garrezo.syl.R;
import com.garrezo.syl.ShoppingTestBase;
import com.garrezo.syl.activity.CommondityDetailActivity;
import com.garrezo.syl.activity.HomeActivity;
import com.garrezo.syl.activity.MessageActivity;
import com.garrezo.syl.bean.HomeListBean;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The home feed of the store chosen: banners, categories, goods under three sorts, message badge. */
@RunWith(RobolectricTestRunner.class)
public class HomeFeedTest extends ShoppingTestBase {

    private static String names(HomeFragment feed) {
        List<String> names = new ArrayList<>();
        for (HomeListBean.HomeGoodsBean goods : feed.goodsAdapter.getData()) names.add(goods.name);
        return String.join(",", names);
    }

    private static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void theFeedShowsTheStoresBannersCategoriesAndGoodsInEachSort() {
        signIn();
        HomeActivity home = home();
        HomeFragment feed = tab(home, HomeFragment.class);
        waitUntil(() -> "生菜,菠菜,土豆,芹菜".equals(names(feed)));
        assertTrue(texts(row(feed.recyclerContent, 3)).contains("已售罄"));
        assertTrue(texts(laidOut(feed.recylerHome)).contains("蔬菜|水产|水果|"));
        // Unread messages: the badge shows; the icon opens the messages.
        assertEquals(View.VISIBLE, feed.tvMessageNum.getVisibility());
        feed.getView().findViewById(R.id.img_message).performClick();
        assertEquals(MessageActivity.class.getName(), started().getComponent().getClassName());

        tap(feed.getView().findViewById(R.id.ll_popularity));
        waitUntil(() -> "土豆,生菜,菠菜,芹菜".equals(names(feed)));
        tap(feed.getView().findViewById(R.id.ll_tastefresh));
        waitUntil(() -> "菠菜,生菜,土豆,芹菜".equals(names(feed)));

        // The first banner (one_type 4) opens its goods.
        waitUntil(() -> feed.bannerList != null);
        ViewPager pages = (ViewPager) laidOut(feed.bannerHome).getChildAt(0);
        pages.getChildAt(0).performClick();
        Intent detail = started();
        assertEquals(CommondityDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("3", detail.getStringExtra("good_id"));

        // A category of the grid opens the category tab on it.
        row(feed.recylerHome, 2).performClick();
        ClassificationFragment categories = tab(home, ClassificationFragment.class);
        assertEquals(31, categories.cateId);
        waitUntil(categories::isVisible);
    }
}
