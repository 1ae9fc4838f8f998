package com.sytavio.shazamkit.internal.catalog.model

import com.sytavio.shazamkit.MediaItem
import com.sytavio.shazamkit.internal.OffsetTimestamp

/**
 * Represents a match result.
 */
internal data class Match(
    /**
     * The offset in seconds of the audio input to which this [Match] is related.
     */
    val offsetInSeconds: Float? = null,

    /**
     * Speed skew represents the speed increase or decrease between the sample and the matched media item, e.g. an
     * audio sample that was recorded 5 seconds slower than the original, i.e. being a 80:75 match would have a
     * [speedSkew] equals to `1.0666666`
     */
    val speedSkew: Float? = null,

    /**
     * Frequency skew represents the frequency increase or decrease between the sample and the matched media item, e.g.
     * an audio sample that was recorded with a frequency 3Hz higher than the original i.e. being a 440Hz:443Hz match
     * would have a [frequencySkew] of `0.0068181818`
     */
    val frequencySkew: Float? = null,

    /**
     * The timestamp tied to the audio input in which this match occurs.
     */
    val audioStartTimestamp: OffsetTimestamp,

    /**
     * The metadata for the media item that generated this [Match].
     */
    val mediaItem: MediaItem
)
