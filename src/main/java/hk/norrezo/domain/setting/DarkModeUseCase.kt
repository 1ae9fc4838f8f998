/*
 * Reads and applies the app's dark-mode choice. Reading observes the "mode" string preference from
 * DarkModeConfiguration's shared preferences as a flow and maps each value onto a DarkMode. Update
 * translates a DarkMode into an AppCompatDelegate night-mode constant and passes it to the same
 * configuration object.
 */
package hk.norrezo.domain.setting

import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import com.fredporciuncula.flow.preferences.FlowSharedPreferences
import dagger.hilt.android.qualifiers.ApplicationContext
import hk.norrezo.core.constant.DarkMode
import hk.norrezo.ui.screen.setting.darkmode.DarkModeConfiguration
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class DarkModeUseCase @Inject constructor(
    @ApplicationContext val applicationContext: Context,
) {
    private val darkModeConfiguration = DarkModeConfiguration()

    private val sharedPreferences = darkModeConfiguration.getSharedPreference(applicationContext)

    private val flowSharedPreferences = FlowSharedPreferences(sharedPreferences)

    private val defaultNightMode: Flow<String> =
        flowSharedPreferences.getString("mode")
            .asFlow()


    operator fun invoke(): Flow<DarkMode> = defaultNightMode.map {
        // Any stored value other than exactly "enable" or "disable" falls through to
        // SystemDefault.
        when (it) {
            "enable" -> DarkMode.Enable
            "disable" -> DarkMode.Disable
            else -> DarkMode.SystemDefault
        }
    }

    fun update(darkMode: DarkMode) {
        try {
            val nightMode = when (darkMode) {
                DarkMode.Enable -> AppCompatDelegate.MODE_NIGHT_YES
                DarkMode.Disable -> AppCompatDelegate.MODE_NIGHT_NO
                DarkMode.SystemDefault -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
            }
            darkModeConfiguration.updateConfiguration(
                applicationContext,
                nightMode
            )
        } catch (e: Exception) {
            // Failures while applying the mode are only printed, so the caller gets no signal that
            // the update did not take effect.
            e.printStackTrace()
        }
    }
}
