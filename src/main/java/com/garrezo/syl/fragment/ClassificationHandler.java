/*
 * Handler that reloads the classification fragment's category tree when it receives a message
 * whose what is 1; every other message is ignored after the base class call.
 */
package com.garrezo.syl.fragment;

import android.os.Handler;
import android.os.Message;

final class ClassificationHandler extends Handler {
    final ClassificationFragment fragment;

    ClassificationHandler(ClassificationFragment fragment) {
        this.fragment = fragment;
    }

    public final void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what == 1) {
            ClassificationFragment.loadCategoryTree(fragment);
        }
    }
}
