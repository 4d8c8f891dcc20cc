/*
 * Downloads a file into MyApplication.downloadPath while showing progress in a notification, or
 * opens the file at once when a copy of the expected size already exists there. downloadAndNotify
 * validates the name and size, builds the notification with id 10000, and hands the request to
 * NotificationDownloadListener. That listener updates and cancels the same notification and opens
 * the file when done.
 */
package com.garrezo.syl.utils;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.garrezo.syl.MyApplication;
import com.garrezo.syl.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * 下载文件，并通过通知栏显示下载进度
 */

public final class UpdateDownloader {
  private static UpdateDownloader downloadAndNotify;

  /**
   * 下载和通知栏控制
   *
   * @param url           here can not be null.服务器下载地址
   * @param context       context can not be null ,this context will be used
   *                      to create the notification
   * @param name          文件名
   * @param contentLength 文件大小
   */
  @SuppressLint("NewApi")
  public static void downloadAndNotify(String url, Context context, String name, long contentLength) {
    // A zero size is rejected because isDownloadComplete compares against it and would treat an
    // empty file as complete.
    if (name == null || contentLength == 0) {
      ToastUtils.show(context, "服务器没有返回文件名或文件大小");
      return;
    }
    // Rejects names that could reach outside the download folder, since the name is joined onto
    // downloadPath.
    if (!isPlainFileName(name)) {
      ToastUtils.show(context, "服务器返回的文件名无效");
      return;
    }

    File file = new File(MyApplication.downloadPath, name);
    //文件已完整下载时直接打开
    if (file.exists() && isDownloadComplete(file, contentLength)) {
      FileOpener.open(context, file.getAbsolutePath());
    } else {
      // A failure to create the empty file is only printed, and the download still starts.
      if (!file.exists()) try {
        file.createNewFile();
      } catch (IOException e) {
        e.printStackTrace();
      }
      /*准备通知栏，并启动下载*/
      NotificationManager notificationManager;
      Notification.Builder builder;
      // Android O and later need a channel. It is created with high importance and with vibration
      // and sound turned off.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        AppContextHolder appContextHolder = new AppContextHolder(context);
        NotificationChannel channel = new NotificationChannel("YOUR_NOTIFY_ID", "YOUR_NOTIFY_NAME", NotificationManager.IMPORTANCE_HIGH);
        channel.setShowBadge(true);
        channel.enableVibration(false);
        channel.setVibrationPattern(new long[]{0});
        channel.setSound(null, null);
        notificationManager.createNotificationChannel(channel);
        builder = new Notification.Builder(context, "YOUR_NOTIFY_ID");
      } else {
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        builder = new Notification.Builder(context);
      }
      builder.setContentTitle(name).setSmallIcon(R.mipmap.logo)
          .setVibrate(new long[]{0}).setAutoCancel(false).setWhen(System.currentTimeMillis()).setPriority(Notification.PRIORITY_HIGH);

      Notification notification = builder.build();
      //进度保存在数组中，以便下载监听器修改
      int[] progress = new int[]{0};
      // Posted under the same id 10000 that the listener updates and cancels.
      notificationManager.notify(10000, notification);

      com.zhy.http.okhttp.request.RequestCall request = com.zhy.http.okhttp.OkHttpUtils.get().url(url).build();
      //第一个参数为路径，第二个参数为文件名
      NotificationDownloadListener downloadListener =
          new NotificationDownloadListener(MyApplication.downloadPath, name, builder, notificationManager, progress, context);

      request.buildCall(downloadListener);
      com.zhy.http.okhttp.OkHttpUtils.getInstance().execute(request, downloadListener);
    }
  }

  /**
   * 文件名只能是单独的一级名称，不能包含目录
   */
  private static boolean isPlainFileName(String name) {
    // Accepts only a single path segment: "a.apk" passes, while "..", "dir/a.apk" and "dir\a.apk"
    // fail.
    return !".".equals(name) && !"..".equals(name)
        && name.indexOf('/') < 0 && name.indexOf('\\') < 0
        && name.equals(new File(name).getName());
  }

  /**
   * 检查文件是否完整下载
   *
   * @param file          需要检查的文件
   * @param contentLength 服务器返回的文件大小
   * @return 完整下载就返回true
   */
  public static boolean isDownloadComplete(File file, long contentLength) {
    FileInputStream fis = null;
    long length = 0;
    try {
      if (file.exists()) {
        fis = new FileInputStream(file);
        // available() on a fresh file stream is used here as the file size.
        length = fis.available();
      }
    } catch (Exception e) {
      e.printStackTrace();
      // On an error the length stays 0, so the check fails for any nonzero size.
      ToastUtils.show(MyApplication.getContext(), "获取文件失败");
    } finally {
      if (fis != null) {
        try {
          fis.close();
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
    }
    return contentLength == length;
  }
}
