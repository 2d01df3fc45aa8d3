/*
 * Callback pair for a two-button dialog, one method per button side.
 */
package com.renrevia.common.dialog;

/**
 * The two buttons of a confirm dialog.
 */
public interface OnNewClickListener {
	void onLeftClick();

	void onRightClick();
}
