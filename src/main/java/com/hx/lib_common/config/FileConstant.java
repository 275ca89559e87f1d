/*
 * Builds storage paths that end with a separator. getFilePath gives a folder named after the
 * package under the storage root, for example root/com.example.app/, and creates it if it is
 * missing.
 */
package com.hx.lib_common.config;

import android.os.Environment;

import com.blankj.utilcode.util.AppUtils;

import java.io.File;

public class FileConstant {

    /**
     * 存储卡根目录
     */
    public static String getSDPath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator;
    }

    /**
     * 下载文件存放的目录
     */
    public static String getFilePath() {
        File dir = new File(getSDPath() + AppUtils.getAppPackageName());
        // The result is ignored, so a folder that already exists does no harm.
        dir.mkdirs();
        return dir.getAbsolutePath() + File.separator;
    }
}
