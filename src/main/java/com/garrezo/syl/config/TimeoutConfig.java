package com.garrezo.syl.config;

/**
 * Shared timeout in seconds, 0 until some code assigns it.
 */
public final class TimeoutConfig
{
  public static int timeoutSeconds;
}
