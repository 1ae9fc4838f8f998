/*
 * Maps one product JSON object to Content through Content.Builder, keyed by getRefType and
 * productId. Scalar fields come from getString, and the people lists are deserialized through the
 * Gson context as List<Person>. The image pair is normalised before building.
 */
package com.ralvolin.moov.base.parser.json

import android.text.TextUtils
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.ralvolin.moov.base.model.Content
import com.ralvolin.moov.base.model.Person
import java.lang.reflect.Type

class ContentDeserializer : BaseDeserializer<Content>() {

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Content {
        val data = json.asJsonObject
        var imageNormal = getString(data, "thumbnail")
        var imageLarge = getString(data, "albumCover")
        // TextUtils.isEmpty treats null and "" alike; for example, thumbnail "" with albumCover
        // "a.jpg" gives imageNormal "a.jpg" and imageLarge null, so the cover is not stored in
        // both slots.
        if (TextUtils.isEmpty(imageNormal)) { // without a thumbnail, albumCover is used as the normal image
            imageNormal = imageLarge
            imageLarge = null
        }
        return Content.Builder(getRefType(data), getString(data, "productId"))
            .title(getString(data, "name", "productTitle"))
            .albumId(getString(data, "albumId"))
            .albumTitle(getString(data, "albumTitle"))
            .imageNormal(imageNormal)
            .imageLarge(imageLarge)
            .duration(getIntFromString(data, "productLength", 0))
            .explicit(getString(data, "explicit"))
            .isOffair(false)
            .qualities(getString(data, "qualities"))
            .label(getString(data, "label"))
            .copyright(getString(data, "copyright"))
            .lyrics(getString(data, "lyric"))
            .rollingLyrics(getString(data, "rollingLyric"))
            .lyricSnap(getString(data, "lyricSnap"))
            .updateTime(System.currentTimeMillis())
            .artists(getList(context, data, "artists", object : TypeToken<List<Person>>() {}.type))
            .composers(getList(context, data, "composers", object : TypeToken<List<Person>>() {}.type))
            .lyricists(getList(context, data, "lyrists", object : TypeToken<List<Person>>() {}.type))
            .arrangers(getList(context, data, "arrangers", object : TypeToken<List<Person>>() {}.type))
            .producers(getList(context, data, "producers", object : TypeToken<List<Person>>() {}.type))
            .onAir(getString(data, "onAir"))
            .build()
    }
}
