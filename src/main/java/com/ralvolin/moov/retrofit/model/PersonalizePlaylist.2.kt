package com.ralvolin.moov.retrofit.model

import com.google.gson.JsonObject
import com.ralvolin.moov.network.model.Content

import hk.norrezo.core.common.ext.int
import hk.norrezo.core.common.ext.string
import hk.norrezo.core.model.Person

/**
 * Builds a Content from a product JSON object. Throws IllegalArgumentException when "productId" is
 * absent; every other field falls back to null, empty, zero or false.
 */
fun JsonObject?.product(): Content {
    // Reads "refType" first, then "productType"; a null result ends up as an empty display type.
    val refType = string("refType", "productType")
    // Every video-like product type is shown as "VDO"
    val displayType = when (refType) {
        "AUDIO" -> "ADO"
        "VIDEO", "MV", "KARAOKE", "LIVE", "OTHERS", "INTERVIEW" -> "VDO"
        else -> refType.orEmpty().uppercase()
    }
    return Content(
        contentType = displayType,
        contentId = requireNotNull(string("productId")) { "missing product Id" },
        contentName = string("name", "productTitle").orEmpty(),
        albumId = string("albumId"),
        albumName = string("albumTitle"),
        coverImg = (string("thumbnail") ?: string("albumCover")),
        cover300Img = string("albumCover"),
        duration = int("productLength", 0),
        qualities = string("qualities"),
        isExplicit = string("explicit") == "1",
        isCantonese = false,
        hasLyric = string("lyricSnap") == "1",
        isInLibrary = false,
        fullContentId = string("mappedProductId"),
        artists = artists().orEmpty(),
        composers = composers().orEmpty(),
        lyricists = lyricists().orEmpty(),
        arrangers = arrangers().orEmpty(),
        producers = producers().orEmpty(),
        label = string("label"),
        copyright = string("copyright"),
        lyric = string("lyric"),
        rollingLyric = string("rollingLyric"),
        badges = badges().orEmpty().toTypedArray(),
    )
}

fun JsonObject?.artists(): List<Person>? = person("artists")

fun JsonObject?.composers(): List<Person>? = person("composers")

fun JsonObject?.lyricists(): List<Person>? = person("lyricists")

fun JsonObject?.arrangers(): List<Person>? = person("arrangers")

fun JsonObject?.producers(): List<Person>? = person("producers")

fun JsonObject?.person(memberName: String): List<Person>? {
    return this?.getAsJsonArray(memberName)?.mapNotNull { element ->
        runCatching {
            element.asJsonObject.run {
                // Entries lacking "name" or "refId", or not objects, throw here and are dropped by
                // runCatching, so one bad person never fails the list.
                Person(string("name")!!, string("refId")!!, "")
            }
        }.getOrNull()
    }
}

fun JsonObject?.badges(): List<String>? {
    // Null receiver or missing "badgeIdList" yields null; product() turns that into an empty
    // array.
    return this?.getAsJsonArray("badgeIdList")
        ?.mapNotNull { element -> runCatching { element.asString }.getOrNull() }
}
