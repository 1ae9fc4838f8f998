/*
 * Turns a legacy appreg deep link into an external-login result that carries its hashcode. A
 * missing link, wrong prefix or parse failure gives DeeplinkResult.None instead.
 */
package hk.norrezo.feature.share.deeplink

import android.content.Intent
import android.net.Uri
import hk.norrezo.core.model.deeplink.DeeplinkResult
import java.net.URLDecoder

class LegacyExternalLoginResolver : IDeeplinkResolver {
    override suspend fun resolve(intent: Intent): DeeplinkResult {
        return try {
            val dataString = requireNotNull(intent.dataString)
            require(dataString.startsWith("pccwmoov://appreg"))
            // The link is URL-decoded before parsing, and a failure yields null, which the next
            // line rejects.
            val uri = runCatching {  Uri.parse(URLDecoder.decode(dataString, "UTF-8")) }.getOrNull()
            val hashcode = requireNotNull(uri?.getQueryParameter("hashcode"))
            DeeplinkResult.ExternalLogin(hashcode)
        } catch (e: Exception) {
            DeeplinkResult.None
        }
    }
}
