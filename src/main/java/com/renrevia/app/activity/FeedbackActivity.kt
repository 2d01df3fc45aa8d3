/*
 * Collects written feedback and a set of chosen images on a screen whose layout is inflated in
 * getLayoutView before init wires up the views. Image paths live in mImagePathList, which also
 * feeds the three-column grid adapter. The marker entry "image_add_url" stands for the add slot
 * and is put back whenever the list holds fewer than MAX_UPLOAD_SUM entries. The adapter calls
 * back onAddPhoto, which opens the gallery picker, and onSelectPhotoDelete. Both change the list
 * and then redraw the grid. Typing in the content field toggles the submit button and updates a
 * character counter.
 */
package com.renrevia.app.activity

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.renrevia.app.AppState
import com.renrevia.app.R
import com.renrevia.app.adapter.PhotoUploadAdapter
import com.renrevia.app.constants.API
import com.renrevia.app.databinding.ActivityFeedbackBinding
import com.renrevia.app.model.MParam
import com.renrevia.app.util.GlideEngine
import com.renrevia.app.util.LanguageType
import com.renrevia.common.util.statusbar.StatusBarCompat

class FeedbackActivity : DataLoadActivity(), View.OnClickListener,
    PhotoUploadAdapter.OnPhotoUploadActionListener{

    /**
     * Real paths of chosen images plus, when present, the add-slot marker. Every change is
     * followed by notifyDataSetChanged so the grid matches the list.
     */
    private val mImagePathList: MutableList<String> = mutableListOf()
    private lateinit var mPhotoUploadAdapter: PhotoUploadAdapter
    private lateinit var binding: ActivityFeedbackBinding
    private val MAX_UPLOAD_SUM = 6

    override fun getLayoutView(): View {
        binding = ActivityFeedbackBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun init() {
        initView()
        setListener()
    }

    private fun initView() {
        StatusBarCompat.changeToLightStatusBar(this)
        // The list starts with only the marker, so the grid first shows just the add slot.
        mImagePathList.add("image_add_url")
        mPhotoUploadAdapter = PhotoUploadAdapter(this,mImagePathList)
        binding.rvPhoto.layoutManager = GridLayoutManager(binding.rvPhoto.context, 3)

        binding.rvPhoto.adapter = mPhotoUploadAdapter
    }

    private fun setListener() {
        for (view in mutableListOf(binding.etContent)) {
            // Makes the field focusable on touch. Returning false leaves the touch to the field's
            // normal handling.
            view.setOnTouchListener { v, event ->
                v.isFocusable = true
                v.isFocusableInTouchMode = true
                false
            }
            view.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                // Submit is enabled only while the text is non-empty, and the counter shows the
                // current length over 100. For example, 12 characters shows "12/100".
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    binding.btnSubmit.isEnabled = !TextUtils.isEmpty(binding.etContent.text.toString())
                    binding.tvCnt.text = "${binding.etContent.text.toString().length}/100"
                }

                override fun afterTextChanged(s: Editable?) {

                }

            })
        }

        for (view in mutableListOf<View>(binding.btnBack,binding.btnSubmit)) {
            view.setOnClickListener(this)
        }

        mPhotoUploadAdapter.setOnPhotoUploadActionListener(this)
    }

    /**
     * Every click plays the click sound first, and only the back button has an action here.
     */
    override fun onClick(view: View?) {
        clickSound()
        when(view?.id) {
            R.id.btn_back -> finish()
        }
    }

    override fun onAddPhoto() {
        showEasyPhotos()
    }

    private fun showEasyPhotos() {
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setLanguage(if (AppState.mLanguageNo==LanguageType.LANGUAGE_CHINESE_SIMPLIFIED) 0 else 2)
            .setRecyclerAnimationMode(1)
            .setMaxSelectNum(maxUploadSum())
            .isMaxSelectEnabledMask(true)
            .isDisplayCamera(false)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(resultPhotos: ArrayList<LocalMedia>?) {
                    // The marker is removed before appending, so new paths land ahead of it; it is
                    // re-added at the end below if room remains.
                    if (mImagePathList.contains("image_add_url")) {
                        mImagePathList.remove("image_add_url")
                    }
                    resultPhotos?.let {
                        for (photo in it) {
                            // Paths already in the list are skipped, so picking the same image
                            // again does not duplicate it.
                            if (!mImagePathList.contains(photo.realPath)) {
                                mImagePathList.add(photo.realPath)
                            }
                        }
                    }
                    if (mImagePathList.size < MAX_UPLOAD_SUM && !mImagePathList.contains("image_add_url")) {
                        mImagePathList.add("image_add_url")
                    }
                    mPhotoUploadAdapter.notifyDataSetChanged()
                }

                override fun onCancel() {

                }
            })
    }

    /**
     * Counts the slots the picker may still fill: the limit minus the real images, leaving out the
     * marker. Two photos plus the marker (size 3) gives 6 - 2 = 4, and six photos with no marker
     * gives 0.
     */
    private fun maxUploadSum(): Int {
        return MAX_UPLOAD_SUM - if (mImagePathList.contains("image_add_url")) mImagePathList.size - 1 else mImagePathList.size
    }

    override fun onSelectPhotoDelete(position: Int) {
        // Removes the entry at the index the adapter reports. Removing one photo from six with no
        // marker leaves five, so the marker is added back.
        mImagePathList.removeAt(position)
        if (mImagePathList.size < MAX_UPLOAD_SUM && !mImagePathList.contains("image_add_url")) {
            mImagePathList.add("image_add_url")
        }
        mPhotoUploadAdapter.notifyDataSetChanged()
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
