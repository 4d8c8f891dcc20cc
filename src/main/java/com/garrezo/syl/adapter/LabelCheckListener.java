/*
 * Keeps the adapter's shared evaluateChooses list in step with one label check box. Checking
 * recolours the box to the highlight colour and appends a pick holding goodId, label and
 * labelType. Unchecking restores the dark text colour and removes a matching pick.
 */
package com.garrezo.syl.adapter;

import android.view.View;
import android.widget.CheckBox;

import com.garrezo.syl.R;
import com.garrezo.syl.bean.EvaluateChooseBean;

final class LabelCheckListener implements View.OnClickListener {
    final EvaluateListAdapter adapter;
    final CheckBox box;
    final int goodId;
    final String label;
    final int labelType;

    LabelCheckListener(EvaluateListAdapter evaluateListAdapter, CheckBox checkBox, int goodId, String label, int type) {
        this.adapter = evaluateListAdapter;
        this.box = checkBox;
        this.goodId = goodId;
        this.label = label;
        this.labelType = type;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view is cast to CheckBox, and its state after the click decides whether this
        // adds or removes a pick.
        if (((CheckBox) view).isChecked()) {
            this.box.setTextColor(this.adapter.mContext.getResources().getColor(R.color.FFB53F));
            adapter.evaluateChooses.add(new EvaluateChooseBean(this.goodId,this.label,this.labelType));
        } else {
            this.box.setTextColor(this.adapter.mContext.getResources().getColor(R.color.black333));
            // The loop stops after the first match because removal shifts later indexes down, so
            // at most one pick goes per uncheck.
            for(int i=0;i<adapter.evaluateChooses.size();i++){
                if(adapter.evaluateChooses.get(i).good_id==this.goodId&& adapter.evaluateChooses.get(i).choose_label==this.label){
                    adapter.evaluateChooses.remove(i);
                    break;
                }
            }
        }
    }
}
