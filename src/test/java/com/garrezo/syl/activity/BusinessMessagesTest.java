/*
 * Signs in as business 1 and opens the message list from the Home fragment's icon. It checks that
 * four messages are listed with the order shipment first, and that loading marks as read exactly
 * the server rows whose bid is 1. Tapping each row must open the order detail, an H5 page with a
 * URL, the balance screen, or a supplier detail with its sid.
 */
package com.garrezo.syl.activity;

import static com.garrezo.syl.activity.MyOrdersTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.garrezo.syl.JobTestBase;
import com.garrezo.syl.R;
import com.garrezo.syl.fragment.HomeFragment;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The Home message icon lists the business's messages, newest first; a tap goes where the message points. */
@RunWith(RobolectricTestRunner.class)
public class BusinessMessagesTest extends JobTestBase {

    /**
     * Pops the next started intent from the shadow application; each call consumes one, so calls
     * must follow the order of the taps.
     */
    private static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void theMessagesAreListedAndReadAndEachTapGoesWhereItPoints() {
        prefs("logintype", "businesstype");
        prefs("token", server.newToken("business", 1));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.getSupportFragmentManager().findFragmentByTag(HomeFragment.class.getName())
                .getView().findViewById(R.id.img_message).performClick();
        MessageActivity messages = next(MessageActivity.class);

        waitUntil(() -> messages.messageAdapter.getData().size() == 4);
        assertTrue(texts(row(messages.recyclerview, 0)).contains("订单已发货|您的订单O2024050100003已发货，请注意查收|"));
        assertTrue(texts(row(messages.recyclerview, 1)).contains("五一活动|"));
        for (Map<String, Object> message : server.table("business_messages")) {
            // After loading, rows with bid 1 have is_read 1 and all others keep 0.
            assertEquals(message.toString(), "1".equals(String.valueOf(message.get("bid"))) ? 1 : 0,
                    ((Number) message.get("is_read")).intValue());
        }

        row(messages.recyclerview, 0).performClick();
        // The order row is checked through next, which also builds the detail screen; the other
        // rows are checked only through the intents they start.
        assertEquals("O2024050100003", next(OrderDetailActivity.class).getIntent().getStringExtra("order_no"));
        row(messages.recyclerview, 1).performClick();
        Intent h5 = started();
        assertEquals(H5Activity.class.getName(), h5.getComponent().getClassName());
        assertEquals("https://m.shop.example/activity/51", h5.getStringExtra("url"));
        row(messages.recyclerview, 2).performClick();
        assertEquals(MyBalanceActivity.class.getName(), started().getComponent().getClassName());
        row(messages.recyclerview, 3).performClick();
        Intent supplier = started();
        assertEquals(SupplierDetailActivity.class.getName(), supplier.getComponent().getClassName());
        // The supplier id is passed as the int extra "sid"; -1 would mean it is missing.
        assertEquals(2, supplier.getIntExtra("sid", -1));
    }
}
