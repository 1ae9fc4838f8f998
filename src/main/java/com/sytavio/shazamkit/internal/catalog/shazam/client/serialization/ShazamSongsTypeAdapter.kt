/*
 * Gson calls this deserializer for ShazamSongs, which pairs each JSON property name with its value
 * decoded as a ShazamSong.
 */
package com.sytavio.shazamkit.internal.catalog.shazam.client.serialization

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.sytavio.shazamkit.internal.catalog.shazam.server.model.ShazamSong
import com.sytavio.shazamkit.internal.catalog.shazam.server.model.ShazamSongs
import java.lang.reflect.Type

internal class ShazamSongsTypeAdapter : JsonDeserializer<ShazamSongs> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext,
    ): ShazamSongs {
        // Decoding each value through context, not by hand, lets any adapter Gson has for
        // ShazamSong apply; the input must be a JSON object or asJsonObject throws.
        return ShazamSongs(
            json
                .asJsonObject
                .entrySet()
                .associate { entry ->
                    entry.key to (context.deserialize(
                        entry.value,
                        ShazamSong::class.java
                    ) as ShazamSong)
                }
        )
    }
}
