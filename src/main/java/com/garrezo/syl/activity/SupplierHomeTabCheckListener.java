/*
 * Switches the supplier home screen between its two tabs when the radio group's checked button
 * changes, restyling the status bar with ImmersionBar before showing fragment 0 or 1.
 */
package com.garrezo.syl.activity;

import android.widget.RadioGroup;

import com.garrezo.syl.R;

final class SupplierHomeTabCheckListener implements RadioGroup.OnCheckedChangeListener {
    final SupplierHomeActivity activity;

    SupplierHomeTabCheckListener(SupplierHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        // A checked id other than the two tabs changes nothing.
        switch (checkedId) {
            case R.id.rb_home:
                com.gyf.barlibrary.ImmersionBar.with(activity).keyboardEnable(true).statusBarDarkFont(true, 0.2F).transparentStatusBar().init();
                activity.switchFragment(0);
                break;
            case R.id.rb_mine:
                // The mine tab uses light status-bar text, where the home tab uses dark text.
                com.gyf.barlibrary.ImmersionBar.with(activity).keyboardEnable(true).statusBarDarkFont(false).transparentStatusBar().init();
                activity.switchFragment(1);
                break;
        }
    }
}
