/*
 * Represents recently played entries as a closed set of variants: five carry a key, a title and an
 * optional thumbnail, and four are fixed entries that carry no data.
 */
package hk.norrezo.feature.landing.model

import hk.norrezo.core.model.Key

/**
 * Because the interface is sealed, a when over it without an else branch must cover every variant,
 * so adding one means updating each such when.
 */
sealed interface RecentlyPlayedUiState {

    /**
     * The thumbnail may be null, so code that shows these entries must handle a missing image.
     */
    data class Playlist(
        val key: Key,
        val title: String,
        val thumbnail: String?,
    ) : RecentlyPlayedUiState

    data class Run(
        val key: Key,
        val title: String,
        val thumbnail: String?,
    ) : RecentlyPlayedUiState

    data class Album(
        val key: Key,
        val title: String,
        val thumbnail: String?,
    ) : RecentlyPlayedUiState

    data class Artist(
        val key: Key,
        val title: String,
        val thumbnail: String?,
    ) : RecentlyPlayedUiState

    data class Concert(
        val key: Key,
        val title: String,
        val thumbnail: String?,
    ) : RecentlyPlayedUiState

    /**
     * An object declaration has a single instance, so every reference to this entry is equal.
     */
    data object FavouriteAudio : RecentlyPlayedUiState

    data object FavouriteVideo : RecentlyPlayedUiState

    data object Download : RecentlyPlayedUiState

    data object Random : RecentlyPlayedUiState
}
