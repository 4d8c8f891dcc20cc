/*
 * Takes an STS credential reply and uploads the chosen image file to Aliyun OSS with those
 * temporary keys. On success it records the new logo path on the activity's personInfo, shows the
 * local file in the logo view and calls updateBusiness(1). The object key and the stored path
 * share a date folder and a time-based file name. Either kind of OSS failure is reported with a
 * toast.
 */
package com.garrezo.syl.activity;

import android.os.AsyncTask;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.google.gson.Gson;
import com.garrezo.syl.bean.StsResult;
import com.garrezo.syl.net.Callbacks;
import com.garrezo.syl.utils.JsonUtils;
import com.garrezo.syl.utils.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

final class DataModificationuUploadCallback implements Callbacks.ValueCallback {
  final DataModificationuActivity activity;
  
  final String filePath;
  
  final int requestCode;
  
  DataModificationuUploadCallback(DataModificationuActivity activity, String filePath) {
    this.activity = activity;
    this.filePath = filePath;
    this.requestCode = 201;
  }
  
  @Override
  public final void accept(Object paramObject) {
    String result = JsonUtils.getResult(paramObject.toString());
    Gson gson = new Gson();
    // StsResult supplies the AccessKeyId, AccessKeySecret and SecurityToken that the credential
    // provider below is built from.
    StsResult stsResult = gson.fromJson(result, StsResult.class);
    // This is the fallback name when the path has no dot. The dot branch calls currentTimeMillis a
    // second time, which can differ from this value by a tick.
    String fileName = String.valueOf(System.currentTimeMillis());
    int i = this.filePath.lastIndexOf(".");
    // new file name: current time plus the original extension
    if (i != -1) {
      // For example, photo.png becomes <millis>.png. A path with no dot leaves fileName as the
      // millis alone.
      fileName = System.currentTimeMillis() + "." + this.filePath.substring(i + 1);
    } 
    Date date = new Date();
    // The day folder uses the yyyy-MM-dd form, taken from the device clock and default time zone.
    // objectKey and logoPath both embed this one string, so they always name the same file.
    String str2 = new SimpleDateFormat("yyyy-MM-dd").format(date);
    String objectKey = "Uploads/syl/release/" + str2 + "/" + fileName;
    // logoPath is objectKey without the leading Uploads/ segment, and it is the value saved as
    // logo_y after a successful upload.
    String logoPath = "syl/release/" + str2 + "/" + fileName;
    OSSStsTokenCredentialProvider oSSStsTokenCredentialProvider = new OSSStsTokenCredentialProvider(stsResult.AccessKeyId, stsResult.AccessKeySecret, stsResult.SecurityToken);
    ClientConfiguration clientConfiguration = new ClientConfiguration();
    // Connect and read timeouts are 15 seconds each, with at most 5 concurrent requests and 2
    // retries for a failed request.
    clientConfiguration.setConnectionTimeout(15000);
    clientConfiguration.setSocketTimeout(15000);
    clientConfiguration.setMaxConcurrentRequest(5);
    clientConfiguration.setMaxErrorRetry(2);
    // The endpoint and bucket come from the JVM system properties syl.oss.endpoint and
    // syl.oss.bucket when they are set, otherwise from the built-in defaults.
    OSS oss = new OSSClient(this.activity, System.getProperty("syl.oss.endpoint", "https://oss-cn-shanghai.aliyuncs.com"), oSSStsTokenCredentialProvider, clientConfiguration);
    PutObjectRequest putObjectRequest = new PutObjectRequest(System.getProperty("syl.oss.bucket", "sylimg"), objectKey, this.filePath);
    // putObject is synchronous and blocks its thread until the upload finishes or throws, so it
    // runs on a background thread and the logo changes on the UI thread.
    AsyncTask.SERIAL_EXECUTOR.execute(() -> {
      // SERIAL_EXECUTOR runs submitted tasks one after another, so a second upload waits until
      // this one finishes.
      try {
        PutObjectResult putObjectResult = oss.putObject(putObjectRequest);
        this.activity.runOnUiThread(() -> {
          // The constructor always sets requestCode to 201, so this branch runs after every
          // successful upload.
          if (this.requestCode == 201) {
            // logo_y is assigned before updateBusiness runs, so anything it reads from personInfo
            // already holds the new path.
            this.activity.personInfo.logo_y = logoPath;
            // The logo view shows the local file at once instead of fetching the uploaded copy.
            DataModificationuActivity.loadImage(this.activity, this.filePath, this.activity.imgBusinesslogo);
            this.activity.updateBusiness(1);
          }
        });
        // These logs run on the background thread, possibly before the posted UI update has
        // executed.
        Log.e("PutObject", "UploadSuccess");
        Log.e("ETag", putObjectResult.getETag());
        Log.e("RequestId", putObjectResult.getRequestId());
      } catch (ClientException clientException) {
        // ClientException covers local or network failures and ServiceException covers an error
        // returned by OSS. Both post the same toast to the UI thread, because the toast cannot be
        // shown from this worker thread.
        this.activity.runOnUiThread(() -> ToastUtils.show(this.activity, "上传失败"));
        clientException.printStackTrace();
      } catch (ServiceException serviceException) {
        this.activity.runOnUiThread(() -> ToastUtils.show(this.activity, "上传失败"));
        serviceException.printStackTrace();
      } 
    });
  }
}
