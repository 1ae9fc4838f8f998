/*
 * Turns an incoming Intent into a DeeplinkResult by asking four resolvers in a fixed order and
 * returning the first answer that is not None. Each resolver reports input it does not recognise
 * as None, so the array order decides priority when more than one could match: notification extras
 * are checked before any URI-based form.
 */
package hk.norrezo.feature.share.deeplink

import android.content.Intent
import android.util.Log
import hk.norrezo.core.model.deeplink.DeeplinkResult
import javax.inject.Inject

class DeeplinkResolver @Inject constructor(
    notificationIntentResolver: NotificationIntentResolver,
    legacyPageIdResolver: LegacyPageIdResolver,
    shortLinkResolver: ShortLinkResolver,
    widgetControllerResolver: WidgetControllerResolver
) : IDeeplinkResolver {

    private val deeplinkResolvers = arrayOf(
        notificationIntentResolver,
        legacyPageIdResolver,
        shortLinkResolver,
        widgetControllerResolver
    )

    override suspend fun resolve(intent: Intent): DeeplinkResult {
        return try {
            Log.e(TAG, "data=${intent.dataString}")
            // resolvers are tried in order; the first one that recognises the intent wins
            for (resolver in deeplinkResolvers) {
                val result = resolver.resolve(intent)
                Log.e(TAG, "resolver($resolver)=${result.toString()}")
                if (result !is DeeplinkResult.None) return result
            }
            DeeplinkResult.None
        } catch (e: Exception) {
            // A resolver that throws counts as no match for the whole chain: the remaining
            // resolvers are skipped and None is returned.
            e.printStackTrace()
            DeeplinkResult.None
        }
    }

    companion object {
        const val TAG = "DeeplinkResolver"
    }
}
