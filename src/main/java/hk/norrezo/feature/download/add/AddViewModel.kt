/*
 * Backs a screen where the user picks audio products to add to the download queue. On creation it
 * reads item ids passed through SharedCache under "download/add" and the count of pending and
 * downloaded items. The ids drive a product lookup, which is combined with download status, the
 * current media item and playback state into list rows, then with the selection set and quality
 * preference into AddUiState. Selecting and confirming check a 10,000 item ceiling that includes
 * existing downloads, and go to the over-limit error route when it is exceeded. onNext passes the
 * selected ids and download preferences to the download manager, shows a toast and pops the back
 * stack.
 */
package hk.norrezo.feature.download.add

import android.content.Context
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import com.ralvolin.moov.audio.connector.MediaSessionViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import hk.norrezo.core.common.base.IDownloadManager
import hk.norrezo.core.common.base.NavControllerProvider
import hk.norrezo.core.common.base.SharedCache
import hk.norrezo.core.data.collection.DownloadRepository
import hk.norrezo.core.model.AddToDownloadQueueParams
import hk.norrezo.core.model.Product
import hk.norrezo.core.ui.list.audio.AudioListItemUiState
import hk.norrezo.core.ui.list.audio.CheckedAudioListItemUiState
import hk.norrezo.core.ui.list.audio.audioListItemUiState
import hk.norrezo.feature.download.R
import hk.norrezo.feature.setting.download.DownloadPreferencesManager
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class AddViewModel @Inject constructor(
    @ApplicationContext
    val applicationContext: Context,
    source: DownloadRepository,
    private val downloadManager: IDownloadManager,
    private val navController: NavControllerProvider,
    private val downloadPreferencesManager: DownloadPreferencesManager
) : MediaSessionViewModel(applicationContext) {

    /**
     * Empty until the init coroutine fills it from the cached params, so products and the list
     * start empty.
     */
    private val ids = MutableStateFlow(emptyArray<String>())

    /**
     * Stays 0 until init finishes, so a limit check made before then counts only current
     * selections.
     */
    private var downloadedCount: Int = 0

    init {
        viewModelScope.launch(Dispatchers.IO) {
            val cache = SharedCache.get()
            val params = cache?.get("download/add") as? AddToDownloadQueueParams
            ids.value = params?.actions?.map { it.id }.orEmpty().toTypedArray()
            downloadedCount = source.pendingAndDownloadedCount()
        }
    }

    /**
     * flatMapConcat collects each lookup flow to completion before it starts the lookup for the
     * next ids value.
     */
    private val products: StateFlow<List<Product.Audio>> = ids
        // get product
        .flatMapConcat { source.ids(it) }
        .flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Lazily, emptyList())

    private val selections = MutableStateFlow(emptySet<String>())

    /**
     * Rows are rebuilt whenever any of the four sources emits; target is set on the row whose id
     * equals the current media item's mediaId.
     */
    private val list: StateFlow<List<AudioListItemUiState>> = combine(products, downloadManager.map(), getMediaItem(), getPlaying()) { products, download, mediaItem, isPlaying ->
        products.map { product ->
            audioListItemUiState(product) {
                downloadDescription = download[product.id]
                target = product.id == mediaItem.mediaId
                playing = isPlaying
            }
        }
    }.flowOn(Dispatchers.Default)
        .stateIn(viewModelScope, SharingStarted.Lazily, emptyList())

    /**
     * A row is checked when its id is in selections, and selectedCount is the size of that set.
     */
    val uiState: StateFlow<AddUiState> = combine(list, selections, downloadPreferencesManager.getQualityFlow()) { list, selection, quality ->
        AddUiState(
            quality = quality,
            list = list.map { state ->
                CheckedAudioListItemUiState(
                    selection.contains(state.key.id),
                    state
                )
            },
            selectedCount = selection.size,
        )
    }.flowOn(Dispatchers.Default)
        .stateIn(viewModelScope, SharingStarted.Lazily, AddUiState())

    /**
     * Counts current selections, pending or downloaded items and the proposed change; with 9,995
     * downloaded and 4 selected, adding 1 gives 10,000 and passes, while adding 2 gives 10,001 and
     * require throws IllegalArgumentException.
     */
    private fun requireDownloadLimit(selectionSizeDifference: Int) {
        val selectedCount = selections.value.size + downloadedCount + selectionSizeDifference
        // download limit 10,000
        require(selectedCount <= 10_000)
    }

    fun onNext() {
        viewModelScope.launch {
            withContext(Dispatchers.Default) {
                try {
                    // Takes ids from the checked rows of uiState, so only ids present in the list
                    // are downloaded.
                    val selections = uiState.value.list.filter { it.selected }.map { it.key.id }
                    require(selections.isNotEmpty()) { "no selected item" }
                    try {
                        // A difference of 0 is used because the selected ids are already counted
                        // in selections.
                        requireDownloadLimit(0)
                    } catch (e: IllegalArgumentException) {
                        e.printStackTrace()
                        withContext(Dispatchers.Main) {
                            navController.run {
                                navigate("download/error/over-limit")
                            }
                        }
                        // Leaves the block without downloading, toasting or popping the back
                        // stack.
                        return@withContext
                    }
                    // Each preference flow is read once, so later preference changes do not affect
                    // this request.
                    downloadManager.download(
                        selections,
                        downloadPreferencesManager.getQualityFlow().first(),
                        downloadPreferencesManager.getPreferStudioMasterFlow().first(),
                        downloadPreferencesManager.getPreferUpSampleFlow().first(),
                    )
                    // The toast and navigation run on the main thread.
                    withContext(Dispatchers.Main) {
                        Toast.makeText(
                            applicationContext,
                            applicationContext.resources.getString(R.string.download_add_success, selections.size.toString()),
                            Toast.LENGTH_SHORT
                        ).show()
                        navController.run {
                            popBackStack()
                        }
                    }
                } catch (e: Exception) {
                    // An empty selection from the require above also ends up here and is only
                    // printed.
                    e.printStackTrace()
                }
            }
        }
    }

    fun onQuality() {
        navController.run {
            navigate("setting/download-quality")
        }
    }

    fun onSelect(id: String) {
        if (selections.value.contains(id)) {
            // Removing an id never needs a limit check.
            selections.value -= id
        } else {
            try {
                // Checks the one id about to be added before it is inserted.
                requireDownloadLimit(1)
                selections.value += id
            } catch (e: Exception) {
                e.printStackTrace()
                navController.run {
                    navigate("download/error/over-limit")
                }
            }
        }
    }

    fun onSelectAll() {
        viewModelScope.launch {
            withContext(Dispatchers.Default) {
                try {
                    val state = uiState.value
                    if (state.selectAllEnabled) {
                        // The difference is the number of rows not yet selected; with 20 rows and
                        // 5 selected, 15 more are checked against the limit.
                        try {
                            // throw error if selectAll exceed download limit
                            requireDownloadLimit(uiState.value.list.size - selections.value.size)
                            selections.value += state.list.map { it.key.id }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            navController.run {
                                navigate("download/error/over-limit")
                            }
                        }
                    } else {
                        // When selectAllEnabled is false, the same action clears every selection
                        // instead.
                        selections.value = emptySet()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
