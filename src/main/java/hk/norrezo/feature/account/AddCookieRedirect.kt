/*
 * Builds an HTTPS link to the account service's addCookieRedirect.do path, with the receiver
 * string as redirect_url and the session, device id, language and client details as query
 * parameters, then passes the built string through ApiHost.url and returns the result.
 */
package hk.norrezo.feature.account

import android.net.Uri
import hk.norrezo.core.api.ApiHost
import hk.norrezo.core.model.ClientInfo
import hk.norrezo.core.model.Language

fun String.addCookieRedirect(
    session: String,
    deviceId: String,
    language: Language,
    clientInfo: ClientInfo,
): String {
    // Uri.Builder percent-encodes each query value, so a redirect URL containing ? or & stays
    // inside one redirect_url parameter; last_login_id and notify_id are always sent empty.
    return ApiHost.url(Uri.Builder().scheme("https").authority("accounts.service.example").appendPath("reg").appendPath("mtg")
        .appendPath("addCookieRedirect.do").appendQueryParameter("redirect_url", this)
        .appendQueryParameter("model", clientInfo.model).appendQueryParameter("os", clientInfo.os)
        .appendQueryParameter("device_name", clientInfo.deviceName)
        .appendQueryParameter("os_version", clientInfo.osVersion)
        .appendQueryParameter("mtg_session_id", session).appendQueryParameter("connect", "Phone")
        .appendQueryParameter("last_login_id", "").appendQueryParameter("client_version", clientInfo.version)
        .appendQueryParameter("notify_id", "").appendQueryParameter("device_type", "Android")
        .appendQueryParameter("brand", clientInfo.deviceBrand).appendQueryParameter("device_id", deviceId)
        .appendQueryParameter(
            "lang", when (language) {
                // The when has no else branch, so adding a Language value stops this compiling
                // until it is mapped to a locale code.
                Language.English -> "en_US"
                Language.TraditionalChinese -> "zh_HK"
            }
        ).build().toString())
}
