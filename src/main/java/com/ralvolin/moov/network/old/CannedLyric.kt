/*
 * Response root carrying lyric art entries, each pairing an id and image URL with a Content.
 */
package com.ralvolin.moov.network.old

import com.ralvolin.moov.network.model.Content
import com.ralvolin.moov.network.model.Root

class CannedLyric : Root() {
    lateinit var data: List<Data>

    class Data(
        var lyricArtId: String,
        var lyricArtImageUrl: String,
        var content: Content
    )
}
