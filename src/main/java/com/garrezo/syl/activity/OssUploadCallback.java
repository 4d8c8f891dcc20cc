/*
 * Uploads one picked file to OSS with temporary STS credentials from the response. The object goes
 * under a folder for the current day, then the image list is updated on the UI thread. position is
 * the file's index in activity.selectedImagePaths, and the file at the last index decides when the
 * progress dialog closes and the add tile comes back.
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
import com.garrezo.syl.bean.MediaUploadBean;
import com.garrezo.syl.bean.StsResult;
import com.garrezo.syl.net.Callbacks;
import com.garrezo.syl.utils.JsonUtils;
import com.garrezo.syl.utils.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

final class OssUploadCallback implements Callbacks.ValueCallback {
	final AddGoodsActivity activity;
	/**
	 * filePath is the local file; it is stored in ImgTrueAdress and in the tile beside the net
	 * URL.
	 */
	final String       filePath;
	final int          successStatusCode;
	final int          position;

	OssUploadCallback(AddGoodsActivity activity, String filePath, int position) {
		this.activity = activity;
		this.filePath = filePath;
		this.successStatusCode = 204;
		this.position = position;
	}

	@Override
	public final void accept(Object result) {
		String json = JsonUtils.getData(result.toString());
		StsResult stsResult = new Gson().fromJson(json, StsResult.class);
		// This millis-only name is kept when the path has no dot.
		String fileName = String.valueOf(System.currentTimeMillis());
		// The object name is the current millis plus the file's extension: "/x/a.jpg" becomes
		// "<millis>.jpg". A path with no dot gives the millis alone.
		int idx = filePath.lastIndexOf(".");
		if (idx != -1) {
			fileName = System.currentTimeMillis() + "." + filePath.substring(idx + 1);
		}
		Date date = new Date();
		// SimpleDateFormat uses the device's default time zone, so the day folder follows local
		// time.
		String dateStr = new SimpleDateFormat("yyyy-MM-dd").format(date);
		// The object key carries the "Uploads/" prefix, but the netUrl kept in the list and tile
		// leaves it out.
		String uploadFilePath = "Uploads/syl/release/" + dateStr + "/" + fileName;
		String netUrl = "syl/release/" + dateStr + "/" + fileName;
		OSSCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(stsResult.AccessKeyId, stsResult.AccessKeySecret, stsResult.SecurityToken);
		ClientConfiguration conf = new ClientConfiguration();
		// Each connection and socket times out after 15 s, with at most 5 requests at once and 2
		// retries on error.
		conf.setConnectionTimeout(15 * 1000);
		conf.setSocketTimeout(15 * 1000);
		conf.setMaxConcurrentRequest(5);
		conf.setMaxErrorRetry(2);
		// The endpoint and bucket can be overridden through system properties and otherwise take
		// the given defaults.
		OSS oss = new OSSClient(activity, System.getProperty("syl.oss.endpoint", "https://oss-cn-shanghai.aliyuncs.com"), credentialProvider, conf);
		PutObjectRequest put = new PutObjectRequest(System.getProperty("syl.oss.bucket", "sylimg"), uploadFilePath, filePath);
		// putObject is the synchronous OSS call and blocks its thread until the upload ends, so it
		// runs on a background thread, one upload after another; the views change on the UI thread.
		AsyncTask.SERIAL_EXECUTOR.execute(() -> {
			try {
				PutObjectResult putResult = oss.putObject(put);
				// Adapter and list changes go to the UI thread, because RecyclerView adapters must
				// be changed on the main thread.
				activity.runOnUiThread(() -> {
					if (successStatusCode == 204) {
						activity.uploadedImages.add(new ImgTrueAdress(filePath, netUrl));
						MediaUploadBean uploadBean = new MediaUploadBean(1, filePath, netUrl);
						activity.adapter.addData(uploadBean);
						// Only the upload at the last index closes the dialog and appends the
						// type-2 add tile, so that tile sits after the new images.
						if (position == activity.selectedImagePaths.size() - 1) {
							if (activity.progressDialog != null && activity.progressDialog.isShowing()) {
								activity.progressDialog.dismiss();
							}
							activity.adapter.addData(new MediaUploadBean(2));
						}
					}
				});
				// These logs are written after the UI work has been posted, so they may come
				// before it runs.
				Log.e("PutObject", "UploadSuccess");
				Log.e("ETag", putResult.getETag());
				Log.e("RequestId", putResult.getRequestId());
			} catch (ClientException | ServiceException e) {
				// 本地异常如网络异常等，或服务异常
				activity.runOnUiThread(() -> {
					// A failure at any position closes the dialog, unlike success, which closes it
					// only at the last index.
					if (activity.progressDialog != null && activity.progressDialog.isShowing()) {
						activity.progressDialog.dismiss();
					}
					ToastUtils.show(activity, "上传失败");
					// The add tile is restored after a failure at the last index, so the list
					// still ends with it.
					if (position == activity.selectedImagePaths.size() - 1) {
						activity.adapter.addData(new MediaUploadBean(2));
					}
				});
				e.printStackTrace();
			}
		});
	}
}
