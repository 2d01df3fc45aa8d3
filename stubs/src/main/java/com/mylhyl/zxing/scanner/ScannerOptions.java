/*
 * Stand-in for the mylhyl zxing scanner's ScannerOptions (com.mylhyl.zxing.scanner), which the Maven
 * registry does not serve: how a ScannerView draws its viewfinder. Sizes given as plain numbers are in
 * dp; the top margin is in pixels.
 */
package com.mylhyl.zxing.scanner;

import android.graphics.Color;

public final class ScannerOptions {
    /** How the laser line is drawn; RES_LINE: a drawable resource stretched across the frame. */
    public enum LaserStyle {
        RES_LINE
    }

    String tipText = "";
    int frameCornerColor = Color.GREEN;
    int frameTopMargin;
    boolean frameCornerInside;
    int frameWidthDp = 250;
    int frameHeightDp = 250;
    int frameCornerLengthDp = 15;
    int frameCornerWidthDp = 3;
    LaserStyle laserStyle;
    int laserLineResId;

    private ScannerOptions() {
    }

    public static final class Builder {
        private final ScannerOptions options = new ScannerOptions();

        public Builder() {
        }

        /** Text shown under the frame. */
        public Builder setTipText(String tipText) {
            options.tipText = tipText;
            return this;
        }

        public Builder setFrameCornerColor(int color) {
            options.frameCornerColor = color;
            return this;
        }

        /** Distance in pixels from the top of the view to the frame; 0 centres the frame. */
        public Builder setFrameTopMargin(int px) {
            options.frameTopMargin = px;
            return this;
        }

        /** true: corners drawn on the inner side of the frame edge; false: on the outer side. */
        public Builder setFrameCornerInside(boolean inside) {
            options.frameCornerInside = inside;
            return this;
        }

        public Builder setFrameSize(int widthDp, int heightDp) {
            options.frameWidthDp = widthDp;
            options.frameHeightDp = heightDp;
            return this;
        }

        public Builder setFrameCornerLength(int lengthDp) {
            options.frameCornerLengthDp = lengthDp;
            return this;
        }

        public Builder setFrameCornerWidth(int widthDp) {
            options.frameCornerWidthDp = widthDp;
            return this;
        }

        public Builder setLaserStyle(LaserStyle style, int drawableResId) {
            options.laserStyle = style;
            options.laserLineResId = drawableResId;
            return this;
        }

        public ScannerOptions build() {
            return options;
        }
    }
}
