/*
 * Drives a screen where the user ticks downloaded items and removes them. On creation it reads
 * target ids from SharedCache, loads the matching downloads from the repository and maps them to
 * list rows. The rows are combined with the dialog state and the set of selected ids into one
 * RemoveUiState, whose checked flags come from that set. next() passes the checked ids to the
 * un-download use case and goes back, and selectAll() either adds every row or clears the
 * selection.
 */
package hk.norrezo.ui.screen.download.remove

import android.content.Context
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import com.ralvolin.moov.R
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import hk.norrezo.core.common.base.SharedCache
import hk.norrezo.core.data.collection.DownloadRepository
import hk.norrezo.core.model.download.RemoveFromDownloadParams
import hk.norrezo.core.model.ui.list.AudioListItemUiState
import hk.norrezo.core.ui.dialog.DialogUiState
import hk.norrezo.domain.download.UnDownloadUseCase
import hk.norrezo.ui.screen.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class RemoveViewModel @Inject constructor(
    @ApplicationContext val applicationContext: Context,
    source: DownloadRepository,
    private val unDownloadUseCase: UnDownloadUseCase,
) : BaseViewModel(applicationContext) {

    private val ids = MutableStateFlow<List<String>>(listOf())

    init {
        // The safe cast gives null when the cache is missing or holds another type, so the list
        // falls back to empty, which loads every download.
        ids.value = (SharedCache.get()?.get("download_remove") as? RemoveFromDownloadParams)?.ids ?: listOf()
    }

    internal val selections = MutableStateFlow<Set<String>>(emptySet())

    private val dialogUiState = MutableStateFlow<DialogUiState>(DialogUiState.None)

    /**
     * An empty id list queries all downloads; ["a","b"] queries only those two ids.
     */
    private val products = ids.flatMapConcat {
        if (it.isEmpty())
            source.all()
        else source.ids(it.toTypedArray())
    }.flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Lazily, listOf())

    /**
     * Lazily starts the upstream on the first collector and then keeps it running in
     * viewModelScope.
     */
    private val list = products.map { items ->
        items.map { AudioListItemUiState(it) }
    }.flowOn(Dispatchers.Default)
        .stateIn(viewModelScope, SharingStarted.Lazily, listOf())

    val uiState = combine(
        dialogUiState, list, selections
    ) { dialog, list, selections ->
        RemoveUiState(
            dialogUiState = dialog,
            list = list.map {
                // The checked state is taken from the selection set by item id, not from the
                // stored row, so selection survives list reloads.
                it.copy(
                    checked = selections.contains(it.key.id),
                    style = AudioListItemUiState.Style.CheckBox
                )
            },
            selectedCount = selections.size
        )
    }.flowOn(Dispatchers.Default)
        .stateIn(viewModelScope, SharingStarted.Lazily, RemoveUiState())

    fun dialog(uiState: DialogUiState) {
        dialogUiState.value = uiState
    }

    fun next() {
        viewModelScope.launch {
            try {
                val list = withContext(Dispatchers.Default) {
                    uiState.value.list
                        .filter { it.checked }
                        .map { it.key.id }
                }
                // Remove only when at least one row is checked; otherwise warn the user.
                if (list.isNotEmpty()) {
                    unDownloadUseCase(list, false)
                    onBack()
                } else {
                    withContext(Dispatchers.Main) {
                        Toast.makeText(
                            applicationContext,
                            R.string.download_remove_error,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    // The thrown IllegalStateException is caught below, so the empty case only
                    // shows the toast, prints the trace and keeps the screen open.
                    error("no selected item")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun select(id: String) {

        if (selections.value.contains(id)) {
            // Toggle by assigning a new set so the StateFlow emits: with {a}, select("a") gives {}
            // and select("b") gives {a,b}.
            selections.value -= id
        } else {
            selections.value += id
        }
    }

    fun selectAll() {
        viewModelScope.launch {
            withContext(Dispatchers.Default) {
                try {
                    val uiState = uiState.value
                    // When the current state allows select-all, every listed id joins the set;
                    // otherwise the selection is cleared.
                    if (uiState.selectAllEnabled) {
                        selections.value += uiState.list.map { it.key.id }
                    } else {
                        selections.value = setOf()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

}
