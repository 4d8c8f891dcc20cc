// Stand-in for AndroidPicker 1.5 (cn.qqtheme.framework): only the members this app calls.
package cn.qqtheme.framework.widget;

import android.content.Context;
import android.os.Build;
import android.widget.NumberPicker;

import java.util.List;

/** A scrolling wheel of text items that reports the index the user settles on. */
public class WheelView extends NumberPicker {

    private OnItemSelectListener onItemSelectListener;
    private boolean cycleDisable;

    public WheelView(Context context) {
        super(context);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setOnValueChangedListener((picker, oldVal, newVal) -> {
            if (onItemSelectListener != null) {
                onItemSelectListener.onSelected(newVal);
            }
        });
    }

    /** Shows items (an empty list shows one blank row) with index selected. */
    public void setItems(List<?> items, int index) {
        String[] values = new String[items == null || items.isEmpty() ? 1 : items.size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = items == null || items.isEmpty() ? "" : String.valueOf(items.get(i));
        }
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(values.length - 1);
        setDisplayedValues(values);
        setWrapSelectorWheel(!cycleDisable);
        setValue(Math.max(0, Math.min(index, values.length - 1)));
    }

    public int getSelectedIndex() {
        return getValue();
    }

    public void setCycleDisable(boolean cycleDisable) {
        this.cycleDisable = cycleDisable;
        setWrapSelectorWheel(!cycleDisable);
    }

    public void setWheelTextColor(int color) {
        // Below API 29 this stub ignores the color (NumberPicker lacks setTextColor there), unlike
        // the library's wheel, which colors its text on any version.
        if (Build.VERSION.SDK_INT >= 29) {
            setTextColor(color);
        }
    }

    public void setDividerVisible(boolean visible) {
        // Likewise, below API 29 the divider cannot be hidden.
        if (Build.VERSION.SDK_INT >= 29 && !visible) {
            setSelectionDividerHeight(0);
        }
    }

    public void setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener;
    }

    public interface OnItemSelectListener {

        void onSelected(int index);
    }
}
