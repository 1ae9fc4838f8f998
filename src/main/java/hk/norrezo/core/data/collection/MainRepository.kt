/*
 * Exposes the user's collection as reactive counts and lists, one section per kind of item, all
 * read from the local database. Playlists come from the collected-playlist table, while albums,
 * artists and concerts come from bookmark profiles filtered by a type code. All of those store
 * their payload as JSON, which Gson decodes using custom deserializers. Audio and video favourites
 * are instead joined with cached content and converted with extension mappers. Each section pairs
 * a count flow with a list(limit) flow, and rows that cannot be turned into a model are dropped
 * rather than failing the emission.
 */
package hk.norrezo.core.data.collection

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import hk.norrezo.core.data.ext.toAudioProduct
import hk.norrezo.core.data.ext.toVideoProduct
import hk.norrezo.core.model.MultiLanguage
import hk.norrezo.core.model.Product
import hk.norrezo.core.model.Profile
import hk.norrezo.core.model.deserializer.AlbumDeserializer
import hk.norrezo.core.model.deserializer.ArtistDeserializer
import hk.norrezo.core.model.deserializer.ChartDeserializer
import hk.norrezo.core.model.deserializer.ConcertDeserializer
import hk.norrezo.core.model.deserializer.OtherUserPlaylistDeserializer
import hk.norrezo.core.model.deserializer.PlaylistDeserializer
import hk.norrezo.database.MoovDataBase
import hk.norrezo.database.model.BookmarkProfile
import hk.norrezo.database.model.CollectionPlaylist
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class MainRepository @Inject constructor(
    private val database: MoovDataBase,
) {

    /**
     * The sections are inner classes so they can reach the database, and all six are built eagerly
     * here. Their count properties therefore fetch their flows from the DAOs once, when the
     * repository is constructed.
     */
    val playlist = Playlist()
    val album = Album()
    val artist = Artist()
    val concert = Concert()
    val audio = Audio()
    val video = Video()
    /**
     * Unlike the sections' counts, this is a getter, so every read asks the DAO for a fresh flow.
     */
    val downloadCount: Flow<Int>
        get() = database.downloadDao().downloadedCountFlow()

    /**
     * Shared contract of the sections: a live count and a list flow that re-emits on each database
     * change.
     */
    interface Impl<T> {
        val count: Flow<Int>
        fun list(limit: Int): Flow<List<T>>
    }

    inner class Playlist : Impl<Profile> {
        override val count = database.collectionPlaylistDao().countFlow()

        override fun list(limit: Int): Flow<List<Profile>> {
            // A new Gson is built on every list call, but only for the three JSON-backed playlist
            // kinds; user playlists never touch it.
            val gson = GsonBuilder()
                .registerTypeAdapter(Profile.Playlist::class.java, PlaylistDeserializer())
                .registerTypeAdapter(Profile.Chart::class.java, ChartDeserializer())
                .registerTypeAdapter(
                    Profile.OtherUserPlaylist::class.java,
                    OtherUserPlaylistDeserializer(),
                )
                .create()
            // Every collected playlist is re-sorted by sequence with the highest first, whatever
            // order the DAO emits, then capped by limit (a negative limit means no cap).
            return database.collectionPlaylistDao()
                .orderBySequenceFlow()
                .map { list ->
                    list.sortedByDescending { it.sequence }
                        .let { sorted -> if (limit < 0) sorted else sorted.take(limit) }
                        .mapNotNull {
                            // Any exception while mapping one row drops only that row. That
                            // includes a NullPointerException from copy when fromJson yields null,
                            // or from a missing user-playlist title. Because limit was applied
                            // before this step, limit 10 with 2 bad rows among the top 10 emits 8
                            // items.
                            return@mapNotNull try {
                                it.catch(gson)
                            } catch (e: Exception) {
                                null
                            }
                        }
                }
        }

        // PP: playlist, PC: chart, UPL: user playlist, OUPL: another user's playlist
        private fun CollectionPlaylist.catch(gson: Gson): Profile? {
            // The row's type code picks the model, and for the JSON kinds the row's id replaces
            // whatever id the JSON carried. Unknown codes return null, so mapNotNull drops them.
            return when (this.type) {
                "PP" -> {
                    gson
                        .fromJson<Profile.Playlist>(this.json, Profile.Playlist::class.java)
                        .copy(id = this.id)
                }

                "PC" -> {
                    gson
                        .fromJson<Profile.Chart>(this.json, Profile.Chart::class.java)
                        .copy(id = this.id)
                }

                "UPL" -> {
                    // Built from the row's own columns rather than its JSON; title must be
                    // non-null, otherwise the failure is caught and the row skipped.
                    Profile.UserPlaylist(
                        id = this.id,
                        title = MultiLanguage(this.title!!),
                        thumbnail = this.imagePath,
                    )
                }

                "OUPL" -> {
                    gson
                        .fromJson<Profile.OtherUserPlaylist>(
                            this.json,
                            Profile.OtherUserPlaylist::class.java,
                        )
                        .copy(id = this.id)
                }

                else -> null

            }
        }
    }

    inner class Album : Impl<Profile.Album> {
        /**
         * Counts only bookmarks of type PAB, the same code the list query filters on, so count and
         * list describe the same rows.
         */
        override val count = database.bookmarkDao().countFlow("PAB")
        override fun list(limit: Int): Flow<List<Profile.Album>> {
            val gson = GsonBuilder()
                .registerTypeAdapter(Profile.Album::class.java, AlbumDeserializer())
                .create()
            // Ordering and the cap are left to the DAO query here, unlike Playlist, which sorts
            // and caps in memory.
            return database.bookmarkProfileDao()
                .orderBySequenceFlow("PAB", limit)
                .map { list ->
                    list.mapNotNull {
                        return@mapNotNull try {
                            it.catch(gson)
                        } catch (e: Exception) {
                            null
                        }
                    }
                }
        }

        /**
         * The id comes from the bookmark's profile and overrides the id in the stored JSON.
         */
        private fun BookmarkProfile.catch(gson: Gson): Profile.Album? {
            return gson
                .fromJson<Profile.Album>(this.json, Profile.Album::class.java)
                .copy(id = this.profile.id)
        }
    }

    inner class Artist : Impl<Profile.Artist> {
        /**
         * Same pattern as Album, keyed on the bookmark type PAT.
         */
        override val count = database.bookmarkDao().countFlow("PAT")
        override fun list(limit: Int): Flow<List<Profile.Artist>> {
            val gson = GsonBuilder()
                .registerTypeAdapter(Profile.Artist::class.java, ArtistDeserializer())
                .create()
            return database.bookmarkProfileDao()
                .orderBySequenceFlow("PAT", limit)
                .map { list ->
                    list.mapNotNull {
                        return@mapNotNull try {
                            it.catch(gson)
                        } catch (e: Exception) {
                            null
                        }
                    }
                }
        }

        /**
         * As with albums, the profile id replaces the decoded id.
         */
        private fun BookmarkProfile.catch(gson: Gson): Profile.Artist? {
            return gson
                .fromJson<Profile.Artist>(this.json, Profile.Artist::class.java)
                .copy(id = this.profile.id)
        }
    }

    inner class Concert : Impl<Profile.Concert> {
        /**
         * Same pattern as Album, keyed on the bookmark type PCO.
         */
        override val count = database.bookmarkDao().countFlow("PCO")
        override fun list(limit: Int): Flow<List<Profile.Concert>> {
            val gson = GsonBuilder()
                .registerTypeAdapter(Profile.Concert::class.java, ConcertDeserializer())
                .create()
            return database.bookmarkProfileDao()
                .orderBySequenceFlow("PCO", limit)
                .map { list ->
                    list.mapNotNull {
                        return@mapNotNull try {
                            it.catch(gson)
                        } catch (e: Exception) {
                            null
                        }
                    }
                }
        }

        /**
         * As with albums, the profile id replaces the decoded id.
         */
        private fun BookmarkProfile.catch(gson: Gson): Profile.Concert? {
            return gson
                .fromJson<Profile.Concert>(this.json, Profile.Concert::class.java)
                .copy(id = this.profile.id)
        }
    }

    inner class Audio : Impl<Product.Audio> {
        override val count = database.favouriteAudioDao().countFlow()
        override fun list(limit: Int) = database.favouriteAudioDao()
            .allWithContentCacheFlow(limit)
            .map { list ->
                list.mapNotNull {
                    // Favourites whose cached content is null are skipped, so the list can be
                    // shorter than limit.
                    return@mapNotNull it.content?.toAudioProduct()
                }
            }
    }

    inner class Video : Impl<Product.Video> {
        override val count = database.favouriteVideoDao().countFlow()
        override fun list(limit: Int) = database.favouriteVideoDao()
            .allWithContentCacheFlow(limit)
            .map { list ->
                list.mapNotNull {
                    // Same as audio: favourites with no cached content are left out before
                    // conversion.
                    return@mapNotNull it.content?.toVideoProduct()
                }
            }
    }
}
