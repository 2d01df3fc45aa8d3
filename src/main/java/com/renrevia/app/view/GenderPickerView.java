/*
 * Turns a list of genders into the wheel's rows in list order, so the selected position indexes
 * straight back into the same list.
 */
package com.renrevia.app.view;

import android.content.Context;
import android.util.AttributeSet;

import com.renrevia.app.model.Gender;

import java.util.List;

/**
 * Picker of genders, showing each gender's text resource.
 */
public class GenderPickerView extends WheelPickerView {

    public GenderPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(List<Gender> data) {
        String[] items = new String[data.size()];
        for (int i = 0; i < items.length; i++) {
            // Each gender supplies a string resource id, resolved with the view's context so the
            // label follows the current configuration.
            items[i] = getContext().getString(data.get(i).getTxtResId());
        }
        setItems(items);
    }
}
