/*
 * Keeps EditPersonActivity.professional in step with the role radio group. Each of the three role
 * buttons stores a fixed Chinese label: store manager, clerk or delivery. Any other checked id,
 * including -1 when the group is cleared, keeps the previous value.
 */
package com.garrezo.syl.activity;

import android.widget.RadioGroup;

import com.garrezo.syl.R;

final class EditPersonRoleListener implements RadioGroup.OnCheckedChangeListener {
  EditPersonRoleListener(EditPersonActivity activity) {
    this.activity = activity;
  }
  
  final EditPersonActivity activity;
  
  @Override
  public final void onCheckedChanged(RadioGroup paramRadioGroup, int paramInt) {
    EditPersonActivity editPersonActivity;
    String str;
    switch (paramInt) {
      case R.id.rb_dz:
        editPersonActivity = this.activity;
        // The label text itself is stored, so whatever later reads professional receives exactly
        // this string.
        str = "店长";
        editPersonActivity.professional = str;
        break;
        
      case R.id.rb_dy:
        editPersonActivity = this.activity;
        str = "店员";
        editPersonActivity.professional = str;
        break;
      
      case R.id.rb_ps:
        editPersonActivity = this.activity;
        str = "配送";
        editPersonActivity.professional = str;
        break;
      
      default:
        break;
    }
  }
}
