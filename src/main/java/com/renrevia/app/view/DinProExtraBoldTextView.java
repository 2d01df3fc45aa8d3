/*
 * Applies the extra-bold font asset through FontCache right after the base constructor has read
 * the layout attributes; only a Context-and-AttributeSet constructor exists, so instances come
 * from layouts.
 */
package com.renrevia.app.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.renrevia.app.util.FontCache;

/**
 * TextView drawn with the font asset fonts/DINPro-ExtraBold.ttf; the style set in the layout (bold, italic) is kept.
 */
public class DinProExtraBoldTextView extends AppCompatTextView {

    public DinProExtraBoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        FontCache.apply(this, "fonts/DINPro-ExtraBold.ttf");
    }
}
