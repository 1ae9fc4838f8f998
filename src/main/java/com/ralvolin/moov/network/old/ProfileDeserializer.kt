/*
 * Builds a Profile from a JSON element in one of two layouts. After getRoot has been given the
 * root and the new Profile, a root holding dataObject is read from that nested object, and any
 * other root is read as a flat record with its own key names. Both branches pick Chinese or
 * English keys by isEnglish and read fields through the inherited helpers getString, getImage,
 * getList and getIntFromString, mostly replacing a missing value with an empty string. Parse
 * errors in array fields are caught per field, so one malformed field leaves the rest of the
 * Profile filled.
 */
package com.ralvolin.moov.network.old

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.ralvolin.moov.network.model.Content
import com.ralvolin.moov.network.model.Module
import com.ralvolin.moov.network.model.Profile

import hk.norrezo.core.common.ext.list
import hk.norrezo.core.model.Person

import java.lang.reflect.Type

class ProfileDeserializer(isEnglish: Boolean) : BaseDeserializer<Profile>(isEnglish) {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): Profile {
        val root = json.asJsonObject
        val profile = Profile()
        getRoot(root, profile)
        if (root.has("dataObject")) {
            val data = root["dataObject"]
            // When dataObject is present but not an object, nothing beyond what getRoot set is
            // filled in.
            if (data.isJsonObject) {
                val dataObject = data.asJsonObject
                val refType = getString(dataObject, "refType", "productType")
                // refType and refValue are only overwritten when found, so any value already on
                // the profile stays. Each lookup passes several candidate keys.
                if (refType != null) {
                    profile.refType = refType
                }
                val refValue = getString(
                    dataObject, "refValue", "refId", "groupId", "profileId",
                    "categoryId", "productId", "albumId", "artistId"
                )
                if (refValue != null) {
                    profile.refValue = refValue
                }
                // The localized title is a string array: element 0 is the title and element 1 the
                // subtitle. For ["A"], title becomes A and the read of element 1 throws, which is
                // caught, so subtitle keeps its earlier value.
                try {
                    val key = if (isEnglish) "engTitle" else "chiTitle"
                    if (dataObject.has(key)) {
                        val value = dataObject[key]
                        val title = Gson().fromJson(
                            value,
                            Array<String>::class.java
                        )
                        profile.title = title[0]
                        profile.subtitle = title[1]
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                val badgeName =
                    getString(dataObject, if (isEnglish) "engBadgeName" else "chiBadgeName")
                profile.badgeName = badgeName ?: ""
                val thumbnailUrl = getImage(context, dataObject, "thumbnail")
                profile.thumbnail = thumbnailUrl ?: ""
                val imageUrl = getImage(context, dataObject, "images")
                profile.image = imageUrl ?: ""
                val imageLarge =
                    getImage(context, dataObject, "largeImages")
                profile.imageLarge = imageLarge ?: ""
                val quality = getString(dataObject, "qualities")
                profile.qualities = quality ?: ""
                // Anonymous TypeToken subclasses keep the generic element type, which getList
                // needs to build a List of Module or Person.
                val moduleType = object : TypeToken<List<Module?>?>() {}.type
                profile.modules = getList(
                    context,
                    dataObject,
                    "modules",
                    moduleType
                )
                val personListType = object : TypeToken<List<Person?>?>() {}.type
                profile.artists = getList(
                    context, dataObject,
                    "artists", personListType
                )
                val badge = getImage(context, dataObject, "badge")
                profile.badgeImage = badge ?: ""
                // exclusive is read only when the key exists; otherwise isExclusive is left as it
                // was.
                if (dataObject.has("exclusive")) {
                    val exclusive = dataObject["exclusive"]
                    profile.isExclusive = exclusive.asBoolean
                }
                // An exception while reading tags yields an empty array, whereas one while reading
                // shareHashTags yields null.
                try {
                    profile.tags = Gson().fromJson(
                        dataObject["tags"],
                        Array<String>::class.java
                    )
                } catch (e: Exception) {
                    profile.tags = emptyArray()
                }
                try {
                    profile.shareHashTags = Gson().fromJson(
                        dataObject["shareHashTags"],
                        Array<String>::class.java
                    )
                } catch (e: Exception) {
                    profile.shareHashTags = null
                }
                val shareUrl = getString(dataObject, "shareUrl")
                profile.shareUrl = shareUrl ?: ""
                val type = getString(dataObject, "type")
                profile.type = type ?: ""
                // Album length and track count fall back to 0. albumLabel comes from cnote and,
                // unlike the fields around it, gets no empty-string fallback.
                profile.albumLength = getIntFromString(dataObject, "albumLength", 0)
                profile.albumTrack = getIntFromString(dataObject, "albumTrack", 0)
                profile.albumLabel = getString(dataObject, "cnote")
                // Author fields are set only when author is a JSON object; otherwise they keep
                // their earlier values.
                if (dataObject.has("author")) {
                    val author = dataObject["author"]
                    if (author.isJsonObject) {
                        val authorObject = author.asJsonObject
                        val authorId = getString(authorObject, "refId")
                        profile.authorId = authorId ?: ""
                        val authorName = getString(authorObject, "name")
                        profile.authorName = authorName ?: ""
                        val authorImage = getImage(context, authorObject, "img")
                        profile.authorImage = authorImage ?: ""
                    }
                }
                try {
                    // badgeIdList is read with the list extension from the core library and stored
                    // as an array. Errors are printed, and badges then stays unchanged.
                    if (dataObject.has("badgeIdList")) {
                        val token = object : TypeToken<List<String?>?>() {}.type
                        val list =
                            dataObject.list<String>(context, "badgeIdList", token)
                        profile.badges = list?.toTypedArray()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } else {
            // In the flat layout refType and refValue fall back to an empty string, and title and
            // subtitle share the artist key as a candidate.
            val refType = getString(root, "refType")
            profile.refType = refType ?: ""
            val refValue = getString(
                root, "profileId", "refValue", "albumId",
                "categoryId", "artistId"
            )
            profile.refValue = refValue ?: ""
            val title = getString(
                root, if (isEnglish) "engName" else "chiName",
                "albumTitle", "artist"
            )
            profile.title = title ?: ""
            val subtitle = getString(
                root, if (isEnglish) "engDesc" else "chiDesc",
                "artist"
            )
            profile.subtitle = subtitle ?: ""
            val badgeName =
                getString(root, if (isEnglish) "engBadgeName" else "chiBadgeName")
            profile.badgeName = badgeName ?: ""
            // The thumbnail lookup passes no key name, unlike every other getImage call here.
            val thumbnail = getImage(context, root)
            profile.thumbnail = thumbnail ?: ""
            val quality = getString(root, "qualities")
            profile.qualities = quality ?: ""
            val token = object : TypeToken<List<Content?>?>() {}.type
            // The flat layout fills contents from items as Content entries instead of the modules
            // and artists lists of the nested layout.
            profile.contents = getList(context, root, "items", token)
            val badge = getImage(context, root, "badge")
            profile.badgeImage = badge ?: ""
            if (root.has("exclusive")) {
                val exclusive = root["exclusive"]
                profile.isExclusive = exclusive.asBoolean
            }
            // tags is touched only when the key exists; a parse error then sets an empty array.
            if (root.has("tags")) {
                try {
                    profile.tags = Gson().fromJson(
                        root["tags"],
                        Array<String>::class.java
                    )
                } catch (e: Exception) {
                    profile.tags = emptyArray()
                }
            }
        }

        return profile
    }
}
