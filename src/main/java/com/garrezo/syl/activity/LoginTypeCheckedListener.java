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
        // Password radio shows the password fragment (0), verification radio the SMS one (1); any
        // other id leaves the shown fragment as it is.
        if (checkedId == R.id.rb_passwordlogin) {
            LoginActivity.switchFragment(activity, 0);
        } else if (checkedId == R.id.rb_verificationlogin)
            LoginActivity.switchFragment(activity, 1);
    }
}
