package com.garrezo.syl;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.util.DisplayMetrics;

import com.alibaba.sdk.android.feedback.impl.FeedbackAPI;
import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.lzy.okgo.OkGo;
import com.sendtion.xrichtext.XRichText;
import com.garrezo.syl.service.AlMessageIntentService;
import com.garrezo.syl.service.LocationHelper;
import com.garrezo.syl.utils.PrintUtil.BluetoothPrefs;
import com.garrezo.syl.utils.SpUtils;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.stat.StatConfig;
import com.tencent.stat.StatService;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sets up the SDKs, the storage folders and DeviceInfo once per process. Later code reads the
 * static fields filled in here.
 */
public class MyApplication
  extends Application
{
  /**
   * Set during onCreate. It holds the external download folder when storage is mounted with enough
   * free space, and otherwise a download folder beside the internal cache. It is not null after
   * onCreate.
   */
  public static String downloadPath;
  /**
   * Assigned first in onCreate, so getContext returns null before that point.
   */
  private static Context appContext;
  public LocationHelper sdkService;
  
  public static Context getContext()
  {
    return appContext;
  }
  
  @Override
  public void onCreate()
  {
    super.onCreate();
    appContext = this;
    OkGo.getInstance();
    OkGo.init(this);
    StatConfig.setDebugEnable(true);
    StatService.registerActivityLifecycleCallbacks(this);
    SDKInitializer.initialize(appContext);
    SDKInitializer.setCoordType(CoordType.BD09LL);
    sdkService = new LocationHelper(getApplicationContext());
    WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true).registerApp("YOUR_WECHAT_APP_ID");
    FeedbackAPI.addErrorCallback(new ErrorToastCallback(this));
    FeedbackAPI.addLeaveCallback(new LeaveCallback(this));
    FeedbackAPI.init(this);
    JSONObject extInfo = new JSONObject();
    try
    {
      extInfo.put("loginTime", "登录时间");
      extInfo.put("visitPath", "登陆，关于，反馈");
    }
    catch (JSONException e)
    {
      e.printStackTrace();
    }
    FeedbackAPI.setAppExtInfo(extInfo);
    FeedbackAPI.setDefaultUserContactInfo("");
    FeedbackAPI.setTranslucent(true);
    FeedbackAPI.setHistoryTextSize(20.0F);
    FeedbackAPI.setTitleBarHeight(100);
    PushServiceFactory.init(this);
    CloudPushService cloudPushService = PushServiceFactory.getCloudPushService();
    cloudPushService.setPushIntentService(AlMessageIntentService.class);
    // Stored before registration starts, and CloudPushCallback does not update this value.
    SpUtils.putValue("deviceid", cloudPushService.getDeviceId());
    cloudPushService.register(this, new CloudPushCallback(this));
    // Set to 1 only when the external storage state reads "mounted".
    int i = 0;
    String externalStorageState = Environment.getExternalStorageState();
    if ((externalStorageState != null) && (externalStorageState.equals("mounted"))) {
      i = 1;
    }
    if (i != 0)
    {
      File storageDir = Environment.getExternalStorageDirectory();
      long l;
      if ((storageDir != null) && (storageDir.exists()))
      {
        if (Build.VERSION.SDK_INT >= 9)
        {
          l = storageDir.getUsableSpace();
        }
        else
        {
          StatFs statFs = new StatFs(storageDir.getPath());
          // Cast to long before multiplying so large volumes do not overflow int. For example,
          // 4096-byte blocks × 1,000,000 blocks is about 4.1 GB.
          l = (long)statFs.getBlockSize() * statFs.getAvailableBlocks();
        }
      }
      else {
        // -1 fails the free-space check below, so a missing directory falls back to internal
        // storage.
        l = -1L;
      }
      // Only use external storage when more than 10 MB are free
      if (l > 10485760L)
      {
        File cacheDir;
        if (Build.VERSION.SDK_INT >= 8) {
          cacheDir = appContext.getExternalCacheDir();
        } else {
          // This hand-built path matches the platform's external cache layout for API levels below
          // 8.
          cacheDir = new File(Environment.getExternalStorageDirectory().getPath() + "/Android/data/" + appContext.getPackageName() + "/cache");
        }
        if (!cacheDir.exists()) {
          cacheDir.mkdirs();
        }
        File downloadDir = new File(Environment.getExternalStorageDirectory().getPath() + "/Android/data/" + appContext.getPackageName() + "/download");
        if (!downloadDir.exists()) {
          downloadDir.mkdirs();
        }
        File filesDir;
        if (Build.VERSION.SDK_INT >= 8) {
          filesDir = appContext.getExternalFilesDir("");
        } else {
          filesDir = new File(Environment.getExternalStorageDirectory().getPath() + "/Android/data/" + appContext.getPackageName() + "/files");
        }
        if (!filesDir.exists()) {
          filesDir.mkdirs();
        }
        // Only the download folder is kept; the cache and files folders are just created.
        downloadPath = downloadDir.getPath();
      }
    }
    // Reached when storage is unmounted, missing, or has 10 MB or less free.
    if (downloadPath == null)
    {
      File downloadDir = new File(appContext.getCacheDir().getParent() + "/download");
      if (!downloadDir.exists()) {
        downloadDir.mkdirs();
      }
      downloadPath = downloadDir.getPath();
    }
    // Registers RichImageLoader through XRichText.getInstance() so rich-text images load with it.
    XRichText.getInstance().setImageLoader(new RichImageLoader(this));
    DeviceInfo.model = Build.MODEL;
    // Joins the API level and the release, so 28 and "9" give "28_9".
    DeviceInfo.osVersion = (Build.VERSION.SDK_INT + "_" + Build.VERSION.RELEASE);
    PackageInfo packageInfo = null;
    try
    {
      packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    if (packageInfo != null)
    {
      DeviceInfo.versionName = packageInfo.versionName;
      DeviceInfo.versionCode = packageInfo.versionCode;
    }
    else
    {
      // Uses an empty name and code 0 when package info cannot be read.
      DeviceInfo.versionName = "";
      DeviceInfo.versionCode = 0;
    }
    // Read once at startup, in pixels; a later rotation does not update these fields here.
    DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
    DeviceInfo.screenWidth = displayMetrics.widthPixels;
    DeviceInfo.screenHeight = displayMetrics.heightPixels;
    DeviceInfo.density = displayMetrics.density;
    DeviceInfo.densityDpi = displayMetrics.densityDpi;
    // imei holds the saved default Bluetooth address and macAddress holds the saved default name.
    DeviceInfo.imei = BluetoothPrefs.getDefaultAddress(this);
    DeviceInfo.macAddress = BluetoothPrefs.getDefaultName(this);
  }
}
