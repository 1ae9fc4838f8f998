/*
 * Keeps the theme choice as the string "enable", "disable" or "follow_system" under the key "mode"
 * in a private preferences file. updateConfiguration writes the choice, logs it as an analytics
 * user property and applies it through AppCompat. restoreConfiguration reapplies a saved choice.
 * onCreate and onConfigurationChanged recompute isDarkMode from the saved choice, and fall back to
 * the system uiMode when none is pinned.
 */
package hk.norrezo.ui.screen.setting.darkmode

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_NO
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_YES
import androidx.appcompat.app.AppCompatDelegate.setDefaultNightMode
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.core.content.edit
import hk.norrezo.core.constant.DarkMode

class DarkModeConfiguration {

    /**
     * Compose can observe this value; it stays false until onCreate or onConfigurationChanged sets
     * it.
     */
    val isDarkMode: MutableState<Boolean> = mutableStateOf(false)

    private fun getPreference(context: Context, key: String, defaultValue: String? = null): String? {
        return getSharedPreference(context).getString(key, defaultValue)
    }
    /**
     * Each write also logs the mapped theme name, so "disable" is logged as "light".
     */
    private fun setPreference(context: Context, key: String = "mode", value: String) {
        getSharedPreference(context).edit { putString(key, value) }

        hk.norrezo.feature.analytics.logUserProperty("app_theme", value.theme())
    }

    @AppCompatDelegate.NightMode
    fun checkCurrentConfiguration(context: Context): Boolean {
        // A missing key gives null and "follow_system" gives SystemDefault; both skip the first
        // two branches and read the system setting.
        val mode = getPreference(context, key = "mode")?.nightMode()
        if (mode == DarkMode.Disable) {
            return false
        } else if (mode == DarkMode.Enable) {
            return true
        } else {
            // The mask keeps only the night bits of uiMode; an undefined value is treated as
            // light.
            val nightModeFlags =
                context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
            when (nightModeFlags) {
                Configuration.UI_MODE_NIGHT_YES -> {
                    return true
                }

                Configuration.UI_MODE_NIGHT_NO -> {
                    return false
                }

                Configuration.UI_MODE_NIGHT_UNDEFINED -> {
                    return false
                }
            }
        }
        return false
    }

    fun getSharedPreference(context: Context): SharedPreferences =
        context.getSharedPreferences(PREFERENCE_DARK_MODE, Context.MODE_PRIVATE)

    fun logUserProperty(context: Context) {
        getPreference(context, key = "mode")?.let {
            hk.norrezo.feature.analytics.logUserProperty("app_theme", it.theme())
        }
    }

    fun onConfigurationChanged(context: Context) {
        isDarkMode.value = checkCurrentConfiguration(context)
    }

    fun onCreate(context: Context) {
        isDarkMode.value = checkCurrentConfiguration(context)
    }

    fun restoreConfiguration(context: Context) {
        // When no choice is saved nothing is applied and AppCompat keeps its current default; any
        // string other than "enable" or "disable" means follow system.
        getPreference(context, key = "mode")?.let {
            when (it) {
                "enable" -> setDefaultNightMode(MODE_NIGHT_YES)
                "disable" -> setDefaultNightMode(MODE_NIGHT_NO)
                else -> setDefaultNightMode(MODE_NIGHT_FOLLOW_SYSTEM)
            }
        }
    }

    /**
     * Any mode outside the three handled is stored as "follow_system", but that same raw mode is
     * still passed to setDefaultNightMode.
     */
    fun updateConfiguration(context: Context, @AppCompatDelegate.NightMode mode: Int) {
        when (mode) {
            MODE_NIGHT_FOLLOW_SYSTEM -> setPreference(context, value = "follow_system")
            MODE_NIGHT_NO -> setPreference(context, value = "disable")
            MODE_NIGHT_YES -> setPreference(context, value = "enable")
            else -> setPreference(context, value = "follow_system")
        }

        setDefaultNightMode(mode)
    }

    companion object {
        const val PREFERENCE_DARK_MODE = "pref_dark_mode"
    }

}
