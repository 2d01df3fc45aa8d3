/*
 * Runs a camera screen that asks for camera permission, shows a CameraX preview from the back or
 * front lens chosen by the launching intent, and saves each capture as a JPEG in MediaStore. The
 * saved Uri is kept in mUri and shown in the rlPhoto view, where reshoot hides that view again and
 * upload passes the file path to the inherited compress. A finished upload posts a CheckEvent with
 * 0 and the file URL on EventBus and closes the screen, while pressing back posts a CheckEvent
 * with 1.
 */
package com.renrevia.app.activity

import android.content.ContentValues
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.view.View
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.renrevia.app.R
import com.renrevia.app.constants.API
import com.renrevia.app.databinding.ActivityCameraCheckBinding
import com.renrevia.app.model.CheckEvent
import com.renrevia.app.model.MParam
import com.renrevia.app.util.FileUtils
import com.renrevia.common.util.rxpermissions3.RxPermissions
import com.renrevia.common.util.statusbar.StatusBarCompat
import de.greenrobot.event.EventBus

class CameraCheckActivity : UploadPhotoBaseActivity(), View.OnClickListener {
    /**
     * Stays null until the provider listener in startCamera builds it, so capture taps before the
     * camera is bound are ignored by takePhoto.
     */
    private var imageCapture: ImageCapture? = null
    private lateinit var binding: ActivityCameraCheckBinding

    /**
     * Set only by showPhoto after a successful save, and read by the upload button.
     */
    private var mUri: Uri? = null
    // 2 selects the back camera, anything else the front camera
    private var mCameraType: Int = 2

    override fun getLayoutView(): View {
        binding = ActivityCameraCheckBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun init() {
        // Extras are read first so mCameraType is already set when startCamera picks the lens.
        loadExtraData()
        initView()
        setListener()
    }

    private fun loadExtraData(){
        // With no extras, or no camera_type key, the default of 2 keeps the back camera.
        intent.extras?.apply {
            mCameraType = getInt("camera_type", 2)
        }
    }

    private fun initView(){
        //设置状态栏图标和字体颜色为亮色
        StatusBarCompat.translucentStatusBar(this, true)
        StatusBarCompat.changeToLightStatusBar(this)

        // The camera starts only once permission is granted; on denial a toast is shown and no
        // preview is bound.
        RxPermissions(this).request(android.Manifest.permission.CAMERA).subscribe{
            if (it) {
                startCamera()
            } else {
                showToast("Permission request denied")
            }
        }
    }

    private fun startCamera() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        // The listener runs on the main thread after the provider future completes, so get() here
        // returns without blocking.
        cameraProviderFuture.addListener({
            val cameraProvider = cameraProviderFuture.get()

            val preview =  Preview.Builder().build()
            preview.setSurfaceProvider(binding.viewPreview.surfaceProvider)

            imageCapture = ImageCapture.Builder().build()

            val cameraSelector = if (mCameraType == 2) {
                CameraSelector.DEFAULT_BACK_CAMERA
            } else {
                CameraSelector.DEFAULT_FRONT_CAMERA
            }

            try {
                // Earlier bindings are cleared before preview and capture are bound to this
                // activity's lifecycle, so CameraX opens and closes the camera with the activity.
                cameraProvider.unbindAll()
                cameraProvider.bindToLifecycle(
                    this, cameraSelector, preview, imageCapture
                )
            } catch(exc: Exception) {
            }

        }, ContextCompat.getMainExecutor(this))
    }

    private fun setListener(){
        listOf(
            binding.btnCapture, binding.btnReshoot, binding.btnUpload
        ).forEach {
            it.setOnClickListener(this)
        }
    }

    override fun onClick(v: View?) {
        clickSound()

        when(v?.id){
            R.id.btn_capture -> takePhoto()

            R.id.btn_reshoot -> binding.rlPhoto.visibility = View.GONE

            // The content Uri from MediaStore is turned into a file path by FileUtils before it is
            // handed to compress.
            R.id.btn_upload -> compress(FileUtils.getFile(this, mUri).absolutePath, 3)
        }
    }

    private fun takePhoto() {
        val imageCapture = imageCapture ?: return

        // Create time-stamped output file to hold the image
        val contentValues = ContentValues().apply {
            // The current time in milliseconds, for example 1700000000000, gives each capture its
            // own display name.
            put(MediaStore.MediaColumns.DISPLAY_NAME, System.currentTimeMillis())
            put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
            // RELATIVE_PATH exists only from API 29, so older versions save with the default
            // location.
            if(Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                put(MediaStore.Images.Media.RELATIVE_PATH, "Pictures/CameraX-Image")
            }
        }

        // Create output options object which contains file + metadata
        val outputOptions = ImageCapture.OutputFileOptions
            .Builder(contentResolver,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                contentValues)
            .build()

        // Set up image capture listener, which is triggered after photo has been taken
        imageCapture.takePicture(
            outputOptions, ContextCompat.getMainExecutor(this), object : ImageCapture.OnImageSavedCallback {
                override fun onError(exc: ImageCaptureException) {
                    showToast("Error:" + exc.message)
                }

                override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                    // savedUri is the Uri of the MediaStore row just inserted for this capture.
                    showPhoto(output.savedUri)
                }
            }
        )
    }

    private fun showPhoto(uri: Uri?){
        mUri = uri

        Glide.with(binding.imgPhoto)
            .load(mUri)
            .into(binding.imgPhoto)
        // Makes the captured photo visible; the reshoot button sets this back to GONE.
        binding.rlPhoto.visibility = View.VISIBLE
    }

    override fun onFinishUpload(fileUrl: String) {
        EventBus.getDefault().post(CheckEvent(0, fileUrl))
        finish()
    }

    override fun initParams(param: MParam) {
        param.api
    }

    override fun disposeResult(api: API, response: String?) {
        // Only a null response is acted on, with a failure toast; any other response is ignored
        // here.
        if(response == null) showToast(R.string.request_failed)
    }

    override fun onBackPressed() {
        super.onBackPressed()

        // The event is posted after the default back handling has run.
        EventBus.getDefault().post(CheckEvent(1))
    }
}
