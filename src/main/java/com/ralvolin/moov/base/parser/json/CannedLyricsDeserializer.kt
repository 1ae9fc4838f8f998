/*
 * Builds a CannedLyric from a response whose dataObject array holds lyric-art entries. getRoot
 * fills the shared root fields first. Each array element then becomes one CannedLyric.Data, with
 * its productSummary deserialized as Content through the Gson context.
 */
package com.ralvolin.moov.base.parser.json

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonSyntaxException
import com.ralvolin.moov.base.model.CannedLyric
import com.ralvolin.moov.base.model.Content
import java.lang.reflect.Type

class CannedLyricsDeserializer : BaseDeserializer<CannedLyric>() {

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): CannedLyric {
        val responseEntity = json.asJsonObject

        val data = CannedLyric()
        getRoot(responseEntity, data)

        val dataList = mutableListOf<CannedLyric.Data>()
        // A missing dataObject, or one that is not an array, gives an empty list rather than null.
        if (responseEntity.has("dataObject")) {
            val dataObject = responseEntity["dataObject"]
            if (dataObject.isJsonArray) {
                for (element in responseEntity.getAsJsonArray("dataObject")) {
                    try {
                        val lyricArtId = getString(element.asJsonObject, "lyricArtId")
                        val lyricArtImageUrl = getString(element.asJsonObject, "lyricArtImageUrl")
                        var product: Content? = null
                        // A syntax error here leaves product null, so the entry is dropped below.
                        try {
                            product = context.deserialize(element.asJsonObject["productSummary"], Content::class.java)
                        } catch (e: JsonSyntaxException) {
                        }

                        // An entry lacking lyricArtId, lyricArtImageUrl or a product throws here,
                        // is logged by the catch and is skipped, so the list keeps only complete
                        // entries.
                        dataList.add(
                            CannedLyric.Data(
                                lyricArtId = lyricArtId ?: throw NullPointerException(),
                                lyricArtImageUrl = lyricArtImageUrl ?: throw NullPointerException(),
                                content = product ?: throw NullPointerException()
                            )
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
        data.data = dataList
        return data
    }
}
