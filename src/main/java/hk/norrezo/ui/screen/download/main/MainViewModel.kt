/*
 * Builds the state for the download main screen by merging the repository's count, remote flag,
 * three filter flags and filtered item list with a dialog state and the auto-delete preference
 * into one MainUiState stream. The filter and list flows run on IO and are held as lazily started
 * StateFlows in viewModelScope, so upstream collection begins only once uiState is first
 * collected. Filter clicks, filter reset and auto-download toggles write to the repository or use
 * case, and their results come back through the combined state rather than being set here. Row
 * taps and the local, remote and auto-delete actions only navigate.
 */
package hk.norrezo.ui.screen.download.main

import android.content.Context
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import hk.norrezo.core.common.base.IClick
import hk.norrezo.core.common.base.httpclient.ApiOkHttpClient
import hk.norrezo.core.data.collection.DownloadMainRepository
import hk.norrezo.core.data.collection.DownloadMainRepository.Item
import hk.norrezo.core.data.preferences.PreferencesRepository
import hk.norrezo.core.data.preferences.model.download.DownloadAutoDelete
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.click.Click
import hk.norrezo.domain.download.AutoDownloadUseCase
import hk.norrezo.navigation.Route
import hk.norrezo.ui.screen.BaseViewModel
import hk.norrezo.ui.screen.download.main.MainUiState.DialogUiState
import hk.norrezo.ui.screen.download.main.MainUiState.FilterUiState
import hk.norrezo.ui.screen.download.main.component.ToggleItemUiState
import hk.norrezo.feature.download.model.UiClick
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import okhttp3.OkHttpClient

@HiltViewModel
class MainViewModel @Inject constructor(
    @ApplicationContext val applicationContext: Context,
    @ApiOkHttpClient val okHttpClient: OkHttpClient,
    private val downloadMainRepository: DownloadMainRepository,
    preferencesRepository: PreferencesRepository,
    private val autoDownloadUseCase: AutoDownloadUseCase,
) : BaseViewModel(applicationContext), IClick {

    /**
     * Wraps the preferences repository; its flow supplies the enableAutoDelete value at index 5 of
     * the uiState combine.
     */
    private val autoDelete = DownloadAutoDelete(preferencesRepository)
    /**
     * Starts at None; within this class, dismissDialog is its only writer.
     */
    private val dialogUiState = MutableStateFlow<DialogUiState>(DialogUiState.None)
    /**
     * Until the three repository flags first emit, readers see the default FilterUiState().
     */
    private val filterUiState = combine(
        downloadMainRepository.autoDownloadOnly.flow,
        downloadMainRepository.albumOnly.flow,
        downloadMainRepository.playlistOnly.flow,
    ) { autoDownloadOnly, albumOnly, playlistOnly ->
        FilterUiState(
            autoDownloadOnly = autoDownloadOnly,
            albumOnly = albumOnly,
            playlistOnly = playlistOnly,
        )
    }
        .flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Lazily, FilterUiState())
    /**
     * Starts as null, not an empty list, until the repository emits; uiState turns that null into
     * an empty list. Charts and playlists both become ToggleItemUiState.Playlist, told apart only
     * by the type string "PC" or "PP", which click and key later reuse.
     */
    private val list = downloadMainRepository
        .filteredList()
        .map { items ->
            items.map {
                when (it) {
                    is Item.Album -> ToggleItemUiState.Album(
                        id = it.id,
                        text1 = it.title,
                        text2 = it.subtitle,
                        thumbnail = it.thumbnail,
                        count = it.count,
                        checked = it.enable,
                    )

                    is Item.Chart -> ToggleItemUiState.Playlist(
                        type = "PC",
                        id = it.id,
                        thumbnail = it.thumbnail,
                        text1 = it.title,
                        text2 = it.subtitle,
                        count = it.count,
                        checked = it.enable,
                    )

                    is Item.FavouriteAudio -> ToggleItemUiState.FavouriteAudio(
                        count = it.count,
                        checked = it.enable,
                    )

                    is Item.Playlist -> ToggleItemUiState.Playlist(
                        type = "PP",
                        id = it.id,
                        thumbnail = it.thumbnail,
                        text1 = it.title,
                        text2 = it.subtitle,
                        count = it.count,
                        checked = it.enable,
                    )

                    is Item.UserPlaylist -> ToggleItemUiState.UserPlaylist(
                        id = it.id,
                        thumbnail = it.thumbnail,
                        text1 = it.title,
                        count = it.count,
                        checked = it.enable,
                    )
                }
            }
        }
        .flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Lazily, null)
    /**
     * With six flows, combine passes the latest values as an array, so each entry is read by index
     * and cast. The argument order fixes the indices: 0 count, 1 enableRemote, 2 filterUiState, 3
     * list, 4 dialogUiState, 5 autoDelete. Reordering the arguments without changing the indices
     * would fail the casts at runtime. The safe cast on index 3 maps the initial null list to
     * emptyList().
     */
    val uiState: StateFlow<MainUiState> = combine(
        downloadMainRepository.count,
        downloadMainRepository.enableRemote,
        filterUiState,
        list,
        dialogUiState,
        autoDelete.flow,
    ) { values ->
        MainUiState(
            count = values[0] as Int,
            enableRemote = values[1] as Boolean,
            enableAutoDelete = values[5] as Boolean,
            list = (values[3] as? List<*>)?.filterIsInstance<ToggleItemUiState>() ?: emptyList(),
            dialogUiState = values[4] as DialogUiState,
            filterUiState = values[2] as FilterUiState,
        )
    }
        .stateIn(viewModelScope, SharingStarted.Lazily, MainUiState())

    fun local() {
        navigate(Route.Download.Local)
    }

    fun remote() {
        navigate(Route.Download.Remote)
    }

    fun autoDelete() {
        navigate(Route.Download.AutoDelete)
    }

    /**
     * Chart items are mapped to Playlist rows, so tapping one takes the Playlist branch and
     * navigates to Key("PC", id), not to Route.Profile.Chart.
     */
    fun click(uiState: ToggleItemUiState) = when (uiState) {
        is ToggleItemUiState.Album -> navigate(Route.Profile.Album(uiState.id))
        is ToggleItemUiState.Chart -> navigate(Route.Profile.Chart(uiState.id))
        is ToggleItemUiState.FavouriteAudio -> navigate(Route.Collections.FavouriteAudio)
        is ToggleItemUiState.Playlist -> navigate(Key(uiState.type, uiState.id))
        is ToggleItemUiState.UserPlaylist -> navigate(Route.Profile.UserPlaylist(uiState.id))
    }

    /**
     * Runs in viewModelScope, so the use case call is cancelled if the view model is cleared
     * before it finishes.
     */
    fun enableAutoDownload(item: ToggleItemUiState) {
        viewModelScope.launch { autoDownloadUseCase(item.key(), true) }
    }

    fun disableAutoDownload(item: ToggleItemUiState) {
        viewModelScope.launch { autoDownloadUseCase(item.key(), false) }
    }

    /**
     * Builds the key the use case acts on. For example, an Album row with id "42" gives Key("PAB",
     * "42"). FavouriteAudio has no id and uses the type alone. Playlist rows keep their stored
     * type, so a chart row yields "PC", the same as the Chart branch.
     */
    fun ToggleItemUiState.key(): Key = when (this) {
        is ToggleItemUiState.Album -> Key(type = "PAB", id = id)
        is ToggleItemUiState.Chart -> Key(type = "PC", id = id)
        is ToggleItemUiState.FavouriteAudio -> Key(type = "STARRED_SONGS")
        is ToggleItemUiState.Playlist -> Key(type = type, id = id)
        is ToggleItemUiState.UserPlaylist -> Key(type = "UPL", id = id)
    }

    /**
     * Each filter click writes its flag to the repository; the new value reaches the screen
     * through filterUiState, which collects the same repository flows.
     */
    override fun onClick(click: Click) = when (click) {
        is UiClick.Filter.AutoDownloadOnly -> {
            viewModelScope.launch { downloadMainRepository.autoDownloadOnly(click.enable) }
            // Makes the branch yield Unit instead of the launched Job, so every branch of the when
            // has the same type.
            Unit
        }

        is UiClick.Filter.AlbumOnly -> {
            viewModelScope.launch { downloadMainRepository.albumOnly(click.enable) }
            Unit
        }

        is UiClick.Filter.PlaylistOnly -> {
            viewModelScope.launch { downloadMainRepository.playlistOnly(click.enable) }
            Unit
        }

        else -> Unit
    }

    fun dismissDialog() {
        dialogUiState.value = DialogUiState.None
    }

    /**
     * The cleared flags re-emit through filterUiState and change the filtered list.
     */
    fun resetFilter() {
        viewModelScope.launch {
            downloadMainRepository.resetFilter()
        }
    }
}
