/*
 * Converts CannedLyric.Data to a CannedLyricVM with ref type "CLC", the lyric art id as ref value,
 * and its image URL and content.
 */
@file:JvmName("KCannedLyricVHKt")

package com.ralvolin.moov.fragment.viewholder

import com.ralvolin.moov.network.old.CannedLyric

fun CannedLyric.Data.toCannedLyricVM(): CannedLyricVM {
    return CannedLyricVM().apply {
        refType = "CLC"
        refValue = this@toCannedLyricVM.lyricArtId
        image = this@toCannedLyricVM.lyricArtImageUrl
        content = this@toCannedLyricVM.content
    }
}
