/*
 * Installs an app update when clicked. It first validates the file name from the VersionBean. It
 * then either opens an already complete download, or deletes any partial copy and starts a fresh
 * download. The dialog is dismissed on every path, including when the name is rejected.
 */
package com.garrezo.syl.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import com.garrezo.syl.MyApplication;
import com.garrezo.syl.bean.VersionBean;

import java.io.File;

final class VersionInstallClickListener implements View.OnClickListener {
    final VersionBean bean;
    final Context context;
    final AlertDialog dialog;

    VersionInstallClickListener(VersionBean bean, Context context, AlertDialog dialog) {
        this.bean = bean;
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // A rejected name skips both the download and the install.
        if (!isPlainFileName(this.bean.file_name)) {
            this.dialog.dismiss();
            return;
        }
        File file = new File(MyApplication.downloadPath, this.bean.file_name);
        // Re-download unless a complete copy of the update is already on disk
        if (!file.exists() || !UpdateDownloader.isDownloadComplete(file, this.bean.file_size)) {
            // delete simply returns false when no file exists, so the missing-file case needs no
            // separate branch.
            file.delete();
            UpdateDownloader.downloadAndNotify(this.bean.download_url, this.context, this.bean.file_name, this.bean.file_size);
        } else {
            // The application context is used here rather than the listener's context.
            FileOpener.open(MyApplication.getContext(), file.getAbsolutePath());
        }
        this.dialog.dismiss();
    }

    /**
     * Accepts only a bare name with no directory part. For example, "update.apk" passes, while
     * "a/update.apk" fails because getName returns "update.apk". null, "", "." and ".." are
     * refused outright.
     */
    private static boolean isPlainFileName(String name) {
        return name != null && !name.isEmpty() && !".".equals(name) && !"..".equals(name)
                && new File(name).getName().equals(name);
    }
}
