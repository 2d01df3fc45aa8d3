/*
 * Gives fragments a shared way to call the server and get the reply back, along with dialog and
 * shared-preference helpers. A subclass calls loadData(api, loadHint). That checks the network,
 * may show the loading dialog, builds an MParam and sends it by GET, form POST or JSON POST,
 * chosen from api.httpMethod. Every outcome passes through the private disposeResult. It hides the
 * loading dialog and checks the reply for an expired login. Otherwise it hands the raw string, or
 * null on failure, to the overridable disposeResult. Subclasses add request parameters in
 * initParams and handle replies in disposeResult, and the dialog fields are created on first use
 * and reused afterwards.
 */
package com.renrevia.app.fragment

import android.content.Intent
import android.view.Gravity
import com.renrevia.app.AppState
import com.renrevia.app.R
import com.renrevia.app.activity.MainClientActivity
import com.renrevia.app.constants.API
import com.renrevia.app.constants.HttpMethod
import com.renrevia.app.dialog.LoadingDialog
import com.renrevia.app.dialog.NewAlertsDialog
import com.renrevia.app.dialog.NewHintDialog
import com.renrevia.app.model.MParam
import com.renrevia.app.result.Result
import com.renrevia.app.util.SoundPoolUtil
import com.renrevia.common.dialog.OnHintListener
import com.renrevia.common.dialog.OnNewClickListener
import com.renrevia.common.fragment.BaseFragment
import com.renrevia.common.util.L
import com.renrevia.common.util.NetworkUtil
import com.zhy.http.okhttp.OkHttpUtils
import com.zhy.http.okhttp.callback.StringCallback
import java.lang.reflect.Type
import okhttp3.Call
import okhttp3.MediaType.Companion.toMediaTypeOrNull

/*
 * Description：与数据交互Fragment基类
 */
abstract class DataLoadFragment : BaseFragment() {
    /**
     * Created on first use by showLoadingDialog and kept afterwards; dismissLoadingDialog only
     * hides it, so later requests show the same instance again.
     */
    var mDataLoadingDialog: LoadingDialog? = null
    /**
     * Shared by both showNewAlertsDialog overloads; each call overwrites the message, button texts
     * and click listener before showing.
     */
    var mNewAlertsDialog: NewAlertsDialog? = null
    /**
     * Shared by both showNewHintDialog overloads, including the expired-login prompt, so showing
     * one hint replaces the text and listener of any earlier one.
     */
    var mNewHintDialog: NewHintDialog? = null

    /* 对象转JSON字符串 */
    protected fun toJson(src: Any): String {
        return AppState.toJson(src)
    }

    /* 将JSON字符串转对象 */
    protected fun <T> fromJson(json: String, clazz: Class<T>): T {
        return AppState.fromJson(json, clazz)
    }

    protected fun <T> fromJson(json: String, typeOfT: Type): T {
        return AppState.fromJson(json, typeOfT)
    }

    /* SP存值 */
    protected fun putString(key: String, value: String) {
        AppState.putString(key, value)
    }

    /* SP取值 */
    protected fun getString(key: String, defValue: String): String {
        // The elvis operator returns defValue when AppState gives back null for the key.
        return AppState.getString(key, defValue) ?: defValue
    }

    /* SP存值 */
    protected fun putBoolean(key: String, value: Boolean) {
        AppState.putBoolean(key, value)
    }

    /* SP取值 */
    protected fun getBoolean(key: String, defValue: Boolean): Boolean {
        return AppState.getBoolean(key, defValue)
    }

    /**
     * With no network no request is sent: the result is delivered at once as null, and loadHint is
     * passed as false because no loading dialog was shown that would need hiding.
     */
    protected fun loadData(api: API, loadHint: Boolean) {
        if (!NetworkUtil.isNetworkConnected(mContext!!)) {
            disposeResult(api, null, false)
            return
        }

        if (loadHint) {
            showLoadingDialog()
        }
        // Calls the private overload, which picks the HTTP method from api.httpMethod.
        loadData(initParams(api, loadHint))
    }

    /**
     * Hook for subclasses to add per-API parameters; it runs after c_no has been added, and by
     * default it adds nothing.
     */
    open fun initParams(param: MParam) {

    }

    /**
     * Every request starts with c_no set to AppState.mLanguageNo, then the subclass hook adds its
     * own parameters to the same MParam.
     */
    private fun initParams(api: API, loadHint: Boolean): MParam {
        val param = MParam(api, loadHint)
        param.addParam("c_no", AppState.mLanguageNo)
        initParams(param)
        return param
    }

    /* 显示数据加载对话框 只用来显示数据加载的对话框 */
    protected fun showLoadingDialog() {
        if (isActivityNotExist()) {
            return
        }

        if (mDataLoadingDialog == null) {
            mDataLoadingDialog = LoadingDialog(mContext)
        }

        // The isShowing check keeps a second request from calling show on a dialog that is already
        // on screen.
        if (mDataLoadingDialog?.isShowing == false) {
            mDataLoadingDialog!!.show()
        }
    }

    /* 隐藏数据加载对话框 只用来加载数据的对话框 */
    protected fun dismissLoadingDialog() {
        if (isActivityNotExist()) {
            return
        }
        if (mDataLoadingDialog != null) {
            mDataLoadingDialog!!.dismiss()
        }
    }

    /* 当前Activity是否已经不存在 已销毁或正在结束 */
    private fun isActivityNotExist(): Boolean {
        // Dialogs need a live window, so every show method returns early while the activity is
        // finishing or destroyed, or the fragment has left it.
        return activity == null || requireActivity().isDestroyed || requireActivity().isFinishing
    }

    /* 显示NewDialog类型的对话框  */
    protected fun showNewAlertsDialog(
        msg: String,
        btnLeft: String,
        btnRight: String,
        l: OnNewClickListener
    ) {
        if (isActivityNotExist()) {
            return
        }

        if (mNewAlertsDialog == null) {
            mNewAlertsDialog = NewAlertsDialog(mContext)
        }

        mNewAlertsDialog?.setMessage(msg)
        mNewAlertsDialog?.setLeftButton(btnLeft)
        mNewAlertsDialog?.setRightButton(btnRight)
        mNewAlertsDialog?.setOnNewClickListener(l)

        // The window width is set to AppState.mDisplayWidth and the dialog is centred. Both must be
        // applied after the dialog is created and before it is shown.
        val dialogWindow = mNewAlertsDialog?.window
        val lp = dialogWindow?.attributes
        lp?.width = AppState.mDisplayWidth

        dialogWindow?.attributes = lp
        dialogWindow?.setGravity(Gravity.CENTER)

        if (mNewAlertsDialog?.isShowing == false) {
            mNewAlertsDialog!!.show()
        }
    }

    /* 显示NewDialog类型的对话框  */
    protected fun showNewAlertsDialog(
        msg: Int,
        btnLeft: Int,
        btnRight: Int,
        l: OnNewClickListener
    ) {
        // Same steps as the String overload, but the message and button texts are passed as
        // resource ids.
        if (isActivityNotExist()) {
            return
        }

        if (mNewAlertsDialog == null) {
            mNewAlertsDialog = NewAlertsDialog(mContext)
        }

        mNewAlertsDialog = NewAlertsDialog(mContext)
        mNewAlertsDialog?.setMessage(msg)
        mNewAlertsDialog?.setLeftButton(btnLeft)
        mNewAlertsDialog?.setRightButton(btnRight)
        mNewAlertsDialog?.setOnNewClickListener(l)

        val dialogWindow = mNewAlertsDialog?.window
        val lp = dialogWindow?.attributes
        lp?.width = AppState.mDisplayWidth

        dialogWindow?.attributes = lp
        dialogWindow?.setGravity(Gravity.CENTER)

        if (mNewAlertsDialog?.isShowing == false) {
            mNewAlertsDialog!!.show()
        }
    }

    /* 显示NewDialog的提示对话框 */
    protected fun showNewHintDialog(txtId: Int, listener: OnHintListener? = null) {
        if (isActivityNotExist()) {
            return
        }

        if (mNewHintDialog == null) {
            mNewHintDialog = NewHintDialog(mContext)
        }

        // The listener is replaced on every call, with null when none is given, so a handler from
        // an earlier hint never runs for a later one.
        mNewHintDialog?.setTitleTxt(txtId)
        mNewHintDialog?.setOnHintListener(listener)
        val dialogWindow = mNewHintDialog?.window
        val lp = dialogWindow?.attributes
        lp?.width = AppState.mDisplayWidth

        dialogWindow?.attributes = lp
        dialogWindow?.setGravity(Gravity.CENTER)

        if (mNewHintDialog?.isShowing == false) {
            mNewHintDialog!!.show()
        }
    }

    /* 显示NewDialog的提示对话框 */
    protected fun showNewHintDialog(txt: String, listener: OnHintListener? = null) {
        if (isActivityNotExist()) {
            return
        }

        if (mNewHintDialog == null) {
            mNewHintDialog = NewHintDialog(mContext)
        }

        mNewHintDialog?.setTitleTxt(txt)
        mNewHintDialog?.setOnHintListener(listener)
        val dialogWindow = mNewHintDialog?.window
        val lp = dialogWindow?.attributes
        lp?.width = AppState.mDisplayWidth

        dialogWindow?.attributes = lp
        dialogWindow?.setGravity(Gravity.CENTER)

        if (mNewHintDialog?.isShowing == false) {
            mNewHintDialog!!.show()
        }
    }

    /**
     * POST_URL goes through the same form POST as POST. Any other method value sends no request,
     * so no result reaches disposeResult.
     */
    private fun loadData(param: MParam) {
        when (param.api.httpMethod) {
            HttpMethod.GET -> okHttpGet(param)
            HttpMethod.POST -> okHttpPost(param)
            HttpMethod.POST_JSON -> okHttpPostJson(param)
            HttpMethod.POST_URL -> okHttpPost(param)
            else -> {
            }
        }
    }

    private fun okHttpGet(param: MParam) {
        L.d("Get-Request:" + param.requestUrl + ",params:" + param.params)

        // The GET sends param.params to param.requestUrl, and both callbacks go to disposeResult
        // with the same api and loadHint that started the request.
        OkHttpUtils.get()
            .url(param.requestUrl)
            .params(param.params)
            .build()
            .execute(object : StringCallback() {
                override fun onError(call: Call?, e: Exception?, id: Int) {
                    if (e?.message != null) L.d(TAG, e.message!!)
                    // A transport or HTTP failure is reported like the no-network case, as a null
                    // response.
                    disposeResult(param.api, null, param.loadHint)
                }

                override fun onResponse(response: String?, id: Int) {
                    L.d(response!!)
                    disposeResult(param.api, response, param.loadHint)
                }
            })
    }

    private fun okHttpPost(param: MParam) {
        L.d("Post-Request:" + param.requestUrl + ",params:" + param.params)

        // Sends param.params as a form-encoded POST body; the callbacks match okHttpGet.
        OkHttpUtils.post()
            .url(param.requestUrl)
            .params(param.params)
            .build()
            .execute(object : StringCallback() {
                override fun onError(call: Call?, e: Exception?, id: Int) {
                    if (e?.message != null) L.d(TAG, e.message!!)
                    disposeResult(param.api, null, param.loadHint)
                }

                override fun onResponse(response: String?, id: Int) {
                    L.d(response!!)
                    disposeResult(param.api, response, param.loadHint)
                }
            })
    }

    private fun okHttpPostJson(param: MParam) {
        L.d(
            TAG,
            "Post-JSON-Request:" + param.requestUrl + ",params:" + AppState.toJson(param.paramsMap)
        )
        // The JSON body is built from param.paramsMap, not param.params, and sent with an
        // application/json UTF-8 media type.
        OkHttpUtils.postString()
            .url(param.requestUrl)
            .content(AppState.toJson(param.paramsMap))
            .mediaType("application/json; charset=utf-8".toMediaTypeOrNull())
            .build()
            .execute(object : StringCallback() {
                override fun onError(call: Call, e: Exception?, id: Int) {
                    if (e?.message != null) L.d(TAG, e.message!!)
                    disposeResult(param.api, null, param.loadHint)
                }

                override fun onResponse(response: String, id: Int) {
                    L.d(TAG, response)
                    disposeResult(param.api, response, param.loadHint)
                }
            })
    }

    /**
     * Hides the loading dialog before anything else, so it goes away on success, failure and
     * expired login alike. The reply is parsed only into the base Result to read isLoginExpire.
     * For example, a reply whose isLoginExpire is true opens the relogin prompt and never reaches
     * the subclass. Any other reply is passed on as the raw string, so the subclass parses it into
     * its own type.
     */
    private fun disposeResult(api: API, response: String?, loadHint: Boolean) {
        if (loadHint) {
            dismissLoadingDialog()
        }
        if (response == null) {
            disposeResult(api, null)
        } else {
            // Logs the reply as formatted JSON before it is parsed.
            L.json(response)
            try {
                val result = fromJson(
                    response,
                    Result::class.java
                )
                if (result.isLoginExpire) {
                    showReLoginDialog()
                } else {
                    disposeResult(api, response)
                }
            } catch (e: Exception) {
                L.d(TAG, "数据处理错误")
                e.printStackTrace()
                // A reply that can't be read or handled reaches the subclass as a failed request,
                // while the fragment is still in its activity.
                if (!isActivityNotExist()) disposeResult(api, null)
            }
        }
    }

    /**
     * response is null when there is no network, the request failed, or its reply could not be
     * read or handled. Expired-login responses never arrive here.
     */
    open fun disposeResult(api: API, response: String?) {

    }

    private fun showReLoginDialog() {
        // The prompt's listener logs the user out, so the fragment takes no further action on an
        // expired session until the user responds.
        showNewHintDialog(R.string.relogin_hint, OnHintListener { reLogin() })
    }

    private fun reLogin() {
        // AppState.logout clears the session first. MainClientActivity is then started with
        // NEW_TASK and CLEAR_TASK, which drops the existing back stack so Back cannot return to
        // screens from the old session.
        AppState.logout(mContext!!)
        switchActivity(
            MainClientActivity::class.java,
            null,
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        )
    }

    protected fun clickSound() {
        // Plays entry 3 of the shared SoundPoolUtil instance for the fragment's context.
        SoundPoolUtil.getInstance(context).play(3)
    }

    companion object {
        /**
         * Tag for the request and response logs written by the okHttp methods and disposeResult.
         */
        const val TAG = "ServerApi"
        const val TAKE_COUNT = 10
    }
}
