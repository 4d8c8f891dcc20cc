/*
 * Walks a business user from Mine through ChooseShopActivity and back. It checks the shop list,
 * the toast for confirming with nothing chosen, and that confirming a checked row stores a new
 * token, sets usertype and returns result code 1 with the chosen shop. The result is handed to
 * HomeActivity by hand with receiveResult, and a pause and resume then make Mine reload with the
 * new token.
 */
package com.garrezo.syl.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.garrezo.syl.JobTestBase;
import com.garrezo.syl.R;
import com.garrezo.syl.bean.BusinessInfoBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Mine's txt_changeshop lists the shops on the user's mobile; choosing one signs it in and shows it on Mine. */
@RunWith(RobolectricTestRunner.class)
public class SwitchShopTest extends JobTestBase {

    /**
     * Casts without checking, so the id must name a TextView under the given root.
     */
    private static String text(View screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** A tap, then the main looper runs (ButterKnife takes one tap per turn of the looper). */
    @Test
    public void choosingAnotherShopSignsItInAndMineShowsIt() {
        prefs("logintype", "businesstype");
        prefs("token", server.newToken("business", 3));
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        tapAndIdle(home.findViewById(R.id.tv_mine));
        waitUntil(() -> "张三面馆".equals(text(home.mineFragment.getView(), R.id.txt_name)));
        // Kept so that, after the choice, the test can prove a different token was stored.
        String oldToken = pref("token");

        tapAndIdle(home.findViewById(R.id.txt_changeshop));
        ChooseShopActivity choose = next(ChooseShopActivity.class);
        // Idles once more so that posted work such as binding the rows has run before texts reads
        // the list.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(texts(choose.recyclerview).contains("张三||张三面馆|"));
        tapAndIdle(choose.findViewById(R.id.txt_sure));
        assertEquals("请先选择商铺", ShadowToast.getTextOfLatestToast());

        // The earlier tap on txt_sure had no row checked and only raised the toast; checking row 0
        // is what lets the second confirm go through.
        tapAndIdle(choose.recyclerview.findViewHolderForAdapterPosition(0).itemView);
        assertTrue(((CheckBox) choose.recyclerview.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.checkbox)).isChecked());
        tapAndIdle(choose.findViewById(R.id.txt_sure));
        waitUntil(choose::isFinishing);
        assertNotEquals(oldToken, pref("token"));
        assertEquals("2", pref("usertype"));
        assertEquals(1, shadowOf(choose).getResultCode());
        assertEquals(2, ((BusinessInfoBean.Shop) shadowOf(choose).getResultIntent().getSerializableExtra("shopinfo")).bid);

        // The chooser's result reaches home only through this call, with the chooser's own intent
        // standing as the request and its result code and data passed unchanged.
        shadowOf(home).receiveResult(choose.getIntent(), shadowOf(choose).getResultCode(), shadowOf(choose).getResultIntent());
        assertEquals("张三", text(home.mineFragment.getView(), R.id.txt_name));
        // Back on Mine the new token is the server's session of shop 2 (张三, not a member, no wallet).
        controller.pause().resume();
        waitUntil(() -> "0.0".equals(text(home.mineFragment.getView(), R.id.txt_balance)));
        assertEquals("张三", text(home.mineFragment.getView(), R.id.txt_name));
    }
}
