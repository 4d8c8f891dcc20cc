/*
 * Takes the STS credential reply and uploads a local file to OSS under a date-stamped key built
 * from the current time and the file's extension. The upload runs on AsyncTask's serial executor.
 * On success, the stored path, without the Uploads/ prefix, is written on the UI thread into the
 * fragment field that the request code selects. Failures show a toast and leave the fragment's
 * state unchanged.
 */
package com.garrezo.syl.fragment;

import android.app.Activity;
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
import com.garrezo.syl.bean.ImgTrueAdress;
import com.garrezo.syl.bean.StsResult;
import com.garrezo.syl.net.Callbacks.ValueCallback;
import com.garrezo.syl.utils.JsonUtils;
import com.garrezo.syl.utils.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

final class OssUploadCallback implements ValueCallback {
    final BusinessRegisterFragment3 fragment;
    final String filePath;
    final int requestCode;

    OssUploadCallback(BusinessRegisterFragment3 fragment, String str, int i) {
        this.fragment = fragment;
        this.filePath = str;
        this.requestCode = i;
    }

    public final void accept(Object obj) {
        String result = JsonUtils.getResult(obj.toString());
        StsResult stsResult = new Gson().fromJson(result, StsResult.class);
        // With no extension the name is just the millisecond timestamp; otherwise it is a fresh
        // timestamp plus the extension, so photo.jpg gives something like 1234567890123.jpg.
        String str = String.valueOf(System.currentTimeMillis());
        int lastIndexOf = filePath.lastIndexOf(".");
        if (lastIndexOf != -1) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(System.currentTimeMillis());
            stringBuilder.append(".");
            stringBuilder.append(filePath.substring(lastIndexOf + 1));
            str = stringBuilder.toString();
        }
        Date date = new Date();
        // The date folder is formatted in the device's default time zone.
        String format = new SimpleDateFormat("yyyy-MM-dd").format(date);
        StringBuilder stringBuilder2 = new StringBuilder();
        stringBuilder2.append("Uploads/syl/release/");
        stringBuilder2.append(format);
        stringBuilder2.append("/");
        stringBuilder2.append(str);
        // The object key adds an Uploads/ prefix to the path the fragment stores. Both share the
        // same date folder and file name: Uploads/syl/release/yyyy-MM-dd/name versus
        // syl/release/yyyy-MM-dd/name.
        String objectKey = stringBuilder2.toString();
        StringBuilder stringBuilder4 = new StringBuilder();
        stringBuilder4.append("syl/release/");
        stringBuilder4.append(format);
        stringBuilder4.append("/");
        stringBuilder4.append(str);
        String savedPath = stringBuilder4.toString();
        // The temporary key id, secret and security token from the reply sign this client's
        // requests.
        OSSStsTokenCredentialProvider oSSStsTokenCredentialProvider = new OSSStsTokenCredentialProvider(stsResult.AccessKeyId, stsResult.AccessKeySecret, stsResult.SecurityToken);
        ClientConfiguration clientConfiguration = new ClientConfiguration();
        // This client uses 15-second connect and socket timeouts, up to 5 concurrent requests and
        // 2 retries on error.
        clientConfiguration.setConnectionTimeout(15000);
        clientConfiguration.setSocketTimeout(15000);
        clientConfiguration.setMaxConcurrentRequest(5);
        clientConfiguration.setMaxErrorRetry(2);
        // The endpoint and bucket can be overridden through system properties; otherwise they fall
        // back to the Shanghai endpoint and the sylimg bucket.
        OSS oSSClient = new OSSClient(fragment.getContext(), System.getProperty("syl.oss.endpoint", "https://oss-cn-shanghai.aliyuncs.com"), oSSStsTokenCredentialProvider, clientConfiguration);
        PutObjectRequest putObjectRequest = new PutObjectRequest(System.getProperty("syl.oss.bucket", "sylimg"), objectKey, filePath);
        // putObject is synchronous and blocks its thread until the upload ends, so it runs on a
        // background thread, one upload after another; the paths are recorded on the UI thread.
        Activity host = fragment.getActivity();
        AsyncTask.SERIAL_EXECUTOR.execute(() -> {
            try {
                PutObjectResult putObject = oSSClient.putObject(putObjectRequest);
                // host is captured before the task runs, so results are posted to the activity
                // that was attached when the reply arrived.
                host.runOnUiThread(() -> {
                    // Request codes map to fields: 201 sets the logo, 202 the business license and
                    // 203 the food license, and 204 appends a record pairing the local and stored
                    // paths. Any other code records nothing.
                    if (requestCode == 201) {
                        fragment.businessLogoPath = savedPath;
                    } else if (requestCode == 202) {
                        fragment.businessLicensePath = savedPath;
                    } else if (requestCode == 203) {
                        fragment.foodLicensePath = savedPath;
                    } else if (requestCode == 204) {
                        fragment.uploadedImages.add(new ImgTrueAdress(filePath, savedPath));
                    }
                });
                // These logs run on the background thread, and the UI update may still be only
                // queued at that point.
                Log.e("PutObject", "UploadSuccess");
                Log.e("ETag", putObject.getETag());
                Log.e("RequestId", putObject.getRequestId());
            } catch (ClientException e) {
                host.runOnUiThread(() -> ToastUtils.show(host, "上传失败"));
                e.printStackTrace();
            } catch (ServiceException e2) {
                host.runOnUiThread(() -> ToastUtils.show(host, "上传失败"));
                e2.printStackTrace();
            }
        });
    }
}
