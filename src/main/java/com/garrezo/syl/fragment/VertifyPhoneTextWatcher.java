/*
 * Shows the phone field's clear button while the field holds any text and hides it when the field
 * is empty. Only afterTextChanged acts; the other two callbacks do nothing.
 */
package com.garrezo.syl.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

final class VertifyPhoneTextWatcher implements TextWatcher {
    final VertifiFragment fragment;

    VertifyPhoneTextWatcher(VertifiFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        //判断edittext里面有无内容
        //如果有内容，显示输入框尾部清除按钮
        if (!"".equals(editable.toString())) {
            // Any non-empty text, even whitespace alone, shows the button; GONE also removes it
            // from the layout.
            fragment.imgClear.setVisibility(View.VISIBLE);
        } else {
            //没有内容，清除按钮不显示
            fragment.imgClear.setVisibility(View.GONE);
        }
    }
}
