package com.renrevia.common.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.renrevia.common.R;
import com.renrevia.common.dialog.effects.EffectsType;

/**
 * One-button hint dialog that closes after the confirm button is pressed.
 */
public class HintDialog extends BaseDialog implements View.OnClickListener {

	private TextView mTvMessage;

	private Button mBtnConfirm;

	private OnHintListener listener;

	public HintDialog(Context context) {
		super(context);
	}

	@Override
	protected int getLayoutResID() {
		return R.layout.hint_dialog;
	}

	@Override
	protected void initView() {
		setCanceledOnTouchOutside(false);
		mainView = findViewById(R.id.main);
		mTvMessage = (TextView) findViewById(R.id.hint_message);
		mBtnConfirm = (Button) findViewById(R.id.hint_btn_confirm);
	}

	@Override
	protected EffectsType initEffectsType() {
		return null;
	}

	public void setMessage(String message) {
		mTvMessage.setText(message);
	}

	public void setOnHintListener(OnHintListener listener) {
		this.listener = listener;
	}

	@Override
	protected void setListener() {
		super.setListener();
		mBtnConfirm.setOnClickListener(this);
	}

	@Override
	public void onClick(View view) {
		if (view.getId() == R.id.hint_btn_confirm && listener != null) {
			listener.onHint();
		}
		dismiss();
	}
}
