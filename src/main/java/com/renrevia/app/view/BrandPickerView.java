/*
 * Turns a list of brands into the wheel's text rows, one per brand in list order, so a selected
 * position indexes straight back into the same list.
 */
package com.renrevia.app.view;

import android.content.Context;
import android.util.AttributeSet;

import com.renrevia.app.model.Brand;

import java.util.List;

/**
 * Picker of brands, showing each brand's name.
 */
public class BrandPickerView extends WheelPickerView {

    public BrandPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(List<Brand> data) {
        String[] items = new String[data.size()];
        for (int i = 0; i < items.length; i++) {
            String name = data.get(i).getName();
            // A brand without a name keeps its row, shown blank, so positions still line up with
            // the list.
            items[i] = name == null ? "" : name;
        }
        setItems(items);
    }
}
