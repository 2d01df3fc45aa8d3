package com.renrevia.app.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.renrevia.app.util.FontCache;

/**
 * TextView drawn with the font asset fonts/DINPro-Bold.ttf; the style set in the layout (bold, italic) is kept.
 */
public class DinProBoldTextView extends AppCompatTextView {

    public DinProBoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyFont(context);
    }

    private void applyFont(Context context) {
        // FontCache returns null when the asset cannot be loaded; the default font then stays.
        Typeface typeface = FontCache.get(context, "fonts/DINPro-Bold.ttf");
        if (typeface != null) {
            Typeface current = getTypeface();
            setTypeface(typeface, current == null ? Typeface.NORMAL : current.getStyle());
        }
    }
}
