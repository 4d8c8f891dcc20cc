/*
 * Fills the product detail screen from a goods-detail reply. The result JSON is parsed into
 * GoodsDetails and its images are fed to the banner. Name, specification, price, promotion,
 * supplier and VIP text are written into the fragment's views, and the supplier id is stored in
 * shared preferences. The host activity's tip bar is shown for stock and status cases, so the host
 * must be a CommondityDetailActivity.
 */
package com.garrezo.syl.fragment;

import android.support.v7.widget.AppCompatImageView;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garrezo.syl.R;
import com.garrezo.syl.activity.CommondityDetailActivity;
import com.garrezo.syl.bean.GoodsDetails;
import com.garrezo.syl.net.Callbacks;
import com.garrezo.syl.utils.JsonUtils;
import com.garrezo.syl.utils.SpUtils;

final class ClassinessDetailCallback implements Callbacks.ValueCallback {

    final ClassinessFragment fragment;

    ClassinessDetailCallback(final ClassinessFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(final Object obj) {
        // The reply can arrive after the fragment is detached or its view is destroyed. Returning
        // here keeps the code from touching views that no longer exist.
        if (fragment.getContext() == null || fragment.getView() == null) {
            return;
        }
        final String data = JsonUtils.getResult(obj.toString());
        final GoodsDetails goodsDetails = new com.google.gson.Gson().fromJson(data, GoodsDetails.class);
        ClassinessFragment.setupBanner(fragment, fragment.bannerHome, goodsDetails.img);
        fragment.txtName.setText(goodsDetails.name);
        fragment.txtSpecifications.setText(goodsDetails.specifications_str);
        // The price comes from the first specification only, so specifications_all must not be
        // empty. Its text must parse as a double; for example, "12" becomes 12.0 and is shown
        // after the sign as 12.0.
        final double price = Double.parseDouble(goodsDetails.specifications_all.get(0).price);
        final Spanned sign = Html.fromHtml("&yen");
        fragment.txtPrice.setText("" + sign + price);
        // An empty promotion string hides the whole full-reduction row. A null value does not
        // equal the empty string, so it goes to setText instead.
        if ("".equals(goodsDetails.full_reduction)) {
            fragment.llFullreduce.setVisibility(View.GONE);
        } else {
            fragment.txtFullreduction.setText(goodsDetails.full_reduction);
        }
        fragment.txtSuppilername.setText(goodsDetails.nickname);
        fragment.txtDetail.setText(goodsDetails.business_desc);
        fragment.txtClassinetion.setText(goodsDetails.specifications_all.get(0).specifications_name);
        // An is_vip of 1 shows the member row with the discount text and 2 hides it. Any other
        // value leaves the row's visibility as it was.
        if (goodsDetails.is_vip == 1) {
            fragment.rlMember.setVisibility(View.VISIBLE);
            // vip_discount is joined as-is between the two fixed text pieces.
            fragment.tvMemberinfo.setText("开通会员全场" + goodsDetails.vip_discount + "折");
        } else if (goodsDetails.is_vip == 2) {
            fragment.rlMember.setVisibility(View.GONE);
        }
        fragment.supplierId = goodsDetails.s_id;
        // The supplier id is saved as a string under the key s_id.
        SpUtils.putValue("s_id", "" + fragment.supplierId);
        final com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions();
        // The placeholder image shows while the supplier logo loads.
        options.placeholder(R.mipmap.bg_business);
        com.bumptech.glide.Glide.with(fragment.getContext()).load(goodsDetails.logo).apply(options).into(fragment.imgSupplierlog);
        final RelativeLayout rl_tip = ((CommondityDetailActivity) fragment.getActivity()).rlTip;
        final AppCompatImageView img_tipcancel = ((CommondityDetailActivity) fragment.getActivity()).imgTipcancel;
        final TextView txt_tip = ((CommondityDetailActivity) fragment.getActivity()).txtTip;
        // An inventory of "1" only makes the tip bar visible with whatever text it already holds.
        // The status checks below can then override its look.
        if ("1".equals(goodsDetails.inventory)) {
            rl_tip.setVisibility(View.VISIBLE);
        }
        // Status 1 (sold out) and status 2 (off the shelf) both show the tip bar on a half-black
        // background with white text and the cancel icon hidden. They differ only in the message.
        if (goodsDetails.status == 1) {
            rl_tip.setVisibility(View.VISIBLE);
            rl_tip.setBackgroundColor(fragment.getContext().getResources().getColor(R.color.halfblack0));
            txt_tip.setText("商品已售罄");
            txt_tip.setTextColor(fragment.getContext().getResources().getColor(R.color.whitefff));
            img_tipcancel.setVisibility(View.GONE);
        } else if (goodsDetails.status == 2) {
            rl_tip.setVisibility(View.VISIBLE);
            rl_tip.setBackgroundColor(fragment.getContext().getResources().getColor(R.color.halfblack0));
            txt_tip.setText("商品已下架");
            txt_tip.setTextColor(fragment.getContext().getResources().getColor(R.color.whitefff));
            img_tipcancel.setVisibility(View.GONE);
        }
    }

}
