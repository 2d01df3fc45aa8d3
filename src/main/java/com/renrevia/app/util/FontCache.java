package com.renrevia.app.util;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import java.util.Hashtable;

public class FontCache {

    /**
     * A font that fails to load is not stored, so each later call tries to load it again.
     */
    private static Hashtable<String, Typeface> fontCache = new Hashtable<String, Typeface>();
    public static Typeface get(Context context, String name) {
        Typeface tf = fontCache.get(name);
        if(tf == null) {
            try {
                // The name is an asset path, not a file path.
                tf = createTypeface(context, name);
            }
            catch (Exception e) {
                return null;
            }
            fontCache.put(name, tf);
        }
        return tf;
    }

    /**
     * Draws the view with the font asset, keeping the style set in its layout (bold, italic); when
     * the asset cannot be loaded, the default font stays.
     */
    public static void apply(TextView view, String name) {
        Typeface tf = get(view.getContext(), name);
        if (tf != null) {
            Typeface current = view.getTypeface();
            view.setTypeface(tf, current == null ? Typeface.NORMAL : current.getStyle());
        }
    }

    public static Typeface createTypeface(Context context, String fontFramePath){
        return Typeface.createFromAsset(context.getAssets(), fontFramePath);
    }

    public static Typeface createTypeface(String fontFramePath){
        return Typeface.createFromFile(fontFramePath);
    }
}
