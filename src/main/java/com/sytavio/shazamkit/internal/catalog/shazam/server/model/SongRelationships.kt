/*
 * Holds a song's music videos, which Gson reads from the hyphenated key music-videos.
 */
package com.sytavio.shazamkit.internal.catalog.shazam.server.model

import com.google.gson.annotations.SerializedName

internal data class SongRelationships(
    @SerializedName("music-videos") val musicVideos: Relationship?
)
