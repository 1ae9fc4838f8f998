/*
 * Builds string cache keys for content ids, e.g. content("42") gives "content_42".
 */
package com.ralvolin.moov.audio.model

class PlaylistCacheKey {

    companion object {
        fun content(contentId: String): String = "content_$contentId"
    }
}
