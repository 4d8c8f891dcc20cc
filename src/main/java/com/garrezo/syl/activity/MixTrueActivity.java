/*
 * Edits mixed text and images in a rich-text editor. Adding images first hides the keyboard, then
 * opens the Matisse picker (up to 100 images, camera allowed) with request code 9527. For each
 * returned path, onActivityResult shows the progress dialog and requests an OSS STS token, passing
 * the path and its index to OssUploadCallback2. Completing turns the editor contents into an HTML
 * string and stores it in the static content field. It also sets
 * AddGoodsActivity.pictureTextStatus to 1 and finishes, so the result is passed through static
 * state rather than an Intent result.
 */
package com.garrezo.syl.activity;

import android.app.ActivityManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.PowerManager;
import android.support.annotation.Nullable;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sendtion.xrichtext.RichTextEditor;
import com.garrezo.syl.R;
import com.garrezo.syl.base.BaseActivity;
import com.garrezo.syl.utils.HttpUtils;
import com.garrezo.syl.utils.MatisseGlideLoader;
import com.garrezo.syl.utils.ToastUtils;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 多图混排
 */
public class MixTrueActivity extends BaseActivity {

    @BindView(R.id.et_new_content)
    RichTextEditor et_new_content;

    /**
     * 屏幕宽度
     */
    private int screenWidth;
    /**
     * 屏幕高度
     */
    private int screenHeight;

    List<String> selectedPaths;

    ProgressDialog progressDialog;

    /**
     * Static, so the last completed HTML outlives this activity after finish.
     */
    public static String content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mix_true);
        ButterKnife.bind(this);
        //获得手机屏幕宽度
        WindowManager wm = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;

        //获得手机屏幕高度
        WindowManager wh = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dw = new DisplayMetrics();
        wh.getDefaultDisplay().getMetrics(dw);
        screenHeight = dw.heightPixels;
        // Touches outside the dialog do not close it during the upload.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("正在上传图片...");
        progressDialog.setCanceledOnTouchOutside(false);
        // Deletion of images in the editor is reported to MixTrueEditorCallback.
        et_new_content.setOnRtImageDeleteListener(new MixTrueEditorCallback(this));

    }

    @OnClick({R.id.img_back, R.id.txt_addimg,R.id.txt_completed})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.txt_addimg:
                // The keyboard is hidden only when the manager is active and a view has focus,
                // because getCurrentFocus can be null.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null && imm.isActive() && getCurrentFocus() != null) {
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                Context appContext = getApplicationContext();
                int width = appContext.getResources().getDisplayMetrics().widthPixels;
                // Grid cells aim for a quarter of the screen width; for example, 1080 px gives 270
                // px.
                int dimen = width / 4;

                // The request code 9527 must match the check in onActivityResult.
                Matisse.from(MixTrueActivity.this)
                        .choose(MimeType.ofImage())//只显示图片类型
                        .maxSelectable(100)
                        .countable(true)
                        .gridExpectedSize(dimen)
                        .thumbnailScale(0.85f)
                        .captureStrategy(new com.zhihu.matisse.internal.entity.CaptureStrategy("com.sendtion.matisse.fileproviders"))
                        .imageEngine(new MatisseGlideLoader())
                        .capture(true)
                        .forResult(9527);
                break;
            case R.id.txt_completed:
                content = getEditorHtml();
                // Only the length is checked, so text made only of spaces still passes.
                if (content.length()==0){
                    ToastUtils.showToast(this, "请输入内容");
                    return;
                }
                AddGoodsActivity.pictureTextStatus = 1;
                finish();

                break;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Any exception in this block is printed and swallowed, so onStop always completes.
        try {
            Context appContext = getApplicationContext();
            ActivityManager activityManager = (ActivityManager) appContext.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningTaskInfo> runningTaskInfoList = activityManager.getRunningTasks(1);
            boolean isApp = true;
            if (!runningTaskInfoList.isEmpty() && !runningTaskInfoList.get(0).topActivity.getPackageName().equals(appContext.getPackageName())) {
                isApp = false;
            }
            if (isApp) {
                android.os.PowerManager pm = (PowerManager) getApplicationContext().getSystemService(Context.POWER_SERVICE);
                pm.isScreenOn();
            }
            if (disposable!=null){
                if (disposable.isDisposed()){
                    disposable.dispose();
                }
            }
            if (uploadDisposable!=null){
                if (uploadDisposable.isDisposed()){
                    uploadDisposable.dispose();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private io.reactivex.disposables.Disposable disposable;
    private io.reactivex.disposables.Disposable uploadDisposable;

    /**
     * 组装更新之后的文本内容
     */
    private String getEditorHtml() {
        StringBuilder sb = new StringBuilder();
        try {
            List<RichTextEditor.EditData> list = et_new_content.buildEditData();
            for (RichTextEditor.EditData value : list) {
                // A block with text is never also written as an image, because text is checked
                // first.
                if (null != value.inputStr) {
                    sb.append(value.inputStr);
                } else if (null != value.imagePath) {
                    sb.append("<img src=\"").append(value.imagePath).append("\"/>");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sb.toString();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Runs for request 9527 whenever data is non-null, whatever the resultCode is.
        if (requestCode == 9527 && data != null) {
            progressDialog.show();
            et_new_content.measure(0, 0);
            // Reads the picked file paths under the extra key the picker writes them to.
            selectedPaths = data.getStringArrayListExtra("extra_result_selection_path");
            for (int i = 0; i < selectedPaths.size(); i++) {
                String selectPath = selectedPaths.get(i);
                // The index goes to the callback so it can tell which image of the batch it is
                // handling.
                final int temp = i;

                Map<String, String> paramMap = new HashMap<>();
                // Sends one token request per image with no parameters; three picked images give
                // three requests, each callback holding its own path and index.
                HttpUtils.sendRequest("/oss/get_sts_token", MixTrueActivity.this, "GET", paramMap,new OssUploadCallback2(this,selectPath,temp));


            }
        }
    }
}
