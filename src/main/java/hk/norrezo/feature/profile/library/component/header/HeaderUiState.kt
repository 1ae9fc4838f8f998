/*
 * Models the header of each library page as a closed set of immutable variants, so a `when` over
 * it can cover every case; every variant exposes a title, while images, author and badges vary.
 */
package hk.norrezo.feature.profile.library.component.header

sealed class HeaderUiState {
    /**
     * Each shown variant overrides this, so the empty default is not what they return.
     */
    open val title: String = ""

    data class AlbumHeaderUiState(
        val thumbnail: String? = null,
        override val title: String = "",
        val artistThumbnail: String? = null,
        val artistName: String = "",
        val badges: List<String>? = null,
    ) : HeaderUiState()

    data class AnnualHeaderUiState(
        val thumbnail: String? = null,
        override val title: String = "",
        val author: String? = null,
    ) : HeaderUiState()

    data class ArtistHeaderUiState(val artistName: String = "") : HeaderUiState() {
        /**
         * Derived on each read rather than stored, so copy(artistName = ...) changes the title
         * too.
         */
        override val title: String
            get() = artistName
    }

    data class ChartHeaderUiState(
        val thumbnail: String? = null,
        override val title: String = "",
        val author: String = "",
    ) : HeaderUiState()

    data class GenreHeaderUiState(
        override val title: String = "",
    ) : HeaderUiState()

    data class PlaylistHeaderUiState(
        val thumbnail: String? = null,
        override val title: String = "",
        val author: String = "",
        val text: String? = null,
    ) : HeaderUiState()
}
