package com.garrezo.syl.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;
import android.webkit.MimeTypeMap;

import java.io.File;

/**
 * Hands a downloaded file (usually the update APK) to the app that views or installs it.
 */
public final class FileOpener {

    /**
     * Starts an ACTION_VIEW intent for the file at path. From Android 7 the file goes out as a
     * content URI of the app's FileProvider (authority com.garrezo.syl.fileprovider, the one
     * MediaItemClickListener names), with read permission granted to the receiver.
     */
    public static void open(Context context, String path) {
        File file = new File(path);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, "com.garrezo.syl.fileprovider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, getMimeType(file.getName()));
        context.startActivity(intent);
    }

    private static String getMimeType(String name) {
        String extension = MimeTypeMap.getFileExtensionFromUrl(name).toLowerCase();
        if ("apk".equals(extension)) {
            return "application/vnd.android.package-archive";
        }
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        return type == null ? "*/*" : type;
    }
}
