/*
 * Models the closed set of click events for the download feature as a sealed hierarchy, so a
 * `when` over `UiClick` or any nested group can be exhaustive without an else branch.
 */
package hk.norrezo.feature.download.model

import hk.norrezo.core.constant.SortBy
import hk.norrezo.core.model.click.Click

sealed interface UiClick : Click {

    /**
     * `ReDownload` and `UnDownload` also exist under `More` as separate types, so a handler must
     * match both groups.
     */
    sealed interface DownloadErrorAction : UiClick {
        data object ReDownload : DownloadErrorAction
        data object Upgrade : DownloadErrorAction
        data object UnDownload : DownloadErrorAction
    }

    sealed interface Filter : UiClick {
        /**
         * Each filter click carries its new value, not just a toggle signal.
         */
        data class Sort(val sortBy: SortBy) : Filter
        data class AlbumOnly(val enable: Boolean) : Filter
        data class PlaylistOnly(val enable: Boolean) : Filter
        data class AutoDownloadOnly(val enable: Boolean) : Filter
        data class PendingOnly(val enable: Boolean) : Filter
        data class HiResOnly(val enable: Boolean) : Filter
    }

    sealed interface More : UiClick {
        data object UnDownload : More
        data object ReDownload : More
        data object AddToPlaylist : More
    }

    data object Landing : UiClick
    data object Navigation : UiClick
    data object Search : UiClick
    data object ResetFilter : UiClick
    data object Shuffle : UiClick
}
