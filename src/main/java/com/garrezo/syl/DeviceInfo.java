package com.garrezo.syl;

/**
 * Process-wide device and app values, written by MyApplication.onCreate.
 */
public final class DeviceInfo
{
  public static float density;
  public static int densityDpi;
  public static String imei;
  public static String macAddress;
  public static String model;
  public static String osVersion;
  public static int screenHeight;
  public static int screenWidth;
  public static int versionCode;
  public static String versionName;
}
