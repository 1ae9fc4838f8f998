/*
 * Gson model for a Root-based response whose Data list pairs a lyric art id and image URL with a
 * Content; reading data before parsing fills it throws.
 */
package com.ralvolin.moov.base.model

import com.google.gson.annotations.SerializedName

class CannedLyric : Root() {

    @SerializedName("Data")
    lateinit var data: List<Data>

    class Data(
            @SerializedName("LyricArtId")
            var lyricArtId: String,

            @SerializedName("LyricArtImageUrl")
            var lyricArtImageUrl: String,

            @SerializedName("Content")
            var content: Content
    )
}
