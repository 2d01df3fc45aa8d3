/*
 * Runs a sequence of phone self-checks for one model and uploads the results. The check list comes
 * from REC_MODEL_SELF_TEST, and the run starts only when the list has arrived and the privacy
 * dialog's continue has been tapped, whichever happens second. selfCheck handles the option at
 * mCheckIndex. Simple hardware checks set a result at once. Others wait on a dialog, the light
 * sensor, a settings broadcast or an EventBus CheckEvent, and every path ends in nextCheck, which
 * advances and schedules the next check. When the index passes the end, the next button is enabled
 * and REC_PRODUCT_CONFIRM sends the collected results before the result screen opens.
 */
package com.renrevia.app.activity

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.Gravity
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import com.renrevia.app.AppState
import com.renrevia.app.R
import com.renrevia.app.adapter.SmartCheckAdapter
import com.renrevia.app.constants.API
import com.renrevia.app.databinding.ActivitySmartCheckBinding
import com.renrevia.app.dialog.ChargeCheckDialog
import com.renrevia.app.dialog.PrivacyDataCleanDialog
import com.renrevia.app.dialog.ProximitySensorCheckDialog
import com.renrevia.app.dialog.SoundCheckDialog
import com.renrevia.app.dialog.VibrateCheckDialog
import com.renrevia.app.dialog.VolumeCheckDialog
import com.renrevia.app.model.CheckEvent
import com.renrevia.app.model.CheckOption
import com.renrevia.app.model.MParam
import com.renrevia.app.model.SmartCheckEvent
import com.renrevia.app.result.ResultCheckOptionList
import com.renrevia.app.result.ResultProductConfirm
import com.renrevia.app.util.CheckUtils
import com.renrevia.app.util.DeviceUtil
import com.renrevia.common.util.NetworkUtil
import com.renrevia.common.util.SimCardUtils
import com.renrevia.common.util.statusbar.StatusBarCompat
import de.greenrobot.event.EventBus

/**
 * Clicks, sensor events, adapter recheck taps and dialog callbacks all read or write the option at
 * mCheckIndex, so only one check can be in progress at a time.
 */
class SmartCheckActivity : DataLoadActivity(), View.OnClickListener, SensorEventListener,
    SmartCheckAdapter.OnCheckActionListener {

    private lateinit var binding: ActivitySmartCheckBinding
    private lateinit var mAdapter: SmartCheckAdapter
    /**
     * Set in initView and used by selfCheck, onResume and onPause, so onResume relies on initView
     * having already run.
     */
    private lateinit var mSensorMgr: SensorManager
    /**
     * Each dialog is built on first use and then reused, and its listener is attached only once,
     * when it is created.
     */
    private var mVolumeCheckDialog: VolumeCheckDialog? = null
    private var mSoundCheckDialog: SoundCheckDialog? = null
    private var mVibrateCheckDialog: VibrateCheckDialog? = null
    private var mChargeCheckDialog: ChargeCheckDialog? = null
    private var mProximitySensorCheckDialog: ProximitySensorCheckDialog? = null
    private var mPrivacyDataCleanDialog: PrivacyDataCleanDialog? = null
    /** Set once the privacy dialog's continue is tapped: the checks start as soon as the list is in. */
    private var mContinued = false
    /**
     * Index into mDataList of the option being checked, from 0 up to mDataList.size, where the
     * size means the run is over. Dialog, sensor and event callbacks write their result at this
     * index, so it must not move while one of them is pending.
     */
    private var mCheckIndex = 0
    /**
     * System brightness read at start, restored after the proximity check has driven the window
     * brightness from the light sensor.
     */
    private var mInitBrightness = 0

    /**
     * Sent as model_id with both requests; it stays empty when the launch extras lack it.
     */
    private var mModelId = ""
    /**
     * The same list instance is handed to the adapter, so it is refilled in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    private val mDataList: MutableList<CheckOption> = ArrayList()

    // 是否连续检测下一项
    private var mContinuouslyChecking = true

    override fun getLayoutView(): View {
        binding = ActivitySmartCheckBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Extras must be read before initView, because initView already starts the self-test request
     * that sends mModelId.
     */
    override fun init() {
        loadExtraData()
        initView()
        setListener()
    }

    private fun loadExtraData() {
        intent.extras?.let {
            mModelId = it.getString("model_id", "")
        }
    }

    private fun initView() {
        StatusBarCompat.translucentStatusBar(this, true)
        StatusBarCompat.changeToLightStatusBar(this)

        // The ring keeps rotating until nextCheck clears the animation at the end of the run.
        val animation = AnimationUtils.loadAnimation(this, R.anim.rotate)
        val interpolator = LinearInterpolator()
        binding.imgCircleRotate.also {
            animation.interpolator = interpolator
            it.startAnimation(animation)
        }

        mAdapter = SmartCheckAdapter(this, mDataList)
        binding.rvSmartCheck.also {
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = mAdapter
        }

        mInitBrightness = getScreenBrightness()
        mSensorMgr = getSystemService(SENSOR_SERVICE) as SensorManager
        // The checks start from this dialog's continue button, or from the data load when that
        // button was tapped before the list came in.
        showPrivacyDataCleanDialog()
        loadData(API.REC_MODEL_SELF_TEST, true)
    }

    private fun showPrivacyDataCleanDialog() {
        if (mPrivacyDataCleanDialog == null) {
            mPrivacyDataCleanDialog = PrivacyDataCleanDialog(this)
            mPrivacyDataCleanDialog?.setOnPrivacyDataCleanListener(object :
                PrivacyDataCleanDialog.OnPrivacyDataCleanListener {
                override fun onPrivacyDataContinue() {
                    // If the self-test list has not arrived yet, the checks start when it does.
                    mContinued = true
                    if (mDataList.isNotEmpty()) selfCheck()
                }

                // Clean-now opens PrivacyEmptyActivity and leaves mContinued false, so a list
                // arriving later does not start the checks on its own.
                override fun onPrivacyDataCleanNow() {
                    switchActivity(PrivacyEmptyActivity::class.java, null)
                }
            })

            // The dialog spans the full display width recorded in AppState.
            var lp = mPrivacyDataCleanDialog?.window?.attributes
            lp?.width = AppState.mDisplayWidth
            mPrivacyDataCleanDialog?.window?.attributes = lp
        }
        mPrivacyDataCleanDialog?.show()
    }

    /**
     * Runs the check for mDataList[mCheckIndex], which must be a valid index. A resultId of 0
     * means passed and 1 failed. Immediate checks store a result and call nextCheck directly. The
     * other branches return without advancing, and the run resumes from a dialog listener,
     * onSensorChanged, mReceiver or onEventMainThread. A type outside 1–25 matches no branch, so
     * nothing calls nextCheck and the run halts on that option.
     */
    private fun selfCheck() {
        val option = mDataList[mCheckIndex]
        when (option.type) {
            1 -> {
                // Types 1, 2 and 4 fail when the device lists no sensor of that kind; an empty
                // magnetic-field list gives 1.
                option.resultId =
                    if (mSensorMgr.getSensorList(Sensor.TYPE_MAGNETIC_FIELD).isNullOrEmpty()) 1 else 0
                nextCheck()
            }
            2 -> {
                option.resultId = if (mSensorMgr.getSensorList(Sensor.TYPE_ACCELEROMETER).isNullOrEmpty()) 1 else 0
                nextCheck()
            }
            // No immediate result: onSensorChanged passes it when the light reading drops below 20
            // while the dialog shows, and the dialog's abnormal callback fails it.
            3 -> showProximitySensorCheckDialog()
            4 -> {
                option.resultId = if (mSensorMgr.getSensorList(Sensor.TYPE_LIGHT).isNullOrEmpty()) 1 else 0
                nextCheck()
            }
            5 -> {
                option.resultId = if (!SimCardUtils.hasSimCard(this)) 1 else 0
                nextCheck()
            }
            6 -> {
                option.resultId = if (!NetworkUtil.isWifiConnected(this)) 1 else 0
                nextCheck()
            }
            7 -> {
                option.resultId = if (!CheckUtils.isMicrophoneAvailable(this)) 1 else 0
                nextCheck()
            }
            8 -> {
                val notificationManager =
                    getSystemService(NOTIFICATION_SERVICE) as NotificationManager
                // Without Do Not Disturb policy access the settings screen opens and the run
                // pauses. mReceiver shows the sound dialog once the access-change broadcast
                // reports access granted.
                if (!notificationManager.isNotificationPolicyAccessGranted) {
                    startActivity(Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS))
                } else {
                    showSoundCheckDialog()
                }
            }
            9 -> {
                option.resultId = if (!CheckUtils.isBluetoothAvailable(this)) 1 else 0
                nextCheck()
            }
            10 -> {
                option.resultId = if (!CheckUtils.isGPSAvailable(this)) 1 else 0
                nextCheck()
            }
            11 -> {
                showVibrateCheckDialog()
            }
            12 -> {
                val audioManager = getSystemService(AUDIO_SERVICE) as AudioManager
                // Inverted compared with the other checks: true from usingEarpieceSpeaker means
                // passed.
                option.resultId = if (CheckUtils.usingEarpieceSpeaker(audioManager)) 0 else 1
                nextCheck()
            }
            13 -> {
                showVolumeCheckDialog()
            }
            14 -> {
                // Already charging passes straight away. Otherwise the dialog waits for a charger
                // and reads the charging state again at that point.
                if (CheckUtils.isCharging(this)) {
                    //充电中
                    option.resultId = 0
                    nextCheck()
                } else {
                    showChargeCheckDialog()
                }
            }
            15 -> {
                option.resultId = if (!CheckUtils.isFingerPrintAvailable(this)) 1 else 0
                nextCheck()
            }
            16 -> {
                option.resultId = if (!CheckUtils.isFaceAvailable(this)) 1 else 0
                nextCheck()
            }
            17 -> {
                // Types 17–20 hand over to another activity. Their result comes back as a
                // CheckEvent in onEventMainThread, which then calls nextCheck.
                val bundle = Bundle().apply {
                    putParcelable("check_option", option)
                }
                switchActivity(ScreenCheck1Activity::class.java, bundle)
            }
            18 -> {
                switchActivity(SensitivityCheck1Activity::class.java, null)
            }
            19 -> {
                val bundle = Bundle().apply {
                    // Types 19 and 20 open the same camera screen, told apart by camera_type 1 and
                    // 2. Their resultInfo later becomes preimg and posimg in the confirm request.
                    putInt("camera_type", 1)
                }
                switchActivity(CameraCheckActivity::class.java, bundle)
            }
            20 -> {
                val bundle = Bundle().apply {
                    putInt("camera_type", 2)
                }
                switchActivity(CameraCheckActivity::class.java, bundle)
            }
            21 -> {
                // Types 21–25 only record information in resultInfo and leave resultId untouched,
                // so their pass or fail state is whatever the list delivered.
                option.resultInfo = Build.HARDWARE
                nextCheck()
            }
            22 -> {
                option.resultInfo = DeviceUtil.totalMemory(this)
                nextCheck()
            }
            23 -> {
                option.resultInfo = DeviceUtil.getTotalRom()
                nextCheck()
            }
            24 -> {
                // Height first, then width, e.g. 2400*1080.
                option.resultInfo = AppState.mDisplayHeight.toString() + "*" + AppState.mDisplayWidth
                nextCheck()
            }
            25 -> {
                option.resultInfo = "Android " + Build.VERSION.RELEASE
                nextCheck()
            }
        }
    }

    /**
     * Sound, vibrate and volume dialogs share one shape: full width, aligned to the bottom, and a
     * listener that copies the reported result to the current option and advances.
     */
    private fun showSoundCheckDialog() {
        if (mSoundCheckDialog == null) {
            mSoundCheckDialog = SoundCheckDialog(this)
            mSoundCheckDialog?.setOnSoundCheckListener(object : SoundCheckDialog.OnSoundCheckListener {
                override fun onSoundResult(result: Int) {
                    mDataList[mCheckIndex].resultId = result
                    nextCheck()
                }
            })

            var lp = mSoundCheckDialog?.window?.attributes
            lp?.width = AppState.mDisplayWidth
            mSoundCheckDialog?.window?.attributes = lp
            mSoundCheckDialog?.window?.setGravity(Gravity.BOTTOM)
        }
        mSoundCheckDialog?.show()
    }

    private fun showVibrateCheckDialog() {
        if (mVibrateCheckDialog == null) {
            mVibrateCheckDialog = VibrateCheckDialog(this)
            mVibrateCheckDialog?.setOnVibrateCheckListener(object : VibrateCheckDialog.OnVibrateCheckListener {
                override fun onVibrateResult(result: Int) {
                    mDataList[mCheckIndex].resultId = result
                    nextCheck()
                }
            })
            var lp = mVibrateCheckDialog?.window?.attributes
            lp?.width = AppState.mDisplayWidth
            mVibrateCheckDialog?.window?.attributes = lp
            mVibrateCheckDialog?.window?.setGravity(Gravity.BOTTOM)
        }
        mVibrateCheckDialog?.show()
    }

    private fun showVolumeCheckDialog() {
        if (mVolumeCheckDialog == null) {
            mVolumeCheckDialog = VolumeCheckDialog(this)
            mVolumeCheckDialog?.setOnVolumeCheckListener(object : VolumeCheckDialog.OnVolumeCheckListener {
                override fun onVolumeResult(result: Int) {
                    mDataList[mCheckIndex].resultId = result
                    nextCheck()
                }
            })
            var lp = mVolumeCheckDialog?.window?.attributes
            lp?.width = AppState.mDisplayWidth
            mVolumeCheckDialog?.window?.attributes = lp
            mVolumeCheckDialog?.window?.setGravity(Gravity.BOTTOM)
        }
        mVolumeCheckDialog?.show()
    }

    private fun showChargeCheckDialog() {
        if (mChargeCheckDialog == null) {
            mChargeCheckDialog = ChargeCheckDialog(this)
            mChargeCheckDialog?.setOnChargeCheckListener(object : ChargeCheckDialog.OnChargeCheckListener {
                override fun onChargerConnected() {
                    // The charging state is read again when the connection is reported, so a
                    // connection that does not lead to charging still fails with 1.
                    mDataList[mCheckIndex].resultId = if (CheckUtils.isCharging(this@SmartCheckActivity)) 0 else 1
                    nextCheck()
                }
            })
            mChargeCheckDialog?.window?.attributes?.also {
                it.width = AppState.mDisplayWidth
                mChargeCheckDialog?.window?.attributes = it
            }
            mChargeCheckDialog?.window?.setGravity(Gravity.BOTTOM)
        }
        mChargeCheckDialog?.show()
    }

    private fun showProximitySensorCheckDialog() {
        if (mProximitySensorCheckDialog == null) {
            mProximitySensorCheckDialog = ProximitySensorCheckDialog(this)
            mProximitySensorCheckDialog?.setOnProximitySensorCheckListener(object :
                ProximitySensorCheckDialog.OnProximitySensorCheckListener {
                override fun onProximitySensorAbnormal() {
                    //传感器异常
                    mDataList[mCheckIndex].resultId = 1
                    nextCheck()
                }
            })
            mProximitySensorCheckDialog?.window?.attributes?.also {
                it.width = AppState.mDisplayWidth
                mProximitySensorCheckDialog?.window?.attributes = it
            }
            mProximitySensorCheckDialog?.window?.setGravity(Gravity.BOTTOM)
        }
        mProximitySensorCheckDialog?.show()
    }

    /**
     * Advances the run after a result is stored. During the continuous run the next check is
     * posted 300 ms later on the list view; once the index reaches the size, the run ends. Outside
     * the continuous run, as after a recheck, the index stays put and only the hint text is
     * refreshed.
     */
    private fun nextCheck() {
        updateProgress()
        if (mCheckIndex < mDataList.size) {
            if (mContinuouslyChecking) {  //连续自助检测
                binding.rvSmartCheck.postDelayed({
                    selfCheck()
                }, 300)
            } else {  //单项手工重检
                updateCheckingHintTxt()
            }
        } else {  //自助检测完成
            // From here on, rechecks no longer move the index or the progress.
            mContinuouslyChecking = false
            binding.imgCircleRotate.clearAnimation()
            updateCheckingHintTxt()
            // Only now can the results be confirmed through REC_PRODUCT_CONFIRM.
            binding.btnNext.isEnabled = true
        }
    }

    /**
     * Refreshes the list. During the continuous run it also advances the index and shows the
     * truncated percentage done: with 3 options, finishing the first gives 1*100.0/3 = 33.3, shown
     * as 33.
     */
    private fun updateProgress() {
        mAdapter.notifyDataSetChanged()
        if (mContinuouslyChecking) {
            mCheckIndex++
            binding.rvSmartCheck.smoothScrollToPosition(mCheckIndex)
            binding.tvProgress.text = ((mCheckIndex * 100.0) / mDataList.size).toInt().toString()
        }
    }

    /**
     * Counts failed options and shows either the failure count or the passed message. Options with
     * id "0" are ignored. Id "6" counts as failed unless its resultId is 396; every other option
     * counts as failed unless its resultId is 0. For example, results 0, 1 and 2 on three ordinary
     * options give errorNum 2.
     */
    private fun updateCheckingHintTxt() {
        var errorNum = 0
        for (option in mDataList) {
            if (option.id != "0") {
                if (option.id == "6") {
                    if (option.resultId != 396) {
                        errorNum++
                    }
                } else {
                    if (option.resultId != 0) {
                        errorNum++
                    }
                }
            }
        }
        if (errorNum > 0) {
            binding.tvCheckingHint.text = String.format(getString(R.string.check_result_not_passed), errorNum)
        } else {
            binding.tvCheckingHint.setText(R.string.check_result_passed)
        }
    }

    private fun setListener() {
        listOf<View>(binding.btnBack, binding.btnNext).forEach {
            it.setOnClickListener(this)
        }
        mAdapter.setOnCheckActionListener(this)
    }

    override fun onClick(view: View?) {
        clickSound()
        when (view?.id) {
            R.id.btn_back -> {
                finish()
            }
            R.id.btn_next -> {
                // The confirm request's parameters are built from mDataList in initParams.
                loadData(API.REC_PRODUCT_CONFIRM, true)
            }
        }
    }

    /**
     * Rechecks one row by pointing mCheckIndex at it. After the run has finished, nextCheck keeps
     * the index there and updates only the hint.
     */
    override fun onRecheck(position: Int) {
        mCheckIndex = position
        selfCheck()
    }

    /**
     * Only the light sensor is registered. The proximity check depends on it, so it gets no
     * readings while the activity is paused.
     */
    override fun onResume() {
        super.onResume()
        mSensorMgr.registerListener(
            this@SmartCheckActivity,
            mSensorMgr.getDefaultSensor(Sensor.TYPE_LIGHT),
            SensorManager.SENSOR_DELAY_NORMAL
        )
    }

    override fun onPause() {
        super.onPause()
        mSensorMgr.unregisterListener(this)
    }

    /**
     * Acts only while the proximity dialog is showing. The lux value, truncated to Int, also sets
     * the window brightness: 100 gives 100/255 ≈ 0.39. A reading below 20 passes the check, closes
     * the dialog, restores the starting brightness and advances.
     */
    override fun onSensorChanged(event: SensorEvent?) {
        if (event != null) {
            when (event.sensor?.type) {
                Sensor.TYPE_LIGHT -> {
                    if (mProximitySensorCheckDialog != null && mProximitySensorCheckDialog!!.isShowing) {
                        val value = event.values[0].toInt()
                        setWindowBrightness(value)
                        if (value < 20) {
                            mDataList[mCheckIndex].resultId = 0
                            mProximitySensorCheckDialog?.dismiss()
                            setWindowBrightness(mInitBrightness)
                            nextCheck()
                        }
                    }
                }
            }
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {

    }

    /**
     * Maps a 0–255 value onto the window's 0–1 screenBrightness. The attributes are assigned back
     * so the window applies the change.
     */
    private fun setWindowBrightness(brightness: Int) {
        window.attributes.also {
            it.screenBrightness = brightness / 255.0f
            window.attributes = it
        }
    }

    /**
     * Reads the system brightness setting, or 125 when it is not found.
     */
    private fun getScreenBrightness(): Int =
        Settings.System.getInt(contentResolver, Settings.System.SCREEN_BRIGHTNESS, 125)

    /**
     * Adds the request parameters for each API call made through loadData.
     */
    override fun initParams(param: MParam) {
        when (param.api) {
            API.REC_MODEL_SELF_TEST -> {
                param.addParam("model_id", mModelId)
            }
            API.REC_PRODUCT_CONFIRM -> {
                param.addParam("model_id", mModelId)
                // hs_details joins id_resultId pairs with |, skipping id "0" and the two camera
                // types, whose resultInfo goes to preimg and posimg instead. Options 3 → 0 and 5 →
                // 1 give "3_0|5_1|", trimmed to "3_0|5_1". A null resultInfo is written as the
                // text null, and a repeated camera type keeps the last one.
                val sb = StringBuilder()
                var preimg = ""
                var posimg = ""
                for (option in mDataList) {
                    if (option.id != "0") {
                        when (option.type) {
                            19 -> {
                                preimg = "${option.resultInfo}"
                                continue
                            }
                            20 -> {
                                posimg = "${option.resultInfo}"
                                continue
                            }
                        }
                        sb.append("${option.id}_${option.resultId}|")
                    }
                }
                // Drops the trailing separator. An empty builder is left as it is and sent as an
                // empty string.
                if (sb.isNotEmpty()) {
                    sb.deleteCharAt(sb.length - 1)
                }
                param.addParam("hs_details", sb.toString())
                param.addParam("tas", DeviceUtil.totalMemory(this))
                param.addParam("ram", DeviceUtil.getTotalRom())
                param.addParam("cpu", Build.HARDWARE)
                param.addParam("preimg", preimg)
                param.addParam("posimg", posimg)
                param.addParam("session3rd", AppState.mUser.session3rd)
            }
            else -> {}
        }
    }

    /**
     * A null response shows a toast and nothing else.
     */
    override fun disposeResult(api: API, response: String?) {
        if (response == null) {
            showToast(R.string.request_failed)
            return
        }
        when (api) {
            API.REC_MODEL_SELF_TEST -> {
                // A failed parse leaves the current list untouched. A reload replaces the list in
                // place and starts the run only if continue was already tapped, which is the other
                // half of the privacy-dialog gate.
                fromJson(response, ResultCheckOptionList::class.java)?.let {
                    mDataList.clear()
                    mDataList.addAll(it.data)
                    mAdapter.notifyDataSetChanged()
                    if (mContinued && mDataList.isNotEmpty()) selfCheck()
                }
            }
            API.REC_PRODUCT_CONFIRM -> {
                fromJson(response, ResultProductConfirm::class.java)?.let {
                    it.data?.let {
                        // 跳转到检测结果界面
                        val bundle = intent.extras?.apply {
                            putString("order_id", it.id)
                        }
                        switchActivityAndFinish(CheckResultActivity::class.java, bundle)
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * The EventBus registration and the policy-access receiver are paired with the unregister
     * calls in onDestroy.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        val intentFilter = IntentFilter()
        intentFilter.addAction("android.app.action.NOTIFICATION_POLICY_ACCESS_GRANTED_CHANGED")
        registerReceiver(mReceiver, intentFilter)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        unregisterReceiver(mReceiver)
    }

    /**
     * Handles the Do Not Disturb access change that type 8 waits for. If access is granted, the
     * sound check opens; otherwise a toast is shown and the run stays paused.
     */
    private val mReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val notificationManager =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            if (notificationManager.isNotificationPolicyAccessGranted) {
                showSoundCheckDialog()
            } else {
                showToast(R.string.disturb_state)
            }
        }
    }

    /**
     * Receives the result of a check handed to another activity; EventBus delivers it on the main
     * thread because of this method name. The event's result and info are applied unless both the
     * stored and the reported result are 0: a stored fail is always replaced, and a stored pass
     * only by a non-zero result. In every case the run then advances.
     */
    fun onEventMainThread(event: CheckEvent) {
        val option = mDataList[mCheckIndex]
        if (option.resultId != 0) {
            option.resultId = event.resultId
            option.resultInfo = event.resultInfo
        } else {
            if (event.resultId != 0) {
                option.resultId = event.resultId
                option.resultInfo = event.resultInfo
            }
        }
        nextCheck()
    }

    /**
     * Another screen can close this one by posting a SmartCheckEvent.
     */
    fun onEventMainThread(event: SmartCheckEvent) {
        finish()
    }
}
