/*
 * Clears the carts table and opens home as a guest, where the cart icon of the third feed item
 * leads to login with type 0. After signing in, it adds to the cart twice: through the
 * specification dialog from the detail screen, and through the feed's cart icon. Each time it
 * checks the cart rows on the server fixture and the cart badges on the detail and home screens.
 */
package com.garrezo.syl.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.garrezo.syl.R;
import com.garrezo.syl.ShoppingTestBase;
import com.garrezo.syl.fragment.HomeFragment;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Choosing a specification and a quantity adds them to the cart, from the detail or a list; a guest signs in first. */
@RunWith(RobolectricTestRunner.class)
public class AddToCartTest extends ShoppingTestBase {

    @Test
    public void aGuestSignsInFirstThenTheChosenSpecificationIsAddedToTheCart() {
        // An empty table makes the first added line index 0 and starts the badge counts at zero.
        server.table("carts").clear();
        HomeActivity home = home();
        RecyclerView feed = tab(home, HomeFragment.class).getView().findViewById(R.id.recycler_content);
        // More than three items must be loaded so that row 2 exists.
        waitUntil(() -> feed.getAdapter().getItemCount() > 3);
        row(feed, 2).findViewById(R.id.img_car).performClick();
        assertEquals(0, next(LoginActivity.class).getIntent().getIntExtra("type", -1));

        signIn();
        CommondityDetailActivity detail = ProductDetailTest.openFromFeed(home, 2);
        detail.findViewById(R.id.txt_addtocar).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog buy = ShadowDialog.getLatestDialog();
        assertTrue(texts(buy.getWindow().getDecorView()).contains("土豆|¥2.80|"));
        // Picking the second specification row changes the price from ¥2.80 to ¥12.00; the plus
        // button then raises the quantity from 1 to 2.
        row(buy.findViewById(R.id.recycler), 1).performClick();
        assertEquals("¥12.00", ((TextView) buy.findViewById(R.id.txt_price)).getText().toString());
        buy.findViewById(R.id.img_add).performClick();
        assertEquals("2", ((TextView) buy.findViewById(R.id.txt_num)).getText().toString());
        buy.findViewById(R.id.txt_addtocar).performClick();

        waitUntil(() -> !buy.isShowing());
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        Map<String, Object> line = server.table("carts").get(0);
        // The cart row joins specification, quantity and bid as "104|2|1": the second
        // specification, two of it, bid 1.
        assertEquals("104|2|1", line.get("specifications_id") + "|" + line.get("num") + "|" + line.get("bid"));
        // The detail badge shows 2, the quantity just added.
        waitUntil(() -> "2".equals(detail.tvMessageNum.getText().toString()));
        // The home screen's cart badge follows.
        waitUntil(() -> "2".equals(home.tvMessageNum.getText().toString()));

        // From the list: the cart icon of goods with specifications opens the same choice.
        row(feed, 2).findViewById(R.id.img_car).performClick();
        // Waiting for a dialog other than buy makes sure the one tapped next is the new dialog
        // from the list, not the closed one.
        waitUntil(() -> ShadowDialog.getLatestDialog() != buy && ShadowDialog.getLatestDialog().isShowing());
        Dialog fromList = ShadowDialog.getLatestDialog();
        fromList.findViewById(R.id.txt_addtocar).performClick();
        waitUntil(() -> !fromList.isShowing());
        // Confirming without changes adds specification 103 with quantity 1, which is what the
        // dialog shows first.
        assertEquals("103|1", server.table("carts").get(1).get("specifications_id") + "|" + server.table("carts").get(1).get("num"));
        // Idling lets the home badge refresh; the total is 2 + 1 = 3.
        idleFor(1000);
        assertEquals("3", home.tvMessageNum.getText().toString());
    }
}
