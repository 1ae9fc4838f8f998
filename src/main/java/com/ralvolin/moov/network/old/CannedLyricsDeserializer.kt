/*
 * Turns a JSON response into a CannedLyric by first passing it to getRoot, then reading each
 * element of the dataObject array into an entry. Elements are parsed one at a time inside their
 * own try, so a bad element is dropped without losing the others.
 */
package com.ralvolin.moov.network.old

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonSyntaxException
import com.ralvolin.moov.network.model.Content

import java.lang.reflect.Type

class CannedLyricsDeserializer : BaseDeserializer<CannedLyric>() {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): CannedLyric {
        val jsonObject = json.asJsonObject
        val cannedLyric = CannedLyric()
        getRoot(jsonObject, cannedLyric)
        val data = mutableListOf<CannedLyric.Data>()
        // If dataObject is missing or is not an array, data ends up as an empty list rather than
        // staying uninitialised.
        jsonObject.has("dataObject").takeIf { it }?.let {
            val dataArray = jsonObject.get("dataObject")
            if (dataArray.isJsonArray) {
                for (jsonElement in jsonObject.getAsJsonArray("dataObject")) {
                    try {
                        val lyricedId = getString(jsonElement.asJsonObject, "lyricArtId")
                        val lyricArtImageUrl =
                            getString(jsonElement.asJsonObject, "lyricArtImageUrl")
                        // productSummary is parsed through the Gson context, and a syntax error
                        // gives null here.
                        val content = try {
                            context.deserialize<Content>(
                                jsonElement.asJsonObject.get("productSummary"),
                                Content::class.java
                            )
                        } catch (e: JsonSyntaxException) {
                            null
                        }
                        // Any null among the three values makes the non-null assertion throw, and
                        // the catch below turns that into a skipped entry.
                        data.add(
                            CannedLyric.Data(
                                lyricedId!!,
                                lyricArtImageUrl!!,
                                content!!
                            )
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
        cannedLyric.data = data
        return cannedLyric
    }
}
