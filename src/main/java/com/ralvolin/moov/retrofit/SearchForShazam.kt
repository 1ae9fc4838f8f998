/*
 * Turns a search response's JSON into a single SearchForShazam song record. The Deserializer
 * checks resultCode, reads fields from the nested dataObject, and maps the resType code to a
 * Source variant. A non-"0" result or a null required field throws IllegalArgumentException, so no
 * partial object is built.
 */
package com.ralvolin.moov.retrofit

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import hk.norrezo.core.common.ext.boolean
import hk.norrezo.core.common.ext.string

import java.lang.reflect.Type

data class SearchForShazam(
    val id: String,
    val name: String,
    val artistName: String,
    val albumCover: String?,
    val albumId: String,
    val qualities: String?,
    val explicit: Boolean,
    val source: Source
) {
    /**
     * Tells which match strategy the server reported; any resType other than "1", "2" or "3"
     * becomes Unknown.
     */
    sealed class Source {
        object ByISRC : Source()
        object ByExactMatch : Source()
        object ByPhrase : Source()
        object Unknown : Source()
    }

    class Deserializer : JsonDeserializer<SearchForShazam> {
        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ): SearchForShazam {
            // A null json makes this null, which takes the error branch below.
            val resultCode = json?.asJsonObject?.string("resultCode")
            return if (resultCode == "0") {
                // Throws IllegalArgumentException when dataObject is null, so the reads below need
                // no null checks.
                val dataObject = requireNotNull(
                    json
                        ?.asJsonObject
                        ?.run { get("dataObject") }
                        ?.asJsonObject
                )
                // albumCover and qualities may stay null; the other string fields must be non-null
                // or requireNotNull throws.
                SearchForShazam(
                    id = requireNotNull(dataObject.string("songId")),
                    name = requireNotNull(dataObject.string("songTitle")),
                    artistName = requireNotNull(dataObject.string("albumArtist")),
                    albumCover = dataObject.string("albumCover"),
                    albumId = requireNotNull(dataObject.string("albumId")),
                    qualities = dataObject.string("qualities"),
                    explicit = dataObject.boolean("explicit"),
                    source = when (dataObject.string("resType")) {
                        "1" -> Source.ByISRC
                        "2" -> Source.ByExactMatch
                        "3" -> Source.ByPhrase
                        else -> Source.Unknown
                    }
                )
            } else {
                throw IllegalArgumentException("result_code error")
            }
        }
    }
}
