/*
 * Robolectric tests of the store's order screens. Each test builds its orders straight through
 * Jobs.api and the backend, logs in, opens an entry of the Mine tab, then checks list rows,
 * dialogs and what the backend reports afterwards. order() walks a new order through STEPS to the
 * agent_status the test needs, and status() and detail() read the result back. run() follows every
 * tap that loads or animates, letting delayed loads, the calls of OkHttpUtils' client and the
 * pull-to-refresh header all finish. rows() lays the list out at a fixed size before reading it.
 */
package com.renrevia.app

import android.app.Activity
import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.google.zxing.BarcodeFormat
import com.mylhyl.zxing.scanner.ScannerView
import com.renrevia.app.activity.*
import com.renrevia.common.view.cptr.PtrFrameLayout
import com.zhy.http.okhttp.OkHttpUtils
import host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import okhttp3.OkHttpClient

/**
 * Business side: orders and their actions, perk voucher, logistics, Mine counts, payout account,
 * wallet and bills, withdrawal, messages, study center; logged in as a seeded store.
 */
@RunWith(RobolectricTestRunner::class)
class BusinessOrdersJobsTest {

    @Test
    fun confirmAndShipMoveTheOrderThroughTheStatusTabs() {
        val host = Jobs.businessLoggedIn()
        val o = order("8")
        mine(host, R.id.rl_to_confirm)
        assertEquals(listOf(o["order_number"].asString), rows(host))
        rowView(host, 0, R.id.btn_confirm).performClick()
        // Confirming needs the alert's yes; the backend then reports "5", and the row leaves this
        // tab.
        alertYes(host)
        assertEquals("5", status(o))
        assertEquals(emptyList<String>(), rows(host))
        // The status tab at index 4 lists the confirmed order for shipping.
        Jobs.clickRow(host, host.current().findViewById(R.id.rv_cate), 4)
        run(host)
        rowView(host, 0, R.id.btn_delivery).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<TextView>(R.id.et_logistics_no).text = "SF1000"
        // OK sends the typed tracking number, and the order reaches "6" and leaves that tab.
        dialog.findViewById<View>(R.id.btn_ok).performClick()
        run(host)
        assertEquals("6", status(o))
        assertEquals(emptyList<String>(), rows(host))
    }

    @Test
    fun takePhotoOpensThePhotoFlowAndCancelDropsTheOrder() {
        val host = Jobs.businessLoggedIn()
        // One order waits for photos after the store's scan; the other is an evaluated one at "3".
        val scanned = scannedOrder()
        val evaluated = order("3")
        mine(host, R.id.rl_to_take_photo)
        assertEquals(listOf(scanned["order_number"].asString), rows(host))
        rowView(host, 0, R.id.btn_take_photo).performClick()
        val quote = run(host)
        assertTrue(quote is QuoteScanActivity)
        // The quote screen gets the scanned order's number as the order_number extra.
        assertEquals(scanned["order_number"].asString, quote.intent.getStringExtra("order_number"))
        quote.finish()
        // After the quote screen closes, run returns the list screen, whose tab at index 2 holds
        // the evaluated order.
        Jobs.clickRow(host, run(host).findViewById(R.id.rv_cate), 2)
        run(host)
        assertEquals(listOf(evaluated["order_number"].asString), rows(host))
        rowView(host, 0, R.id.btn_cancel).performClick()
        alertYes(host)
        // Cancelling after the alert's yes sets agent_status to "0".
        assertEquals("0", status(evaluated))
        assertEquals(emptyList<String>(), rows(host))
    }

    @Test
    fun pullToRefreshAndLoadMore() {
        val host = Jobs.businessLoggedIn()
        // With eleven orders, the first page shows ten, newest first, so the first order created
        // is the eleventh row.
        val first = order("3")
        repeat(10) { order("3") }
        mine(host, R.id.btn_orders)
        assertEquals(10, rows(host).size)
        loadMore(host)
        // The next page adds that oldest order at the end.
        assertEquals(first["order_number"].asString, rows(host).last())
        val newest = order("3")
        // A pull reloads the first page: ten rows again, with the order made after the first load
        // at the top.
        pull(host)
        assertEquals(10, rows(host).size)
        assertEquals(newest["order_number"].asString, rows(host)[0])
    }

    /** FillLogisticsDialog: OK waits for a tracking number; a scanned one fills the field and is sent. */
    @Test
    fun shipNeedsATrackingNumberTypedOrScanned() {
        val host = Jobs.businessLoggedIn()
        val o = order("5")
        mine(host, R.id.rl_to_delivery)
        rowView(host, 0, R.id.btn_delivery).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        val ok = dialog.findViewById<View>(R.id.btn_ok)
        // OK starts disabled and then follows whether the field has text.
        assertFalse(ok.isEnabled)
        dialog.findViewById<TextView>(R.id.et_logistics_no).text = "SF1"
        assertTrue(ok.isEnabled)
        dialog.findViewById<TextView>(R.id.et_logistics_no).text = ""
        assertFalse(ok.isEnabled)
        dialog.findViewById<View>(R.id.btn_scan_logistics).performClick()
        // idle returns the screen now on top, the logistics scanner.
        val scan = host.idle()
        assertTrue(scan is ScanLogisticsActivity)
        scan.findViewById<ScannerView>(R.id.scanner_view).onPreviewFrame(Jobs.code("JT0123456789", BarcodeFormat.CODE_128))
        host.idle()
        // The dialog is still there under the scanner, and the scanned code lands in its field.
        assertEquals("JT0123456789", dialog.findViewById<TextView>(R.id.et_logistics_no).text.toString())
        assertTrue(ok.isEnabled)
        ok.performClick()
        run(host)
        assertEquals("6", status(o))
        // The code is stored as the order's odd_number.
        assertEquals("JT0123456789", detail(o)["product"].asJsonObject["odd_number"].asString)
    }

    @Test
    fun perkVoucherOfATradeInOrder() {
        val host = Jobs.businessLoggedIn()
        // A trade-in order at step "5", created with the new brand and model that order() sends.
        val o = order("5", tradeIn = true)
        mine(host, R.id.rl_to_delivery)
        // The row's more button opens the perk voucher screen for that order.
        rowView(host, 0, R.id.btn_more).performClick()
        val perk = run(host)
        assertTrue(perk is PerkInfoActivity)
        assertEquals(o["order_number"].asString, perk.findViewById<TextView>(R.id.tv_order_number).text.toString())
        assertEquals("Apple iPhone 16", perk.findViewById<TextView>(R.id.tv_new_model).text.toString())
        assertEquals("50.00", perk.findViewById<TextView>(R.id.tv_subsidy).text.toString())
    }

    @Test
    fun logisticsOfAShippedOrder() {
        val host = Jobs.businessLoggedIn()
        // order() shipped this order with express_num EX plus its id, which the second logistics
        // row repeats.
        val o = order("6")
        mine(host, R.id.rl_to_receive)
        // Tapping the row itself opens the order detail.
        Jobs.clickRow(host, host.current().findViewById(R.id.rv_data), 0)
        assertTrue(run(host) is OrderDetailActivity)
        Jobs.click(host, R.id.btn_logistics_1)
        assertTrue(run(host) is LogisticsActivity)
        assertEquals(listOf("Recycling Warehouse 603-7700 1234", "Handed over to the courier, tracking number EX${o["id"].asString}"),
            rows(host, R.id.tv_remark))
    }

    @Test
    fun mineCountsAndEntries() {
        val host = Jobs.businessLoggedIn()
        // These orders give one each to take photos, to confirm and to deliver. The message count
        // 3 fits the message tests: one welcome message plus one per order taken through "8", here
        // order("8") and order("5").
        scannedOrder()
        order("8")
        order("5")
        mineTab(host)
        val counts = listOf(R.id.tv_msg_cnt, R.id.tv_to_take_photo_cnt, R.id.tv_to_confirm_cnt, R.id.tv_to_delivery_cnt)
        assertEquals(listOf("3", "1", "1", "1"), counts.map { host.current().findViewById<TextView>(it).text.toString() })
        mapOf(R.id.btn_account to AccountActivity::class, R.id.ll_user_info to AccountActivity::class,
            R.id.btn_shop to StoreActivity::class, R.id.btn_commission to BillActivity::class,
            R.id.btn_orders to OrderBusinessActivity::class, R.id.ll_msg to MsgActivity::class,
            R.id.btn_study_center to StudyCenterActivity::class, R.id.btn_settings to SettingsActivity::class,
            R.id.btn_contact_us to ArticleDetailActivity::class, R.id.btn_modify_pwd to ForgetPwdActivity::class
        ).forEach { (id, screen) ->
            val opened = Jobs.click(host, id)
            // Each entry must open exactly this screen class; finishing it and idling brings Mine
            // back before the next entry is tapped.
            assertEquals(screen, opened::class)
            opened.finish()
            host.idle()
        }
    }

    @Test
    fun saveThePayoutAccount() {
        val host = Jobs.businessLoggedIn()
        val account = mine(host, R.id.btn_account)
        // The seeded account starts with a bank account.
        assertTrue(account.findViewById<RadioButton>(R.id.rb_payment_bank).isChecked)
        assertEquals("514012345678", account.findViewById<TextView>(R.id.et_bank_card).text.toString())
        // Switches the type to rb_payment_touch and replaces name and number; the backend then
        // keeps type "1".
        account.findViewById<RadioButton>(R.id.rb_payment_touch).performClick()
        account.findViewById<TextView>(R.id.et_account_name).text = "Lee Mei"
        account.findViewById<TextView>(R.id.et_bank_card).text = "60123450000"
        Jobs.click(host, R.id.btn_save)
        assertEquals("Collection account saved", hintOk(host))
        // Confirming the hint closes the account screen.
        assertTrue(host.current() is MainBusinessActivity)
        val saved = Jobs.api("agent/collection")["data"].asJsonObject
        assertEquals(listOf("1", "Lee Mei", "60123450000"), listOf("type", "name", "account").map { saved[it].asString })
    }

    /** Save waits for both name and number; a number the stand-in refuses shows its message. */
    @Test
    fun saveNeedsNameAndNumber() {
        val host = Jobs.businessLoggedIn()
        val account = mine(host, R.id.btn_account)
        val name = account.findViewById<TextView>(R.id.et_account_name)
        val number = account.findViewById<TextView>(R.id.et_bank_card)
        val save = account.findViewById<View>(R.id.btn_save)
        name.text = ""
        assertFalse(save.isEnabled)
        name.text = "Lee Mei"
        number.text = ""
        assertFalse(save.isEnabled)
        // Both fields are filled, so save is enabled, but four characters are too short for the
        // backend.
        number.text = "1234"
        Jobs.click(host, R.id.btn_save)
        run(host)
        assertEquals("The account number needs at least 8 characters", Jobs.toast())
        // A refused save leaves the account screen open.
        assertTrue(host.current() is AccountActivity)
    }

    @Test
    fun walletAndBillsWithRefreshAndLoadMore() {
        val host = Jobs.businessLoggedIn()
        // Each order taken to the last step, "11", adds one bill, so eleven bills make a full page
        // of ten and one more.
        repeat(11) { order("11") }
        val bills = mine(host, R.id.btn_commission)
        assertEquals(Jobs.api("agent/wallet")["data"].asJsonObject["balance"].asString,
            bills.findViewById<TextView>(R.id.tv_commission_money).text.toString())
        assertEquals(10, rows(host, R.id.tv_money).size)
        loadMore(host)
        assertEquals(11, rows(host, R.id.tv_money).size)
        // The row that arrives with the second page is a recycle bill.
        assertEquals(bills.getString(R.string.bill_recycle), rows(host, R.id.tv_type).last())
        pull(host)
        // A pull drops back to the first page of ten.
        assertEquals(10, rows(host, R.id.tv_money).size)
    }

    /** A bill page that fails offline is asked for again; after an empty page no further page is asked for. */
    @Test
    fun loadMoreRetriesAFailedPageAndStopsAfterTheLast() {
        val host = Jobs.businessLoggedIn()
        repeat(11) { order("11") }
        val bills = mine(host, R.id.btn_commission)
        Jobs.online(false)
        // Offline, the next-page request fails and shows request_failed.
        loadMore(host)
        assertEquals(bills.getString(R.string.request_failed), Jobs.toast())
        Jobs.online(true)
        // Online again, the same page is asked for, and the eleventh bill appears.
        loadMore(host)
        assertEquals(11, rows(host, R.id.tv_money).size)
        // This request returns no bills, which ends paging.
        loadMore(host)
        // Clears the last toast, so the check below sees only what happens from here on.
        ShadowToast.reset()
        Jobs.online(false)
        loadMore(host)
        // No toast while offline means no request was made.
        assertNull(Jobs.toast())
    }

    @Test
    fun withdrawTheWholeBalance() {
        val host = Jobs.businessLoggedIn()
        order("11")
        // The balance from one finished order, read before the screens open, to compare with the
        // amount field and the bill.
        val balance = Jobs.api("agent/wallet")["data"].asJsonObject["balance"].asString
        mine(host, R.id.btn_commission)
        Jobs.click(host, R.id.btn_withdrawal)
        val withdrawal = run(host)
        // The account label ends with the payout account's name in full-width parentheses.
        assertTrue(withdrawal.findViewById<TextView>(R.id.tv_account).text.endsWith("（Alex Tan）"))
        Jobs.click(host, R.id.btn_withdrawal_all)
        assertEquals(balance, withdrawal.findViewById<TextView>(R.id.et_amount).text.toString())
        Jobs.click(host, R.id.btn_withdrawal)
        assertEquals("Withdrawal submitted", hintOk(host))
        // A successful withdrawal moves on to the withdrawing screen.
        assertTrue(host.current() is WithdrawingActivity)
        Jobs.click(host, R.id.btn_commission_detail)
        val bills = run(host)
        assertEquals("0.00", bills.findViewById<TextView>(R.id.tv_commission_money).text.toString())
        // Bills list the withdrawal before the recycle bill. The withdrawal's amount is the whole
        // balance, which the wallet now shows as 0.00.
        assertEquals(listOf(bills.getString(R.string.bill_withdrawal), bills.getString(R.string.bill_recycle)), rows(host, R.id.tv_type))
        assertEquals(balance, rows(host, R.id.tv_money)[0])
    }

    @Test
    fun anAmountOverTheBalanceIsRefused() {
        val host = Jobs.businessLoggedIn()
        order("11")
        mine(host, R.id.btn_commission)
        Jobs.click(host, R.id.btn_withdrawal)
        // An amount far over the balance of one order.
        run(host).findViewById<TextView>(R.id.et_amount).text = "99999"
        Jobs.click(host, R.id.btn_withdrawal)
        assertEquals("The amount is more than your balance", hintOk(host))
        // The refusal hint leaves the withdrawal screen open.
        assertTrue(host.current() is WithdrawalActivity)
    }

    @Test
    fun withoutAPayoutAccountTheScreenAsksForOne() {
        // This account has no payout account.
        val host = Jobs.businessLoggedIn("60198765432", "store456")
        mine(host, R.id.btn_commission)
        Jobs.click(host, R.id.btn_withdrawal)
        val withdrawal = run(host)
        assertEquals(withdrawal.getString(R.string.bind_account_first), withdrawal.findViewById<TextView>(R.id.tv_account).text.toString())
        withdrawal.findViewById<TextView>(R.id.et_amount).text = "1"
        // Without an account, an amount alone does not enable withdrawal.
        assertFalse(withdrawal.findViewById<View>(R.id.btn_withdrawal).isEnabled)
        assertTrue(Jobs.click(host, R.id.ll_withdrawal_to) is AccountActivity)
    }

    @Test
    fun messagesAreMarkedReadAndOpenTheirOrder() {
        val host = Jobs.businessLoggedIn()
        val o = order("8")
        mine(host, R.id.ll_msg)
        // Newest first: the message for the order comes above the welcome message, which is still
        // unread.
        assertEquals(listOf("Order examined", "Welcome"), rows(host, R.id.tv_title))
        assertEquals(View.VISIBLE, rowView(host, 1, R.id.img_unread_dot).visibility)
        // At the screen's width, an unread row gives its title, time and content room beside the icon and the dot.
        val list = host.current().findViewById<RecyclerView>(R.id.rv_data)
        val width = list.resources.displayMetrics.widthPixels
        // A height of 2000 px is enough for row 1 to be laid out and get real bounds.
        list.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, width, 2000)
        val row = list.findViewHolderForAdapterPosition(1)!!.itemView as ViewGroup
        for (id in listOf(R.id.tv_title, R.id.tv_time, R.id.tv_content)) {
            val view = row.findViewById<View>(id)
            // Converts the view's bounds into row coordinates for the check below.
            val box = Rect(0, 0, view.width, view.height).also { row.offsetDescendantRectToMyCoords(view, it) }
            assertTrue(row.resources.getResourceEntryName(id), box.width() > 0 && box.left >= 0 && box.right <= row.width)
        }
        Jobs.clickRow(host, host.current().findViewById(R.id.rv_data), 1)
        run(host)
        // Opening a message marks it read and hides its dot.
        assertEquals(View.GONE, rowView(host, 1, R.id.img_unread_dot).visibility)
        Jobs.clickRow(host, host.current().findViewById(R.id.rv_data), 0)
        val detail = run(host)
        assertTrue(detail is OrderDetailActivity)
        // The order message opens the detail of the order it belongs to.
        assertEquals(o["id"].asString, detail.intent.getStringExtra("order_id"))
        // si_count reads 0 once both messages have been opened.
        assertEquals(0, Jobs.api("agent/operatecountb")["data"].asJsonObject["si_count"].asInt)
    }

    @Test
    fun loadMoreAppendsTheNextPageOfMessages() {
        val host = Jobs.businessLoggedIn()
        // Ten orders give ten order messages plus the welcome message: eleven, one more than a
        // page.
        repeat(10) { order("8") }
        mine(host, R.id.ll_msg)
        assertEquals(10, rows(host, R.id.tv_title).size)
        loadMore(host)
        val titles = rows(host, R.id.tv_title)
        // The next page brings the oldest message, the welcome one, to the end.
        assertEquals(listOf("Order examined", "Welcome"), listOf(titles[0], titles.last()))
        assertEquals(11, titles.size)
    }

    @Test
    fun studyCenterArticles() {
        val host = Jobs.businessLoggedIn()
        mine(host, R.id.btn_study_center)
        val titles = rows(host, R.id.tv_title)
        assertEquals(listOf("How to grade a phone's screen", "Taking product photos that pass examination", "Packing devices for delivery"), titles)
        Jobs.clickRow(host, host.current().findViewById(R.id.rv_data), 0)
        val article = run(host)
        assertEquals(titles[0], article.findViewById<TextView>(R.id.tv_title).text.toString())
        // The article body reaches the WebView through loadDataWithBaseURL, so the test checks
        // that HTML for the heading text.
        assertTrue(shadowOf(article.findViewById<WebView>(R.id.web_view)).lastLoadDataWithBaseURL.data.contains("Grading the screen"))
    }

    /** Opens the business Mine tab and taps the entry [id], then lets the screen load. */
    private fun mine(host: Host, id: Int): Activity {
        mineTab(host).findViewById<View>(id).performClick()
        return run(host)
    }

    /**
     * Switches the home to its Mine tab and returns the settled screen.
     */
    private fun mineTab(host: Host): Activity {
        host.current().findViewById<RadioButton>(R.id.tab_mine).performClick()
        return run(host)
    }

    /** Lets the screen's delayed loads, the stand-in's answers and the list animations run out. */
    private fun run(host: Host): Activity {
        // Lets delayed loads start, so their calls are already running before the wait below.
        host.advance(300)
        // OkHttpUtils keeps its OkHttpClient in a private static field; reading it gives the
        // dispatcher whose running calls show when the answers are in.
        val client = OkHttpUtils::class.java.getDeclaredField("client").apply { isAccessible = true }.get(null) as OkHttpClient
        host.waitFor { client.dispatcher.runningCallsCount() == 0 }
        // Time for answers to be shown and list animations to end.
        host.advance(1000)
        // A person's next tap comes after the refresh header has slid back; a refresh asked before that is not started.
        val frame: PtrFrameLayout = host.current().findViewById(R.id.ptr_frame) ?: return host.current()
        // Each poll moves the clock on 50 ms, so the header's scroll, which steps on animation
        // frames, can finish.
        host.waitFor { host.advance(50); Jobs.atRest(frame) }
        return host.current()
    }

    /** The texts of view [id] in the rows of the screen's list, as laid out. */
    private fun rows(host: Host, id: Int = R.id.tv_order_no): List<String> {
        val list = host.current().findViewById<RecyclerView>(R.id.rv_data)
        // measure(0, 0) passes unspecified sizes. Laying out at 1000 by 20000 px then makes every
        // row within that height a child. mapNotNull skips rows without the view, such as the
        // load-more footer.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 20000)
        return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(id)?.text?.toString() }
    }

    private fun rowView(host: Host, row: Int, id: Int): View =
        Jobs.holder(host.current().findViewById(R.id.rv_data), row).findViewById(id)

    /** Scrolls the list from its top to its end, as a finger does, so the next page loads. */
    private fun loadMore(host: Host) {
        val list = host.current().findViewById<RecyclerView>(R.id.rv_data)
        // Starts from the top so the scroll runs downward.
        list.scrollToPosition(0)
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        // The list must be shorter than its rows at 800 px for the scroll to happen.
        list.layout(0, 0, 1000, 800)
        // One large scroll ends at the bottom with dy > 0, the end-of-list scroll that starts a
        // load-more.
        list.scrollBy(0, 100000)
        run(host)
    }

    /** Pulls the list down with a finger and lets go. */
    private fun pull(host: Host) {
        val frame = host.current().findViewById<View>(R.id.ptr_frame)
        val t = SystemClock.uptimeMillis()
        fun touch(action: Int, y: Int) = frame.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 100f, y.toFloat(), 0))
        touch(MotionEvent.ACTION_DOWN, 10)
        // 35 moves of 20 px take the finger from 10 to 700 px; the test relies on 690 px passing
        // the refresh point before ACTION_UP.
        for (y in 20..700 step 20) touch(MotionEvent.ACTION_MOVE, y)
        touch(MotionEvent.ACTION_UP, 700)
        run(host)
    }

    /**
     * Confirms the screen's two-button alert and lets the result load.
     */
    private fun alertYes(host: Host) {
        (host.current() as DataLoadActivity).mNewAlertsDialog!!.findViewById<View>(R.id.new_alerts_btn_yes).performClick()
        run(host)
    }

    /** Confirms the one-button hint on screen and returns its text. */
    private fun hintOk(host: Host): String {
        // Lets the request finish so the hint is showing.
        run(host)
        val hint = (host.current() as DataLoadActivity).mNewHintDialog!!
        val text = hint.findViewById<TextView>(R.id.new_hint_tv_title).text.toString()
        hint.findViewById<View>(R.id.new_hint_btn_confirm).performClick()
        run(host)
        return text
    }

    /** An order the store evaluated itself (recycle or trade-in), taken on to agent_status [to]. */
    private fun order(to: String, tradeIn: Boolean = false): JsonObject {
        // Creates a business order through confirmb, with order_type 1 for trade-in and 2
        // otherwise, and four photo URLs joined by commas.
        Jobs.api("recproduct/confirmb", "model_id" to 1003, "hs_details" to "11_101|12_111|13_121|14_131", "imei" to "356700000000001",
            "order_type" to if (tradeIn) 1 else 2, "new_brand" to "Apple", "new_model" to "iPhone 16", "new_imei" to "356700000000002",
            "hs_img" to (1..4).joinToString(",") { "${Jobs.BASE}/img/p$it.png" }, "idcard_img" to "f,b")
        // Index 0 is taken as the order just created, since the list puts the newest first.
        val o = Jobs.api("recorder/listb")["data"].asJsonArray[0].asJsonObject
        val id = o["id"].asString
        // Runs the steps after the first, up to [to]. For "5", subList(1, 3) gives "8" then "5": a
        // backend advance, then a confirm. For "3" no step runs. [to] must be in STEPS, or
        // subList(1, 0) throws.
        for (s in STEPS.subList(1, STEPS.indexOf(to) + 1)) when (s) {
            "5" -> Jobs.api("recorder/confirm", "order_id" to id)
            "6" -> Jobs.api("recorder/delivery", "order_id" to id, "express_num" to "EX$id")
            else -> backend.Backend.start(Host.BACKEND_PORT).advance(id)
        }
        // Returned as listed at creation; status() reads the current status again.
        return o
    }

    /** A customer's self-check order that the store has scanned (agent_status "2"). */
    private fun scannedOrder(): JsonObject {
        Jobs.api("login/loginuserc", "phone" to "60111111111", "password" to "abc123", "check_pasword" to "abc123")
        val client = Jobs.api("login/logonuserc", "phone" to "60111111111", "password" to "abc123")["data"].asJsonObject["session3rd"].asString
        val number = Jobs.api("recproduct/confirm", "session3rd" to client, "model_id" to 1003, "hs_details" to "1_0")["data"].asJsonObject["order_number"].asString
        // The store's scan of the client's order number, after which listb shows that order first.
        Jobs.api("recproduct/scancode", "order_number" to number)
        return Jobs.api("recorder/listb")["data"].asJsonArray[0].asJsonObject
    }

    private fun detail(o: JsonObject) = Jobs.api("recorder/details", "order_id" to o["id"].asString)["data"].asJsonObject

    /**
     * agent_status of the order's product, as the backend reports it now.
     */
    private fun status(o: JsonObject) = detail(o)["product"].asJsonObject["agent_status"].asString

    private companion object {
        /**
         * agent_status values in the order that order() walks them; a new order counts as already
         * at the first.
         */
        val STEPS = listOf("3", "8", "5", "6", "7", "11")
    }
}
