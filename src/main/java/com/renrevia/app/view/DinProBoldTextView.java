/*
 * Applies the bold font asset through FontCache right after the base constructor has read the
 * layout attributes, so every instance inflated from a layout draws its text in that face.
 */
package com.renrevia.app.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.renrevia.app.util.FontCache;

/**
 * TextView drawn with the font asset fonts/DINPro-Bold.ttf; the style set in the layout (bold, italic) is kept.
 */
public class DinProBoldTextView extends AppCompatTextView {

    public DinProBoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        FontCache.apply(this, "fonts/DINPro-Bold.ttf");
    }
}
