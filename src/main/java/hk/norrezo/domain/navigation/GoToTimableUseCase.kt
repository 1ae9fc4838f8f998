/*
 * Builds the address to open for a link. When the link starts with the Timable base URL from
 * remote config, it appends the session user id, the current light or dark theme and a two-letter
 * language code. Any other link, or any failure, comes back unchanged. GoToWebProfileUseCase
 * passes profile URLs through it before opening them.
 */
package hk.norrezo.domain.navigation

import android.content.Context
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.remoteConfig
import com.ralvolin.moov.firebase.SessionManager
import dagger.hilt.android.qualifiers.ApplicationContext
import hk.norrezo.core.common.base.setting.LanguageManager
import hk.norrezo.core.model.Language
import hk.norrezo.ui.screen.setting.darkmode.DarkModeConfiguration
import javax.inject.Inject

class GoToTimableUseCase @Inject constructor(
    @ApplicationContext
    val applicationContext: Context,
    private val sessionManager: SessionManager,
    private val languageManager: LanguageManager,
) {

    private val remoteConfig = Firebase.remoteConfig

    val darkModeConfiguration by lazy { DarkModeConfiguration() }

    operator fun invoke(url: String): String {
        try {
            val timableUrl = remoteConfig.getString("timable_url")
            if (url.startsWith(timableUrl)) {
                val userId = sessionManager.userId()
                val theme = if (darkModeConfiguration.checkCurrentConfiguration(applicationContext)) {
                    "dark"
                } else {
                    "light"
                }
                val lang = when (languageManager.language.value) {
                    Language.English -> "en"
                    Language.TraditionalChinese -> "zh"
                }
                return "$url?userId=$userId&theme=$theme&lang=$lang"
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return url
    }
}
