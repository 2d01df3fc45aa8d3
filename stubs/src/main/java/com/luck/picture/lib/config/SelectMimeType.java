/*
 * Stand-in for PictureSelector's SelectMimeType (com.luck.picture.lib.config), which the Maven registry
 * does not serve: which kind of media openGallery offers.
 */
package com.luck.picture.lib.config;

public final class SelectMimeType {
    private static final int TYPE_IMAGE = 1;

    private SelectMimeType() {
    }

    public static int ofImage() {
        return TYPE_IMAGE;
    }
}
