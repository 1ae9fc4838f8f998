package hk.norrezo.navigation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

object Route {
    object LyricSnap {
        @Serializable
        data class CannedLyrics(val id: String, val title: String)
        @Serializable
        data class CannedLyricsDetail(val id: String)
        /**
         * Serialized under this key rather than "id"; renaming the property leaves the key
         * unchanged.
         */
        @Serializable
        data class Editor(@SerialName("KEY_ARGS_CONTENT_ID") val id: String)
        @Serializable
        object MyLyrics
    }
}
