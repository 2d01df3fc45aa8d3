/*
 * Runs a timed touch test over a grid of cells. Each touch that lands inside one of the 54 cells
 * in mList marks that cell selected and flags its slot in mEnableList. Once every slot is flagged,
 * the screen posts CheckCompleteEvent and CheckEvent(0) and closes. If the 30-second countdown run
 * by mTimer and mTask reaches zero first, it posts CheckCompleteEvent and CheckEvent(1) instead.
 * initView sizes all cells from the display size and starts the timer last, after binding exists,
 * because mTask writes to the countdown view.
 */
package com.renrevia.app.activity

import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import com.erelife.app.R
import com.renrevia.app.AppState
import com.renrevia.app.constants.API
import com.renrevia.app.databinding.ActivitySensitivityCheck2Binding
import com.renrevia.app.model.CheckCompleteEvent
import com.renrevia.app.model.CheckEvent
import com.renrevia.app.model.MParam
import com.renrevia.common.util.ScreenUtil
import com.renrevia.common.util.statusbar.StatusBarCompat
import de.greenrobot.event.EventBus
import java.util.Timer
import java.util.TimerTask

class SensitivityCheck2Activity: DataLoadActivity(), View.OnClickListener {

    private lateinit var binding: ActivitySensitivityCheck2Binding

    /**
     * Set once the all-touched result is posted, so touches that still arrive before the screen
     * closes cannot post it again.
     */
    private var mIsCompleted = false
    /**
     * Runs mTask on its own background thread; once cancelled it cannot be scheduled again, so
     * each screen instance gets one countdown.
     */
    private val mTimer = Timer()
    private var mRecLen = 30 //sec
    private val mList: MutableList<View> = mutableListOf()
    /**
     * Matches mList by index: "0" means the cell at that index has not been touched yet, "1" means
     * it has.
     */
    private val mEnableList: MutableList<String> = mutableListOf()
    private val mTask: TimerTask = object : TimerTask() {
        override fun run() {
            // The timer calls run on its own thread, so the counter and the view update are moved
            // to the UI thread.
            runOnUiThread {
                mRecLen--
                binding.tvCountDown.text = mRecLen.toString()
                // Example: the display shows 30 at start, the first tick after 1 s shows 29, and
                // the thirtieth tick, at about 30 s, reaches 0 and ends the test as a timeout.
                if (mRecLen <= 0) {
                    mTimer.cancel()

                    EventBus.getDefault().post(CheckCompleteEvent())
                    EventBus.getDefault().post(CheckEvent(1))
                    finish()
                }
            }
        }
    }

    override fun getLayoutView(): View {
        binding = ActivitySensitivityCheck2Binding.inflate(layoutInflater)
        return binding.root
    }

    override fun init() {
        initView()

        setListener()
    }

    private fun initView() {
        StatusBarCompat.translucentStatusBar(this, true)
        StatusBarCompat.changeToLightStatusBar(this)

        // Only these 54 cells take part in the touch check; filterNotNull drops any null entry,
        // and the order here sets the index order of mEnableList.
        mList.addAll(
            listOf(
                binding.v1,
                binding.v2,
                binding.v3,
                binding.v4,
                binding.v5,
                binding.v6,
                binding.v7,
                binding.v8,
                binding.v9,
                binding.v10,
                binding.v11,
                binding.v12,
                binding.v13,
                binding.v14,
                binding.v15,
                binding.v16,
                binding.v17,
                binding.v18,
                binding.v19,
                binding.v20,
                binding.v21,
                binding.v22,
                binding.v23,
                binding.v24,
                binding.v25,
                binding.v26,
                binding.v27,
                binding.v28,
                binding.v29,
                binding.v30,
                binding.v31,
                binding.v32,
                binding.v33,
                binding.v34,
                binding.v35,
                binding.v36,
                binding.v37,
                binding.v38,
                binding.v39,
                binding.v40,
                binding.v41,
                binding.v42,
                binding.v43,
                binding.v44,
                binding.v45,
                binding.v46,
                binding.v47,
                binding.v48,
                binding.v49,
                binding.v50,
                binding.v51,
                binding.v52,
                binding.v53,
                binding.v54,
            ).filterNotNull()
        )

        // One "0" per cell, so mEnableList has the same size as mList and starts with every cell
        // untouched.
        for (i in mList.indices) {
            //取消选中
            mEnableList.add("0")
        }


        // calculate width and height;
        val w = (AppState.mDisplayWidth - resources.getDimensionPixelSize(R.dimen.x28)) / 7
        // Example: with a display width of 1080 px and x28 at 28 px, each cell is (1080 - 28) / 7
        // = 150 px wide after integer division; the height is split into 14 the same way.
        val h = (AppState.mDisplayHeight - resources.getDimensionPixelSize(R.dimen.x156)) / 14

        // set margin
        val margin = resources.getDimensionPixelSize(R.dimen.x2)
        val verticalMargin = resources.getDimensionPixelSize(R.dimen.y2)

        // These 44 views are only sized and never touch-checked; together with mList they make 98
        // views, and each gets the same w by h size and margins.
        listOf(
            binding.v101,
            binding.v102,
            binding.v103,
            binding.v104,
            binding.v105,
            binding.v106,
            binding.v107,
            binding.v108,
            binding.v109,
            binding.v110,
            binding.v111,
            binding.v112,
            binding.v113,
            binding.v114,
            binding.v115,
            binding.v116,
            binding.v117,
            binding.v118,
            binding.v119,
            binding.v120,
            binding.v121,
            binding.v122,
            binding.v123,
            binding.v124,
            binding.v125,
            binding.v126,
            binding.v127,
            binding.v128,
            binding.v129,
            binding.v130,
            binding.v131,
            binding.v132,
            binding.v133,
            binding.v134,
            binding.v135,
            binding.v136,
            binding.v137,
            binding.v138,
            binding.v139,
            binding.v140,
            binding.v141,
            binding.v142,
            binding.v143,
            binding.v144,
        )
            .filterNotNull()
            .toMutableList()
            .apply {
                addAll(mList)
            }
            .onEach {
                val params = LinearLayout.LayoutParams(w, h)
                params.setMargins(margin, verticalMargin, margin, verticalMargin)
                it.layoutParams = params
            }

        binding.tvCountDown.text = mRecLen.toString()
        mTimer.schedule(mTask, 1000, 1000) // 1s 后开始执行 timeTask，之后每隔 1s 执行一次 timeTask
    }

    /**
     * Every touch action, including moves, is checked before normal dispatch, so dragging a finger
     * marks each cell it passes over; the event is then passed on unchanged.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        ev?.let { checkInvalid(it.x, it.y)}
        return super.dispatchTouchEvent(ev)
    }

    private fun checkInvalid(eventX: Float, eventY: Float) {
        mList.forEachIndexed { index, view ->
            val location = ScreenUtil.getViewLocation(view)
            val left = location[0]
            val right = view.width + left
            val top = location[1]
            val bottom = view.height + top

            // The bounds are strict, so a point exactly on a cell's edge does not count for that
            // cell.
            if (eventX > left && eventX < right && eventY > top && eventY < bottom) {
                view.isSelected = true
                mEnableList[index] = "1"

                // Checked after every hit; the test succeeds only when no "0" remains.
                if (mEnableList.contains("0").not() && !mIsCompleted) {

                    //completed
                    mTimer.cancel()
                    EventBus.getDefault().post(CheckCompleteEvent())
                    EventBus.getDefault().post(CheckEvent(0))
                    finish()
                    mIsCompleted = true
                }

            }
        }
    }

    private fun setListener() {
        listOf(
            binding.btnExit,
        ).filterNotNull().onEach { it.setOnClickListener(this) }
    }

    /**
     * Only the exit button has this listener; it closes the screen without posting any result
     * event.
     */
    override fun onClick(v: View?) {
        clickSound()
        when (v?.id) {
            com.renrevia.app.R.id.btn_exit -> finish()
        }
    }

    /** Leaving the screen, by exit or back, ends the countdown: no late timeout is posted. */
    override fun onDestroy() {
        super.onDestroy()
        mTimer.cancel()
    }

    override fun initParams(param: MParam) {
        when (param.api) {
            else -> {}
        }
    }

    /**
     * A null response shows a failure toast; no API result is otherwise handled here.
     */
    override fun disposeResult(api: API, response: String?) {
        if (response == null) {
            showToast(com.renrevia.app.R.string.request_failed)
            return
        }
        when (api) {
            else -> {}
        }
    }
}
