/*
 * Turns a search response JSON into a Search object, filling one result group per category.
 * SearchDeserializer first calls getRoot on the whole object, then reads the "dataObject" child in
 * one of two ways chosen by mType. Artist, album and playlist groups go through
 * deserializeProfile; product, lyric and video groups go through deserializeContent. Each of these
 * builds its own Gson with an inner deserializer bound to the category string, and keeps the
 * primary results unless they are empty. The inner deserializers map each category's field names
 * onto Profile or Content.
 */
package com.ralvolin.moov.network.old

import android.text.TextUtils
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.ralvolin.moov.network.model.Content
import com.ralvolin.moov.network.model.Profile
import hk.norrezo.core.common.ext.list
import hk.norrezo.core.common.ext.string
import hk.norrezo.core.model.Person
import java.lang.reflect.Type

/**
 * mType picks the payload shape. When it is empty, dataObject holds several categories under their
 * own keys. When it is set, dataObject is itself the single category named by mType.
 */
class SearchDeserializer(private val mType: String) : BaseDeserializer<Search>() {

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Search {
        val dataObject = json.asJsonObject
        val search = Search()
        // getRoot runs before any category parsing, so it applies even when dataObject is missing
        // or is not a JSON object; in those cases every group is left unset.
        getRoot(dataObject, search)
        if (dataObject.has("dataObject")) {
            val element = dataObject["dataObject"]
            if (element.isJsonObject) {
                val dataObjectChild = element.asJsonObject
                // Combined search: each category key is optional, and a missing key leaves that
                // group unset. The JSON keys are plural except "playlist". The strings passed on
                // ("artist", "album", "playlist", "products", "lyrics", "videos") are the ones the
                // inner deserializers switch on.
                if (TextUtils.isEmpty(mType)) {
                    if (dataObjectChild.has("artists")) {
                        val contents = dataObjectChild["artists"].asJsonObject
                        search.artists = deserializeProfile(contents, "artist")
                    }
                    if (dataObjectChild.has("albums")) {
                        val contents = dataObjectChild["albums"].asJsonObject
                        search.albums = deserializeProfile(contents, "album")
                    }
                    if (dataObjectChild.has("playlist")) {
                        val contents = dataObjectChild["playlist"].asJsonObject
                        search.playlist = deserializeProfile(contents, "playlist")
                    }
                    if (dataObjectChild.has("products")) {
                        val contents = dataObjectChild["products"].asJsonObject
                        search.products = deserializeContent(contents, "products")
                    }
                    if (dataObjectChild.has("lyrics")) {
                        val contents = dataObjectChild["lyrics"].asJsonObject
                        search.lyrics = deserializeContent(contents, "lyrics")
                    }
                    if (dataObjectChild.has("videos")) {
                        val contents = dataObjectChild["videos"].asJsonObject
                        search.videos = deserializeContent(contents, "videos")
                    }
                } else {
                    // Single-category search: mType values are singular and are translated to the
                    // strings the inner deserializers expect. For example, "lyric" becomes
                    // deserializeContent(dataObjectChild, "lyrics"). Any mType not listed leaves
                    // all groups unset.
                    when (mType) {
                        "artist" -> search.artists = deserializeProfile(dataObjectChild, "artist")
                        "album" -> search.albums = deserializeProfile(dataObjectChild, "album")
                        "playlist" -> search.playlist = deserializeProfile(dataObjectChild, "playlist")
                        "product" -> search.products = deserializeContent(dataObjectChild, "products")
                        "lyric" -> search.lyrics = deserializeContent(dataObjectChild, "lyrics")
                        "video" -> search.videos = deserializeContent(dataObjectChild, "videos")
                    }
                }
            }
        }
        return search
    }

    /**
     * A new Gson is built on every call so that the Profile adapter carries this category's type
     * string. The object must contain an integer "total", because asInt is called on it directly.
     */
    private fun deserializeProfile(jsonObject: JsonObject, type: String): Search.Group {
        val group = Search.Group()
        val gson = GsonBuilder()
                .registerTypeAdapter(Profile::class.java, InnerProfileDeserializer(type))
                .create()
        group.total = jsonObject["total"].asInt
        val listType = object : TypeToken<List<Profile?>?>() {}.type
        val primarySearch = gson.fromJson<List<Profile>>(jsonObject["primarySearch"], listType)
        val secondarySearch = gson.fromJson<List<Profile>>(jsonObject["secondarySearch"], listType)
        // Fall back to the secondary results when there are no primary results
        val usePrimarySearch = primarySearch != null && primarySearch.isNotEmpty()
        group.isPrimarySearch = usePrimarySearch
        group.profiles = if (usePrimarySearch) primarySearch else secondarySearch
        return group
    }

    /**
     * Mirrors deserializeProfile for Content lists, with the same required "total" and the same
     * primary-then-secondary choice, but it fills group.contents.
     */
    private fun deserializeContent(jsonObject: JsonObject, type: String): Search.Group {
        val group = Search.Group()
        val gson = GsonBuilder()
                .registerTypeAdapter(Content::class.java, InnerContentDeserializer(type))
                .create()
        group.total = jsonObject["total"].asInt
        val listType = object : TypeToken<List<Content?>?>() {}.type
        val primarySearch = gson.fromJson<List<Content>>(jsonObject["primarySearch"], listType)
        val secondarySearch = gson.fromJson<List<Content>>(jsonObject["secondarySearch"], listType)
        // Fall back to the secondary results when there are no primary results
        val usePrimarySearch = primarySearch != null && primarySearch.isNotEmpty()
        group.isPrimarySearch = usePrimarySearch
        group.contents = if (usePrimarySearch) primarySearch else secondarySearch
        return group
    }

    /**
     * mType must be "artist", "album" or "playlist". Any other value returns a Profile with only
     * its default field values.
     */
    class InnerProfileDeserializer(private val mType: String) : BaseDeserializer<Profile>() {

        override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Profile {
            val jsonObject = json.asJsonObject
            val profile = Profile()
            when (mType) {
                "artist" -> {
                    // Each category stamps its own fixed refType code. Missing string fields
                    // become empty strings instead of null.
                    profile.refType = "PAT"
                    profile.refValue = getString(jsonObject, "artistId") ?: ""
                    profile.title = getString(jsonObject, "artist") ?: ""
                    profile.thumbnail = getString(jsonObject, "image") ?: ""
                    profile.qualities = getString(jsonObject, "qualities") ?: ""
                }
                "album" -> {
                    profile.refType = "PAB"
                    profile.refValue = getString(jsonObject, "albumId") ?: ""
                    profile.title = getString(jsonObject, "albumTitle") ?: ""
                    profile.subtitle = getString(jsonObject, "artist") ?: ""
                    profile.thumbnail = getString(jsonObject, "image") ?: ""
                    profile.qualities = getString(jsonObject, "qualities") ?: ""
                }
                "playlist" -> {
                    profile.refType = "PP"
                    profile.refValue = getString(jsonObject, "profileId") ?: ""
                    profile.title = getString(jsonObject, "name", "engName") ?: ""
                    profile.thumbnail = getString(jsonObject, "image") ?: ""
                    profile.subtitle = getString(jsonObject, "author", "engAuthor") ?: ""
                    profile.text = getString(jsonObject, "content", "engContent") ?: ""
                    profile.qualities = getString(jsonObject, "qualities") ?: ""
                }
            }
            return profile
        }
    }

    class InnerContentDeserializer(val type: String) : BaseDeserializer<Content>() {
        private val refType: String
            /**
             * Only "videos" maps to "VDO"; "products", "lyrics" and any other type map to "ADO".
             */
            private get() = if (type == "videos") "VDO" else "ADO"

        override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Content {
            val jsonObject = json.asJsonObject

            // Copied into a local once, so the getter is evaluated a single time per item.
            val refType = this.refType
            // productId and the title fall back to empty strings, while albumId, albumTitle,
            // qualities and lyric stay nullable.
            val productId = jsonObject.string("productId").orEmpty()
            val productTitle = jsonObject.string("name", "productTitle").orEmpty()
            val albumId = jsonObject.string("albumId")
            val albumTitle = jsonObject.string("albumTitle")
            val thumbnail = getImage(context, jsonObject, "image")
            // The length is read through getIntFromString with 0 passed as its fallback argument,
            // and ends up as the Content duration.
            val productLength = getIntFromString(jsonObject, "productLength", 0)
            val qualities = jsonObject.string("qualities")
            // Only the exact string "1" marks a track explicit; a missing field, "0" or any other
            // value gives false.
            val isExplicit = jsonObject.string("explicit") == "1"
            val artistListType = object : TypeToken<List<Person?>?>() {}.type
            // Artists are parsed through the shared context using the Person list type; a missing
            // list becomes an empty list.
            val artists = jsonObject.list<Person>(context, "artists", artistListType).orEmpty()
            val lyric = jsonObject.string("lyric")
            // A missing badgeIdList yields an empty array, so badges is never null.
            val badgeIds = jsonObject.list<String>(context, "badgeIdList", object : TypeToken<List<String?>?>() {}.type).orEmpty().toTypedArray()

            // The search payload carries no credit data, so composers, lyricists, arrangers and
            // producers are always empty lists.
            return Content(
                refType,
                productId,
                productTitle,
                albumId,
                albumTitle,
                thumbnail,
                duration = productLength,
                qualities = qualities,
                isExplicit = isExplicit,
                artists = artists,
                lyrics = lyric,
                badges = badgeIds,
                composers = emptyList(),
                lyricists = emptyList(),
                arrangers = emptyList(),
                producers = emptyList(),
            )
        }
    }
}
