/*
 * Builds an auto-login URL for the view-service-plan page from the current language, the session's
 * logon token and its device id. It then opens that URL through the custom tabs use case, all
 * inside requireOnlineUseCase's block.
 */
package hk.norrezo.domain.account

import com.ralvolin.moov.feature.familyplan.UrlBuilder
import com.ralvolin.moov.firebase.SessionManager
import hk.norrezo.core.common.base.setting.LanguageManager
import hk.norrezo.domain.CustomTabsUseCase
import hk.norrezo.domain.RequireOnlineUseCase
import javax.inject.Inject

class ViewServicePlanUseCase @Inject constructor(
    private val requireOnlineUseCase: RequireOnlineUseCase,
    private val sessionManager: SessionManager,
    private val languageManager: LanguageManager,
    private val customTabsUseCase: CustomTabsUseCase,
) {
    suspend operator fun invoke() {
        requireOnlineUseCase {
            try {
                val urlBuilder = UrlBuilder.newBuilder(languageManager.language()).viewServicePlan()
                    .autoLogin(sessionManager.logonToken, sessionManager.deviceId()).build()
                customTabsUseCase(urlBuilder)
            } catch (e: Exception) {
                // Any exception from building or opening the URL is printed and swallowed, so
                // invoke returns normally.
                e.printStackTrace()
            }
        }
    }
}
