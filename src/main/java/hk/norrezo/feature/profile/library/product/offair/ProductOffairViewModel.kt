/*
 * Reads a key and a source string from the saved navigation arguments and exposes the source as UI
 * state. The state flow first shows the default empty state. When it is first collected, it emits
 * one state that wraps the saved source.
 */
package hk.norrezo.feature.profile.library.product.offair

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import hk.norrezo.core.model.Key
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
internal class ProductOffairViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * Both arguments are required: if either is missing, the `!!` throws while the view model is
     * being built.
     */
    val key: Key = savedStateHandle.get<Key>("key")!!
    private val source: String = savedStateHandle.get<String>("source")!!

    /**
     * The one-element flow never changes after construction. `Lazily` starts it at the first
     * collector and keeps it for the view model's scope.
     */
    val uiState: StateFlow<ProductOffairUiState> = flowOf(
        source
    ).map(::ProductOffairUiState)
        .stateIn(
            viewModelScope,
            SharingStarted.Lazily,
            ProductOffairUiState()
        )
}
