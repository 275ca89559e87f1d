/*
 * Opens the system share chooser for a file, which goes out as a content URI instead of a raw
 * path.
 */
package com.hx.lib_common.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

public class IntentUtils {

    /**
     * 分享文件，经由清单中 authority 为 包名前缀 + ".fileprovider" 的 FileProvider
     */
    public static void shareFile(Activity activity, String authorityPrefix, String path) {
        // The authority must match one declared for a FileProvider in the manifest, and the file
        // must lie under its configured paths; otherwise getUriForFile throws
        // IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(activity, authorityPrefix + ".fileprovider", new File(path));
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // Without this grant the receiving app could not read the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(intent, "分享文件"));
    }
}
