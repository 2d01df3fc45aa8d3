/*
 * Stand-in for DToast (com.dovar.dtoast), which the Maven registry does not serve: shows the given view
 * as a short toast, with the given text set on the TextView of the given id, at the given gravity.
 * The view is set before the text, and the gravity before show.
 */
package com.dovar.dtoast;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

public class DToast {
    private final Context context;
    private View view;
    private int gravity;
    private int xOffset;
    private int yOffset;

    private DToast(Context context) {
        this.context = context;
    }

    public static DToast make(Context context) {
        return new DToast(context);
    }

    public DToast setView(View view) {
        this.view = view;
        return this;
    }

    public DToast setText(int viewId, String text) {
        TextView textView = view.findViewById(viewId);
        if (textView != null) {
            textView.setText(text);
        }
        return this;
    }

    public DToast setGravity(int gravity, int xOffset, int yOffset) {
        this.gravity = gravity;
        this.xOffset = xOffset;
        this.yOffset = yOffset;
        return this;
    }

    public void show() {
        Toast toast = new Toast(context);
        toast.setView(view);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(gravity, xOffset, yOffset);
        toast.show();
    }
}
