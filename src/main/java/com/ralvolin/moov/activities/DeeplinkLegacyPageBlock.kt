/*
 * Returns a suspend action that hands a legacy page result's appShare to model.deeplink.
 */
package com.ralvolin.moov.activities

import hk.norrezo.core.model.deeplink.DeeplinkResult

internal inline fun DeeplinkLegacyPageBlock(model: CommonViewModel, result: DeeplinkResult): suspend () -> Unit = {
    model.deeplink((result as DeeplinkResult.LegacyPageId).appShare)
}
