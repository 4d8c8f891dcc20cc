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
import com.garrezo.syl.bean.ImgTrueAdress;
import com.garrezo.syl.bean.MediaUploadBean;
import com.garrezo.syl.bean.StsResult;
import com.garrezo.syl.net.Callbacks;
import com.garrezo.syl.utils.JsonUtils;
import com.garrezo.syl.utils.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Handles the STS credential response for one selected file. It uploads the file, and on success
 * adds it to the activity's image list and media adapter.
 */
final class OssUploadHandler implements Callbacks.ValueCallback
{
    final TrueEnvironementActivity activity;
    final String filePath;
    final int uploadType;
    final int position;

    /**
     * index is the file's position in activity.selectedPaths; only the upload at the last position
     * closes the dialog.
     */
    OssUploadHandler(TrueEnvironementActivity trueenvironementactivity, String path, int index)
    {
        activity = trueenvironementactivity;
        filePath = path;
        uploadType = 204;
        position = index;
    }

    // Uploads the file to OSS with the STS credentials from the response
    @Override
    public final void accept(Object obj)
    {
        String json = JsonUtils.getResult(obj.toString());
        StsResult stsResult = new Gson().fromJson(json, StsResult.class);
        String fileName = String.valueOf(System.currentTimeMillis());
        // The new name keeps only the extension, prefixed with the current millis, so "/x/pic.jpg"
        // becomes "<millis>.jpg". With no dot in the path the name is the millis alone.
        int i = filePath.lastIndexOf(".");
        if (i != -1)
        {
            fileName = (new StringBuilder()).append(System.currentTimeMillis()).append(".").append(filePath.substring(i + 1)).toString();
        }
        Date date = new Date();
        // The day folder uses yyyy-MM-dd in the device's default time zone.
        String day = (new SimpleDateFormat("yyyy-MM-dd")).format(date);
        String objectKey = (new StringBuilder("Uploads/syl/release/")).append(day).append("/").append(fileName).toString();
        // Same path without the "Uploads/" prefix; this is the value stored with the image.
        String relativePath = (new StringBuilder("syl/release/")).append(day).append("/").append(fileName).toString();
        OSSStsTokenCredentialProvider provider = new OSSStsTokenCredentialProvider(stsResult.AccessKeyId, stsResult.AccessKeySecret, stsResult.SecurityToken);
        ClientConfiguration configuration = new ClientConfiguration();
        // Connect and socket timeouts are 15 s each, with at most 5 parallel requests and 2
        // retries per request.
        configuration.setConnectionTimeout(15000);
        configuration.setSocketTimeout(15000);
        configuration.setMaxConcurrentRequest(5);
        configuration.setMaxErrorRetry(2);
        OSS oss = new OSSClient(activity, System.getProperty("syl.oss.endpoint", "https://oss-cn-shanghai.aliyuncs.com"), provider, configuration);
        PutObjectRequest request = new PutObjectRequest(System.getProperty("syl.oss.bucket", "sylimg"), objectKey, filePath);
        // putObject blocks until the upload ends, so it runs on a background thread, one upload
        // after another, and the list updates run on the UI thread after it succeeds.
        AsyncTask.SERIAL_EXECUTOR.execute(() ->
        {
            try
            {
                PutObjectResult putResult = oss.putObject(request);
                activity.runOnUiThread(() ->
                {
                    if (uploadType == 204)
                    {
                        activity.images.add(new ImgTrueAdress(filePath, relativePath));
                        MediaUploadBean bean = new MediaUploadBean(1, filePath, relativePath);
                        activity.mediaAdapter.addData(bean);
                        // The last file is done: close the progress dialog and append the trailing item
                        if (position == activity.selectedPaths.size() - 1)
                        {
                            if (activity.progressDialog != null && activity.progressDialog.isShowing())
                            {
                                activity.progressDialog.dismiss();
                            }
                            activity.mediaAdapter.addData(new MediaUploadBean(2));
                        }
                    }
                });
                Log.e("PutObject", "UploadSuccess");
                Log.e("ETag", putResult.getETag());
                Log.e("RequestId", putResult.getRequestId());
                return;
            }
            catch (ClientException | ServiceException exception)
            {
                // On any failure the dialog closes and the user is told; the last file's failure
                // still appends the trailing item.
                activity.runOnUiThread(() ->
                {
                    if (activity.progressDialog != null && activity.progressDialog.isShowing())
                    {
                        activity.progressDialog.dismiss();
                    }
                    ToastUtils.show(activity, "上传失败");
                    if (position == activity.selectedPaths.size() - 1)
                    {
                        activity.mediaAdapter.addData(new MediaUploadBean(2));
                    }
                });
                exception.printStackTrace();
                return;
            }
        });
    }
}
