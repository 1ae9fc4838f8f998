/*
 * Reads catalogue fields from Gson elements into Profile models and plain values. Most readers
 * catch any failure, such as a null receiver, a missing key or a wrong JSON type, and return null,
 * so callers only check for null.
 */
package hk.norrezo.core.api

import com.google.gson.JsonElement
import hk.norrezo.core.common.ext.int
import hk.norrezo.core.common.ext.string
import hk.norrezo.core.model.MultiLanguage
import hk.norrezo.core.model.Profile

internal fun JsonElement?.largeImage(): String? {
    return try {
        this!!.asJsonObject["largeImages"]
            .asJsonArray.firstOrNull()
            .string("path")
    } catch (e: Exception) {
        null
    }
}


/**
 * A missing albumId or albumTitle throws. Type "PAB" gives an Album, "PCO" gives a Concert with
 * the artist as subtitle, and any other type returns null.
 */
internal fun JsonElement?.album(type: String): Profile? {
    return try {
        this!!

        fun type(id: String): Profile {
            val albumId = this.string("albumId")!!
            val title = MultiLanguage(this.string("albumTitle")!!)
            val artist = MultiLanguage(this.string("artist") ?: "")
            val cover = this.string("albumCover")
            return when (id) {
                "PAB" -> {
                    Profile.Album(albumId, title, artist, cover)
                }
                "PCO" -> {
                    Profile.Concert(
                        id = albumId,
                        title = title,
                        subtitle = artist,
                        thumbnail = cover
                    )
                }
                else ->{
                    throw IllegalStateException("unknown type")
                }
            }
        }

        type(type)
    } catch (e: Exception) {
        null
    }
}

internal fun JsonElement?.duration() = this.int("productLength", 0)

/**
 * explicit is true only for "1" and offair only for "N"; any other value gives false.
 */
internal fun JsonElement?.explicit() = this.string("explicit") == "1"

internal fun JsonElement?.offair() = this.string("onAir") == "N"

/**
 * refId and name are required, and name fills both MultiLanguage slots; a missing image leaves
 * thumbnail null without dropping the artist.
 */
internal fun JsonElement?.artist(): Profile.Artist? {
    return try {
        this!!
        Profile.Artist(
            id = this.string("refId")!!,
            title = MultiLanguage(
                this.string("name")!!,
                this.string("name")!!
            ),
            thumbnail = this.artistImage()
        )
    } catch (e: Exception) {
        null
    }
}

internal fun JsonElement?.artistImage(): String? {
    return try {
        this!!.asJsonObject["img"].asJsonObject.string("path")
    } catch (e: Exception) {
        null
    }
}

internal fun JsonElement?.artists(): List<Profile.Artist>? {
    return try {
        this!!

        // A failed require is caught below, so a missing or non-array artists field gives null,
        // while entries that fail artist() are simply dropped.
        require(this.asJsonObject.has("artists"))

        require(this.asJsonObject["artists"].isJsonArray)

        this.asJsonObject["artists"]
            .asJsonArray
            ?.mapNotNull { it.artist() }
    } catch (e: Exception) {
        null
    }
}
