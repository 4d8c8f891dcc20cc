/*
 * Receives temporary STS credentials from the server and uses them to upload one local file from
 * the refund screen to Alibaba Cloud OSS. The object key is built from today's date and the
 * current time in milliseconds, keeping the file's extension. The upload runs on a background
 * serial executor; on success the local path and the OSS path are added to the activity's
 * imageList on the UI thread, and on a client or service failure a toast is shown instead.
 */
package com.garrezo.syl.activity;

import android.os.AsyncTask;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.google.gson.Gson;
import com.garrezo.syl.bean.ImgTrueAdress;
import com.garrezo.syl.bean.StsResult;
import com.garrezo.syl.net.Callbacks;
import com.garrezo.syl.utils.JsonUtils;
import com.garrezo.syl.utils.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

final class OssUploadCallback3 implements Callbacks.ValueCallback {
    final RefundDetailActivity activity;
    final String path;
    final int successCode = 204;

    OssUploadCallback3(RefundDetailActivity refundDetailActivity, String str) {
        this.activity = refundDetailActivity;
        this.path = str;
    }

    @Override
    public final void accept(Object object) {
        Gson gson = new Gson();
        StsResult stsResult = gson.fromJson(JsonUtils.getResult(object.toString()), StsResult.class);
        // With no dot in the path the name is just the millisecond count; otherwise the text after
        // the last dot is kept, so /x/photo.jpg gives the millisecond count followed by .jpg.
        String substring = String.valueOf(System.currentTimeMillis());
        int lastIndexOf = this.path.lastIndexOf(".");
        if (lastIndexOf != -1) {
            substring = System.currentTimeMillis() + "." + this.path.substring(lastIndexOf + 1);
        }
        Date date = new Date();
        // SimpleDateFormat uses the device's default time zone, so the folder follows the phone's
        // local day.
        String format = new SimpleDateFormat("yyyy-MM-dd").format(date);
        // The upload key starts with Uploads/ while netUrl, which is kept in imageList, leaves
        // that prefix out; both share the same date folder and file name.
        String str = "Uploads/syl/release/" + format + "/" + substring;
        String netUrl = "syl/release/" + format + "/" + substring;
        // A new credential provider and client are built for each upload from the fields of this
        // STS response.
        OSSCredentialProvider oSSStsTokenCredentialProvider = new OSSStsTokenCredentialProvider(stsResult.AccessKeyId, stsResult.AccessKeySecret, stsResult.SecurityToken);
        ClientConfiguration clientConfiguration = new ClientConfiguration();
        // 15-second connect and socket timeouts, at most 5 concurrent requests and up to 2 retries
        // on error.
        clientConfiguration.setConnectionTimeout(15000);
        clientConfiguration.setSocketTimeout(15000);
        clientConfiguration.setMaxConcurrentRequest(5);
        clientConfiguration.setMaxErrorRetry(2);
        // The endpoint and bucket can be overridden through the syl.oss.endpoint and
        // syl.oss.bucket system properties; otherwise the defaults written here are used.
        OSS ossClient = new OSSClient(this.activity, System.getProperty("syl.oss.endpoint", "https://oss-cn-shanghai.aliyuncs.com"), oSSStsTokenCredentialProvider, clientConfiguration);
        PutObjectRequest putObjectRequest = new PutObjectRequest(System.getProperty("syl.oss.bucket", "sylimg"), str, this.path);
        // putObject is synchronous and blocks until the upload ends or fails, so it runs on a
        // background thread, one upload after another; the list changes on the UI thread.
        AsyncTask.SERIAL_EXECUTOR.execute(() -> {
            try {
                PutObjectResult putObjectResult = ossClient.putObject(putObjectRequest);
                // imageList is only changed on the UI thread, where the delete listener also edits
                // it, so the two never touch it at the same time.
                this.activity.runOnUiThread(() -> {
                    if (this.successCode == 204) {
                        this.activity.imageList.add(new ImgTrueAdress(this.path, netUrl));
                    }
                });
                Log.e("PutObject", "UploadSuccess");
                Log.e("ETag", putObjectResult.getETag());
                Log.e("RequestId", putObjectResult.getRequestId());
            } catch (ClientException e) {
                // The image stays in the list but is not in imageList, and the user is told that
                // it was not uploaded.
                this.activity.runOnUiThread(() -> ToastUtils.show(this.activity, "上传失败"));
                e.printStackTrace();
            } catch (ServiceException e2) {
                this.activity.runOnUiThread(() -> ToastUtils.show(this.activity, "上传失败"));
                e2.printStackTrace();
            }
        });
    }
}
