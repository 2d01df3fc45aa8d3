/*
 * Applies the font asset through FontCache right after the base constructor has read the layout
 * attributes, so every inflated field draws its text in that face.
 */
package com.renrevia.app.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.renrevia.app.util.FontCache;

/**
 * EditText drawn with the font asset fonts/PingFang.ttf; the style set in the layout (bold, italic) is kept.
 */
public class PfEditText extends AppCompatEditText {

    public PfEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        FontCache.apply(this, "fonts/PingFang.ttf");
    }
}
