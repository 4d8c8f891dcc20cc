// Stand-in for AndroidPicker 1.5 (cn.qqtheme.framework): only the members this app calls.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.qqtheme.framework.widget.WheelView;

import java.util.List;

/**
 * Two linked wheels: the second shows provideSecondData(i) for the index i chosen on the first.
 * The type parameters are the item types of the columns (only strings are used here).
 */
public class LinkagePicker<Fst, Snd, Trd> extends WheelPicker {

    private final DataProvider provider;
    private OnPickListener onPickListener;
    private int selectedFirstIndex;
    private int selectedSecondIndex;
    private List<String> firstData;
    private List<String> secondData;
    private WheelView firstView;
    private WheelView secondView;

    public LinkagePicker(Activity activity, DataProvider provider) {
        super(activity);
        this.provider = provider;
    }

    public void setOnPickListener(OnPickListener onPickListener) {
        this.onPickListener = onPickListener;
    }

    public int getSelectedFirstIndex() {
        return selectedFirstIndex;
    }

    public int getSelectedSecondIndex() {
        return selectedSecondIndex;
    }

    @NonNull
    @Override
    protected View makeCenterView() {
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER);
        firstView = createWheelView();
        secondView = createWheelView();
        int width = isUseWeight() ? 0 : ViewGroup.LayoutParams.WRAP_CONTENT;
        layout.addView(firstView, new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        layout.addView(secondView, new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT, 1));

        firstData = provider.provideFirstData();
        selectedFirstIndex = Math.max(0, Math.min(selectedFirstIndex, firstData.size() - 1));
        firstView.setItems(firstData, selectedFirstIndex);
        secondData = provider.provideSecondData(selectedFirstIndex);
        selectedSecondIndex = Math.max(0, Math.min(selectedSecondIndex, secondData.size() - 1));
        secondView.setItems(secondData, selectedSecondIndex);

        firstView.setOnItemSelectListener(index -> {
            selectedFirstIndex = index;
            selectedSecondIndex = 0;
            secondData = provider.provideSecondData(index);
            secondView.setItems(secondData, 0);
        });
        secondView.setOnItemSelectListener(index -> selectedSecondIndex = index);
        return layout;
    }

    @Override
    protected void onSubmit() {
        selectedFirstIndex = firstView.getSelectedIndex();
        selectedSecondIndex = secondView.getSelectedIndex();
        if (onPickListener != null) {
            // This stub builds only two wheels, so the third argument is always null; the
            // library's picker can also fill a third column from its provider.
            onPickListener.onPicked(itemAt(firstData, selectedFirstIndex),
                    itemAt(secondData, selectedSecondIndex), null);
        }
    }

    private static String itemAt(List<String> data, int index) {
        return data != null && index >= 0 && index < data.size() ? data.get(index) : null;
    }

    /** Supplies the columns: the first, and the second for each index of the first. */
    public abstract static class DataProvider {

        @NonNull
        public abstract List<String> provideFirstData();

        @NonNull
        public abstract List<String> provideSecondData(int firstIndex);
    }

    public interface OnPickListener {

        void onPicked(String first, String second, String third);
    }
}
