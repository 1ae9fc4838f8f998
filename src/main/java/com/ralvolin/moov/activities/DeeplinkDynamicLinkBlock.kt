/*
 * Builds a suspend action for a dynamic link: types ADO and VDO start playback by id, and every
 * other type navigates to a Key built from the link.
 */
package com.ralvolin.moov.activities

import hk.norrezo.core.model.Key
import hk.norrezo.core.model.deeplink.DeeplinkResult

internal inline fun DeeplinkDynamicLinkBlock(result: DeeplinkResult, model: CommonViewModel): suspend () -> Unit = {
    val type = (result as DeeplinkResult.DynamicLink).type
    if (type == "ADO" || type == "VDO") {
        model.play { id = (result as DeeplinkResult.DynamicLink).id }
    } else {
        model.navigate(Key(id = (result as DeeplinkResult.DynamicLink).id, type = (result as DeeplinkResult.DynamicLink).type), (result as DeeplinkResult.DynamicLink).autoPlay)
    }
}
