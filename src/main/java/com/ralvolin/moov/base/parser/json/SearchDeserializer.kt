/*
 * Builds a Search object from a search response by first reading the root fields and then reading
 * the groups found under "dataObject". With an empty mType, each known group key present in
 * dataObject is read. Otherwise dataObject itself is read as the single group that mType names.
 * Each group goes through deserializeProfile or deserializeContent. These build a private Gson
 * with an inner deserializer set for that kind of group, read "total", and keep the primary list
 * when it is non-empty, or else the secondary list.
 */
package com.ralvolin.moov.base.parser.json

import android.text.TextUtils
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.ralvolin.moov.base.model.Content
import com.ralvolin.moov.base.model.Person
import com.ralvolin.moov.base.model.Profile
import com.ralvolin.moov.base.model.Search
import com.ralvolin.moov.base.model.Search.Group
import java.lang.reflect.Type

/**
 * mType picks the mode. An empty string reads every group key found under dataObject. A matched
 * name reads dataObject as one group. An unmatched name leaves the Search with only its root
 * fields.
 */
class SearchDeserializer(private val mType: String) : BaseDeserializer<Search>() {

    @Throws(JsonParseException::class)
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Search {
        val jsonObject = json.asJsonObject
        val search = Search()
        // getRoot is applied to the whole response before dataObject is checked, so it runs even
        // when dataObject is absent or is not an object.
        getRoot(jsonObject, search)
        if (jsonObject.has("dataObject")) {
            val dataObject = jsonObject.get("dataObject")
            if (dataObject.isJsonObject) {
                val jsonDataObject = dataObject.asJsonObject
                if (TextUtils.isEmpty(mType)) {
                    if (jsonDataObject.has("artists")) {
                        val artistsJson = jsonDataObject.get("artists")
                        // A group that is present must be a JSON object, because Gson's
                        // asJsonObject throws otherwise.
                        val groupArtist = artistsJson.asJsonObject
                        search.artists = deserializeProfile(groupArtist, "artist")
                    }
                    if (jsonDataObject.has("albums")) {
                        val albumsJson = jsonDataObject.get("albums")
                        val groupAlbum = albumsJson.asJsonObject
                        search.albums = deserializeProfile(groupAlbum, "album")
                    }
                    // This key is the singular "playlist", unlike the plural keys used for the
                    // other groups.
                    if (jsonDataObject.has("playlist")) {
                        val playlistsJson = jsonDataObject.get("playlist")
                        val groupPlaylist = playlistsJson.asJsonObject
                        search.playlist = deserializeProfile(groupPlaylist, "playlist")
                    }
                    if (jsonDataObject.has("products")) {
                        val songsJson = jsonDataObject.get("products")
                        val groupSong = songsJson.asJsonObject
                        // The type string passed here only decides the reference tag set by
                        // InnerContentDeserializer: "videos" gets one tag, and any other name gets
                        // the other.
                        search.products = deserializeContent(groupSong, "products")
                    }
                    if (jsonDataObject.has("lyrics")) {
                        val lyricsJson = jsonDataObject.get("lyrics")
                        val groupLyric = lyricsJson.asJsonObject
                        search.lyrics = deserializeContent(groupLyric, "lyrics")
                    }
                    if (jsonDataObject.has("videos")) {
                        val videosJson = jsonDataObject.get("videos")
                        val groupVideo = videosJson.asJsonObject
                        search.videos = deserializeContent(groupVideo, "videos")
                    }
                } else {
                    // In typed mode, singular names map to the plural groups, for example
                    // "product" fills products using the "products" content type.
                    when (mType) {
                        "playlist" -> search.playlist = deserializeProfile(jsonDataObject, "playlist")
                        "album" -> search.albums = deserializeProfile(jsonDataObject, "album")
                        "artist" -> search.artists = deserializeProfile(jsonDataObject, "artist")
                        "product" -> search.products = deserializeContent(jsonDataObject, "products")
                        "lyric" -> search.lyrics = deserializeContent(jsonDataObject, "lyrics")
                        "video" -> search.videos = deserializeContent(jsonDataObject, "videos")
                        else -> {
                        }
                    }
                }
            }
        }
        return search
    }

    /**
     * The type string both selects the field mapping in InnerProfileDeserializer and is baked into
     * the Gson instance built below.
     */
    private fun deserializeProfile(jsonObject: JsonObject, type: String): Group {
        val group = Group()

        // A new Gson is built on each call so that its Profile adapter carries this group's type.
        val gson = GsonBuilder()
                .registerTypeAdapter(Profile::class.java, InnerProfileDeserializer(type))
                .create()

        val totalObj = jsonObject.get("total")
        // "total" is required here, since a missing key makes get return null and the conversion
        // fails.
        group.total = totalObj.asInt

        val profileListType = object : TypeToken<List<Profile>>() {

        }.type
        // Gson returns null for a null element, so a missing list key yields a null list instead
        // of throwing.
        val primaryObj = gson.fromJson<List<Profile>>(jsonObject.get("primarySearch"), profileListType)
        val secondarySearch = gson.fromJson<List<Profile>>(jsonObject.get("secondarySearch"), profileListType)
        // For example, if primarySearch is [] and secondarySearch is [a, b], then isPrimarySearch
        // is false and profiles is [a, b]. If both keys are missing, profiles is null.
        group.isPrimarySearch = primaryObj != null && !primaryObj.isEmpty()
        group.profiles = if (group.isPrimarySearch) primaryObj else secondarySearch

        return group
    }

    /**
     * Mirrors deserializeProfile but produces Content lists through InnerContentDeserializer. It
     * has the same required "total" and the same rule for choosing between the primary and
     * secondary list.
     */
    private fun deserializeContent(jsonObject: JsonObject, type: String): Group {
        val group = Group()

        val gson = GsonBuilder()
                .registerTypeAdapter(Content::class.java, InnerContentDeserializer(type))
                .create()

        val totalObj = jsonObject.get("total")
        group.total = totalObj.asInt

        val contentListType = object : TypeToken<List<Content>>() {

        }.type
        val primaryObj = gson.fromJson<List<Content>>(jsonObject.get("primarySearch"), contentListType)
        val secondarySearch = gson.fromJson<List<Content>>(jsonObject.get("secondarySearch"), contentListType)
        group.isPrimarySearch = primaryObj != null && !primaryObj.isEmpty()
        group.contents = if (group.isPrimarySearch) primaryObj else secondarySearch

        return group
    }

    /**
     * Maps the field names of each kind onto a Profile. An mType other than "album", "artist" or
     * "playlist" returns a Profile with nothing set.
     */
    private class InnerProfileDeserializer internal constructor(private val mType: String) : BaseDeserializer<Profile>() {

        @Throws(JsonParseException::class)
        override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Profile {
            val jObj = json.asJsonObject
            val profile = Profile()
            when (mType) {
                "album" -> {
                    profile.setRefType("PAB")
                    profile.setRefValue(getString(jObj, "albumId"))
                    profile.setTitle(getString(jObj, "albumTitle"))
                    profile.setSubtitle(getString(jObj, "artist"))
                    profile.setThumbnail(getString(jObj, "image"))
                }
                "artist" -> {
                    profile.setRefType("PAT")
                    profile.setRefValue(getString(jObj, "artistId"))
                    profile.setTitle(getString(jObj, "artist"))
                    profile.setThumbnail(getString(jObj, "image"))
                }
                "playlist" -> {
                    profile.setRefType("PP")
                    profile.setRefValue(getString(jObj, "profileId"))
                    profile.setTitle(getString(jObj, "name", "engName"))
                    profile.setThumbnail(getString(jObj, "image"))
                    profile.setSubtitle(getString(jObj, "author", "engAuthor"))
                    profile.setText(getString(jObj, "content", "engContent"))
                }
            }
            return profile
        }
    }

    private class InnerContentDeserializer internal constructor(type: String) : BaseDeserializer<Content>() {
        private var mRefType: String? = null

        init {
            // The tag is chosen once per instance, so every Content in a group shares it.
            mRefType = when (type) {
                "videos" -> "VDO"
                else -> "ADO"
            }
        }

        @Throws(JsonParseException::class)
        override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Content {
            val jsonObject = json.asJsonObject

            // explicit is true only when the key exists and its string is exactly "1". For
            // example, "0", "true" or an absent key all give false.
            val explicit = jsonObject.has("explicit") && "1" == getString(jsonObject, "explicit")
            return Content.Builder(mRefType, getString(jsonObject, "productId"))
                    .title(getString(jsonObject, "productTitle"))
                    .albumId(getString(jsonObject, "albumId"))
                    .albumTitle(getString(jsonObject, "albumTitle"))
                    .explicit(explicit)
                    .imageNormal(getImage(context, jsonObject, "image"))
                    .isOffair(false)
                    .qualities(getString(jsonObject, "qualities"))
                    .lyrics(getString(jsonObject, "lyric"))
                    .artists(getList(context, jsonObject, "artists", object : TypeToken<List<Person>>() {

                    }.type))
                    .onAir(getString(jsonObject, "onAir"))
                    .build()
        }
    }
}
