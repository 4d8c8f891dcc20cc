package com.garrezo.syl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrezo.syl.R;

/**
 * Binds the AboutUsActivity text fields and routes the three click ids to onViewClicked. Each view
 * must be present in the layout.
 */
public class AboutUsActivity_ViewBinding
  implements Unbinder
{
  private View backView;
  private AboutUsActivity target;
  private View privacyPolicyView;
  private View serviceAgreementView;
  
  @UiThread
  public AboutUsActivity_ViewBinding(final AboutUsActivity target, View source)
  {
    this.target = target;
    target.txtVersion = Utils.findRequiredViewAsType(source, R.id.txt_version, "field 'txtVersion'", TextView.class);
    target.txtVersionnum = Utils.findRequiredViewAsType(source, R.id.txt_versionnum, "field 'txtVersionnum'", TextView.class);
    // findRequiredView throws if the id is absent, naming the method given here.
    View view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    this.backView = view;
    view.setOnClickListener(new AboutUsClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_serviceagreement, "method 'onViewClicked'");
    this.serviceAgreementView = view;
    view.setOnClickListener(new AboutUsFirstClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_privacypolicy, "method 'onViewClicked'");
    this.privacyPolicyView = view;
    view.setOnClickListener(new AboutUsSecondClickListener(this, target));
  }
  
  /**
   * Valid only once: a second call throws because target is cleared at the end.
   */
  @Override
  @CallSuper
  public void unbind()
  {
    AboutUsActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target.txtVersion = null;
    target.txtVersionnum = null;
    // Listeners are removed before references are dropped, so the views stop pointing at the
    // activity.
    this.backView.setOnClickListener(null);
    this.backView = null;
    this.serviceAgreementView.setOnClickListener(null);
    this.serviceAgreementView = null;
    this.privacyPolicyView.setOnClickListener(null);
    this.privacyPolicyView = null;
    this.target = null;
  }
}
