/*
 * Identifies one audio request and tags it as a playlist, key or segment fetch.
 */
package com.ralvolin.moov.audio

import hk.norrezo.core.constant.AudioQuality

data class CustomDataSpec(
    val id: String,
    val mappedId: String?,
    val quality: AudioQuality,
    val key: String,
    val download: Boolean,
    val type: Type
) {
    sealed interface Type {
        data object M3u8 : Type
        data object Key : Type
        class Segment(val index: Int = -1) : Type {
            override fun toString(): String {
                // The default index -1 prints as plain Segment; index 3 prints Segment-3.
                return if (index == -1) "Segment" else "Segment-$index"
            }
        }
    }
}
