/*
 * Carries a song's related songs, which Gson reads from the JSON key songs.
 */
package com.sytavio.shazamkit.internal.catalog.shazam.server.model

import com.google.gson.annotations.SerializedName

internal data class ShazamSongRelationships(
    @SerializedName("songs") val songs: Relationship?
)
