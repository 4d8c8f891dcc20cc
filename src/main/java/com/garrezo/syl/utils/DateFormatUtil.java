/*
 * Turns a Unix timestamp in seconds into a month-day string such as 03-15.
 */
package com.garrezo.syl.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 将以秒为单位的时间戳转换成日期的string
 */

public final class DateFormatUtil {

  private static SimpleDateFormat formatter;
  /**
   * 转换成短日期MM-dd的格式
   */
  public static String formatShortDate(long time) {
    // Multiply by 1000 because Date takes milliseconds, so 1700000000 seconds becomes
    // 1700000000000 ms.
    Date date = new Date(time * 1000);
    formatter = new SimpleDateFormat("MM-dd");
    return formatter.format(date);
  }
}
