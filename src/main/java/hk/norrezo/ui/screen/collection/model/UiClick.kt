/*
 * Defines every click a collection screen can report as one sealed hierarchy under Click. The
 * nested Filter, Dialog and More groups share a common supertype that a handler can match first.
 * Members that need data carry it as a Boolean or SortBy field, and the rest are singletons.
 */
package hk.norrezo.ui.screen.collection.model

import hk.norrezo.core.constant.SortBy
import hk.norrezo.core.model.click.Click

/**
 * Being sealed, a when over UiClick can cover its direct members without an else. Filter, Dialog
 * and More are plain interfaces, though, so a when over their members still needs an else branch.
 */
sealed interface UiClick : Click {
    data object Back : UiClick

    data object Download : UiClick

    interface Filter : UiClick {
        data class AutoDownloadOnly(val enable: Boolean) : Filter
        data class DownloadOnly(val enable: Boolean) : Filter
        data class UserPlaylistOnly(val enable: Boolean) : Filter
        data class Sort(val sortBy: SortBy) : Filter
    }

    data object Shuffle : UiClick

    interface Dialog : UiClick {
        data class ConfirmDelete(val checked: Boolean) : Dialog
        data object Dismiss : Dialog
    }

    data object AudioModule : UiClick
    data object VideoModule : UiClick
    data object PlaylistModule : UiClick
    data object AlbumModule : UiClick
    data object ArtistModule : UiClick
    data object ConcertModule : UiClick

    interface More : UiClick {
        data object AddToPlaylist : More
        data object Share : More
        data object Edit : More
        data object EditDescription : More
        data object Reorder : More
        data object Delete : More
        data class AutoDownload(val enable: Boolean) : More
        data object UnDownload : More
    }
}
