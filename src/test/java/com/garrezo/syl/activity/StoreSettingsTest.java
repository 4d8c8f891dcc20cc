/*
 * Drives store management from the supplier dashboard as administrator 1 of store 1. It first
 * edits the delivery-fee form and checks the stored store row. It then adds, edits and deletes
 * full-reduction tiers through the list and its add/edit form. What each save wrote is checked by
 * reading the fake server's tables directly. save() fills whichever form the preceding tap opened
 * and passes its result back to the list, so it must come right after that tap.
 */
package com.garrezo.syl.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.garrezo.syl.JobTestBase;
import com.garrezo.syl.R;

import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** 店铺管理 sets the shop's delivery fee rules and its full reductions (added, edited, deleted). */
@RunWith(RobolectricTestRunner.class)
public class StoreSettingsTest extends JobTestBase {

    @After
    public void closeScreens() {
        // Closes every screen the test started, so none of them lives on into the next test.
        Screens.closeAll();
    }

    private String tiers() {
        StringBuilder tiers = new StringBuilder();
        // Only rows whose s_id equals Long 1 are kept, so a row storing s_id as an Integer or a
        // String would not count. Each kept tier is written as full-reduction plus a space, for
        // example 30.0 and 5.0 give "30.0-5.0 ".
        for (Map<String, Object> tier : server.table("full_reductions")) {
            if (Long.valueOf(1).equals(tier.get("s_id"))) tiers.append(tier.get("full")).append('-').append(tier.get("reduction")).append(' ');
        }
        return tiers.toString();
    }

    /** Types the amounts into the add/edit form, saves it and hands its result to the list. */
    private static void save(FullreduceActivity list, String full, String reduction) {
        AddFullReduceActivity form = next(AddFullReduceActivity.class);
        form.edtFullmoney.setText(full);
        form.edtReducemoney.setText(reduction);
        Taps.tap(form.txtSureadd);
        // Waits for the form to finish, so its result code and result intent are set before they
        // are read.
        waitUntil(form::isFinishing);
        // The list gets the form's starting intent, result code and result intent, as it would
        // when the form closes, and so it can reload its tiers.
        shadowOf(list).receiveResult(form.getIntent(), shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
    }

    @Test
    public void deliveryRulesAndFullReductionsAreSaved() {
        prefs("logintype", "suppliertype");
        prefs("stoken", server.newToken("administrator", 1));
        prefs("ss_id", "1");
        SupplierHomeActivity home = Screens.start(SupplierHomeActivity.class);
        Taps.tap(home.findViewById(R.id.txt_storemanage));
        ShopManageActivity settings = next(ShopManageActivity.class);

        Taps.tap(settings.findViewById(R.id.rl_distributionfee));
        DistributionFeeActivity fee = next(DistributionFeeActivity.class);
        // The form's fields are filled from a server reply, so the test waits for the fee field
        // before reading the other two.
        waitUntil(() -> "5.00".equals(fee.edtDistributionfee.getText().toString()));
        assertEquals("20.00|50.00", fee.edtDeliverycost.getText() + "|" + fee.edtFullenough.getText());
        fee.edtDistributionfee.setText("6");
        fee.edtDeliverycost.setText("25");
        fee.edtFullenough.setText("80");
        Taps.tap(fee.findViewById(R.id.txt_sure));
        waitUntil(fee::isFinishing);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        Map<String, Object> store = server.table("stores").get(0);
        // The typed values come back as doubles, so "25" is stored as 25.0. Delivery cost goes to
        // initial_delivery_price, the fee to distribution_fee and the full-enough amount to
        // full_distribution.
        assertEquals("25.0|6.0|80.0", store.get("initial_delivery_price") + "|" + store.get("distribution_fee") + "|" + store.get("full_distribution"));

        Taps.tap(settings.findViewById(R.id.rl_fullreduce));
        FullreduceActivity list = next(FullreduceActivity.class);
        // Store 1 starts with two tiers, and row 0 is the 30.00/3.00 one.
        waitUntil(() -> list.adapter.getData().size() == 2);
        assertEquals("30.00|3.00|", texts(Taps.row(list.recyclerview, 0).findViewById(R.id.txt_fullvalue))
                + texts(Taps.row(list.recyclerview, 0).findViewById(R.id.txt_reducevalue)));
        Taps.tap(list.findViewById(R.id.txt_addfullreduce));
        save(list, "100", "15");
        waitUntil(() -> list.adapter.getData().size() == 3);
        // Editing row 0 and saving 30/5 changes that tier's reduction from 3.00 to 5.00, while the
        // count stays at three.
        Taps.row(list.recyclerview, 0).findViewById(R.id.img_edit).performClick();
        save(list, "30", "5");
        waitUntil(() -> "5.00".equals(list.adapter.getData().get(0).reduction));
        // Deleting row 1 leaves two rows. The final check shows only the edited 30 tier and the
        // added 100 tier remain.
        Taps.row(list.recyclerview, 1).findViewById(R.id.tv_delete).performClick();
        waitUntil(() -> list.adapter.getData().size() == 2);
        assertEquals("30.0-5.0 100.0-15.0 ", tiers());
    }
}
