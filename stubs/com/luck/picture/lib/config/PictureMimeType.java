// Stand-in for the PictureSelector 2.2.x library (com.luck.picture.lib; not served for the
// support library by any registry): which media a picking offers, and the kind of a picked
// item (1 image, 2 video, 3 audio) from its MIME type.
package com.luck.picture.lib.config;

public class PictureMimeType {

    public static int ofAll() {
        return 0;
    }

    public static int ofImage() {
        return 1;
    }

    public static int pictureToVideo(String pictureType) {
        if (pictureType != null && pictureType.startsWith("video")) {
            return 2;
        }
        if (pictureType != null && pictureType.startsWith("audio")) {
            return 3;
        }
        return 1;
    }
}
