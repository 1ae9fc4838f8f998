/*
 * Routes every click a collection screen emits to one named handler. onClick sorts a Click first
 * by family (list item, UiClick, grid action, reset filter, search bar), then by subtype, and
 * passes the click's fields on as arguments. Every handler does nothing by default, so a view
 * model overrides only the ones its screen uses.
 */
package hk.norrezo.feature.collection

import hk.norrezo.core.common.base.IClick
import hk.norrezo.core.constant.SortBy
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.click.Click
import hk.norrezo.core.model.click.ListItemClick
import hk.norrezo.core.ui.button.ResetFilterClick
import hk.norrezo.core.ui.button.SearchBarClick
import hk.norrezo.core.ui.grid.GridItemAction
import hk.norrezo.feature.collection.model.UiClick

interface ICollectionViewModel : IClick {
    /**
     * Clicks outside the five listed families fall through with no effect, because the outer when
     * has no else branch.
     */
    override fun onClick(click: Click) {
        // Unlisted ListItemClick subtypes are ignored, but an unlisted UiClick subtype throws
        // IllegalStateException, so a new UiClick subtype needs its own branch here.
        // GridItemAction.Play is accepted and does nothing, and GridItemAction.GoTo passes the
        // item's name on as the title.
        when (click) {
            // ListItemClick
            is ListItemClick -> when (click) {
                is ListItemClick.Audio.Play -> onAudioItemPlay(click.id)
                is ListItemClick.Audio.Favourite -> onAudioItemFavourite(click.id, click.remove)
                is ListItemClick.Audio.Offair -> onAudioItemOffair(click.id)
                is ListItemClick.Audio.More -> onAudioItemMore(click.id)
                is ListItemClick.Video.Favourite -> onVideoItemFavourite(click.id, click.remove)
                is ListItemClick.Video.More -> onVideoItemMore(click.id)
                is ListItemClick.Video.Offair -> onVideoItemOffair(click.id)
                is ListItemClick.Video.Play -> onVideoItemPlay(click.id)
                else -> {}
            }

            // UiClick
            is UiClick -> when (click) {
                is UiClick.Back -> onBack()
                is UiClick.Download -> onDownload()
                is UiClick.Shuffle -> onShuffle()
                is UiClick.AlbumModule -> onAlbumModule()
                is UiClick.ArtistModule -> onArtistModule()
                is UiClick.AudioModule -> onAudioModule()
                is UiClick.ConcertModule -> onConcertModule()
                is UiClick.PlaylistModule -> onPlaylistModule()
                is UiClick.VideoModule -> onVideoModule()
                is UiClick.More.AddToPlaylist -> onAddToPlaylist()
                is UiClick.More.UnDownload -> onUnDownload()
                is UiClick.More.Edit -> onEdit()
                is UiClick.More.Reorder -> onReorder()
                is UiClick.More.Delete -> onDelete()
                is UiClick.More.AutoDownload -> onAutoDownload(click.enable)
                is UiClick.Filter.AutoDownloadOnly -> onAutoDownloadOnly(click.enable)
                is UiClick.Filter.UserPlaylistOnly -> onUserPlaylistOnly(click.enable)
                is UiClick.Filter.DownloadOnly -> onDownloadOnly(click.enable)
                is UiClick.Filter.Sort -> onSort(click.sortBy)
                is UiClick.Dialog.ConfirmDelete -> onConfirmDelete(click.checked)
                is UiClick.Dialog.Dismiss -> onDialogDismiss()
                else -> throw IllegalStateException("not support")
            }

            // GridItemAction
            is GridItemAction -> when (click) {
                is GridItemAction.GoTo -> onGridClick(click.key, click.name)
                is GridItemAction.Play -> {
                }
            }

            // Button
            is ResetFilterClick -> onResetFilter()

            // SearchBar
            is SearchBarClick -> onSearch()
        }
    }

    /**
     * These are no-op defaults for UiClick and filter actions. Their Boolean arguments pass the
     * click's enable or checked value on unchanged.
     */
    fun onBack() {}
    fun onDownload() {}
    fun onShuffle() {}
    fun onAlbumModule() {}
    fun onArtistModule() {}
    fun onAudioModule() {}
    fun onConcertModule() {}
    fun onPlaylistModule() {}
    fun onVideoModule() {}
    fun onAddToPlaylist() {}
    fun onUnDownload() {}
    fun onEdit() {}
    fun onReorder() {}
    fun onDelete() {}
    fun onAutoDownload(enable: Boolean) {}
    fun onAutoDownloadOnly(enable: Boolean) {}
    fun onUserPlaylistOnly(enable: Boolean) {}
    fun onDownloadOnly(enable: Boolean) {}
    fun onSort(sortBy: SortBy) {}
    /**
     * Called for ResetFilterClick, which is matched directly rather than through UiClick.
     */
    fun onResetFilter() {}
    fun onDialogDismiss() {}
    fun onConfirmDelete(checked: Boolean) {}

    /**
     * Audio item handlers receive the item's id string, and Favourite also gets the click's remove
     * flag.
     */
    fun onAudioItemPlay(id: String) {}
    fun onAudioItemFavourite(id: String, remove: Boolean) {}
    fun onAudioItemOffair(id: String) {}
    fun onAudioItemMore(id: String) {}

    /**
     * Video item handlers mirror the audio ones and take the same id and remove arguments.
     */
    fun onVideoItemPlay(id: String) {}
    fun onVideoItemFavourite(id: String, remove: Boolean) {}
    fun onVideoItemOffair(id: String) {}
    fun onVideoItemMore(id: String) {}

    /**
     * Only GridItemAction.GoTo reaches this, and its name field arrives here as title.
     */
    fun onGridClick(key: Key, title: String) {}

    /**
     * Called for SearchBarClick, and no argument is passed on.
     */
    fun onSearch() {}
}
