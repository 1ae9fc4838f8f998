/*
 * Matches widget URIs and returns a WidgetController carrying the required action parameter. The
 * whole string is URL-decoded before parsing, so a percent-encoded query still yields its
 * parameters; a decode failure or a missing action gives None.
 */
package hk.norrezo.feature.share.deeplink

import android.content.Intent
import androidx.core.net.toUri
import hk.norrezo.core.model.deeplink.DeeplinkResult
import java.net.URLDecoder
import javax.inject.Inject

class WidgetControllerResolver @Inject constructor() : IDeeplinkResolver {

    override suspend fun resolve(intent: Intent) =
        try {
            val data = requireNotNull(intent.dataString)
            require(data.startsWith("musicapp://widget"))
            val uri = runCatching { URLDecoder.decode(data, "UTF-8").toUri() }.getOrNull()
            DeeplinkResult.WidgetController(
                action = requireNotNull(uri?.getQueryParameter("action")),
            )
        } catch (e: Exception) {
            DeeplinkResult.None
        }
}
