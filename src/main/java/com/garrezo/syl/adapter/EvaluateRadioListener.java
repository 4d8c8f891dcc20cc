/*
 * Rebuilds one product's label chips when its satisfied or dissatisfied radio is chosen. The flow
 * view is emptied and refilled through the adapter's addCheckBox, with good_txt tagged type 2 or
 * inferior_txt tagged type 1. Then every pick in the adapter's shared evaluateChooses list with
 * this product's good_id is dropped, so picks made under the other choice do not survive the
 * switch. Each instance is bound to one CommentBean, its flow view and its two buttons.
 */
package com.garrezo.syl.adapter;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.garrezo.syl.R;
import com.garrezo.syl.bean.CommentListBean;
import com.garrezo.syl.bean.EvaluateChooseBean;
import com.garrezo.syl.widget.FlowGroupView;

import java.util.Iterator;

final class EvaluateRadioListener implements RadioGroup.OnCheckedChangeListener {
    final EvaluateListAdapter adapter;
    final RadioButton satisfiedButton;
    final FlowGroupView view;
    final CommentListBean.CommentBean bean;
    final RadioButton dissatisfiedButton;

    EvaluateRadioListener(EvaluateListAdapter adapterVar, RadioButton sOrder, FlowGroupView flowGroupView, CommentListBean.CommentBean commentBean, RadioButton radioButton) {
        this.adapter = adapterVar;
        this.satisfiedButton = sOrder;
        this.view = flowGroupView;
        this.bean = commentBean;
        this.dissatisfiedButton = radioButton;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        // A checked id that is neither radio id falls through both branches and changes nothing.
        if(i != R.id.rb_dissatisfied) {
            if(i==R.id.rb_satisfied){
                if(this.satisfiedButton.isChecked()){
                    this.view.removeAllViews();
                    for (String lable : this.bean.good_txt) {
                        this.adapter.addCheckBox(lable,view,bean.good_id, 2);
                    }
                    // The Iterator's own remove is used because deleting from the list inside a
                    // for-each throws ConcurrentModificationException; e.g. picks for goods 5, 7,
                    // 5 with good_id 5 leave only the pick for 7.
                    Iterator<EvaluateChooseBean> iterator = adapter.evaluateChooses.iterator();
                    while (iterator.hasNext()) {
                        if(this.bean.good_id==iterator.next().good_id){
                            iterator.remove();
                        }
                    }
                }
            }
        }else {
            if(this.dissatisfiedButton.isChecked()){
                this.view.removeAllViews();
                // These labels carry type 1 into addCheckBox, against type 2 in the satisfied
                // branch.
                for (String lable : this.bean.inferior_txt) {
                    this.adapter.addCheckBox(lable,view,bean.good_id, 1);
                }
                Iterator<EvaluateChooseBean> iterator = adapter.evaluateChooses.iterator();
                while (iterator.hasNext()) {
                    if(this.bean.good_id==iterator.next().good_id){
                        iterator.remove();
                    }
                }
            }

        }

    }
}
