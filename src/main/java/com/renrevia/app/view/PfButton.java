/*
 * Applies the font asset through FontCache right after the base constructor has read the layout
 * attributes, so every inflated button draws its label in that face.
 */
package com.renrevia.app.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.renrevia.app.util.FontCache;

/**
 * Button drawn with the font asset fonts/PingFang.ttf; the style set in the layout (bold, italic) is kept.
 */
public class PfButton extends AppCompatButton {

    public PfButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        FontCache.apply(this, "fonts/PingFang.ttf");
    }
}
