/*
 * Binds one supplier group of a shopping cart per row and derives the supplier checkbox state from
 * that supplier's goods. Each row shows the nickname, a promotion banner and a fee banner taken
 * from the first entry of full_reduction_arr and fee_arr, a struck-through original delivery fee
 * and the current fee. Each bind also builds a nested RecyclerView backed by a new ShopGoodAdapter
 * over item.child, with is_can_checked passed as its check mode. Taps on the clear text, nickname
 * and supplier checkbox go through BaseQuickAdapter's item-child click mechanism. The two banner
 * action rows and the nested goods list get listeners that hold a reference back to this adapter.
 */
package com.garrezo.syl.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrezo.syl.R;
import com.garrezo.syl.bean.ShopCart;
import com.garrezo.syl.fragment.AllCarFragment;

import java.util.List;

public class ShopCartAdapter extends BaseQuickAdapter<ShopCart.HomeCartBean.Supplier,BaseViewHolder>
{
    AllCarFragment fragment;

    public ShopCartAdapter(@Nullable List<ShopCart.HomeCartBean.Supplier> data, AllCarFragment fragment)
    {
        // Every supplier row inflates R.layout.item_car.
        super(R.layout.item_car, data);
        this.fragment = fragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, final ShopCart.HomeCartBean.Supplier item)
    {
        final CheckBox mCheckBox = (CheckBox) helper.getView(R.id.checkbox_allsupplier);
        TextView nickName = (TextView) helper.getView(R.id.txt_nickname);
        nickName.setText(item.nickname);


        // Only the first entry of full_reduction_arr is displayed. An empty list hides both the
        // promotion text row and its action row, so the bean must supply a non-null list.
        if (item.full_reduction_arr.size() > 0)
        {
            // With BaseViewHolder.setGone, true makes the view VISIBLE and false makes it GONE, so
            // true here shows the banner.
            helper.setGone(R.id.rl_fullreductionarr, true);
            helper.setText(R.id.txt_fullreductionarr, item.full_reduction_arr.get(0).txt);

            // Only is_go values 0 and 1 change the action row; any other value leaves the
            // visibility the recycled row view already had.
            if (item.full_reduction_arr.get(0).is_go == 0)
            {
                helper.setGone(R.id.rl_fullreduction_arr, false);//隐藏全单采集

            }else if (item.full_reduction_arr.get(0).is_go == 1)
            {
                helper.setGone(R.id.rl_fullreduction_arr, true);//显示全单采集

            }
        } else
        {
            helper.setGone(R.id.rl_fullreductionarr, false);
            helper.setGone(R.id.rl_fullreduction_arr, false);//隐藏全单采集
        }


        TextView txtClear = (TextView) helper.getView(R.id.txt_clear);
        // Registering these ids lets the adapter's OnItemChildClickListener receive taps on them
        // together with this row's position.
        helper.addOnClickListener(R.id.txt_clear);
        helper.addOnClickListener(R.id.txt_nickname);
        helper.addOnClickListener(R.id.checkbox_allsupplier);

        // Same pattern as the promotion banner: rl_gocd is the whole fee row, rl_fee_arr is its
        // action part, and the text comes from the first fee entry.
        if (item.fee_arr.size() > 0)
        {
            helper.setGone(R.id.rl_gocd, true);
            if (item.fee_arr.get(0).is_go == 0)
            {
                helper.setGone(R.id.rl_fee_arr, false);
            } else if (item.fee_arr.get(0).is_go == 1)
            {
                helper.setGone(R.id.rl_fee_arr, true);
            }

            helper.setText(R.id.txt_fee_arr, item.fee_arr.get(0).txt);

        } else
        {
            helper.setGone(R.id.rl_gocd, false);//隐藏去凑单栏
        }

        // A zero current fee shows the regular fee struck through. For example, distribution_fee 5
        // with distribution_fee_price 0 shows a crossed-out "¥5" next to "¥0". Any nonzero current
        // fee hides the original price.
        if (item.distribution_fee_price == 0)
        {
            helper.setGone(R.id.txt_originalprice, true);
            String price_str = "¥" + item.distribution_fee;
            SpannableString spannableString = new SpannableString(price_str);
            // The strikethrough covers the whole string, from index 0 to its length.
            spannableString.setSpan(new StrikethroughSpan(), 0, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            helper.setText(R.id.txt_originalprice, spannableString);

        } else
        {
            helper.setGone(R.id.txt_originalprice, false);
        }

        final View rlFullReductionArr = helper.getView(R.id.rl_fullreduction_arr);
        final View rlFee_arr = helper.getView(R.id.rl_fee_arr);
        // New listeners are created on every bind, and each receives this adapter rather than the
        // row position.
        rlFullReductionArr.setOnClickListener(new CartToHomeListener(this));
        rlFee_arr.setOnClickListener(new CartToHomeListener2(this));

        // The present price is always shown, whether or not the original price is visible.
        helper.setText(R.id.txt_presentprice, "¥" + item.distribution_fee_price);//现价


        // The supplier checkbox is cleared as soon as one in-stock goods (status 0) is unchecked.
        // It is set only after the last goods passes, and only when is_can_checked is 1. Goods
        // with any other status never clear it, and an empty child list leaves it cleared.
        mCheckBox.setChecked(false);
        // Example: children [status 0 checked, status 1 unchecked] reach the last index without a
        // break, so the box is checked when is_can_checked is 1.
        for (int j = 0; j < item.child.size(); j++)
        {
            if (item.child.get(j).status == 0 && item.child.get(j).is_checked == 0)
            {
                mCheckBox.setChecked(false);
                break;
            } else if (j == item.child.size() - 1)
            {
                if (item.is_can_checked == 1)
                {
                    mCheckBox.setChecked(true);
                }
            }
        }


        // The enabled state follows is_can_checked independently of the checked state computed
        // above.
        if (item.is_can_checked == 0)
        {//不可选状态
            mCheckBox.setEnabled(false);
        } else if (item.is_can_checked == 1)
        {//可选状态
            mCheckBox.setEnabled(true);
        }
        // is_clear 1 shows the clear link and 0 hides it; other values leave it unchanged.
        if (item.is_clear == 0)
        {
            txtClear.setVisibility(View.GONE);
        } else if (item.is_clear == 1)
        {
            txtClear.setVisibility(View.VISIBLE);
        }

        RecyclerView mRecycler = (RecyclerView) helper.getView(R.id.recyclerview);
        // With nested scrolling off, the inner goods list scrolls along with the outer cart list
        // instead of on its own.
        mRecycler.setNestedScrollingEnabled(false);
        mRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        // A new inner adapter is built on every bind, taking item.child as its data and
        // is_can_checked as its checkMode.
        ShopGoodAdapter shopGoodAdapter = new ShopGoodAdapter(item.child, item.is_can_checked);
        mRecycler.setAdapter(shopGoodAdapter);


        // Taps on goods-row children reach a listener that holds both this adapter and the inner
        // one.
        shopGoodAdapter.setOnItemChildClickListener(new CartGoodsChildClickListener(this, shopGoodAdapter));


    }
}
