/*
 * Fixed twelve-row wheel labelled 1 to 12; getMonth adds one to the zero-based position, so the
 * first row gives 1 and the last gives 12.
 */
package com.renrevia.app.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Picker of the months 1 to 12.
 */
public class MonthPickerView extends WheelPickerView {

    public MonthPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        String[] items = new String[12];
        for (int i = 0; i < items.length; i++) {
            items[i] = String.valueOf(i + 1);
        }
        setItems(items);
    }

    public int getMonth() {
        return getValue() + 1;
    }
}
