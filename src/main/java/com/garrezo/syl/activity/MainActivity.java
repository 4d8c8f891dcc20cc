/*
 * Launch screen. On a first run, marked by an empty "first" preference, it shows a privacy dialog
 * with two tappable links before asking for anything; on later runs it asks at once for the seven
 * runtime permissions. The answers come back to onRequestPermissionsResult under request code 104,
 * the code requestPermissionList sends. If every permission is granted, a first run opens
 * BootPageActivity and finishes, while a later run posts LoginRouteRunnable on handler after one
 * second. A denial shows a settings dialog instead. Both paths depend on firstFlag, which is read
 * in onCreate.
 */
package com.garrezo.syl.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentActivity;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Display;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gyf.barlibrary.ImmersionBar;
import com.garrezo.syl.R;
import com.garrezo.syl.base.BaseActivity;
import com.garrezo.syl.utils.ConfirmDialog;
import com.garrezo.syl.utils.PermissionHelper;
import com.garrezo.syl.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends FragmentActivity {
    String firstFlag = "";

    /**
     * Keep this order: onRequestPermissionsResult picks its settings message by index into this
     * array, and treats indexes 2–3 (storage) and 4–5 (location) as pairs.
     */
    static final String[] permissions = new String[]{
            Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.CALL_PHONE};
    /**
     * The handler is created on the main thread, so runnables posted to it run there. onDestroy
     * clears any that are still waiting.
     */
    Handler handler = new Handler();

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for other request codes, and empty results such as those from an interrupted
        // request, are ignored.
        if (requestCode == 104 && grantResults.length > 0) {
            List<String> deniedPermissions = new ArrayList<>();
            for (int i = 0; i < grantResults.length; i++) {
                int result = grantResults[i];
                // Here permissions is the method parameter, matched to grantResults by index. The
                // static array is reached below as MainActivity.permissions.
                String perm = permissions[i];
                if (result != PackageManager.PERMISSION_GRANTED) {
                    deniedPermissions.add(perm);
                }
            }
            if (deniedPermissions.isEmpty()) {
                // An empty flag means this is the privacy-dialog path. firstFlag is not read again
                // after onCreate.
                if ("".equals(firstFlag)) {
                    Intent intent = new Intent(MainActivity.this, BootPageActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    // The runnable waits 1000 ms. If the activity is destroyed first, onDestroy
                    // removes the runnable before it runs.
                    handler.postDelayed(new LoginRouteRunnable(this), 1000);
                }
            } else {
                // The phone-state, camera and storage branches return, so the first of those
                // denials found shows one dialog. The location and call-phone branches do not
                // return, so the loop goes on: with both location and call phone denied, two
                // dialogs are shown.
                for (String perm : deniedPermissions) {
                    if (perm.equals(MainActivity.permissions[0])) {
                        PermissionHelper.showSettingsDialog(this, "开启读取手机状态的权限", "读取手机状态权限已经被禁止，请在权限管理中开启。现在设置？");
                        return;
                    } else if (perm.equals(MainActivity.permissions[1])) {
                        PermissionHelper.showSettingsDialog(this, "开启相机权限", "相机权限已经被禁止，请在权限管理中开启。现在设置？");
                        return;
                    } else if (perm.equals(MainActivity.permissions[2]) || perm.equals(MainActivity.permissions[3])) {
                        PermissionHelper.showSettingsDialog(this, "开启存储权限", "存储已经被禁止，请在权限管理中开启。现在设置？");
                        return;
                    } else if (perm.equals(MainActivity.permissions[4]) || perm.equals(MainActivity.permissions[5])) {
                        PermissionHelper.showSettingsDialog(this, "开启定位权限", "定位已经被禁止，请在权限管理中开启。现在设置？");
                    } else if (perm.equals(MainActivity.permissions[6])) {
                        PermissionHelper.showSettingsDialog(this, "开启拨打电话权限", "拨打电话已经被禁止，请在权限管理中开启。现在设置？");
                    }
                }
            }
        }
    }

    @BindView(R.id.status_bar_view)
    View statusBarView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        ImmersionBar.with(this).statusBarView(statusBarView).init();
        // An empty value, which is the default, marks a first launch.
        firstFlag = SpUtils.getValue("first", "");
        if ("".equals(firstFlag)) {
            final ConfirmDialog dialog = new ConfirmDialog(this);
            TextView tvTip = (TextView) dialog.findViewById(R.id.tv_privacy_tips);
            TextView btnExit = (TextView) dialog.findViewById(R.id.btn_exit);
            TextView btnEnter = (TextView) dialog.findViewById(R.id.btn_enter);

            dialog.show();
            String tipTxt = MainActivity.this.getResources().getString(R.string.privacy_tips);
            String txt1 = MainActivity.this.getResources().getString(R.string.privacy_tips_key1);
            String txt2 = MainActivity.this.getResources().getString(R.string.privacy_tips_key2);

            // Both key strings must occur in privacy_tips. Each span starts where its key starts
            // and covers the key's length: a key found at 10 with length 6 covers 10 to 16.
            int start1 = tipTxt.indexOf(txt1);
            int start2 = tipTxt.indexOf(txt2);

            SpannableString spannedString = new SpannableString(tipTxt);
            spannedString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.blue119EFC)), start1, start1 + txt1.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            spannedString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.blue119EFC)), start2, start2 + txt2.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            // The true argument makes 16 a size in dip rather than in pixels.
            spannedString.setSpan(new AbsoluteSizeSpan(16, true), start1, start1 + txt1.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            spannedString.setSpan(new AbsoluteSizeSpan(16, true), start2, start2 + txt2.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            // These clickable spans react to taps only because the LinkMovementMethod below is set
            // on the text view.
            spannedString.setSpan(new AgreementSpan(this), start1, start1 + txt1.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            spannedString.setSpan(new PrivacySpan(this), start2, start2 + txt2.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

            //设置可点击文字背景色透明
            tvTip.setHighlightColor(Color.TRANSPARENT);
            // 点击的时候更改textView中超链接的显示特色
            tvTip.setMovementMethod(LinkMovementMethod.getInstance());
            //显示到textView
            tvTip.setText(spannedString);

            Display d = getWindowManager().getDefaultDisplay();  //为获取屏幕宽、高
            android.view.WindowManager.LayoutParams p = dialog.getWindow().getAttributes();  //获取对话框当前的参数值
            // For example, a display 1080 pixels wide gives 820 (820.8 truncated by the int cast).
            p.width = (int) (d.getWidth() * 0.76);    //宽度设置为屏幕的0.76
            dialog.getWindow().setAttributes(p);     //设置生效

            btnExit.setOnClickListener(new ExitClickListener(MainActivity.this, dialog));
            btnEnter.setOnClickListener(new ConfirmClickListener(MainActivity.this, dialog));
        } else {
            checkPermissions();
        }

        // MainActivity is not a BaseActivity, so it adds itself to the shared activities list by
        // hand. The contains check stops it being added twice, and onDestroy removes it.
        if (!BaseActivity.activities.contains(this)) {
            BaseActivity.activities.add(this);
        }
    }

    /**
     * The user accepted the privacy terms: go on as on any later launch, by asking for the
     * permissions. firstFlag stays empty, so granting them leads to BootPageActivity.
     */
    final void onAgreementConfirmed() {
        checkPermissions();
    }

    final void checkPermissions() {
        PermissionHelper.checkPermissions(this, permissions, new PermissionCallback(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ImmersionBar.with(this).destroy();
        BaseActivity.activities.remove(this);
        // Cancels a waiting LoginRouteRunnable so it cannot start routing after the activity is
        // gone.
        handler.removeCallbacksAndMessages(null);
    }

    static void requestPermissionList(MainActivity activity, List<String> permissionList) {
        // Uses request code 104, the code onRequestPermissionsResult checks. Because the array
        // passed to toArray has the list's size, that same array is filled and returned.
        ActivityCompat.requestPermissions(activity, permissionList.toArray(new String[permissionList.size()]), 104);
    }
}
