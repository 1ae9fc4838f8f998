/*
 * Runs a keyword search through the navigation-argument repository and turns the matches into list
 * UI state for a local search screen, passing audio item clicks to a use case. Text from
 * valueChanged goes into the keyword flow, and flatMapLatest restarts the search for each new
 * keyword. combine pairs the current keyword with the latest result to build LocalSearchUiState.
 * Both state flows start lazily on first collection and then live in viewModelScope.
 */
package hk.norrezo.ui.screen.search.local.playlist

import android.content.Context
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import hk.norrezo.core.common.base.IClick
import hk.norrezo.core.constant.mediaId
import hk.norrezo.core.data.navigation.NavArgsRepository
import hk.norrezo.core.model.Product
import hk.norrezo.core.model.click.Click
import hk.norrezo.core.model.click.ListItemClick
import hk.norrezo.core.model.ui.Result
import hk.norrezo.core.model.ui.asResult
import hk.norrezo.core.model.ui.list.AudioListItemUiState
import hk.norrezo.domain.click.ClickAudioUseCase
import hk.norrezo.ui.screen.BaseViewModel
import hk.norrezo.ui.screen.search.local.LocalSearchUiState
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class PlaylistLocalSearchViewModel @Inject constructor(
    @ApplicationContext val applicationContext: Context,
    navArgsRepository: NavArgsRepository,
    private val clickAudioUseCase: ClickAudioUseCase,
) : BaseViewModel(applicationContext), IClick {

    /**
     * Starts empty; each write triggers a new search and a new combined UI state.
     */
    private val keyword = MutableStateFlow("")
    /**
     * flatMapLatest cancels the running search when the keyword changes, so only results for the
     * newest keyword reach this flow; Loading is its value until the first emission.
     */
    private val list: StateFlow<Result<List<Product.Audio>>> = keyword.flatMapLatest { navArgsRepository.search(it) }
        .asResult()
        .stateIn(viewModelScope, SharingStarted.Lazily, Result.Loading)

    val uiState: StateFlow<LocalSearchUiState> = combine(
        keyword,
        list
    ) { keyword, result ->
        LocalSearchUiState(
            keyword, when (result) {
                is Result.Success -> {
                    // Shared media id built from all result ids, specialised per item below
                    val baseMediaId = mediaId {
                        // For result ids "a" and "b" the shared id is "a,b"; the second item then
                        // gets target "b".
                        this.id = result.data.joinToString(",") { it.id }
                    }
                    // Each item copies the shared id with its own target, so all items carry the
                    // full id list and differ only in target.
                    LocalSearchUiState.ListUiState.Success(result.data.map { audio ->
                        AudioListItemUiState(audio).copy(
                            mediaId = baseMediaId.copy(target = audio.id),
                        )
                    })
                }
                // Loading maps to WaitingForInput until the first result arrives, and any error is
                // shown as NoResult.
                Result.Loading -> LocalSearchUiState.ListUiState.WaitingForInput
                is Result.Error -> LocalSearchUiState.ListUiState.NoResult
            }
        )
    }
        .flowOn(Dispatchers.Default)
        .stateIn(viewModelScope, SharingStarted.Lazily, LocalSearchUiState())

    fun valueChanged(text: String) {
        keyword.value = text
    }

    /**
     * Only audio list item clicks are handled and all other clicks are ignored; the use case runs
     * in viewModelScope, so it is cancelled when the ViewModel is cleared.
     */
    override fun onClick(click: Click) {
        when (click) {
            is ListItemClick.Audio -> viewModelScope.launch {
                clickAudioUseCase(click)
            }
            else -> Unit
        }
    }
}
