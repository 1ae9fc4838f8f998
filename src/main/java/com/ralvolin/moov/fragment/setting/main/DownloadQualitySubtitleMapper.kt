/*
 * Maps a stored download quality level to its subtitle string id: 0 low, 1 high, 2 lossless; null
 * or any other value falls back to low.
 */
package com.ralvolin.moov.fragment.setting.main

import androidx.arch.core.util.Function
import com.ralvolin.moov.R

internal object DownloadQualitySubtitleMapper : Function<Int?, Int> {

    override fun apply(input: Int?) = when (input) {
        0 -> R.string.setting_audio_quality_low
        1 -> R.string.setting_audio_quality_high
        2 -> R.string.setting_audio_quality_lossless
        else -> R.string.setting_audio_quality_low
    }
}
