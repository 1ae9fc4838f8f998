/*
 * Routes every click from the collection screens either to a use case or to an overridable hook.
 * onClick splits clicks by type. Audio and video list items and grid items go to use cases taken
 * from the Hilt singleton graph, each launched in viewModelScope. UI clicks, filter resets and
 * search-bar taps call open no-op hooks that subclasses override. The use cases are resolved once,
 * at construction, from the application context passed in.
 */
package hk.norrezo.ui.screen.collection

import android.content.Context

import androidx.lifecycle.viewModelScope

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent

import hk.norrezo.core.common.base.IClick
import hk.norrezo.core.constant.SortBy
import hk.norrezo.core.model.click.Click
import hk.norrezo.core.model.click.GridItemClick
import hk.norrezo.core.model.click.ListItemClick
import hk.norrezo.core.ui.button.ResetFilterClick
import hk.norrezo.core.ui.button.SearchBarClick
import hk.norrezo.domain.click.ClickAudioUseCase
import hk.norrezo.domain.click.ClickGridUseCase
import hk.norrezo.domain.click.ClickVideoUseCase
import hk.norrezo.ui.screen.BaseViewModel
import hk.norrezo.ui.screen.collection.model.UiClick

import kotlinx.coroutines.launch

abstract class CollectionViewModel(applicationContext: Context) : BaseViewModel(applicationContext), IClick {

    /**
     * Lets this abstract class pull use cases from the singleton component, since it does not
     * receive them through its constructor.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface UseCaseProviderEntryPoint {
        fun clickAudioUseCase(): ClickAudioUseCase
        fun clickVideoUseCase(): ClickVideoUseCase
        fun clickGridUseCase(): ClickGridUseCase
    }

    /**
     * Resolved once during construction, so the three use cases below stay the same for the whole
     * life of the view model.
     */
    private val hiltEntryPoint = EntryPointAccessors.fromApplication(applicationContext, UseCaseProviderEntryPoint::class.java)
    private val clickAudioUseCase: ClickAudioUseCase = hiltEntryPoint.clickAudioUseCase()
    private val clickVideoUseCase: ClickVideoUseCase = hiltEntryPoint.clickVideoUseCase()
    private val clickGridUseCase: ClickGridUseCase = hiltEntryPoint.clickGridUseCase()

    override fun onClick(click: Click) {
        // Use case calls run in viewModelScope coroutines, so onClick returns before they finish
        // and they are cancelled when the view model is cleared. Hooks run synchronously. List
        // clicks other than Audio and Video are ignored. A UiClick subtype missing from the inner
        // list throws IllegalStateException, so each new subtype needs a branch here.
        when (click) {
            is ListItemClick -> when (click) {
                is ListItemClick.Audio -> viewModelScope.launch { clickAudioUseCase(click) }
                is ListItemClick.Video -> viewModelScope.launch { clickVideoUseCase(click) }
                else -> {}
            }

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

            is GridItemClick -> viewModelScope.launch { clickGridUseCase(click) }
            is ResetFilterClick -> onResetFilter()
            is SearchBarClick -> onSearch()
        }

    }

    /**
     * Every hook defaults to doing nothing, so a subclass overrides only what its screen supports,
     * and other clicks of these kinds are dropped silently.
     */
    open fun onAddToPlaylist() {}
    open fun onAlbumModule() {}
    open fun onArtistModule() {}
    open fun onAudioModule() {}
    open fun onAutoDownload(enable: Boolean) {}
    open fun onAutoDownloadOnly(enable: Boolean) {}
    open fun onConcertModule() {}
    /**
     * checked is passed on unchanged from UiClick.Dialog.ConfirmDelete.
     */
    open fun onConfirmDelete(checked: Boolean) {}
    open fun onDelete() {}
    open fun onDialogDismiss() {}
    open fun onDownload() {}
    open fun onDownloadOnly(enable: Boolean) {}
    open fun onEdit() {}
    open fun onPlaylistModule() {}
    open fun onReorder() {}
    /**
     * Reached from ResetFilterClick, not from a UiClick.
     */
    open fun onResetFilter() {}
    /**
     * Reached from SearchBarClick, not from a UiClick.
     */
    open fun onSearch() {}
    open fun onShuffle() {}
    /**
     * sortBy comes straight from UiClick.Filter.Sort.
     */
    open fun onSort(sortBy: SortBy) {}
    open fun onUnDownload() {}
    open fun onUserPlaylistOnly(enable: Boolean) {}
    open fun onVideoModule() {}
}
