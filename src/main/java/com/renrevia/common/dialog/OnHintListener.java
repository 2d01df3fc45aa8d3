/*
 * Implemented by the caller and handed to a hint dialog, which calls onHint with no arguments.
 */
package com.renrevia.common.dialog;

/**
 * Called when the confirm button of a hint dialog is pressed.
 */
public interface OnHintListener {
	void onHint();
}
