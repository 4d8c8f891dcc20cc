/*
 * Signs a business user in through preferences, builds HomeActivity and opens the Mine tab. It
 * then waits until the shop name, balance and completed-order badge have arrived, and checks the
 * membership text, the asset figures, the four order badges and the stored mobile. Next it drains
 * the Intents queued during start-up, so nextStarted sees only the screens the taps open. Those
 * are the arrears row and the supply-chain entry, tapped after the test sets supply_chain_status
 * to 1 in the server table.
 */
package com.garrezo.syl.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.garrezo.syl.JobTestBase;
import com.garrezo.syl.R;
import com.garrezo.syl.activity.ApplypaymentActivity;
import com.garrezo.syl.activity.HomeActivity;
import com.garrezo.syl.activity.ToExamineActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The Mine tab shows the profile, membership, assets and order badges, and routes the supply-chain entry. */
@RunWith(RobolectricTestRunner.class)
public class MineOverviewTest extends JobTestBase {

    /**
     * Polls until some activity is started, since a tapped screen may open only after a server
     * reply; the one-element array lets the lambda keep the Intent it popped.
     */
    private static String nextStarted() {
        Intent[] started = new Intent[1];
        waitUntil(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return started[0].getComponent().getClassName();
    }

    /** A tap, then the main looper runs (ButterKnife takes one tap per turn of the looper). */
    @Test
    public void mineShowsTheSignedInShopAndRoutesTheSupplyChainEntry() {
        // The role and a server token for business 1 are written straight into preferences, so no
        // sign-in screen is involved.
        prefs("logintype", "businesstype");
        prefs("token", server.newToken("business", 1));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        tapAndIdle(home.findViewById(R.id.tv_mine));
        MineFragment mine = home.mineFragment;
        // Waits on three fields together, so every assertion below reads views that are already
        // filled.
        waitUntil(() -> "鲜味小馆".equals(mine.txtName.getText().toString()) && "350.0".equals(mine.txtBalance.getText().toString())
                && mine.tvCompletedNum.getVisibility() == View.VISIBLE);

        assertEquals("已为您节省36.50元", mine.tvMemberinfo.getText().toString());
        assertEquals("立即续费", mine.tvMemberopen.getText().toString());
        assertEquals(View.VISIBLE, mine.imgMember.getVisibility());
        // Balance, points and arrears joined with "|"; arrears shows as 0.0.
        assertEquals("350.0|120|0.0", mine.txtBalance.getText() + "|" + mine.txtIntegral.getText() + "|" + mine.txtArrears.getText());
        // Badges: one order each to pay, to deliver and to rate, two to receive.
        assertEquals("1|1|2|1", mine.tvTobepaidNum.getText() + "|" + mine.tvTobedeliveredNum.getText() + "|"
                + mine.tvTobereceivedNum.getText() + "|" + mine.tvCompletedNum.getText());
        assertEquals(View.VISIBLE, mine.tvTobereceivedNum.getVisibility());
        // Showing the tab leaves the shop's mobile in preferences.
        assertEquals("13800000001", pref("mobile"));

        // Pops queued Intents until null, so nextStarted cannot return one opened during start-up.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // drop what start-up opened
        }
        tapAndIdle(home.findViewById(R.id.ll_arrears));
        assertEquals(ApplypaymentActivity.class.getName(), nextStarted());
        // The status is changed in the server table between start-up and the tap; with 1, the
        // supply-chain entry opens ToExamineActivity.
        server.table("businesses").get(0).put("supply_chain_status", 1);
        tapAndIdle(home.findViewById(R.id.txt_supplychain));
        assertEquals(ToExamineActivity.class.getName(), nextStarted());
    }
}
