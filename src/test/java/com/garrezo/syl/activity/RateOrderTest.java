/*
 * Rates a received order as a signed-in buyer. MyOrderActivity opens at tab position 4, and the
 * first completed order's 去评价 opens EvaluateActivity. Each goods row gets a satisfaction choice,
 * label chips and a note, then the delivery stars and advice are set and committed. The private
 * chip helper picks a chip by its exact text. Afterwards the test checks the comment row stored by
 * the server and the order's new status.
 */
package com.garrezo.syl.activity;

import static com.garrezo.syl.activity.MyOrdersTest.orderList;
import static com.garrezo.syl.activity.MyOrdersTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.garrezo.syl.JobTestBase;
import com.garrezo.syl.R;
import com.garrezo.syl.fragment.CompletedOrderFragment;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** 去评价 on an order to rate lists its goods with label chips; the rating is sent and the order completes. */
@RunWith(RobolectricTestRunner.class)
public class RateOrderTest extends JobTestBase {

    /** Clicks the label chip of the text among the row's chips. */
    private static void chip(View row, String label) {
        // Chips live in the row's flow_historygroup; each child is compared by its whole text.
        ViewGroup chips = row.findViewById(R.id.flow_historygroup);
        for (int i = 0; i < chips.getChildCount(); i++) {
            // The match is exact, including the '|' that texts adds, so looking for 新鲜 does not
            // click 不新鲜.
            if (texts(chips.getChildAt(i)).equals(label + "|")) {
                chips.getChildAt(i).performClick();
                return;
            }
        }
        // A missing label fails the test and lists the chips that were present.
        throw new AssertionError("no chip " + label + " in " + texts(chips));
    }

    @Test
    public void theGoodsAreRatedWithLabelsAndStarsAndTheOrderCompletes() {
        prefs("logintype", "businesstype");
        prefs("token", server.newToken("business", 1));
        MyOrderActivity orders = Robolectric.buildActivity(MyOrderActivity.class,
                new Intent().putExtra("position", 4)).setup().get();
        // orderList and row come from MyOrdersTest; position 4 opens the tab that holds
        // CompletedOrderFragment.
        row(orderList(orders, CompletedOrderFragment.class), 0).findViewById(R.id.txt_toevaluate).performClick();

        EvaluateActivity evaluate = next(EvaluateActivity.class);
        View greens = row(evaluate.recyclerview, 0);
        View spinach = row(evaluate.recyclerview, 1);
        // A row's texts start with the goods name, the two choices and then the satisfied labels.
        assertTrue(texts(greens).startsWith("生菜|满意|不满意|新鲜|分量足|包装好|"));
        // Dissatisfied swaps in the bad labels.
        greens.findViewById(R.id.rb_dissatisfied).performClick();
        assertTrue(texts(greens).startsWith("生菜|满意|不满意|不新鲜|缺斤少两|包装破损|"));
        // The chip is clicked only after the switch to dissatisfied, since before that the row
        // offers only the satisfied labels.
        chip(greens, "不新鲜");
        ((EditText) greens.findViewById(R.id.edt_morecomment)).setText("叶子发黄");
        chip(spinach, "分量足");
        // Only the delivery stars are set here; business_star is still expected to be 5.
        evaluate.starDeliservice.setStarMark(4);
        evaluate.edtPsevaluate.setText("送货很快");
        evaluate.findViewById(R.id.txt_commit).performClick();

        waitUntil(evaluate::isFinishing);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        Map<String, Object> comment = server.table("comments").get(0);
        assertEquals("O2024050100004", comment.get("order_no"));
        assertEquals(4, comment.get("shipping_star"));
        assertEquals(5, comment.get("business_star"));
        assertEquals("送货很快", comment.get("shipping_advice"));
        List<?> goods = (List<?>) comment.get("goods_list");
        // The lettuce, rated dissatisfied, is stored with evaluation 1, its chosen label and its
        // note; the spinach, left satisfied, gets evaluation 2.
        assertEquals("{good_id=1, name=生菜, img=https://img.marketplace.example/Uploads/syl/goods/1.jpg, label=[不新鲜], evaluation=1, more_comment=叶子发黄}",
                goods.get(0).toString());
        assertEquals("[分量足]", ((Map<?, ?>) goods.get(1)).get("label").toString());
        assertEquals(2, ((Map<?, ?>) goods.get(1)).get("evaluation"));
        Map<String, Object> order = server.table("orders").stream()
                .filter(o -> "O2024050100004".equals(o.get("order_no"))).findFirst().get();
        // After the rating, the order with this number has status 5.
        assertEquals(5, order.get("status"));
    }
}
