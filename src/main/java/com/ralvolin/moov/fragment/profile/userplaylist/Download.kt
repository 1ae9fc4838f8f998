/*
 * Collects the playlist's audio content ids on the default dispatcher, drops those whose cached
 * content is marked off air, and passes the rest with the title and image to block.
 */
package com.ralvolin.moov.fragment.profile.userplaylist

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun download(
    model: UserPlaylistViewModel,
    block: (title: String, image: String, ids: Array<String>) -> Unit
) {
    val ids = withContext(Dispatchers.Default) {
        // Keep ids whose content is not cached or is not off air
        model.list.value?.let(model::audioContentIds)?.filter {
            model.contentProvider.cachedContent(it)?.isOffair != true
        }
    }
    if (ids.isNullOrEmpty()) return
    // A missing title or image becomes an empty string instead of skipping the call.
    val title = model.title.value ?: ""
    val image = model.image.value ?: ""
    block(title, image, ids.toTypedArray())
}
