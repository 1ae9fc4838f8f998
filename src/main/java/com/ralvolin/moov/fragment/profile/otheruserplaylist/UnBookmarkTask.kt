package com.ralvolin.moov.fragment.profile.otheruserplaylist

class UnBookmarkTask(private val viewModel: OUserPlaylistViewModel) {

    // Null when no profile is loaded, Unit when the request failed.
    fun run(): Any? {
        return try {
            viewModel.profile.value?.let {
                // Blocks the calling thread until the unbookmark result arrives.
                viewModel.bookmarkManager.unBookmark(it.refType, it.refValue).toBlocking().first()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Unit
        }
    }
}
