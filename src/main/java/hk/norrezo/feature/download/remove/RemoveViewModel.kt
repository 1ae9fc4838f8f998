/*
 * Builds the state for a screen where the user picks downloaded audio items and removes them. At
 * construction, ids are read from the shared cache and used to load products from the download
 * repository. Those products are combined with download info, the current media item and the
 * playing state to build list rows. The rows are then merged with the dialog state and the
 * selection set into one RemoveUiState. `select` and `selectAll` change the selection set, and
 * `next` deletes the selected items through the work manager and leaves the screen.
 */
package hk.norrezo.feature.download.remove

import android.content.Context
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import com.ralvolin.moov.audio.connector.MediaSessionViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import hk.norrezo.core.common.base.IDownloadManager
import hk.norrezo.core.common.base.NavControllerProvider
import hk.norrezo.core.common.base.SharedCache
import hk.norrezo.core.common.base.WorkManagerProvider
import hk.norrezo.core.data.collection.DownloadRepository
import hk.norrezo.core.model.RemoveFromDownloadParams
import hk.norrezo.core.ui.dialog.DialogUiState
import hk.norrezo.core.ui.list.audio.CheckedAudioListItemUiState
import hk.norrezo.core.ui.list.audio.audioListItemUiState
import hk.norrezo.feature.download.R
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class RemoveViewModel @Inject constructor(
    @ApplicationContext val applicationContext: Context,
    source: DownloadRepository,
    downloadManager: IDownloadManager,
    private val workManager: WorkManagerProvider,
    private val navController: NavControllerProvider,
) : MediaSessionViewModel(applicationContext) {

    /**
     * Starts empty and is set once in init, which runs before the `products` initializer below
     * reads it.
     */
    private val ids = MutableStateFlow<List<String>>(emptyList())

    init {
        // Ids handed over through the shared cache; an empty list means all downloads
        val params = SharedCache.get()?.get("download/remove") as? RemoveFromDownloadParams
        ids.value = params?.ids ?: emptyList()
    }

    /**
     * Picks the query: an empty id list loads every download, and a non-empty one loads only those
     * ids, passed as a vararg array.
     */
    private val products = ids.flatMapConcat {
        if (it.isEmpty()) source.all()
        else source.ids(*it.toTypedArray())
    }.flowOn(Dispatchers.IO).stateIn(viewModelScope, SharingStarted.Lazily, emptyList())

    private val list = combine(
        products,
        downloadManager.map(),
        getMediaItem(),
        getPlaying(),
    ) { products, downloads, item, playing ->
        products.map { product ->
            audioListItemUiState(product) {
                // Each row looks up its own download entry by product id, and is marked as target
                // when its id equals the current media item's mediaId.
                setDownloadDescription(downloads[product.id])
                target = product.id == item.mediaId
                setPlaying(playing)
            }
        }
    }.flowOn(Dispatchers.Default)
        .stateIn(viewModelScope, SharingStarted.Lazily, emptyList())

    private val dialogUiState = MutableStateFlow<DialogUiState>(DialogUiState.None)
    fun dialog(uiState: DialogUiState) {
        this.dialogUiState.value = uiState
    }

    /**
     * Holds selected product ids as a set, so the same id never counts twice in the `selections`
     * size.
     */
    private val selections = MutableStateFlow(emptySet<String>())

    /**
     * Reads the latest combined state; when select-all is enabled, it adds every listed id to the
     * current selection, so 1 of 3 selected becomes all 3. Otherwise it clears the set.
     */
    fun selectAll() {
        viewModelScope.launch {
            withContext(Dispatchers.Default) {
                try {
                    val uiState = uiState.value
                    if (uiState.selectAllEnabled) {
                        selections.value = selections.value + uiState.list.map { it.key.id }
                    } else {
                        selections.value = emptySet()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    fun select(id: String) {
        // Toggles the id, removing it if present and adding it if absent.
        selections.value = when {
            selections.value.contains(id) -> selections.value - id
            else -> selections.value + id
        }
    }

    val uiState = combine(
        dialogUiState,
        list,
        selections,
    ) { dialog, state, selections ->
        RemoveUiState(
            dialog = dialog,
            list = state.map { CheckedAudioListItemUiState(selections.contains(it.key.id), it) },
            selections = selections.size,
        )
    }.flowOn(Dispatchers.Default)
        .stateIn(viewModelScope, SharingStarted.Lazily, RemoveUiState())

    fun next() {
        viewModelScope.launch(Dispatchers.Default) {
            try {
                // Takes ids from checked rows in the current state, so only ids that appear in the
                // list are deleted.
                val ids = uiState.value.list.filter { it.selected }.map { it.key.id }
                if (ids.isEmpty()) {
                    // Toast must be shown on the main thread.
                    withContext(Dispatchers.Main) {
                        Toast.makeText(
                            applicationContext,
                            R.string.download_remove_error,
                            Toast.LENGTH_SHORT,
                        ).show()
                    }
                    // Throws IllegalStateException, which the catch below absorbs, so nothing is
                    // deleted and the screen stays open.
                    error("no selected item")
                }
                workManager.deleteDownloadByIds(ids)
                // The success message is formatted with the count as text; for example, two ids
                // give "2". The back stack is then popped to close the screen.
                withContext(Dispatchers.Main) {
                    Toast.makeText(
                        applicationContext,
                        applicationContext.resources.getString(
                            R.string.download_remove_success,
                            ids.size.toString()
                        ),
                        Toast.LENGTH_SHORT
                    ).show()
                    navController.run {
                        it.popBackStack()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
