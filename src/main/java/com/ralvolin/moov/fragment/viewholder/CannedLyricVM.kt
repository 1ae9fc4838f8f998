package com.ralvolin.moov.fragment.viewholder

import com.ralvolin.moov.adapter.model.BaseVM
import com.ralvolin.moov.network.model.Content

/**
 * A canned lyric art in a list: refType "CLC" and the lyric art id as refValue (set by
 * toCannedLyricVM), its picture and the song it quotes; either may be missing.
 */
class CannedLyricVM : BaseVM() {
    /**
     * Null when the lyric art has no picture.
     */
    var image: String? = null
    var content: Content? = null
}
