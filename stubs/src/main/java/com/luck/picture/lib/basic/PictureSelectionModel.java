/*
 * Stand-in for PictureSelector's PictureSelectionModel (com.luck.picture.lib.basic), which the Maven
 * registry does not serve. forResult lets the user pick up to maxSelectNum images in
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
    int maxSelectNum = 1;
    OnResultCallbackListener<LocalMedia> listener;

    /** Only images are offered (the app asks for SelectMimeType.ofImage()), so the type is not kept. */
    PictureSelectionModel(Activity activity, int selectMimeType) {
        this.activity = activity;
    }

    /** The system picker shows the pictures itself; the engine is not kept. */
    public PictureSelectionModel setImageEngine(ImageEngine engine) {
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
