/*
 * Stand-in for PictureSelector's PictureSelectionModel (com.luck.picture.lib.basic), which the Maven
 * registry does not serve. forResult lets the user pick up to maxSelectNum items of the chosen kind in
 * the system's picker (through SystemPickerActivity) and hands them to the listener as LocalMedia with
 * real file paths; cancelling reports onCancel. The options that style the library's own picking
 * screen (engine, language, animation, mask, camera tile) have no counterpart in the system picker.
 */
package com.luck.picture.lib.basic;

import android.app.Activity;

import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

public final class PictureSelectionModel {
    final Activity activity;
    final int selectMimeType;
    int maxSelectNum = 1;
    ImageEngine imageEngine;
    OnResultCallbackListener<LocalMedia> listener;

    PictureSelectionModel(Activity activity, int selectMimeType) {
        this.activity = activity;
        this.selectMimeType = selectMimeType;
    }

    public PictureSelectionModel setImageEngine(ImageEngine engine) {
        this.imageEngine = engine;
        return this;
    }

    /** The system picker follows the device language. */
    public PictureSelectionModel setLanguage(int language) {
        return this;
    }

    /** The system picker has its own animations. */
    public PictureSelectionModel setRecyclerAnimationMode(int animationMode) {
        return this;
    }

    public PictureSelectionModel setMaxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    /** The system picker marks the limit its own way. */
    public PictureSelectionModel isMaxSelectEnabledMask(boolean enabled) {
        return this;
    }

    /** The system picker offers no camera tile here. */
    public PictureSelectionModel isDisplayCamera(boolean displayCamera) {
        return this;
    }

    public void forResult(OnResultCallbackListener<LocalMedia> listener) {
        this.listener = listener;
        SystemPickerActivity.start(this);
    }
}
