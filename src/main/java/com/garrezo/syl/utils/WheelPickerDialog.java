/*
 * Dialog picker with four scrolling wheels, arranged as two pairs separated by a dash, each wheel
 * optionally flanked by text labels. makeCenterView builds the row, fills each wheel from its list
 * at the stored index, and attaches one listener per wheel. Those listeners write the chosen index
 * back into this dialog's fields. onSubmit then reports the four indices to the OnPickListener, so
 * callers map the indices back to their own lists.
 */
package com.garrezo.syl.utils;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.qqtheme.framework.widget.WheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * 四个滚轮的选择器，前两个和后两个之间用横线隔开
 */

public final class WheelPickerDialog extends cn.qqtheme.framework.picker.WheelPicker {

  /**
   * These are package-private so the wheel listeners can read them. The constructor replaces these
   * empty defaults with the caller's lists.
   */
  List<String> firstItems = new ArrayList<>();
  List<String> secondItems = new ArrayList<>();
  List<String> thirdItems = new ArrayList<>();
  List<String> fourthItems = new ArrayList<>();
  /*第一组和第二组的选中位置*/
  int firstIndex = 0;
  int secondIndex = 0;
  /*第三组和第四组的选中位置*/
  int thirdIndex = 0;
  int fourthIndex = 0;

  /**
   * Label pairs are set through the three setters: first and second flank the first wheel, third
   * and fourth the second wheel, and fifth and sixth the third wheel.
   */
  private CharSequence firstLabel;
  private CharSequence secondLabel;

  private CharSequence thirdLabel;
  private CharSequence fourthLabel;

  private CharSequence fifthLabel;
  private CharSequence sixthLabel;
  private CharSequence seventhLabel;
  private CharSequence eighthLabel;
  /**
   * The wheel listeners check this for null before they read the selected item.
   */
  OnWheelListener wheelListener;

  /**
   * Receives the four indices when the dialog is submitted. Without it, submit does nothing.
   */
  private OnPickListener pickListener;

  /**
   * The lists are kept by reference, so changes the caller makes before the view is built show up
   * in the wheels.
   */
  public WheelPickerDialog(Activity activity, List<String> firstItems, List<String> secondItems, List<String> thirdItems, List<String> fourthItems) {
    super(activity);
    this.firstItems = firstItems;
    this.secondItems = secondItems;
    this.thirdItems = thirdItems;
    this.fourthItems = fourthItems;
  }

  /**
   * Labels are read only when makeCenterView builds the row, so set them before the dialog's view
   * is created.
   */
  public final void setFirstLabels(CharSequence firstLabel, CharSequence secondLabel) {
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
  }

  public final void setSecondLabels(CharSequence thirdLabel, CharSequence fourthLabel) {
    this.thirdLabel = thirdLabel;
    this.fourthLabel = fourthLabel;
  }

  public final void setThirdLabels(CharSequence fifthLabel, CharSequence sixthLabel) {
    this.fifthLabel = fifthLabel;
    this.sixthLabel = sixthLabel;
  }

  @NonNull
  @Override
  protected final View makeCenterView() {
    LinearLayout layout = new LinearLayout(activity);
    layout.setOrientation(LinearLayout.HORIZONTAL);
    layout.setGravity(Gravity.CENTER);

    // Each label is added only when it is non-empty, so unset labels take no space.
    if (!TextUtils.isEmpty(firstLabel)) {
      TextView labelFirst = createLabelView();
      labelFirst.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
      labelFirst.setText(firstLabel);
      layout.addView(labelFirst);
    }

    final WheelView firstWheel = createWheelView();
    // Zero width with weight 1 makes the four wheels split equally the width left after the labels
    // and the dash.
    firstWheel.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
    layout.addView(firstWheel);

    if (!TextUtils.isEmpty(secondLabel)) {
      TextView labelFirst = createLabelView();
      labelFirst.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
      labelFirst.setText(secondLabel);
      layout.addView(labelFirst);
    }

    // The third label sits before the second wheel, right after the second label. The first pair
    // therefore reads label, wheel, label, label, wheel, label.
    if (!TextUtils.isEmpty(thirdLabel)) {
      TextView labelFirst = createLabelView();
      labelFirst.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
      labelFirst.setText(thirdLabel);
      layout.addView(labelFirst);
    }

    final WheelView secondWheel = createWheelView();
    secondWheel.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
    layout.addView(secondWheel);

    if (!TextUtils.isEmpty(fourthLabel)) {
      TextView labelFirst = createLabelView();
      labelFirst.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
      labelFirst.setText(fourthLabel);
      layout.addView(labelFirst);
    }

    // A fixed dash between the second and third wheels, always shown.
    TextView dash = new TextView(getContext());
    dash.setTextSize(18);
    dash.setText("—");
    dash.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    layout.addView(dash);

    if (!TextUtils.isEmpty(fifthLabel)) {
      TextView labelFirst = createLabelView();
      labelFirst.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
      labelFirst.setText(fifthLabel);
      layout.addView(labelFirst);
    }

    final WheelView thirdWheel = createWheelView();
    thirdWheel.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
    layout.addView(thirdWheel);

    if (!TextUtils.isEmpty(sixthLabel)) {
      TextView labelFirst = createLabelView();
      labelFirst.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
      labelFirst.setText(sixthLabel);
      layout.addView(labelFirst);
    }

    if (!TextUtils.isEmpty(seventhLabel)) {
      TextView labelFirst = createLabelView();
      labelFirst.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
      labelFirst.setText(seventhLabel);
      layout.addView(labelFirst);
    }

    final WheelView fourthWheel = createWheelView();
    fourthWheel.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
    layout.addView(fourthWheel);

    if (!TextUtils.isEmpty(eighthLabel)) {
      TextView labelSecond = createLabelView();
      labelSecond.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
      labelSecond.setText(eighthLabel);
      layout.addView(labelSecond);
    }
    // Each wheel opens at its stored index, which is 0 unless a listener has changed it.
    firstWheel.setItems(firstItems, firstIndex);  // 初始化时显示的数据
    // A fresh listener for each wheel writes the selection into the matching index field.
    firstWheel.setOnItemSelectListener(new FirstWheelListener(this));

    secondWheel.setItems(secondItems, secondIndex);  // 初始化时显示的数据
    secondWheel.setOnItemSelectListener(new SecondWheelListener(this));

    thirdWheel.setItems(thirdItems, thirdIndex);  // 初始化时显示的数据
    thirdWheel.setOnItemSelectListener(new ThirdWheelListener(this));

    fourthWheel.setItems(fourthItems, fourthIndex);  // 初始化时显示的数据
    fourthWheel.setOnItemSelectListener(new FourthWheelListener(this));

    return layout;
  }

  /**
   * Indices, not strings, are passed. For example, picks at 2, 0, 5 and 1 arrive as onPicked(2, 0,
   * 5, 1).
   */
  @Override
  public final void onSubmit() {
    if (pickListener != null) {
      pickListener.onPicked(firstIndex, secondIndex, thirdIndex, fourthIndex);
    }
  }

  /**
   * 设置滚轮滚动监听
   */
  public final void setOnWheelListener(OnWheelListener l) {
    wheelListener = l;
  }

  public final void setOnPickListener(OnPickListener l) {
    pickListener = l;
  }

  public interface OnPickListener {
    void onPicked(int selectedFirstIndex, int selectedSecondIndex, int selectedThirdIndex, int selectedFourthIndex);
  }

  /**
   * A marker interface with no methods. Setting one only enables the listeners' item lookup.
   */
  public interface OnWheelListener {
  }
}
