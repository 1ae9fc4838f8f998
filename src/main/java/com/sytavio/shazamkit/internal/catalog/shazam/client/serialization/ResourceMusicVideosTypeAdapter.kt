/*
 * Gson deserializer for ResourcesMusicVideos that reads a JSON object into a map from property
 * name to ResourcesMusicVideo, decoding each value through the context Gson supplies.
 */
package com.sytavio.shazamkit.internal.catalog.shazam.client.serialization

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.sytavio.shazamkit.internal.catalog.shazam.server.model.ResourcesMusicVideo
import com.sytavio.shazamkit.internal.catalog.shazam.server.model.ResourcesMusicVideos
import java.lang.reflect.Type

internal class ResourceMusicVideosTypeAdapter :
    JsonDeserializer<ResourcesMusicVideos> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext,
    ): ResourcesMusicVideos {
        // associate keeps the object's entry order; non-object input makes asJsonObject throw, and
        // a JSON null value fails the non-null cast.
        return ResourcesMusicVideos(
            json
                .asJsonObject
                .entrySet()
                .associate { entry ->
                    entry.key to (context.deserialize(
                        entry.value,
                        ResourcesMusicVideo::class.java
                    ) as ResourcesMusicVideo)
                }
        )
    }
}
