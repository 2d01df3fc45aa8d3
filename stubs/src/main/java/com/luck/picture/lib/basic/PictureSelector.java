/*
 * Stand-in for PictureSelector (com.luck.picture.lib.basic), which the Maven registry does not serve:
 * create(activity).openGallery(mimeType) starts a selection whose options are chained on the returned
 * PictureSelectionModel.
 */
package com.luck.picture.lib.basic;

import android.app.Activity;

public final class PictureSelector {
    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    public PictureSelectionModel openGallery(int selectMimeType) {
        return new PictureSelectionModel(activity, selectMimeType);
    }
}
