/*
 * Holds the Context given at construction in a private field.
 */
package com.garrezo.syl.utils;

import android.content.Context;

/**
 * 保存传入的Context
 */

public final class AppContextHolder {
  private Context context;

  public AppContextHolder(Context context) {
    this.context = context;
  }
}
