/*
 * Signs a business user in through preferences, opens the cart tab on Home, then edits the cart in
 * CarActivity and settles it. Text is asserted after each step, and the stub server's carts table
 * is checked at the end. Each step changes server state and then waits on the re-laid-out text,
 * because the totals and the list arrive in separate replies.
 */
package com.garrezo.syl.activity;

import static com.garrezo.syl.activity.CartViews.click;
import static com.garrezo.syl.activity.CartViews.laidOut;
import static com.garrezo.syl.activity.CartViews.rowOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.garrezo.syl.JobTestBase;
import com.garrezo.syl.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The Home cart tab, then CarActivity: tick, count, clear, delete and settle. */
@RunWith(RobolectricTestRunner.class)
public class CartTest extends JobTestBase {

    /** Waits for the totals and for the list, which come back in two replies. */
    private static void shows(CarActivity car, String totals, String list) {
        // Both texts are polled together because the two replies can land in either order;
        // checking only one could pass before the other part of the screen updates.
        waitUntil(() -> texts(laidOut(car)).contains(totals) && texts(laidOut(car)).contains(list));
    }

    @Test
    public void theCartIsEditedAndSettled() {
        prefs("logintype", "businesstype");
        prefs("token", server.newToken("business", 1));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tv_shoppingcart).performClick();
        // Spinach 3 x 4.00 and shrimp 45.00 are ticked; fees 5 + 8.
        waitUntil(() -> texts(laidOut(home)).matches(".*绿源蔬菜.*菠菜.*土豆.*芹菜.*海鲜批发部.*合计：¥70.00.*配送费（13.00元）.*"));

        home.findViewById(R.id.txt_edt).performClick();
        CarActivity car = next(CarActivity.class);
        // 12.00 of spinach is below the supplier's minimum of 20: settling is held back.
        waitUntil(() -> texts(laidOut(car)).contains("绿源蔬菜供应商再买8.00起送"));
        assertFalse(car.findViewById(R.id.txt_settlement).isClickable());

        click(car, "菠菜", R.id.checkbox);
        // Unticking spinach leaves shrimp 45.00 plus its supplier's 8.00 fee, giving 53.00.
        shows(car, "合计：¥53.00", "再买¥50.00免配送费");
        car.findViewById(R.id.txt_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_sure).performClick();
        // Deleting acts on the ticked rows, so the seafood supplier vanishes and the total drops
        // to zero.
        waitUntil(() -> texts(laidOut(car)).contains("合计：¥0.00") && !texts(laidOut(car)).contains("海鲜批发部"));
        click(car, "绿源蔬菜", R.id.checkbox_allsupplier);
        shows(car, "合计：¥29.00", "再买¥26.00免配送费");
        click(car, "土豆", R.id.img_add);
        // Adding one potato raises its quantity to 2 at 12.00 and brings the 立减 -3.00 reduction
        // into the totals.
        shows(car, "合计：¥38.00|立减：-¥3.00|", "土豆|5kg|¥12.00|2|");
        click(car, "绿源蔬菜", R.id.txt_clear);
        waitUntil(() -> !texts(laidOut(car)).contains("芹菜"));

        assertTrue(car.findViewById(R.id.txt_settlement).isClickable());
        car.findViewById(R.id.txt_settlement).performClick();
        next(ConfirmationOrderActivity.class);
        // After settling, the server keeps two cart rows: shop 2's quantity is 2 and shop 1 is
        // ticked.
        assertEquals(2, server.table("carts").size());
        assertEquals("2", String.valueOf(rowOf(server, "carts", "shop_id", 2).get("num")));
        assertEquals("1", String.valueOf(rowOf(server, "carts", "shop_id", 1).get("is_checked")));
    }
}
