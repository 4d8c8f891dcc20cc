package com.garrezo.syl.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import android.widget.TextView;

import com.garrezo.syl.JobTestBase;
import com.garrezo.syl.R;

import java.time.Duration;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Mine's rl_open, the benefits, the plans and a purchase that stays unpaid: the shop is not made a member. */
@RunWith(RobolectricTestRunner.class)
public class MembershipTest extends JobTestBase {

    private static String text(View screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** A tap, then the main looper runs (ButterKnife takes one tap per turn of the looper). */
    @Test
    public void buyingAPlanMakesAnUnpaidOrderAndNoMembership() {
        prefs("logintype", "businesstype");
        prefs("token", server.newToken("business", 3));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        tapAndIdle(home.findViewById(R.id.tv_mine));
        waitUntil(() -> "张三面馆".equals(text(home.mineFragment.getView(), R.id.txt_name)));
        assertEquals("立即开通", text(home.mineFragment.getView(), R.id.tv_memberopen));

        tapAndIdle(home.findViewById(R.id.rl_open));
        MemberPrivilegeActivity privilege = next(MemberPrivilegeActivity.class);
        assertEquals("开通会员", privilege.txtMemberdetail.getText().toString());
        tapAndIdle(privilege.txtMemberdetail);
        assertTrue(privilege.isFinishing());

        OpenMemberActivity open = next(OpenMemberActivity.class);
        waitUntil(() -> open.meatAdapter != null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("开通会员|张三面馆|需支付98.0元", open.title.getText() + "|" + open.txtName.getText() + "|" + open.txtMemberdetail.getText());
        assertEquals(View.GONE, open.imgKing.getVisibility());
        // Alipay is the preset pay method, and shows checked.
        assertTrue(open.checkboxAlipay.isChecked());
        assertTrue(texts(open.recyclerview).contains("12个月|298.0|原价512.0|"));

        tapAndIdle(open.recyclerview.findViewHolderForAdapterPosition(2).itemView);
        assertEquals("需支付298.0元", open.txtMemberdetail.getText().toString());
        tapAndIdle(open.findViewById(R.id.rl_wechatpayment));
        tapAndIdle(open.txtMemberdetail);
        waitUntil(() -> server.table("vip_orders").size() == 1);
        Map<String, Object> order = server.table("vip_orders").get(0);
        assertEquals("3|298.0|1|false", order.get("fee_type") + "|" + order.get("money") + "|" + order.get("pay_type") + "|" + order.get("paid"));

        // WeChat is not on this machine: nothing is paid and the shop stays a non-member.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(open.isFinishing());
        assertEquals(1L, ((Number) server.table("businesses").get(2).get("is_vip")).longValue());
    }
}
