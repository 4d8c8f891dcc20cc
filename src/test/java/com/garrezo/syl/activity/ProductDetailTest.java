/*
 * Signs a buyer in, taps the third row of the home feed and checks the goods detail screen that
 * opens: the goods id, the texts of the first page, the cart badge, the attribute page, the
 * recommendation list and the supplier link. The static openFromFeed is a shared helper. It finds
 * the feed inside the HomeFragment tab, waits until there are enough rows, clicks one and returns
 * the CommondityDetailActivity that the click started. The businesses and carts rows are edited
 * before signIn and before the screen is opened, so its requests see the edited data.
 */
package com.garrezo.syl.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.garrezo.syl.R;
import com.garrezo.syl.ShoppingTestBase;
import com.garrezo.syl.fragment.ClassinessFragment2;
import com.garrezo.syl.fragment.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A goods item of the home feed opens its detail: the item, its attributes, recommendations, its supplier. */
@RunWith(RobolectricTestRunner.class)
public class ProductDetailTest extends ShoppingTestBase {

    /** The home feed's row of the goods at the position, tapped. */
    static CommondityDetailActivity openFromFeed(HomeActivity home, int position) {
        RecyclerView feed = tab(home, HomeFragment.class).getView().findViewById(R.id.recycler_content);
        // The count must exceed position + 1 before row(feed, position) is read; for position 2
        // the feed needs at least four items.
        waitUntil(() -> feed.getAdapter().getItemCount() > position + 1);
        row(feed, position).performClick();
        return next(CommondityDetailActivity.class);
    }

    @Test
    public void theDetailShowsTheItemItsAttributesRecommendationsAndSupplier() {
        server.table("businesses").get(0).put("is_vip", 1); // not a member: offered the store's member price
        server.table("carts").clear(); // an empty cart: no badge
        signIn();
        CommondityDetailActivity detail = openFromFeed(home(), 2);
        assertEquals("3", detail.goodId);
        View first = detail.firstFragment.getView();
        // texts joins a view's strings with a '|' after each one, as the expected strings show, so
        // the name showing up means the detail reply has been bound.
        waitUntil(() -> texts(first).contains("土豆"));
        assertTrue(texts(first).contains("¥2.8|土豆|每日清晨直采的新鲜蔬菜|开通会员全场9.5折|"));
        assertTrue(texts(first).contains("满30减3，满60减8|已选|1kg|1kg 5kg|绿源蔬菜|"));
        assertEquals(View.GONE, detail.tvMessageNum.getVisibility());

        // The attribute page is found by its type among every fragment of the manager, and each
        // ClassinessFragment2 found must list the origin and storage pairs.
        for (Fragment page : detail.getSupportFragmentManager().getFragments()) {
            if (page instanceof ClassinessFragment2) {
                RecyclerView attributes = page.getView().findViewById(R.id.recyclerview);
                waitUntil(() -> attributes.getAdapter() != null);
                assertTrue(texts(laidOut(attributes)).contains("产地|内蒙古|储存|阴凉处|"));
            }
        }
        RecyclerView recommended = detail.thirdFragment.getView().findViewById(R.id.recyclerview);
        // More than two recommendations must arrive before rows 0 and 1 are read by name.
        waitUntil(() -> recommended.getAdapter().getItemCount() > 2);
        assertTrue(texts(row(recommended, 0)).contains("生菜"));
        assertTrue(texts(row(recommended, 1)).contains("菠菜"));

        first.findViewById(R.id.rl_supplier).performClick();
        // The supplier row opens SupplierDetailActivity for supplier 1.
        assertEquals(1, next(SupplierDetailActivity.class).supplierId);
    }
}
