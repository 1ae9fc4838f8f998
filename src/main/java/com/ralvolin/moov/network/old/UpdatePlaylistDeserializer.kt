/*
 * Deserializes a playlist update response with Gson into a UserPlaylist, using BaseDeserializer
 * helpers. The root object goes to getRoot first, then the fields under dataObject are copied onto
 * the same playlist.
 */
package com.ralvolin.moov.network.old

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.ralvolin.moov.network.model.Content
import java.lang.reflect.Type

class UpdatePlaylistDeserializer :
    BaseDeserializer<UserPlaylist>() {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): UserPlaylist {
        val root = json.asJsonObject
        val playlist = UserPlaylist()
        getRoot(root, playlist)
        // Without an object-valued dataObject, the playlist comes back with only what getRoot set.
        if (root.has("dataObject")) {
            val dataElement = root["dataObject"]
            if (dataElement.isJsonObject) {
                val dataObject = dataElement.asJsonObject
                playlist.lastSyncDate = getString(dataObject, "lastSyncDate")
                playlist.refId = getString(dataObject, "refId")
                playlist.name = getString(dataObject, "name")
                playlist.desc = getString(dataObject, "desc")
                // Blocked and shared arrive as strings and are kept as received.
                playlist.blocked = getString(dataObject, "blocked")
                playlist.shared = getString(dataObject, "shared")
                playlist.playListImage = getString(dataObject, "playListImage")
                playlist.shareId = getString(dataObject, "shareId")
                // The anonymous TypeToken subclass keeps the List<Content> element type that
                // erasure would otherwise drop, so getList can hand context the full generic type.
                val type = object : TypeToken<List<Content>>() {}.type
                playlist.contents = getList(context, dataObject, "products", type)
            }
        }
        return playlist
    }
}
