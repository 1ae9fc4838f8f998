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
        // Fills the fields read by getRoot before the payload fields below.
        getRoot(root, playlist)
        // A missing or non-object "dataObject" yields a playlist with only those root fields set.
        if (root.has("dataObject")) {
            val el = root["dataObject"]
            if (el.isJsonObject) {
                val o = el.asJsonObject
                playlist.lastSyncDate = getString(o, "lastSyncDate")
                playlist.refId = getString(o, "refId")
                playlist.name = getString(o, "name")
                playlist.desc = getString(o, "desc")
                // Blocked and shared arrive as strings and are kept as received.
                playlist.blocked = getString(o, "blocked")
                playlist.shared = getString(o, "shared")
                playlist.playListImage = getString(o, "playListImage")
                playlist.shareId = getString(o, "shareId")
                // An anonymous TypeToken keeps the List<Content> element type that erasure would
                // otherwise lose.
                val type = object : TypeToken<List<Content>>() {}.type
                playlist.contents = getList(context, o, "products", type)
            }
        }
        return playlist
    }
}
