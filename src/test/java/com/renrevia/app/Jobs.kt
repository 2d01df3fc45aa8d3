/*
 * Shared steps for the job tests, which drive the app through its real screens by way of Host:
 * current() is the activity on top, and idle/advance run the main looper so clicks, timers and
 * replies take effect. launch() resets the backend before it starts the app, so each chain of
 * helpers begins on empty data. The chains are clientHome, then clientLoginScreen, then
 * clientLoggedIn, and separately businessLogin, then businessLoggedIn; each helper calls the one
 * before it, so every screen is reached in the order the app shows it. api() posts to the backend
 * over its own HttpURLConnection, apart from the app's OkHttp client, so tests can create and move
 * orders as another device would. hold() and online() change only how the app's own requests fare.
 */
package com.renrevia.app

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.view.View
import android.widget.CheckBox
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.renrevia.common.R as CR
import com.renrevia.common.view.cptr.PtrFrameLayout
import com.zhy.http.okhttp.OkHttpUtils
import host.Host
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowToast

/**
 * Steps the job tests share. The app runs as the launcher starts it (stubs/host), against the
 * backend stand-in (stubs/backend), which starts empty for each test.
 */
object Jobs {
    /** Where the backend stand-in answers. */
    val BASE = "http://127.0.0.1:${Host.BACKEND_PORT}"

    /** Launches the app from its launcher intent and lets the splash run out. */
    fun launch(): Host {
        // The backend is reset before the app starts, so data left by an earlier test never
        // reaches the new app's first requests.
        backend.Backend.start(Host.BACKEND_PORT).reset()
        val host = Host.launch()
        // 2000 ms of looper time lets the splash's delayed step fire before any caller looks up
        // views on the screen on top.
        host.advance(2000)
        return host
    }

    /** Launches the app and leaves LocaleActivity with its defaults: the client home. */
    fun clientHome(): Host {
        val host = launch()
        // The defaults are left as they are, so btn_next accepts the preselected locale.
        click(host, R.id.btn_next)
        // click has already idled once; this second idle runs work posted during the first, so the
        // client home is set up before the caller goes on.
        host.idle()
        return host
    }

    /** Clicks the view with the id on the activity on top, then lets the app and the backend answer. */
    fun click(host: Host, id: Int): Activity {
        // A missing view fails with its id in hex and the activity on top, so a test on the wrong
        // screen stops here and not with a null pointer later.
        val view = host.current().findViewById<View>(id) ?: error("no view ${Integer.toHexString(id)} on ${host.current()}")
        // performClick returns false when no click listener is attached, so a view that is present
        // but not wired fails loudly instead of doing nothing.
        check(view.performClick()) { "view ${view.resources.getResourceEntryName(id)} has no click listener" }
        // The activity given back is whatever Host.idle returns once the looper has run, so a
        // click that opens a screen can hand back the new one.
        return host.idle()
    }

    /** Lays the list out and returns the view of row [position]. */
    fun holder(list: RecyclerView, position: Int): View {
        // A RecyclerView outside a window is never laid out and has no holders; measure with 0
        // specs (UNSPECIFIED) and a 1000x4000 layout bind the rows that fit in 4000 px. A row
        // beyond that has no holder, and the !! throws.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 4000)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Clicks row [position] of a list, as a finger would. */
    fun clickRow(host: Host, list: RecyclerView, position: Int): Activity {
        // The click goes to the row's itemView, the same view whose click listener a finger would
        // reach.
        holder(list, position).performClick()
        return host.idle()
    }

    /** Clicks the view with the id in the dialog shown last, then lets the app answer. */
    fun dialogClick(host: Host, id: Int) {
        // Robolectric's record of the latest dialog is used, so this hits whichever dialog
        // appeared last, even one from another screen; an id it lacks yields null and the click
        // throws.
        ShadowDialog.getLatestDialog().findViewById<View>(id).performClick()
        host.idle()
    }

    /** Types the values into the text fields with those ids on the activity on top. */
    fun fill(host: Host, vararg fields: Pair<Int, String>) {
        // Text is set directly, with no key events, so text watchers fire but no key listeners
        // run; an id missing on the top activity throws.
        for ((id, value) in fields) host.current().findViewById<TextView>(id).text = value
    }

    /** The text of the view with the id on the activity on top. */
    fun text(host: Host, id: Int) = host.current().findViewById<TextView>(id).text.toString()

    /** The text of the last center toast the app showed. */
    fun toast(): String? =
        ShadowToast.getLatestToast()?.view?.findViewById<TextView>(CR.id.tips_msg)?.text?.toString()

    /** Turns to the Mine tab of the home on top. */
    fun mine(host: Host) {
        // Setting isChecked, rather than clicking, runs whatever checked-change listener the tab
        // has; idle then lets the Mine page appear.
        host.current().findViewById<RadioButton>(R.id.tab_mine).isChecked = true
        host.idle()
    }

    /** Whether the list's pull-to-refresh header has slid back: only then does a new refresh start. */
    fun atRest(frame: PtrFrameLayout) = !frame.isRefreshing && frame.contentView.top == frame.paddingTop

    /** Puts the phone on a Wi-Fi network, or takes it off every network. */
    fun online(on: Boolean) = shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java))
        .setActiveNetworkInfo(if (on) ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
            ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) else null)

    /** A slow network: the app's requests to [path] wait until the returned gate is opened. */
    fun hold(path: String): CountDownLatch {
        // A one-count latch: a single countDown() releases every request waiting on it at once.
        val gate = CountDownLatch(1)
        // A new OkHttpClient is installed in OkHttpUtils; its interceptor compares the encoded
        // path of each app request sent through it.
        OkHttpUtils.initClient(OkHttpClient.Builder().addInterceptor { chain ->
            if (chain.request().url.encodedPath.endsWith(path)) gate.await(30, TimeUnit.SECONDS)
            // await returns after 30 s even if the gate is never opened, and the request then goes
            // on anyway; since the match uses endsWith, every path ending in [path] is held.
            chain.proceed(chain.request())
        }.build())
        return gate
    }

    /** A camera frame showing [text] as a code of [format], 400x300. */
    fun code(text: String, format: BarcodeFormat = BarcodeFormat.QR_CODE): Bitmap {
        // The bitmap is sized from the matrix, not from 400x300, because the writer may return
        // other dimensions for some formats.
        val m = MultiFormatWriter().encode(text, format, 400, 300)
        val bitmap = Bitmap.createBitmap(m.width, m.height, Bitmap.Config.ARGB_8888)
        // Each set module becomes a black pixel and each clear one a white pixel, giving a plain
        // two-colour frame a decoder can read.
        for (y in 0 until m.height) for (x in 0 until m.width) bitmap.setPixel(x, y, if (m[x, y]) Color.BLACK else Color.WHITE)
        return bitmap
    }

    /**
     * Posts a form to the backend stand-in, as another device would: with the app's session3rd
     * unless [params] name one; a null value is left out. Returns the whole reply; fails unless its
     * flag is Success.
     */
    fun api(path: String, vararg params: Pair<String, Any?>): JsonObject {
        // The session comes first and params second in the map sum, so a session3rd pair in params
        // replaces the app's. filterValues drops nulls, so passing null for session3rd sends no
        // session at all. For example, api("recorder/details", "order_id" to "7") sends session3rd
        // with the app's session and order_id=7.
        val form = (mapOf<String, Any?>("session3rd" to AppState.mUser.session3rd) + params).filterValues { it != null }
        // This connection goes straight to the backend, so an interceptor installed by hold()
        // never delays these calls.
        val c = URL("$BASE/$path").openConnection() as HttpURLConnection
        // With doOutput set, writing the output stream turns the request into a POST.
        c.doOutput = true
        // Keys are written as they are and only values are URL-encoded, each through its string
        // form: the Int 5 is sent as 5.
        c.outputStream.use { out ->
            out.write(form.entries.joinToString("&") { it.key + "=" + URLEncoder.encode("${it.value}", "UTF-8") }.toByteArray())
        }
        // Reading inputStream throws on an HTTP error status, so a failing route ends the test
        // here, before the flag is checked.
        val r = JsonParser.parseString(c.inputStream.reader().readText()).asJsonObject
        // A reply with no flag field makes r["flag"] null and throws; the failure message carries
        // the path and the whole reply.
        check(r["flag"].asString == "Success") { "$path: $r" }
        return r
    }

    /** LoginActivity → LoginClientActivity, from the client home; returns the host on the log-in screen. */
    fun clientLoginScreen(): Host {
        val host = clientHome()
        // Each click idles, so every screen is on top before the next id is looked up on it.
        click(host, R.id.btn_start_check)
        click(host, R.id.btn_user_login)
        return host
    }

    /** Fills RegisterClientActivity with phone 60111222333, password client123, and sends it. */
    fun registerClient(host: Host) {
        fill(host, R.id.et_phone to "60111222333", R.id.et_pwd to "client123", R.id.et_pwd_confirm to "client123")
        click(host, R.id.btn_register)
    }

    /**
     * Registers a fresh client (phone 60111222333, password client123) through LoginActivity,
     * LoginClientActivity and RegisterClientActivity, then logs in with it; returns the host on the
     * client home, logged in.
     */
    fun clientLoggedIn(): Host {
        val host = clientLoginScreen()
        // btn_register on the login screen opens registration; registerClient then uses the same
        // id on RegisterClientActivity to send the form.
        click(host, R.id.btn_register)
        registerClient(host)
        // The confirm button of the dialog shown after registering must be clicked before the
        // login form is filled again.
        dialogClick(host, R.id.new_hint_btn_confirm)
        fill(host, R.id.et_phone to "60111222333", R.id.et_pwd to "client123")
        // The box is set, not clicked, so it ends up checked whatever its earlier state.
        host.current().findViewById<CheckBox>(R.id.cb_agree).isChecked = true
        click(host, R.id.btn_login)
        // Both the home screen and AppState must agree, so the host is not returned before the
        // login is stored.
        host.waitFor { host.current() is com.renrevia.app.activity.MainClientActivity && AppState.isLogin() }
        return host
    }

    /**
     * Types the phone and password into LoginBusinessActivity, reached from the client home through
     * LoginActivity, and taps log in; returns the host without waiting for the answer's screen.
     */
    fun businessLogin(phone: String, password: String): Host {
        val host = clientHome()
        click(host, R.id.btn_start_check)
        click(host, R.id.btn_coop_login)
        // Unlike clientLoggedIn, no agreement box is ticked and nothing is awaited, so callers can
        // check any outcome, including a refused log-in.
        fill(host, R.id.et_phone to phone, R.id.et_pwd to password)
        click(host, R.id.btn_login)
        return host
    }

    /**
     * Logs in a seeded store account (stubs/backend/README.md; by default the one with its store
     * information filled in) from the client home, through LoginActivity and LoginBusinessActivity;
     * returns the host on MainBusinessActivity.
     */
    fun businessLoggedIn(phone: String = "60123456789", password: String = "store123"): Host {
        val host = businessLogin(phone, password)
        // The business home must be on top before the host is returned; the default phone and
        // password are the seeded store account.
        host.waitFor { host.current() is com.renrevia.app.activity.MainBusinessActivity }
        return host
    }
}
