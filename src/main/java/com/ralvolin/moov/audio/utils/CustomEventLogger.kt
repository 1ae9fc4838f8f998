package com.ralvolin.moov.audio.utils

import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.util.EventLogger

/**
 * Media3's event logger whose lines also go to the given debug sink.
 */
@UnstableApi
class CustomEventLogger(private val onDebug: (String) -> Unit) : EventLogger() {

    /**
     * The log line is written before the sink runs, so it is logged even if the sink throws.
     */
    override fun logd(msg: String) {
        super.logd(msg)
        onDebug(msg)
    }

    override fun loge(msg: String) {
        super.loge(msg)
        onDebug(msg)
    }
}
