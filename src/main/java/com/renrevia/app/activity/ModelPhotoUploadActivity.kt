/*
 * Lets the user attach one photo to each entry of a list of ModelPhoto slots received in the
 * intent, then returns the list with its filled-in URLs. The list arrives under "product_photos"
 * and feeds a horizontal UploadAdapter. mUploadIndex marks the slot currently shown with its
 * title, tips and example image. A photo from the gallery or the CameraX back camera goes to
 * compress(path, 1). Each onFinishUpload writes the URL into the current slot and moves on to the
 * next one. The OK button stays disabled until every slot has a URL.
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
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.renrevia.app.AppState
import com.renrevia.app.R
import com.renrevia.app.adapter.UploadAdapter
import com.renrevia.app.constants.API
import com.renrevia.app.databinding.ActivityModelPhotoUploadBinding
import com.renrevia.app.model.MParam
import com.renrevia.app.model.ModelPhoto
import com.renrevia.app.util.FileUtils
import com.renrevia.app.util.GlideEngine
import com.renrevia.app.util.LanguageType
import com.renrevia.common.util.L
import com.renrevia.common.util.rxpermissions3.RxPermissions
import com.renrevia.common.util.statusbar.StatusBarCompat
import net.mikaelzero.mojito.ext.mojito

/**
 * 商品照片上传.
 */
class ModelPhotoUploadActivity : UploadPhotoBaseActivity(), View.OnClickListener,
    UploadAdapter.OnUploadActionListener {

    /**
     * Assigned inside getLayoutView, so every call of getLayoutView inflates a fresh binding and
     * replaces this one; call it only once.
     */
    private lateinit var binding: ActivityModelPhotoUploadBinding

    /**
     * Stays null until the camera provider callback in startCamera runs, so capture requests made
     * before then are ignored.
     */
    private var imageCapture: ImageCapture? = null
    private lateinit var mAdapter: UploadAdapter
    /**
     * Index into mDataList of the slot being filled. It is set by onUploadPhoto and used by the
     * example preview and onFinishUpload.
     */
    private var mUploadIndex: Int = 0
    /**
     * Shared with mAdapter by reference, so slot changes made here show up after
     * notifyDataSetChanged.
     */
    private var mDataList: ArrayList<ModelPhoto> = ArrayList()

    override fun getLayoutView(): View {
        binding = ActivityModelPhotoUploadBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Order matters: the list must be loaded before initView builds the adapter and shows slot 0.
     * setListener needs mAdapter, which initView assigns.
     */
    override fun init() {
        //加载数据
        loadExtraData()
        //初始化页面
        initView()
        //设置监听.
        setListener()
    }

    private fun loadExtraData() {
        val bundle = intent.extras
        if (bundle != null) {
            bundle.getParcelableArrayList<ModelPhoto>("product_photos")?.let {
                if (!it.isEmpty()) {
                    mDataList.addAll(it)
                }
                // Called only when the extra holds a list. It uses binding, so the layout must
                // already be inflated.
                updateOkBtn()
            }
        }
    }


    private fun initView() {
        StatusBarCompat.translucentStatusBar(this, true)
        //检查拍照权限
        val rxPermissions = RxPermissions(this)
        rxPermissions
            .request(Manifest.permission.CAMERA)
            .subscribe { granted ->
                if (granted) {
                    // Binding the camera happens only after CAMERA permission is granted.
                    // Otherwise the capture button does nothing, because imageCapture stays null.
                    startCamera()
                } else {
                    showToast("Permission request denied")
                }
            }
        binding.tvTitle.isSelected = true
        mAdapter = UploadAdapter(this, mDataList)
        binding.rvPhoto.apply {
            layoutManager = LinearLayoutManager(context).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
            adapter = mAdapter
        }
        // Shows the first slot, so the list needs at least one entry.
        onUploadPhoto(0)
    }

    private fun startCamera() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        // The listener runs on the main thread once the provider future completes, so get() does
        // not block there.
        cameraProviderFuture.addListener({
            //CameraProvider
            val cameraProvider = cameraProviderFuture.get()
            //Preview
            val preview = Preview.Builder()
                .build()
                .also {
                    it.setSurfaceProvider(binding.viewPreview.surfaceProvider)
                }
            //ImageCapture
            imageCapture = ImageCapture.Builder().build()
            //Select back camera as a default
            val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
            // Exceptions from binding are swallowed, which leaves the preview blank and
            // imageCapture unbound.
            try {
                //Unbind use cases before rebinding
                cameraProvider.unbindAll()
                //Bind use cases to camera
                cameraProvider.bindToLifecycle(
                    this,
                    cameraSelector,
                    preview,
                    imageCapture,
                )
            } catch (e: Exception) {
            }
        }, ContextCompat.getMainExecutor(this))
    }

    private fun setListener() {
        binding.btnBack.setOnClickListener(this)
        binding.imgExample.setOnClickListener(this)
        binding.btnGallery.setOnClickListener(this)
        binding.btnCapture.setOnClickListener(this)
        binding.btnOk.setOnClickListener(this)
        mAdapter.setOnUploadActionListener(this)
    }

    override fun onClick(v: View?) {
        clickSound()
        when (v?.id) {
            R.id.btn_back -> {
                finish()
            }

            R.id.img_example -> {
                // Opens the current slot's example image in a full-screen viewer.
                binding.imgExample.mojito(mDataList[mUploadIndex].image.toString())
            }

            R.id.btn_gallery -> {
                showEasyPhotos()
            }

            R.id.btn_capture -> {
                takePhoto()
            }

            R.id.btn_ok -> {
                val intent = Intent().apply {
                    // Sends the list back under the same key it was read from, so the caller gets
                    // its own entries with the URLs filled in.
                    putExtra("product_photos", mDataList)
                }
                setResult(RESULT_OK, intent)
                finish()
            }
        }
    }

    /**
     * Called by the adapter when an item is chosen, and by this class to advance. It switches the
     * target slot and refreshes the header and example image.
     */
    override fun onUploadPhoto(position: Int) {
        mUploadIndex = position
        mDataList[position].apply {
            binding.tvTitle.text = title
            binding.tvTips.text = tips
            Glide.with(this@ModelPhotoUploadActivity).load(image).into(binding.imgExample)
        }
    }

    /**
     * 打开相册.
     */
    private fun showEasyPhotos() {
        // Picks a single image with no in-picker camera. Language 0 is passed for simplified
        // Chinese and 2 otherwise.
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setLanguage(if (AppState.mLanguageNo == LanguageType.LANGUAGE_CHINESE_SIMPLIFIED) 0 else 2)
            .setRecyclerAnimationMode(1)
            .setMaxSelectNum(1)
            .isMaxSelectEnabledMask(true)
            .isDisplayCamera(false)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    result?.let {
                        L.json(toJson(result))
                        // Only the first selection is used, which matches the limit of one image.
                        compress(it[0].realPath, 1)
                    }
                }

                override fun onCancel() {}
            })
    }

    /**
     * 拍照.
     */
    private fun takePhoto() {
        val imageCapture = imageCapture?: return
        // Create time stamped name and MediaStore entry.
        val name = System.currentTimeMillis()
        val contentValues = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, name)
            put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
            // RELATIVE_PATH is set only on Android 10 and above, i.e. versions above P.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                put(MediaStore.Images.Media.RELATIVE_PATH, "Pictures/CameraX-Image")
            }
        }
        // Create output options object which contains file + metadata
        val outputOptions = ImageCapture.OutputFileOptions
            .Builder(
                contentResolver,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                contentValues
            ).build()
        // Set up image capture listener, which is triggered after photo has been taken
        imageCapture.takePicture(
            outputOptions,
            ContextCompat.getMainExecutor(this),
            object : ImageCapture.OnImageSavedCallback {
                override fun onError(exc: ImageCaptureException) {
                    showToast("Error:" + exc.message)
                }

                override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                    // Turns the saved content Uri into a file path for compress.
                    val path = FileUtils.getPath(this@ModelPhotoUploadActivity, output.savedUri)
                    compress(path, 1)
                }
            })
    }

    /**
     * Fills the current slot and then advances. For example, with 3 slots, finishing index 1 shows
     * index 2. Finishing index 2 stays on index 2, so a later upload overwrites that slot.
     */
    override fun onFinishUpload(fileUrl: String) {
        mDataList[mUploadIndex].url = fileUrl
        mAdapter.notifyDataSetChanged()
        updateOkBtn()
        if (mUploadIndex < mDataList.size - 1) {
            onUploadPhoto(mUploadIndex + 1)
        }
    }

    /**
     * Counts slots with a non-empty url. For example, 2 of 3 gives "2/3" with the button disabled,
     * and 3 of 3 enables it. An empty list shows "0/0" with the button enabled.
     */
    private fun updateOkBtn() {
        var count = 0
        for (modelPhoto in mDataList) {
            if (!TextUtils.isEmpty(modelPhoto.url)) {
                count++
            }
        }
        binding.btnOk.text = "$count/${mDataList.size}"
        binding.btnOk.isEnabled = count == mDataList.size
    }

    /**
     * Reads param.api without using the value.
     */
    override fun initParams(param: MParam) {
        param.api
    }

    /**
     * Only a null response is handled, with a failure toast. Any other response is ignored.
     */
    override fun disposeResult(api: API, response: String?) {
        if (response == null) {
            showToast(R.string.request_failed)
            return
        }
    }
}
