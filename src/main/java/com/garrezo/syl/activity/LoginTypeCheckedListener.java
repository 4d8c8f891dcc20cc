package com.garrezo.syl.activity;

import android.widget.RadioGroup;

import com.garrezo.syl.R;

class LoginTypeCheckedListener implements RadioGroup.OnCheckedChangeListener {
    final LoginActivity activity;

    LoginTypeCheckedListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Password radio gives type 0, verification radio gives 1; any other id leaves the type
        // unchanged.
        if (checkedId == R.id.rb_passwordlogin) {
            activity.setLogType(0);
        } else if (checkedId == R.id.rb_verificationlogin)
            activity.setLogType(1);
    }
}
