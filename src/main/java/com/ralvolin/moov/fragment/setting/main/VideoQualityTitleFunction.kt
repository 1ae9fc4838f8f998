/*
 * Returns the video quality string id for any input, null included.
 */
package com.ralvolin.moov.fragment.setting.main

import androidx.arch.core.util.Function

import com.ralvolin.moov.R

internal object VideoQualityTitleFunction : Function<Int?, Int> {
    override fun apply(input: Int?): Int {
        return R.string.setting_video_quality
    }
}
