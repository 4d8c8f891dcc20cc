/*
 * Uploads the file at filePath to Alibaba Cloud OSS using temporary credentials from the response,
 * then adds its URL to the MixTrueActivity rich-text editor. The object key is built from a fixed
 * prefix, the current day and a millisecond file name. The blocking upload runs on AsyncTask's
 * serial executor. Both success and failure return to the UI thread, where the callback whose
 * index is the last of selectedPaths dismisses the shared progress dialog.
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

final class OssUploadCallback2 implements Callbacks.ValueCallback
{
    final MixTrueActivity activity;
    final String filePath;
    final int responseCode;
    /**
     * index is this file's position among activity.selectedPaths, and only the last position
     * closes the progress dialog.
     */
    final int index;

    OssUploadCallback2(MixTrueActivity mixTrueActivity, String path, int index)
    {
        this.activity = mixTrueActivity;
        this.filePath = path;
        this.responseCode = 204;
        this.index = index;
    }

    @Override
    public final void accept(Object obj)
    {
		String data = JsonUtils.getResult(obj.toString());
		Gson g = new Gson();
        StsResult stsResult = g.fromJson(data, StsResult.class);
        String fileName = String.valueOf(System.currentTimeMillis());
        // A path without a dot leaves fileName as the millis alone. Example:
        // millis 123 with "a.jpg" gives "123.jpg".
        if (this.filePath.lastIndexOf(".") != -1)
        {
            fileName = System.currentTimeMillis() + "." + this.filePath.substring(this.filePath.lastIndexOf(".") + 1);
        }
        Date date = new Date();
        // The folder is the current day in the device's default time zone, formatted
        // year-month-day, so uploads made on different days go under different folders.
        obj = new SimpleDateFormat("yyyy-MM-dd").format(date);
        String objectKey = "Uploads/syl/release/" + (String)obj + "/" + fileName;
        OSSStsTokenCredentialProvider oSSStsTokenCredentialProvider = new OSSStsTokenCredentialProvider(stsResult.AccessKeyId, stsResult.AccessKeySecret, stsResult.SecurityToken);
        ClientConfiguration clientConfiguration = new ClientConfiguration();
        // Sets 15-second connection and socket timeouts, at most 5 requests at once and up to 2
        // retries after an error.
        clientConfiguration.setConnectionTimeout(15000);
        clientConfiguration.setSocketTimeout(15000);
        clientConfiguration.setMaxConcurrentRequest(5);
        clientConfiguration.setMaxErrorRetry(2);
        // The endpoint and bucket are read from system properties, with built-in defaults used
        // when they are unset.
        OSS oSS = new OSSClient(this.activity, System.getProperty("syl.oss.endpoint", "https://oss-cn-shanghai.aliyuncs.com"), oSSStsTokenCredentialProvider, clientConfiguration);
        PutObjectRequest putObjectRequest = new PutObjectRequest(System.getProperty("syl.oss.bucket", "sylimg"), objectKey, this.filePath);
        // putObject blocks until the upload completes or throws, so it runs on a background
        // thread, one upload after another; the editor and the dialog change on the UI thread.
        AsyncTask.SERIAL_EXECUTOR.execute(() ->
        {
            try
            {
                PutObjectResult putObjectResult = oSS.putObject(putObjectRequest);
                this.activity.runOnUiThread(() ->
                {
                    if (this.responseCode == 204)
                    {
                        // The public URL is a fixed host followed by the same object key that was
                        // used for the upload.
                        String imageUrl = "https://img.app.example/" + objectKey;
                        this.activity.et_new_content.insertImage(imageUrl);
                        // For example, with three selected paths only the callback with index 2
                        // dismisses the dialog. The executor runs tasks one at a time in
                        // submission order, so that callback runs last only if its task was
                        // submitted last.
                        if (this.index == this.activity.selectedPaths.size() - 1 && this.activity.progressDialog != null && this.activity.progressDialog.isShowing())
                        {
                            this.activity.progressDialog.dismiss();
                        }
                    }
                });
                // These logs run on the background thread, possibly before the UI-thread block
                // above has run.
                Log.e("PutObject", "UploadSuccess");
                Log.e("ETag", putObjectResult.getETag());
                Log.e("RequestId", putObjectResult.getRequestId());
                return;
            }
            catch (ClientException | ServiceException e)
            {
                // On either exception no URL is passed on; the user is told, and the last
                // position still dismisses the dialog.
                this.activity.runOnUiThread(() ->
                {
                    ToastUtils.show(this.activity, "上传失败");
                    if (this.index == this.activity.selectedPaths.size() - 1 && this.activity.progressDialog != null && this.activity.progressDialog.isShowing())
                    {
                        this.activity.progressDialog.dismiss();
                    }
                });
                e.printStackTrace();
                return;
            }
        });
    }
}
