/*
 * Static helpers: addActionOnTextViewWithoutLink puts a ClickableSpan on each part of the builder,
 * then setSpannableText shows the builder in a TextView with link colour and tap handling.
 */
package com.renrevia.common.view.multiactiontextview;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

/**
 * Clickable parts in a TextView's text.
 */
public class MultiActionTextView {

	/**
	 * Makes the range of inputObject clickable, without underline; a tap calls its listener with
	 * inputObject.
	 */
	public static void addActionOnTextViewWithoutLink(final InputObject inputObject) {
		// SPAN_EXCLUSIVE_EXCLUSIVE keeps text later inserted at either edge out of the clickable
		// range.
		inputObject.getStringBuilder().setSpan(new ClickableSpan() {
			@Override
			public void onClick(View widget) {
				inputObject.getMultiActionTextviewClickListener().onTextClick(inputObject);
			}

			@Override
			public void updateDrawState(TextPaint ds) {
				// The base call applies the paint's link colour, which setSpannableText sets
				// through setLinkTextColor.
				super.updateDrawState(ds);
				ds.setUnderlineText(false);
			}
		}, inputObject.getStartSpan(), inputObject.getEndSpan(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
	}

	/** Shows the text with its clickable parts in color and makes them react to taps. */
	public static void setSpannableText(TextView textView, SpannableStringBuilder stringBuilder, int color) {
		textView.setText(stringBuilder);
		textView.setLinkTextColor(color);
		// Without LinkMovementMethod, a tap never reaches ClickableSpan.onClick.
		textView.setMovementMethod(LinkMovementMethod.getInstance());
	}
}
