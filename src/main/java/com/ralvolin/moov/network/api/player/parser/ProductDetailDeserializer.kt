/*
 * Turns a product-detail JSON reply into a ProductDetail by mapping the fields under dataObject
 * onto a Content and keeping the whole reply as text. Missing optional text becomes an empty
 * string or null, and person lists that are absent or not arrays become empty. A missing
 * productType, productId or productTitle, or a null context, throws.
 */
package com.ralvolin.moov.network.api.player.parser

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.ralvolin.moov.network.api.player.ProductDetail
import com.ralvolin.moov.network.model.Content
import hk.norrezo.core.common.ext.int
import hk.norrezo.core.common.ext.list
import hk.norrezo.core.common.ext.string
import hk.norrezo.core.model.Person
import java.lang.reflect.Type

class ProductDetailDeserializer : JsonDeserializer<ProductDetail> {

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): ProductDetail =
        with(requireNotNull(json)) {
            ProductDetail(
                resultCode = asJsonObject.int("resultCode", 99),
                content = with(asJsonObject.getAsJsonObject("dataObject")) {
                    Content(
                        // "AUDIO", "OTHERS", "INTERVIEW", "KARAOKE", "MV", "LIVE", "VIDEO"
                        refType = when (val productType = string("productType")) {
                            "AUDIO" -> "ADO"
                            "OTHERS", "INTERVIEW", "KARAOKE", "MV", "LIVE", "VIDEO" -> "VDO"
                            else -> productType!!
                        },
                        refValue = string("productId")!!,
                        title = string("productTitle")!!,
                        albumId = string("albumId") ?: "",
                        albumTitle = string("albumTitle") ?: "",
                        imageNormal = string("thumbnail") ?: "",
                        imageLarge = string("albumCover") ?: "",
                        duration = int("productLength", 0),
                        qualities = string("qualities") ?: "",
                        isExplicit = string("explicit") == "1",
                        isOffair = string("onAir") == "N",
                        isSupportLyricSnap = string("lyricSnap") == "1",
                        false,
                        mappedProductID = string("mappedProductId"),
                        artists = get("artists").listPerson(),
                        composers = get("composers").listPerson(),
                        lyricists = get("lyrists").listPerson(),
                        arrangers = get("arrangers").listPerson(),
                        producers = get("producers").listPerson(),
                        label = string("label"),
                        copyright = string("copyright"),
                        lyrics = string("lyric"),
                        rollingLyrics = string("rollingLyric"),
                        badges = list<String>(context!!, "badgeIdList", object : TypeToken<List<String>>() {}.type)?.toTypedArray() ?: emptyArray()
                    )
                },
                json = toString()
            )
        }

    /**
     * Builds one Person per array element from its name and refId, each defaulting to an empty
     * string; a value that is not an array makes require throw, and any exception here yields an
     * empty list.
     */
    private fun JsonElement.listPerson() = try {
        require(isJsonArray)
        asJsonArray.map { element ->
            Person(
                element.string("name") ?: "",
                element.string("refId") ?: "",
                ""
            )
        }
    } catch (e: Exception) {
        emptyList()
    }

}
