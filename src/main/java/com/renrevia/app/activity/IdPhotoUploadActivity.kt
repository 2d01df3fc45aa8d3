/*
 * Collects photos of both sides of an ID card and returns their URLs to the caller. At start it
 * loads any existing URLs from the intent extras, asks for the camera permission and binds a
 * CameraX preview and capture use case. A photo taken with the camera or picked from the gallery
 * goes to the base class's compress(path, 1). The URL later given to onFinishUpload is stored for
 * whichever side `process` selects, that image is reloaded and the OK button is updated. OK puts
 * both stored URLs into the result intent with RESULT_OK and finishes.
 */
package com.renrevia.app.activity

import android.Manifest
import android.content.ContentValues
import android.content.Intent
import android.os.Build
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.renrevia.app.AppState
import com.renrevia.app.R
import com.renrevia.app.constants.API
import com.renrevia.app.databinding.ActivityIdPhotoUploadBinding
import com.renrevia.app.model.MParam
import com.renrevia.app.util.FileUtils
import com.renrevia.app.util.GlideEngine
import com.renrevia.app.util.LanguageType
import com.renrevia.common.util.rxpermissions3.RxPermissions
import com.renrevia.common.util.statusbar.StatusBarCompat
import java.util.ArrayList

class IdPhotoUploadActivity:UploadPhotoBaseActivity(), View.OnClickListener {
    private lateinit var binding: ActivityIdPhotoUploadBinding

    /**
     * Assigns `binding`, through which every later method reaches the views, so this must run
     * before init.
     */
    override fun getLayoutView(): View {
        binding = ActivityIdPhotoUploadBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun init() {
        // loadExtraData and setListener read `binding`, so all three steps depend on getLayoutView
        // having run first.
        loadExtraData()
        initView()
        setListener()
    }

    private fun loadExtraData() {
        // With no extras nothing runs, so both URLs stay empty and the OK button keeps its layout
        // text until the first upload.
        intent.extras?.let {
            // The "" default applies only when the key is missing, so a caller can pass one side
            // and leave the other empty.
            mIdFrontUrl = it.getString("id_photo_front","")
            Glide.with(binding.imgIdCardFront).load(mIdFrontUrl)
                .placeholder(R.mipmap.img_id_card_front).into(binding.imgIdCardFront)
            mIdBackUrl = it.getString("id_photo_back","")
            Glide.with(binding.imgIdCardBack).load(mIdBackUrl)
                .placeholder(R.mipmap.img_id_card_back).into(binding.imgIdCardBack)
            // For example, if both extras are non-empty the button reads "2/2" and is enabled.
            updateOkBtn()
        }
    }

    private fun initView() {
        StatusBarCompat.translucentStatusBar(this, true)
        // The result arrives asynchronously. Only a grant starts the camera; after a denial
        // `imageCapture` stays null, so takePhoto returns without doing anything.
        RxPermissions(this).request(Manifest.permission.CAMERA).subscribe {
            if (it) {
                startCamera()
            } else {
                showToast("Permission request denied")
            }
        }

        binding.tvName.setText(R.string.id_card_front)
    }

    private fun startCamera() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        // The provider future completes later; this block then runs on the main executor, where
        // binding views and the lifecycle is allowed.
        cameraProviderFuture.addListener({
            val cameraProvider =  cameraProviderFuture.get()
            // Preview
            val preview = Preview.Builder()
                .build()
                .also {
                    it.setSurfaceProvider(binding.viewPreview.surfaceProvider)
                }
            // Stored in the field that takePhoto reads, replacing any earlier instance.
            imageCapture = ImageCapture.Builder()
                .build()
            // Select back camera as a default
            val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
            try {
                // Unbind use cases before rebinding
                cameraProvider.unbindAll()
                // Bind use cases to camera
                cameraProvider.bindToLifecycle(
                    this, cameraSelector, preview, imageCapture)

            } catch(exc: Exception) {
            }
        }, ContextCompat.getMainExecutor(this))
    }

    private fun setListener() {
        // All six views share this activity's onClick, which dispatches on the view id.
        listOf(binding.btnBack, binding.imgIdCardFront, binding.imgIdCardBack, binding.btnGallery, binding.btnCapture, binding.btnOk).forEach {
            it.setOnClickListener(this)
        }
    }

    /**
     * Chooses which side the next finished upload fills.
     */
    enum class PROCESS { UPLOAD_ID_CARD_FRONT, UPLOAD_ID_CARD_BACK}

    override fun onClick(v: View?) {
        // Plays for every click, even ids that match no branch.
        clickSound()
        when(v?.id) {
            R.id.btn_back -> {
                finish()
            }
            R.id.img_id_card_front -> {
                // Tapping a card only changes the target side; it starts no capture or upload.
                process = PROCESS.UPLOAD_ID_CARD_FRONT
                binding.tvName.setText(R.string.id_card_front)
            }
            R.id.img_id_card_back -> {
                process = PROCESS.UPLOAD_ID_CARD_BACK
                binding.tvName.setText(R.string.id_card_back)
            }
            R.id.btn_gallery -> {
                showEasyPhotos()
            }
            R.id.btn_capture -> {
                takePhoto()
            }
            R.id.btn_ok -> {
                val intent = Intent()
                // These are the raw URLs given to onFinishUpload, not the getOssUrl form used for
                // display.
                intent.putExtra("id_photo_front", mIdFrontUrl)
                intent.putExtra("id_photo_back", mIdBackUrl)
                setResult(RESULT_OK, intent)
                finish()
            }
            else -> {
            }
        }
    }
    private fun showEasyPhotos() {
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine()) // 设置GlideEngine
            .setLanguage(if (AppState.mLanguageNo == LanguageType.LANGUAGE_CHINESE_SIMPLIFIED) 0 else 2)
            .setRecyclerAnimationMode(1)
            .setMaxSelectNum(1) // 设置最多可选张数
            .isMaxSelectEnabledMask(true) //当图片数量选择到最大值时，是否开启禁用效果
            .isDisplayCamera(false) //是否显示拍照
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                /**
                 * result Callback
                 * @param result
                 */
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    result?.let {
                        // Only the first item is read, which fits the one-image limit set by
                        // setMaxSelectNum(1).
                        val path = it[0].realPath
                        // Uses the same compress argument as the camera path, so both sources are
                        // handled the same way.
                        compress(path, 1)
                    }
                }
                /**
                 * cancel
                 */
                override fun onCancel() {
                }
            })
    }
    /**
     * Null until startCamera's listener has bound the use cases.
     */
    private var imageCapture: ImageCapture? = null
    private fun takePhoto() {

        // Get a stable reference of the modifiable image capture use case
        val imageCapture = imageCapture ?: return

        // Create time stamped name and MediaStore entry.
        val name = System.currentTimeMillis()
        val contentValues = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, name)
            put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
            // RELATIVE_PATH is only set on API levels above P, that is, Android Q and later.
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

        // Set up image capture listener, which is triggered after photo has
        // been taken
        imageCapture.takePicture(
            outputOptions,
            ContextCompat.getMainExecutor(this),
            object : ImageCapture.OnImageSavedCallback {
                override fun onError(exc: ImageCaptureException) {
                    showToast("Error:${exc.message}")
                }

                override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                    // Turns the saved content URI into a file path that compress can take.
                    val path = FileUtils.getPath(this@IdPhotoUploadActivity, output.savedUri)
                    compress(path, 1)
                }
            }
        )
    }
    /**
     * Defaults to the front side, so a capture made before either card is tapped fills the front.
     */
    private var process = PROCESS.UPLOAD_ID_CARD_FRONT
    private var mIdFrontUrl = ""
    private var mIdBackUrl = ""
    /**
     * The side is chosen from `process` when this runs, not when the photo was taken.
     */
    override fun onFinishUpload(fileUrl: String) {
        if(process == PROCESS.UPLOAD_ID_CARD_FRONT){
            mIdFrontUrl = fileUrl
            // The raw fileUrl is kept for the result intent, while getOssUrl(fileUrl) is what gets
            // loaded for display.
            Glide.with(binding.imgIdCardFront).load(getOssUrl(fileUrl)).placeholder(R.mipmap.img_id_card_front).into(binding.imgIdCardFront)

        } else {
            mIdBackUrl = fileUrl
            Glide.with(binding.imgIdCardBack).load(getOssUrl(fileUrl)).placeholder(R.mipmap.img_id_card_back).into(binding.imgIdCardBack)
        }
        updateOkBtn()
    }

    private fun updateOkBtn() {
        // For example, with only the front set: count = 1, the text reads "1/2" and the button is
        // disabled.
        var count = 0
        if(!TextUtils.isEmpty(mIdFrontUrl)) {
            count++
        }
        if(!TextUtils.isEmpty(mIdBackUrl)) {
            count++
        }
        binding.btnOk.text = "$count/2"
        // The button is enabled only when both URLs are non-empty.
        binding.btnOk.isEnabled = (count == 2)
    }

    override fun initParams(param: MParam) {
        // Each API falls into the empty branch, so no request parameters are added here.
        when(param.getApi()) {
            else -> {}
        }
    }

    override fun disposeResult(api: API, response: String?) {
        when(api) {
            else -> {
                // A null response shows the failure toast. A non-null response is otherwise
                // ignored for every API.
                if(response == null) {
                    showToast(R.string.request_failed)
                    return
                }
            }
        }
    }

}
