/*
 * Lets the user edit their profile: the avatar and nickname are filled from AppState.mUser, and
 * gender and birthday are chosen in dialogs. A new avatar image comes from a single-image gallery
 * pick, goes to a square crop, and is shown once the crop result reaches onActivityResult. The
 * gender and birthday dialogs are built on first use, kept in fields and reused, and they write
 * the choice into the matching text view. Everything relies on binding, which getLayoutView must
 * inflate before init runs.
 */
package com.renrevia.app.activity

import android.content.Intent
import android.net.Uri
import android.view.Gravity
import android.view.View
import com.bumptech.glide.Glide
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.renrevia.app.AppState
import com.renrevia.app.R
import com.renrevia.app.constants.API
import com.renrevia.app.databinding.ActivityProfileBinding
import com.renrevia.app.dialog.SelectBirthDialog
import com.renrevia.app.dialog.SelectGenderDialog
import com.renrevia.app.model.Gender
import com.renrevia.app.model.MParam
import com.renrevia.app.util.GlideEngine
import com.renrevia.app.util.LanguageType
import com.renrevia.common.util.statusbar.StatusBarCompat
import com.soundcloud.android.crop.Crop
import java.io.File

class ProfileActivity : DataLoadActivity(), View.OnClickListener {

    private lateinit var binding: ActivityProfileBinding

    private var mSelectGenderDialog: SelectGenderDialog? = null
    /**
     * Order matters: the gender dialog reports an index into this list, so position 0 is male and
     * 1 is female.
     */
    private val mGenderList: MutableList<Gender> = mutableListOf(Gender(R.string.male), Gender(R.string.female))
    private var mSelectBirthDialog: SelectBirthDialog? = null

    override fun getLayoutView(): View {
        binding = ActivityProfileBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun init() {
        initView()
        setListener()
    }

    private fun initView() {
        StatusBarCompat.changeToLightStatusBar(this)

        Glide.with(this)
            .load(AppState.mUser.headImgUrl)
            .placeholder(R.mipmap.img_avatar_default)
            .into(binding.imgAvatar)
        binding.etNickname.setText(AppState.mUser.nickname)
    }

    private fun setListener() {
        for (v in arrayOf(binding.etNickname)) {
            // The nickname field is made focusable only when it is touched, and returning false
            // leaves the event unconsumed so the EditText still places the cursor and opens the
            // keyboard.
            v.setOnTouchListener { view, _ ->
                view.isFocusable = true
                view.isFocusableInTouchMode = true
                false
            }
        }
        for (v in arrayOf(binding.btnBack, binding.rlAvatar, binding.llGender, binding.llBirthday, binding.btnSave)) {
            v.setOnClickListener(this)
        }
    }

    override fun onClick(v: View?) {
        clickSound()
        when (v?.id) {
            R.id.btn_back -> finish()
            R.id.rl_avatar -> showEasyPhotos() // 修改头像
            R.id.ll_gender -> showSelectGenderDialog() // 选择性别
            R.id.ll_birthday -> showBirthYearDialog() // 选择生日
        }
    }

    private fun showEasyPhotos() {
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
                        // With setMaxSelectNum(1) the result holds the one chosen image, and its
                        // realPath is turned into a file Uri for the cropper.
                        beginCrop(Uri.fromFile(File(it[0].realPath)))
                    }
                }
                override fun onCancel() {}
            })
    }

    private fun beginCrop(source: Uri) {
        // The output name is "cropped" plus the current milliseconds, so each crop writes a new
        // file in AppState.imageFolder instead of overwriting an earlier one.
        Crop.of(source, Uri.fromFile(File(AppState.imageFolder, "cropped" + System.currentTimeMillis())))
            .asSquare()
            .start(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed crop leaves the current avatar unchanged.
        if (resultCode == RESULT_OK) {
            // crop request code
            if (requestCode == Crop.REQUEST_CROP) {
                // Crop.getOutput returns the output Uri given in beginCrop, and its path is loaded
                // into the avatar view.
                Glide.with(binding.imgAvatar)
                    .load(Crop.getOutput(data).path)
                    .placeholder(R.mipmap.img_avatar_default)
                    .into(binding.imgAvatar)
            }
        }
    }

    private fun showSelectGenderDialog() {
        // The setup below runs only on the first open, and later opens show the same dialog
        // instance.
        if (mSelectGenderDialog == null) {
            mSelectGenderDialog = SelectGenderDialog(this)
            mSelectGenderDialog!!.setData(mGenderList)
            mSelectGenderDialog?.setOnSelectGenderListener(object : SelectGenderDialog.OnSelectGenderListener{
                override fun onSelectGender(position: Int) {
                    binding.tvGender.setText(mGenderList[position].txtResId)
                }
            })

            // The window is widened to the display width and anchored at the bottom, so the dialog
            // shows as a full-width bottom panel.
            val layoutParams = mSelectGenderDialog!!.window?.attributes
            layoutParams?.width = AppState.mDisplayWidth
            mSelectGenderDialog!!.window?.attributes = layoutParams
            mSelectGenderDialog!!.window?.setGravity(Gravity.BOTTOM)
        }
        mSelectGenderDialog!!.show()
    }

    private fun showBirthYearDialog() {
        if (mSelectBirthDialog == null) {
            mSelectBirthDialog = SelectBirthDialog(this)
            mSelectBirthDialog!!.setOnSelectBirthListener(object : SelectBirthDialog.OnSelectBirthListener{
                override fun onSelectBirth(date: String?) {
                    binding.tvBirthday.text = date.toString()
                }
            })

            // Uses the same full-width bottom layout as the gender dialog.
            val layoutParams = mSelectBirthDialog!!.window?.attributes
            layoutParams?.width = AppState.mDisplayWidth
            mSelectBirthDialog!!.window?.attributes = layoutParams
            mSelectBirthDialog!!.window?.setGravity(Gravity.BOTTOM)
        }
        mSelectBirthDialog!!.show()
    }

    override fun initParams(param: MParam) {
        param.api
    }

    override fun disposeResult(api: API, response: String?) {
        // Only a null response is handled here, and it shows a request-failed toast.
        if (response == null) showToast(R.string.request_failed)
    }
}
