/*
 * Fragment counterpart of the activity base class. It keeps the context given in onAttach, and
 * everything that needs a context goes through that stored value, including the connectivity
 * receiver, toasts, dialogs and navigation. The lifecycle order matters: onAttach sets mContext,
 * onCreate registers the receiver with it, onCreateView asks the subclass for its view,
 * onActivityCreated calls init, and onDestroy unregisters. Subclasses hear about network changes
 * through onNetworkStatusChanged only when connectivity flips.
 */
package com.renrevia.common.fragment

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import com.dovar.dtoast.DToast
import com.renrevia.common.R
import com.renrevia.app.dialog.NewHintDialog
import com.renrevia.app.dialog.NewAlertsDialog
import com.renrevia.common.dialog.OnHintListener
import com.renrevia.common.dialog.OnNewClickListener
import com.renrevia.common.util.NetworkUtil

/**
 *  Fragment的基类
 */

abstract class BaseFragment : Fragment() {
    //上下文、或Activity
    protected var mContext: Context? = null
    /**
     * Saved in onCreate so subclasses can restore state in init; it is null when the fragment is
     * first created.
     */
    protected var mSavedInstanceState: Bundle? = null
    /**
     * Starts as true, so only a broadcast reporting a loss of connection fires on the first
     * change.
     */
    private var mCurrentNetworkConnected = true
    private val mReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val isNetworkConnected = isNetworkConnected
            // Calls the hook only on a transition between connected and disconnected; repeated
            // equal states are ignored.
            if (mCurrentNetworkConnected) {
                if (!isNetworkConnected) {
                    onNetworkStatusChanged(false)
                }
            } else {
                if (isNetworkConnected) {
                    onNetworkStatusChanged(true)
                }
            }
            // Stored after the check so the next broadcast compares against it.
            mCurrentNetworkConnected = isNetworkConnected
        }
    }

    /**
     * 获取当前网络状态是否可用
     */
    protected val isNetworkConnected: Boolean
        /**
         * Throws if read before onAttach has set mContext.
         */
        protected get() = NetworkUtil.isNetworkConnected(mContext!!)

    /**
     * 返回相关Layout
     */
    protected abstract fun getLayoutView(inflater: LayoutInflater, container: ViewGroup?): View?
    protected abstract fun init();
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The fragment lifecycle runs onAttach before onCreate, so mContext is set by the time the
        // receiver is registered.
        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mSavedInstanceState = savedInstanceState
        // Registered on the host context rather than the fragment, so it must be unregistered on
        // that same context.
        registerReceiver()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                savedInstanceState: Bundle?): View? {
        // A null return leaves the fragment without a view.
        return getLayoutView(inflater, container)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView and after the host activity's onCreate, so both the fragment's
        // view and the activity exist when init runs.
        init()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onCreate.
        unregisterReceiver()
    }

    private fun registerReceiver() {
        val intentFilter = IntentFilter()
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        if (mReceiver != null) {
            mContext!!.registerReceiver(mReceiver, intentFilter)
        }
    }

    open fun onNetworkStatusChanged(isConnected: Boolean) {
    }

    private fun unregisterReceiver() {
        if (mReceiver != null) {
            // Uses the same context object the receiver was registered on in onCreate.
            mContext!!.unregisterReceiver(mReceiver)
        }
    }

    protected fun showToast(resId: Int) {
        // Builds a fresh centred toast from center_toast on each call, using the stored context.
        DToast.make(mContext).setView(View.inflate(mContext, R.layout.center_toast, null)).setText(R.id.tips_msg, getString(resId)).setGravity(Gravity.CENTER, 0, 0).show()
    }

    protected fun showToast(msg: String) {
        DToast.make(mContext).setView(View.inflate(mContext, R.layout.center_toast, null)).setText(R.id.tips_msg, msg).setGravity(Gravity.CENTER, 0, 0).show()
    }

    protected fun showHintDialog(resId: Int, l: OnHintListener) {
        showHintDialog(getString(resId), l)
    }

    protected fun showHintDialog(text: String, l: OnHintListener) {
        // A new dialog on mContext for each call; earlier dialogs stay open.
        val dialog = NewHintDialog(mContext)
        dialog.setTitleTxt(text)
        dialog.setOnHintListener(l)
        dialog.show()
    }

    protected fun showNewAlertDialog(msgId: Int, btnLeftId: Int, btnRightId: Int, l: OnNewClickListener) {
        val dialog = NewAlertsDialog(mContext)
        dialog.setMessage(msgId)
        dialog.setLeftButton(btnLeftId)
        dialog.setRightButton(btnRightId)
        dialog.setOnNewClickListener(l)
        dialog.show()
    }

    protected fun showNewAlertDialog(msg: String, btnLeft: String,
                                      btnRight: String, l: OnNewClickListener) {
        val dialog = NewAlertsDialog(mContext)
        dialog.setMessage(msg)
        dialog.setLeftButton(btnLeft)
        dialog.setRightButton(btnRight)
        dialog.setOnNewClickListener(l)
        dialog.show()
    }

    /* 跳转到指定Activity，不销毁当前Activity */
    protected fun switchActivity(cls: Class<*>, extras: Bundle?) {
        val intent = Intent(mContext, cls)
        if (extras != null) {
            intent.putExtras(extras)
        }
        // Started through the stored context rather than the fragment.
        mContext!!.startActivity(intent)
    }

    /**
     * 跳转到指定Activity指定Flag，不销毁当前Activity
     */
    protected fun switchActivity(cls: Class<*>, extras: Bundle?, flags: Int) {
        val intent = Intent(mContext, cls)
        if (extras != null) {
            intent.putExtras(extras)
        }
        intent.setFlags(flags)
        // This overload starts through the fragment itself, and setFlags replaces any flags
        // already on the intent.
        startActivity(intent)
    }

    /**
     * 跳转到指定Activity，需要销毁当前Activity
     */
    protected fun switchActivityAndFinish(cls: Class<*>, extras: Bundle?) {
        switchActivity(cls, extras)
        // requireActivity throws if the fragment is no longer attached at this point.
        requireActivity().finish()
    }

    /**
     * 跳转到指定Activity指定Flag，需要销毁当前Activity
     */
    protected fun switchActivityAndFinish(cls: Class<*>, extras: Bundle?, flags: Int) {
        switchActivity(cls, extras, flags)
        requireActivity().finish()
    }

    /**
     * 跳转Activity，需要获取跳转后返回值
     */
    protected fun switchActivityForResult(cls: Class<*>, requestCode: Int, extras: Bundle?) {
        val intent = Intent(mContext, cls)
        if (extras != null) {
            intent.putExtras(extras)
        }
        // Started from the fragment, so the result returns to this fragment's onActivityResult
        // with this requestCode.
        startActivityForResult(intent, requestCode)
    }

    /**
     * 隐藏软键盘
     */
    protected fun hideSoftInput() {
        val imm = mContext!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Casts the stored context to Activity and hides the keyboard for whichever view has
        // focus; it does nothing when no view is focused.
        val currentFocus = (mContext as Activity).currentFocus
        if (currentFocus != null) {
            imm.hideSoftInputFromWindow(currentFocus.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    /**
     * 获取手机状态栏高度
     */
    protected val statusBarHeight: Int
        /**
         * Resolves the platform's status_bar_height dimension by name and converts it to pixels on
         * every read.
         */
        protected get() = resources.getDimensionPixelSize(
                resources.getIdentifier("status_bar_height", "dimen", "android")
                        )


}
