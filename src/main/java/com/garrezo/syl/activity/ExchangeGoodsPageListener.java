/*
 * Updates the numindicat text whenever the pager selects a page, showing a one-based position over
 * the page count. For example, selecting index 2 of 5 pages shows 3/5.
 */
package com.garrezo.syl.activity;

import android.support.v4.view.ViewPager;

import java.util.List;

final class ExchangeGoodsPageListener implements ViewPager.OnPageChangeListener {
  ExchangeGoodsPageListener(ExchangeGoodsActivity activity, List pages) {
    this.activity = activity;
    this.pages = pages;
  }
  
  final ExchangeGoodsActivity activity;
  
  final List pages;
  
  @Override
  public final void onPageScrollStateChanged(int paramInt) {}
  
  @Override
  public final void onPageScrolled(int paramInt1, float paramFloat, int paramInt2) {}
  
  @Override
  public final void onPageSelected(int paramInt) {
    StringBuilder stringBuilder = new StringBuilder();
    int i = paramInt + 1;
    stringBuilder = stringBuilder.append(i).append("/");
    // The total is read from the stored list on each selection, so a change to that list appears
    // at the next page change.
    i = this.pages.size();
    stringBuilder = stringBuilder.append(i);
    String str = stringBuilder.toString();
    this.activity.numindicat.setText(str);
  }
}
