/*
 * Builds playlist models from Gson trees. Deserializer reads resultCode and the dataObject title,
 * then turns each playlist entry into a Data through playlist() and drops entries that fail.
 * product() and the person and badge helpers map one product object into a Content.
 */
package com.ralvolin.moov.retrofit.model

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.ralvolin.moov.network.model.Content
import hk.norrezo.core.common.ext.int
import hk.norrezo.core.common.ext.string
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.Person
import java.lang.reflect.Type

data class PersonalizePlaylist(
    val json: String,
    val resultCode: Int,
    val title: String? = null,
    val data: List<Data>? = null,
) {
    data class Data(
        val key: Key,
        val title: String,
        val subtitle: String,
        val thumbnail: String
    )

    class Deserializer : JsonDeserializer<PersonalizePlaylist> {
        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?,
        ): PersonalizePlaylist {
            val resultCode = json.int("resultCode", 99)
            // A null element or a missing dataObject throws here uncaught, so the whole parse
            // fails.
            val data = json!!.asJsonObject["dataObject"].asJsonObject
            val title = data.string("title")
            // A missing or non-array playlist member is caught and leaves data null, while title
            // and resultCode are still returned.
            val list = try {
                data["playlist"].asJsonArray.mapNotNull { it.playlist() }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            return PersonalizePlaylist(
                json = json.toString(),
                resultCode = resultCode,
                title = title,
                data = list
            )
        }

        /**
         * Each failed require throws; the catch turns that into null, so mapNotNull drops the
         * entry. Kotlin contracts smart-cast the checked strings to non-null for Data. Only type
         * rejects blank values like "  ".
         */
        fun JsonElement.playlist(): Data? = try {
            asJsonObject.run {
                val type = string("refType")
                val id = string("playlistId")
                val title = string("name")
                val subtitle = string("desc")
                val thumbnail = string("thumbnail")
                require(!type.isNullOrBlank()) { "missing type" }
                require(!id.isNullOrEmpty()) { "missing id" }
                require(!title.isNullOrEmpty()) { "$id missing title" }
                require(!subtitle.isNullOrEmpty()) { "$id missing subtitle" }
                require(!thumbnail.isNullOrEmpty()) { "$id missing thumbnail" }
                Data(
                    Key(type, id),
                    title,
                    subtitle,
                    thumbnail
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}

/**
 * A missing productId makes requireNotNull throw; the other fields fall back to null, empty, 0 or
 * false.
 */
fun JsonObject?.product(): Content {
    // Unlisted types are upper-cased as given, so "podcast" becomes "PODCAST" and null becomes "".
    val refType = string("refType", "productType")
    // Every video-like product type is shown as "VDO"
    val displayType = when (refType) {
        "AUDIO" -> "ADO"
        "VIDEO", "MV", "KARAOKE", "LIVE", "OTHERS", "INTERVIEW" -> "VDO"
        else -> refType.orEmpty().uppercase()
    }
    // imageNormal prefers thumbnail over albumCover; the flags are true only for the exact string
    // "1".
    return Content(
        refType = displayType,
        refValue = requireNotNull(string("productId")) { "missing product Id" },
        title = string("name", "productTitle").orEmpty(),
        albumId = string("albumId"),
        albumTitle = string("albumTitle"),
        imageNormal = (string("thumbnail") ?: string("albumCover")),
        imageLarge = string("albumCover"),
        duration = int("productLength", 0),
        qualities = string("qualities"),
        isExplicit = string("explicit") == "1",
        isOffair = false,
        isSupportLyricSnap = string("lyricSnap") == "1",
        needRefresh = false,
        mappedProductID = string("mappedProductId"),
        artists = artists().orEmpty(),
        composers = composers().orEmpty(),
        lyricists = lyricists().orEmpty(),
        arrangers = arrangers().orEmpty(),
        producers = producers().orEmpty(),
        label = string("label"),
        copyright = string("copyright"),
        lyrics = string("lyric"),
        rollingLyrics = string("rollingLyric"),
        badges = badges().orEmpty().toTypedArray(),
    )
}

fun JsonObject?.artists(): List<Person>? = person("artists")

fun JsonObject?.composers(): List<Person>? = person("composers")

fun JsonObject?.lyricists(): List<Person>? = person("lyricists")

fun JsonObject?.arrangers(): List<Person>? = person("arrangers")

fun JsonObject?.producers(): List<Person>? = person("producers")

/**
 * Gives null for a null receiver or an absent member. An entry lacking name or refId throws on !!
 * inside runCatching and is skipped.
 */
fun JsonObject?.person(memberName: String): List<Person>? {
    return this?.getAsJsonArray(memberName)?.mapNotNull { element ->
        runCatching {
            element.asJsonObject.run {
                Person(string("name")!!, string("refId")!!, "")
            }
        }.getOrNull()
    }
}

/**
 * Elements that cannot be read as a string, such as objects, are dropped.
 */
fun JsonObject?.badges(): List<String>? {
    return this?.getAsJsonArray("badgeIdList")
        ?.mapNotNull { element -> runCatching { element.asString }.getOrNull() }
}
