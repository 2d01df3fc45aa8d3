/*
 * Binds the year_month_day_picker layout, a RelativeLayout root holding separate day, month and
 * year picker views. inflate builds the tree and delegates to bind, which finds all three pickers
 * by ID and only then builds the binding. If any picker is absent, bind throws, and the exception
 * names that ID.
 */
package com.renrevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrevia.app.R;
import com.renrevia.app.view.DayPickerView;
import com.renrevia.app.view.MonthPickerView;
import com.renrevia.app.view.YearPickerView;

public final class YearMonthDayPickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DayPickerView dayPv;

  @NonNull
  public final MonthPickerView monthPv;

  @NonNull
  public final YearPickerView yearPv;

  private YearMonthDayPickerBinding(@NonNull RelativeLayout rootView,
      @NonNull DayPickerView dayPv, @NonNull MonthPickerView monthPv,
      @NonNull YearPickerView yearPv) {
    this.rootView = rootView;
    this.dayPv = dayPv;
    this.monthPv = monthPv;
    this.yearPv = yearPv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YearMonthDayPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YearMonthDayPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params. Attachment
    // happens separately, which keeps getRoot pointing at the inflated layout. parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.year_month_day_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YearMonthDayPickerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run day, month, year, and the first null breaks out with id still set to it. If both
    // month_pv and year_pv are missing, the message names month_pv.
    missingId: {
      id = R.id.day_pv;
      DayPickerView dayPv = ViewBindings.findChildViewById(rootView, id);
      if (dayPv == null) {
        break missingId;
      }

      id = R.id.month_pv;
      MonthPickerView monthPv = ViewBindings.findChildViewById(rootView, id);
      if (monthPv == null) {
        break missingId;
      }

      id = R.id.year_pv;
      YearPickerView yearPv = ViewBindings.findChildViewById(rootView, id);
      if (yearPv == null) {
        break missingId;
      }

      // The root is cast only once all three pickers are found, so a root of the wrong type
      // surfaces as ClassCastException at this point.
      return new YearMonthDayPickerBinding((RelativeLayout) rootView, dayPv, monthPv, yearPv);
    }
    String missingId2 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
  }
}
