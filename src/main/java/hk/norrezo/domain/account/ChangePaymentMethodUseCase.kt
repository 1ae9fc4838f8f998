/*
 * Builds the change-payment-method web address in the current language, with auto-login values
 * from the session, and returns it without opening it.
 */
package hk.norrezo.domain.account

import com.ralvolin.moov.feature.familyplan.UrlBuilder
import com.ralvolin.moov.firebase.SessionManager
import hk.norrezo.core.common.base.setting.LanguageManager
import javax.inject.Inject

class ChangePaymentMethodUseCase @Inject constructor(
    private val sessionManager: SessionManager,
    private val languageManager: LanguageManager,
) {
    suspend operator fun invoke(): String {
        return UrlBuilder.newBuilder(languageManager.language())
            .changePaymentMethod()
            .autoLogin(sessionManager.logonToken, sessionManager.deviceId())
            .build()
    }
}
