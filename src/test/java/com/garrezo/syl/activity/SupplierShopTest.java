/*
 * Opens a supplier's shop from the first row of the category tab while signed in as a shopper. It
 * adds one good to an empty cart, then raises its count and empties it in the cart popup, checking
 * the count badge, the minimum-order hint and the server's carts table. It then checks the shop
 * tab's description and phone, and the screens opened from its licence, photos, address and call
 * rows. The carts table is cleared first so the counts start at zero.
 */
package com.garrezo.syl.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;

import com.garrezo.syl.R;
import com.garrezo.syl.ShoppingTestBase;
import com.garrezo.syl.fragment.ClassificationFragment;
import com.garrezo.syl.fragment.CommodityFragment;
import com.garrezo.syl.fragment.ShopFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A supplier's shop from the category list: its goods and cart, then its licences, photos, address and phone. */
@RunWith(RobolectricTestRunner.class)
public class SupplierShopTest extends ShoppingTestBase {

    @Test
    public void theShopSellsItsGoodsKeepsItsCartAndShowsItsDetails() {
        // An empty cart lets the badge read 1 after a single add.
        server.table("carts").clear();
        signIn();
        HomeActivity home = home();
        tap(home.findViewById(R.id.tv_classification));
        RecyclerView category = tab(home, ClassificationFragment.class).getView().findViewById(R.id.recycler_content);
        waitUntil(() -> category.getAdapter().getItemCount() > 3);
        row(category, 0).findViewById(R.id.txt_nickname).performClick();
        SupplierDetailActivity shop = next(SupplierDetailActivity.class);
        waitUntil(() -> shop.supplierDetails != null);
        assertEquals("绿源蔬菜", shop.txtNickname.getText().toString());
        // Lets delayed work from opening the shop run before its tabs are read.
        idleFor(500);

        // The goods tab: the shop's categories and goods; one 生菜 goes into the cart.
        View goods = tab(shop, CommodityFragment.class).getView();
        RecyclerView list = goods.findViewById(R.id.recycler_content);
        waitUntil(() -> list.getAdapter().getItemCount() > 3);
        assertTrue(texts(laidOut(goods.findViewById(R.id.rcy_menu))).contains("叶菜|根茎|"));
        // Row 0 of the goods is the 生菜 item; its cart button adds one unit on the server.
        row(list, 0).findViewById(R.id.img_car).performClick();
        waitUntil(() -> !server.table("carts").isEmpty());
        idleFor(1000);
        waitUntil(() -> "1".equals(shop.tvMessageNum.getText().toString()));
        // The minimum-order hint shows how much is still missing once the one item is in the cart.
        assertEquals("差16.5起送", shop.txtTocart.getText().toString());

        // The cart popup: one more, then the shop's part of the cart is emptied.
        tap(shop.findViewById(R.id.img_cart));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View cart = popup.getContentView();
        assertTrue(texts(cart).contains("共1件商品"));
        // The plus button raises the row's num from 1 to 2 on the server. The popup's total
        // follows.
        row(cart.findViewById(R.id.recyclerview), 0).findViewById(R.id.img_add).performClick();
        waitUntil(() -> texts(cart).contains("共2件商品"));
        assertEquals(2L, ((Number) server.table("carts").get(0).get("num")).longValue());
        // Clearing empties the carts table, closes the popup and shows a toast. The badge is then
        // hidden as INVISIBLE, not GONE.
        cart.findViewById(R.id.ll_clear).performClick();
        waitUntil(() -> !popup.isShowing());
        assertEquals("清空成功", ShadowToast.getTextOfLatestToast());
        assertTrue(server.table("carts").isEmpty());
        waitUntil(() -> shop.tvMessageNum.getVisibility() == View.INVISIBLE);

        // The shop tab: description, phone, address; licences, photos and the map open.
        tap(shop.txtShop);
        idleFor(10);
        View info = tab(shop, ShopFragment.class).getView();
        assertTrue(texts(info).contains("每日清晨直采的新鲜蔬菜|"));
        assertTrue(texts(info).contains("02100000001|"));
        info.findViewById(R.id.txt_slfoodlicense).performClick();
        next(FoodSafetyActivity.class).findViewById(R.id.img_foodlicense).performClick();
        // Tapping the licence image opens the detail pager at item 1.
        assertEquals(1, next(FoodSafeDetailActivity.class).mPager.getCurrentItem());
        row(info.findViewById(R.id.recyclerview), 0).performClick();
        // Tapping photo row 1 opens the photo detail pager at item 1, so the tapped position is
        // carried through.
        row(next(RealEnvironmentActivity.class).recyclerview, 1).performClick();
        assertEquals(1, next(RealEnvironDetailActivity.class).mPager.getCurrentItem());
        info.findViewById(R.id.rl_adress).performClick();
        // The address row passes the shop's latitude as the string extra "lat".
        assertEquals("31.2397", next(SupplierAddressActivity.class).getIntent().getStringExtra("lat"));
        info.findViewById(R.id.ll_callphone).performClick();
        // The call row shows a dialog containing the shop's phone.
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("02100000001"));
    }
}
