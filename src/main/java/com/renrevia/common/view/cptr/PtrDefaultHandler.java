/*
 * Gives PtrHandler implementations the standard pull check, which ultra-ptr's own content test
 * decides, so subclasses write only onRefreshBegin.
 */
package com.renrevia.common.view.cptr;

import android.view.View;

/**
 * PtrHandler that allows a refresh when the content is scrolled to its top.
 */
public abstract class PtrDefaultHandler implements PtrHandler {

	@Override
	public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
		return in.srain.cube.views.ptr.PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
	}
}
