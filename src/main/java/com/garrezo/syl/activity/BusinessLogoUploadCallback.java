/*
 * Takes a server response carrying temporary STS credentials, uploads the chosen local image to
 * Alibaba OSS under a date-based key, and on success stores that key on the activity's business
 * info, shows the new logo and asks the activity to save. Parsing, key building and client setup
 * run on the calling thread. Only the blocking put runs on AsyncTask's serial executor, and every
 * UI change is posted back through runOnUiThread. activity.info must already be loaded, since the
 * success path writes into it.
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

final class BusinessLogoUploadCallback implements Callbacks.ValueCallback {
    final DataModificationbActivity activity;
    final String localPath;
    final int successCode;

    BusinessLogoUploadCallback(DataModificationbActivity activity, String localPath) {
        this.activity = activity;
        this.localPath = localPath;
        // Fixed at 201 here; the UI-thread branch after the put compares against it.
        this.successCode = 201;
    }

    @Override
    public final void accept(Object object) {
        String result = JsonUtils.getResult(object.toString());
        Gson gson = new Gson();
        // The three credential fields of this bean feed the provider below; if parsing gives null,
        // building the provider throws before any upload starts.
        StsResult stsResult = gson.fromJson(result, StsResult.class);

        String extension = String.valueOf(System.currentTimeMillis());
        // Object name is current millis plus the file's extension, e.g. "/x/a.jpg" at
        // 1500000000000 gives "1500000000000.jpg"; with no dot it is the millis alone.
        int position = localPath.lastIndexOf(".");
        if (position != -1) {
            extension = System.currentTimeMillis() + "." + localPath.substring(position + 1);
        }
        Date now = new Date();
        // The folder name follows the device's default time zone and locale, so the date is the
        // device's own.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String dateStr = sdf.format(now);
        String uploadPath = "Uploads/syl/release/" + dateStr + "/" + extension;
        // uploadPath is the bucket key; logoY is that same key without the leading "Uploads/" and
        // is the value saved on the info.
        String logoY = "syl/release/" + dateStr + "/" + extension;

        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(stsResult.AccessKeyId,
                stsResult.AccessKeySecret, stsResult.SecurityToken);
        ClientConfiguration config = new ClientConfiguration();
        // Fifteen-second connect and socket timeouts plus at most two retries bound how long the
        // background put can block.
        config.setConnectionTimeout(15 * 1000);
        config.setSocketTimeout(15 * 1000);
        config.setMaxConcurrentRequest(5);
        config.setMaxErrorRetry(2);

        OSS oss;
        // Endpoint and bucket come from these system properties when set, otherwise from the
        // built-in defaults.
        String endpoint = System.getProperty("syl.oss.endpoint", "https://oss-cn-shanghai.aliyuncs.com");
        oss = new OSSClient(activity, endpoint, credentialProvider, config);
        PutObjectRequest put = new PutObjectRequest(System.getProperty("syl.oss.bucket", "sylimg"), uploadPath, localPath);
        // putObject is the synchronous call and blocks its thread until the upload ends or fails,
        // so it runs on a background thread and the logo changes on the UI thread.
        AsyncTask.SERIAL_EXECUTOR.execute(() -> {
            try {
                PutObjectResult putResult = oss.putObject(put);
                activity.runOnUiThread(() -> {
                    if (successCode == 201) {
                        // State changes only after a successful put; on either exception the
                        // user is told and the logo stays as it was.
                        activity.info.logo_y = logoY;
                        DataModificationbActivity.loadImage(activity, localPath, activity.imgBusinesslogo);
                        activity.updateBusinessInfo(1, 0);
                    }
                });

                // These logs run on the background thread right after the post, so they can appear
                // before the UI update has run.
                Log.e("PutObject", "UploadSuccess");
                Log.e("ETag", putResult.getETag());
                Log.e("RequestId", putResult.getRequestId());
            } catch (ClientException clientException) {
                activity.runOnUiThread(() -> ToastUtils.show(activity, "上传失败"));
                clientException.printStackTrace();
            } catch (ServiceException e) {
                activity.runOnUiThread(() -> ToastUtils.show(activity, "上传失败"));
                e.printStackTrace();
            }
        });
    }
}
