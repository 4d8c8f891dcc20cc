/*
 * Files a partial refund as a buyer and then reads it back. The path runs from MyOrderActivity's
 * completed tab to OrderDetailActivity, then to BatchRefundActivity, where one of two goods is
 * unticked. It ends in RefundDetailActivity, where a reason, a note and a photo are set. The
 * refund is checked in the server's refunds table and the photo in the object store. A fresh
 * MyOrderActivity then shows 退款中 and opens ViewRefundUserActivity. The OSS endpoint property is
 * switched to a failing address for one upload and put back, so the second upload reaches the
 * store. readAll collects a stream's bytes.
 */
package com.garrezo.syl.activity;

import static com.garrezo.syl.activity.MyOrdersTest.orderList;
import static com.garrezo.syl.activity.MyOrdersTest.row;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.aigestudio.wheelpicker.WheelPicker;
import com.garrezo.syl.JobTestBase;
import com.garrezo.syl.R;
import com.garrezo.syl.fragment.AllOrderFragment;
import com.garrezo.syl.fragment.CompletedOrderFragment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The detail's refund button, pick the goods, a reason, a note and a photo; then the refund's state. */
@RunWith(RobolectricTestRunner.class)
public class RefundTest extends JobTestBase {

    @Test
    public void aRefundOfSomeGoodsIsAppliedForWithAPhotoAndThenShown() throws Exception {
        prefs("logintype", "businesstype");
        prefs("token", server.newToken("business", 1));
        // Mine's 待评价 counter opens the orders at the fifth tab.
        MyOrderActivity orders = Robolectric.buildActivity(MyOrderActivity.class,
                new Intent().putExtra("position", 4)).setup().get();
        // orderList and row are the shared helpers from MyOrdersTest.
        RecyclerView received = orderList(orders, CompletedOrderFragment.class);
        row(received, 0).findViewById(R.id.rl_odernumprice).performClick();
        OrderDetailActivity detail = next(OrderDetailActivity.class);
        // The refund button becomes visible only after the detail has loaded, so the test waits
        // for it before clicking.
        waitUntil(() -> detail.txtPjbackmoney.getVisibility() == View.VISIBLE);
        detail.txtPjbackmoney.performClick();

        // Both goods start picked; the second is taken out.
        BatchRefundActivity batch = next(BatchRefundActivity.class);
        // Unticking row 1 leaves only the first goods, and the refund amount shows ¥14.0 for it.
        row(batch.recyclerview, 1).findViewById(R.id.checkbox).performClick();
        batch.txtSettlement.performClick();
        RefundDetailActivity refund = next(RefundDetailActivity.class);
        assertEquals("¥14.0", refund.tvRefundmoney.getText().toString());
        // No reason chosen yet: the app's own message, nothing filed.
        refund.findViewById(R.id.tv_commit).performClick();
        // Without a reason, the commit only shows this toast and files no refund.
        assertEquals("请选择退款原因", ShadowToast.getTextOfLatestToast());
        // Idling the main looper runs any pending work before the reason picker is opened.
        shadowOf(Looper.getMainLooper()).idle();

        refund.tvRefundreson.performClick();
        Dialog reasons = ShadowDialog.getLatestDialog();
        ((WheelPicker) reasons.findViewById(R.id.wheel_specifical)).setSelectedItemPosition(1, false);
        // Position 1 of the reason wheel is stored as refund_reason 菜品不新鲜.
        reasons.findViewById(R.id.tv_sure).performClick();
        refund.edtReason.setText("叶子发黄");

        // The add tile opens the picker; a photo comes back and goes to OSS. One that can't be
        // uploaded is reported and not filed.
        File photo = File.createTempFile("leaf", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        Intent picked = new Intent().putStringArrayListExtra("extra_result_selection_path", new ArrayList<>(Collections.singletonList(photo.getPath())));
        // The working endpoint is kept so it can be put back after the failing upload.
        String oss = System.getProperty("syl.oss.endpoint");
        System.setProperty("syl.oss.endpoint", "http://127.0.0.1:1");
        // The first pick starts from row 0 of the upload grid; with the endpoint at port 1 its
        // upload fails.
        row(refund.recyUpload, 0).performClick();
        shadowOf(refund).receiveResult(shadowOf(refund).getNextStartedActivityForResult().intent, Activity.RESULT_OK, picked);
        waitUntil(() -> "上传失败".equals(ShadowToast.getTextOfLatestToast()));
        System.setProperty("syl.oss.endpoint", oss);
        // The second pick starts from row 1. With the endpoint restored, its upload completes and
        // lands in imageList.
        row(refund.recyUpload, 1).performClick();
        shadowOf(refund).receiveResult(shadowOf(refund).getNextStartedActivityForResult().intent, Activity.RESULT_OK, picked);
        // A size of 1 means only the second photo was kept and the failed one was not.
        waitUntil(() -> refund.imageList.size() == 1);
        refund.findViewById(R.id.tv_commit).performClick();
        waitUntil(refund::isFinishing);
        // Submitting the refund also finishes the order detail screen beneath it.
        assertTrue(detail.isFinishing());

        Map<String, Object> applied = server.table("refunds").get(server.table("refunds").size() - 1);
        assertEquals("O2024050100004", applied.get("order_no"));
        // The table stores amounts as strings: 14.00 here, with two decimals, against ¥14.0 on the
        // form.
        assertEquals("6", applied.get("refund_order_id"));
        assertEquals("菜品不新鲜", applied.get("refund_reason"));
        assertEquals("14.00", applied.get("refund_money"));
        // The photo is in the object store under the path the refund names.
        URL stored = new URL(System.getProperty("syl.oss.endpoint") + "/sylimg/Uploads/" + applied.get("refund_img"));
        try (InputStream in = stored.openStream()) {
            assertArrayEquals(new byte[]{1, 2, 3}, readAll(in));
        }

        // Opened again, the orders show the refund, whose state the row's 查看退款 opens.
        MyOrderActivity again = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        // Row 3 of the all-orders list is this order.
        View row = row(orderList(again, AllOrderFragment.class), 3);
        assertTrue(texts(row).contains("退款中"));
        row.findViewById(R.id.txt_viewrefund).performClick();
        ViewRefundUserActivity view = next(ViewRefundUserActivity.class);
        waitUntil(() -> "菜品不新鲜".contentEquals(view.tvRefundreson.getText()));
        assertEquals("¥14.00", view.tvRefundmoney.getText().toString());
        assertEquals("叶子发黄", view.textReason.getText().toString());
        // 共1件 counts the single goods left in the refund.
        assertEquals("共1件", view.tvChange.getText().toString());
    }

    /**
     * Reads one byte at a time until read returns -1, then returns everything read; an empty
     * stream gives an empty array.
     */
    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int b; (b = in.read()) >= 0; ) out.write(b);
        return out.toByteArray();
    }
}
