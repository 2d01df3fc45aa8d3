/*
 * Stand-in for MMKV (com.tencent.mmkv). The registry serves MMKV, but its native library is built for
 * Android devices (it needs Android's liblog.so) and cannot load on the JVM that runs Robolectric, so
 * this replacement keeps the values in SharedPreferences instead. Members: initialize, defaultMMKV,
 * encode (String, boolean, long, int) and decodeString/Bool/Long/Int.
 */
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

public class MMKV {
    private static final String DEFAULT_ID = "mmkv.default";

    private static volatile Context appContext;

    private final SharedPreferences prefs;

    private MMKV(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /** Must run before defaultMMKV. */
    public static void initialize(Context context) {
        // Returns nothing here, whereas MMKV.initialize returns the path of the root directory its
        // files are kept in.
        appContext = context.getApplicationContext();
    }

    public static MMKV defaultMMKV() {
        Context context = appContext;
        if (context == null) {
            throw new IllegalStateException("You should call MMKV.initialize() first.");
        }
        return new MMKV(context.getSharedPreferences(DEFAULT_ID, Context.MODE_PRIVATE));
    }

    public boolean encode(String key, String value) {
        // Every encode here answers true and leaves the disk write to SharedPreferences' apply,
        // which finishes later; MMKV returns whether its own write succeeded.
        prefs.edit().putString(key, value).apply();
        return true;
    }

    public boolean encode(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
        return true;
    }

    public boolean encode(String key, long value) {
        prefs.edit().putLong(key, value).apply();
        return true;
    }

    public boolean encode(String key, int value) {
        prefs.edit().putInt(key, value).apply();
        return true;
    }

    public String decodeString(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    public long decodeLong(String key, long defaultValue) {
        return prefs.getLong(key, defaultValue);
    }

    public int decodeInt(String key, int defaultValue) {
        return prefs.getInt(key, defaultValue);
    }
}
