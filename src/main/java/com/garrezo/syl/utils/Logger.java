/*
 * Writes a message at error level, tagged with the caller's file name without its extension. While
 * showDetails is set, the thread, method and file:line of the call site are appended.
 */
package com.garrezo.syl.utils;

import android.util.Log;

public final class Logger {
    private static boolean enabled = true;
    private static String separator = ", ";
    private static boolean showDetails = true;

    public static void log(String msg) {
        if (enabled) {
            // On Android, frames 0 and 1 are the VM and getStackTrace and frame 2 is log itself,
            // so index 3 is the direct caller.
            StackTraceElement element = Thread.currentThread().getStackTrace()[3];
            String threadName = Thread.currentThread().getName();
            StringBuilder stringBuilder = new StringBuilder().append(msg);
            String details = showDetails ? "   \u261e[ " + ("线程: " + threadName + separator + "方法: " + element.getMethodName() + "()" + separator + "行数: " + element.getFileName() + ":" + element.getLineNumber()) + " ] " : "";
            Log.e(element.getFileName().split("\\.")[0], stringBuilder.append(details).toString());
        }
    }
}
