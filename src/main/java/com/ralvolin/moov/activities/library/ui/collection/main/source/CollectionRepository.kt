/*
 * Builds the observable lists and counts behind the library collection screen from the local
 * database. Bookmarked profiles and most playlists are stored as JSON, parsed with the shared
 * profileGson, and combined with the language flow, so titles are re-localised whenever either
 * input emits. Favourite audio and video are read with their cached content instead. In every list
 * method a row that fails to parse, or has a required field missing, is dropped through mapNotNull
 * rather than ending the flow. search ranks local matches by how closely title and artist fit the
 * keyword.
 */
package com.ralvolin.moov.activities.library.ui.collection.main.source

import com.google.gson.GsonBuilder
import com.ralvolin.moov.activities.library.ui.collection.model.MyCollection
import com.ralvolin.moov.base.utils.LanguageConfig
import com.ralvolin.moov.network.model.Content
import com.ralvolin.moov.network.model.ProfileHeader
import com.ralvolin.moov.utils.kotlin.matchContains

import hk.norrezo.core.model.toNames
import hk.norrezo.core.ui.grid.GridItemUiState
import hk.norrezo.core.ui.list.audio.AudioListItemUiState
import hk.norrezo.core.ui.list.video.VideoListItemUiState
import hk.norrezo.database.MoovDataBase

import javax.inject.Inject

import kotlin.comparisons.compareBy

import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

class CollectionRepository @Inject constructor(
    private val moovDataBase: MoovDataBase,
    private val languageConfig: LanguageConfig,
) {

    /**
     * Built lazily on first use and shared by every method that parses profile JSON; the
     * registered deserializer handles ProfileHeader parsing.
     */
    private val profileGson by lazy {
        GsonBuilder()
            .registerTypeAdapter(ProfileHeader::class.java, ProfileHeader.Deserializer())
            .create()
    }

    fun album(limit: Int = 6): Flow<List<GridItemUiState>> {
        // combine re-emits when either the bookmark rows or the language changes, so a language
        // switch re-parses the same rows with the new language.
        return combine(moovDataBase.bookmarkProfileDao().orderBySequenceFlow("PAB", limit), languageConfig.langFlow()) { bookmark, language ->
            bookmark.mapNotNull {
                try {
                    // A null parse result makes !! throw, and the catch below turns that into a
                    // dropped item, so the returned list can be shorter than limit.
                    val profile = profileGson.fromJson(it.json, ProfileHeader::class.java)!!
                    GridItemUiState.Album(
                        itemId = it.profile.id,
                        imageUrl = profile.thumbnail,
                        title = profile.title.value(language),
                        subtitle = profile.subtitle.value(language),
                        qualities = profile.qualities,
                        false,
                    )
                } catch (e: Exception) {
                    null
                }
            }
        }
    }

    fun artist(limit: Int = 6): Flow<List<GridItemUiState>> {
        // Same pattern as album but with the "PAT" rows, and only the title is localised.
        return combine(moovDataBase.bookmarkProfileDao().orderBySequenceFlow("PAT", limit), languageConfig.langFlow()) { bookmark, language ->
            bookmark.mapNotNull {
                try {
                    val profile = profileGson.fromJson(it.json, ProfileHeader::class.java)!!
                    GridItemUiState.Artist(
                        itemId = it.profile.id,
                        imageUrl = profile.thumbnail,
                        title = profile.title.value(language),
                    )
                } catch (e: Exception) {
                    null
                }
            }
        }
    }

    fun audio(limit: Int = 5): Flow<List<AudioListItemUiState>> {
        // No language is combined here because names come from the cached content as they are, so
        // these items only update when the favourites query emits.
        return moovDataBase.favouriteAudioDao().allWithContentCacheFlow(limit).map {
            it.mapNotNull { cache ->
                try {
                    // Favourites whose cached content is null throw on !! and are skipped by the
                    // catch.
                    cache.content!!.run {
                        AudioListItemUiState(
                            itemId = cache.favouriteAudio.id,
                            imageUrl = imageUrl,
                            title = name,
                            subtitle = artist.toNames(),
                            qualities = qualities,
                            explicit = explicit,
                            offAir = offair,
                        )
                    }
                } catch (e: Exception) {
                    null
                }
            }
        }
    }

    fun concert(limit: Int = 6): Flow<List<GridItemUiState>> {
        // Same parsing path as album, reading the "PCO" rows into Concert items.
        return combine(moovDataBase.bookmarkProfileDao().orderBySequenceFlow("PCO", limit), languageConfig.langFlow()) { bookmark, language ->
            bookmark.mapNotNull {
                try {
                    val profile = profileGson.fromJson(it.json, ProfileHeader::class.java)!!
                    GridItemUiState.Concert(
                        itemId = it.profile.id,
                        imageUrl = profile.thumbnail,
                        title = profile.title.value(language),
                        subtitle = profile.subtitle.value(language),
                    )
                } catch (e: Exception) {
                    null
                }
            }
        }
    }

    /**
     * Each case reads its own count query, so a count can differ from the size of the matching
     * list method, which is capped by limit and drops unparseable rows.
     */
    fun count(value: MyCollection): Flow<Int> = when (value) {
        MyCollection.Album -> moovDataBase.bookmarkDao().countFlow("PAB")
        MyCollection.Artist -> moovDataBase.bookmarkDao().countFlow("PAT")
        MyCollection.Audio -> moovDataBase.favouriteAudioDao().countFlow()
        MyCollection.Concert -> moovDataBase.bookmarkDao().countFlow("PCO")
        MyCollection.Download -> moovDataBase.downloadDao().downloadedCountFlow()
        MyCollection.Playlist -> moovDataBase.collectionPlaylistDao().countFlow()
        MyCollection.Video -> moovDataBase.favouriteVideoDao().countFlow()
    }

    fun playlist(limit: Int = 6): Flow<List<GridItemUiState>> {
        return combine(moovDataBase.collectionPlaylistDao().orderBySequenceFlow(limit), languageConfig.langFlow()) { collectionPlaylist, language ->
            collectionPlaylist.mapNotNull {
                try {
                    // "UPL" rows are built from their own columns without JSON; every other type
                    // is parsed from the row's JSON.
                    when (it.type) {
                        "UPL" -> GridItemUiState.UserPlaylist(
                            itemId = it.id,
                            imageUrl = it.imagePath,
                            title = it.title!!,
                        )

                        "OUPL" -> {
                            val profile = profileGson.fromJson(it.json, ProfileHeader::class.java)!!
                            GridItemUiState.ShareUserPlaylist(
                                itemId = it.id,
                                imageUrl = profile.thumbnail,
                                title = profile.title.value(language),
                                subtitle = profile.subtitle.value(language),
                            )
                        }

                        else -> {
                            val profile = profileGson.fromJson(it.json, ProfileHeader::class.java)!!
                            // Any type other than "UPL" and "OUPL" ends up here, and the raw type
                            // is kept as originType.
                            GridItemUiState.Playlist(
                                originType = it.type,
                                itemId = it.id,
                                imageUrl = profile.thumbnail,
                                title = profile.title.value(language),
                                subtitle = profile.subtitle.value(language),
                            )
                        }
                    }
                } catch (e: Exception) {
                    null
                }
            }
        }
    }

    /**
     * Each emission is paired with the keyword it was computed for, so a collector can tell which
     * query a result list belongs to.
     */
    suspend fun search(keyword: String): Flow<Pair<String, List<Content>>> = supervisorScope {
        // A blank keyword gives one emission with an empty list and does not query the database.
        if (keyword.isBlank()) {
            flowOf(keyword to emptyList())
        } else {
            // The keyword is wrapped in % on both sides, so the query matches it anywhere.
            moovDataBase.localSearchDao().queryWithContentCacheFlow("%$keyword%").map {
                // Each selector returns a Boolean, and false sorts before true, so compareBy
                // orders items by title prefix first, then trimmed artist prefix, then the two
                // contains checks as tie breakers. For example, a title starting with the keyword
                // beats one that only contains it, whatever the artist fields say.
                val keywordMatch = compareBy<Content>(
                    { it.title.startsWith(keyword) },
                    { it.artistName.trim().startsWith(keyword) },
                    { it.title.matchContains(keyword) },
                    { it.artistName.matchContains(keyword) },
                )
                // Ascending sort puts the best matches last, so reverse it
                val sorted = it.mapNotNull { cache -> cache.content?.convert() }
                    .sortedWith(keywordMatch).asReversed()
                // Rows with no cached content are dropped before sorting, so the list can be
                // shorter than the query result; because asReversed flips the whole list, items
                // that tie on every key come out in the reverse of their order after mapping.
                keyword to sorted
            }
        }
    }

    fun video(limit: Int = 5): Flow<List<VideoListItemUiState>> {
        // Mirrors audio for favourite videos; the item carries no qualities field.
        return moovDataBase.favouriteVideoDao().allWithContentCacheFlow(limit).map {
            it.mapNotNull { cache ->
                try {
                    // A missing cached content throws here and the favourite is skipped rather
                    // than shown empty.
                    cache.content!!.run {
                        VideoListItemUiState(
                            itemId = cache.favouriteVideo.id,
                            imageUrl = imageUrl,
                            title = name,
                            subtitle = artist.toNames(),
                            explicit = explicit,
                            offAir = offair,
                        )
                    }
                } catch (e: Exception) {
                    null
                }
            }
        }
    }
}
