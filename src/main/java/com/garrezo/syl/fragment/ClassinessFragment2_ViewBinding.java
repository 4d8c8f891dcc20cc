/*
 * Looks up the fragment's WebView and RecyclerView by id, casts them to their declared types and
 * stores them in its fields. unbind later nulls those fields and forgets the fragment.
 */
package com.garrezo.syl.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrezo.syl.R;

public class ClassinessFragment2_ViewBinding implements Unbinder {
  private ClassinessFragment2 target;

  @UiThread
  public ClassinessFragment2_ViewBinding(ClassinessFragment2 target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassinessFragment2 target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.recyclerview = null;
  }
}
