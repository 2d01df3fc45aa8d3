/*
 * Shows a camera barcode scanner and returns the first non-empty decoded text to the calling
 * activity under the extra "scan_result". initView styles the scan frame and requests the CAMERA
 * permission, showing a toast if it is refused. setListener registers the completion callback,
 * which plays a sound, logs the text, and then either restarts the preview or sets RESULT_OK and
 * finishes. The activity's onResume and onPause are passed on to the scanner view, and no network
 * request is handled here.
 */
package com.renrevia.app.activity

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import com.mylhyl.zxing.scanner.ScannerOptions
import com.renrevia.app.R
import com.renrevia.app.constants.API
import com.renrevia.app.databinding.ActivityScanBinding
import com.renrevia.app.model.MParam
import com.renrevia.app.util.SoundPoolUtil
import com.renrevia.common.util.L
import com.renrevia.common.util.rxpermissions3.RxPermissions
import com.renrevia.common.util.statusbar.StatusBarCompat

class ScanActivity : DataLoadActivity(), View.OnClickListener {

    private lateinit var binding: ActivityScanBinding

    override fun getLayoutView(): View {
        binding = ActivityScanBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun init() {
        initView()
        setListener()
    }

    private fun initView() {
        StatusBarCompat.translucentStatusBar(this,true)
        //配置扫码框样式
        binding.run {
            // The frame is 260 by 260, with corners 33 long and 4 wide that are not drawn inside
            // the frame. The top margin comes from a dimension resource, and the empty tip text
            // shows no hint.
            scannerView.setScannerOptions(ScannerOptions.Builder()
                .setTipText("")
                .setFrameCornerColor(Color.parseColor("#FFD31B"))  //设置扫描框四个角颜色
                .setFrameTopMargin(resources.getDimensionPixelSize(com.erelife.app.R.dimen.y166)) //扫描框距离标题栏的距离   定义在dimens中
                .setFrameCornerInside(false)
                .setFrameSize(260, 260) //设置扫描框宽高
                .setFrameCornerLength(33)  //四个角的长度
                .setFrameCornerWidth(4)            //四个角的宽度
                .setLaserStyle(ScannerOptions.LaserStyle.RES_LINE,R.mipmap.img_laser_line)  //设置 扫描条样式
                .build())
            // The permission result only triggers a toast when refused. The scanner setup above
            // runs either way.
            RxPermissions(this@ScanActivity).request(Manifest.permission.CAMERA)
                .subscribe{
                    if (!it) showToast(R.string.camera_permission_not_allowed)
                }
        }

    }

    private fun setListener() {
        binding.scannerView.apply {
            setOnScannerCompletionListener { rawResult, parsedResult, barcode ->
                SoundPoolUtil.getInstance(this@ScanActivity).play(5)
                val result = rawResult.text
                L.d("onAnalyzeSuccess",result)
                //为空再次扫码
                if (TextUtils.isEmpty(rawResult.text)) binding.scannerView.restartPreviewAfterDelay(2000) else {
                    val intent = Intent()
                    intent.putExtra("scan_result", rawResult.text)
                    setResult(RESULT_OK, intent)
                    finish()
                }
            }
        }

    }

    override fun onClick(p0: View?) {
        clickSound()
        when(p0?.id){

        }
    }


    override fun initParams(param: MParam) {
        when(param.api){

            else -> {}
        }
    }

    override fun disposeResult(api: API, response: String?) {
        if (response == null){
            showToast(R.string.request_failed)
            return
        }
        when(api){

            else -> {}
        }
    }

    /**
     * The scanner view is resumed before the base onResume and paused before the base onPause.
     */
    override fun onResume() {
        binding.scannerView.onResume()
        super.onResume()
    }

    override fun onPause() {
        binding.scannerView.onPause()
        super.onPause()
    }
}
