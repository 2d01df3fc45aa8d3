/*
 * Single-button notice dialog: a title text and a confirm button. initView finds both views and
 * setListener routes the button's clicks to onClick. onClick plays sound 3, calls the optional
 * OnHintListener and closes the dialog. The title setters rely on the views initView found, so
 * they work only after it ran.
 */
package com.renrevia.app.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.renrevia.app.R;
import com.renrevia.app.util.SoundPoolUtil;
import com.renrevia.common.dialog.BaseDialog;
import com.renrevia.common.dialog.OnHintListener;
import com.renrevia.common.dialog.effects.EffectsType;

public class NewHintDialog extends BaseDialog implements View.OnClickListener {

	private TextView mTvTitle;

	private Button mBtnConfirm;

	private OnHintListener listener;

	public NewHintDialog(Context context) {
		super(context);
	}

	@Override
	protected int getLayoutResID() {
		return R.layout.new_hint_dialog;
	}

	@Override
	protected void initView() {
		setCanceledOnTouchOutside(false);
		mainView = findViewById(R.id.main);
		mTvTitle = (TextView) findViewById(R.id.new_hint_tv_title);
		mBtnConfirm = (Button) findViewById(R.id.new_hint_btn_confirm);
	}

	@Override
	protected EffectsType initEffectsType() {
		return null;
	}

	public void setTitleTxt(String hint){
		mTvTitle.setText(hint);
	}

	public void setTitleTxt(int hint){
		mTvTitle.setText(hint);
	}

	public void setOnHintListener(OnHintListener listener){
		this.listener = listener;
	}

	@Override
	protected void setListener() {
		super.setListener();
		// BaseDialog's own listeners are set first by super, then the confirm button is wired to
		// this dialog.
		mBtnConfirm.setOnClickListener(this);
	}

	@Override
	public void onClick(View view) {
		SoundPoolUtil.getInstance(mContext).play(3);
		// Only the confirm button triggers onHint; a null listener is skipped, and the dialog is
		// dismissed either way.
		if (view.getId() == R.id.new_hint_btn_confirm) {
			if(listener != null){
				listener.onHint();
			}
		}
		dismiss();
	}

}
