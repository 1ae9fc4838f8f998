/*
 * Routes bookmark and favourite requests for content keys and profiles to one of five Impl stores,
 * chosen by a type code. It also gates adding and removing on the session's membership type. The
 * public bookmark and unBookmark calls check membership, pick a store through getImpl and
 * delegate, printing and swallowing any exception. flow combines the user stream with the audio
 * and video favourite streams, and isEmpty asks four of the stores.
 */
package hk.norrezo.core.data.collection.manager

import android.content.Context
import com.ralvolin.moov.network.model.Profile
import dagger.hilt.android.qualifiers.ApplicationContext
import hk.norrezo.core.common.base.SessionManagerProvider
import hk.norrezo.core.common.ext.isAllowCollection
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.MembershipType
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

@Singleton
class BookmarkManager @Inject constructor(
    @ApplicationContext val applicationContext: Context,
    private val sessionManager: SessionManagerProvider,
    val favouriteAudioImpl: FavouriteAudioImpl,
    val favouriteVideoImpl: FavouriteVideoImpl,
    private val bookmarkImpl: BookmarkImpl,
    private val playlistImpl: PlaylistImpl,
    private val userPlaylistImpl: UserPlaylistImpl,
) {
    companion object {
        const val TAG = "BookmarkManager"
    }

    /**
     * Re-emits whenever the user or either favourite source changes; for a Zero membership it
     * emits an empty set, so {"a1"} and {"v1"} yield {} rather than {"a1","v1"}.
     */
    fun flow(): Flow<HashSet<String>> {
        return combine(
            sessionManager.userFlow(),
            favouriteAudioImpl.flow,
            favouriteVideoImpl.flow,
        ) { user, a, v ->
            if (user.moovMembershipType == MembershipType.Zero) HashSet() else (a + v).toHashSet()
        }
    }

    /**
     * True only when all four checked stores are empty; playlistImpl is not consulted, and
     * evaluation stops at the first non-empty store.
     */
    suspend fun isEmpty(): Boolean {
        return (favouriteAudioImpl.isEmpty() &&
                favouriteVideoImpl.isEmpty() &&
                bookmarkImpl.isEmpty() &&
                userPlaylistImpl.isEmpty())
    }

    /**
     * A Key is routed by its type code and throws on an unknown code, while a Profile goes to
     * playlistImpl for playlist codes and to bookmarkImpl for every other refType.
     */
    private fun getImpl(data: Any): Impl {
        return when (data) {
            is Key -> when (data.type) {
                "ADO" -> favouriteAudioImpl
                "VDO" -> favouriteVideoImpl
                "PP", "PC", "OUPL" -> playlistImpl
                "UPL" -> userPlaylistImpl
                "PAB", "PAT", "PCO" -> bookmarkImpl
                else -> throw IllegalArgumentException("un-support type=${data.type}")
            }
            is Profile -> when (data.refType) {
                "PP", "PC", "OUPL" -> playlistImpl
                else -> bookmarkImpl
            }
            else -> throw IllegalArgumentException("un-support type")
        }
    }

    /**
     * Whitelist for adding; "UPL" and null are absent, so bookmark rejects a "UPL" Key even though
     * getImpl can route one for removal.
     */
    private fun isSupportBookmark(refType: String?): Boolean {
        return when (refType) {
            "ADO",
            "PP",
            "PC",
            "VDO",
            "PAB",
            "PAT",
            "PCO",
            "OUPL" -> true
            else -> false
        }
    }

    /**
     * Any failure here, whether from the membership require, an unsupported type or the store
     * itself, is caught and printed, so callers get no signal.
     */
    suspend fun bookmark(any: Any?) {
        try {
            // collections are only available for membership types that allow them
            require(sessionManager.membershipType().isAllowCollection())
            when (any) {
                is Key -> {
                    if (!isSupportBookmark(any.type)) throw IllegalArgumentException("un-support type")
                    getImpl(any).bookmark(any)
                }
                is Profile -> {
                    if (!isSupportBookmark(any.refType)) throw IllegalArgumentException("un-support type")
                    getImpl(any).bookmark(any)
                }
                else -> throw IllegalArgumentException("un-support type")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Unsupported types return silently here instead of reaching the printed exception path in
     * bookmark(Any?).
     */
    suspend fun bookmark(type: String, id: String) {
        if (!isSupportBookmark(type)) return
        bookmark(Key(type, id))
    }

    /**
     * Batch removal handles only "ADO" and "VDO"; any other type does nothing, and no membership
     * check runs.
     */
    suspend fun unFavourite(type: String, keys: Array<String>) {
        if (type == "ADO") {
            favouriteAudioImpl.unBookmark(keys)
            return
        }
        if (type == "VDO") {
            favouriteVideoImpl.unBookmark(keys)
        }
    }

    suspend fun unBookmark(type: String, id: String) {
        unBookmark(Key(type, id))
    }

    /**
     * Unlike bookmark, there is no whitelist check here, so getImpl alone decides and "UPL" keys
     * can be removed.
     */
    suspend fun unBookmark(any: Any?) {
        try {
            // collections are only available for membership types that allow them
            require(sessionManager.membershipType().isAllowCollection())
            when (any) {
                is Key -> getImpl(any).unBookmark(any)
                is Profile -> getImpl(any).unBookmark(any)
                else -> throw IllegalArgumentException("un-support type")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Each store receives the same Key or Profile instance that the manager was given.
     */
    interface Impl {
        suspend fun bookmark(any: Any?)
        suspend fun unBookmark(any: Any?)
        suspend fun isBookmark(any: Any?): Boolean
        suspend fun isEmpty(): Boolean
    }
}
