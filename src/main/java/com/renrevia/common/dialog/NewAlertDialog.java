package com.renrevia.common.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.renrevia.common.R;
import com.renrevia.common.dialog.effects.EffectsType;

/**
 * Two-button confirm dialog; either button reports to the optional listener and then closes the
 * dialog.
 */
public class NewAlertDialog extends BaseDialog implements View.OnClickListener {

	private TextView mTvMessage;

	private Button mLeftBtn, mRightBtn;

	private OnNewClickListener listener;

	public NewAlertDialog(Context context) {
		super(context);
	}

	@Override
	protected int getLayoutResID() {
		return R.layout.new_alert_dialog;
	}

	@Override
	protected void initView() {
		setCanceledOnTouchOutside(false);
		mainView = findViewById(R.id.main);
		mTvMessage = (TextView) findViewById(R.id.new_alert_message);
		mLeftBtn = (Button) findViewById(R.id.new_alert_btn_left);
		mRightBtn = (Button) findViewById(R.id.new_alert_btn_right);
	}

	@Override
	protected void setListener() {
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

	public void setOnNewClickListener(OnNewClickListener listener) {
		this.listener = listener;
	}

	@Override
	public void onClick(View view) {
		int id = view.getId();
		if (listener != null) {
			if (id == R.id.new_alert_btn_left) {
				listener.onLeftClick();
			} else if (id == R.id.new_alert_btn_right) {
				listener.onRightClick();
			}
		}
		dismiss();
	}
}
