/*
 * Lets the user enter a serial number, by typing or pasting from the clipboard, and then moves on
 * to the check result screen. The hint text is built from three string resources, and
 * MultiActionTextView makes its middle part clickable. That click reaches
 * MyMultiActionClickListener, which opens the system device info settings when the operation type
 * is SERIAL_GET. Pressing next posts a SmartCheckEvent on the default EventBus, then switches to
 * CheckResultActivity and finishes this screen.
 */
package com.renrevia.app.activity

import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Color
import android.provider.Settings
import android.text.SpannableStringBuilder
import android.view.View
import com.renrevia.app.R
import com.renrevia.app.constants.API
import com.renrevia.app.databinding.ActivityFillSerialBinding
import com.renrevia.app.model.MParam
import com.renrevia.app.model.SmartCheckEvent
import com.renrevia.common.util.statusbar.StatusBarCompat
import com.renrevia.common.view.multiactiontextview.InputObject
import com.renrevia.common.view.multiactiontextview.MultiActionTextView
import com.renrevia.common.view.multiactiontextview.MultiActionTextviewClickListener
import de.greenrobot.event.EventBus

class FillSerialActivity : DataLoadActivity(), View.OnClickListener {

    private lateinit var binding: ActivityFillSerialBinding
    private lateinit var myMultiActionClickListener:MyMultiActionClickListener

    companion object {
        /**
         * Operation type attached to the clickable hint span and matched again in
         * MyMultiActionClickListener.
         */
        val SERIAL_GET = 1
    }

    override fun getLayoutView(): View {
        binding = ActivityFillSerialBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun init() {
        initView()
        setListener()
    }

    private fun initView() {
        StatusBarCompat.changeToLightStatusBar(this)
        myMultiActionClickListener = MyMultiActionClickListener()
        val str1 = resources.getString(R.string.get_serial_hint_1_1)
        val str2 = resources.getString(R.string.get_serial_hint_1_2)
        val str3 = resources.getString(R.string.get_serial_hint_1_3)
        val stringBuilder = SpannableStringBuilder()
            stringBuilder.append(str1)
            stringBuilder.append(str2)
            stringBuilder.append(str3)
        val inputObject = InputObject()
            // The span covers exactly the second string. With lengths 10, 5 and 8, the start is 10
            // and the end is 15.
            inputObject.startSpan = str1.length
            inputObject.endSpan = str1.length + str2.length
            inputObject.stringBuilder = stringBuilder
            inputObject.multiActionTextviewClickListener = myMultiActionClickListener
            inputObject.operationType = SERIAL_GET
        // Registers the click action for the span of stringBuilder; the same builder is then shown
        // in tvHint with the given colour.
        MultiActionTextView.addActionOnTextViewWithoutLink(inputObject)
        MultiActionTextView.setSpannableText(binding.tvHint, stringBuilder, Color.parseColor("#1084A0"))
    }

    private fun setListener() {
        for (view in mutableListOf(binding.etSerial)) {
            // Makes the field focusable on touch. Returning false lets the field's normal touch
            // handling continue.
            view.setOnTouchListener { v, event ->
                v.isFocusable = true
                v.isFocusableInTouchMode = true
                false
            }
        }

        for (view in mutableListOf(binding.btnBack,binding.btnPaste,binding.imgGetSerial,binding.btnNext)) {
            view.setOnClickListener(this)
        }
    }


    override fun onClick(view: View?) {
        clickSound()
        when(view?.id) {
            R.id.btn_back -> finish()
            R.id.btn_paste -> paste()
            R.id.img_get_serial -> {}
            R.id.btn_next -> {
                // The event is posted before the switch, so it is sent even though this activity
                // finishes right after.
                EventBus.getDefault().post(SmartCheckEvent())
                switchActivityAndFinish(CheckResultActivity::class.java,null)
            }
        }
    }

    private fun paste() {
        // Only the text of the first clip item is used; a missing or empty clip leaves the field
        // unchanged.
        val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        val primaryClip = clipboard.primaryClip
        if (primaryClip != null && primaryClip.itemCount > 0) {
            val pasteStr = primaryClip.getItemAt(0).text
            binding.etSerial.setText(pasteStr)
        }
    }


    /**
     * Opens the system device info settings screen and is reached only through the hint span
     * click.
     */
    private fun switch2About() {
        startActivity(Intent(Settings.ACTION_DEVICE_INFO_SETTINGS))
    }

    inner class MyMultiActionClickListener:MultiActionTextviewClickListener {

        override fun onTextClick(inputObject: InputObject) {
            // Any other operation type is ignored.
            if (inputObject.operationType == SERIAL_GET) {
                switch2About()
            }
        }
    }
    override fun initParams(param: MParam) {
        param.api
    }

    /**
     * Only a null response is handled, by showing the request-failed toast.
     */
    override fun disposeResult(api: API, response: String?) {
        if (response==null) {
            showToast(R.string.request_failed)
        }
    }
}
