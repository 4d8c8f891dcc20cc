/*
 * Writes the picked business hours to txtHours in the form start-end. Each picked wheel index is
 * mapped through the hour and minute label lists this listener was built with.
 */
package com.garrezo.syl.fragment;

import android.widget.TextView;

import com.garrezo.syl.utils.WheelPickerDialog;

import java.util.ArrayList;

final class HoursPickedListener implements WheelPickerDialog.OnPickListener {
    final BusinessRegisterFragment2 fragment;
    final ArrayList hours;
    final ArrayList minutes;

    HoursPickedListener(BusinessRegisterFragment2 fragment, ArrayList hourList, ArrayList minuteList) {
        this.fragment = fragment;
        this.hours = hourList;
        this.minutes = minuteList;
    }

    public final void onPicked(int startHour, int startMinute, int endHour, int endMinute) {
        TextView textView = fragment.txtHours;
        StringBuilder stringBuilder = new StringBuilder();
        // Indices are positions in the lists. With hours "00" to "23" and minutes "00" and "30",
        // picks 9, 0, 18 and 1 give "09:00-18:30".
        stringBuilder.append((String) hours.get(startHour));
        stringBuilder.append(":");
        stringBuilder.append((String) minutes.get(startMinute));
        stringBuilder.append("-");
        stringBuilder.append((String) hours.get(endHour));
        stringBuilder.append(":");
        stringBuilder.append((String) minutes.get(endMinute));
        textView.setText(stringBuilder.toString());
    }
}
