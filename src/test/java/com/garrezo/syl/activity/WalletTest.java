/*
 * Checks the business ledger in AssetDetailBusinessActivity. Opened from Mine through
 * MyBalanceActivity, it lists six rows, each month title followed by its entry, and choosing an
 * earlier month in the picker dialog cuts the list down to that month and those before it. A
 * second test fires the SwipeRefreshLayout listener directly and checks that the reload ends with
 * the spinner stopped and still six rows. The helpers flatten the adapter data to text, find views
 * by type in the dialog's tree, and turn a NumberPicker through its private setter.
 */
package com.garrezo.syl.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.garrezo.syl.JobTestBase;
import com.garrezo.syl.R;
import com.garrezo.syl.bean.CapitalDetailBean;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Mine's balance opens the wallet; its detail lists the ledger by month, and the month picker narrows it. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest extends JobTestBase {

    /** The rows as the user reads them: a month title, or an entry's remark and amount. */
    private static String rows(AssetDetailBusinessActivity detail) {
        // Builds one string so the whole list can be compared in a single assertion, with each row
        // ended by a bar.
        StringBuilder sb = new StringBuilder();
        for (Object item : detail.adapter.getData()) {
            CapitalDetailBean.TitleContent row = (CapitalDetailBean.TitleContent) item;
            // The row's type picks its form: type 1 is a month title with its spending and income,
            // and any other type is an entry with its remark and change amount.
            sb.append(row.type == 1 ? row.month + " 支出" + row.spending + " 收入" + row.income : row.remark_user + " " + row.change_amount).append('|');
        }
        return sb.toString();
    }

    /**
     * Depth-first walk that adds the view itself when it is an instance of the type and then every
     * descendant, so found holds matches with parents before their children.
     */
    private static void collect(View view, List<View> found, Class<?> type) {
        if (type.isInstance(view)) found.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), found, type);
        }
    }

    /** Turns a wheel as a user does: the value changes and its listener hears of it. */
    private static void turn(NumberPicker wheel, int index) throws Exception {
        // Passing true for notify runs the value-change listener, which NumberPicker.setValue
        // skips; the method is private, hence the reflection.
        Method set = NumberPicker.class.getDeclaredMethod("setValueInternal", int.class, boolean.class);
        set.setAccessible(true);
        set.invoke(wheel, index, true);
    }

    /** A tap, then the main looper runs (ButterKnife takes one tap per turn of the looper). */
    @Test
    public void balanceThenLedgerByMonthThenAnEarlierMonth() throws Exception {
        prefs("logintype", "businesstype");
        prefs("token", server.newToken("business", 1));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        tapAndIdle(home.findViewById(R.id.tv_mine));
        tapAndIdle(home.findViewById(R.id.ll_balance));
        MyBalanceActivity balance = next(MyBalanceActivity.class);
        waitUntil(() -> "350.00".equals(balance.txtBalance.getText().toString()));

        tapAndIdle(balance.findViewById(R.id.txt_detail));
        AssetDetailBusinessActivity detail = next(AssetDetailBusinessActivity.class);
        // Six rows are three month titles, each followed by its single entry.
        waitUntil(() -> detail.adapter.getData().size() == 6);
        assertEquals("2025年12月 支出30.0 收入0.0|提现至尾号3445 -30.00|2025年11月 支出120.0 收入0.0|订单支付 -120.00|"
                + "2025年10月 支出0.0 收入500.0|余额充值 500.00|", rows(detail));
        shadowOf(Looper.getMainLooper()).idle();
        // The rows as drawn start with the latest month's title, its two totals and its one entry
        // with day and signed amount.
        assertTrue(texts(detail.rvRecycle).startsWith("2025年12月|¥30.0|¥0.0|提现至尾号3445|12.03|-30.00|"));

        // The month title opens the picker: November 2025.
        tapAndIdle(detail.rvRecycle.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txt_yearmonth));
        Dialog picker = ShadowDialog.getLatestDialog();
        List<View> wheels = new ArrayList<>();
        collect(picker.getWindow().getDecorView(), wheels, NumberPicker.class);
        // The year index is computed from the current year, so the same year is chosen whenever
        // the test runs.
        turn((NumberPicker) wheels.get(0), Calendar.getInstance().get(Calendar.YEAR) - 2025);
        turn((NumberPicker) wheels.get(1), 10);
        List<View> labels = new ArrayList<>();
        collect(picker.getWindow().getDecorView(), labels, TextView.class);
        for (View label : labels) {
            // The confirm label is found by its text rather than by id, and tapping it applies the
            // chosen year and month.
            if ("确定".contentEquals(((TextView) label).getText())) tapAndIdle(label);
        }
        // Four rows remain, the chosen month and the one before it, each with its entry; the
        // latest month has dropped out.
        waitUntil(() -> detail.adapter.getData().size() == 4);
        assertEquals("2025年11月 支出120.0 收入0.0|订单支付 -120.00|2025年10月 支出0.0 收入500.0|余额充值 500.00|", rows(detail));
    }

    @Test
    public void pullToRefreshReloadsTheLedgerOnceAndStopsSpinning() throws Exception {
        prefs("logintype", "businesstype");
        prefs("token", server.newToken("business", 1));
        AssetDetailBusinessActivity detail = Robolectric.buildActivity(AssetDetailBusinessActivity.class).setup().get();
        waitUntil(() -> detail.adapter.getData().size() == 6);
        // The refresh listener sits in a private field, so it is read by reflection and onRefresh
        // is called as a pull would, after setRefreshing(true) puts the spinner in the state a
        // pull leaves it in.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        detail.srlRefresh.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(detail.srlRefresh)).onRefresh();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The reload has to both stop the spinner and end with six rows again.
        waitUntil(() -> !detail.srlRefresh.isRefreshing() && detail.adapter.getData().size() == 6);
        // The real sleep and a further idle give any second reload time to land; still six rows
        // afterwards shows the ledger was loaded once and not added twice.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(6, detail.adapter.getData().size());
    }
}
