/*
 * Stand-in for PictureSelector's LocalMedia (com.luck.picture.lib.entity), which the Maven registry does
 * not serve: one picked item, with the path of a real, readable file holding it.
 */
package com.luck.picture.lib.entity;

public class LocalMedia {
    private final String realPath;

    public LocalMedia(String realPath) {
        this.realPath = realPath;
    }

    public String getRealPath() {
        return realPath;
    }
}
