/*
 * Refresh callbacks typed on this package's PtrFrameLayout, which setPtrHandler adapts to
 * ultra-ptr's own handler.
 */
package com.renrevia.common.view.cptr;

import android.view.View;

/**
 * Decides whether a pull may start a refresh, and runs the refresh.
 */
public interface PtrHandler {

	boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header);

	/** Called when a refresh starts; end it with frame.refreshComplete(). */
	void onRefreshBegin(PtrFrameLayout frame);
}
