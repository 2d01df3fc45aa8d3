/*
 * Day-of-month wheel whose rows are the numbers 1 to dayCount; the date picker resizes it for each
 * year and month, and getDay turns the zero-based position back into a day.
 */
package com.renrevia.app.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Picker of the days of a month (1 to 31 until setDayCount narrows it).
 */
public class DayPickerView extends WheelPickerView {

    public DayPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDayCount(31);
    }

    /**
     * Shows days 1 to dayCount; a selected day past the end moves to the last day.
     */
    public void setDayCount(int dayCount) {
        String[] items = new String[dayCount];
        for (int i = 0; i < items.length; i++) {
            items[i] = String.valueOf(i + 1);
        }
        setItems(items);
    }

    public int getDay() {
        // Position 0 holds "1", so the day is the position plus one; e.g. position 27 gives day
        // 28.
        return getValue() + 1;
    }
}
