/*
 * Defines the closed set of click events for the collection feature as a sealed hierarchy
 * extending Click, grouped into nested sealed families such as More, Filter and Dialog. Events
 * without data are singleton data objects; events with a value are data classes. Being sealed, a
 * `when` over UiClick or any family can be exhaustive without an else branch.
 */
package hk.norrezo.feature.collection.model

import hk.norrezo.core.model.click.Click

sealed interface UiClick : Click {
    sealed interface More : UiClick {
        data object Edit : More
        data object EditDescription : More
        data object Reorder : More
        /**
         * Carries the Boolean as a value, so one type covers both turning it on and off.
         */
        data class AutoDownload(val enable: Boolean) : More
        data object UnDownload : More
        data object AddToPlaylist : More
        data object Share : More
        data object Delete : More
    }

    sealed interface Filter : UiClick {
        /**
         * SortBy is referenced by full name, since this file has no import for it.
         */
        data class Sort(val sortBy: hk.norrezo.core.constant.SortBy) : Filter
        data class UserPlaylistOnly(val enable: Boolean) : Filter
        data class DownloadOnly(val enable: Boolean) : Filter
        data class AutoDownloadOnly(val enable: Boolean) : Filter
    }

    data object PlaylistModule : UiClick
    data object AudioModule: UiClick
    data object VideoModule: UiClick
    data object ArtistModule : UiClick
    data object AlbumModule : UiClick
    data object ConcertModule: UiClick

    sealed interface Dialog : UiClick {
        data object Dismiss : Dialog
        /**
         * Equality depends on checked, so true and false are two distinct events.
         */
        data class ConfirmDelete(val checked: Boolean) : Dialog
    }

    data object Shuffle : UiClick
    data object Download : UiClick
    data object Back : UiClick
}
