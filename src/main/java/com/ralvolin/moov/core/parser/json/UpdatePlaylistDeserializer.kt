package com.ralvolin.moov.core.parser.json

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.ralvolin.moov.core.models.Content
import com.ralvolin.moov.sync.UserPlaylist
import java.lang.reflect.Type

/**
 * Maps a playlist-update response into a UserPlaylist; the playlist fields are read from the
 * nested "dataObject", not the top level.
 */
class UpdatePlaylistDeserializer : BaseDeserializer<UserPlaylist>() {

    @Throws(JsonParseException::class)
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): UserPlaylist {
        val obj = json.asJsonObject

        val root = UserPlaylist()
        getRoot(obj, root)
        // When "dataObject" is absent or not an object, the result carries only what getRoot
        // filled in, with every playlist field left null.
        if (obj.has("dataObject")) {
            val e = obj.get("dataObject")
            if (e.isJsonObject) {
                val `object` = e.asJsonObject
                root.lastSyncDate = getString(`object`, "lastSyncDate")
                root.refId = getString(`object`, "refId")
                root.name = getString(`object`, "name")
                root.desc = getString(`object`, "desc")
                root.blocked = getString(`object`, "blocked")
                root.shared = getString(`object`, "shared")
                root.playListImage = getString(`object`, "playListImage")
                root.shareId = getString(`object`, "shareId")
                // The TypeToken keeps the element type Content, which a plain List class would
                // lose to erasure.
                root.contents = getList(context, `object`, "products", object : TypeToken<List<Content>>() {}.type)
            }
        }
        return root
    }
}
