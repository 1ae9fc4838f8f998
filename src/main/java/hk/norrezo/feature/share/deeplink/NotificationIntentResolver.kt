/*
 * Builds a Notification result from Intent extras rather than the data URI, requiring a string
 * pageid extra that parses as an integer; a missing bundle or a bad pageid falls to None.
 */
package hk.norrezo.feature.share.deeplink

import android.content.Intent
import hk.norrezo.core.model.deeplink.AppShare
import hk.norrezo.core.model.deeplink.DeeplinkResult
import javax.inject.Inject

class NotificationIntentResolver @Inject constructor() : IDeeplinkResolver {

    override suspend fun resolve(intent: Intent) =
        try {
            val bundle = requireNotNull(intent.extras)
            // check if required pageid key is present
            requireNotNull(bundle.getString("pageid"))
            // Unlike the URI resolvers, optional fields are passed through as read and may be
            // null, and the event id is read from the key "eventId", not a lowercase one.
            DeeplinkResult.Notification(
                appShare = AppShare(
                    pageId = bundle.getString("pageid")!!.toInt(),
                    refType = bundle.getString("reftype"),
                    refId = bundle.getString("refid"),
                    cid = bundle.getString("cid"),
                    pid = bundle.getString("pid"),
                    eventId = bundle.getString("eventId"),
                    isAutoPlay = bundle.getString("autoplay") == "1",
                )
            )
        } catch (e: Exception) {
            DeeplinkResult.None
        }
}
