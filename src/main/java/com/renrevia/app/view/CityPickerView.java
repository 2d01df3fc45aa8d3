/*
 * Passes the strings to the wheel in list order, so position i is data.get(i); an empty list
 * leaves the wheel with a single blank row.
 */
package com.renrevia.app.view;

import android.content.Context;
import android.util.AttributeSet;

import java.util.List;

/**
 * Picker of plain text items (cities, banks).
 */
public class CityPickerView extends WheelPickerView {

    public CityPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(List<String> data) {
        setItems(data.toArray(new String[0]));
    }
}
