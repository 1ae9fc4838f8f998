/*
 * Backs the download main screen by merging the repository's downloaded count, remote flag, three
 * filter toggles, filtered item list, the auto-delete preference and a locally held dialog state
 * into one MainUiState flow. Repository items are mapped to ToggleItemUiState variants on the IO
 * dispatcher, and every derived flow is shared lazily in viewModelScope. Item taps and screen
 * actions go to the nav controller provider or the action dispatcher. Auto-download changes go to
 * the work manager provider under the Key built by key(). Removal is two-step: the first call
 * opens a confirm dialog and a second call while it is shown does the work.
 */
package hk.norrezo.feature.download.main

import android.content.Context
import android.widget.Toast
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import hk.norrezo.core.common.base.ActionDispatcher
import hk.norrezo.core.common.base.IClick
import hk.norrezo.core.common.base.NavControllerProvider
import hk.norrezo.core.common.base.WorkManagerProvider
import hk.norrezo.core.common.base.httpclient.ApiOkHttpClient
import hk.norrezo.core.data.collection.DownloadMainRepository
import hk.norrezo.core.data.preferences.PreferencesRepository
import hk.norrezo.core.data.preferences.model.download.DownloadAutoDelete
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.Nav
import hk.norrezo.core.model.click.Click
import hk.norrezo.feature.download.R
import hk.norrezo.feature.download.main.component.ToggleItemUiState
import hk.norrezo.feature.download.model.UiClick
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient

@HiltViewModel
class MainViewModel @Inject constructor(
    @ApplicationContext val applicationContext: Context,
    @ApiOkHttpClient
    val okHttpClient: OkHttpClient,
    private val dispatcher: ActionDispatcher,
    private val downloadMainRepository: DownloadMainRepository,
    private val navController: NavControllerProvider,
    preferencesRepository: PreferencesRepository,
    private val workManager: WorkManagerProvider,
) : ViewModel(), IClick {

    /**
     * Its flow supplies index 5 of the uiState combine.
     */
    private val autoDelete = DownloadAutoDelete(preferencesRepository)

    /**
     * Only disableAutoDownload and dismissDialog write this. A ConfirmDelete value marks that the
     * next disableAutoDownload call should remove rather than ask.
     */
    private val dialogUiState = MutableStateFlow<MainUiState.DialogUiState>(MainUiState.DialogUiState.None)

    private val filterUiState = downloadMainRepository.run {
        // combine emits only after all three repository flows have emitted once, so until then the
        // state holds the default FilterUiState(). Argument order maps onto the autoDownload,
        // album, playlist constructor slots.
        combine(autoDownloadOnly.flow, albumOnly.flow, playlistOnly.flow) { autoDownload, album, playlist ->
            MainUiState.FilterUiState(autoDownload, album, playlist)
        }
    }
        .flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Lazily, MainUiState.FilterUiState())

    /**
     * Starts as null rather than an empty list before the repository's first emission. uiState
     * turns that null into emptyList().
     */
    private val list = downloadMainRepository
        .filteredList()
        .map { items ->
            items.map {
                when (it) {
                    is DownloadMainRepository.Item.Album -> {
                        ToggleItemUiState.Album(
                            id = it.id,
                            text1 = it.title,
                            text2 = it.subtitle,
                            thumbnail = it.thumbnail,
                            count = it.count,
                            enable = it.enable,
                        )
                    }

                    is DownloadMainRepository.Item.Playlist -> {
                        // Repository playlists and charts both become ToggleItemUiState.Playlist
                        // and differ only by type, "PP" here and "PC" below. That type later
                        // becomes the Key type in click and key().
                        ToggleItemUiState.Playlist(
                            type = "PP",
                            id = it.id,
                            thumbnail = it.thumbnail,
                            text1 = it.title,
                            text2 = it.subtitle,
                            count = it.count,
                            enable = it.enable,
                        )
                    }

                    is DownloadMainRepository.Item.Chart -> {
                        // A chart mapped here is a Playlist with type "PC", so this mapping never
                        // yields ToggleItemUiState.Chart.
                        ToggleItemUiState.Playlist(
                            type = "PC",
                            id = it.id,
                            thumbnail = it.thumbnail,
                            text1 = it.title,
                            text2 = it.subtitle,
                            count = it.count,
                            enable = it.enable,
                        )
                    }

                    is DownloadMainRepository.Item.FavouriteAudio -> {
                        // No id is carried, because key() gives every FavouriteAudio the same
                        // fixed Key.
                        ToggleItemUiState.FavouriteAudio(
                            count = it.count,
                            enable = it.enable,
                        )
                    }

                    is DownloadMainRepository.Item.UserPlaylist -> {
                        // Unlike the other variants, no subtitle is passed.
                        ToggleItemUiState.UserPlaylist(
                            id = it.id,
                            thumbnail = it.thumbnail,
                            text1 = it.title,
                            count = it.count,
                            enable = it.enable,
                        )
                    }
                }
            }
        }
        .flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Lazily, null)

    /**
     * With six sources, combine receives an Array, so each value is cast by index in argument
     * order: 0 count, 1 enableRemote, 2 filter, 3 list, 4 dialog, 5 autoDelete. Reordering the
     * sources without changing the indices makes these casts throw ClassCastException.
     */
    val uiState: StateFlow<MainUiState> = combine(
        downloadMainRepository.count,
        downloadMainRepository.enableRemote,
        filterUiState,
        list,
        dialogUiState,
        autoDelete.flow,
    ) {
        MainUiState(
            totalDownloaded = it[0] as Int,
            enableRemote = it[1] as Boolean,
            autoDelete = it[5] as Boolean,
            filteredList = (it[3] as? List<*>)?.filterIsInstance<ToggleItemUiState>() ?: emptyList(),
            dialog = it[4] as MainUiState.DialogUiState,
            filterUiState = it[2] as MainUiState.FilterUiState,
        )
    }.stateIn(viewModelScope, SharingStarted.Lazily, MainUiState())

    /**
     * remote and local each open a fixed route under download/ through the nav controller
     * provider.
     */
    fun remote() {
        navController.run {
            navigate("download/remote")
        }
    }

    fun local() {
        navController.run {
            navigate("download/local")
        }
    }

    fun click(uiState: ToggleItemUiState) {
        navController.run {
            when (uiState) {
                is ToggleItemUiState.FavouriteAudio -> navigate("collection/favourite-audio")
                is ToggleItemUiState.Playlist -> dispatcher.navigate(Key(uiState.type, uiState.id))
                is ToggleItemUiState.UserPlaylist -> navigate(Nav.userPlaylist(uiState.id))
                is ToggleItemUiState.Album -> navigate(Nav.album(uiState.id))
                is ToggleItemUiState.Chart -> navigate(Nav.chart(uiState.id))
            }
        }
    }

    fun autoDelete() {
        navController.run {
            navigate("download/auto-delete")
        }
    }

    fun onNavigation() {
        navController.run {
            popBackStack()
        }
    }

    // The first call asks for confirmation; the call made while the confirm dialog is shown removes the item.
    fun disableAutoDownload(activityContext: Context, item: ToggleItemUiState) {
        // The action runs on whatever item is passed to this second call, not on the item stored
        // in ConfirmDelete.
        if (dialogUiState.value is MainUiState.DialogUiState.ConfirmDelete) {
            // Any exception from the work manager or the toast is printed and swallowed. The
            // dialog is still reset afterwards, so it closes even on failure.
            try {
                workManager.autoDownload(item.key(), false)
                // FavouriteAudio uses a fixed message with no name. Every other variant formats
                // its text1 into download_remove_from_queue1.
                when (item) {
                    is ToggleItemUiState.FavouriteAudio -> Toast.makeText(
                        activityContext,
                        R.string.download_remove_from_queue2,
                        Toast.LENGTH_LONG,
                    ).show()

                    is ToggleItemUiState.Playlist -> activityContext.getString(
                        R.string.download_remove_from_queue1,
                        item.text1,
                    ).also {
                        Toast.makeText(activityContext, it, Toast.LENGTH_LONG).show()
                    }

                    is ToggleItemUiState.UserPlaylist -> activityContext.getString(
                        R.string.download_remove_from_queue1,
                        item.text1,
                    ).also {
                        Toast.makeText(activityContext, it, Toast.LENGTH_LONG).show()
                    }

                    is ToggleItemUiState.Album -> activityContext.getString(
                        R.string.download_remove_from_queue1,
                        item.text1,
                    ).also {
                        Toast.makeText(activityContext, it, Toast.LENGTH_LONG).show()
                    }

                    is ToggleItemUiState.Chart -> activityContext.getString(
                        R.string.download_remove_from_queue1,
                        item.text1,
                    ).also {
                        Toast.makeText(activityContext, it, Toast.LENGTH_LONG).show()
                    }
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
            dialogUiState.value = MainUiState.DialogUiState.None
        } else {
            dialogUiState.value = MainUiState.DialogUiState.ConfirmDelete(item)
        }
    }

    /**
     * Each filter click launches a suspend write to the repository. The new value comes back to
     * the screen through filterUiState rather than being set here. Click types not listed fall
     * through the statement when and do nothing.
     */
    override fun onClick(click: Click) {
        when (click) {
            is UiClick.Filter.AlbumOnly -> viewModelScope.launch {
                downloadMainRepository.albumOnly(click.enable)
            }

            is UiClick.Filter.AutoDownloadOnly -> viewModelScope.launch {
                downloadMainRepository.autoDownloadOnly(click.enable)
            }

            is UiClick.Filter.PlaylistOnly -> viewModelScope.launch {
                downloadMainRepository.playlistOnly(click.enable)
            }
        }
    }

    /**
     * Unlike disabling, enabling happens at once with no confirm step. The toast shows the item's
     * count formatted as a string into download_add_to_queue.
     */
    fun enableAutoDownload(activityContext: Context, item: ToggleItemUiState) {
        workManager.autoDownload(item.key(), true)
        activityContext.getString(
            R.string.download_add_to_queue,
            item.count.toString(),
        ).also {
            Toast.makeText(activityContext, it, Toast.LENGTH_LONG).show()
        }
    }

    fun resetFilter() {
        // The reset is written through the repository, so the filter flows re-emit and the list
        // refilters from there.
        viewModelScope.launch {
            downloadMainRepository.resetFilter()
        }
    }

    fun dismissDialog() {
        // Clearing the dialog means the next disableAutoDownload call asks for confirmation again.
        dialogUiState.value = MainUiState.DialogUiState.None
    }

    /**
     * Builds the work manager key for an item. A Playlist keeps its own type, so a chart mapped
     * with "PC" gives Key("PC", id), the same key as the Chart branch. Albums use "PAB", user
     * playlists use "UPL", and favourites share one id-less key.
     */
    fun ToggleItemUiState.key(): Key = when (this) {
        is ToggleItemUiState.FavouriteAudio -> Key("STARRED_SONGS")
        is ToggleItemUiState.Playlist -> Key(type, id)
        is ToggleItemUiState.UserPlaylist -> Key("UPL", id)
        is ToggleItemUiState.Album -> Key("PAB", id)
        is ToggleItemUiState.Chart -> Key("PC", id)
    }
}
