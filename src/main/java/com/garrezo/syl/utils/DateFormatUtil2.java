package com.garrezo.syl.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Countdown and date-time texts for the order and image screens.
 */
public final class DateFormatUtil2 {

    /**
     * Remaining seconds as mm:ss, with an hours part in front once there is one: 840 gives
     * "14:00", 3725 gives "01:02:05". A negative value counts as 0.
     */
    public static String formatCountdown(int seconds) {
        if (seconds < 0) {
            seconds = 0;
        }
        int hours = seconds / 3600;
        int minutes = seconds % 3600 / 60;
        int secs = seconds % 60;
        if (hours > 0) {
            return String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, secs);
        }
        return String.format(Locale.getDefault(), "%02d:%02d", minutes, secs);
    }

    /**
     * Splits a time in milliseconds into its date ("MM月dd日") and its clock time ("HH:mm").
     */
    public static String[] splitDateTime(long millis) {
        Date date = new Date(millis);
        return new String[]{
                new SimpleDateFormat("MM月dd日", Locale.getDefault()).format(date),
                new SimpleDateFormat("HH:mm", Locale.getDefault()).format(date)
        };
    }
}
