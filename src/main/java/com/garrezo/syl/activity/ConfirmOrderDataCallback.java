/*
 * Parses the order-confirmation response and fills the confirmation screen: a supplier list in the
 * recycler view, the saved delivery address when one exists, and the price rows, hiding rows whose
 * amount is zero. Each price is shown after a currency prefix built once from an HTML entity.
 * activity.addressId changes only when the response carries an address, and
 * SubmitOrderClickListener checks that value before it allows a submit.
 */
package com.garrezo.syl.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.text.Html;
import android.text.Spanned;
import android.view.View;

import com.google.gson.Gson;
import com.garrezo.syl.adapter.ConfirmSupplierAdapter;
import com.garrezo.syl.bean.AffirmOrderBean;
import com.garrezo.syl.net.Callbacks;
import com.garrezo.syl.utils.JsonUtils;

final class ConfirmOrderDataCallback implements Callbacks.ValueCallback {
    final ConfirmationOrderActivity activity;

    ConfirmOrderDataCallback(ConfirmationOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object object) {
        String result = JsonUtils.getResult(object.toString());
        Gson gson = new Gson();
        AffirmOrderBean affirmOrderBean = gson.fromJson(result, AffirmOrderBean.class);
        ConfirmSupplierAdapter confirmSupplierAdapter = new ConfirmSupplierAdapter(affirmOrderBean.data, activity.viewForpop, activity.llForpop);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity.getApplicationContext());
        activity.recyclerview.setLayoutManager(linearLayoutManager);
        activity.recyclerview.setAdapter(confirmSupplierAdapter);
        // With no express_address, the address views and addressId keep whatever values they
        // already had.
        if (affirmOrderBean.address_arr.express_address != null) {
            activity.txtAdress.setText(affirmOrderBean.address_arr.express_address);
            activity.txtUsername.setText(affirmOrderBean.address_arr.express_name);
            activity.txtUsername.setVisibility(View.VISIBLE);
            activity.txtPhonenum.setText(affirmOrderBean.address_arr.express_phone);
            activity.txtPhonenum.setVisibility(View.VISIBLE);
            activity.addressId = affirmOrderBean.address_arr.address_id;
        }

        Spanned parsedFontSize = Html.fromHtml("&yen");

        // Adding a Spanned to a String uses its toString, so any styling from fromHtml is dropped
        // and only the text is kept.
        activity.txtTotalprice.setText(parsedFontSize + affirmOrderBean.all_price);

        // Amounts arrive as strings: "0.00" parses to 0 and hides the row, while a null or
        // non-numeric value throws.
        if (Double.parseDouble(affirmOrderBean.all_integral_price) == 0) {
            activity.rlIntegral.setVisibility(View.GONE);
        } else {
            activity.txtIntegralprice.setText(parsedFontSize + affirmOrderBean.all_integral_price);
        }

        activity.txtFeeprice.setText(parsedFontSize + affirmOrderBean.distribution_fee);

        if (Double.parseDouble(affirmOrderBean.reduction) == 0) {
            activity.rlReduction.setVisibility(View.GONE);
        } else {
            // The minus sign goes before the prefix, e.g. a reduction of "5.00" shows as "-", then
            // the prefix, then "5.00".
            activity.txtFullreduceprice.setText("-" + parsedFontSize + affirmOrderBean.reduction);
        }
        activity.txtFinalprice.setText(parsedFontSize + affirmOrderBean.order_price);

        // is_vip 1 hides the member discount row and 2 shows it with the fee; any other value
        // leaves the row as it was.
        if (affirmOrderBean.is_vip == 1) {
            activity.rlMemdiscount.setVisibility(View.GONE);
        } else if (affirmOrderBean.is_vip == 2) {
            activity.rlMemdiscount.setVisibility(View.VISIBLE);
            activity.txtDiscountprice.setText("-" + parsedFontSize + affirmOrderBean.vip_discount_fee);
        }

    }
}
