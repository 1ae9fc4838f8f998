/*
 * Builds the concert grid screen state from the current language and the repository's filtered
 * concert results. Each new language from the provider cancels the previous repository collection
 * through flatMapLatest and starts source.filter for that language, so results for an older
 * language stop arriving. Every emitted result becomes one GridLayoutUiState, shared lazily in
 * viewModelScope from an empty default.
 */
package hk.norrezo.feature.collection.concert.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import hk.norrezo.core.common.base.ILanguageProvider
import hk.norrezo.core.data.collection.ConcertRepository
import hk.norrezo.core.ui.grid.GridItemUiState
import hk.norrezo.core.ui.model.LoadUiState
import hk.norrezo.feature.collection.ui.GridLayoutUiState
import hk.norrezo.feature.collection.ui.ToolbarUiState
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class CollectionConcertViewModel @Inject constructor(
    languageProvider: ILanguageProvider,
    private val source: ConcertRepository,
) : ViewModel() {
    val uiState: StateFlow<GridLayoutUiState> = languageProvider.langFlow()
        .flatMapLatest { language ->
            source.filter(language).map { result ->
                GridLayoutUiState(
                    loadState = when {
                        // An empty list counts as Error rather than an empty Success, and the same
                        // emptiness check hides the filter and sort toolbar actions.
                        result.list.isEmpty() -> LoadUiState.Error
                        else -> LoadUiState.Success
                    },
                    toolbarState = ToolbarUiState(
                        showFilter = result.list.isNotEmpty(),
                        showSortBy = result.list.isNotEmpty(),
                    ),
                    showEdit = false,
                    itemList = result.list.map {
                        // Title and caption use the same language that started the query; a null
                        // subtitle gives an empty caption.
                        GridItemUiState.Concert(
                            id = it.id,
                            picUrl = it.thumbnail,
                            title = it.title.value(language),
                            caption = it.subtitle?.value(language).orEmpty()
                        )
                    }
                )
            }
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.Lazily,
            initialValue = GridLayoutUiState()
        )
}
