/*
 * Robolectric tests that drive the store-side app screen by screen. Each test logs in through
 * Jobs, taps views by id, polls with host.waitFor for asynchronous results, and checks what the
 * screens show and, through Jobs.api, what the backend stored. Host.current() is read after every
 * step, so each check sees the screen on top at that moment. The private helpers at the end build
 * the shared starting points (home, evaluate, quote) and turn lists into row texts, which most
 * assertions compare.
 */
package com.renrevia.app

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.google.zxing.BarcodeFormat
import com.mylhyl.zxing.scanner.ScannerView
import com.renrevia.app.activity.CateActivity
import com.renrevia.app.activity.EvaluateActivity
import com.renrevia.app.activity.EvaluateResultActivity
import com.renrevia.app.activity.IdPhotoUploadActivity
import com.renrevia.app.activity.LoginBusinessActivity
import com.renrevia.app.activity.MainBusinessActivity
import com.renrevia.app.activity.ModelPhotoUploadActivity
import com.renrevia.app.activity.QuoteActivity
import com.renrevia.app.activity.QuoteScanActivity
import com.renrevia.app.activity.ScanActivity
import com.renrevia.app.activity.SearchActivity
import com.renrevia.app.activity.StoreActivity
import com.renrevia.app.activity.UploadActivity
import com.renrevia.app.activity.UploadScanActivity
import com.youth.banner.Banner
import host.Host
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** Business side: log in, home, store, catalogue, search, evaluate and quote, scan, photos, take over. */
@RunWith(RobolectricTestRunner::class)
class BusinessJobsTest {
    /**
     * Toast text that both submit tests expect once the order is sent and the home is back.
     */
    private val submitted = "Submitted, waiting for examination"

    @Test
    fun businessLogInAndNextLaunchGoesToBusinessHome() {
        Jobs.businessLoggedIn()
        assertTrue(AppState.isLogin())
        assertEquals("B", AppState.mUser.userType)
        // The login is kept, so a fresh launch skips the login screen and shows the business home
        // after 2000 ms of clock.
        val next = Host.launch()
        next.advance(2000)
        assertTrue(next.current() is MainBusinessActivity)
    }

    @Test
    fun wrongPasswordShowsTheStandInMessage() {
        val host = Jobs.businessLogin("60123456789", "store999")
        // The message can arrive after the login request returns, so the test polls for it.
        host.waitFor { Jobs.toast() == "Wrong password" }
        assertTrue(host.current() is LoginBusinessActivity)
        assertFalse(AppState.isLogin())
    }

    @Test
    fun businessHomeShowsTheStandInsCatalogueAndOpensItsScreens() {
        val host = home()
        assertEquals(listOf("Mobile phones", "Tablets"), rows(host, R.id.rv_cate))
        assertEquals(2, host.current().findViewById<Banner<*, *>>(R.id.banner).realCount)
        assertEquals("iPhone 15 Pro", rows(host, R.id.rv_hot)[0])
        // Row 1 is the second category, whose catalogue lists two brands; btn_more instead opens
        // the first category with all five.
        Jobs.clickRow(host, list(host, R.id.rv_cate), 1)
        host.waitFor { host.current() is CateActivity && rows(host, R.id.rv_brand) == listOf("Apple", "Samsung") }
        Jobs.click(host, R.id.btn_back)
        Jobs.click(host, R.id.btn_more)
        host.waitFor { host.current() is CateActivity && count(host, R.id.rv_brand) == 5 }
        Jobs.click(host, R.id.btn_back)
        evaluate(host)
        assertEquals("iPhone 15 Pro", Jobs.text(host, R.id.tv_name))
        Jobs.click(host, R.id.btn_back)
        assertTrue(Jobs.click(host, R.id.btn_search) is SearchActivity)
    }

    /** The store leaves its home while the categories are still on their way: their late answer is dropped. */
    @Test
    fun categoriesAnsweredAfterTheHomeIsGoneAreDropped() {
        val gate = Jobs.hold("reccategory/list")
        val host = Jobs.businessLoggedIn()
        // The home is finished while the held category request is still pending. Releasing the
        // gate afterwards delivers the answer to a screen that is gone.
        host.current().finish()
        host.settle()
        gate.countDown()
        host.idle()
        // Passes when the late answer neither brings the home back nor fails the run.
        assertFalse(host.current() is MainBusinessActivity)
    }

    @Test
    fun storeInformationSavedFromTheDialogLetsEvaluatingGoAhead() {
        // This account starts without store information, so tapping a hot model asks for it first.
        val host = home("60198765432", "store456")
        Jobs.clickRow(host, list(host, R.id.rv_hot), 0)
        Jobs.dialogClick(host, R.id.new_alerts_btn_yes)
        // Waits for the alert to close so the following taps reach the store screen.
        host.waitFor { host.current() is StoreActivity && !ShadowDialog.getLatestDialog().isShowing }
        Jobs.click(host, R.id.tv_region)
        // Each picker dialog is confirmed with OK, taking whatever choice it shows; the region and
        // bank checked at the end come from these dialogs.
        Jobs.dialogClick(host, R.id.btn_ok)
        Jobs.click(host, R.id.tv_account_bank)
        Jobs.dialogClick(host, R.id.btn_ok)
        val store = listOf("8 Jalan Ampang", "Mei Ling", "60177778888", "Mei Ling Lim", "112233445566")
        // Pairs each field id with the value at the same index, in storeFields order.
        Jobs.fill(host, *storeFields.zip(store).toTypedArray())
        Jobs.click(host, R.id.btn_save)
        host.waitFor { dialogText(R.id.new_hint_tv_title) == "Store information saved" }
        Jobs.dialogClick(host, R.id.new_hint_btn_confirm)
        assertTrue(host.current() is MainBusinessActivity)
        assertTrue(AppState.mUser.hasStoreInfo())
        // With store information saved, the same tap now goes straight to evaluation.
        Jobs.clickRow(host, list(host, R.id.rv_hot), 0)
        assertTrue(host.current() is EvaluateActivity)
        Jobs.click(host, R.id.btn_back)
        openStore(host)
        assertEquals("Kuala Lumpur", Jobs.text(host, R.id.tv_region))
        assertEquals("Maybank", Jobs.text(host, R.id.tv_account_bank))
        assertEquals(store, storeFields.map { Jobs.text(host, it) })
    }

    @Test
    fun savedFieldsLoadAndSaveNeedsEveryField() {
        val host = Jobs.businessLoggedIn()
        openStore(host)
        // The seeded account already has store information, so every field loads filled and save
        // starts enabled.
        assertEquals("Selangor", Jobs.text(host, R.id.tv_region))
        val save = host.current().findViewById<View>(R.id.btn_save)
        assertTrue(save.isEnabled)
        // Each field is emptied and restored in turn, so each check sees exactly one empty field.
        for (id in storeFields) {
            val value = Jobs.text(host, id)
            Jobs.fill(host, id to "")
            assertFalse(save.isEnabled)
            Jobs.fill(host, id to value)
            assertTrue(save.isEnabled)
        }
    }

    @Test
    fun catalogueCategoriesBrandsSeriesModels() {
        val host = home()
        Jobs.click(host, R.id.btn_more)
        // btn_more opens the catalogue on the first category, with all five brands and six goods.
        host.waitFor { count(host, R.id.rv_goods) == 6 }
        assertEquals(listOf("Mobile phones", "Tablets"), rows(host, R.id.rv_cate))
        assertEquals(listOf("Apple", "Samsung", "Xiaomi", "OPPO", "Other"), rows(host, R.id.rv_brand))
        assertEquals(4, count(host, R.id.rv_series))
        Jobs.clickRow(host, list(host, R.id.rv_brand), 1)
        host.waitFor { count(host, R.id.rv_goods) == 3 }
        // The first series row is dropped; the rest are the chosen brand's series.
        assertEquals(listOf("Galaxy S series", "Galaxy A series"), rows(host, R.id.rv_series).drop(1))
        Jobs.clickRow(host, list(host, R.id.rv_series), 1)
        // Choosing a series narrows the brand's three goods to two.
        host.waitFor { count(host, R.id.rv_goods) == 2 }
        assertTrue(rows(host, R.id.rv_goods)[1].contains("Galaxy S23"))
        // Changing category resets the brands to that category's two and lists its goods.
        Jobs.clickRow(host, list(host, R.id.rv_cate), 1)
        host.waitFor { rows(host, R.id.rv_goods).firstOrNull()?.contains("iPad Air (M2)") == true }
        assertEquals(listOf("Apple", "Samsung"), rows(host, R.id.rv_brand))
        Jobs.clickRow(host, list(host, R.id.rv_goods), 0)
        host.waitFor { host.current() is EvaluateActivity && Jobs.text(host, R.id.tv_name) == "iPad Air (M2)" }
    }

    @Test
    fun searchHotWordsMatchesHistoryAndClear() {
        val host = home()
        Jobs.click(host, R.id.btn_search)
        host.waitFor { count(host, R.id.rv_hot) == 4 }
        assertEquals(listOf("iPhone 15 Pro", "Galaxy S23", "iPhone 13", "Xiaomi 14"), rows(host, R.id.rv_hot))
        assertEquals(0, count(host, R.id.rv_history))
        // The keyword is set again on every poll until the result list has rows.
        host.waitFor { Jobs.fill(host, R.id.et_keyword to "Galaxy"); count(host, R.id.rv_result) > 0 }
        assertEquals(listOf("Galaxy S24 Ultra", "Galaxy S23", "Galaxy A54", "Galaxy Tab S9"), rows(host, R.id.rv_result))
        Jobs.clickRow(host, list(host, R.id.rv_result), 1)
        host.waitFor { host.current() is EvaluateActivity && Jobs.text(host, R.id.tv_name) == "Galaxy S23" }
        Jobs.click(host, R.id.btn_back)
        // Opening a result records its name as the only history entry.
        assertEquals(listOf("Galaxy S23"), rows(host, R.id.rv_history))
        Jobs.click(host, R.id.btn_del)
        assertEquals(0, count(host, R.id.rv_history))
        // Clearing also writes an empty JSON list to the stored search_history, not just to the
        // screen.
        assertEquals("[]", AppState.getString("search_history", ""))
    }

    @Test
    fun evaluateAnswersAndQuoteFromTheStandIn() {
        val host = home()
        evaluate(host)
        // 256GB +8%, cracked screen -35%, unlock fails -15%, camera fault -12% of 3100
        listOf(0 to 1, 1 to 2, 2 to 0, 3 to 0, 4 to 0, 4 to 1).forEach { (group, sub) -> answer(host, group, sub) }
        // Progress counts the four single-choice groups 0 to 3. Group 4 takes two answers and is
        // not counted.
        assertEquals("4/4", Jobs.text(host, R.id.tv_progress))
        assertTrue(Jobs.click(host, R.id.btn_evaluate) is EvaluateResultActivity)
        val answers = rows(host, R.id.rv_result)
        assertEquals("Storage 256GB", answers[0])
        assertEquals("Screen condition Cracked or dead pixels", answers[1])
        // Row 4 joins the group title with both chosen answers of group 4, because rows() joins
        // texts with spaces.
        assertEquals("Functional problems Face or fingerprint unlock fails Camera fault", answers[4])
        assertTrue(Jobs.click(host, R.id.btn_evaluate) is QuoteActivity)
        // The changes add up before they are applied: 8 − 35 − 15 − 12 = −54%, and 46% of 3100 is
        // 1426.00. Applied one after another, they would give about 1628.
        host.waitFor { Jobs.text(host, R.id.tv_reference_price) == "1426.00" }
    }

    @Test
    fun nextWaitsForEverySingleChoiceGroupAndChoiceFollowsTheGroup() {
        val host = home()
        evaluate(host)
        answer(host, 0, 0)
        answer(host, 0, 2)
        answer(host, 4, 0)
        answer(host, 4, 1)
        // Group 0 is single choice, so the later tap on answer 2 replaces answer 0.
        assertEquals(listOf(false, false, true), chosen(host, 0))
        // Group 4 keeps both taps, so it allows several answers.
        assertEquals(listOf(true, true, false, false), chosen(host, 4))
        answer(host, 1, 0)
        answer(host, 2, 0)
        assertEquals("3/4", Jobs.text(host, R.id.tv_progress))
        // Evaluate stays off until group 3, the last single-choice group, is answered.
        assertFalse(host.current().findViewById<View>(R.id.btn_evaluate).isEnabled)
        answer(host, 3, 0)
        assertTrue(host.current().findViewById<View>(R.id.btn_evaluate).isEnabled)
    }

    @Test
    fun scannedCodesComeBackToTheScreenThatAsked() {
        val host = quote()
        assertTrue(Jobs.click(host, R.id.btn_scan_imei) is ScanActivity)
        // The IMEI is given as a CODE_128 barcode; the SN below is passed without a format.
        scan(host, Jobs.code("356789012345678", BarcodeFormat.CODE_128))
        // The scan result returns to the matching field of the quote screen that opened the
        // scanner.
        assertEquals("356789012345678", Jobs.text(host, R.id.et_imei))
        Jobs.click(host, R.id.btn_scan_sn)
        scan(host, Jobs.code("SN-F2LX7Q"))
        assertEquals("SN-F2LX7Q", Jobs.text(host, R.id.et_sn))
    }

    @Test
    fun photosUploadAndSubmitCreateTheOrder() {
        val host = quote()
        // Leaves the quote on recycle with an IMEI, so upload is enabled.
        uploadFollowsTheOrderType(host)
        assertTrue(Jobs.click(host, R.id.btn_upload_photo) is UploadActivity)
        host.waitFor { count(host, R.id.rv_product_photo) == 4 }
        assertTrue(Jobs.click(host, R.id.img_id_card_front) is IdPhotoUploadActivity)
        pick(host)
        // The counter counts ID photos, and OK stays off until both sides are in.
        assertEquals("1/2", Jobs.text(host, R.id.btn_ok))
        assertFalse(host.current().findViewById<View>(R.id.btn_ok).isEnabled)
        Jobs.click(host, R.id.img_id_card_back)
        pick(host)
        Jobs.click(host, R.id.btn_ok)
        val submit = host.current().findViewById<View>(R.id.btn_submit)
        // Submit also waits for the four product photos.
        assertFalse(submit.isEnabled)
        productPhotos(host)
        photoAgain(host)
        Jobs.click(host, R.id.btn_submit)
        host.waitFor { host.current() is MainBusinessActivity }
        assertEquals(submitted, Jobs.toast())
        // The first order in the business list is taken to be the one just submitted.
        val order = Jobs.api("recorder/listb")["data"].asJsonArray[0].asJsonObject
        assertEquals("iPhone 15 Pro", order["model"].asJsonObject["name"].asString)
        val detail = Jobs.api("recorder/details", "order_id" to order["id"].asString)["data"].asJsonObject
        // hs_img is a JSON array held as a string, with one URL per product photo; the first URL
        // must download with content.
        val photos = JsonParser.parseString(detail["hs_img"].asString).asJsonArray
        assertEquals(4, photos.size())
        assertTrue(get(photos[0].asString).isNotEmpty())
    }

    @Test
    fun takeOverAClientOrderByScanningItsQr() {
        val host = home()
        // These two calls give a client account and its session3rd, which the next call uses to
        // place the order as that client.
        Jobs.api("login/loginuserc", "phone" to "60111222333", "password" to "secret1", "check_pasword" to "secret1")
        val client = Jobs.api("login/logonuserc", "phone" to "60111222333", "password" to "secret1")["data"].asJsonObject["session3rd"].asString
        // The client's order carries a QR image URL, and scanning it on the store's home takes the
        // order over.
        val order = Jobs.api("recproduct/confirm", "session3rd" to client, "model_id" to "1002", "hs_details" to "1_0|2_0|4_0")["data"].asJsonObject
        val id = order["id"].asString
        fun detail() = Jobs.api("recorder/details", "session3rd" to client, "order_id" to id)["data"].asJsonObject
        val qr = get(order["image"].asString)
        Jobs.click(host, R.id.btn_scan)
        // The downloaded QR picture is decoded and handed to the scanner as a camera frame.
        scan(host, BitmapFactory.decodeByteArray(qr, 0, qr.size))
        host.waitFor { host.current() is QuoteScanActivity && Jobs.text(host, R.id.tv_name) == "iPhone 15 Pro" }
        // The store's quote shows the same recovery_price that the client's order detail reports.
        assertEquals(detail()["recovery_price"].asString, Jobs.text(host, R.id.tv_reference_price))
        uploadFollowsTheOrderType(host)
        assertTrue(Jobs.click(host, R.id.btn_upload_photo) is UploadScanActivity)
        host.waitFor { count(host, R.id.rv_product_photo) == 4 }
        // Here product photos come before the ID photos, the reverse of the other upload test;
        // submit waits for both either way.
        productPhotos(host)
        Jobs.click(host, R.id.img_id_card_front)
        pick(host)
        Jobs.click(host, R.id.img_id_card_back)
        pick(host)
        Jobs.click(host, R.id.btn_ok)
        photoAgain(host)
        Jobs.click(host, R.id.btn_submit)
        host.waitFor { host.current() is MainBusinessActivity }
        assertEquals(submitted, Jobs.toast())
        // Read with the client session: the taken-over order now has status "2".
        assertEquals("2", detail()["status"].asString)
        Jobs.mine(host)
        Jobs.click(host, R.id.rl_to_examine)
        // Moves the clock on by 1000 ms, then waits for the to_examine list to hold just this
        // order.
        host.advance(1000)
        host.waitFor { count(host, R.id.rv_data) == 1 }
        assertTrue(rows(host, R.id.rv_data)[0].contains(order["order_number"].asString))
    }

    @Test
    fun scanOnMineWithAQrThatIsNoOrderShowsTheStandInMessage() {
        val host = Jobs.businessLoggedIn()
        Jobs.mine(host)
        assertTrue(Jobs.click(host, R.id.btn_scan) is ScanActivity)
        // A code that matches no order, so a hint dialog answers and the home stays on top.
        scan(host, Jobs.code("R2000010199999"))
        host.waitFor { dialogText(R.id.new_hint_tv_title) == "Order not found" }
        assertTrue(host.current() is MainBusinessActivity)
    }

    /**
     * Field ids in the same order as the values in the store test; save needs all of them filled.
     */
    private val storeFields = listOf(R.id.et_shop_address, R.id.et_contact_name, R.id.et_contact_phone, R.id.et_account_name, R.id.et_bank_card)

    /** Logs in and waits until the business home has loaded its categories, banner and hot models. */
    private fun home(phone: String = "60123456789", password: String = "store123"): Host {
        val host = Jobs.businessLoggedIn(phone, password)
        host.waitFor { count(host, R.id.rv_hot) == 6 }
        return host
    }

    private fun openStore(host: Host) {
        Jobs.mine(host)
        Jobs.click(host, R.id.btn_shop)
        // A filled bank card shows that the saved store information has loaded.
        host.waitFor { host.current() is StoreActivity && Jobs.text(host, R.id.et_bank_card).isNotEmpty() }
    }

    /** Opens the first hot model's evaluation and waits for its option groups. */
    private fun evaluate(host: Host) {
        Jobs.clickRow(host, list(host, R.id.rv_hot), 0)
        host.waitFor { host.current() is EvaluateActivity && count(host, R.id.rv_option) == 6 }
    }

    /** Logs in, evaluates the first hot model with the first answer of each group and opens its quote. */
    private fun quote(): Host {
        val host = home()
        evaluate(host)
        (0..3).forEach { answer(host, it, 0) }
        Jobs.click(host, R.id.btn_evaluate)
        // The first tap opens the result screen and the second its quote; four report rows mean
        // the quote has loaded.
        Jobs.click(host, R.id.btn_evaluate)
        host.waitFor { count(host, R.id.rv_report) == 4 }
        return host
    }

    /** Taps answer [sub] of option group [group] on the evaluation screen. */
    private fun answer(host: Host, group: Int, sub: Int) {
        Jobs.clickRow(host, answers(host, group), sub)
    }

    /** Which answers of option group [group] show as chosen. */
    private fun chosen(host: Host, group: Int): List<Boolean> {
        val list = answers(host, group)
        return (0 until list.adapter!!.itemCount).map { Jobs.holder(list, it).isSelected }
    }

    /**
     * Each option group row holds its own nested list of answers.
     */
    private fun answers(host: Host, group: Int): RecyclerView =
        Jobs.holder(list(host, R.id.rv_option), group).findViewById(R.id.rv_sub_option)

    /**
     * On a quote, upload waits for what the order type needs: the IMEI to recycle; to trade in, also
     * a brand, an SN and a model, whichever comes last. Ends on recycle with every field filled.
     */
    private fun uploadFollowsTheOrderType(host: Host) {
        val upload = host.current().findViewById<View>(R.id.btn_upload_photo)
        Jobs.fill(host, R.id.et_imei to "356789012345678")
        assertTrue(upload.isEnabled)
        // Trade-in needs more than the IMEI, so upload turns off at once.
        host.current().findViewById<View>(R.id.rb_trade_in).performClick()
        assertFalse(upload.isEnabled)
        Jobs.click(host, R.id.ll_brand)
        Jobs.dialogClick(host, R.id.btn_ok)
        Jobs.fill(host, R.id.et_sn to "SN-F2LX7Q", R.id.act_model to "iPhone 16")
        assertTrue(upload.isEnabled)
        // Back to recycle with the trade-in fields still filled, so callers continue with a
        // recycle order.
        host.current().findViewById<View>(R.id.rb_recycle).performClick()
    }

    /** With every photo in, deleting one takes submit back until the photo is taken again. */
    private fun photoAgain(host: Host) {
        val submit = host.current().findViewById<View>(R.id.btn_submit)
        assertTrue(submit.isEnabled)
        Jobs.holder(list(host, R.id.rv_product_photo), 0).findViewById<View>(R.id.btn_del).performClick()
        assertFalse(submit.isEnabled)
        Jobs.holder(list(host, R.id.rv_product_photo), 0).findViewById<View>(R.id.btn_add).performClick()
        // Lets the photo screen opened by slot 0's add come up before pick reads its OK button.
        host.idle()
        pick(host)
        Jobs.click(host, R.id.btn_ok)
        assertTrue(submit.isEnabled)
    }

    /** Fills every product photo slot: the first with the camera, the others from the gallery. */
    private fun productPhotos(host: Host) {
        // the user lets the app use the camera
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        // Slot 0's add opens the photo screen, which fills all four slots in turn.
        Jobs.holder(list(host, R.id.rv_product_photo), 0).findViewById<View>(R.id.btn_add).performClick()
        host.idle()
        assertTrue(host.current() is ModelPhotoUploadActivity)
        val ok = host.current().findViewById<TextView>(R.id.btn_ok)
        Jobs.click(host, R.id.btn_capture)
        // The capture counts once the counter shows 1/4, and the three gallery picks fill the
        // rest.
        host.waitFor { ok.text.toString() == "1/4" }
        repeat(3) { pick(host) }
        assertEquals("4/4", ok.text.toString())
        Jobs.click(host, R.id.btn_ok)
    }

    /** Picks a picture in the system's picker for the photo screen on top and waits for its upload. */
    private fun pick(host: Host) {
        val ok = host.current().findViewById<TextView>(R.id.btn_ok)
        // The counter text from before the pick tells when the upload has been counted.
        val before = ok.text.toString()
        Jobs.click(host, R.id.btn_gallery)
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "picked.jpg")
        // Writes a JPEG at quality 90 into the app cache as the picture that the picker returns.
        file.outputStream().use { Jobs.code("photo").compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // Answers the last intent the screen sent out with RESULT_OK and the file's Uri, as the
        // system picker would.
        shadowOf(host.current()).receiveResult(host.external.last(), Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        host.waitFor { ok.text.toString() != before }
    }

    /** Hands a camera frame to the scanner on screen. */
    private fun scan(host: Host, frame: Bitmap) {
        // The scanner decodes the frame as if the camera had delivered it; idle lets the result
        // and any screen change run.
        host.current().findViewById<ScannerView>(R.id.scanner_view).onPreviewFrame(frame)
        host.idle()
    }

    /**
     * Null when no dialog has been shown or it has no view with that id.
     */
    private fun dialogText(id: Int) = ShadowDialog.getLatestDialog()?.findViewById<TextView>(id)?.text?.toString()

    private fun list(host: Host, id: Int): RecyclerView = host.current().findViewById(id)

    private fun count(host: Host, id: Int) = list(host, id).adapter?.itemCount ?: 0

    /** The texts each row of a list shows, joined by spaces. */
    private fun rows(host: Host, id: Int): List<String> {
        val list = list(host, id)
        return (0 until count(host, id)).map { texts(Jobs.holder(list, it)) }
    }

    /**
     * A TextView gives its text, and a group joins its children's non-empty texts depth first. A
     * row with title Storage and value 256GB therefore reads "Storage 256GB".
     */
    private fun texts(v: View): String = when (v) {
        is TextView -> v.text.toString()
        is ViewGroup -> (0 until v.childCount).map { texts(v.getChildAt(it)) }.filter { it.isNotEmpty() }.joinToString(" ")
        else -> ""
    }

    /**
     * Downloads on the test thread; use closes the response after the body is read.
     */
    private fun get(url: String): ByteArray =
        OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { it.body!!.bytes() }
}
