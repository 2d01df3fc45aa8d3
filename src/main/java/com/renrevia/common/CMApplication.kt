/*
 * Sets up process-wide state at startup. onCreate builds one OkHttp client with request logging,
 * cookies persisted in shared preferences, and 20-second connect and read timeouts, and hands it
 * to OkHttpUtils. It then installs the pretty-printing Logger adapter. initLogger sits in the
 * companion so it can run without an instance.
 */
package com.renrevia.common

import androidx.multidex.MultiDexApplication
import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.Logger
import com.orhanobut.logger.PrettyFormatStrategy
import com.zhy.http.okhttp.OkHttpUtils
import com.zhy.http.okhttp.log.LoggerInterceptor
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

open class CMApplication : MultiDexApplication() {
       companion object {
           /**
            * Read only when initLogger builds the format strategy, so changing it later does not
            * affect an adapter already added.
            */
           var TAG = "LOGGER"
           /* 初始化日志 */
           fun initLogger() {
               val formatStrategy = PrettyFormatStrategy.newBuilder()
                       .showThreadInfo(true)  // (可选)是否显示线程信息
                       .methodCount(1)       // (可选)要显示的方法行数
                       .methodOffset(5)       // (可选)隐藏内部方法调用到偏移量
                       .tag(TAG)   // (可选)每个日志的全局标记
                       .build()
               // Each call adds one more adapter; onCreate calls this once per process.
               Logger.addLogAdapter(AndroidLogAdapter(formatStrategy))
           }
       }

    override fun onCreate() {
        super.onCreate()
        // Timeouts are in milliseconds: 20000 ms is 20 seconds for connecting and for each read.
        val okHttpClient = OkHttpClient.Builder()
                .addInterceptor(LoggerInterceptor("TAG"))
                .cookieJar(PersistentCookieJar(SetCookieCache(), SharedPrefsCookiePersistor(applicationContext)))
                .connectTimeout(20000L, TimeUnit.MILLISECONDS)
                .readTimeout(20000L, TimeUnit.MILLISECONDS)
                .build()
        // OkHttpUtils requests made after this point use this client, with its cookie store and
        // timeouts.
        OkHttpUtils.initClient(okHttpClient)
        initLogger()
    }
}
