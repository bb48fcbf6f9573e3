// Stand-in for the PictureSelector 2.2.x library (com.luck.picture.lib; not served for the
// support library by any registry): clearing the picker's cache files.
package com.luck.picture.lib.tools;

import android.content.Context;

public class PictureFileUtils {

    /** This picker writes no compressed or cropped copies, so there is nothing to delete. */
    public static void deleteCacheDirFile(Context context) {
    }
}
