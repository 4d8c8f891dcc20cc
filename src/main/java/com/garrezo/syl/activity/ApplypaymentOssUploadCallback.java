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

/**
 * Uploads the image at filePath to OSS with temporary credentials taken from the response, then
 * records the stored path on the activity.
 */
final class ApplypaymentOssUploadCallback implements Callbacks.ValueCallback {
    final ApplypaymentActivity activity;
    final String filePath;
    final int imageType;

    ApplypaymentOssUploadCallback(ApplypaymentActivity applypaymentActivity, String str, int i) {
        this.activity = applypaymentActivity;
        this.filePath = str;
        this.imageType = i;
    }

    @Override
    public final void accept(Object obj) {
        String result = JsonUtils.getResult(obj.toString());
        Gson gson = new Gson();
        StsResult stsResult = gson.fromJson(result, StsResult.class);
        // The new name is the current millis plus the original extension, so "a.jpg" becomes
        // "<millis>.jpg". With no dot the name is the millis alone.
        int lastIndexOf = this.filePath.lastIndexOf(".");
        String str = String.valueOf(System.currentTimeMillis());
        if (lastIndexOf != -1) {
            str = System.currentTimeMillis() + "." + this.filePath.substring(lastIndexOf + 1);
        }
        Date date = new Date();
        String format = new SimpleDateFormat("yyyy-MM-dd").format(date);
        // The bucket key carries an "Uploads/" prefix that the path kept on the activity (str3)
        // omits.
        String str2 = "Uploads/syl/release/" + format + "/" + str;
        String str3 = "syl/release/" + format + "/" + str;
        OSSStsTokenCredentialProvider oSSStsTokenCredentialProvider = new OSSStsTokenCredentialProvider(stsResult.AccessKeyId, stsResult.AccessKeySecret, stsResult.SecurityToken);
        ClientConfiguration clientConfiguration = new ClientConfiguration();
        // Both timeouts are in milliseconds (15 s each), with up to 2 retries per request.
        clientConfiguration.setConnectionTimeout(15000);
        clientConfiguration.setSocketTimeout(15000);
        clientConfiguration.setMaxConcurrentRequest(5);
        clientConfiguration.setMaxErrorRetry(2);
        OSS oSSClient = new OSSClient(this.activity, System.getProperty("syl.oss.endpoint", "https://oss-cn-shanghai.aliyuncs.com"), oSSStsTokenCredentialProvider, clientConfiguration);
        // putObject is the synchronous call, so it runs on a background thread and a path is
        // recorded, on the UI thread, only after the upload returns; on either exception both
        // paths stay unchanged and the user is told.
        AsyncTask.SERIAL_EXECUTOR.execute(() -> {
            try {
                PutObjectResult putObject = oSSClient.putObject(new PutObjectRequest(System.getProperty("syl.oss.bucket", "sylimg"), str2, this.filePath));
                this.activity.runOnUiThread(() -> {
                    // The image type decides which of the activity's paths receives the stored
                    // object key.
                    if (this.imageType == 554) {
                        this.activity.frontImagePath = str3;
                    } else if (this.imageType == 555) {
                        this.activity.backImagePath = str3;
                    }
                });
                Log.e("PutObject", "UploadSuccess");
                Log.e("ETag", putObject.getETag());
                Log.e("RequestId", putObject.getRequestId());
            } catch (ClientException e) {
                this.activity.runOnUiThread(() -> ToastUtils.show(this.activity, "上传失败"));
                e.printStackTrace();
            } catch (ServiceException e2) {
                this.activity.runOnUiThread(() -> ToastUtils.show(this.activity, "上传失败"));
                e2.printStackTrace();
            }
        });
    }
}
