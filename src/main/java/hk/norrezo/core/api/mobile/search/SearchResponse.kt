/*
 * Turns a search service's JSON reply into a SearchResponse and provides the suspend call that
 * fetches it. search builds a Gson instance with a Deserializer bound to the requested SearchType,
 * hands it to Retrofit and calls searchMobile. Gson then calls deserialize, which picks the
 * dataObject layout for that type. Each section is parsed by a plural helper that reads total plus
 * the primarySearch and secondarySearch arrays, and a singular helper per entry that returns null
 * when a required field is missing, so bad entries are dropped instead of failing the whole reply.
 * Any exception that escapes is caught in search, which then returns null.
 */
package hk.norrezo.core.api.mobile.search

import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import hk.norrezo.core.api.SearchApiService
import hk.norrezo.core.api.artists
import hk.norrezo.core.api.explicit
import hk.norrezo.core.api.retrofit
import hk.norrezo.core.common.ext.int
import hk.norrezo.core.common.ext.string
import hk.norrezo.core.model.MultiLanguage
import hk.norrezo.core.model.Product
import hk.norrezo.core.model.Profile
import hk.norrezo.core.model.search.Search
import hk.norrezo.core.model.search.SearchType
import java.lang.reflect.Type
import okhttp3.OkHttpClient
import retrofit2.create

/**
 * Holds the service result code and the parsed search. The defaults of 99 and Search.None apply
 * only when the class is built without arguments; 99 is the same fallback code the deserializer
 * uses.
 */
data class SearchResponse(
    val resultCode: Int = 99,
    val search: Search = Search.None,
) {

    /**
     * The SearchType is fixed at construction because the JSON itself does not say which layout it
     * holds. One Deserializer fits only replies to a search of that type, which is why search
     * registers a fresh one per call.
     */
    class Deserializer(val type: SearchType) : JsonDeserializer<SearchResponse> {

        /**
         * Requires albumId, albumTitle and artist. Each is read with !!, so a missing one throws
         * NullPointerException, the catch returns null and toAlbums drops the entry. image and
         * qualities may be null. The single albumTitle and artist values fill both the zh_HK and
         * en_US slots.
         */
        private fun JsonElement.toAlbum(): Profile.Album? {
            return try {
                val albumId = string("albumId")!!
                val title = MultiLanguage(
                    zh_HK = string("albumTitle")!!,
                    en_US = string("albumTitle")!!,
                )
                val artist = MultiLanguage(
                    zh_HK = string("artist")!!,
                    en_US = string("artist")!!,
                )
                val image = string("image")
                val qualities = string("qualities")
                Profile.Album(
                    id = albumId,
                    title = title,
                    subtitle = artist,
                    thumbnail = image,
                    qualities = qualities,
                )
            } catch (e: Exception) {
                null
            }
        }

        /**
         * Every plural helper has this shape. total is read with 0 passed as its default, and
         * entries that fail to map are removed by mapNotNull, so total can exceed primary plus
         * secondary. The arrays themselves are not guarded: if primarySearch or secondarySearch is
         * absent, getAsJsonArray yields null and the call throws, which aborts the whole
         * deserialize and not just this section.
         */
        private fun JsonElement.toAlbums(): Search.Result<Profile.Album> {
            val total = int("total", 0)
            val primarySearch = asJsonObject.getAsJsonArray("primarySearch").mapNotNull { it.toAlbum() }
            val secondarySearch = asJsonObject.getAsJsonArray("secondarySearch").mapNotNull { it.toAlbum() }
            return Search.Result(
                total = total,
                primary = primarySearch,
                secondary = secondarySearch,
            )
        }

        /**
         * Needs artistId and artist, while image is optional. Unlike toAlbum, no qualities field
         * is read.
         */
        private fun JsonElement.toArtist(): Profile.Artist? {
            return try {
                val id = string("artistId")!!
                val name = MultiLanguage(
                    zh_HK = string("artist")!!,
                    en_US = string("artist")!!,
                )
                val avatar = string("image")
                Profile.Artist(
                    id = id,
                    title = name,
                    thumbnail = avatar,
                )
            } catch (e: Exception) {
                null
            }
        }

        private fun JsonElement.toArtists(): Search.Result<Profile.Artist> {
            val total = int("total", 0)
            val primarySearch = asJsonObject.getAsJsonArray("primarySearch").mapNotNull { it.toArtist() }
            val secondarySearch = asJsonObject.getAsJsonArray("secondarySearch").mapNotNull { it.toArtist() }
            return Search.Result(
                total = total,
                primary = primarySearch,
                secondary = secondarySearch,
            )
        }

        /**
         * Requires productId, productTitle, albumId and albumTitle. The album's artist text falls
         * back to an empty string via orEmpty, so an audio with no artist key is still kept,
         * whereas toAlbum would drop the same entry. The same image value is used for the product
         * and for the album thumbnail.
         */
        private fun JsonElement.toAudio(): Product.Audio? {
            return try {
                val id = string("productId")!!
                val showImage = string("image")
                val title = string("productTitle")!!
                // artists() and explicit() read from this same element. If either throws, the
                // catch discards the entry.
                val artist = artists()
                val album = Profile.Album(
                    id = string("albumId")!!,
                    title = MultiLanguage(string("albumTitle")!!, string("albumTitle")!!),
                    subtitle = MultiLanguage(string("artist").orEmpty(), string("artist").orEmpty()),
                    thumbnail = string("image"),
                )
                val qualities = string("qualities")
                val explicit = explicit()
                val lyric = string("lyric")
                // Arguments are positional: the false and 0 literals fill the two parameters after
                // explicit, and only lyric is passed by name. Reordering the Product.Audio
                // constructor would therefore silently change their meaning.
                Product.Audio(
                    id,
                    showImage,
                    title,
                    artist,
                    album,
                    explicit,
                    false,
                    0,
                    qualities,
                    lyric = lyric,
                )
            } catch (e: Exception) {
                null
            }
        }

        private fun JsonElement.toAudios(): Search.Result<Product.Audio> {
            val total = int("total", 0)
            val primarySearch = asJsonObject.getAsJsonArray("primarySearch").mapNotNull { it.toAudio() }
            val secondarySearch = asJsonObject.getAsJsonArray("secondarySearch").mapNotNull { it.toAudio() }
            return Search.Result(
                total = total,
                primary = primarySearch,
                secondary = secondarySearch,
            )
        }

        /**
         * Uses the same required fields as toAlbum (albumId, albumTitle, artist), but builds a
         * Profile.Concert and does not read qualities.
         */
        private fun JsonElement.toConcert(): Profile.Concert? {
            return try {
                val albumId = string("albumId")!!
                val title = MultiLanguage(
                    zh_HK = string("albumTitle")!!,
                    en_US = string("albumTitle")!!,
                )
                val artist = MultiLanguage(
                    zh_HK = string("artist")!!,
                    en_US = string("artist")!!,
                )
                val image = string("image")
                Profile.Concert(
                    id = albumId,
                    title = title,
                    subtitle = artist,
                    thumbnail = image,
                )
            } catch (e: Exception) {
                null
            }
        }

        private fun JsonElement.toConcerts(): Search.Result<Profile.Concert> {
            val total = int("total", 0)
            val primarySearch = asJsonObject.getAsJsonArray("primarySearch").mapNotNull { it.toConcert() }
            val secondarySearch = asJsonObject.getAsJsonArray("secondarySearch").mapNotNull { it.toConcert() }
            return Search.Result(
                total = total,
                primary = primarySearch,
                secondary = secondarySearch,
            )
        }

        /**
         * Playlists use a different schema: profileId plus separate chiName and engName. Both
         * names are required, so an entry missing either is dropped. A null author is turned into
         * an empty string by orEmpty before the blank check, so a missing author and one of "  "
         * both get the fixed default. Missing content becomes an empty string.
         */
        private fun JsonElement.toPlaylist(): Profile.Playlist? {
            return try {
                val id = string("profileId")!!
                val title = MultiLanguage(
                    zh_HK = string("chiName")!!,
                    en_US = string("engName")!!,
                )
                // Blank authors fall back to the service name
                val chiAuthor = string("chiAuthor").orEmpty()
                val author = MultiLanguage(
                    zh_HK = chiAuthor.ifBlank { "MOOV" },
                    en_US = string("engAuthor").orEmpty().ifBlank { "MOOV" },
                )
                val description = MultiLanguage(
                    zh_HK = string("chiContent") ?: "",
                    en_US = string("engContent") ?: "",
                )
                val image = string("image")
                Profile.Playlist(
                    id = id,
                    title = title,
                    subtitle = author,
                    description = description,
                    thumbnail = image,
                )
            } catch (e: Exception) {
                null
            }
        }

        private fun JsonElement.toPlaylists(): Search.Result<Profile.Playlist> {
            val total = int("total", 0)
            val primarySearch = asJsonObject.getAsJsonArray("primarySearch").mapNotNull { it.toPlaylist() }
            val secondarySearch = asJsonObject.getAsJsonArray("secondarySearch").mapNotNull { it.toPlaylist() }
            return Search.Result(
                total = total,
                primary = primarySearch,
                secondary = secondarySearch,
            )
        }

        /**
         * Mirrors toAudio, but the album fields build a Profile.Concert, and neither qualities nor
         * lyric is read. As in toAudio, the positional false and 0 follow explicit.
         */
        private fun JsonElement.toVideo(): Product.Video? {
            return try {
                val id = string("productId")!!
                val showImage = string("image")
                val title = string("productTitle")!!
                val artist = artists()
                val concert = Profile.Concert(
                    id = string("albumId")!!,
                    title = MultiLanguage(string("albumTitle")!!, string("albumTitle")!!),
                    subtitle = MultiLanguage(string("artist").orEmpty(), string("artist").orEmpty()),
                    thumbnail = string("image"),
                )
                val explicit = explicit()
                Product.Video(
                    id,
                    showImage,
                    title,
                    artist,
                    concert,
                    explicit,
                    false,
                    0,
                )
            } catch (e: Exception) {
                null
            }
        }

        private fun JsonElement.toVideos(): Search.Result<Product.Video> {
            val total = int("total", 0)
            val primarySearch = asJsonObject.getAsJsonArray("primarySearch").mapNotNull { it.toVideo() }
            val secondarySearch = asJsonObject.getAsJsonArray("secondarySearch").mapNotNull { it.toVideo() }
            return Search.Result(
                total = total,
                primary = primarySearch,
                secondary = secondarySearch,
            )
        }

        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?,
        ): SearchResponse {
            // Both parameters are nullable in the Gson interface. requireNotNull throws
            // IllegalArgumentException, which search catches like any other failure.
            requireNotNull(json)
            requireNotNull(context)
            // A reply without resultCode gets 99, so it cannot be told apart from a response built
            // with the defaults.
            val resultCode = json.int("resultCode", 99)
            return when (type) {
                // For All, dataObject holds one sub-object per section, each with its own total
                // and arrays. Every section key must be present: get returns null for an absent
                // key, and passing that null as the non-null receiver of a helper throws. The key
                // names differ from the types: playlist is singular, and audios come from
                // products.
                SearchType.All -> json.asJsonObject.get("dataObject").asJsonObject.let { element ->
                    val artists = element.get("artists").toArtists()
                    val albums = element.get("albums").toAlbums()
                    val concerts = element.get("concerts").toConcerts()
                    val playlist = element.get("playlist").toPlaylists()
                    val audios = element.get("products").toAudios()
                    val videos = element.get("videos").toVideos()
                    // Lyric matches use the audio schema, so they are parsed with toAudios and
                    // differ only in the lyrics slot of Search.All.
                    val lyric = element.get("lyrics").toAudios()
                    val search = Search.All(
                        artists = artists,
                        albums = albums,
                        audios = audios,
                        lyrics = lyric,
                        videos = videos,
                        concerts = concerts,
                        playlists = playlist,
                    )
                    SearchResponse(resultCode, search)
                }

                // For a single type, dataObject itself carries total, primarySearch and
                // secondarySearch, so it is passed straight to the helper.
                SearchType.Album -> json.asJsonObject.get("dataObject").let { element ->
                    val result = element.toAlbums()
                    val search = Search.Albums(result)
                    SearchResponse(resultCode, search)
                }

                SearchType.Artist -> json.asJsonObject.get("dataObject").let { element ->
                    val result = element.toArtists()
                    val search = Search.Artists(result)
                    SearchResponse(resultCode, search)
                }

                SearchType.Audio -> json.asJsonObject.get("dataObject").let { element ->
                    val result = element.toAudios()
                    val search = Search.Audios(result)
                    SearchResponse(resultCode, search)
                }

                // A lyric search also yields Product.Audio items. Only the Search.Lyrics wrapper
                // tells them apart from an audio search.
                SearchType.Lyric -> json.asJsonObject.get("dataObject").let { element ->
                    val result = element.toAudios()
                    val search = Search.Lyrics(result)
                    SearchResponse(resultCode, search)
                }

                SearchType.Playlist -> json.asJsonObject.get("dataObject").let { element ->
                    val result = element.toPlaylists()
                    val search = Search.Playlists(result)
                    SearchResponse(resultCode, search)
                }

                SearchType.Video -> json.asJsonObject.get("dataObject").let { element ->
                    val result = element.toVideos()
                    val search = Search.Videos(result)
                    SearchResponse(resultCode, search)
                }

                SearchType.Concert -> json.asJsonObject.get("dataObject").let { element ->
                    val result = element.toConcerts()
                    val search = Search.Concerts(result)
                    SearchResponse(resultCode, search)
                }
            }
        }
    }
}

@Suppress("MemberVisibilityCanBePrivate")
suspend fun OkHttpClient.search(value:String, type: SearchType, from: Int, count: Int):SearchResponse?{
    return try {
        // A new Gson and Retrofit service are built on every call because the Deserializer is
        // bound to type. Reusing one across types would parse a reply with the wrong layout.
        val gson = GsonBuilder().registerTypeAdapter(SearchResponse::class.java, SearchResponse.Deserializer(type)).create()
        val service:SearchApiService = retrofit("https://search-hk.api.example", this, gson).create()
        // Maps each SearchType to the type value sent to the service, and must stay in step with
        // the branches of deserialize. For example, Audio sends product, matching the products
        // section read for All.
        val typeValue = when(type){
            SearchType.All -> ""
            SearchType.Album -> "album"
            SearchType.Artist -> "artist"
            SearchType.Audio -> "product"
            SearchType.Lyric -> "lyric"
            SearchType.Playlist -> "playlist"
            SearchType.Video -> "video"
            SearchType.Concert -> "concert"
        }
        // Deserialization runs inside this call, so exceptions thrown by deserialize surface here
        // and are caught below.
        service.searchMobile(typeValue, from, count, value)
    }catch (e:Exception){
        e.printStackTrace()
        null
    }
}
