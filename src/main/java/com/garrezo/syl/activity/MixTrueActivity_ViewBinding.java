/*
 * Binds MixTrueActivity's rich-text editor field and attaches three click listeners: one each for
 * back, completed and add-image. unbind nulls the field, removes all three listeners and throws if
 * it is called again.
 */
package com.garrezo.syl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sendtion.xrichtext.RichTextEditor;
import com.garrezo.syl.R;

public class MixTrueActivity_ViewBinding implements Unbinder {
  private MixTrueActivity target;

  /**
   * The three clickable views are kept so unbind can detach their listeners.
   */
  private View viewImgBack;

  private View viewTxtCompleted;

  private View viewTxtAddimg;

  @UiThread
  public MixTrueActivity_ViewBinding(final MixTrueActivity target, View source) {
    this.target = target;

    View view;
    // The editor is found and cast to RichTextEditor in one step.
    target.et_new_content = Utils.findRequiredViewAsType(source, R.id.et_new_content, "field 'et_new_content'", RichTextEditor.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    viewImgBack = view;
    view.setOnClickListener(new MixTrueFirstClick(this, target));
    view = Utils.findRequiredView(source, R.id.txt_completed, "method 'onViewClicked'");
    viewTxtCompleted = view;
    view.setOnClickListener(new MixTrueSecondClick(this, target));
    view = Utils.findRequiredView(source, R.id.txt_addimg, "method 'onViewClicked'");
    viewTxtAddimg = view;
    view.setOnClickListener(new MixTrueThirdClick(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    MixTrueActivity target = this.target;
    // A second unbind fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_new_content = null;

    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewTxtCompleted.setOnClickListener(null);
    viewTxtCompleted = null;
    viewTxtAddimg.setOnClickListener(null);
    viewTxtAddimg = null;
  }
}
