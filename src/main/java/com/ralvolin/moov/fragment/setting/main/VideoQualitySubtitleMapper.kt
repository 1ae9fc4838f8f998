/*
 * Maps a video quality level to its subtitle string id: 0 low, 1 middle, 2 high; null or any other
 * value falls back to low.
 */
package com.ralvolin.moov.fragment.setting.main

import androidx.arch.core.util.Function
import com.ralvolin.moov.R

internal object VideoQualitySubtitleMapper : Function<Int?, Int> {

    override fun apply(input: Int?) = when (input) {
        0 -> R.string.setting_video_quality_low
        1 -> R.string.setting_video_quality_middle
        2 -> R.string.setting_video_quality_high
        else -> R.string.setting_video_quality_low
    }
}
