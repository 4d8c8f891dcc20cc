/*
 * Walks the business and supplier mine screens through their rows against the test server.
 * Customer service opens an H5 page with a fixed url, Settings and About show the built version,
 * and feedback answers with an error toast. The update row first reports the app as current; after
 * publishVersion2 adds a newer row to the server's app_versions table, it shows an update dialog.
 * In the business test the dialog's button posts notification 10000, downloads the package into
 * the app's download path and starts the installer. publishVersion2 has to run before the second
 * tap, since the check only sees versions already in the table.
 */
package com.garrezo.syl.activity;

import static com.garrezo.syl.activity.Taps.dropStarted;
import static com.garrezo.syl.activity.Taps.put;
import static com.garrezo.syl.activity.Taps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.garrezo.syl.JobTestBase;
import com.garrezo.syl.MyApplication;
import com.garrezo.syl.R;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Settings and SupplierMine rows: version, about, feedback, customer service and the update check. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends JobTestBase {

    /** The server's newest version becomes 2.0, its package served from the server. */
    private byte[] publishVersion2() {
        // The package body is a short byte string; its length is stored as file_size and later
        // compared with the downloaded file's length.
        byte[] apk = "PK-syl-2.0-package".getBytes();
        Map<String, Object> version = new LinkedHashMap<>();
        version.put("version", "2.0");
        version.put("version_num", 2L);
        version.put("update_time", "2024-06-01");
        version.put("file_name", "syl_2.0.apk");
        version.put("file_size", (long) apk.length);
        version.put("update_content", "新增online客服\n修复已知问题");
        // The value put returns for this path becomes download_url, which the dialog's update
        // button later downloads from.
        version.put("download_url", put("/download/syl_2.0.apk", apk));
        server.table("app_versions").add(version);
        return apk;
    }

    @Test
    public void settingsShowTheVersionAboutFeedbackAndDownloadANewerVersion() throws InterruptedException {
        prefs("logintype", "businesstype");
        prefs("token", server.newToken("business", 1));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        dropStarted();
        tap(home.findViewById(R.id.tv_mine));
        tap(home.findViewById(R.id.txt_serviecefill));
        assertEquals("https://cschat-ccs.aliyun.com/index.htm?tntInstId=YOUR_TNT_INST_ID&scene=YOUR_SCENE_ID",
                next(H5Activity.class).getIntent().getStringExtra("url"));

        tap(home.findViewById(R.id.img_setting));
        SettingActivity settings = next(SettingActivity.class);
        assertEquals("V1.0", settings.txtVersion.getText().toString());
        tap(settings.findViewById(R.id.rl_aboutus));
        AboutUsActivity about = next(AboutUsActivity.class);
        // The version name and the build number are joined with a bar, so both labels are checked
        // in one assertion.
        assertEquals("版本：v1.0|构建号1", about.txtVersion.getText() + "|" + about.txtVersionnum.getText());

        tap(settings.findViewById(R.id.rl_feedback));
        assertEquals("ErrMsg is: 意见反馈服务暂不可用", ShadowToast.getTextOfLatestToast());

        tap(settings.findViewById(R.id.rl_update));
        // With no newer row in app_versions, the check ends in the current-version toast; polling
        // waits for the server's reply.
        waitUntil(() -> "已是最新版本".equals(ShadowToast.getTextOfLatestToast()));

        byte[] apk = publishVersion2();
        tap(settings.findViewById(R.id.rl_update));
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog update = ShadowDialog.getLatestDialog();
        assertEquals("更新系统V2.0", ((TextView) update.findViewById(R.id.txt_versionnum)).getText().toString());
        // Each line of update_content comes back followed by a newline, so the dialog text ends
        // with one more newline than the published value.
        assertEquals("新增online客服\n修复已知问题\n", ((TextView) update.findViewById(R.id.txt_updescrible)).getText().toString());
        update.findViewById(R.id.txt_upversion).performClick();
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification is checked right after the click, so it is already posted before the
        // download has finished.
        assertNotNull(shadowOf(notifications).getNotification(10000));
        // The package comes from the server through okhttputils, then goes to the installer through
        // the app's FileProvider.
        File file = new File(MyApplication.downloadPath, "syl_2.0.apk");
        // The download runs in the background. The test waits until the file's length equals the
        // package's byte count, then for the installer intent to be started.
        waitUntil(() -> file.length() == apk.length);
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The installer intent carries the package-archive MIME type and a content uri under the
        // app's file provider authority.
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("com.garrezo.syl.fileprovider", install.getData().getAuthority());
    }

    @Test
    public void supplierMinesRowsOpenAboutFeedbackAndTheUpdateCheck() {
        // On the supplier side, About, feedback and the update check are rows of SupplierMine on
        // the home screen itself, with no Settings screen in between; ss_id selects the store.
        prefs("logintype", "suppliertype");
        prefs("stoken", server.newToken("administrator", 1));
        prefs("ss_id", "1");
        SupplierHomeActivity home = Robolectric.buildActivity(SupplierHomeActivity.class).setup().get();
        dropStarted();
        tap(home.findViewById(R.id.rb_mine));
        tap(home.findViewById(R.id.rl_aboutus));
        next(AboutUsActivity.class);
        tap(home.findViewById(R.id.rl_feedback));
        assertEquals("ErrMsg is: 意见反馈服务暂不可用", ShadowToast.getTextOfLatestToast());

        // Only the dialog's version label is checked here; nothing is downloaded.
        publishVersion2();
        tap(home.findViewById(R.id.rl_checkupdate));
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("更新系统V2.0", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_versionnum)).getText().toString());
    }
}
