/*
 * Decides whether a URL loaded in a WebView is handled by the app, first as an in-app deeplink and
 * then as an ext-url launch. Deeplinks are published as DeeplinkAction values on sharedFlow for
 * collectors to act on. A login deeplink carrying a session id first runs letsMoovUseCase and
 * builds a cookie redirect target before emitting.
 */
package hk.norrezo.domain.account

import android.net.Uri
import android.util.Log
import hk.norrezo.core.model.deeplink.DeeplinkAction
import hk.norrezo.domain.AddCookieRedirectUseCase
import hk.norrezo.domain.navigation.StartActivityUseCase
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class WebViewInterceptUseCase @Inject constructor(
    private val letsMoovUseCase: LetsMoovUseCase,
    private val addCookieRedirectUseCase: AddCookieRedirectUseCase,
    private val startActivityUseCase: StartActivityUseCase
) {
    companion object {
        const val TAG = "WebViewInterceptUseCase"
    }

    /**
     * With no replay, actions emitted while nothing collects are lost; the single dropping buffer
     * slot keeps emit from ever suspending.
     */
    private val _sharedFlow = MutableSharedFlow<DeeplinkAction>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    val sharedFlow: SharedFlow<DeeplinkAction> = _sharedFlow.asSharedFlow()

    suspend operator fun invoke(url: String, supportLogin: Boolean = false): Boolean {
        // The query may carry a login session id, so it is left out of the log
        Log.e(TAG, "url=${url.substringBefore('?')}")
        if (deeplink(url, supportLogin)) return true
        // Only reached when deeplink declined the URL; externalUrl may launch a target but never
        // reports interception.
        if (externalUrl(url)) return true
        return false
    }

    // return true if intercepted deeplink
    private suspend fun deeplink(url: String, supportLogin: Boolean): Boolean {
        val uri = Uri.parse(url)
        if (url.contains("addCookieRedirect") ||
            uri.host != "app.music.example"
        ) return false

        val sessionId = uri.getQueryParameter("deeplink_session_id")
        // Without supportLogin or a non-blank session id, the URL falls through to path routing
        // below.
        if (supportLogin && !sessionId.isNullOrBlank()) {
            letsMoovUseCase(url)
            val target = addCookieRedirectUseCase(
                "https://api.music.example/music/api/registrationresult?autologin=true",
                sessionId
            )
            _sharedFlow.emit(DeeplinkAction.ResumeAfterLogin(url, target))
            return true
        }

        when (uri.lastPathSegment) {
            "link" -> _sharedFlow.emit(DeeplinkAction.Landing(url))
            "settings" -> _sharedFlow.emit(DeeplinkAction.Settings(url))
            "family-plan" -> _sharedFlow.emit(DeeplinkAction.FamilyPlan(url))
        }
        // Any app-host URL not containing addCookieRedirect is consumed here, even when its last
        // segment matches no case and nothing is emitted.
        return true
    }

    // Opens the "ext-url" target outside the app if present; always returns false
    private fun externalUrl(url: String): Boolean {
        val externalUrl = Uri.parse(url).getQueryParameter("ext-url")
        if (!externalUrl.isNullOrBlank()) {
            val uri = Uri.parse(externalUrl)
            startActivityUseCase(uri)
        }
        return false
    }
}
