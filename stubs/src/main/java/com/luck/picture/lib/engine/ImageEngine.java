/*
 * Stand-in for PictureSelector's image engine (com.luck.picture.lib.engine), which the Maven registry
 * does not serve: how a picker draws a picture (a content Uri or file path as a string) into an
 * ImageView. The app's GlideEngine implements it with Glide. The stand-in picker hands picking to the
 * system's own picker, which draws its own thumbnails, so it keeps the engine but does not call it.
 */
package com.luck.picture.lib.engine;

import android.content.Context;
import android.widget.ImageView;

/**
 * Declares only loadImage, while the library's engine also declares loaders for album covers and
 * grid thumbnails.
 */
public interface ImageEngine {
    void loadImage(Context context, String url, ImageView imageView);
}
