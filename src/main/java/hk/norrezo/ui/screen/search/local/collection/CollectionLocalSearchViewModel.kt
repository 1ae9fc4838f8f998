/*
 * Backs a local search over the collection. Text passed to valueChanged goes into a keyword flow;
 * each keyword runs a repository search, and its result is wrapped as a Result. The keyword and
 * that result are combined into LocalSearchUiState off the main thread. Both state flows start
 * lazily in viewModelScope. Audio item clicks are passed to the click use case in a coroutine, and
 * other clicks are ignored.
 */
package hk.norrezo.ui.screen.search.local.collection

import android.content.Context
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import hk.norrezo.core.common.base.IClick
import hk.norrezo.core.constant.MediaId
import hk.norrezo.core.constant.mediaId
import hk.norrezo.core.data.collection.CollectionRepository
import hk.norrezo.core.model.Product
import hk.norrezo.core.model.click.Click
import hk.norrezo.core.model.click.ListItemClick
import hk.norrezo.core.model.ui.Result
import hk.norrezo.core.model.ui.asResult
import hk.norrezo.core.model.ui.list.AudioListItemUiState
import hk.norrezo.domain.click.ClickAudioUseCase
import hk.norrezo.ui.screen.BaseViewModel
import hk.norrezo.ui.screen.search.local.LocalSearchUiState
import hk.norrezo.ui.screen.search.local.LocalSearchUiState.ListUiState
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class CollectionLocalSearchViewModel @Inject constructor(
    @ApplicationContext val applicationContext: Context,
    private val source: CollectionRepository,
    private val clickAudioUseCase: ClickAudioUseCase,
) : BaseViewModel(applicationContext), IClick {

    private val keyword = MutableStateFlow("")
    /**
     * flatMapLatest cancels the search for an older keyword once a new one arrives, so its late
     * results never reach the list.
     */
    private val list = keyword.flatMapLatest { source.search(it) }
        .asResult()
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Lazily,
            initialValue = Result.Loading,
        )

    /**
     * Until the first combination is made, collectors see an empty LocalSearchUiState.
     */
    val uiState: StateFlow<LocalSearchUiState> = combine(keyword, list, ::uiState)
        .flowOn(Dispatchers.Default)
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Lazily,
            initialValue = LocalSearchUiState()
        )

    override fun onClick(click: Click) {
        // Only ListItemClick.Audio is handled.
        when (click) {
            is ListItemClick.Audio -> viewModelScope.launch { clickAudioUseCase(click) }
            else -> Unit
        }
    }

    fun valueChanged(text: String) {
        // A MutableStateFlow skips values equal to the current one, so typing the same text again
        // does not start another search.
        keyword.value = text
    }

}

private fun uiState(
    keyword: String, result: Result<List<Product.Audio>>
) = LocalSearchUiState(
    keyword = keyword,
    listUiState = when (result) {
        is Result.Error -> ListUiState.NoResult
        // Before the first search result arrives, the list state is WaitingForInput rather than a
        // progress state.
        Result.Loading -> ListUiState.WaitingForInput
        is Result.Success -> {
            // One media id is built from the ids of all results: for results a and b, the id is
            // "a,b". Each item then copies that id with its own id as target.
            val id = mediaId { applyIdsToMediaId(result, this) }
            ListUiState.Success(result.data.map {
                AudioListItemUiState(it).copy(
                    mediaId = id.copy(target = it.id)
                )
            })
        }
    }
)

// Sets the media id to the comma-separated ids of all found audios
private fun applyIdsToMediaId(result: Result.Success<List<Product.Audio>>, mediaId: MediaId.Builder) {
    mediaId.id = result.data.joinToString(",") { it.id }
}
