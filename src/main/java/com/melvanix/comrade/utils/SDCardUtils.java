/*
 * Finds or makes an audio folder inside the app's cache and returns its path for recordings.
 */
package com.melvanix.comrade.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * Locations of the app's cache files.
 */
public class SDCardUtils {

    /**
     * 录音缓存目录, ending with a separator so a file name can be appended. It lies in the app's
     * external cache when storage is mounted, else in its internal cache, and is made if missing.
     */
    public static String getCacheAudioPath(Context context) {
        File cache = null;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            cache = context.getExternalCacheDir();
        }
        // getExternalCacheDir can return null even when storage is mounted, so this one check
        // covers both that and the unmounted case.
        if (cache == null) {
            cache = context.getCacheDir();
        }
        File dir = new File(cache, "audio");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath() + File.separator;
    }
}
