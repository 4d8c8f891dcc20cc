/*
 * Feeds pushes straight into AlMessageIntentService and reads what it leaves behind. That is the
 * latest notification in the notification manager's shadow, the Intents its PendingIntent holds,
 * the local broadcasts a test receiver records and the media players a create listener captures. A
 * business push runs first and a supplier push second, and both lists accumulate across them.
 * After the second push, the broadcasts therefore hold both actions, and the first player belongs
 * to the supplier's push.
 */
package com.garrezo.syl.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;

import com.garrezo.syl.JobTestBase;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

/** A push makes a notification that opens the role's messages, tells the role's home, and rings for a supplier. */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest extends JobTestBase {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Actions of the local broadcasts received, in arrival order.
     */
    private final List<String> broadcasts = new ArrayList<>();
    /**
     * Shadows of every MediaPlayer created after the listener is set.
     */
    private final List<ShadowMediaPlayer> players = new ArrayList<>();

    /** Hands the push to the app as the push stand-in does, and returns the notification it shows. */
    private Notification push(String title) {
        // An explicit Intent carrying the push's title and content extras.
        Intent push = new Intent(app, AlMessageIntentService.class).putExtra("title", title).putExtra("content", "请查看");
        // create then handleIntent runs the service's handling on the test thread, with no
        // background worker.
        Robolectric.buildIntentService(AlMessageIntentService.class, push).create().handleIntent();
        shadowOf(Looper.getMainLooper()).idle();
        List<Notification> shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        // The newest notification must carry the pushed title; it is the last in the shadow's
        // list.
        assertEquals(title, shown.get(shown.size() - 1).extras.getString(Notification.EXTRA_TITLE));
        return shown.get(shown.size() - 1);
    }

    /**
     * Renders each Intent the notification would start as its short class name followed by its
     * type extra, -1 when absent. For example, ".activity.HomeActivity-1
     * .activity.MessageActivity0" means HomeActivity with no type, then MessageActivity with type
     * 0.
     */
    private String opens(Notification notification) {
        StringBuilder sb = new StringBuilder();
        for (Intent intent : shadowOf(notification.contentIntent).getSavedIntents()) {
            sb.append(intent.getComponent().getShortClassName()).append(intent.getIntExtra("type", -1)).append(' ');
        }
        return sb.toString().trim();
    }

    @Test
    public void aPushNotifiesTheBusinessUserAndRingsForTheSupplier() {
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                broadcasts.add(intent.getAction());
            }
        };
        IntentFilter filter = new IntentFilter("syl.minefragement.noreadmessage");
        filter.addAction("syl.supplierminefragment.message");
        LocalBroadcastManager.getInstance(app).registerReceiver(receiver, filter);
        // Any data source gets an empty MediaInfo, without which Robolectric's MediaPlayer shadow
        // rejects the source.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));

        prefs("logintype", "businesstype");
        Notification business = push("订单已发货");
        // A business push opens the messages with type 0 on top of HomeActivity.
        assertEquals(".activity.HomeActivity-1 .activity.MessageActivity0", opens(business));
        // Only the business action was broadcast, and no player was made.
        assertEquals("[syl.minefragement.noreadmessage]", broadcasts.toString());
        assertEquals(0, players.size());

        prefs("logintype", "suppliertype");
        Notification supplier = push("新订单");
        // A supplier push opens the messages with type 1.
        assertEquals(".activity.HomeActivity-1 .activity.MessageActivity1", opens(supplier));
        // The second entry comes from the supplier push, which sends only the supplier action.
        assertEquals("[syl.minefragement.noreadmessage, syl.supplierminefragment.message]", broadcasts.toString());
        // The supplier's push made a player, gave it a data source and started it.
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());
        assertNotNull(players.get(0).getDataSource());
    }
}
