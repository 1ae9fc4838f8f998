/*
 * Reads a JSON object into ResourcesSongs, keyed by each property name, with every value turned
 * into a ResourcesSong by the Gson deserialization context.
 */
package com.sytavio.shazamkit.internal.catalog.shazam.client.serialization

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.sytavio.shazamkit.internal.catalog.shazam.server.model.ResourcesSong
import com.sytavio.shazamkit.internal.catalog.shazam.server.model.ResourcesSongs
import java.lang.reflect.Type

internal class ResourceSongsTypeAdapter : JsonDeserializer<ResourcesSongs> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext,
    ): ResourcesSongs {
        // An empty object gives an empty map; a value of null breaks the cast to the non-null
        // ResourcesSong type.
        return ResourcesSongs(
            json
                .asJsonObject
                .entrySet()
                .associate { entry ->
                    entry.key to (context.deserialize(
                        entry.value,
                        ResourcesSong::class.java
                    ) as ResourcesSong)
                }
        )
    }
}
