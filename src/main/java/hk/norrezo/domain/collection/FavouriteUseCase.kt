/*
 * Adds or removes a bookmark for a key, wrapping the change in a block handed to
 * requireMemberUseCase.
 */
package hk.norrezo.domain.collection

import android.util.Log
import hk.norrezo.core.data.collection.manager.BookmarkManager
import hk.norrezo.core.model.Key
import hk.norrezo.domain.RequireMemberUseCase
import javax.inject.Inject

class FavouriteUseCase @Inject constructor(
    internal val bookmarkManager: BookmarkManager,
    private val requireMemberUseCase: RequireMemberUseCase,
) {
    companion object {
        const val TAG = "FavouriteUseCase"
    }

    suspend operator fun invoke(
        key: Key,
        remove: Boolean,
    ) {
        Log.i(TAG, "key=$key remove=$remove")
        // Whether and when the bookmark block runs is decided by requireMemberUseCase.
        requireMemberUseCase {
            // Any exception from bookmarkManager is printed and swallowed, so the caller gets no
            // failure signal.
            try {
                // remove=true unbookmarks and false bookmarks.
                if (remove) {
                    bookmarkManager.unBookmark(key)
                } else {
                    bookmarkManager.bookmark(key)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
