/*
 * Decodes a canned-lyric JSON payload into CannedLyricResponse. Gson hands the payload to
 * Deserializer, which checks the result code and turns each dataObject entry into a CannedLyric
 * wrapping a Product.Audio built from that entry's productSummary. Entries that fail to build are
 * dropped, and the raw JSON text is kept next to the parsed list.
 */
package hk.norrezo.core.api.model

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import hk.norrezo.core.api.album
import hk.norrezo.core.api.artists
import hk.norrezo.core.api.duration
import hk.norrezo.core.api.explicit
import hk.norrezo.core.api.offair
import hk.norrezo.core.common.ext.int
import hk.norrezo.core.common.ext.string
import hk.norrezo.core.model.Product
import hk.norrezo.core.model.library.lyricsnap.CannedLyric
import hk.norrezo.core.model.library.lyricsnap.CannedLyrics
import java.lang.reflect.Type

data class CannedLyricResponse(
    val resultCode: Int,
    val json: String,
    val data: CannedLyrics
) {
    class Deserializer : JsonDeserializer<CannedLyricResponse> {
        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ): CannedLyricResponse {
            requireNotNull(json)
            val rc = json.int("resultCode", 99)
            // Unless the code is 0, require throws IllegalArgumentException and the whole parse
            // fails, not just one entry.
            require(rc == 0)

            // dataObject must be an array, and each element is mapped on its own; an empty array
            // gives an empty CannedLyrics.
            val data = json.asJsonObject
                .get("dataObject")
                .asJsonArray
                .mapNotNull {
                    // Any exception for one entry, such as a null lyricArtId, lyricArtImageUrl,
                    // productId or productTitle hitting !!, is printed and yields null, so
                    // mapNotNull skips only that entry.
                    try {
                        val pdt = it.asJsonObject.get("productSummary")
                        CannedLyric(
                            id = it.string("lyricArtId")!!,
                            image = it.string("lyricArtImageUrl")!!,
                            product = Product.Audio(
                                id = pdt.string("productId")!!,
                                thumbnail = pdt.string("albumCover"),
                                title = pdt.string("productTitle")!!,
                                artists = pdt.artists(),
                                album = pdt.album("PAB"),
                                qualities = pdt.string("qualities"),
                                isExplicit = pdt.explicit(),
                                isOffair = pdt.offair(),
                                duration = pdt.duration(),
                            )
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                }

            // json stores the whole payload re-serialized as text.
            return CannedLyricResponse(
                resultCode = rc,
                json = json.toString(),
                data = CannedLyrics(data)
            )
        }
    }
}
