/*
 * Binds PersonManageActivity's four text fields, its RecyclerView and its add button. It attaches
 * click listeners to the add, back and edit views and stores those three views so unbind can
 * remove the listeners. unbind then nulls the fields and rejects a second call with an exception.
 */
package com.garrezo.syl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrezo.syl.R;

public class PersonManageActivity_ViewBinding implements Unbinder {
  private PersonManageActivity target;

  private View viewAddPerson;

  private View viewImgBack;

  private View viewTvEdt;

  @UiThread
  public PersonManageActivity_ViewBinding(final PersonManageActivity target, View source) {
    this.target = target;

    View view;
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.tvManager = Utils.findRequiredViewAsType(source, R.id.tv_manager, "field 'tvManager'", TextView.class);
    target.tvProfessional = Utils.findRequiredViewAsType(source, R.id.tv_professional, "field 'tvProfessional'", TextView.class);
    target.tvPhonenum = Utils.findRequiredViewAsType(source, R.id.tv_phonenum, "field 'tvPhonenum'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    // add_person is both a field and a click target, so one lookup serves the cast and the
    // listener.
    view = Utils.findRequiredView(source, R.id.add_person, "field 'addPerson' and method 'onViewClicked'");
    target.addPerson = Utils.castView(view, R.id.add_person, "field 'addPerson'", TextView.class);
    viewAddPerson = view;
    view.setOnClickListener(new PersonManageBindingListener1(this,target));
    // Back and edit have no field on the activity and are kept here only for unbind.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    viewImgBack = view;
    view.setOnClickListener(new PersonManageBindingListener2(this,target));
    view = Utils.findRequiredView(source, R.id.tv_edt, "method 'onViewClicked'");
    viewTvEdt = view;
    view.setOnClickListener(new PersonManageBindingListener3(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonManageActivity target = this.target;
    // target is nulled right after this check, which is how a repeated unbind is detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUsername = null;
    target.tvManager = null;
    target.tvProfessional = null;
    target.tvPhonenum = null;
    target.recyclerview = null;
    target.addPerson = null;

    // Each listener is cleared while its view is still referenced, and then the reference is
    // dropped.
    viewAddPerson.setOnClickListener(null);
    viewAddPerson = null;
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewTvEdt.setOnClickListener(null);
    viewTvEdt = null;
  }
}
