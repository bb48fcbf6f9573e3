// Stand-in for the PictureSelector 2.2.x library (com.luck.picture.lib; not served for the
// support library by any registry): one picked item, its path (a file path, or the content
// address the system picker gave) and its MIME type.
package com.luck.picture.lib.entity;

public class LocalMedia {
    private String path;
    private String compressPath;
    private String cutPath;
    private String pictureType;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }

    public void setCutPath(String cutPath) {
        this.cutPath = cutPath;
    }

    /** This picker neither compresses nor crops, so no item counts as compressed. */
    public boolean isCompressed() {
        return false;
    }

    public String getPictureType() {
        return pictureType;
    }

    public void setPictureType(String pictureType) {
        this.pictureType = pictureType;
    }
}
