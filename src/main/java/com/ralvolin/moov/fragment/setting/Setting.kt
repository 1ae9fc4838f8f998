package com.ralvolin.moov.fragment.setting

import android.content.Context
import android.content.SharedPreferences
import com.ralvolin.moov.App
import java.util.Locale

/**
 * The app's settings in the preferences file "com.obmemex.moovnext.setting", read through the
 * application ([App.instance]) so that callers without a context can reach them.
 */
object Setting {

    private const val PREFERENCES_NAME = "com.obmemex.moovnext.setting"

    // True when the SD card is the storage choice (the setting screen's StorageViewModel writes it).
    private const val STORAGE = "STORAGE"

    private const val IS_FIRST_LAUNCH_LYRICSNAP = "IS_FIRST_LAUNCH_LYRICSNAP"

    // True for English, false for Chinese (the setting screen's LanguageViewModel writes it).
    private const val LANGUAGE = "LANGUAGE"

    @JvmStatic
    val sharedPreferences: SharedPreferences
        get() = App.instance().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    @JvmStatic
    fun isSDCard(): Boolean = sharedPreferences.getBoolean(STORAGE, false)

    /** The stored language choice; while none is stored, English when the system language is. */
    @JvmStatic
    fun isLanguageEnglish(): Boolean = sharedPreferences.getBoolean(LANGUAGE, Locale.getDefault().language == "en")

    /** The string stored under [key], or null when there is none. */
    @JvmStatic
    fun getString(key: String): String? = sharedPreferences.getString(key, null)

    @JvmStatic
    var isFirstLaunchLyricSnap: Boolean
        get() = sharedPreferences.getBoolean(IS_FIRST_LAUNCH_LYRICSNAP, true)
        set(value) {
            // apply() writes to disk later, but the in-memory value changes at once, so the next
            // read already sees it.
            sharedPreferences.edit().putBoolean(IS_FIRST_LAUNCH_LYRICSNAP, value).apply()
        }
}
