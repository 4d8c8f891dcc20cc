// Stand-in for youth Banner 1.4 (com.youth.banner): only the members this app calls.
package com.youth.banner.listener;

/** Banner page clicks; the position counts from 1. */
public interface OnBannerClickListener {

    void OnBannerClick(int position);
}
