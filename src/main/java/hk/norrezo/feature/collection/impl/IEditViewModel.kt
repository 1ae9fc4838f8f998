/*
 * Base view model for edit screens that keeps a dialog state and a selection set as mutable flows,
 * which subclasses and the UI share. Subclasses supply the screen state and the next action.
 * select toggles one index, and selectAll reads the current uiState to fill or empty the set.
 */
package hk.norrezo.feature.collection.impl

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import hk.norrezo.core.ui.dialog.DialogUiState
import hk.norrezo.feature.collection.model.CollectionEditUiState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

public abstract class IEditViewModel : ViewModel() {
  /**
   * The dialog state starts at None, and dialog() replaces the whole value so that collectors
   * receive each change.
   */
  public final val dialogUiState: MutableStateFlow<DialogUiState> = MutableStateFlow<DialogUiState>(value =
      DialogUiState.None)

  /**
   * Every update assigns a new set instead of changing the old one, which is what makes the
   * StateFlow emit.
   */
  public final val selections: MutableStateFlow<Set<Any>> = MutableStateFlow<Set<Any>>(value =
      emptySet<Any>())

  public abstract val uiState: StateFlow<CollectionEditUiState>

  public fun dialog(uiState: DialogUiState) {
    this.dialogUiState.value = uiState
  }

  public abstract fun next(block: () -> Unit)

  /**
   * With the selection {1, 3}, select(3) gives {1} and select(2) gives {1, 2}.
   */
  public fun select(index: Int) {
    if (this.selections.value.contains(index)) {
      this.selections.value = this.selections.value - index
    } else {
      this.selections.value = this.selections.value + index
    }
  }

  // Adds every index when select-all is enabled, otherwise clears the selection.
  public fun selectAll() {
    // The body runs on the Default dispatcher, and an exception is printed and then swallowed,
    // leaving the selection unchanged.
    viewModelScope.launch {
      withContext(Dispatchers.Default) {
        try {
          val value = uiState.value
          if (value.selectAllEnabled) {
            // The union keeps earlier picks, so {5} plus the indexes [0, 1] gives {5, 0, 1}.
            selections.value = selections.value + value.indexes
          } else {
            selections.value = emptySet()
          }
        } catch (e: Exception) {
          e.printStackTrace()
        }
      }
    }
  }
}
