/*
 * Backs a screen where the user checks downloaded audio items and deletes them. Item ids are read
 * once from a shared cache entry at construction. Those ids, or every download when there are
 * none, feed the product list. The list is merged with download status and playback state into
 * rows, then with the dialog state and checked ids into one UI state. select and selectAll edit
 * the checked set, while next passes the checked ids to the work provider and reports the result
 * with toasts.
 */
package hk.norrezo.feature.download.remove

import android.content.Context
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import com.ralvolin.moov.audio.connector.MediaSessionViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import hk.norrezo.core.common.base.IDownloadManager
import hk.norrezo.core.common.base.IWorkManagerProvider
import hk.norrezo.core.common.base.SharedCache
import hk.norrezo.core.data.collection.DownloadRepository
import hk.norrezo.core.model.RemoveFromDownloadParams
import hk.norrezo.core.ui.dialog.DialogUiState
import hk.norrezo.core.ui.list.audio.CheckedAudioListItemUiState
import hk.norrezo.core.ui.list.audio.audioListItemUiState
import hk.norrezo.feature.download.R
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class DownloadRemoveViewModel @Inject constructor(
    @ApplicationContext val applicationContext: Context,
    source: DownloadRepository,
    private val downloadManager: IDownloadManager,
    private val workManager: IWorkManagerProvider,
) : MediaSessionViewModel(applicationContext) {
    /**
     * Required variables
     */
    private val ids = MutableStateFlow<List<String>>(listOf())
    /**
     * Checked item ids; next does not read this set directly but takes the rows marked selected
     * from uiState.
     */
    private val selections = MutableStateFlow<Set<String>>(setOf())

    /**
     * UI state
     */
    private val dialogUiState = MutableStateFlow<DialogUiState>(DialogUiState.None)

    /**
     * Data flow
     */
    private val products = ids.flatMapConcat { ids ->
        if (ids.isEmpty()) source.all() else source.ids(ids.toTypedArray())
    }.flowOn(Dispatchers.IO).stateIn(viewModelScope, SharingStarted.Lazily, emptyList())

    /**
     * Rebuilds the rows whenever products, download states, the current media item or the playing
     * flag changes; target is true only for the row whose id equals the current mediaId.
     */
    private val list = combine(
        products, downloadManager.map(), mediaItem, playing,
    ) { items, downloads, item, playing ->
        items.map { product ->
            audioListItemUiState(product) {
                downloadDescription = downloads[product.id]
                target = product.id == item.mediaId
                this.playing = playing
            }
        }
    }.flowOn(Dispatchers.Default).stateIn(viewModelScope, SharingStarted.Lazily, emptyList())

    /**
     * The last constructor argument is the checked count, taken from selections.size rather than
     * from the visible rows.
     */
    val uiState: StateFlow<DownloadRemoveUiState> = combine(
        dialogUiState, list, selections,
    ) { dialogUiState, list, selections ->
        DownloadRemoveUiState(
            dialogUiState,
            list.map { listItem ->
                CheckedAudioListItemUiState(
                    selected = selections.contains(listItem.key.id),
                    listItem = listItem,
                )
            },
            selections.size
        )
    }.flowOn(Dispatchers.Default).stateIn(viewModelScope, SharingStarted.Lazily, DownloadRemoveUiState())

    init {
        // A missing cache entry, or one that is not RemoveFromDownloadParams, leaves ids empty, so
        // products loads every download.
        ids.value = (SharedCache.get()?.get("download/remove") as? RemoveFromDownloadParams)?.ids ?: listOf()
    }

    fun dialog(state: DialogUiState) {
        dialogUiState.value = state
    }

    fun select(id: String) {
        // Toggle: a checked id is removed and an unchecked one added, building a new set so the
        // StateFlow emits a change.
        selections.value = if (selections.value.contains(id)) {
            selections.value.minus(id)
        } else {
            selections.value.plus(id)
        }
    }

    fun selectAll() {
        viewModelScope.launch {
            withContext(Dispatchers.Default) {
                try {
                    uiState.value.also {
                        if (it.selectAllEnabled) { // unselected -> select all
                            // Union with the current set keeps earlier checks, and ids already
                            // present collapse into one.
                            selections.value = selections.value + it.list.map { it.key.id }
                        } else { // all selected -> unselect all
                            selections.value = setOf()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    fun next(block: () -> Unit) {
        viewModelScope.launch(Dispatchers.Default) {
            try {
                // Only rows currently listed and flagged selected are deleted, e.g. two checked
                // rows give two ids.
                val ids = uiState.value.list.filter { it.selected }.map { it.key.id }
                if (ids.isEmpty()) {
                    withContext(Dispatchers.Main) {
                        Toast.makeText(applicationContext, R.string.download_remove_error, Toast.LENGTH_SHORT).show()
                    }
                    // error throws IllegalStateException, which the catch below swallows, so after
                    // the error toast no delete runs and block is never called.
                    error("no selected item")
                }

                workManager.deleteDownloadByIds(ids)
                withContext(Dispatchers.Main) {
                    Toast.makeText(applicationContext, applicationContext.resources.getString(R.string.download_remove_success, ids.size.toString()), Toast.LENGTH_SHORT).show()
                    // Runs on Main only after deleteDownloadByIds has returned without throwing.
                    block()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
