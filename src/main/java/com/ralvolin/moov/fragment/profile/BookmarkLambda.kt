/*
 * Toggles the view model's bookmark state. It reads isBookmark once and offers the delete-download
 * dialog when the profile is already bookmarked. It then runs the toggle on the IO dispatcher
 * using that captured flag.
 */
package com.ralvolin.moov.fragment.profile

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class BookmarkLambda(internal val viewModel: LibraryViewModel) {
    suspend operator fun invoke() {
        val isBookmark = viewModel.isBookmark
        if (isBookmark) {
            viewModel.maybeShowDeleteDownloadDialog()
        }
        withContext(Dispatchers.IO) { BookmarkToggleScope(owner = this@BookmarkLambda, isBookmark = isBookmark).invoke() }
    }
}
