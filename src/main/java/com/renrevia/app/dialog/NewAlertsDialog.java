/*
 * Confirmation dialog with a message and two buttons, built on BaseDialog. initView looks up the
 * views and setListener wires both buttons to this class. A click plays sound 3, forwards to the
 * optional OnNewClickListener, and then always dismisses. The text setters use the views found in
 * initView, so they only work once it has run.
 */
package com.renrevia.app.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.renrevia.app.R;
import com.renrevia.app.util.SoundPoolUtil;
import com.renrevia.common.dialog.BaseDialog;
import com.renrevia.common.dialog.OnNewClickListener;
import com.renrevia.common.dialog.effects.EffectsType;

public class NewAlertsDialog extends BaseDialog implements View.OnClickListener {

	private TextView mTvMessage;

	private Button mLeftBtn,mRightBtn;
	
	private OnNewClickListener listener;

	public NewAlertsDialog(Context context) {
		super(context);
	}

	@Override
	protected int getLayoutResID() {
		return R.layout.new_alerts_dialog;
	}

	@Override
	protected void initView() {
		setCanceledOnTouchOutside(false);
		// mainView is a field of BaseDialog, assigned here from the layout's main view.
		mainView = findViewById(R.id.main);
		mTvMessage = (TextView) findViewById(R.id.new_alerts_tv_message);
		mLeftBtn = (Button) findViewById(R.id.new_alerts_btn_no);
		mRightBtn = (Button) findViewById(R.id.new_alerts_btn_yes);
	}

	@Override
	protected void setListener() {
		// Calling super first keeps whatever listeners BaseDialog sets up before both buttons are
		// pointed at this dialog.
		super.setListener();
		mLeftBtn.setOnClickListener(this);
		mRightBtn.setOnClickListener(this);
	}

	@Override
	protected EffectsType initEffectsType() {
		return null;
	}

	public void setMessage(CharSequence charSequence) {
		mTvMessage.setText(charSequence);
	}

	public void setMessage(int resId) {
		mTvMessage.setText(resId);
	}

	public void setLeftButton(CharSequence charSequence) {
		mLeftBtn.setText(charSequence);
	}

	public void setLeftButton(int resId) {
		mLeftBtn.setText(resId);
	}

	public void setRightButton(CharSequence charSequence) {
		mRightBtn.setText(charSequence);
	}

	public void setRightButton(int resId) {
		mRightBtn.setText(resId);
	}

	public void setOnNewClickListener(OnNewClickListener listener){
		this.listener = listener;
	}

	@Override
	public void onClick(View view) {
		// Sound 3 plays before the ID check, so any click routed here plays it.
		SoundPoolUtil.getInstance(mContext).play(3);
		int id = view.getId();
		// The "no" button maps to onLeftClick and the "yes" button to onRightClick; with no
		// listener set, a click only plays the sound and closes.
		if (id == R.id.new_alerts_btn_no) {
			if(listener != null){
				listener.onLeftClick();
			}
		} else if (id == R.id.new_alerts_btn_yes) {
			if(listener != null){
				listener.onRightClick();
			}
		}
		// Reached on every click, so the dialog closes after either button whether or not a
		// listener exists.
		dismiss();
	}
}
