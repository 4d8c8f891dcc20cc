package com.garrezo.syl.config;

/**
 * Process-wide mutable settings. Latitude and longitude stay 0.0 until assigned.
 */
public final class PermissionConfig
{
  public static String permissionBroadcastAction = "com.tk.permisson.broadcast";
  public static boolean pushEnabled = true;
  public static int retryCount = 0;
  public static boolean soundEnabled = true;

  public static double latitude;

  public static double longitude;
}
