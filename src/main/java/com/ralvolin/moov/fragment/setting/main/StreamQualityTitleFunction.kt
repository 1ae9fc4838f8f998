/*
 * Ignores its input, null included, and always returns the stream audio quality string id.
 */
package com.ralvolin.moov.fragment.setting.main

import androidx.arch.core.util.Function

import com.ralvolin.moov.R

internal object StreamQualityTitleFunction : Function<Int?, Int> {
    override fun apply(input: Int?): Int {
        return R.string.setting_audio_quality_stream
    }
}
