/*
 * Converts a product JSON object into a Content through its builder, mapping each JSON key to one
 * builder call. The artist, composer, lyricist, arranger and producer lists are filled through the
 * Gson context, all with one shared List<Person?> type.
 */
package com.ralvolin.moov.network.old

import android.text.TextUtils
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.ralvolin.moov.network.model.Content
import com.ralvolin.moov.network.model.Person

import java.lang.reflect.Type

class ContentDeserializer :
    BaseDeserializer<Content>() {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): Content {
        val jsonObject = json.asJsonObject
        val refType = getRefType(jsonObject)
        val productId = getString(jsonObject, "productId")
        val typeToken = object : TypeToken<List<Person?>?>() {}.type
        var thumbnail: String? = getString(jsonObject, "thumbnail")
        var albumCover: String? = getString(jsonObject, "albumCover")
        // Without a thumbnail the album cover becomes the normal image
        if (TextUtils.isEmpty(thumbnail)) {
            thumbnail = albumCover
            albumCover = null
        }
        // isOffair and needRefresh are always false, and updateTime is the moment of parsing, so
        // parsing the same JSON twice gives different timestamps.
        return Content.Builder(refType, productId)
            .title(getString(jsonObject, "name", "productTitle"))
            .albumId(getString(jsonObject, "albumId"))
            .albumTitle(getString(jsonObject, "albumTitle"))
            .imageNormal(thumbnail)
            .imageLarge(albumCover)
            .duration(getIntFromString(jsonObject, "productLength", 0))
            .explicit(getString(jsonObject, "explicit"))
            .isOffair(false)
            .qualities(getString(jsonObject, "qualities"))
            .label(getString(jsonObject, "label"))
            .copyright(getString(jsonObject, "copyright"))
            .lyrics(getString(jsonObject, "lyric"))
            .rollingLyrics(getString(jsonObject, "rollingLyric"))
            .lyricSnap(getString(jsonObject, "lyricSnap"))
            .updateTime(System.currentTimeMillis())
            .artists(getList<Person?>(context, jsonObject, "artists", typeToken))
            .composers(getList<Person?>(context, jsonObject, "composers", typeToken))
            .lyricists(getList<Person?>(context, jsonObject, "lyrists", typeToken))
            .arrangers(getList<Person?>(context, jsonObject, "arrangers", typeToken))
            .producers(getList<Person?>(context, jsonObject, "producers", typeToken))
            .onAir(getString(jsonObject, "onAir"))
            .needRefresh(false)
            .mappedProductID(getString(jsonObject, "mappedProductId"))
            .build()
    }
}
