/*
 * Routes bookmark and unbookmark requests for a Key or Profile to one of five Impl handlers,
 * chosen by a type code, and combines their state. The public bookmark and unBookmark methods
 * first check that the session allows collection, then getImpl picks the handler. Any failure is
 * printed and swallowed rather than thrown. One shared instance lives in the companion and is
 * built on the first getInstance call. flow merges the user with the audio and video favourite
 * flows into a single set of strings.
 */
package com.ralvolin.moov.feature.collection.manager

import android.annotation.SuppressLint
import android.content.Context
import com.ralvolin.moov.firebase.SessionManager
import com.ralvolin.moov.network.model.Profile
import dagger.hilt.android.qualifiers.ApplicationContext
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.MembershipType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class BookmarkManager(
    @ApplicationContext val applicationContext: Context,
    private val sessionManager: SessionManager,
    val favouriteAudioImpl: FavouriteAudioImpl,
    val favouriteVideoImpl: FavouriteVideoImpl,
    private val bookmarkImpl: BookmarkImpl,
    private val playlistImpl: PlaylistImpl,
    private val userPlaylistImpl: UserPlaylistImpl,
) {

    companion object {
        const val TAG = "BookmarkManager"

        @SuppressLint("StaticFieldLeak")
        @Volatile
        private var instance: BookmarkManager? = null

        fun getInstance(
            applicationContext: Context,
            sessionManager: SessionManager,
            favouriteAudioImpl: FavouriteAudioImpl,
            favouriteVideoImpl: FavouriteVideoImpl,
            bookmarkImpl: BookmarkImpl,
            playlistImpl: PlaylistImpl,
            userPlaylistImpl: UserPlaylistImpl,
        ): BookmarkManager {
            // Double-checked locking: once set, the volatile read returns without locking, and the
            // second check inside synchronized stops two racing threads from both constructing.
            // Arguments passed on later calls are ignored.
            return instance ?: synchronized(this) {
                instance
                    ?: BookmarkManager(
                        applicationContext = applicationContext,
                        sessionManager = sessionManager,
                        favouriteAudioImpl = favouriteAudioImpl,
                        favouriteVideoImpl = favouriteVideoImpl,
                        bookmarkImpl = bookmarkImpl,
                        playlistImpl = playlistImpl,
                        userPlaylistImpl = userPlaylistImpl
                    )
                        .also { instance = it }
            }
        }
    }

    /**
     * A Key is matched on its own type code, so type "UPL" goes to userPlaylistImpl and an unknown
     * code throws. A Profile with refType "PP" goes to playlistImpl, while any other refType, null
     * included, falls back to bookmarkImpl.
     */
    private fun getImpl(any: Any): Impl {
        return when (any) {
            is Key -> when (any.type) {
                "ADO" -> favouriteAudioImpl
                "VDO" -> favouriteVideoImpl
                "PAB", "PAT", "PCO" -> bookmarkImpl
                "UPL" -> userPlaylistImpl
                "PC", "PP", "OUPL" -> playlistImpl
                else -> throw IllegalArgumentException("un-support type=${any.type}")
            }

            // Profiles only distinguish playlists from everything else
            is Profile -> when (any.refType) {
                "PC", "PP", "OUPL" -> playlistImpl
                else -> bookmarkImpl
            }

            else -> throw IllegalArgumentException("un-support type")
        }
    }

    suspend fun bookmark(any: Any?) {
        try {
            // A false result makes require throw IllegalArgumentException, which the catch below
            // absorbs, so a disallowed session is a silent no-op.
            require(sessionManager.isAllowCollection())
            when (any) {
                is Key -> {
                    // Checked before getImpl, so a Key of type "UPL" is refused here even though
                    // getImpl would accept it.
                    require(isSupportBookmark(any.type)) { "un-support type" }
                    getImpl(any).bookmark(any)
                }
                is Profile -> {
                    require(isSupportBookmark(any.refType)) { "un-support type" }
                    getImpl(any).bookmark(any)
                }
                else -> throw IllegalArgumentException("un-support type")
            }
        } catch (e: Exception) {
            // Exceptions from the permission check, the type checks and the handler all end here,
            // so the caller cannot tell success from failure.
            e.printStackTrace()
        }
    }

    suspend fun unBookmark(any: Any?) {
        try {
            require(sessionManager.isAllowCollection())
            // There is no isSupportBookmark check here, so "UPL" keys can be removed though never
            // added through this path. Unknown Key types still throw in getImpl and are caught.
            when (any) {
                is Key -> getImpl(any).unBookmark(any)
                is Profile -> getImpl(any).unBookmark(any)
                else -> throw IllegalArgumentException("un-support type")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    suspend fun bookmark(type: String, id: String) {
        // Unsupported types are dropped before a Key is built, so ("UPL", "1") does nothing.
        if (isSupportBookmark(type)) bookmark(Key(type = type, id = id))
    }

    suspend fun unBookmark(type: String, id: String) {
        unBookmark(Key(type = type, id = id))
    }

    /**
     * A null or unlisted code, "UPL" included, yields false.
     */
    private fun isSupportBookmark(refType: String?): Boolean {
        return when (refType) {
            "ADO", "VDO", "PAB",
            "PAT", "PCO", "PC", "PP",
            "OUPL" -> true
            else -> false
        }
    }

    /**
     * Checks four handlers in order and stops at the first non-empty one. playlistImpl is never
     * consulted, so playlist entries alone still give true.
     */
    suspend fun isEmpty(): Boolean {
        if (!favouriteAudioImpl.isEmpty()) return false
        if (!favouriteVideoImpl.isEmpty()) return false
        if (!bookmarkImpl.isEmpty()) return false
        if (!userPlaylistImpl.isEmpty()) return false
        return true
    }

    /**
     * Each handler receives the same Key or Profile object that was passed to the manager, typed
     * as Any?.
     */
    interface Impl {

        suspend fun bookmark(any: Any?)

        suspend fun unBookmark(any: Any?)

        suspend fun isBookmark(any: Any?): Boolean

        suspend fun isEmpty(): Boolean
    }

    // Members without a membership see no favourites
    fun flow(): Flow<HashSet<String>> = combine(
        sessionManager.userFlow,
        favouriteAudioImpl.flow,
        favouriteVideoImpl.flow,
    ) { user, favoriteAudios, favoriteVideos ->
        if (user.moovMembershipType == MembershipType.Zero) hashSetOf()
        else (favoriteAudios + favoriteVideos).toHashSet()
    }
}
