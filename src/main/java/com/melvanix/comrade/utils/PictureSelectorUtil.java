/*
 * Launches the PictureSelector gallery from an activity or a fragment with the same options: media
 * type, a cap on the count and the items to mark as already chosen.
 */
package com.melvanix.comrade.utils;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * Opens the picture picker for publish and feedback forms. The picked items come back to the
 * caller's onActivityResult with PictureConfig.CHOOSE_REQUEST (188), read with
 * PictureSelector.obtainMultipleResult.
 */
public class PictureSelectorUtil {

    /**
     * @param mimeType   PictureMimeType.ofAll() or ofImage()
     * @param selectList the items already chosen, kept at the front of the result
     * @param maxNumber  how many items may be chosen in all
     */
    public static void createActivity(Activity activity, int mimeType, List<LocalMedia> selectList, int maxNumber) {
        // The builder calls only set options; forResult, which comes last, is what starts the
        // picker screen.
        PictureSelector.create(activity)
                .openGallery(mimeType)
                .maxSelectNum(maxNumber)
                .selectionMedia(selectList)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * As createActivity, with the result going to the fragment's onActivityResult.
     */
    public static void createFragment(Fragment fragment, int mimeType, List<LocalMedia> selectList, int maxNumber) {
        // Built from the fragment so the result returns to it; keep this option chain the same as
        // in createActivity so both callers get the same picker.
        PictureSelector.create(fragment)
                .openGallery(mimeType)
                .maxSelectNum(maxNumber)
                .selectionMedia(selectList)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }
}
