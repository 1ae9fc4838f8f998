/*
 * Common contract: map an Intent to a DeeplinkResult, or None when unrecognised.
 */
package hk.norrezo.feature.share.deeplink

import android.content.Intent
import hk.norrezo.core.model.deeplink.DeeplinkResult

interface IDeeplinkResolver {
    suspend fun resolve(intent: Intent): DeeplinkResult
}
