/*
 * Adds the library's classic header in the constructor: it becomes the header view and is
 * registered as a UI handler, so it tracks the pull, refresh and completion states.
 */
package com.renrevia.common.view.cptr;

import android.content.Context;
import android.util.AttributeSet;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;

/**
 * PtrFrameLayout with the classic header (arrow, "pull down to refresh" text, last update time).
 */
public class PtrClassicFrameLayout extends PtrFrameLayout {

	public PtrClassicFrameLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(getContext());
		setHeaderView(header);
		// Without this registration the header would be shown but would not react to the
		// pull-to-refresh states.
		addPtrUIHandler(header);
	}
}
