/*
 * Holds app-wide state in one object: the server domain and OSS settings read from string
 * resources, the external image folder, the screen size, version info, the current User, and the
 * chosen country and language. init fills these in a fixed order and must run once before any
 * other member is used, because the MMKV store and the Gson instance it creates are lateinit. The
 * User is kept in MMKV as Gson JSON under sp_user_info, and updateUserInfo writes it back after
 * login or logout. Country and language are stored as ints and restored on the next init.
 */
package com.renrevia.app

import android.content.Context
import com.google.gson.Gson
import com.renrevia.app.model.User
import com.renrevia.app.util.LanguageType
import com.renrevia.app.util.MultiLanguageUtil
import com.renrevia.common.util.L
import com.renrevia.common.util.ScreenUtil
import com.renrevia.common.util.VersionUtil
import com.tencent.mmkv.MMKV
import java.io.File
import java.lang.reflect.Type

object AppState {
    /**
     * Only initDomain reads this, so changing it after init leaves domain as it was.
     */
    var isDebug: Boolean = false
    var domain = ""
    var mOssEndpoint = ""
    var mOssBucket = ""
    var imageFolder = ""
    var VERSION_CODE: Int = 0
    var VERSION_NAME = ""

    /**
     * init replaces this with the stored copy. After that, login and logout call update on this
     * same object rather than assigning a new one.
     */
    var mUser = User()
    private lateinit var mKv: MMKV
    private lateinit var mGson: Gson

    var mDisplayWidth = 0
    var mDisplayHeight = 0

    /**
     * 初始化 AppState
     */
    fun init(context: Context) {
        // Reads isDebug, so isDebug must be set before init is called.
        initDomain(context)
        initOSS(context)
        initAppDataFolderPath(context)
        initDisplayInfo(context)
        // Must run before loadLocalInfo and loadUserInfo, which read mKv and mGson; both are
        // lateinit and throw if read earlier.
        initPrefAndGson(context)
        initVersionInfo(context)
        loadLocalInfo()
        loadUserInfo(context)

        MultiLanguageUtil.init(context)
    }

    /**
     * 初始化 domain
     */
    private fun initDomain(context: Context) {
        domain = if (isDebug) {
            context.getString(R.string.test_domain)
        } else {
            context.getString(R.string.domain)
        }
        L.d("domain->", domain)
    }

    /**
     * 初始化OSS info
     */
    private fun initOSS(context: Context) {
        mOssEndpoint = context.getString(R.string.oss_endpoint)
        L.d("OssEndpoint->", mOssEndpoint)
        mOssBucket = context.getString(R.string.oss_bucket)
        L.d("OssBucket->", mOssBucket)
    }

    /**
     * 初始化 app folder
     */
    private fun initAppDataFolderPath(context: Context) {
        // getExternalFilesDir returns null when external storage is unavailable, and the !! then
        // throws.
        imageFolder =
            context.getExternalFilesDir("image")!!.absolutePath
        val file = File(imageFolder)
        // An existing folder is reused, and mkdirs also creates any missing parent directories.
        if (!file.exists()) {
            file.mkdirs()
        }
    }

    /**
     * 初始化 屏幕信息
     */
    private fun initDisplayInfo(context: Context) {
        mDisplayWidth = ScreenUtil.getDisplayWidth(context)
        mDisplayHeight = ScreenUtil.getDisplayHeight(context)
        L.d("initDisplayInfo", "Width:$mDisplayWidth,Height:$mDisplayHeight")
    }

    /**
     * 初始化 Preferences和Gson
     */
    private fun initPrefAndGson(context: Context) {
        // MMKV.initialize must already have run, or this call fails.
        mKv = MMKV.defaultMMKV()
        mGson = Gson()
    }

    /**
     * 初始化 版本信息
     */
    private fun initVersionInfo(context: Context) {
        VERSION_CODE = VersionUtil.getVersionCode(context)
        L.d("VERSION_CODE", "VERSION_CODE:$VERSION_CODE")
        VERSION_NAME = VersionUtil.getVersionName(context)
        L.d("VERSION_NAME", "VERSION_NAME:$VERSION_NAME")
    }

    /**
     * 加载 用户信息
     */
    private fun loadUserInfo(context: Context) {
        // The stored JSON is read here only for logging; the next statement reads it a second time
        // to build mUser.
        L.json(getString("sp_user_info", toJson(User())) ?: "")
        // The default is the JSON of a fresh User, so a missing key yields a logged-out User
        // rather than null.
        mUser = fromJson(getString("sp_user_info", toJson(User())) ?: "", User::class.java)
        isLogin()
    }

    /**
     * 判断是否登录
     */
    fun isLogin(): Boolean {
        return mUser.isLogin
    }

    /**
     * 用户登录
     */
    fun login(context: Context, user: User) {
        // The flag is set before merging so the stored copy records the logged-in state.
        user.isLogin = true
        mUser.update(user)
        updateUserInfo()
    }

    /**
     * 用户登出
     */
    fun logout(context: Context) {
        // Merging a fresh User resets every field, including isLogin, and the result is persisted.
        mUser.update(User())
        updateUserInfo()
    }

    /**
     * 更新 用户信息
     */
    fun updateUserInfo() {
        // The whole User is serialized, so each call overwrites the previous sp_user_info entry in
        // full.
        val json = toJson(mUser)
        putString("sp_user_info", json)
    }

    /**
     * These defaults are kept until loadLocalInfo finds stored values.
     */
    var mCountryId = 2
    var mLanguageNo = LanguageType.LANGUAGE_EN

    private fun loadLocalInfo() {
        // These keys must match the ones updateLocalInfo writes, or the stored choice is never
        // found and the defaults stay.
        mCountryId = getInt("country_id", mCountryId)
        mLanguageNo = getInt("language_no", mLanguageNo)
    }

    /**
     * 更新 localInfo
     */
    fun updateLocalInfo(countryId: Int, languageNo: Int) {
        mCountryId = countryId
        mLanguageNo = languageNo
        // Persisted so loadLocalInfo restores these values on the next init.
        putInt("country_id", mCountryId)
        putInt("language_no", mLanguageNo)
    }

    /* **************************************************** 封装几个常用的SharedPreferences直接存取的工具 **************************************************** */
    fun putString(key: String, value: String) {
        mKv.encode(key, value)
    }

    /**
     * decodeString may return null, hence the nullable type; loadUserInfo turns that null into an
     * empty string.
     */
    fun getString(key: String, defValue: String): String? {
        return mKv.decodeString(key, defValue)
    }

    fun putBoolean(key: String, value: Boolean) {
        mKv.encode(key, value)
    }

    fun getBoolean(key: String, defValue: Boolean): Boolean {
        return mKv.decodeBool(key, defValue)
    }

    fun putLong(key: String, value: Long) {
        mKv.encode(key, value)
    }

    fun getLong(key: String, defValue: Long): Long {
        return mKv.decodeLong(key, defValue)
    }

    fun putInt(key: String, value: Int) {
        mKv.encode(key, value)
    }

    fun getInt(key: String, defValue: Int): Int {
        return mKv.decodeInt(key, defValue)
    }

    /**
     * 将 实体类 转化为 json字符串
     */
    fun toJson(src: Any): String {
        // Uses the plain Gson made in initPrefAndGson, which has no custom type adapters.
        return mGson.toJson(src)
    }

    /**
     * 将 json字符串 转化为 实体类
     */
    fun <T> fromJson(json: String, clazz: Class<T>): T {
        return mGson.fromJson(json, clazz)
    }

    /**
     * 将 json字符串 转化为 实体类
     */
    fun <T> fromJson(json: String, typeOfT: Type): T {
        // Use this overload for generic targets such as a List of some model, where a Class cannot
        // carry the element type.
        return mGson.fromJson(json, typeOfT)
    }
}
