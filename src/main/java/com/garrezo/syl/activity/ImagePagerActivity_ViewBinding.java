/*
 * Wires the two date text views of ImagePagerActivity and sends clicks on the back icon to the
 * no-argument onViewClicked(). The back view has no field in the activity, so its reference is
 * kept in backView so unbind can remove the listener. unbind works once and throws if it is called
 * again.
 */
package com.garrezo.syl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrezo.syl.R;

public class ImagePagerActivity_ViewBinding implements Unbinder {
  private ImagePagerActivity target;

  private View backView;

  @UiThread
  public ImagePagerActivity_ViewBinding(final ImagePagerActivity target, View source) {
    this.target = target;

    View view;
    target.txtMd = Utils.findRequiredViewAsType(source, R.id.txt_md, "field 'txtMd'", TextView.class);
    target.txtHm = Utils.findRequiredViewAsType(source, R.id.txt_hm, "field 'txtHm'", TextView.class);
    // Only a listener is bound here; the quoted text is used in the error message if the id is
    // missing.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ImagePagerActivity target = this.target;
    // Reads the target before clearing it, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtMd = null;
    target.txtHm = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
