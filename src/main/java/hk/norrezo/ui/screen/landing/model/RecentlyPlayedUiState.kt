package hk.norrezo.ui.screen.landing.model

import hk.norrezo.core.model.Key

/**
 * Represents the UI state for a recently played item.
 * Defines lightweight UI-friendly models for the different playable entry points.
 */
sealed interface RecentlyPlayedUiState {
    /** Represents the collection of favourite audio tracks. */
    data object FavouriteAudio : RecentlyPlayedUiState
    /** Represents the collection of favourite video tracks. */
    data object FavouriteVideo : RecentlyPlayedUiState
    /** Represents the collection of downloaded tracks. */
    data object Download : RecentlyPlayedUiState
    /** Represents a random mix. */
    data object Random : RecentlyPlayedUiState
    /** Represents a recently played album. */
    data class Album(val key: Key, val title: String, val thumbnail: String?) : RecentlyPlayedUiState
    /** Represents a recently played concert. */
    data class Concert(val key: Key, val title: String, val thumbnail: String?) : RecentlyPlayedUiState
    /** Represents a recently played playlist. */
    data class Playlist(val key: Key, val title: String, val thumbnail: String?) : RecentlyPlayedUiState
    /** Represents a recently played run. */
    data class Run(val key: Key, val title: String, val thumbnail: String?) : RecentlyPlayedUiState
    /** Represents a recently played artist. */
    data class Artist(val key: Key, val title: String, val thumbnail: String?) : RecentlyPlayedUiState
}
