/*
 * Implements the Mojito viewer's ImageViewLoadFactory: the viewer asks newImageView for each
 * page's view, then calls loadImage with the picture's Uri, which Glide fetches and binds to that
 * view.
 */
package com.renrevia.app.view.sketch;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import net.mikaelzero.mojito.interfaces.ImageViewLoadFactory;

/**
 * Makes the image views of the picture viewer (Mojito) and draws each fetched picture into them
 * through Glide, fitted inside the page.
 */
public class SketchImageLoadFactory implements ImageViewLoadFactory {

    @Override
    public View newImageView(Context context) {
        ImageView imageView = new ImageView(context);
        // FIT_CENTER keeps the whole picture visible at its own aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        return imageView;
    }

    @Override
    public void loadImage(View view, Uri uri) {
        // The cast holds for views made by newImageView; Glide ties the request to the view's
        // lifecycle.
        Glide.with(view).load(uri).into((ImageView) view);
    }
}
