/*
 * Download callback for UpdateDownloader. It updates the progress notification with id 10000 as
 * bytes arrive, opens the finished file, and removes the notification on success or error. The
 * one-element progressHolder array is created by UpdateDownloader and holds the last percentage
 * shown.
 */
package com.garrezo.syl.utils;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.util.Log;

import java.io.File;

/**
 * 通知栏下载监听
 */
final class NotificationDownloadListener extends com.zhy.http.okhttp.callback.FileCallBack {
  final Notification.Builder builder;
  final NotificationManager notificationManager;
  /**
   * Holds the last whole percentage shown, starting at 0. It is shared by reference, so updates
   * persist across calls.
   */
  final int[] progressHolder;
  final Context context;

  NotificationDownloadListener(String downloadPath, String fileName, Notification.Builder builder,
                               NotificationManager notificationManager, int[] progressHolder, Context context) {
    super(downloadPath, fileName);
    this.builder = builder;
    this.notificationManager = notificationManager;
    this.progressHolder = progressHolder;
    this.context = context;
  }

  /**
   * Receives the finished file. The progress notification is removed before
   * the file is opened.
   */
  @Override
  public final void onResponse(File file, int id) {
    File apkFile = (File) file;
    notificationManager.cancel(10000);
    FileOpener.open(context, apkFile.getAbsolutePath());
    Log.e("myOKDownload", "onResponse :" + apkFile.getAbsolutePath());
  }


  @Override
  public final void inProgress(float progress, long total, int id) {
    // Zero progress resets the bar to 0% and always posts it.
    if (progress == 0) {
      builder.setProgress(100, 0, false);
      builder.setContentText("0" + "%");
      notificationManager.notify(10000, builder.build());
    } else {
      // Progress is a fraction, so 0.427 gives 42.
      int pro = (int) (progress * 100);
      // Posting only when the percentage rises limits updates to about one per percent. For
      // example, 0.423 and then 0.428 both give 42, so the second posts nothing.
      if (pro - progressHolder[0] > 0) {
        progressHolder[0] = pro;
        builder.setProgress(100, pro, false);
        Log.e("myOKDownload", "inProgress :" + pro);

        builder.setContentText(pro + "%");
        notificationManager.notify(10000, builder.build());
      }
    }
  }

  /**
   * A failure is logged, the progress notification is removed and the user is told.
   */
  @Override
  public final void onError(okhttp3.Call call, Exception e, int id) {
    Log.e("myOKDownload", "onError :" + e.getMessage());
    notificationManager.cancel(10000);
    ToastUtils.show(context, "下载失败");
  }

}
