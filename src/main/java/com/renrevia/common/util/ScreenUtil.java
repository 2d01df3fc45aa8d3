/*
 * Reads pixel sizes from the context's display metrics and a view's on-screen position.
 */
package com.renrevia.common.util;

import android.content.Context;
import android.view.View;

/**
 * Screen size in pixels and the position of a view on the screen.
 */
public class ScreenUtil {

	public static int getDisplayWidth(Context context) {
		return context.getResources().getDisplayMetrics().widthPixels;
	}

	public static int getDisplayHeight(Context context) {
		return context.getResources().getDisplayMetrics().heightPixels;
	}

	/** [0] = x, [1] = y of the view's top-left corner on the screen. */
	public static int[] getViewLocation(View view) {
		int[] location = new int[2];
		// The values come from the view's last layout, so a view not yet laid out does not report
		// its final place.
		view.getLocationOnScreen(location);
		return location;
	}
}
