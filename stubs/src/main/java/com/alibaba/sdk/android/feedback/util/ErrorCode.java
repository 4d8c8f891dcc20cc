// Stand-in for Aliyun Mobile Feedback (alicloud-android-feedback 3.x, com.alibaba.sdk.android.feedback): only the members this app calls.
package com.alibaba.sdk.android.feedback.util;

/**
 * Why the feedback screen failed. The stand-in names no code: its one failure (no service) passes null.
 */
public enum ErrorCode {
}
