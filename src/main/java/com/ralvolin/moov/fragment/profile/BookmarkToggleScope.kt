/*
 * Unbookmarks by ref type and value when the captured flag is true, otherwise bookmarks the
 * current profile; any exception is printed and swallowed.
 */
package com.ralvolin.moov.fragment.profile

import android.util.Log

internal class BookmarkToggleScope(private val owner: BookmarkLambda, private val isBookmark: Boolean) {
    operator fun invoke() {
        try {
            if (isBookmark) {
                // toBlocking().first() blocks the calling thread until the observable emits, so
                // this must run off the main thread.
                owner.viewModel.bookmarkManager.unBookmark(owner.viewModel.refType, owner.viewModel.refValue).toBlocking().first()
            } else {
                Log.e("LibraryViewModel", "bookmark success")
                owner.viewModel.bookmarkManager.bookmark(owner.viewModel.profile.value!!).toBlocking().first()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
