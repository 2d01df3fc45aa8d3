package com.renrevia.app.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.renrevia.app.util.FontCache;

/**
 * RadioButton drawn with the font asset fonts/PingFang.ttf; the style set in the layout (bold, italic) is kept.
 */
public class PfRadioButton extends AppCompatRadioButton {

    public PfRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyFont(context);
    }

    private void applyFont(Context context) {
        // FontCache returns null when the asset cannot be loaded; the default font then stays.
        Typeface typeface = FontCache.get(context, "fonts/PingFang.ttf");
        if (typeface != null) {
            Typeface current = getTypeface();
            setTypeface(typeface, current == null ? Typeface.NORMAL : current.getStyle());
        }
    }
}
