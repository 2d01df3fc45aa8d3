/*
 * Rows run from START_YEAR up to the current year, and getYear adds the selected position back
 * onto START_YEAR.
 */
package com.renrevia.app.view;

import android.content.Context;
import android.util.AttributeSet;

import java.util.Calendar;

/**
 * Picker of years from 1900 to the current year; starts at 1990.
 */
public class YearPickerView extends WheelPickerView {

    private static final int START_YEAR = 1900;
    private static final int DEFAULT_YEAR = 1990;

    public YearPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The end year is never below DEFAULT_YEAR, so the default row always exists even if the
        // clock reads an earlier year.
        int endYear = Math.max(Calendar.getInstance().get(Calendar.YEAR), DEFAULT_YEAR);
        String[] items = new String[endYear - START_YEAR + 1];
        for (int i = 0; i < items.length; i++) {
            items[i] = String.valueOf(START_YEAR + i);
        }
        setItems(items);
        // Rows start at START_YEAR, so DEFAULT_YEAR sits at position 1990 - 1900 = 90.
        setValue(DEFAULT_YEAR - START_YEAR);
    }

    public int getYear() {
        return START_YEAR + getValue();
    }
}
