/*
 * Turns a URL into one carrying a cookie redirect built from the session, device id, current
 * language and client info. Any failure gives an empty string instead.
 */
package hk.norrezo.domain

import android.util.Log
import com.ralvolin.moov.firebase.SessionManager
import hk.norrezo.core.common.base.setting.LanguageManager
import hk.norrezo.core.model.ClientInfo
import hk.norrezo.feature.account.addCookieRedirect
import javax.inject.Inject

class AddCookieRedirectUseCase @Inject constructor(
    private val sessionManager: SessionManager,
    private val languageManager: LanguageManager,
    private val clientInfo: ClientInfo,
) {
    suspend operator fun invoke(url: String?, session: String? = null): String {
        Log.i(TAG, "url=$url")

        return try {
            // A null url throws IllegalArgumentException here, which the catch below turns into an
            // empty result.
            val url = requireNotNull(url)
            // An explicitly passed session wins; otherwise the stored one is used, and having none
            // throws and yields an empty string.
            val session = session ?: sessionManager.session()!!
            val deviceId = sessionManager.deviceId()
            url.addCookieRedirect(
                session = session,
                deviceId = deviceId,
                language = languageManager.language(),
                clientInfo = clientInfo
            )
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    companion object {
        const val TAG = "AddCookieRedirectUseCase"
    }
}
