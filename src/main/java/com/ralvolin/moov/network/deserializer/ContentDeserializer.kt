/*
 * Turns one JSON object from the network into a Content through Gson's custom deserializer hook.
 * It maps the product kind onto the short type codes that Content checks, fills the two image
 * slots from thumbnail and album cover, turns flag strings into booleans and hands nested person
 * and badge arrays back to the Gson context. Absent text fields become empty strings or nulls, and
 * absent lists become empty collections, so the result never carries null lists.
 */
package com.ralvolin.moov.network.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.ralvolin.moov.network.model.Content
import com.ralvolin.moov.network.old.BaseDeserializer
import hk.norrezo.core.common.ext.list
import hk.norrezo.core.common.ext.string
import hk.norrezo.core.model.Person
import java.lang.reflect.Type
import java.util.Locale

class ContentDeserializer : BaseDeserializer<Content>() {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext,
    ): Content {
        val jsonObject = json.asJsonObject

        // Either key name may carry the kind, so both are handed to the string helper.
        val refType = jsonObject.string(arrayOf("refType", "productType"))

        // Video-like kinds collapse to VDO and AUDIO to ADO. Anything else is kept but uppercased
        // with the device locale, so "song" becomes "SONG" and a missing kind becomes an empty
        // string.
        val type = when (refType) {
            "OTHERS", "INTERVIEW", "KARAOKE", "MV", "LIVE", "VIDEO" -> "VDO"

            "AUDIO" -> "ADO"

            else -> (refType ?: "").uppercase(Locale.getDefault())
        }

        val thumbnail = jsonObject.string("thumbnail")
        val albumCover = jsonObject.string("albumCover")
        // A usable thumbnail takes the cover slot and the album cover moves to the second slot;
        // without one, the album cover is used and the second slot stays empty.
        val coverImage = if (!thumbnail.isNullOrBlank()) thumbnail else albumCover
        val secondaryImage = if (!thumbnail.isNullOrBlank()) albumCover else null

        // Flags are true only for exact values: explicit "1", lyricSnap "1", and onAir "N" marks
        // the item off-air, so a missing key yields false. needRefresh always starts false here.
        return Content(
            refType = type,
            refValue = jsonObject.string("productId").orEmpty(),
            title = jsonObject.string(arrayOf("name", "productTitle")).orEmpty(),
            albumId = jsonObject.string("albumId"),
            albumTitle = jsonObject.string("albumTitle"),
            imageNormal = coverImage,
            imageLarge = secondaryImage,
            duration = getIntFromString(jsonObject, "productLength", 0),
            qualities = jsonObject.string("qualities"),
            isExplicit = jsonObject.string("explicit") == "1",
            isOffair = jsonObject.string("onAir") == "N",
            isSupportLyricSnap = jsonObject.string("lyricSnap") == "1",
            needRefresh = false,
            mappedProductID = jsonObject.string("mappedProductId"),
            artists = jsonObject.list<Person>(context, "artists", object : TypeToken<List<Person>>() {}.type).orEmpty(),
            composers = jsonObject.list<Person>(context, "composers", object : TypeToken<List<Person>>() {}.type).orEmpty(),
            lyricists = jsonObject.list<Person>(context, "lyrists", object : TypeToken<List<Person>>() {}.type).orEmpty(),
            arrangers = jsonObject.list<Person>(context, "arrangers", object : TypeToken<List<Person>>() {}.type).orEmpty(),
            producers = jsonObject.list<Person>(context, "producers", object : TypeToken<List<Person>>() {}.type).orEmpty(),
            label = jsonObject.string("label"),
            copyright = jsonObject.string("copyright"),
            lyrics = jsonObject.string("lyric"),
            rollingLyrics = jsonObject.string("rollingLyric"),
            badges = jsonObject.list<String>(context, "badgeIdList", object : TypeToken<List<String>>() {}.type)?.toTypedArray() ?: emptyArray(),
        )
    }
}
