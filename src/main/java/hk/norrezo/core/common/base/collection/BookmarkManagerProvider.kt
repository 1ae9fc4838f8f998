/*
 * Declares a bookmark store that exposes a flow of string sets and suspending calls to add or
 * remove entries.
 */
package hk.norrezo.core.common.base.collection

import java.util.HashSet

import kotlinx.coroutines.flow.Flow

interface BookmarkManagerProvider {
    fun flow(): Flow<HashSet<String>>
    suspend fun bookmark(type: String, id: String)
    suspend fun unBookmark(type: String, id: String)
    suspend fun unFavourite(type: String, keys: Array<String>)
}
