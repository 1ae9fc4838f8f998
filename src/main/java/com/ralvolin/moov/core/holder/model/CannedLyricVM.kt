/*
 * Adapts CannedLyric.Data into a row model with reference type "CLC", the lyric art id, the image
 * URL and the content, shown as view type 16.
 */
package com.ralvolin.moov.core.holder.model

import com.ralvolin.moov.base.model.CannedLyric
import com.ralvolin.moov.base.model.Content

class CannedLyricVM(data: CannedLyric.Data) : BaseVM("CLC", data.lyricArtId) {
    val image: String
    val content: Content
    override var viewType: Int = 16

    init {
        image = data.lyricArtImageUrl
        content = data.content
    }
}
