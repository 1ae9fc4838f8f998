/*
 * Models the rows of a toggle list as a closed set of variants, each carrying a count and a
 * checked flag. Playlist, UserPlaylist and Chart take their title from text1, while FavouriteAudio
 * and Album keep the base default.
 */
package hk.norrezo.feature.download.main.component

sealed class ToggleItemUiState(open val count: Int, open val checked: Boolean) {
    /**
     * A getter rather than a stored field, so each variant that doesn't override it inherits this
     * value.
     */
    open val title: String get() = ""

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
         * Set from text1 at construction, so copy() with a new text1 also gives a matching title.
         */
        override val title = text1
    }

    data class UserPlaylist(
        val id: String,
        val thumbnail: String? = null,
        val text1: String,
        override val count: Int,
        override val checked: Boolean,
    ) : ToggleItemUiState(count, checked) {
        override val title = text1
    }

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

    data class Chart(
        val type: String,
        val id: String,
        val thumbnail: String? = null,
        val text1: String,
        val text2: String? = null,
        override val count: Int,
        override val checked: Boolean,
    ) : ToggleItemUiState(count, checked) {
        override val title = text1
    }
}
