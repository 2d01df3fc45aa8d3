/*
 * Splash screen: plays a fade-in animation on the start page and moves to LocaleActivity when it
 * ends. The status bar is made translucent for the full-screen view, and the sound pool utility is
 * requested on each onStart. Back presses are swallowed, so the animation listener is the only way
 * forward.
 */
package com.renrevia.app.activity

import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import com.renrevia.app.R
import com.renrevia.app.databinding.ActivityStartBinding
import com.renrevia.app.util.SoundPoolUtil
import com.renrevia.common.util.statusbar.StatusBarCompat

class StartActivity : DataLoadActivity(), View.OnClickListener {
    private lateinit var binding: ActivityStartBinding

    override fun getLayoutView(): View {
        binding = ActivityStartBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun init() {
        initView()
        setListener()
    }

    private fun initView() {
        StatusBarCompat.translucentStatusBar(this, true)

        with(binding.startPage) {
            val animation = AnimationUtils.loadAnimation(this@StartActivity, R.anim.welcome_fade_in)
            // The move to the next screen depends only on onAnimationEnd. The start and repeat
            // callbacks do nothing.
            animation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                }
                override fun onAnimationEnd(animation: Animation?) {
                    switch2Next()
                }
                override fun onAnimationRepeat(animation: Animation?) {
                }
            })
            startAnimation(animation)
        }
    }

    private fun setListener() {
    }

    override fun onClick(v: View?) {
        clickSound()

        when (v?.id) {
        }
    }

    override fun onStart() {
        super.onStart()
        // The returned instance is discarded. The call only makes sure SoundPoolUtil is set up
        // with this context before later clickSound use.
        SoundPoolUtil.getInstance(this)
    }

    private fun switch2Next() {
        switchActivityAndFinish(LocaleActivity::class.java, null)
    }

    /**
     * super is not called, so Back does nothing while the splash is showing.
     */
    override fun onBackPressed() {
    }
}
