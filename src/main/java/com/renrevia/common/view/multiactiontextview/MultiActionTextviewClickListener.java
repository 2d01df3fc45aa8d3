/*
 * Tap callback that each span from MultiActionTextView invokes with its InputObject.
 */
package com.renrevia.common.view.multiactiontextview;

/**
 * Called when the clickable part described by inputObject is tapped.
 */
public interface MultiActionTextviewClickListener {
	void onTextClick(InputObject inputObject);
}
