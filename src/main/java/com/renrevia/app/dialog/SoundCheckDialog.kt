/*
 * Runs a non-cancelable audio check. On open it forces normal ringer mode, raises the music stream
 * volume and plays a bundled voice clip, then waits for the user to judge it. The replay button
 * rebuilds the MediaPlayer. The normal and abnormal buttons report 0 or 1 through
 * OnSoundCheckListener and dismiss, and the dismiss override releases the player.
 */
package com.renrevia.app.dialog

import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import android.view.View
import com.renrevia.app.R
import com.renrevia.app.util.SoundPoolUtil
import com.renrevia.common.dialog.BaseDialog
import com.renrevia.common.dialog.effects.EffectsType

class SoundCheckDialog(context: Context) : BaseDialog(context), View.OnClickListener {

    private var mPlayer: MediaPlayer? = null
    private var mListener: OnSoundCheckListener? = null

    override fun initView() {
        this.mainView = findViewById(R.id.main)
        this.setCancelable(false)
        this.setCanceledOnTouchOutside(false)
        window?.setWindowAnimations(R.style.DialogSlideBottomAnimation)

        val am = this.mContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager?
        am!!.ringerMode = AudioManager.RINGER_MODE_NORMAL
        // Sets the music volume two steps below the maximum, so a maximum of 15 gives 13; flags 0
        // means no volume UI is shown.
        am.setStreamVolume(
            AudioManager.STREAM_MUSIC,
            am.getStreamMaxVolume(AudioManager.STREAM_MUSIC) - 2,
            0
        )

        this.mPlayer = MediaPlayer.create(this.mContext, R.raw.voice)
        this.mPlayer?.start()
    }

    override fun dismiss() {
        // The player is released after the dialog closes, so a clip that is still playing stops
        // here.
        super.dismiss()
        this.mPlayer?.release()
    }

    override fun setListener() {
        super.setListener()

        val ids = intArrayOf(
            R.id.btn_play,
            R.id.btn_abnormal,
            R.id.btn_normal
        )
        for (i in ids) {
            findViewById<View>(i).setOnClickListener(this)
        }
    }

    override fun onClick(v: View?) {
        SoundPoolUtil.getInstance(this.mContext).play(3)
        when (v?.id) {
            R.id.btn_play -> {
                // Free the previous player before replacing it
                this.mPlayer?.release()
                this.mPlayer = MediaPlayer.create(this.mContext, R.raw.voice)
                this.mPlayer?.start()
            }
            R.id.btn_abnormal -> {
                // 1 signals abnormal and 0 normal; the listener gets only this integer.
                this.mListener?.onSoundResult(1)
                this.dismiss()
            }
            R.id.btn_normal -> {
                this.mListener?.onSoundResult(0)
                this.dismiss()
            }
        }
    }

    override fun getLayoutResID(): Int = R.layout.sound_check_dialog

    override fun initEffectsType(): EffectsType? = null

    fun setOnSoundCheckListener(listener: OnSoundCheckListener) {
        this.mListener = listener
    }

    interface OnSoundCheckListener {
        fun onSoundResult(result: Int)
    }
}
