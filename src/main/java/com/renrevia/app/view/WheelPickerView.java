/*
 * Wraps NumberPicker so subclasses hand it plain string arrays: setItems maps positions 0 to n-1
 * onto the labels, and the picker's value is the selected position. Value changes are forwarded as
 * that position to a single OnSelectListener.
 */
package com.renrevia.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

/**
 * Scrolling picker of text items (a NumberPicker showing the items); base of the picker views.
 * Positions are indexes into the items last given; position 0 is selected at first.
 */
public class WheelPickerView extends NumberPicker {

    public interface OnSelectListener {
        void onSelect(int position);
    }

    private OnSelectListener mListener;

    public WheelPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Items are chosen by scrolling only, not typed in.
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        // Starts with one blank row so the picker has a valid range before a subclass supplies its
        // items.
        setItems(new String[0]);
        // Only the listener set last is called; with none set, changes are ignored.
        setOnValueChangedListener((picker, oldVal, newVal) -> {
            if (mListener != null) {
                mListener.onSelect(newVal);
            }
        });
    }

    /**
     * Called with the new position each time the user scrolls to another item.
     */
    public void setOnSelectListener(OnSelectListener listener) {
        this.mListener = listener;
    }

    /**
     * Replaces the items; the selection stays where it was when still in range, else it moves to
     * the last item.
     */
    protected void setItems(String[] items) {
        // NumberPicker needs at least one displayed value for its single position.
        String[] values = items.length == 0 ? new String[]{""} : items;
        // Cleared first because setMaxValue redraws labels from the displayed array; growing from
        // 28 to 31 rows with the old 28-entry array still set would index past its end.
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(values.length - 1);
        setDisplayedValues(values);
        // setMaxValue recomputes wrapping from the row count, so wrapping is switched off
        // afterwards to keep the list from looping from last to first.
        setWrapSelectorWheel(false);
    }
}
