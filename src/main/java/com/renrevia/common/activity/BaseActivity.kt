/*
 * Base for the app's activities. onCreate sets the subclass's layout, registers a connectivity
 * receiver and then calls init; onDestroy unregisters the receiver. The receiver compares each
 * broadcast with the last state it saw and calls onNetworkStatusChanged only when the state flips,
 * so subclasses override that hook instead of handling broadcasts. The other members are shared
 * helpers: centred toasts, hint and two-button dialogs, navigation that builds an Intent with
 * optional extras and flags, fragment replacement, browser links, status bar height and soft
 * keyboard control.
 */
package com.renrevia.common.activity

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.dovar.dtoast.DToast
import com.renrevia.common.R
import com.renrevia.app.dialog.NewHintDialog
import com.renrevia.app.dialog.NewAlertsDialog
import com.renrevia.common.dialog.OnHintListener
import com.renrevia.common.dialog.OnNewClickListener
import com.renrevia.common.util.NetworkUtil

/**
 * 应用程序中Activity的基类
 */
abstract class BaseActivity : AppCompatActivity() {
    /**
     * Starts as true, so a first broadcast reporting no connection fires
     * onNetworkStatusChanged(false), but one reporting a connection fires nothing.
     */
    private var mCurrentNetworkConnected = true
    private val mReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            //判断网络状态是否改变
            val isNetworkConnected = isNetworkConnected
            // Fires only on a transition. For example, states true then false call the hook with
            // false, a second false calls nothing, and a later true calls it with true.
            if (mCurrentNetworkConnected) {
                if (!isNetworkConnected) {
                    onNetworkStatusChanged(false)
                }
            } else {
                if (isNetworkConnected) {
                    onNetworkStatusChanged(true)
                }
            }
            // Stored after the check so the next broadcast compares against this one.
            mCurrentNetworkConnected = isNetworkConnected
        }
    }

    //获取当前网络状态是否可用
    protected val isNetworkConnected: Boolean
        get() = NetworkUtil.isNetworkConnected(this)

    /**
     *  初始化相关控件，最终调用到子类中去实现
     */
    protected abstract fun init()

    /**
     *  返回相关Layout
     */
    protected abstract fun getLayoutView(): View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is set before init so subclasses can look up their views there.
        setContentView(getLayoutView())
        registerReceiver()
        init()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes the registration made in onCreate so the receiver does not outlive the activity.
        unregisterReceiver()
    }

    private fun registerReceiver() {
        val intentFilter = IntentFilter()
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        if (mReceiver != null) {
            registerReceiver(mReceiver, intentFilter)
        }
    }

    /**
     * Called from onReceive only on a connectivity change; the default does nothing.
     */
    open fun onNetworkStatusChanged(isConnected: Boolean) {}
    private fun unregisterReceiver() {
        if (mReceiver != null) {
            unregisterReceiver(mReceiver)
        }
    }

    protected fun showToast(resId: Int) {
        // Inflates a fresh center_toast layout on each call, writes the text into its tips_msg
        // view and shows it centred with no offset.
        DToast.make(this).setView(View.inflate(this, R.layout.center_toast, null)).setText(R.id.tips_msg, getString(resId)).setGravity(Gravity.CENTER, 0, 0).show()
    }

    protected fun showToast(msg: String) {
        DToast.make(this).setView(View.inflate(this, R.layout.center_toast, null)).setText(R.id.tips_msg, msg).setGravity(Gravity.CENTER, 0, 0).show()
    }

    protected fun showHintDialog(resId: Int, l: OnHintListener) {
        showHintDialog(getString(resId), l)
    }

    protected fun showHintDialog(text: String, l: OnHintListener) {
        // Each call creates a new dialog, and no reference is kept, so earlier dialogs are not
        // dismissed by a later one.
        val dialog = NewHintDialog(this);
        dialog.setTitleTxt(text);
        dialog.setOnHintListener(l);
        dialog.show();
    }

    /**
     * Passes resource ids to the dialog; the overload below passes literal text.
     */
    protected fun showNewAlertDialog(msgId: Int, btnLeftId: Int, btnRightId: Int, l: OnNewClickListener) {
        val dialog = NewAlertsDialog(this);
        dialog.setMessage(msgId);
        dialog.setLeftButton(btnLeftId);
        dialog.setRightButton(btnRightId);
        dialog.setOnNewClickListener(l);
        dialog.show();
    }

    protected fun showNewAlertDialog(msg: String, btnLeft: String, btnRight: String, l: OnNewClickListener) {
        val dialog = NewAlertsDialog(this);
        dialog.setMessage(msg);
        dialog.setLeftButton(btnLeft);
        dialog.setRightButton(btnRight);
        dialog.setOnNewClickListener(l);
        dialog.show();
    }

    /* 跳转到指定Activity，不销毁当前Activity */
    protected fun switchActivity(cls: Class<*>, extras: Bundle?) {
        // Extras are copied onto the intent only when a bundle is given; null starts the activity
        // with no extras.
        val intent = android.content.Intent(this, cls)
        if (extras != null) {
            intent.putExtras(extras)
        }
        startActivity(intent)
    }

    /* 跳转到指定Activity指定Flag，不销毁当前Activity */
    protected fun switchActivity(cls: Class<*>, extras: Bundle?, flags: Int) {
        val intent = android.content.Intent(this, cls)
        if (extras != null) {
            intent.putExtras(extras)
        }
        // setFlags replaces any flags already on the intent instead of adding to them.
        intent.setFlags(flags)
        startActivity(intent)
    }

    /* 跳转到指定Activity，需要销毁当前Activity */
    protected fun switchActivityAndFinish(cls: Class<*>, extras: Bundle?) {
        switchActivity(cls, extras)
        // finish runs right after startActivity returns, so this activity leaves the back stack
        // while the new one starts.
        finish()
    }

    /* 跳转到指定Activity指定Flag，需要销毁当前Activity */
    protected fun switchActivityAndFinish(cls: Class<*>, extras: Bundle?, flags: Int) {
        switchActivity(cls, extras, flags)
        finish()
    }

    /* 跳转Activity，需要获取跳转后返回值 */
    protected fun switchActivityForResult(cls: Class<*>, requestCode: Int, extras: Bundle?) {
        val intent = android.content.Intent(this, cls)
        if (extras != null) {
            intent.putExtras(extras)
        }
        // The result comes back in onActivityResult tagged with this requestCode.
        startActivityForResult(intent, requestCode)
    }

    /* 跳转Activity，需要获取跳转后返回值 */
    protected fun switchActivityForResult(cls: Class<*>, requestCode: Int, extras: Bundle?, flags: Int) {
        val intent = android.content.Intent(this, cls)
        if (extras != null) {
            intent.putExtras(extras)
        }
        intent.setFlags(flags)
        startActivityForResult(intent, requestCode)
    }

    /* 跳转Activity，如果现在栈中，会将其放到顶部 */
    protected fun switchActivityReorder2Front(cls: Class<*>) {
        val intent = android.content.Intent(this, cls)
        // With REORDER_TO_FRONT, an instance of cls already in the task is moved to the top
        // instead of a new one being created.
        intent.addFlags(android.content.Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        startActivity(intent)
    }

    /* 跳转Activity，如果现在栈中，会将其放到顶部 */
    protected fun switchActivityReorder2Front(cls: Class<*>, requestCode: Int) {
        val intent = android.content.Intent(this, cls)
        intent.addFlags(android.content.Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        startActivityForResult(intent, requestCode)
    }

    /* 切换Fragment，可附带参数  */
    protected fun switchFragment(fragment: Fragment, resId: Int, extras: Bundle?) {
        if (extras != null) {
            fragment.setArguments(extras)
        }
        // replace removes whatever fragment is in container resId before adding this one; the
        // arguments are set before the transaction is committed.
        supportFragmentManager.beginTransaction().replace(resId, fragment).commit()
    }

    /* 根据Link，开启浏览器显示数据  */
    protected fun viewLinkInBrowser(url: Int) {
        viewLinkInBrowser(getString(url))
    }

    /* 根据Link，开启浏览器显示数据  */
    protected fun viewLinkInBrowser(url: String) {
        // If no installed app handles ACTION_VIEW for this URI, startActivity throws
        // ActivityNotFoundException.
        startActivity(android.content.Intent(android.content.Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /*获取手机状态栏高度*/
    protected fun getStatusBarHeight(): Int {
        // Looks up the platform's status_bar_height dimension by name and returns it in pixels for
        // this screen's density.
        return resources.getDimensionPixelSize(
                resources.getIdentifier("status_bar_height", "dimen", "android")
        )
    }

    /* 显示软键盘*/
    @SuppressLint("ServiceCast")
    protected fun showSoftInput(view: View) {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // Flag 0 requests the keyboard without SHOW_IMPLICIT or SHOW_FORCED.
        imm.showSoftInput(view, 0)
    }

    /*隐藏软键盘 */
    protected fun hideSoftInput() {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // peekDecorView returns null when the window's decor has not been created, and then
        // nothing is hidden.
        val view = window.peekDecorView()
        if (view != null) {
            imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }
}
