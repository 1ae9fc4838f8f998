/*
 * Builds the family plan dynamic page URL in the user's current language, adding auto-login
 * parameters from the session's logon token and device id.
 */
package hk.norrezo.domain.account.familyplan

import com.ralvolin.moov.feature.familyplan.UrlBuilder
import com.ralvolin.moov.firebase.SessionManager
import hk.norrezo.core.common.base.setting.LanguageManager
import javax.inject.Inject

class FamilyPlanDynamicUseCase @Inject constructor(
    private val sessionManager: SessionManager,
    private val languageManager: LanguageManager,
) {

    /**
     * Same steps as the invitation URL; only the page step differs.
     */
    suspend operator fun invoke(): String {
        return UrlBuilder.newBuilder(languageManager.language())
            .familyPlanDynamic()
            .autoLogin(
                sessionManager.logonToken,
                sessionManager.deviceId()
            )
            .build()
    }


}
