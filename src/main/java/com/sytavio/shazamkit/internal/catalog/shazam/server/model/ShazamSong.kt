/*
 * Holds one song resource that Gson reads from JSON keys id, type, href, attributes, relationships
 * and meta. Every field is nullable, so a missing key reads as null.
 */
package com.sytavio.shazamkit.internal.catalog.shazam.server.model

import com.google.gson.annotations.SerializedName

internal data class ShazamSong(
    @SerializedName("id") val id: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("href") val href: String?,
    @SerializedName("attributes") val attributes: Attributes? = null,
    @SerializedName("relationships") val relationships: ShazamSongRelationships? = null,
    @SerializedName("meta") val meta: Meta? = null
)
