/*
 * Maps a stored language number to a Locale and applies it in two ways. updateLanguage rewrites
 * the application Resources configuration in place, while attachBaseContext builds a new
 * configured Context for each screen. init must run before getInstance, which throws otherwise.
 * Both paths read the number from AppState.
 */
package com.renrevia.app.util;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.LocaleList;
import android.util.DisplayMetrics;

import com.renrevia.app.AppState;

import java.util.Locale;

/**
 * Applies the app language (AppState.mLanguageNo, stored as "language_no"; numbers from LanguageType) to
 * the resources of the application and of each screen.
 */
public class MultiLanguageUtil {

    private static MultiLanguageUtil instance;
    /**
     * Holds the application context when one exists, so the singleton does not keep a screen
     * alive.
     */
    private final Context mContext;

    private MultiLanguageUtil(Context context) {
        this.mContext = context;
    }

    /**
     * Call once from the application, after AppState has loaded the stored language number.
     */
    public static void init(Context context) {
        if (instance == null) {
            instance = new MultiLanguageUtil(context.getApplicationContext() != null
                    ? context.getApplicationContext() : context);
        }
        // Runs on every init call, so a repeated call reapplies the current language to the
        // existing instance.
        instance.updateLanguage(AppState.INSTANCE.getMLanguageNo());
    }

    public static MultiLanguageUtil getInstance() {
        if (instance == null) {
            throw new IllegalStateException("MultiLanguageUtil.init(Context) has not been called");
        }
        return instance;
    }

    /**
     * Applies the given language number to the application resources. The number itself is
     * stored by AppState.updateLocalInfo.
     */
    @SuppressWarnings("deprecation")
    public void updateLanguage(int languageType) {
        Locale locale = getLanguageLocale(languageType);
        Resources resources = mContext.getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        Configuration configuration = resources.getConfiguration();
        // Sets both setLocale and setLocales so the primary locale and the locale list agree.
        configuration.setLocale(locale);
        configuration.setLocales(new LocaleList(locale));
        resources.updateConfiguration(configuration, dm);
    }

    /**
     * Wraps a screen's base context so its resources use the chosen language.
     */
    public static Context attachBaseContext(Context context) {
        if (context == null) {
            return null;
        }
        Locale locale = getLanguageLocale(AppState.INSTANCE.getMLanguageNo());
        // Works on a copy so the screen's own configuration is left untouched before the new
        // context is created.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        configuration.setLocales(new LocaleList(locale));
        return context.createConfigurationContext(configuration);
    }

    private static Locale getLanguageLocale(int languageType) {
        switch (languageType) {
            case LanguageType.LANGUAGE_CHINESE_SIMPLIFIED:
                return Locale.SIMPLIFIED_CHINESE;
            case LanguageType.LANGUAGE_EN:
                return Locale.ENGLISH;
            case LanguageType.LANGUAGE_IN:
                return new Locale("in", "ID");
            case LanguageType.LANGUAGE_MS:
                return new Locale("ms", "MY");
            case LanguageType.LANGUAGE_FOLLOW_SYSTEM:
            default:
                // Follow-system and any number not listed in LanguageType use the device's first
                // system locale. It is read from Resources.getSystem, so the app's own override
                // does not feed back into it.
                return Resources.getSystem().getConfiguration().getLocales().get(0);
        }
    }
}
