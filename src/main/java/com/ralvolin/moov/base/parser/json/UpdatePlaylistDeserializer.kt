/*
 * Builds a UserPlaylist from a playlist-update response. Root fields are read with getRoot, and
 * then, only when "dataObject" is a JSON object, its string fields are copied onto the playlist
 * and its "products" array is read into contents through the deserialization context.
 */
package com.ralvolin.moov.base.parser.json

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.ralvolin.moov.base.model.Content
import com.ralvolin.moov.base.model.UserPlaylist
import java.lang.reflect.Type

class UpdatePlaylistDeserializer : BaseDeserializer<UserPlaylist>() {

    @Throws(JsonParseException::class)
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): UserPlaylist {
        val jsonObject = json.asJsonObject

        val playlist = UserPlaylist()

        // getRoot runs before dataObject is checked, so it is applied even when dataObject is
        // missing.
        getRoot(jsonObject, playlist)

        if (jsonObject.has("dataObject")) {
            val dataObject = jsonObject.get("dataObject")
            // A dataObject that is not a JSON object is skipped, leaving every playlist field as
            // UserPlaylist() created it.
            if (dataObject.isJsonObject) {
                val jsonDataObject = dataObject.asJsonObject
                playlist.lastSyncDate = getString(jsonDataObject, "lastSyncDate")
                playlist.refId = getString(jsonDataObject, "refId")
                playlist.name = getString(jsonDataObject, "name")
                playlist.desc = getString(jsonDataObject, "desc")
                playlist.blocked = getString(jsonDataObject, "blocked")
                playlist.shared = getString(jsonDataObject, "shared")
                playlist.playListImage = getString(jsonDataObject, "playListImage")
                playlist.shareId = getString(jsonDataObject, "shareId")
                // The anonymous TypeToken subclass keeps the generic element type Content
                // available at runtime, so the list elements are read as Content and not as
                // untyped maps.
                playlist.contents = (getList<Content>(context, jsonDataObject, "products", object : TypeToken<List<Content>>() {

                }.type))
            }
        }

        return playlist
    }

}
