/*
 * Holds a local search outcome: either a match with its media items and optional skew and offset
 * values, or no match.
 */
package com.sytavio.shazamkit.internal.catalog.custom.client

import com.sytavio.shazamkit.MediaItem

internal sealed class LocalRecognition {
    data class Match(
        val mediaItems: Set<MediaItem>,
        val speedSkew: Float?,
        val frequencySkew: Float?,
        val offsetInMs: Float?
    ) : LocalRecognition()

    object NoMatch : LocalRecognition()
}
