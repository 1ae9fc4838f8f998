/*
 * Builds a UserPlaylist from a Gson JSON tree. deserialize first passes the whole object to the
 * inherited getRoot, then reads the playlist fields from a nested "dataObject". String fields go
 * through getString, and the "products" array goes through getList with a List<Content> type.
 */
package com.ralvolin.moov.core.parser.json

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.ralvolin.moov.core.models.Content
import com.ralvolin.moov.sync.UserPlaylist
import java.lang.reflect.Type

class UpdatePlaylistDeserializer : BaseDeserializer<UserPlaylist>() {

    @Throws(JsonParseException::class)
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): UserPlaylist {
        // Gson throws IllegalStateException here if the element is not a JSON object.
        val jsonObject = json.asJsonObject

        val root = UserPlaylist()
        getRoot(jsonObject, root)
        // If "dataObject" is missing, or is not an object, the playlist fields stay null and only
        // the root fields are filled.
        if (jsonObject.has("dataObject")) {
            val dataElement = jsonObject.get("dataObject")
            if (dataElement.isJsonObject) {
                val dataObject = dataElement.asJsonObject
                root.lastSyncDate = getString(dataObject, "lastSyncDate")
                root.refId = getString(dataObject, "refId")
                root.name = getString(dataObject, "name")
                root.desc = getString(dataObject, "desc")
                root.blocked = getString(dataObject, "blocked")
                root.shared = getString(dataObject, "shared")
                root.playListImage = getString(dataObject, "playListImage")
                root.shareId = getString(dataObject, "shareId")
                // The anonymous TypeToken subclass keeps the generic argument at runtime, so the
                // list elements are read as Content.
                root.contents = getList(context, dataObject, "products", object : TypeToken<List<Content>>() {}.type)
            }
        }
        return root
    }
}
