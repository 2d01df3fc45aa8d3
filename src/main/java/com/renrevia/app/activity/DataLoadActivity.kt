/*
 * Base activity that turns an API value into an HTTP request and hands each reply back to a
 * subclass. loadData checks the network and can show a loading dialog. It then builds an MParam
 * holding the language number plus whatever the initParams hook adds, and picks GET, form POST or
 * JSON POST from the API's method. Every callback funnels into the private disposeResult, which
 * closes the dialog, catches login-expired replies and then calls the open disposeResult hook. It
 * also keeps one reusable instance of each dialog and offers JSON, key-value storage, language
 * context and click-sound helpers.
 */
package com.renrevia.app.activity

import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.WindowManager
import com.renrevia.app.AppState
import com.renrevia.app.R
import com.renrevia.app.constants.API
import com.renrevia.app.constants.HttpMethod
import com.renrevia.app.dialog.LoadingDialog
import com.renrevia.app.dialog.NewAlertsDialog
import com.renrevia.app.dialog.NewHintDialog
import com.renrevia.app.model.MParam
import com.renrevia.app.result.Result
import com.renrevia.app.util.MultiLanguageUtil
import com.renrevia.app.util.SoundPoolUtil
import com.renrevia.common.activity.BaseActivity
import com.renrevia.common.dialog.OnHintListener
import com.renrevia.common.dialog.OnNewClickListener
import com.renrevia.common.util.L
import com.renrevia.common.util.NetworkUtil
import com.zhy.http.okhttp.OkHttpUtils
import com.zhy.http.okhttp.callback.StringCallback
import java.lang.reflect.Type
import okhttp3.Call
import okhttp3.MediaType.Companion.toMediaTypeOrNull

/**
 * "@description 活动的数据基类"
 *
 */
abstract class DataLoadActivity : BaseActivity() {
    /**
     * Created on first use and then reused, so repeated loads never create a second loading dialog
     * for this activity.
     */
    var mDataLoadingDialog: LoadingDialog? = null
    /**
     * Shared by both showNewAlertsDialog overloads; a second call while it is visible replaces its
     * text and listener in place.
     */
    var mNewAlertsDialog: NewAlertsDialog? = null
    /**
     * Shared by both showNewHintDialog overloads and by the re-login prompt, which therefore
     * replaces any hint text already on screen.
     */
    var mNewHintDialog: NewHintDialog? = null

    companion object {
        /**
         * Passed as the first argument alongside error messages and JSON request and reply text.
         */
        const val TAG = "ServerApi"
        const val TAKE_COUNT = 10
    }

    /**
     * "@description 将对象转换为Json字符串"
     *
     */
    protected fun toJson(src: Any): String {
        return AppState.toJson(src)
    }

    /**
     * "@description 将Json字符串转换为对象"
     */
    protected fun <T> fromJson(json: String, clazz: Class<T>): T {
        return AppState.fromJson(json, clazz)
    }

    /**
     * "@description 将Json字符串转换为对象"
     */
    protected fun <T> fromJson(json: String, typeOfT: Type): T {
        return AppState.fromJson(json, typeOfT)
    }

    /**
     * 本地存储的方法
     */
    protected fun putString(key: String, value: String) {
        AppState.putString(key, value)
    }

    protected fun getString(key: String, defValue: String): String {
        // The elvis keeps the declared non-null return even if AppState hands back null.
        return AppState.getString(key, defValue) ?: defValue
    }

    protected fun putBoolean(key: String, value: Boolean) {
        AppState.putBoolean(key, value)
    }

    protected fun getBoolean(key: String, defValue: Boolean): Boolean {
        return AppState.getBoolean(key, defValue)
    }

    /**
     * @param loadHint 是否显示加载框
     * @description 显示加载条发送数据请求
     */
    protected fun loadData(api: API, loadHint: Boolean) {
        // Offline requests never build params or show the dialog, and the subclass gets a null
        // response at once; loadHint goes in as false because there is no dialog to close.
        if (!NetworkUtil.isNetworkConnected(this)) {
            disposeResult(api, null, false)
            return
        }
        // The dialog is shown before the request is sent, and disposeResult closes it only when
        // the same loadHint flag is true.
        if (loadHint) {
            showLoadingDialog()
        }
        loadData(initParams(api, loadHint))
    }

    /**
     * @description 展示加载进度框
     */
    protected fun showLoadingDialog() {
        // Showing a dialog on a finishing or destroyed activity can fail with a window token
        // error, so every show and dismiss path here checks this first.
        if (isActivityNotExist()) return
        if (mDataLoadingDialog == null)
            mDataLoadingDialog = LoadingDialog(this)
        // Overlapping loads share this one dialog, so the first reply to arrive closes it for all
        // of them.
        if (mDataLoadingDialog?.isShowing == false) {
            mDataLoadingDialog?.show()
        }
    }

    /**
     * @description 取消加载进度框
     */
    protected fun dismissLoadingDialog() {
        if (isActivityNotExist()) return
        mDataLoadingDialog?.dismiss()
    }

    /**
     * 判断Activity是否已销毁或正在结束
     */
    private fun isActivityNotExist(): Boolean {
        return isDestroyed || isFinishing
    }

    /**
     * @param btnLeft  左按钮显示的文字
     * @param btnRight 右按钮显示的文字
     * @param l        按钮回调监听
     * @description 显示提示框
     */
    protected fun showNewAlertsDialog(msg: Int,
                                      btnLeft: Int,
                                      btnRight: Int,
                                      l: OnNewClickListener
    ) {
        if (isActivityNotExist()) return
        if (mNewAlertsDialog == null)
            mNewAlertsDialog = NewAlertsDialog(this)
        mNewAlertsDialog?.setMessage(msg)
        mNewAlertsDialog?.setLeftButton(btnLeft)
        mNewAlertsDialog?.setRightButton(btnRight)
        mNewAlertsDialog?.setOnNewClickListener(l)
        val lp: WindowManager.LayoutParams?
        lp = mNewAlertsDialog?.window?.attributes
        // Width is set from AppState.mDisplayWidth before show() so the dialog opens at that width and
        // centred.
        lp?.width = AppState.mDisplayWidth
        mNewAlertsDialog?.window?.attributes = lp
        mNewAlertsDialog?.window?.setGravity(Gravity.CENTER)
        // When the dialog is already visible only its contents and width change; show is not
        // called again.
        if (mNewAlertsDialog?.isShowing == false) {
            mNewAlertsDialog?.show()
        }
    }

    /**
     * @param btnLeft  左按钮显示的文字
     * @param btnRight 右按钮显示的文字
     * @param l        按钮回调监听
     * @description 显示提示框
     */
    protected fun showNewAlertsDialog(msg: String,
                                      btnLeft: String,
                                      btnRight: String,
                                      l: OnNewClickListener
    ) {
        if (isActivityNotExist()) return
        if (mNewAlertsDialog == null)
            mNewAlertsDialog = NewAlertsDialog(this)
        mNewAlertsDialog?.setMessage(msg)
        mNewAlertsDialog?.setLeftButton(btnLeft)
        mNewAlertsDialog?.setRightButton(btnRight)
        mNewAlertsDialog?.setOnNewClickListener(l)
        val lp: WindowManager.LayoutParams?
        lp = mNewAlertsDialog?.window?.attributes
        lp?.width = AppState.mDisplayWidth
        mNewAlertsDialog?.window?.attributes = lp
        mNewAlertsDialog?.window?.setGravity(Gravity.CENTER)
        if (mNewAlertsDialog?.isShowing == false) {
            mNewAlertsDialog?.show()
        }
    }


    /**
     * @param txtId 显示的内容
     * @description 显示只要一个按钮的提示框
     */
    protected fun showNewHintDialog(txtId: Int, listener: OnHintListener? = null) {
        // txtId is a string resource id; the String overload below takes literal text and
        // otherwise does the same steps.
        if (isActivityNotExist()) return
        if (mNewHintDialog == null)
            mNewHintDialog = NewHintDialog(this)
        mNewHintDialog?.setTitleTxt(txtId)
        mNewHintDialog?.setOnHintListener(listener)
        val lp: WindowManager.LayoutParams?
        lp = mNewHintDialog?.window?.attributes
        lp?.width = AppState.mDisplayWidth
        mNewHintDialog?.window?.attributes = lp
        mNewHintDialog?.window?.setGravity(Gravity.CENTER)
        if (mNewHintDialog?.isShowing == false) {
            mNewHintDialog?.show()
        }
    }

    /**
     * @param txt 显示的内容
     * @description 显示只要一个按钮的提示框
     */
    protected fun showNewHintDialog(txt: String, listener: OnHintListener? = null) {
        if (isActivityNotExist()) return
        if (mNewHintDialog == null)
            mNewHintDialog = NewHintDialog(this)
        mNewHintDialog?.setTitleTxt(txt)
        mNewHintDialog?.setOnHintListener(listener)
        val lp = mNewHintDialog?.window?.attributes
        lp?.width = AppState.mDisplayWidth
        mNewHintDialog?.window?.attributes = lp
        mNewHintDialog?.window?.setGravity(Gravity.CENTER)
        if (mNewHintDialog?.isShowing == false) {
            mNewHintDialog?.show()
        }
    }

    /**
     * @param loadHint 是否显示加载框
     * @description 初始化参数
     */
    private fun initParams(api: API, loadHint: Boolean): MParam {
        // The language number is added first so every request carries it; the subclass hook then
        // adds request-specific fields to the same object.
        val param = MParam(api, loadHint)
        param.addParam("c_no", AppState.mLanguageNo)
        initParams(param)
        return param
    }

    /**
     * @description 发送数据请求
     */
    private fun loadData(param: MParam) {
        // POST and POST_URL both use the form POST; any other method value falls to the empty
        // branch and sends nothing.
        val httpMethod: HttpMethod = param.api.httpMethod
        when (httpMethod) {
            HttpMethod.GET -> okHttpGet(param)
            HttpMethod.POST, HttpMethod.POST_URL -> okHttpPost(param)
            HttpMethod.POST_JSON -> okHttpPostJson(param)
            else -> {
            }
        }
    }

    /**
     * @description Get请求 Okhttp
     */
    private fun okHttpGet(param: MParam) {
        L.d("Get-Request:"
                + param.requestUrl
                + ",params:"
                + param.params)
        // The same params map goes to the GET builder here and to the form POST builder below;
        // only the builder type differs.
        OkHttpUtils.get().url(param.requestUrl).params(param.params).build()
            .execute(object : StringCallback() {
                override fun onError(
                    call: Call?,
                    e: Exception?,
                    id: Int
                ) {
                    if (e?.message != null) {
                        L.d(TAG, e.message!!)
                    }
                    // Network and HTTP errors reach the subclass as a null response, exactly as
                    // being offline does.
                    disposeResult(param.api, null, param.loadHint)
                }

                override fun onResponse(response: String?, id: Int) {
                    L.d(response!!)
                    disposeResult(param.api, response, param.loadHint)
                }
            })
    }

    /**
     * @description Post请求 Okhttp
     */
    private fun okHttpPost(param: MParam) {
        L.d("Post-Request:"
                + param.requestUrl
                + ",params:"
                + param.params)
        OkHttpUtils.post().url(param.requestUrl).params(param.params).build()
            .execute(object : StringCallback() {
                override fun onError(
                    call: Call?,
                    e: Exception?,
                    id: Int
                ) {
                    if (e?.message != null) {
                        L.d(TAG, e.message!!)
                    }
                    disposeResult(param.api, null, param.loadHint)
                }

                override fun onResponse(response: String?, id: Int) {
                    L.d(response!!)
                    disposeResult(param.api, response, param.loadHint)
                }
            })
    }

    /**
     * @description PostJson请求 Okhttp
     */
    private fun okHttpPostJson(param: MParam) {
        L.d(TAG, "Post-JSON-Request:"
                + param.requestUrl
                + ",params:"
                + AppState.toJson(param.paramsMap))
        // Unlike the other two paths, this one serializes paramsMap rather than params into a JSON
        // body sent with a UTF-8 JSON media type.
        OkHttpUtils.postString().url(param.requestUrl)
            .content(AppState.toJson(param.paramsMap))
            .mediaType("application/json; charset=utf-8".toMediaTypeOrNull())
            .build()
            .execute(object : StringCallback() {
                override fun onError(
                    call: Call,
                    e: Exception?,
                    id: Int
                ) {
                    if (e?.message != null) {
                        L.d(TAG, e.message!!)
                    }
                    disposeResult(param.api, null, param.loadHint)
                }

                override fun onResponse(response: String, id: Int) {
                    L.d(TAG, response)
                    disposeResult(param.api, response, param.loadHint)
                }
            })
    }

    /**
     * @param loadHint 是否显示过加载框
     * @description 处理请求的结果
     */
    private fun disposeResult(api: API, response: String?, loadHint: Boolean) {
        // The dialog is closed first, so it goes away whatever the outcome, including the
        // login-expired case.
        if (loadHint) {
            dismissLoadingDialog()
        }
        if (response == null) {
            disposeResult(api, null)
        } else {
            L.json(response)
            try {
                // Every reply is first read as the shared Result shape. A reply flagged as
                // login-expired shows the re-login prompt and the subclass never sees it; any
                // other reply is passed through unchanged.
                if (fromJson(response, Result::class.java).isLoginExpire) {
                    showReLoginDialog()
                    return
                }
                // This call sits inside the try, so an exception thrown by the subclass handler
                // also lands in the catch, and the hook then runs a second time with null.
                disposeResult(api, response)
            } catch (e: Exception) {
                L.d(TAG, "数据处理错误")
                e.printStackTrace()
                // A reply that can't be read or handled reaches the subclass as a failed request.
                disposeResult(api, null)
            }

        }
    }

    /**
     * @description 显示重新登录的提示框
     */
    private fun showReLoginDialog() {
        // The lambda is the OnHintListener, so reLogin runs only when the hint dialog invokes its
        // listener.
        showNewHintDialog(R.string.relogin_hint, {
            reLogin()
        })
    }

    /**
     * @description 重新登录方法
     */
    private fun reLogin() {
        // State is cleared before switching; NEW_TASK with CLEAR_TASK empties the back stack, so
        // Back cannot return to screens from the expired session.
        AppState.logout(this)
        switchActivity(MainClientActivity::class.java, null, Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    }

    /**
     * Subclass hooks. This one adds request fields after c_no is set, and param.api tells which
     * request is being built. The disposeResult hook below receives null for offline, failed or
     * unreadable replies and the raw JSON text otherwise.
     */
    open fun initParams(param: MParam) {}
    /**
     * @description 结果处理方法
     */
    open fun disposeResult(api: API, response: String?) {}

    /****************************多语言支持********************************/
    override fun attachBaseContext(newBase: Context?) {
        // The context is wrapped before it reaches super, so strings and resources resolve in the
        // language set through MultiLanguageUtil.
        super.attachBaseContext(MultiLanguageUtil.attachBaseContext(newBase))
    }

    /**
     * 播放点击声音
     */
    protected fun clickSound() {
        SoundPoolUtil.getInstance(this).play(3)
    }

    /**
     * 给定一个OSS图片URL，返回一个按指定规则缩放的缩率图URL
     */
    protected fun getOssUrl(url: String): String {
        // Appends an image-processing query for width 300 and quality 50; for example, a.jpg
        // becomes a.jpg?x-oss-process=image/resize,w_300/quality,q_50.
        return "$url?x-oss-process=image/resize,w_300/quality,q_50"
    }
}
