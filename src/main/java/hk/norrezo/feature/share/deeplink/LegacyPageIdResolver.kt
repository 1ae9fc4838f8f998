/*
 * Reads a custom-scheme URI that carries a numeric pageid query parameter into a LegacyPageId
 * result; anything else, including no data URI or a missing or non-integer pageid, ends in the
 * catch as None.
 */
package hk.norrezo.feature.share.deeplink

import android.content.Intent
import hk.norrezo.core.model.deeplink.AppShare
import hk.norrezo.core.model.deeplink.DeeplinkResult
import javax.inject.Inject

class LegacyPageIdResolver @Inject constructor() : IDeeplinkResolver {

    override suspend fun resolve(intent: Intent) =
        try {
            val data = intent.data!!
            val dataStr = data.toString()
            // The substring test only checks that "pageid" appears somewhere; the parameter itself
            // is still parsed and checked on the next line.
            require(dataStr.startsWith("musicapp://") && dataStr.contains("pageid"))
            val pageId = data.getQueryParameter("pageid")!!.toInt()

            // Optional parameters default to an empty string; autoplay is true only for exactly
            // "1" and show_lyric only for exactly "true", so "autoplay=true" gives false.
            DeeplinkResult.LegacyPageId(
                appShare = AppShare(
                    pageId = pageId,
                    refType = data.getQueryParameter("reftype") ?: "",
                    refId = data.getQueryParameter("refid") ?: "",
                    cid = data.getQueryParameter("cid") ?: "",
                    pid = data.getQueryParameter("pid") ?: "",
                    eventId = data.getQueryParameter("eventid") ?: "",
                    isAutoPlay = data.getQueryParameter("autoplay") == "1",
                    isShowLyric = data.getQueryParameter("show_lyric") == "true",
                )
            )
        } catch (e: Exception) {
            DeeplinkResult.None
        }
}
