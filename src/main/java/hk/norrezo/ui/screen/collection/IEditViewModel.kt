/*
 * Base for edit screens that keeps a dialog state and a set of selected row indexes, while
 * subclasses supply uiState and next(). select toggles one index. selectAll either fills the set
 * from uiState's indexes or empties it, depending on selectAllEnabled.
 */
package hk.norrezo.ui.screen.collection

import android.content.Context
import androidx.lifecycle.viewModelScope
import hk.norrezo.core.model.Key
import hk.norrezo.core.ui.dialog.DialogUiState
import hk.norrezo.ui.screen.BaseViewModel
import hk.norrezo.ui.screen.collection.model.EditUiState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class IEditViewModel(
    applicationContext: Context,
) : BaseViewModel(applicationContext) {

    /* UI state */
    abstract val uiState: StateFlow<EditUiState>
    val dialogUiState = MutableStateFlow<DialogUiState>(DialogUiState.None)
    val selections = MutableStateFlow(setOf<Any>())

    fun dialog(uiState: DialogUiState) {
        dialogUiState.value = uiState
    }

    abstract fun next()

    /**
     * Reads the checked flag on uiState's list, not the selections set, so it follows whatever the
     * subclass marks as checked.
     */
    val selectedKeys: Array<Key>
        get() = uiState.value.list.filter { it.checked }.map { it.key }.toTypedArray()

    /**
     * Toggle: calling with index 2 twice leaves the set as it started.
     */
    fun select(index: Int) {
        if (index in selections.value) selections.value -= index
        else selections.value += index
    }

    fun selectAll() {
        viewModelScope.launch {
            withContext(Dispatchers.Default) {
                try {
                    uiState.value.let {
                        // Adds to the existing set rather than replacing it. When select-all is
                        // disabled, the set is emptied instead.
                        if (it.selectAllEnabled) selections.value += it.indexes
                        else selections.value = setOf()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
