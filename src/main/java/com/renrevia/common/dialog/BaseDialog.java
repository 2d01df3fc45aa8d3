/*
 * Subclasses supply a layout id, look up their views in initView and may wire handlers in
 * setListener; the constructor runs these in that order straight after setContentView. Because
 * this happens inside the super constructor, a subclass's field initialisers run afterwards and
 * overwrite values initView stored in those fields.
 */
package com.renrevia.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.renrevia.common.R;
import com.renrevia.common.dialog.effects.EffectsType;

/**
 * Base of the app's dialogs. The constructor sets the layout, then calls initView and setListener,
 * so a subclass's views can be used as soon as it is constructed, before show().
 */
public abstract class BaseDialog extends Dialog {

	/** The dialog's main panel, which subclasses look up in initView. */
	protected View mainView;

	/**
	 * The context passed to the constructor, kept for subclasses.
	 */
	protected Context mContext;

	public BaseDialog(Context context) {
		// Dialogs that name no theme use R.style.DialogTheme.
		this(context, R.style.DialogTheme);
	}

	public BaseDialog(Context context, int themeResId) {
		super(context, themeResId);
		mContext = context;
		setContentView(getLayoutResID());
		initView();
		setListener();
	}

	protected abstract int getLayoutResID();

	protected abstract void initView();

	/** The show effect of the dialog; null shows it without one. */
	protected abstract EffectsType initEffectsType();

	/**
	 * Optional hook; empty by default.
	 */
	protected void setListener() {
	}
}
