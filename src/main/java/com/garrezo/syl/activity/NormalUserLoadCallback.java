package com.garrezo.syl.activity;

import com.garrezo.syl.net.Callbacks;

final class NormalUserLoadCallback implements Callbacks.ValueCallback
{
    final NormalUserActivity activity;
    final String firstArg;
    final String secondArg;

    NormalUserLoadCallback(NormalUserActivity normalUserActivity, String first, String second)
    {
        this.activity = normalUserActivity;
        this.firstArg = first;
        this.secondArg = second;
    }

    @Override
    public final void accept(Object obj)
    {
        // The response value is ignored. Only the two strings captured at construction are passed
        // to registerUser.
        NormalUserActivity.registerUser(this.activity, this.firstArg, this.secondArg);
    }
}
