/*
 * Builds a Profile from one of two JSON shapes: a wrapper whose dataObject object holds the
 * profile fields, or a flat object that carries them directly. In both shapes getRoot first fills
 * the profile from the top-level object. In the wrapped shape the dataObject fields follow, and a
 * profile found to have no content is rejected with ContentException. The flat shape reads a
 * shorter key set and takes its content list from items. isEnglish from the base class selects the
 * language-specific keys for titles, descriptions and badge names.
 */
package com.ralvolin.moov.base.parser.json

import android.graphics.Color
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.ralvolin.moov.base.model.Content
import com.ralvolin.moov.base.model.Module
import com.ralvolin.moov.base.model.Person
import com.ralvolin.moov.base.model.Profile
import java.lang.reflect.Type

class ProfileDeserializer(
    isEnglish: Boolean
) : BaseDeserializer<Profile>(isEnglish) {

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Profile {
        val data = json.asJsonObject
        val profile = Profile()
        getRoot(data, profile)

        // When dataObject exists but is not a JSON object, nothing beyond getRoot is read and no
        // content check runs.
        if (data.has("dataObject")) {
            val dataObject = data["dataObject"]
            if (dataObject.isJsonObject) {
                val dataObjectObject = dataObject.asJsonObject
                profile.refType = getString(dataObjectObject, "refType", "productType").orEmpty()
                // refValue is looked up under several candidate id keys.
                profile.refValue = getString(dataObjectObject, "refValue", "refId", "groupId", "profileId", "categoryId", "productId", "albumId", "artistId")
                try {
                    val titleName = if (isEnglish) "engTitle" else "chiTitle"
                    // The title array is used only if getRoot left title null. Index 0 is the
                    // title and index 1 the subtitle. A one-element array sets the title, and then
                    // the index error is caught and logged, leaving subtitle unset.
                    if (profile.title == null && dataObjectObject.has(titleName)) {
                        val titleList = Gson().fromJson(dataObjectObject[titleName], Array<String>::class.java)
                        profile.title = titleList[0]
                        profile.subtitle = titleList[1]
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                profile.badgeName = getString(dataObjectObject, if (isEnglish) "engBadgeName" else "chiBadgeName")
                profile.thumbnail = getImage(context, dataObjectObject, "thumbnail")
                profile.image = getImage(context, dataObjectObject, "images")
                profile.largeImage = getImage(context, dataObjectObject, "largeImages")
                // showShare must be "Y" and showLike must be "C" to be true; absent keys give
                // false.
                profile.isShowShare = getString(dataObjectObject, "showShare")?.let { it == "Y" } ?: false
                profile.isShowLike = getString(dataObjectObject, "showLike")?.let { it == "C" } ?: false
                profile.qualities = getString(dataObjectObject, "qualities")
                profile.modules = getList(context, dataObjectObject, "modules", object : TypeToken<List<Module>>() {}.type)
                profile.artists = getList(context, dataObjectObject, "artists", object : TypeToken<List<Person>>() {}.type)
                // Both colours use Color.BLACK as the fallback passed to getColor.
                profile.colorMaps.put("nameColor", getColor(dataObjectObject, "nameColor", Color.BLACK))
                profile.colorMaps.put("descColor", getColor(dataObjectObject, "descColor", Color.BLACK))
                profile.badgeImage = getImage(context, dataObjectObject, "badge")
                if (dataObjectObject.has("exclusive")) {
                    profile.isExclusive = dataObjectObject["exclusive"].asBoolean
                }
                if (dataObjectObject.has("tags")) {
                    // A tags value that Gson cannot read as a string array becomes an empty array,
                    // whereas a bad shareHashTags value below becomes null.
                    try {
                        profile.tags = Gson().fromJson(dataObjectObject["tags"], Array<String>::class.java)
                    } catch (e: Exception) {
                        profile.tags = arrayOf()
                    }
                }
                if (dataObjectObject.has("shareHashTags")) {
                    try {
                        profile.shareHashTags = Gson().fromJson(dataObjectObject["shareHashTags"], Array<String>::class.java)
                    } catch (e: Exception) {
                        profile.shareHashTags = null
                    }
                }
                if (dataObjectObject.has("shareUrl")) {
                    profile.shareUrl = getString(dataObjectObject, "shareUrl")
                }

                if (dataObjectObject.has("type")) {
                    profile.type = getString(dataObjectObject, "type")
                }

                if (dataObjectObject.has("author")) {
                    val authorElement = dataObjectObject["author"]
                    // A non-object author, such as a plain string, is ignored and the author
                    // fields stay unset.
                    if (authorElement.isJsonObject) {
                        val authorObject = authorElement.asJsonObject
                        profile.authorId = getString(authorObject, "refId")
                        profile.authorName = getString(authorObject, "name")
                        profile.authorImage = getImage(context, authorObject, "img")
                    }
                }

                // PRU and PRUP profiles count as empty when they have no modules, and other types
                // count as empty when isEmpty() is true. UPL and OUPL playlists are never
                // rejected: refType "PRU" with no modules throws, while "OUPL" with nothing
                // passes.
                val moduleContent = profile.refType == "PRU" || profile.refType == "PRUP"
                val playlistContent = profile.refType == "UPL" || profile.refType == "OUPL"
                if (((moduleContent && profile.modules.isEmpty()) || (!moduleContent && profile.isEmpty())) && !playlistContent) {
                    throw ContentException()  // profile without content is rejected
                }
            }
        } else {
            // The flat shape reads refType from one key only and lists profileId ahead of refValue
            // for the id. Its title is assigned without the null check used in the wrapped shape,
            // so it replaces whatever getRoot set.
            profile.refType = getString(data, "refType").orEmpty()
            profile.refValue = getString(data, "profileId", "refValue", "albumId", "categoryId", "artistId")
            profile.title = getString(data, if (isEnglish) "engName" else "chiName", "albumTitle", "artist")
            profile.subtitle = getString(data, if (isEnglish) "engDesc" else "chiDesc", "artist")
            profile.badgeName = getString(data, if (isEnglish) "engBadgeName" else "chiBadgeName")
            // getImage is called without a key name here, unlike the other image lookups.
            profile.thumbnail = getImage(context, data)
            profile.qualities = getString(data, "qualities")
            // Here content comes from items as a List<Content>, not from modules.
            profile.contents = getList(context, data, "items", object : TypeToken<List<Content>>() {}.type)
            profile.colorMaps.put("nameColor", getColor(data, "nameColor", Color.BLACK))
            profile.colorMaps.put("descColor", getColor(data, "descColor", Color.BLACK))
            profile.badgeImage = getImage(context, data, "badge")
            if (data.has("exclusive")) {
                profile.isExclusive = data["exclusive"].asBoolean
            }
            if (data.has("tags")) {
                try {
                    profile.tags = Gson().fromJson(data["tags"], Array<String>::class.java)
                } catch (e: Exception) {
                    profile.tags = arrayOf()
                }
            }
        }

        return profile
    }
}
