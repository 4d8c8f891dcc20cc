/*
 * Binds each CommentListBean.CommentBean into an item_goodsevaluate row with the goods name,
 * image, tag check boxes and a satisfied/dissatisfied radio group. addCheckBox builds one tag per
 * entry of item.good_txt. Each tag gets a LabelCheckListener holding this adapter, the box, the
 * goods id, the tag text and a classify value. The public evaluateChooses list lives on the
 * adapter, where those listeners can reach it through the adapter reference.
 */
package com.garrezo.syl.adapter;

import android.support.annotation.Nullable;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrezo.syl.R;
import com.garrezo.syl.bean.CommentListBean;
import com.garrezo.syl.bean.EvaluateChooseBean;
import com.garrezo.syl.widget.FlowGroupView;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：评价列表
 */

public class EvaluateListAdapter extends BaseQuickAdapter<CommentListBean.CommentBean, BaseViewHolder> {

    public EvaluateListAdapter(@Nullable List<CommentListBean.CommentBean> data) {
        super(R.layout.item_goodsevaluate, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentListBean.CommentBean item) {
        helper.setText(R.id.tv_goodsname,item.name);
        RadioGroup rgEvaluate = helper.getView(R.id.rg_evaluate);//星级
        helper.getView(R.id.edt_morecomment);//心得
        ImageView imgIcon = helper.getView(R.id.img_goods);// 头像
        //加载图片
        Glide.with(mContext).load(item.img).into(imgIcon);
        //标签
        FlowGroupView flowGroupView = helper.getView(R.id.flow_historygroup);
        // A recycled row still holds the check boxes of its previous item, so without this clear
        // the tags would pile up on every rebind.
        flowGroupView.removeAllViews();
        for(String name :item.good_txt){
            // Every tag built here is given classify 2.
            addCheckBox(name,flowGroupView,item.good_id,2);
        }
        //评价
        RadioButton rbSatisfied = helper.getView(R.id.rb_satisfied);//满意
        RadioButton rbDissatisfied = helper.getView(R.id.rb_dissatisfied);//不满意

        // The listener is replaced on each bind, so it refers to this row's item and views rather
        // than those of a recycled item.
        rgEvaluate.setOnCheckedChangeListener(new EvaluateRadioListener(this,rbSatisfied,flowGroupView,item,rbDissatisfied));
    }
    //商品标签
    public List<EvaluateChooseBean> evaluateChooses = new ArrayList<>();

    /**
     * Creates a check box with its button drawable removed, so only the text and background
     * resource show. It uses 12sp text, 18/7 px padding, and margins of 0 on the left and 15 px on
     * the top, right and bottom. The box is then appended to the flow group.
     */
    void addCheckBox(String name,FlowGroupView flowGroupView,int good_id,int classify) {
        CheckBox checkBox = new CheckBox(mContext);
        checkBox.setButtonDrawable(null);
        checkBox.setTextSize(12);//字号大小
        checkBox.setText(name);
        checkBox.setPadding(18, 7, 18, 7);
        checkBox.setTextColor(mContext.getResources().getColor(R.color.tab_evaluate_selector));

        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 15, 15, 15);
        checkBox.setLayoutParams(params);

        checkBox.setBackgroundResource(R.drawable.tab_evaluateback_selector);

        flowGroupView.addView(checkBox);
        //点击监听
        checkBox.setOnClickListener(new LabelCheckListener(this, checkBox, good_id, name, classify));
    }
}
