/*
 * Base for edit screens that holds the shown dialog and the selected item indexes. Subclasses
 * supply uiState and next, and selectAll reads that uiState either to add all its indexes or to
 * clear the selection.
 */
package hk.norrezo.feature.collection

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import hk.norrezo.core.ui.dialog.DialogUiState
import hk.norrezo.feature.collection.model.EditUiState

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

abstract class IEditViewModel : ViewModel() {

    val dialogUiState = MutableStateFlow<DialogUiState>(DialogUiState.None)
    val selections = MutableStateFlow<Set<Any>>(emptySet())

    abstract val uiState: StateFlow<EditUiState>

    fun dialog(uiState: DialogUiState) {
        dialogUiState.value = uiState
    }

    abstract fun next()

    /**
     * Toggles: selecting index 2 twice returns the set to its prior state.
     */
    fun select(index: Int) {

        if (selections.value.contains(index)) {
            selections.value = selections.value - index
        } else {
            selections.value = selections.value + index
        }

    }

    fun selectAll() {
        viewModelScope.launch {
            withContext(Dispatchers.Default) {
                try {

                    val value = uiState.value
                    // When selectAllEnabled is false, the whole selection is cleared, not just the
                    // indexes in uiState.
                    if (value.selectAllEnabled) {
                        selections.value = selections.value + value.indexes
                    } else {
                        selections.value = emptySet()
                    }

                } catch (ex: Exception) {
                    // Failures are only logged, so the selection stays as it was.
                    ex.printStackTrace()
                }
            }
        }
    }

}
