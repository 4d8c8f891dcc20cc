package com.garrezo.syl.activity;

import static com.garrezo.syl.activity.Taps.dropStarted;
import static com.garrezo.syl.activity.Taps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;

import com.garrezo.syl.JobTestBase;
import com.garrezo.syl.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The invite page (reward, broadcast, invitees), the WeChat share and the rules page. */
@RunWith(RobolectricTestRunner.class)
public class InviteFriendsTest extends JobTestBase {

    @Test
    public void minesInviteShowsTheRewardBroadcastAndInviteesAndShareNeedsWeChat() {
        prefs("logintype", "businesstype");
        prefs("token", server.newToken("business", 1));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        dropStarted();
        tap(home.findViewById(R.id.tv_mine));
        tap(home.findViewById(R.id.txt_ticket));
        InviteCourtestyActivity invite = next(InviteCourtestyActivity.class);
        waitUntil(() -> invite.adapter.getData().size() == 2);
        assertEquals("得20元人民币", invite.tvReceive.getText().toString());
        assertEquals("新用户注册并下单后，即得20元人民币", invite.tvNewreceive.getText().toString());
        // The broadcast carries the latest rewards of all users, the list only this shop's invitees.
        assertEquals(3, invite.vf.getChildCount());
        assertEquals("鲜**邀请好友获得20元|", texts(invite.vf.getChildAt(0)));
        assertEquals("小周水果|王师傅烧烤", invite.adapter.getData().get(0).nickname + "|" + invite.adapter.getData().get(1).nickname);

        // Share to a WeChat chat: the card is built, the dialog closes; without WeChat here nothing is sent.
        tap(invite.findViewById(R.id.tv_invite));
        Dialog share = ShadowDialog.getLatestDialog();
        share.findViewById(R.id.tv_wxfriend).performClick();
        waitUntil(() -> !share.isShowing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(invite.isFinishing());

        tap(invite.findViewById(R.id.tv_rule));
        assertEquals("http://m.app.example/inviteState", next(H5Activity.class).getIntent().getStringExtra("url"));
    }
}
