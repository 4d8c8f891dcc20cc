/*
 * Shows one evaluated product per row of item_viewevaluate. It binds name, image and the extra
 * comment text. Each chosen label becomes a highlighted, styled CheckBox in a flow view. Only the
 * radio button matching the stored evaluation stays visible.
 */
package com.garrezo.syl.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrezo.syl.R;
import com.garrezo.syl.bean.ViewEvaluateBean;
import com.garrezo.syl.widget.FlowGroupView;

import java.util.List;

public class ViewEvaluateAdapter extends BaseQuickAdapter <ViewEvaluateBean.EvaluateGoods,BaseViewHolder>{

    public ViewEvaluateAdapter(@Nullable List data) {
        super(R.layout.item_viewevaluate, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ViewEvaluateBean.EvaluateGoods item) {
        helper.setText(R.id.tv_goodsname,item.name);
        ImageView imageView=helper.getView(R.id.img_goods);
        EditText editText=helper.getView(R.id.edt_morecomment);
        Glide.with(mContext).load(item.img).into(imageView);
        FlowGroupView flowGroup=helper.getView(R.id.flow_historygroup);
        // Rows are reused, so the flow view is cleared first; without this, labels from an earlier
        // item would pile up under this one.
        flowGroup.removeAllViews();
        for (String choose_label:item.label) {
            CheckBox checkBox=new CheckBox(mContext);
            // A null button drawable hides the tick box, leaving only the text on the
            // back_evaluatechoose background.
            checkBox.setButtonDrawable(null);
            checkBox.setTextSize(12);
            checkBox.setText(choose_label);
            // setTextSize(12) is in sp, but the padding and margins are raw pixels, so their
            // visual size varies with screen density.
            checkBox.setPadding(18,7,18,7);
            checkBox.setTextColor(mContext.getResources().getColor(R.color.FFB53F));
            ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(
                    ViewGroup.MarginLayoutParams.WRAP_CONTENT,ViewGroup.MarginLayoutParams.WRAP_CONTENT);
            marginLayoutParams.setMargins(0,15,15,15);
            checkBox.setLayoutParams(marginLayoutParams);
            checkBox.setBackgroundResource(R.drawable.back_evaluatechoose);
            flowGroup.addView(checkBox);
        }

        RadioButton rb_satisfied=helper.getView(R.id.rb_satisfied);
        RadioButton rb_dissatisfied=helper.getView(R.id.rb_dissatisfied);
        // Evaluation 1 shows only the dissatisfied button and 2 only the satisfied one. Other
        // values leave the visibility a reused row last had.
        if (item.evaluation==1){//不满意
            rb_dissatisfied.setVisibility(View.VISIBLE);
            rb_satisfied.setVisibility(View.GONE);
        }else if (item.evaluation==2){
            rb_dissatisfied.setVisibility(View.GONE);
            rb_satisfied.setVisibility(View.VISIBLE);
        }
        editText.setText(item.more_comment);
    }
}
