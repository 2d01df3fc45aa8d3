/*
 * Stand-in for PictureSelector's OnResultCallbackListener (com.luck.picture.lib.interfaces), which the
 * Maven registry does not serve: told on the main thread what the user picked, or that they cancelled.
 */
package com.luck.picture.lib.interfaces;

import java.util.ArrayList;

public interface OnResultCallbackListener<T> {
    void onResult(ArrayList<T> result);

    void onCancel();
}
