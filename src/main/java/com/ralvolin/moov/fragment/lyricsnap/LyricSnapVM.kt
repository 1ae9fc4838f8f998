/*
 * Holds the lyric snap editor state in one mutable data class: lyrics, selection flags, chosen
 * text, image and filter positions, text color, size, alignment, position, shadow, bitmaps and a
 * temp path. Setters copy fields out of LyricSnapEditorEvent info objects into the matching state.
 * As a data class, its equals and copy cover every constructor field, bitmaps included.
 */
package com.ralvolin.moov.fragment.lyricsnap

import android.content.res.Resources
import android.graphics.Bitmap
import com.ralvolin.moov.R

data class LyricSnapVM(
    var mLyrics: String = "",
    var mSelectedLyricsRef: ArrayList<Boolean>? = null,
    var mSelectedText: String? = "",
    var mImagePosition: Int = 20,
    var mFilterPosition: Int = 0,
    var mTextColorPosition: Int = 720,
    var mTextColor: Int = 0xff29BB9D.toInt(),
    var mTextSize: Int = 16,
    var mTextAlign: Int = Align.CENTER,
    var mTextX: Int = 250,
    var mTextY: Int = 250,
    var rawBitmap: Bitmap? = null,
    var bm: Bitmap? = null,
    var mTextShadow: Boolean = false,
    var path: String? = null,
) {

    fun getBitmap(): Bitmap? = bm

    fun getImagePosition(): Int = mImagePosition

    fun getLyrics(): String? = mLyrics

    fun getRaw(): Bitmap? = rawBitmap

    fun getSelectedLyricsRef(): ArrayList<Boolean>? = mSelectedLyricsRef

    fun getSelectedText(): String? = mSelectedText

    fun getTextAlign(): Int = mTextAlign

    fun getTextColor(): Int = mTextColor

    fun getTextColorPosition(): Int = mTextColorPosition

    fun getTextSize(): Int = mTextSize

    fun isTextShadow(): Boolean = mTextShadow

    /**
     * Checks the selected text, not mLyrics, so both null and "" count as empty.
     */
    fun isLyricsEmpty(): Boolean {
        return mSelectedText.isNullOrEmpty()
    }

    // False when the lyrics are the permission notice text
    fun isApplicable(resources: Resources): Boolean {
        // Plain string equality against the resource, so any other text passes.
        return mLyrics != resources.getString(R.string.lyrics_permission)
    }

    fun setColorInfo(colorInfo: LyricSnapEditorEvent.ColorInfo) {
        mTextColor = colorInfo.color
        // The slider progress is stored as the color position.
        mTextColorPosition = colorInfo.progress
    }

    fun setImageInfo(imageInfo: LyricSnapEditorEvent.ImageInfo) {
        mImagePosition = imageInfo.position
        // Both fields get the same bitmap object, so raw and working bitmaps start identical.
        bm = imageInfo.bitmap
        rawBitmap = imageInfo.bitmap
    }

    fun setLyrics(lyrics: String) {
        mLyrics = lyrics
    }

    fun setSelectedLyricsRef(selectedLyricsRef: ArrayList<Boolean>?) {
        mSelectedLyricsRef = selectedLyricsRef
    }

    fun setSelectedText(selectedText: String?) {
        mSelectedText = selectedText
    }

    fun setTextAlign(textAlign: Int) {
        mTextAlign = textAlign
    }

    fun setTextShadow(textShadow: Boolean) {
        mTextShadow = textShadow
    }

    fun setTextSize(textSize: Int) {
        mTextSize = textSize
    }

    fun setTempPath(path: String) {
        this.path = path
    }

    interface Align {
        companion object {
            const val LEFT = 0
            const val CENTER = 1
            const val RIGHT = 2
        }
    }
}
