/*
 * Carries an optional retryInMilliseconds and a recordingIntermissionInMilliseconds that defaults
 * to 30,000 ms, that is 30 seconds.
 */
package com.sytavio.shazamkit.internal.catalog.shazam.server.model

import com.google.gson.annotations.SerializedName

internal data class Retry(
    @SerializedName("retryInMilliseconds")
    val retryInMilliseconds: Long? = null,
    @SerializedName("recordingIntermissionInMilliseconds")
    val recordingIntermissionInMilliseconds: Long = 30_000
)
