/*
 * Keeps MemberPrivilegeActivity's itemPicker in step with its radio group by smoothly scrolling to
 * the page that matches the checked button.
 */
package com.garrezo.syl.activity;

import android.widget.RadioGroup;

import com.garrezo.syl.R;

final class MemberPrivilegeCheckedListener implements RadioGroup.OnCheckedChangeListener {
    final MemberPrivilegeActivity activity;

    MemberPrivilegeCheckedListener(MemberPrivilegeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        // The exclusive, integral and discount buttons map to positions 0, 1 and 2. Any other
        // checked id, including -1 after clearCheck, leaves the picker where it is.
        switch (checkedId){
            case R.id.rb_memclusive:
                activity.itemPicker.smoothScrollToPosition(0);
                break;
            case R.id.rb_memintegral:
                activity.itemPicker.smoothScrollToPosition(1);
                break;
            case R.id.rb_memdiscount:
                activity.itemPicker.smoothScrollToPosition(2);
                return;
        }
    }
}
