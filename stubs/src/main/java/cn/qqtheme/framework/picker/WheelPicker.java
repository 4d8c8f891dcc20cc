// Stand-in for AndroidPicker 1.5 (cn.qqtheme.framework): only the members this app calls.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.qqtheme.framework.widget.WheelView;

/**
 * A picker shown as a dialog at the bottom of the screen: a top row with cancel, title and submit,
 * a line, then the wheels that the subclass builds in makeCenterView(). Submit closes the dialog
 * and calls onSubmit().
 */
public abstract class WheelPicker {

    protected Activity activity;
    private Dialog dialog;
    private CharSequence titleText = "";
    private int titleTextColor = Color.BLACK;
    private int cancelTextColor = Color.BLACK;
    private int submitTextColor = Color.BLACK;
    private int topBackgroundColor = Color.WHITE;
    private int topLineColor = 0xFFDDDDDD;
    private int topPadding = 10;
    private int textColor = Color.BLACK;
    private Integer labelTextColor;
    private boolean canceledOnTouchOutside = true;
    private boolean cycleDisable;
    private boolean useWeight;
    private boolean dividerVisible = true;
    private boolean halfScreen;

    public WheelPicker(Activity activity) {
        this.activity = activity;
    }

    @NonNull
    protected abstract View makeCenterView();

    protected abstract void onSubmit();

    public Context getContext() {
        return activity;
    }

    protected WheelView createWheelView() {
        WheelView wheelView = new WheelView(activity);
        wheelView.setCycleDisable(cycleDisable);
        wheelView.setWheelTextColor(textColor);
        wheelView.setDividerVisible(dividerVisible);
        return wheelView;
    }

    protected TextView createLabelView() {
        TextView labelView = new TextView(activity);
        labelView.setTextColor(labelTextColor != null ? labelTextColor : textColor);
        labelView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        labelView.setGravity(Gravity.CENTER);
        return labelView;
    }

    /** Lets the subclass lay its wheels out side by side with equal weights. */
    protected boolean isUseWeight() {
        return useWeight;
    }

    public void setTitleText(CharSequence titleText) {
        this.titleText = titleText;
    }

    public void setTitleTextColor(int color) {
        titleTextColor = color;
    }

    public void setCancelTextColor(int color) {
        cancelTextColor = color;
    }

    public void setSubmitTextColor(int color) {
        submitTextColor = color;
    }

    public void setTopBackgroundColor(int color) {
        topBackgroundColor = color;
    }

    public void setTopLineColor(int color) {
        topLineColor = color;
    }

    /** Padding of the top row in dp. */
    public void setTopPadding(int topPadding) {
        this.topPadding = topPadding;
    }

    public void setTextColor(int color) {
        textColor = color;
    }

    public void setLabelTextColor(int color) {
        labelTextColor = color;
    }

    public void setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        this.canceledOnTouchOutside = canceledOnTouchOutside;
    }

    public void setCycleDisable(boolean cycleDisable) {
        this.cycleDisable = cycleDisable;
    }

    public void setUseWeight(boolean useWeight) {
        this.useWeight = useWeight;
    }

    public void setDividerVisible(boolean dividerVisible) {
        this.dividerVisible = dividerVisible;
    }

    public void setHalfScreen(boolean halfScreen) {
        this.halfScreen = halfScreen;
    }

    public void show() {
        if (dialog == null) {
            dialog = new Dialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(makeContentView());
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(Color.WHITE));
                window.getDecorView().setPadding(0, 0, 0, 0);
                window.setGravity(Gravity.BOTTOM);
                int height = halfScreen ? activity.getResources().getDisplayMetrics().heightPixels / 2
                        : WindowManager.LayoutParams.WRAP_CONTENT;
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, height);
            }
        }
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private View makeContentView() {
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout top = new LinearLayout(activity);
        top.setOrientation(LinearLayout.HORIZONTAL);
        top.setGravity(Gravity.CENTER_VERTICAL);
        top.setBackgroundColor(topBackgroundColor);
        int padding = dp(topPadding);
        top.setPadding(dp(10), padding, dp(10), padding);
        TextView cancel = topText("取消", cancelTextColor, Gravity.START);
        cancel.setOnClickListener(v -> dismiss());
        TextView title = topText(titleText, titleTextColor, Gravity.CENTER);
        TextView submit = topText("确定", submitTextColor, Gravity.END);
        submit.setOnClickListener(v -> {
            dismiss();
            onSubmit();
        });
        top.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp(40)));
        top.addView(title, new LinearLayout.LayoutParams(0, dp(40), 1));
        top.addView(submit, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp(40)));
        root.addView(top, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        View line = new View(activity);
        line.setBackgroundColor(topLineColor);
        root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        View center = makeCenterView();
        center.setPadding(dp(10), dp(10), dp(10), dp(10));
        root.addView(center, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                halfScreen ? 0 : ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return root;
    }

    private TextView topText(CharSequence text, int color, int gravity) {
        TextView textView = new TextView(activity);
        textView.setText(text);
        textView.setTextColor(color);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        textView.setGravity(gravity | Gravity.CENTER_VERTICAL);
        textView.setPadding(dp(8), 0, dp(8), 0);
        return textView;
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                activity.getResources().getDisplayMetrics());
    }
}
