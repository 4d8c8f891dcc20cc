/*
 * Connects AddGoodsActivity's view fields to views found in the given source view, and gives six
 * clickable views listener objects that each receive this binding and the target. Required lookups
 * throw if a view is missing or has the wrong type. unbind may run only once: it nulls the
 * target's view fields, removes every listener set here and clears its own references, and a
 * second call throws IllegalStateException.
 */
package com.garrezo.syl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrezo.syl.R;

public class AddGoodsActivity_ViewBinding implements Unbinder {
    private AddGoodsActivity target;

    /**
     * Clickable views kept only so unbind can remove their listeners.
     */
    private View txtUpView;  //上传
    private View classificationView; //分类
    private View specificationView; //规格参数
    private View goodsDetailView; //商品详情
    private View pictureTextView; //图文详情
    private View backView; //返回按钮

    @UiThread
    public AddGoodsActivity_ViewBinding(AddGoodsActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view is not of the given class;
        // the quoted text names the field in that error.
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.txtLabel = Utils.findRequiredViewAsType(source, R.id.txt_label, "field 'txtLabel'", TextView.class);
        target.txtSpecifica = Utils.findRequiredViewAsType(source, R.id.txt_specifica, "field 'txtSpecifica'", TextView.class);
        target.txtDetail = Utils.findRequiredViewAsType(source, R.id.txt_detail, "field 'txtDetail'", TextView.class);
        target.txtTwdetail = Utils.findRequiredViewAsType(source, R.id.txt_twdetail, "field 'txtTwdetail'", TextView.class);
        target.edtBusinessname = Utils.findRequiredViewAsType(source, R.id.edt_businessname, "field 'edtBusinessname'", EditText.class);
        target.edtDescrible = Utils.findRequiredViewAsType(source, R.id.edt_describle, "field 'edtDescrible'", EditText.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);

        // txt_up is both a bound field and a click target, so it is found once as a View, cast for
        // the field and kept for unbind.
        View view2 = Utils.findRequiredView(source, R.id.txt_up, "field 'txtUp' and method 'onViewClicked'");
        target.txtUp = Utils.castView(view2, R.id.txt_up, "field 'txtUp'", TextView.class);
        txtUpView = view2;
        view2.setOnClickListener(new AddGoodsClickListenerOne(this, target));

        // view2 is reused for each remaining clickable view; only the saved field keeps each one.
        view2 = Utils.findRequiredView(source, R.id.rl_classification, "method 'onViewClicked'");
        classificationView = view2;
        view2.setOnClickListener(new AddGoodsClickListenerTwo(this, target));

        view2 = Utils.findRequiredView(source, R.id.rl_specification, "method 'onViewClicked'");
        specificationView = view2;
        view2.setOnClickListener(new AddGoodsClickListenerThree(this, target));

        view2 = Utils.findRequiredView(source, R.id.rl_goodsdetail, "method 'onViewClicked'");
        goodsDetailView = view2;
        view2.setOnClickListener(new AddGoodsClickListenerFour(this, target));

        view2 = Utils.findRequiredView(source, R.id.rl_picturetxtdetail, "method 'onViewClicked'");
        pictureTextView = view2;
        view2.setOnClickListener(new AddGoodsClickListenerFive(this, target));

        view2 = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
        backView = view2;
        view2.setOnClickListener(new AddGoodsActivityClickListener(this, target));
    }

    @CallSuper
    @Override
    public void unbind() {
        AddGoodsActivity target = this.target;
        // target is nulled below, so this check makes a repeated unbind fail instead of touching
        // cleared fields.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.recyclerview = null;
        target.txtLabel = null;
        target.txtSpecifica = null;
        target.txtDetail = null;
        target.txtTwdetail = null;
        target.edtBusinessname = null;
        target.edtDescrible = null;
        target.title = null;
        target.txtUp = null;

        // Removing the listeners drops the references from these views back to the binding and the
        // target.
        txtUpView.setOnClickListener(null);
        txtUpView = null;

        classificationView.setOnClickListener(null);
        classificationView = null;

        specificationView.setOnClickListener(null);
        specificationView = null;

        goodsDetailView.setOnClickListener(null);
        goodsDetailView = null;

        pictureTextView.setOnClickListener(null);
        pictureTextView = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
