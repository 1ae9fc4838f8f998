/*
 * Groups a response's matches, an optional retry and exceptions; both lists default to empty and
 * may hold null entries.
 */
package com.sytavio.shazamkit.internal.catalog.shazam.server.model

import com.google.gson.annotations.SerializedName

internal data class Results(
    @SerializedName("matches")
    val matches: List<Match?> = emptyList(),
    @SerializedName("retry")
    val retry: Retry? = null,
    @SerializedName("exceptions")
    val exceptions: List<Exceptions?> = emptyList()
)
