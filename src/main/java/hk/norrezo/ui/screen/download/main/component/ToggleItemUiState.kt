/*
 * Models the rows of a download selection list as a sealed hierarchy of five variants, so a when
 * over them is exhaustive. Each variant carries its own ids and display text and passes its item
 * count and checked flag up to the base class. Three variants set title from text1.
 */
package hk.norrezo.ui.screen.download.main.component

sealed class ToggleItemUiState(
    open val count: Int,
    open val checked: Boolean,
) {
    /**
     * Data-class equality uses only constructor properties, but title is derived from text1, so it
     * never makes equal items differ.
     */
    data class UserPlaylist(
        val id: String,
        val thumbnail: String? = null,
        val text1: String,
        override val count: Int,
        override val checked: Boolean,
    ) : ToggleItemUiState(count, checked) {
        override val title: String = text1
    }

    data class Playlist(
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

    /**
     * Album keeps the empty base title even though it has text1.
     */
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
        override val title: String = text1
    }

    data class FavouriteAudio(
        override val count: Int,
        override val checked: Boolean,
    ) : ToggleItemUiState(count, checked)

    /**
     * Defaults to empty for Album and FavouriteAudio, which do not override it.
     */
    open val title: String = ""
}
