/*
 * Turns a product-detail JSON reply into a ProductDetail wrapped in ProductResponse. The
 * Deserializer reads the nested dataObject, builds a Video or Audio Product from its productType,
 * and then fills the credits, lyrics and badges from the same object. The product property only
 * exposes the product held in detail. Missing optional strings become empty strings, while a
 * missing productId or productTitle throws.
 */
package hk.norrezo.core.api.model

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken

import hk.norrezo.core.api.album
import hk.norrezo.core.api.artists
import hk.norrezo.core.api.duration
import hk.norrezo.core.api.explicit
import hk.norrezo.core.api.offair
import hk.norrezo.core.common.ext.list
import hk.norrezo.core.common.ext.string
import hk.norrezo.core.model.Person
import hk.norrezo.core.model.Product
import hk.norrezo.core.model.ProductDetail

import java.lang.reflect.Type

data class ProductResponse(val detail: ProductDetail) {
    val product: Product
        get() = detail.product

    class Deserializer : JsonDeserializer<ProductResponse> {
        /**
         * Maps each array entry to a Person from its name and refId, leaving the third field
         * blank. A non-array element, or any single failing entry, is caught and gives an empty
         * list for the whole credit group.
         */
        private fun JsonElement.persons(): List<Person> {
            return try {
                require(isJsonArray)
                asJsonArray.map {
                    Person(it.string("name") ?: "", it.string("refId") ?: "", "")
                }
            } catch (e: Exception) {
                emptyList()
            }
        }

        override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): ProductResponse {
            // Throws if json is null or is not an object; everything below reads from this nested
            // object.
            val dataObject = json!!.asJsonObject.getAsJsonObject("dataObject")
            // The six video-like types build a Video using the PCO album key. Any other value,
            // including a missing productType, builds an Audio using PAB and also reads qualities.
            val product = when (dataObject.string("productType")) {
                "MV",
                "OTHERS",
                "INTERVIEW",
                "KARAOKE",
                "LIVE",
                "VIDEO",
                -> Product.Video(
                    id = dataObject.string("productId")!!,
                    thumbnail = dataObject.string("albumCover"),
                    title = dataObject.string("productTitle")!!,
                    artists = dataObject.artists(),
                    album = dataObject.album("PCO"),
                    isExplicit = dataObject.explicit(),
                    isOffair = dataObject.offair(),
                    duration = dataObject.duration(),
                )
                else -> Product.Audio(
                    id = dataObject.string("productId")!!,
                    thumbnail = dataObject.string("albumCover"),
                    title = dataObject.string("productTitle")!!,
                    artists = dataObject.artists(),
                    album = dataObject.album("PAB"),
                    isExplicit = dataObject.explicit(),
                    isOffair = dataObject.offair(),
                    duration = dataObject.duration(),
                    qualities = dataObject.string("qualities")
                )
            }
            // json keeps the whole reply text, not just dataObject. supportLyricSnap is true only
            // for the exact string "1". badges needs a non-null context, and falls back to empty
            // when the list is absent.
            val detail = ProductDetail(
                json = json.toString(),
                product = product,
                albumCover = dataObject.string("albumCover"),
                mappedId = dataObject.string("mappedProductId") ?: "",
                isrc = dataObject.string("isrc") ?: "",
                composer = dataObject.get("composers").persons(),
                lyricist = dataObject.get("lyrists").persons(),
                arranger = dataObject.get("arrangers").persons(),
                producer = dataObject.get("producers").persons(),
                label = dataObject.string("label") ?: "",
                copyright = dataObject.string("copyright") ?: "",
                lyrics = dataObject.string("lyric") ?: "",
                rollingLyrics = dataObject.string("rollingLyric") ?: "",
                supportLyricSnap = dataObject.string("lyricSnap") == "1",
                badges = dataObject.list(context!!, "badgeIdList", object : TypeToken<List<String>>() {}.type) ?: emptyList(),
            )
            return ProductResponse(detail)
        }
    }
}
