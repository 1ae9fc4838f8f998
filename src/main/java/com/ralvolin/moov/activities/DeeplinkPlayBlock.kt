/*
 * Returns a coroutine action that plays appShare's pid as a media id, using its auto-play flag.
 */
package com.ralvolin.moov.activities

import hk.norrezo.core.constant.mediaId
import hk.norrezo.core.model.deeplink.AppShare
import kotlinx.coroutines.CoroutineScope

internal inline fun DeeplinkPlayBlock(model: CommonViewModel, appShare: AppShare): suspend CoroutineScope.() -> Unit = {
    try {
        model.play(mediaId {
            // A null pid throws here, and the catch logs it so nothing plays.
            default(appShare.pid!!)
        }.toString(), appShare.isAutoPlay)
    } catch (ex: Exception) {
        ex.printStackTrace()
    }
}
