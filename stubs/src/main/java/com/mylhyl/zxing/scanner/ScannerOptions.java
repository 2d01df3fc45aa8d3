/*
 * Stand-in for the mylhyl zxing scanner's ScannerOptions (com.mylhyl.zxing.scanner), which the Maven
 * registry does not serve: how a ScannerView draws its viewfinder. Sizes given as plain numbers are in
 * dp; the top margin is in pixels. The view draws no tip text and always puts the frame corners on the
 * outer side of the frame edge, so setTipText and setFrameCornerInside store nothing.
 */
package com.mylhyl.zxing.scanner;

import android.graphics.Color;

public final class ScannerOptions {
    /** How the laser line is drawn; RES_LINE: a drawable resource stretched across the frame. */
    public enum LaserStyle {
        RES_LINE
    }

    int frameCornerColor = Color.GREEN;
    int frameTopMargin;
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

        /** No tip text is drawn; the text is not kept. */
        public Builder setTipText(String tipText) {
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

        /** The corners are always drawn on the outer side of the frame edge; the flag is not kept. */
        public Builder setFrameCornerInside(boolean inside) {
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
