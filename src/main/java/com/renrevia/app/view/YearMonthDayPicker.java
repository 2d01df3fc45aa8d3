/*
 * Year and month selections both feed updateDays, which asks Calendar for that month's length and
 * resizes the day wheel; getSelectDate then reads all three wheels. Because the day wheel moves a
 * day past the end back to the last day, switching from day 31 to a 30-day month leaves day 30
 * selected.
 */
package com.renrevia.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.renrevia.app.databinding.YearMonthDayPickerBinding;

import java.util.Calendar;
import java.util.Locale;

/**
 * Date picker made of the year, month and day pickers of layout year_month_day_picker. The day
 * list follows the chosen year and month.
 */
public class YearMonthDayPicker extends RelativeLayout {

    private final YearMonthDayPickerBinding binding;

    public YearMonthDayPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = YearMonthDayPickerBinding.inflate(LayoutInflater.from(context), this, true);
        binding.yearPv.setOnSelectListener(position -> updateDays());
        binding.monthPv.setOnSelectListener(position -> updateDays());
        // Run once at construction so the day count already matches the starting year and month
        // before any user scroll.
        updateDays();
    }

    private void updateDays() {
        Calendar calendar = Calendar.getInstance();
        // clear drops the current time fields, so only the date set next decides the month length.
        calendar.clear();
        // Calendar months are zero-based, hence getMonth() - 1; e.g. month 2 of a leap year gives
        // an actual maximum of 29, of other years 28.
        calendar.set(binding.yearPv.getYear(), binding.monthPv.getMonth() - 1, 1);
        binding.dayPv.setDayCount(calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    /**
     * The chosen date as yyyy-MM-dd.
     */
    public String getSelectDate() {
        // Locale.US keeps ASCII digits whatever the device locale; e.g. year 1990, month 3, day 5
        // becomes 1990-03-05.
        return String.format(Locale.US, "%04d-%02d-%02d",
                binding.yearPv.getYear(), binding.monthPv.getMonth(), binding.dayPv.getDay());
    }
}
