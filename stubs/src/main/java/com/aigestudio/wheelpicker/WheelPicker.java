// Stand-in for aigestudio WheelPicker 1.1 (com.aigestudio.wheelpicker): only the members this app calls.
package com.aigestudio.wheelpicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.util.List;

/** A wheel of text items (each item's toString) placed in layouts; it does not wrap around. */
public class WheelPicker extends NumberPicker {

    private OnWheelChangeListener onWheelChangeListener;

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setOnValueChangedListener((picker, oldVal, newVal) -> {
            if (onWheelChangeListener != null) {
                onWheelChangeListener.onWheelSelected(newVal);
            }
        });
    }

    /** Shows data (an empty list shows one blank row); the selection stays where it was if it fits. */
    public void setData(List<?> data) {
        int size = data == null || data.isEmpty() ? 1 : data.size();
        String[] values = new String[size];
        for (int i = 0; i < size; i++) {
            values[i] = data == null || data.isEmpty() ? "" : String.valueOf(data.get(i));
        }
        int current = getValue();
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(size - 1);
        setDisplayedValues(values);
        setWrapSelectorWheel(false);
        setValue(Math.min(current, size - 1));
    }

    public void setSelectedItemPosition(int position, boolean animated) {
        setValue(Math.max(0, Math.min(position, getMaxValue())));
    }

    public int getCurrentItemPosition() {
        return getValue();
    }

    public void setOnWheelChangeListener(OnWheelChangeListener listener) {
        onWheelChangeListener = listener;
    }

    public interface OnWheelChangeListener {

        void onWheelSelected(int position);
    }
}
