package com.garrezo.syl.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrezo.syl.R;
import com.garrezo.syl.ShoppingTestBase;
import com.garrezo.syl.fragment.UsedListFragment;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The detail's 常用 mark keeps a goods item on the user's frequently-used list, which
 * UsedListFragment shows (no screen of the app hosts it: a bare screen stands in).
 */
@RunWith(RobolectricTestRunner.class)
public class FrequentlyUsedTest extends ShoppingTestBase {

    @Test
    public void markedGoodsAreKeptAndListed() {
        signIn();
        CommondityDetailActivity detail = ProductDetailTest.openFromFeed(home(), 0);
        TextView mark = detail.findViewById(R.id.txt_commonlyused);
        waitUntil(() -> texts(detail.firstFragment.getView()).contains("生菜"));
        tap(detail.findViewById(R.id.img_received));
        waitUntil(() -> "已加常用".equals(mark.getText().toString()));
        assertEquals("{bid=1, good_id=1}", server.table("used_goods").get(0).toString());

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new UsedListFragment()).commitNow();
        RecyclerView list = host.findViewById(R.id.recy_used);
        waitUntil(() -> list.getAdapter().getItemCount() > 1);
        assertTrue(texts(row(list, 0)).contains("生菜"));

        // A second tap takes it off the list again.
        tap(detail.findViewById(R.id.img_received));
        waitUntil(() -> "加常用".equals(mark.getText().toString()));
        assertTrue(server.table("used_goods").isEmpty());
    }

    @Test
    public void theSecondPageIsAddedBelowTheFirst() {
        signIn();
        // Nine goods on the list, latest first: eight on page 1 (胡萝卜 first), 生菜 alone on page 2.
        for (int id = 1; id <= 9; id++) {
            Map<String, Object> used = new HashMap<>();
            used.put("bid", 1);
            used.put("good_id", id);
            server.table("used_goods").add(used);
        }
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new UsedListFragment()).commitNow();
        RecyclerView list = host.findViewById(R.id.recy_used);
        waitUntil(() -> list.getAdapter().getItemCount() == 9);
        // Laying out the footer asks for page 2, half a second later.
        row(list, 8);
        waitUntil(() -> {
            idleFor(500);
            return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 9;
        });
        assertTrue(texts(row(list, 0)).contains("胡萝卜"));
        assertTrue(texts(row(list, 8)).contains("生菜"));
    }
}
