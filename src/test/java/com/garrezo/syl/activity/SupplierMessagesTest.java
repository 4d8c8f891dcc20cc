/*
 * Opens the message list from the dashboard icon of administrator 1 of store 1 and checks it holds
 * four messages. It also checks that fetching them marked store 1's messages read and left every
 * other store's messages unread. Each row is then tapped, and opened() checks which screen the app
 * started. opened() takes the intent off the application's queue, so each tap needs exactly one
 * opened() check, in order.
 */
package com.garrezo.syl.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.garrezo.syl.R;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The dashboard's message icon lists the store's messages, newest first; a tap goes where the message points. */
@RunWith(RobolectricTestRunner.class)
public class SupplierMessagesTest extends SupplierTestBase {

    private static Intent opened(Class<?> screen) {
        // getNextStartedActivity removes the intent from the queue, so each call sees the screen
        // from the latest unchecked tap. If the tap started nothing, the result is null and
        // getComponent fails.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void theStoresMessagesAreListedAndReadAndEachTapGoesWhereItPoints() {
        Taps.tap(home(1, "1").findViewById(R.id.img_message));
        MessageActivity messages = next(MessageActivity.class);
        // The icon opens the list with the int extra "type" set to 1. The -1 default makes a
        // missing extra fail the check.
        assertEquals(1, messages.getIntent().getIntExtra("type", -1));
        waitUntil(() -> messages.messageAdapter.getData().size() == 4);
        assertTrue(texts(Taps.row(messages.recyclerview, 0)).contains("新订单|您有一笔新订单O2024050100001，请及时配送|"));
        for (Map<String, Object> message : server.table("supplier_messages")) {
            // s_id is compared as text, so both a number and a string "1" count as store 1. The
            // row's toString is the failure message, so a failure names the row.
            assertEquals(message.toString(), "1".equals(String.valueOf(message.get("s_id"))) ? 1 : 0, ((Number) message.get("is_read")).intValue());
        }

        // Row 0 is the new-order message. Its tap passes the order number as "order_no" to the
        // supplier order detail.
        Taps.row(messages.recyclerview, 0).performClick();
        assertEquals("O2024050100001", opened(OrderSupDetailActivity.class).getStringExtra("order_no"));
        Taps.row(messages.recyclerview, 1).performClick();
        opened(MyAssetsActivity.class);
        Taps.row(messages.recyclerview, 2).performClick();
        assertEquals("https://m.shop.example/notice/1", opened(H5Activity.class).getStringExtra("url"));
        Taps.row(messages.recyclerview, 3).performClick();
        opened(SupplierOrderActivity.class);
    }
}
