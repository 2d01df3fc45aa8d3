/*
 * Switches an activity's window between two status bar modes: a solid colour with the content
 * below the bar, or a transparent or translucent bar with the content drawn behind it. Each mode
 * sets the window flags, bar colour, decor layout flags and the content's fitsSystemWindows
 * together, so the last call wins; changeToLightStatusBar only adds the dark-icon flag on top.
 */
package com.renrevia.common.util.statusbar;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar colour, translucency and icon colour for an activity's window.
 */
public class StatusBarCompat {

	/** Status bar colour when the content is drawn under a status bar that keeps its background. */
	private static final int TRANSLUCENT_BACKGROUND = 0x33000000;

	/**
	 * Sets the status bar to color darkened by alpha (0 = color as given, 255 = black); the content
	 * stays below the status bar.
	 */
	public static void setStatusBarColor(Activity activity, int color, int alpha) {
		Window window = activity.getWindow();
		// The translucent flag would override setStatusBarColor, so it is cleared and the window
		// is told to draw the bar background itself.
		window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		window.setStatusBarColor(darken(color, alpha));
		View decor = window.getDecorView();
		// Clearing the layout flags puts the content back below the bar, undoing
		// translucentStatusBar.
		decor.setSystemUiVisibility(decor.getSystemUiVisibility()
				& ~(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE));
		// The content root pads itself by the bar height again.
		setContentFitsSystemWindows(activity, true);
	}

	/**
	 * Lets the content draw under the status bar; hideStatusBarBackground makes the status bar
	 * fully transparent, otherwise it keeps a translucent dark background.
	 */
	public static void translucentStatusBar(Activity activity, boolean hideStatusBarBackground) {
		Window window = activity.getWindow();
		window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		window.setStatusBarColor(hideStatusBarBackground ? Color.TRANSPARENT : TRANSLUCENT_BACKGROUND);
		View decor = window.getDecorView();
		// LAYOUT_FULLSCREEN lets the content extend under the bar; LAYOUT_STABLE keeps the insets
		// steady when system bars show or hide.
		decor.setSystemUiVisibility(decor.getSystemUiVisibility()
				| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
		// fitsSystemWindows is turned off so the content starts at the top of the screen instead
		// of being padded below the bar.
		setContentFitsSystemWindows(activity, false);
	}

	/** Dark status bar icons, for a light status bar background. */
	public static void changeToLightStatusBar(Activity activity) {
		// The light status bar flag exists from API 23; older versions keep their light icons.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			View decor = activity.getWindow().getDecorView();
			decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
		}
	}

	private static void setContentFitsSystemWindows(Activity activity, boolean fits) {
		// android.R.id.content holds the activity's layout; its first child is the root set by
		// setContentView.
		ViewGroup content = activity.getWindow().findViewById(android.R.id.content);
		View child = content == null ? null : content.getChildAt(0);
		if (child != null) {
			child.setFitsSystemWindows(fits);
			// Insets are applied again at once so the changed flag takes effect without waiting
			// for the next dispatch.
			child.requestApplyInsets();
		}
	}

	private static int darken(int color, int alpha) {
		// a is the share of the colour kept: alpha 0 keeps all of it, 255 keeps none.
		float a = 1 - alpha / 255f;
		// Each channel is scaled and rounded; e.g. red 200 with alpha 51 gives a = 0.8, and 200 *
		// 0.8 + 0.5 = 160.5 truncates to 160.
		int red = (int) (Color.red(color) * a + 0.5);
		int green = (int) (Color.green(color) * a + 0.5);
		int blue = (int) (Color.blue(color) * a + 0.5);
		// The result is opaque; the input colour's own alpha is dropped.
		return Color.rgb(red, green, blue);
	}
}
