/*
 * Parses one JSON string into a RawCustomCatalogEntry with Gson, choosing the entry kind from the
 * object's "type" member. A "signature" object becomes IdWithRawSignature: its id comes from "id"
 * and its bytes from base64-decoding the "data" string with the injected decoder. A "media" object
 * becomes IdWithMediaItem, with its "data" object read as a string-keyed map for MediaItem. Any
 * other type yields null.
 */
package com.sytavio.shazamkit.internal.catalog.custom.mapper

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.sytavio.shazamkit.MediaItem
import com.sytavio.shazamkit.internal.catalog.custom.model.Id
import com.sytavio.shazamkit.internal.catalog.custom.model.IdWithMediaItem
import com.sytavio.shazamkit.internal.catalog.custom.model.IdWithRawSignature
import com.sytavio.shazamkit.internal.catalog.custom.model.RawCustomCatalogEntry
import com.sytavio.shazamkit.internal.catalog.custom.model.RawSignature
import com.sytavio.shazamkit.internal.extensions.getStringMember
import java.lang.reflect.Type

/**
 * decodeBase64 reaches only RawSignatureDeserializer, so the caller chooses the base64
 * implementation.
 */
internal class StringToRawCustomCatalogEntryMapper(
    decodeBase64: (String) -> ByteArray
) : (String) -> RawCustomCatalogEntry? {

    /**
     * The Gson instance and its adapters are built once per mapper and reused by every invoke
     * call.
     */
    private val gson: Gson = GsonBuilder()
        .registerTypeHierarchyAdapter(RawCustomCatalogEntry::class.java, RawCustomCatalogEntryDeserializer())
        .registerTypeHierarchyAdapter(IdWithMediaItem::class.java, IdWithMediaItemDeserializer())
        .registerTypeHierarchyAdapter(IdWithRawSignature::class.java, IdWithRawSignatureDeserializer())
        .registerTypeHierarchyAdapter(MediaItem::class.java, MediaItemDeserializer())
        .registerTypeHierarchyAdapter(RawSignature::class.java, RawSignatureDeserializer(decodeBase64))
        .create()

    /**
     * Malformed JSON makes Gson throw rather than return null. A null result comes from an
     * unrecognised "type" value.
     */
    override fun invoke(jsonString: String): RawCustomCatalogEntry? =
        gson.fromJson(jsonString, RawCustomCatalogEntry::class.java)

    class RawCustomCatalogEntryDeserializer : JsonDeserializer<RawCustomCatalogEntry?> {
        override fun deserialize(
            json: JsonElement,
            typeOfT: Type,
            context: JsonDeserializationContext
        ): RawCustomCatalogEntry? {
            // For example, {"type":"media","id":"a","data":{...}} becomes IdWithMediaItem. Any
            // other value, including whatever getStringMember returns for an absent member, falls
            // to null.
            return when (json.getStringMember("type")) {
                "signature" -> context.deserialize(json, IdWithRawSignature::class.java)
                "media" -> context.deserialize(json, IdWithMediaItem::class.java)
                else -> null
            }
        }
    }

    class IdWithRawSignatureDeserializer : JsonDeserializer<IdWithRawSignature> {
        override fun deserialize(
            json: JsonElement,
            typeOfT: Type,
            context: JsonDeserializationContext
        ): IdWithRawSignature {
            // The same JSON object feeds both deserializations. Id reads "id" through its
            // SerializedName, and RawSignatureDeserializer reads "data".
            return IdWithRawSignature(
                id = context.deserialize(json, Id::class.java),
                rawSignature = context.deserialize(json, RawSignature::class.java)
            )
        }
    }

    class RawSignatureDeserializer(
        private val decodeBase64: (String) -> ByteArray
    ) : JsonDeserializer<RawSignature> {
        override fun deserialize(
            json: JsonElement,
            typeOfT: Type,
            context: JsonDeserializationContext
        ): RawSignature {
            // The decoded bytes, not the base64 text, are stored. asJsonObject throws if the
            // element is not a JSON object.
            val data = context.deserialize<String>(json.asJsonObject["data"], String::class.java)
            return RawSignature(decodeBase64(data))
        }
    }

    class IdWithMediaItemDeserializer : JsonDeserializer<IdWithMediaItem> {
        override fun deserialize(
            json: JsonElement,
            typeOfT: Type,
            context: JsonDeserializationContext
        ): IdWithMediaItem {
            // Here "data" is a nested object handed to MediaItemDeserializer, while the id still
            // comes from the outer object.
            return IdWithMediaItem(
                id = context.deserialize(json, Id::class.java),
                mediaItem = context.deserialize(json.asJsonObject["data"], MediaItem::class.java)
            )
        }
    }

    class MediaItemDeserializer : JsonDeserializer<MediaItem> {
        /**
         * The TypeToken keeps the generic Map<String, Any> type, which a plain class literal would
         * lose to erasure. With Gson's default handling, JSON numbers in the map become Double.
         */
        val stringToAny: Type = object : TypeToken<Map<String, Any>>() {}.type

        override fun deserialize(
            json: JsonElement,
            typeOfT: Type,
            context: JsonDeserializationContext
        ): MediaItem =
            MediaItem(data = context.deserialize(json.asJsonObject, stringToAny))
    }
}
