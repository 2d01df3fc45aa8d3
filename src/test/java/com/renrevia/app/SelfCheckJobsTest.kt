/*
 * End-to-end client tests, each starting from a freshly registered, logged-in client on the home
 * screen. The self-check tests set device answers through Robolectric shadows and then walk the
 * run's dialogs and screens in the order the app opens them. The order tests create orders
 * straight at the backend with order(), move them on with the store's session, and then check what
 * the app's lists and detail screens show against detail(). Every wait goes through until(), which
 * advances looper time in 100 ms steps up to 60 s of wall time. The helpers screen() and dialog()
 * return only a screen that is not finishing or a dialog owned by the activity on top.
 */
package com.renrevia.app

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.app.NotificationManager
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorManager
import android.hardware.fingerprint.FingerprintManager
import android.location.LocationManager
import android.os.BatteryManager
import android.os.SystemClock
import android.telephony.TelephonyManager
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.renrevia.app.activity.*
import com.renrevia.app.dialog.*
import com.renrevia.common.view.cptr.PtrFrameLayout
import host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowFingerprintManager
import org.robolectric.shadows.ShadowSensor
import java.net.HttpURLConnection
import java.net.URL

/**
 * Client side: the phone self-check (device answers from Robolectric's shadows, the
 * camera from the androidx.camera stand-in), cleaning guides, check result, my orders, order detail
 * and the order actions, logged in as a freshly registered client.
 */
@RunWith(RobolectricTestRunner::class)
class SelfCheckJobsTest {
    /**
     * This is a getter, so each use fetches the application of the test now running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun selfCheckPassesEveryItemAndCreatesTheOrder() {
        val host = Jobs.clientLoggedIn()
        // healthyPhone must run before startCheck, so that sensors, SIM, network, charger and
        // camera permission are in place when the run reads them.
        healthyPhone()
        startCheck(host)
        // The proximity dialog is only awaited, never tapped; the light reading sent next to every
        // registered listener is what moves the run on.
        dialog<ProximitySensorCheckDialog>(host)
        val light = app.getSystemService(SensorManager::class.java).getDefaultSensor(Sensor.TYPE_LIGHT)
        shadowOf(app.getSystemService(SensorManager::class.java))
            .sendSensorEventToListeners(SensorEventBuilder.newBuilder(light, floatArrayOf(5f)).build())
        // Answer 0 takes the extra step of the confirm dialog; see screenCheck.
        screenCheck(host, 0)
        tap(host, dialog<SoundCheckDialog>(host), R.id.btn_normal)
        tap(host, dialog<VibrateCheckDialog>(host), R.id.btn_normal)
        dialog<VolumeCheckDialog>(host).run {
            dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP))
            // held down, the key repeats; the volume-down countdown still runs 8 s
            dispatchKeyEvent(KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP, 1))
            // After 5 s the dialog must still be showing, which proves the repeated key neither
            // closed it nor ended its countdown.
            host.advance(5000)
            assertTrue(isShowing)
            // Volume down completes the item before the countdown ends.
            dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN))
        }
        // Unlike the failing test below, no ChargeCheckDialog is answered before this screen.
        screen<SensitivityCheck1Activity>(host)
        Jobs.click(host, R.id.btn_start_check)
        touchAllCells(host, screen<SensitivityCheck2Activity>(host))
        // There are two camera items: the first is captured once, the second is re-shot before
        // upload, and both photos must be stored.
        photo(host, reshoot = false)
        photo(host, reshoot = true)
        val check = finished(host)
        assertEquals(app.getString(R.string.check_result_passed), check.text(R.id.tv_checking_hint))
        Jobs.click(host, R.id.btn_next)
        // The order id comes from CheckResultActivity's intent; the order is then read back as the
        // backend stored it.
        val order = Jobs.api("recorder/details", "order_id" to screen<CheckResultActivity>(host).intent.getStringExtra("order_id"))["data"].asJsonObject
        val report = order["testreport"].asJsonArray.map { it.asJsonObject }
        assertEquals(20, report.count { it["sub"].asString == "0" })
        // hs_img holds a JSON array encoded as a string, hence the second parse.
        val photos = JsonParser.parseString(order["hs_img"].asString).asJsonArray.map { it.asString }
        assertEquals(2, photos.size)
        // Each photo URL must answer 200, so the uploads were stored and not only named.
        photos.forEach { assertEquals(200, (URL(it).openConnection() as HttpURLConnection).responseCode) }
    }

    @Test
    fun itemsPassOrFailAsTheirCodeSaysAndARowIsCheckedAgain() {
        val host = Jobs.clientLoggedIn()
        // the device as Robolectric gives it (no sensors, mobile data, no fingerprint, face or charger), no SIM
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setSimState(TelephonyManager.SIM_STATE_ABSENT)
        val check = startCheck(host)
        // Abnormal fails the proximity item by hand.
        tap(host, dialog<ProximitySensorCheckDialog>(host), R.id.btn_abnormal)
        // Answer 1 is not 0, so no confirm dialog follows it.
        screenCheck(host, 1)
        // the loudspeaker item needs Do-Not-Disturb access: granted in Settings, then announced
        until(host) { host.external.any { it.action == android.provider.Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS } }
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationPolicyAccessGranted(true)
        app.sendBroadcast(Intent(NotificationManager.ACTION_NOTIFICATION_POLICY_ACCESS_GRANTED_CHANGED))
        tap(host, dialog<SoundCheckDialog>(host), R.id.btn_abnormal)
        tap(host, dialog<VibrateCheckDialog>(host), R.id.btn_abnormal)
        dialog<VolumeCheckDialog>(host) // no key pressed: its countdown runs out
        // Here a charge dialog does appear, and Connected answers it.
        tap(host, dialog<ChargeCheckDialog>(host), R.id.btn_connected)
        screen<SensitivityCheck1Activity>(host)
        Jobs.click(host, R.id.btn_start_check)
        screen<SensitivityCheck2Activity>(host) // no cell touched: its 30 s run out
        // Back skips the first camera item; the wait then looks for the second camera screen, one
        // that is not finishing, before pressing back again.
        screen<CameraCheckActivity>(host).onBackPressed()
        until(host) { host.current() is CameraCheckActivity && !host.current().isFinishing }
        host.current().onBackPressed()
        finished(host)
        // rowsOf binds every row, including rows out of view, so rows[5], rows[14] and the last
        // row exist whatever the list's height.
        val rows = rowsOf(check.findViewById(R.id.rv_smart_check))
        // Seventeen failed items fill the not-passed hint.
        assertEquals(hint(17), check.text(R.id.tv_checking_hint))
        assertEquals("Android 15", rows.last().text(R.id.tv_result))
        // The last row only reports a version string and has no recheck button.
        assertEquals(View.GONE, rows.last().findViewById<View>(R.id.btn_recheck).visibility)
        assertEquals(View.VISIBLE, rows[5].findViewById<View>(R.id.img_abnormal).visibility) // screen: 397
        // The charger goes in before the recheck, so row 14 passes when checked again; the failure
        // count drops from 17 to 16.
        plugIn()
        rows[14].findViewById<View>(R.id.btn_recheck).performClick() // charging, now with the charger in
        host.idle()
        assertEquals(hint(16), check.text(R.id.tv_checking_hint))
    }

    @Test
    fun continueBeforeTheListHasComeStartsTheChecksWhenItDoes() {
        val host = Jobs.clientLoggedIn()
        // The app's request for the check list is held, so Continue is pressed while the list has
        // not arrived.
        val gate = Jobs.hold("recmodel/selftest")
        startCheck(host)
        // The gate opens only after Continue; the proximity dialog then shows that the run still
        // starts once the list arrives.
        gate.countDown()
        dialog<ProximitySensorCheckDialog>(host)
        // the user leaves the check, so no later test's check events reach it
        host.current().finish()
        host.settle()
    }

    /** Leaving the touch test ends its 30 s countdown: no late timeout closes the screen below it. */
    @Test
    fun leavingTheTouchTestEndsItsCountdown() {
        val host = Jobs.clientLoggedIn()
        // first is kept so the test can check later that no timeout finished it.
        val first = open(host, SensitivityCheck1Activity::class.java)
        Jobs.click(host, R.id.btn_start_check)
        screen<SensitivityCheck2Activity>(host)
        Jobs.click(host, R.id.btn_exit)
        // The loop gives 31 s of wall time and 31 s of looper time (100 ms of each per round), so
        // the 30 s countdown is passed whichever clock it uses.
        val end = System.currentTimeMillis() + 31000
        while (System.currentTimeMillis() < end) {
            host.advance(100)
            Thread.sleep(100)
        }
        // This is an identity check: the same SensitivityCheck1Activity must be on top and still
        // alive.
        assertTrue(host.current() === first && !first.isFinishing)
        first.finish()
        host.settle()
    }

    @Test
    fun cleanNowListsTheCleaningGuidesAndOpensOne() {
        val host = Jobs.clientLoggedIn()
        Jobs.click(host, R.id.btn_start_check)
        // Clean now is used on the privacy dialog instead of Continue, so this dialog is reached
        // without startCheck.
        tap(host, dialog<PrivacyDataCleanDialog>(host), R.id.btn_clean_now)
        val list = screen<PrivacyEmptyActivity>(host).findViewById<RecyclerView>(R.id.rv_data)
        // All three guides must load before row 1, the second guide, is clicked.
        until(host) { list.adapter!!.itemCount == 3 }
        Jobs.clickRow(host, list, 1)
        val web = screen<ArticleDetailActivity>(host).findViewById<WebView>(R.id.web_view)
        // The WebView is not rendered; the shadow records the HTML passed to loadDataWithBaseURL,
        // and that HTML must contain the text.
        until(host) { shadowOf(web).lastLoadDataWithBaseURL?.data?.contains("Erase an iPhone") == true }
    }

    @Test
    fun checkResultShowsTheOrderQrAndReportAndLeadsOn() {
        val host = Jobs.clientLoggedIn()
        // This status-1 order is made at the backend, without running the app's check.
        val o = order()
        // Model 5001 is the model every order() is made with.
        val result = open(host, CheckResultActivity::class.java, "model_id" to "5001", "order_id" to o["id"].asString)
        // The loading indicator going away marks the loaded result in this test.
        until(host) { result.findViewById<View>(R.id.indicator).visibility == View.GONE }
        assertEquals("Other Android phone", result.text(R.id.tv_name))
        // The report list has one row per stored report entry.
        assertEquals(detail(o)["testreport"].asJsonArray.size(), result.findViewById<RecyclerView>(R.id.rv_check_info).adapter!!.itemCount)
        Jobs.click(host, R.id.btn_re_check)
        assertEquals("5001", screen<SmartCheckActivity>(host).intent.getStringExtra("model_id"))
        // The screen is opened again without model_id; View order needs only the order id.
        open(host, CheckResultActivity::class.java, "order_id" to o["id"].asString)
        Jobs.click(host, R.id.btn_view_order)
        val detail = screen<OrderDetailActivity>(host)
        until(host) { detail.findViewById<View>(R.id.ll_content).visibility == View.VISIBLE }
        // A status-1 order shows its QR; the status-3 detail in a later test hides ll_qr.
        assertEquals(View.VISIBLE, detail.findViewById<View>(R.id.ll_qr).visibility)
    }

    @Test
    fun myOrdersListsTheAskedStatusRefreshesLoadsMoreAndOpensARow() {
        val host = Jobs.clientLoggedIn()
        // This order is made first, so it is the oldest; at status 2 it must stay out of the
        // to-take-photo list.
        val examined = order("2")
        // Eleven status-1 orders are one more than the 10 rows of the first page, so load-more has
        // a second page of one.
        repeat(11) { order() }
        val orders = mine(host, R.id.rl_to_take_photo)
        // Row 1 of the category bar is the one marked selected for this entry.
        assertEquals(View.VISIBLE, rowsOf(orders.findViewById(R.id.rv_cate))[1].findViewById<View>(R.id.select).visibility)
        val list = orders.findViewById<RecyclerView>(R.id.rv_data)
        assertEquals(10, numbers(host, list).size)
        // Scrolling far past the end makes the list ask for its next page.
        list.scrollBy(0, 100000)
        until(host) { numbers(host, list).size == 11 }
        assertTrue(examined["order_number"].asString !in numbers(host, list))
        // This newer order appears only after a pull-to-refresh, and then as the first row.
        val newest = order()
        // The list goes back to the top first, so the pull reaches the refresh header and does not
        // just scroll the list.
        list.scrollToPosition(0)
        pullDown(host, orders.findViewById(R.id.ptr_frame))
        until(host) { numbers(host, list).firstOrNull() == newest["order_number"].asString }
        Jobs.clickRow(host, list, 0)
        assertEquals(newest["id"].asString, screen<OrderDetailActivity>(host).intent.getStringExtra("order_id"))
        // Finishing the detail returns to the orders screen, whose btn_go_evaluate opens a new
        // check.
        host.current().finish()
        Jobs.click(host, R.id.btn_go_evaluate)
        assertEquals("5001", screen<SmartCheckActivity>(host).intent.getStringExtra("model_id"))
    }

    @Test
    fun loadMoreAsksAgainForAPageThatFailed() {
        val host = Jobs.clientLoggedIn()
        repeat(11) { order() }
        val list = mine(host, R.id.rl_to_take_photo).findViewById<RecyclerView>(R.id.rv_data)
        // While offline, the next-page request fails and the app shows its request-failed toast.
        Jobs.online(false)
        list.scrollBy(0, 100000)
        until(host) { Jobs.toast() == app.getString(R.string.request_failed) }
        Jobs.online(true)
        // Scrolling up and then down again lets load-more fire once more; 11 rows prove the failed
        // page was asked for again.
        list.scrollBy(0, -100000)
        list.scrollBy(0, 100000)
        until(host) { numbers(host, list).size == 11 }
    }

    @Test
    fun orderDetailShowsWhatTheStandInHolds() {
        val host = Jobs.clientLoggedIn()
        // Status 3 takes the store's scan and confirm plus admin/advance; see order().
        val o = order("3")
        Jobs.clickRow(host, mine(host, R.id.rl_to_confirm).findViewById(R.id.rv_data), 0)
        val detail = screen<OrderDetailActivity>(host)
        until(host) { detail.findViewById<View>(R.id.ll_content).visibility == View.VISIBLE }
        val held = detail(o)
        assertEquals(app.getString(R.string.to_confirm), detail.text(R.id.tv_status))
        // No QR is shown at this status.
        assertEquals(View.GONE, detail.findViewById<View>(R.id.ll_qr).visibility)
        assertEquals("Other Android phone", detail.text(R.id.tv_name))
        assertEquals(held["trecovery_price"].asString, detail.text(R.id.tv_recycle_price))
        assertEquals(o["order_number"].asString, detail.text(R.id.tv_order_no))
        val info = detail.findViewById<RecyclerView>(R.id.rv_check_info)
        // The check list starts folded to 4 rows; btn_toggle shows every stored entry and a second
        // press folds it back.
        assertEquals(4, info.adapter!!.itemCount)
        Jobs.click(host, R.id.btn_toggle)
        assertEquals(held["testreport"].asJsonArray.size(), info.adapter!!.itemCount)
        Jobs.click(host, R.id.btn_toggle)
        assertEquals(4, info.adapter!!.itemCount)
        assertEquals(held["properties"].asJsonArray.size(), detail.findViewById<RecyclerView>(R.id.rv_check_report).adapter!!.itemCount)
        val photos = detail.findViewById<RecyclerView>(R.id.rv_product_photo)
        assertEquals(JsonParser.parseString(held["hs_img"].asString).asJsonArray.size(), photos.adapter!!.itemCount)
        // Row 1 of the photos opens the image viewer, recognised by its dialog class's simple
        // name.
        Jobs.clickRow(host, photos, 1)
        assertEquals("MojitoViewer", ShadowDialog.getLatestDialog().javaClass.simpleName)
    }

    @Test
    fun orderListCancelsConfirmsAtOnceAndReTests() {
        val host = Jobs.clientLoggedIn()
        val toConfirm = order("3")
        val toCancel = order()
        val retest = order()
        val orders = mine(host, R.id.btn_orders)
        val list = orders.findViewById<RecyclerView>(R.id.rv_data)
        val number = { o: JsonObject -> o["order_number"].asString }
        // Rows are newest first, the reverse of creation order.
        assertEquals(listOf(retest, toCancel, toConfirm).map(number), numbers(host, list))
        // Row 1 is toCancel; cancelling asks first in a NewAlertsDialog.
        rowsOf(list)[1].findViewById<View>(R.id.btn_cancel).performClick()
        tap(host, dialog<NewAlertsDialog>(host), R.id.new_alerts_btn_yes)
        until(host) { numbers(host, list) == listOf(retest, toConfirm).map(number) }
        // After the cancel, the list's refresh must come to rest before the next action can start
        // a refresh of its own.
        settle(host, orders)
        assertEquals("0", detail(toCancel)["status"].asString)
        // toConfirm is now row 1, and its confirm goes through with no dialog, unlike on the
        // detail screen.
        rowsOf(list)[1].findViewById<View>(R.id.btn_confirm).performClick()
        until(host) { rowsOf(list)[1].text(R.id.tv_status) == app.getString(R.string.to_settle) }
        assertEquals("5", detail(toConfirm)["product"].asJsonObject["agent_status"].asString)
        // Re-test on the newest row asks first, then opens a check for model 5001 and leaves that
        // order at status "0".
        rowsOf(list)[0].findViewById<View>(R.id.btn_re_check).performClick()
        tap(host, dialog<NewAlertsDialog>(host), R.id.new_alerts_btn_yes)
        assertEquals("5001", screen<SmartCheckActivity>(host).intent.getStringExtra("model_id"))
        assertEquals("0", detail(retest)["status"].asString)
    }

    @Test
    fun orderDetailConfirmsAfterItsDialogAndARefusedActionChangesNothing() {
        val host = Jobs.clientLoggedIn()
        val o = order("3")
        val detail = open(host, OrderDetailActivity::class.java, "order_id" to o["id"].asString)
        until(host) { detail.findViewById<View>(R.id.ll_content).visibility == View.VISIBLE }
        Jobs.api("recorder/cancle", "session3rd" to store(), "order_id" to o["id"].asString) // the store cancels it meanwhile
        // The screen still shows the order as waiting, so it offers Confirm; the backend refuses,
        // its message becomes the toast, and the shown status stays unchanged.
        Jobs.click(host, R.id.btn_confirm)
        tap(host, dialog<NewAlertsDialog>(host), R.id.new_alerts_btn_yes)
        assertEquals("This order is not waiting for confirmation", Jobs.toast())
        assertEquals(app.getString(R.string.to_confirm), detail.text(R.id.tv_status))
        // A second waiting order, untouched by the store, confirms normally.
        val next = order("3")
        val shown = open(host, OrderDetailActivity::class.java, "order_id" to next["id"].asString)
        until(host) { shown.findViewById<View>(R.id.ll_content).visibility == View.VISIBLE }
        Jobs.click(host, R.id.btn_confirm)
        tap(host, dialog<NewAlertsDialog>(host), R.id.new_alerts_btn_yes)
        until(host) { shown.text(R.id.tv_status) == app.getString(R.string.to_settle) }
        // Confirm is hidden once the order is confirmed.
        assertEquals(View.GONE, shown.findViewById<View>(R.id.btn_confirm).visibility)
        // the detail shown again after the confirm holds each check, report row and photo once
        val held = detail(next)
        // Both lists are unfolded, so their counts can be compared with the whole stored detail.
        Jobs.click(host, R.id.btn_toggle)
        Jobs.click(host, R.id.btn_toggle_report)
        assertEquals(held["testreport"].asJsonArray.size(), shown.findViewById<RecyclerView>(R.id.rv_check_info).adapter!!.itemCount)
        assertEquals(held["properties"].asJsonArray.size(), shown.findViewById<RecyclerView>(R.id.rv_check_report).adapter!!.itemCount)
        assertEquals(JsonParser.parseString(held["hs_img"].asString).asJsonArray.size(), shown.findViewById<RecyclerView>(R.id.rv_product_photo).adapter!!.itemCount)
    }

    /** Every probe the self-check reads answers "present", the phone charges, the camera may be used. */
    private fun healthyPhone() {
        // These sensor types are added to the shadow SensorManager, so getDefaultSensor finds
        // them, including the light sensor the first test feeds.
        listOf(Sensor.TYPE_MAGNETIC_FIELD, Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_LIGHT).forEach {
            shadowOf(app.getSystemService(SensorManager::class.java)).addSensor(ShadowSensor.newInstance(it))
        }
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setSimState(TelephonyManager.SIM_STATE_READY)
        Jobs.online(true)
        listOf(PackageManager.FEATURE_MICROPHONE, PackageManager.FEATURE_FACE).forEach {
            shadowOf(app.packageManager).setSystemFeature(it, true)
        }
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationPolicyAccessGranted(true)
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // The fingerprint shadow is extracted directly and reports hardware present.
        Shadow.extract<ShadowFingerprintManager>(app.getSystemService(FingerprintManager::class.java)).setIsHardwareDetected(true)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        plugIn()
    }

    /**
     * A sticky broadcast is kept, so a later registerReceiver for ACTION_BATTERY_CHANGED, even
     * with a null receiver, returns this intent with the charging status.
     */
    private fun plugIn() = app.sendStickyBroadcast(
        Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING))

    /** Home → Start check; the privacy dialog counts down, then Continue starts the run. */
    private fun startCheck(host: Host): SmartCheckActivity {
        Jobs.click(host, R.id.btn_start_check)
        val go = dialog<PrivacyDataCleanDialog>(host).findViewById<View>(R.id.btn_continue)
        // Continue stays disabled until the dialog's countdown ends; until advances looper time
        // until it is enabled.
        until(host) { go.isEnabled }
        go.performClick()
        return screen(host)
    }

    /** The screen-display item: the colour pages, then the answer at [position] (0 = normal, confirmed). */
    private fun screenCheck(host: Host, position: Int) {
        screen<ScreenCheck1Activity>(host)
        Jobs.click(host, R.id.btn_start_check)
        val answers = dialog<ScreenDisplayCheckDialog>(host)
        // The rows of rv_option are the answers, and position picks one of them.
        Jobs.clickRow(host, answers.findViewById(R.id.rv_option), position)
        tap(host, answers, R.id.btn_next)
        // Only answer 0 is followed by the confirm dialog, which is answered with btn_no.
        if (position == 0) tap(host, dialog<ConfirmScreenCheckDialog>(host), R.id.btn_no)
    }

    /** A finger touches each of the 54 cells of the touch test. */
    private fun touchAllCells(host: Host, touch: Activity) {
        // 100 ms lets the screen lay out, so the cells have positions and sizes before they are
        // read.
        host.advance(100)
        for (n in 1..54) {
            // Cell ids v_1 to v_54 are read by name from R.id through reflection.
            val cell = touch.findViewById<View>(R.id::class.java.getField("v_$n").getInt(null))
            val at = IntArray(2).also { cell.getLocationOnScreen(it) }
            // One DOWN event goes to each cell's centre, with no MOVE or UP events.
            touch.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN,
                at[0] + cell.width / 2f, at[1] + cell.height / 2f, 0))
        }
    }

    /** A camera item: capture (again after a re-shoot), then upload; waits until the screen closes. */
    private fun photo(host: Host, reshoot: Boolean) {
        val camera = screen<CameraCheckActivity>(host)
        Jobs.click(host, R.id.btn_capture)
        if (reshoot) {
            Jobs.click(host, R.id.btn_reshoot)
            // Re-shoot must hide the preview before the second capture.
            assertEquals(View.GONE, camera.findViewById<View>(R.id.rl_photo).visibility)
            Jobs.click(host, R.id.btn_capture)
        }
        assertEquals(View.VISIBLE, camera.findViewById<View>(R.id.rl_photo).visibility)
        Jobs.click(host, R.id.btn_upload)
        // The upload is done when another screen is on top.
        until(host) { host.current() !== camera }
    }

    /** Waits for the end of the run (Next enabled). */
    private fun finished(host: Host): SmartCheckActivity {
        val check = screen<SmartCheckActivity>(host)
        // Next is enabled only at the end of the run, so that is the signal to wait for.
        until(host) { check.findViewById<View>(R.id.btn_next).isEnabled }
        return check
    }

    /**
     * This is the not-passed hint with the number of failed items filled in.
     */
    private fun hint(failed: Int) = app.getString(R.string.check_result_not_passed, failed)

    /** Every row of a list as its adapter binds it (also those scrolled out of sight). */
    private fun rowsOf(list: RecyclerView): List<View> {
        val a = list.adapter!!
        // A fresh holder is created and bound for each position, rather than reading the list's
        // children, so rows out of view are included.
        return (0 until a.itemCount).map { a.createViewHolder(list, a.getItemViewType(it)).also { h -> a.bindViewHolder(h, it) }.itemView }
    }

    private fun numbers(host: Host, list: RecyclerView): List<String> {
        // Idling first puts replies already received into the adapter before the rows are read.
        host.idle()
        // Rows without tv_order_no are dropped by mapNotNull.
        return rowsOf(list).mapNotNull { it.findViewById<TextView>(R.id.tv_order_no)?.text?.toString() }
    }

    /** Mine tab → an order entry; returns OrderClientActivity once its first load is in. */
    private fun mine(host: Host, entry: Int): OrderClientActivity {
        // The tab is clicked here, whereas Jobs.mine sets isChecked.
        host.current().findViewById<View>(R.id.tab_mine).performClick()
        Jobs.click(host, entry)
        val orders = screen<OrderClientActivity>(host)
        // 300 ms first lets the first refresh begin, so settle does not see the header at rest
        // before loading has even started.
        host.advance(300)
        settle(host, orders)
        return orders
    }

    /** Waits, as a person does, until the list's refresh header has slid back; only then does a new refresh start. */
    private fun settle(host: Host, orders: Activity) {
        val frame = orders.findViewById<PtrFrameLayout>(R.id.ptr_frame)
        until(host) { Jobs.atRest(frame) }
    }

    /** A finger pulls the list down and lets go. */
    private fun pullDown(host: Host, frame: View) {
        // Every event shares one timestamp t; the finger goes down at y=50, makes 13 moves from
        // y=100 to 700 in steps of 50, and lifts at 700.
        host.advance(100)
        val t = SystemClock.uptimeMillis()
        frame.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100f, 50f, 0))
        for (y in 100..700 step 50) frame.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100f, y.toFloat(), 0))
        frame.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100f, 700f, 0))
        // The 1000 ms lets the header's release run after the finger lifts.
        host.advance(1000)
    }

    /** Starts [type] with the extras from the screen on top, as the app does. */
    private fun <T : Activity> open(host: Host, type: Class<T>, vararg extras: Pair<String, String>): T {
        // The new screen is started from the activity on top, so it stacks above it as in the app.
        host.current().startActivity(Intent(host.current(), type).apply { extras.forEach { putExtra(it.first, it.second) } })
        return screen(host, type)
    }

    private fun <T : Activity> screen(host: Host, type: Class<T>): T {
        // A screen that is finishing, such as a camera screen being left by back, is never
        // returned.
        until(host) { type.isInstance(host.current()) && !host.current().isFinishing }
        return type.cast(host.current())!!
    }

    private inline fun <reified T : Activity> screen(host: Host): T = screen(host, T::class.java)

    /** The newest [T] showing on the screen on top: a check screen an earlier test left open shows its own. */
    private inline fun <reified T : Dialog> dialog(host: Host): T {
        // A dialog matches only if it is of type T, showing, and its context wraps the activity on
        // top; the newest match wins.
        val ours = { top: Activity -> ShadowDialog.getShownDialogs().lastOrNull { it is T && it.isShowing && (it.context as ContextWrapper).baseContext === top } }
        until(host) { ours(host.current()) != null }
        return ours(host.current()) as T
    }

    private fun tap(host: Host, dialog: Dialog, id: Int) {
        dialog.findViewById<View>(id).performClick()
        host.idle()
    }

    /** Lets the looper's clock run (timers, the 300 ms steps, answers) until [done] holds; 60 s at most. */
    private fun until(host: Host, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 60000
        while (!done()) {
            // The wait fails after 60 s of wall time, naming the screen on top and the latest
            // dialog.
            check(System.currentTimeMillis() < end) { "stuck on ${host.current()} (${ShadowDialog.getLatestDialog()})" }
            // Each round advances 100 ms of looper time and sleeps 20 ms, so replies arriving on
            // other threads can be posted before the next check.
            host.advance(100)
            Thread.sleep(20)
        }
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** A self-check order of this client made at the stand-in, moved on to customer status [status]. */
    private fun order(status: String = "1"): JsonObject {
        // Every order is made with model 5001, which is why later intents are expected to carry
        // 5001; the form values are sent as they are.
        val o = Jobs.api("recproduct/confirm", "model_id" to "5001", "hs_details" to "1_0|6_396", "ram" to "64GB",
            "preimg" to "${Jobs.BASE}/img/example-front.png", "posimg" to "${Jobs.BASE}/img/example-back.png")["data"].asJsonObject
        // Any status but "1" takes the store's scan and confirm; only "3" adds admin/advance. So
        // order("2") makes two more calls and order("3") three.
        if (status != "1") {
            val store = store()
            val number = o["order_number"].asString
            Jobs.api("recproduct/scancode", "session3rd" to store, "order_number" to number)
            Jobs.api("recproduct/confirmc", "session3rd" to store, "order_number" to number, "imei" to "356000000000017",
                "order_type" to "2", "idcard_img" to "${Jobs.BASE}/img/id-a.png,${Jobs.BASE}/img/id-b.png",
                "hs_img" to (1..4).joinToString(",") { "${Jobs.BASE}/img/photo-$it.png" })
            if (status == "3") Jobs.api("admin/advance", "order_id" to o["id"].asString)
        }
        return o
    }

    /** The seeded store's session (stubs/backend/README.md). */
    private fun store() = Jobs.api("login/userb", "phone" to "60123456789", "password" to "store123")["data"].asJsonObject["session3rd"].asString

    /**
     * The order is read back with the app client's session, which api() adds.
     */
    private fun detail(o: JsonObject) = Jobs.api("recorder/details", "order_id" to o["id"].asString)["data"].asJsonObject
}
