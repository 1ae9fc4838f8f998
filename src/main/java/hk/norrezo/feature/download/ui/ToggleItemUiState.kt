/*
 * Models the rows of a toggle list, where each row carries a count and a checked flag. Subtypes
 * distinguish favourite audio, albums, playlists, user playlists and charts. Title is empty by
 * default, and only the three subtypes that override it take their text1.
 */
package hk.norrezo.feature.download.ui

sealed class ToggleItemUiState(
    open val count: Int,
    open val checked: Boolean,
) {
    /**
     * Album and FavouriteAudio keep this empty string, even though Album has text1.
     */
    open val title: String = ""

    data class FavouriteAudio(
        override val count: Int,
        override val checked: Boolean,
    ) : ToggleItemUiState(count, checked)

    data class Album(
        val id: String,
        val text1: String,
        val text2: String,
        val thumbnail: String? = null,
        override val count: Int,
        override val checked: Boolean,
    ) : ToggleItemUiState(count, checked)

    data class Playlist(
        val type: String,
        val id: String,
        val thumbnail: String? = null,
        val text1: String,
        val text2: String? = null,
        override val count: Int,
        override val checked: Boolean,
    ) : ToggleItemUiState(count, checked) {
        /**
         * Set from text1 when the object is built. It is a body property, so equals, hashCode and
         * toString ignore it.
         */
        override val title: String = text1
    }

    data class UserPlaylist(
        val id: String,
        val thumbnail: String? = null,
        val text1: String,
        override val count: Int,
        override val checked: Boolean,
    ) : ToggleItemUiState(count, checked) {
        override val title: String = text1
    }

    data class Chart(
        val type: String,
        val id: String,
        val thumbnail: String? = null,
        val text1: String,
        val text2: String? = null,
        override val count: Int,
        override val checked: Boolean,
    ) : ToggleItemUiState(count, checked) {
        override val title: String = text1
    }
}
