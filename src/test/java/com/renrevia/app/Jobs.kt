package com.renrevia.app

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renrevia.common.R as CR
import host.Host
import org.robolectric.shadows.ShadowToast

/**
 * Steps the job tests share. The app runs as the launcher starts it (stubs/host), against the
 * backend stand-in (stubs/backend), which starts empty for each test.
 */
object Jobs {
    /** Launches the app from its launcher intent and lets the splash run out. */
    fun launch(): Host {
        backend.Backend.start(Host.BACKEND_PORT).reset()
        val host = Host.launch()
        host.advance(2000)
        return host
    }

    /** Launches the app and leaves LocaleActivity with its defaults: the client home. */
    fun clientHome(): Host {
        val host = launch()
        click(host, R.id.btn_next)
        host.idle()
        return host
    }

    /** Clicks the view with the id on the activity on top, then lets the app and the backend answer. */
    fun click(host: Host, id: Int): Activity {
        val view = host.current().findViewById<View>(id) ?: error("no view ${Integer.toHexString(id)} on ${host.current()}")
        check(view.performClick()) { "view ${view.resources.getResourceEntryName(id)} has no click listener" }
        return host.idle()
    }

    /** Clicks row [position] of a list, as a finger would. */
    fun clickRow(host: Host, list: RecyclerView, position: Int): Activity {
        list.measure(0, 0)
        list.layout(0, 0, 1000, 4000)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        return host.idle()
    }

    /** The text of the last center toast the app showed. */
    fun toast(): String? =
        ShadowToast.getLatestToast()?.view?.findViewById<TextView>(CR.id.tips_msg)?.text?.toString()

    /**
     * Logs in a seeded store account (stubs/backend/README.md; by default the one with its store
     * information filled in) from the client home, through LoginActivity and LoginBusinessActivity;
     * returns the host on MainBusinessActivity.
     */
    fun businessLoggedIn(phone: String = "60123456789", password: String = "store123"): Host {
        val host = clientHome()
        click(host, R.id.btn_start_check)
        click(host, R.id.btn_coop_login)
        host.current().findViewById<TextView>(R.id.et_phone).text = phone
        host.current().findViewById<TextView>(R.id.et_pwd).text = password
        click(host, R.id.btn_login)
        host.waitFor { host.current() is com.renrevia.app.activity.MainBusinessActivity }
        return host
    }

    /**
     * Registers a fresh client (phone 60111222333, password client123) through LoginActivity,
     * LoginClientActivity and RegisterClientActivity, then logs in with it; returns the host on the
     * client home, logged in.
     */
    fun clientLoggedIn(): Host {
        val host = clientHome()
        click(host, R.id.btn_start_check)
        click(host, R.id.btn_user_login)
        click(host, R.id.btn_register)
        host.current().findViewById<TextView>(R.id.et_phone).text = "60111222333"
        host.current().findViewById<TextView>(R.id.et_pwd).text = "client123"
        host.current().findViewById<TextView>(R.id.et_pwd_confirm).text = "client123"
        click(host, R.id.btn_register)
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<View>(R.id.new_hint_btn_confirm).performClick()
        host.idle()
        host.current().findViewById<TextView>(R.id.et_phone).text = "60111222333"
        host.current().findViewById<TextView>(R.id.et_pwd).text = "client123"
        host.current().findViewById<android.widget.CheckBox>(R.id.cb_agree).isChecked = true
        click(host, R.id.btn_login)
        host.waitFor { host.current() is com.renrevia.app.activity.MainClientActivity && F.isLogin() }
        return host
    }
}
