/*
 * Maps the attributes of one song in a JSON response onto Kotlin properties, each bound by Gson to
 * the key named in its SerializedName.
 */
package com.sytavio.shazamkit.internal.catalog.shazam.server.model

import com.google.gson.annotations.SerializedName

/**
 * Previews defaults to an empty list and six other fields default to null; genreNames is the only
 * non-null field without a default.
 */
internal data class ResourcesSongAttributes(
    @SerializedName("previews")
    val previews: List<Preview> = emptyList(),
    @SerializedName("artwork")
    val artwork: Artwork?,
    @SerializedName("artistName")
    val artistName: String?,
    @SerializedName("url")
    val url: String?,
    @SerializedName("discNumber")
    val discNumber: Int? = null,
    @SerializedName("genreNames")
    val genreNames: List<String>,
    @SerializedName("durationInMillis")
    val durationInMillis: Long? = null,
    @SerializedName("releaseDate")
    val releaseDate: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("isrc")
    val isrc: String? = null,
    @SerializedName("hasLyrics")
    val hasLyrics: Boolean? = null,
    @SerializedName("albumName")
    val albumName: String?,
    @SerializedName("playParams")
    val playParams: PlayParams? = null,
    @SerializedName("trackNumber")
    val trackNumber: Int? = null,
    @SerializedName("contentRating")
    val contentRating: String?
)
