// Stand-in for the PictureSelector 2.2.x library (com.luck.picture.lib; not served for the
// support library by any registry): one picking, started as the system's chooser over
// ACTION_GET_CONTENT for the media type asked for; the result comes back to the caller's
// onActivityResult with the given request code.
package com.luck.picture.lib;

import android.content.Intent;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class PictureSelectionModel {
    private final PictureSelector selector;
    private final int mimeType;
    private int maxSelectNum = 9;
    private List<LocalMedia> selection = new ArrayList<>();

    PictureSelectionModel(PictureSelector selector, int mimeType) {
        this.selector = selector;
        this.mimeType = mimeType;
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    public PictureSelectionModel selectionMedia(List<LocalMedia> selection) {
        this.selection = selection == null ? new ArrayList<LocalMedia>() : selection;
        return this;
    }

    public void forResult(int requestCode) {
        PictureSelector.keptSelection = new ArrayList<>(selection);
        PictureSelector.maxSelectNum = maxSelectNum;
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.addCategory(Intent.CATEGORY_OPENABLE);
        if (mimeType == PictureMimeType.ofImage()) {
            pick.setType("image/*");
        } else {
            pick.setType("*/*");
            pick.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*", "audio/*"});
        }
        pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectNum - selection.size() > 1);
        Intent chooser = Intent.createChooser(pick, null);
        if (selector.fragment != null) {
            selector.fragment.startActivityForResult(chooser, requestCode);
        } else {
            selector.activity.startActivityForResult(chooser, requestCode);
        }
    }
}
