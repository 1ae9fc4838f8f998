package com.ralvolin.moov.fragment.profile

// Bookmark changes are intentionally ignored here.
internal object ChartIgnoreBookmark : (Boolean?) -> Unit {

    /**
     * No-op receiver for bookmark updates on this screen.
     */
    override fun invoke(bookmarked: Boolean?) {
    }
}
