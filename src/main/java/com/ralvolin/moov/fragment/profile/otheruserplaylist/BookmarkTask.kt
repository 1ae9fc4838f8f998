package com.ralvolin.moov.fragment.profile.otheruserplaylist

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Bookmarks the profile when it is not bookmarked yet; otherwise runs the steps for an existing bookmark,
// with an extra step first when the list has downloaded items.
internal suspend fun OUserPlaylistViewModel.bookmarkTask() {
    // A null bookmark state counts as not bookmarked, so the first tap bookmarks.
    if (isBookmark.value != true) {
        withContext(Dispatchers.IO) {
            bookmarkProfileTask()
        }
    } else {
        // The download check runs on IO and gates the Default step; the IO step runs either way,
        // after it.
        if (withContext(Dispatchers.IO) { hasDownloadItemTask() }) {
            withContext(Dispatchers.Default) { bookmarkDefaultStep() }
        }
        withContext(Dispatchers.IO) { bookmarkIoStep() }
    }
}
