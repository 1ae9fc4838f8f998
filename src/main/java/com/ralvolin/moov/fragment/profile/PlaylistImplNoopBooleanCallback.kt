/*
 * Bookmark callback that ignores its value, for callers that need no bookmark updates.
 */
package com.ralvolin.moov.fragment.profile

object PlaylistImplNoopBooleanCallback : (Boolean?) -> Unit {
    override fun invoke(bookmarked: Boolean?) {
    }
}
