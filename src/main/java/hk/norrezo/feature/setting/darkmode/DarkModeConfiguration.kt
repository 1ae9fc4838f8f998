/*
 * Stores the user's theme choice as a string under the key "mode" in a private shared-preferences
 * file and maps it to AppCompat night modes. updateConfiguration saves the choice, logs it as the
 * app_theme user property and applies it at once, while restoreConfiguration reapplies a stored
 * choice and does nothing when none is stored. checkCurrentConfiguration turns the stored value
 * into a Boolean, falling back to the system night flag, and onCreate and onConfigurationChanged
 * copy that result into the observable isDarkMode state.
 */
package hk.norrezo.feature.setting.darkmode

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import hk.norrezo.core.constant.DarkMode
import hk.norrezo.feature.analytics.logUserProperty

class DarkModeConfiguration {
    fun getSharedPreference(context: Context): SharedPreferences {
        return context.getSharedPreferences(PREFERENCE_DARK_MODE, Context.MODE_PRIVATE)
    }

    private fun getPreference(context: Context, key: String, defaultValue: String? = null): String? {
        val sharedPreference = getSharedPreference(context)
        return sharedPreference.getString(key, defaultValue)
    }

    /**
     * apply updates the in-memory copy at once and writes to disk in the background; each write
     * also logs the mapped theme, so "disable" is logged as "light".
     */
    private fun setPreference(context: Context, key: String = "mode", value: String) {
        val editor = getSharedPreference(context).edit()
        editor.putString(key, value)
        editor.apply()

        logUserProperty("app_theme", value.theme())
    }

    fun checkCurrentConfiguration(context: Context): Boolean {
        // A stored "enable" gives true whatever the system uses; "follow_system" or no value
        // reaches the else branch and reads the night bits of the current uiMode.
        return when (getPreference(context, "mode")?.nightMode()) {
            DarkMode.Disable -> false
            DarkMode.Enable -> true
            // No preference or system default: follow the system night mode
            else -> {
                (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
            }
        }
    }

    fun restoreConfiguration(context: Context) {
        getPreference(context, "mode")?.let {
            // Any stored string other than enable or disable, follow_system included, applies
            // MODE_NIGHT_FOLLOW_SYSTEM.
            when (it) {
                "enable" -> {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                }

                "disable" -> {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                }

                else -> {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
                }
            }
        }
    }

    fun updateConfiguration(context: Context, mode: Int) {
        // Any mode other than YES or NO, such as MODE_NIGHT_AUTO_BATTERY, is saved as
        // follow_system, while the given mode itself is applied below.
        when (mode) {
            AppCompatDelegate.MODE_NIGHT_YES -> setPreference(context, value = "enable")
            AppCompatDelegate.MODE_NIGHT_NO -> setPreference(context, value = "disable")
            else -> setPreference(context, value = "follow_system")
        }
        AppCompatDelegate.setDefaultNightMode(mode)
    }

    /**
     * updateConfiguration does not touch this; it changes when onCreate or onConfigurationChanged
     * recomputes it.
     */
    val isDarkMode: MutableState<Boolean> = mutableStateOf(false)

    fun onConfigurationChanged(context: Context) {
        isDarkMode.value = checkCurrentConfiguration(context)
    }

    fun onCreate(context: Context) {
        isDarkMode.value = checkCurrentConfiguration(context)
    }

    /**
     * Reports the stored theme again and skips when nothing is stored; the two-string call inside
     * resolves to the imported analytics function, not to this method.
     */
    fun logUserProperty(context: Context) {
        getPreference(context, "mode")?.let {
            logUserProperty("app_theme", it.theme())
        }
    }

    companion object {
        const val PREFERENCE_DARK_MODE = "pref_dark_mode"
    }
}
