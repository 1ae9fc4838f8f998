/*
 * Drives a search screen from one mutable input value that is idle, typing or a submitted search,
 * deriving history, prediction, result and paged-list states from it and merging them into a
 * single UI state. Handlers write a new input, and every derived flow recomputes from that value,
 * so the visible scene always follows the current input variant. History changes and item clicks
 * run in view-model coroutines through the repository and the click use case. Each derived state
 * flow starts lazily on first collection.
 */
package hk.norrezo.ui.screen.search.global.main

import android.content.Context
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import hk.norrezo.core.common.base.IClick
import hk.norrezo.core.data.search.SearchRepository
import hk.norrezo.core.model.click.Click
import hk.norrezo.core.model.click.ItemClick
import hk.norrezo.core.model.search.PredictiveSearch
import hk.norrezo.core.model.search.Search
import hk.norrezo.core.model.search.SearchInput
import hk.norrezo.core.model.search.SearchType
import hk.norrezo.core.model.ui.list.IListItemUiState
import hk.norrezo.domain.click.ClickItemUseCase
import hk.norrezo.feature.analytics.logEvent
import hk.norrezo.navigation.Route
import hk.norrezo.ui.screen.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class SearchViewModel @Inject constructor(
    @ApplicationContext applicationContext: Context,
    private val searchRepository: SearchRepository,
    private val clickItemUseCase: ClickItemUseCase,
) : BaseViewModel(applicationContext), IClick {

    /**
     * Single source of truth for the screen; it starts as Idle, so the history scene is shown
     * first.
     */
    private val input = MutableStateFlow<SearchInput>(SearchInput.Idle)

    /**
     * Until the repository emits, the history reads as an empty list.
     */
    private val history = searchRepository.history()
        .stateIn(viewModelScope, SharingStarted.Lazily, emptyList())

    private val historyUiState = history
        .map { SearchUiState.HistoryUiState(it) }
        .stateIn(viewModelScope, SharingStarted.Lazily, SearchUiState.HistoryUiState())

    private val predictionUiState = input
        .map {
            if (it is SearchInput.Typing) {
                // Album, Audio and Playlist predictions all become the Audio item, and only Artist
                // predictions get their own item.
                val predict = searchRepository.predictive(it.keyword).map { item ->
                    when (item) {
                        is PredictiveSearch.Album -> SearchUiState.PredictionUiState.Item.Audio(name = item.name)
                        is PredictiveSearch.Artist -> SearchUiState.PredictionUiState.Item.Artist(name = item.name)
                        is PredictiveSearch.Audio -> SearchUiState.PredictionUiState.Item.Audio(name = item.name)
                        is PredictiveSearch.Playlist -> SearchUiState.PredictionUiState.Item.Audio(name = item.name)
                    }
                }
                SearchUiState.PredictionUiState.Active(predict)
            } else {
                // Any input other than Typing resets the predictions, so submitting a search
                // clears them.
                SearchUiState.PredictionUiState.Idle
            }
        }
        .stateIn(
            viewModelScope,
            SharingStarted.Lazily,
            SearchUiState.PredictionUiState.Idle
        )

    private val searchUiState = input
        .map {
            // Only a submitted search hits the repository; typing after a search drops the result
            // back to Idle.
            if (it !is SearchInput.Search) {
                return@map SearchUiState.SearchResultState.Idle
            }
            val result = searchRepository.search(it.keyword, it.type)
            // Each search is logged with its keyword and a tag that records whether it succeeded.
            if (result.success) {
                logEvent("search",
                    hashMapOf(
                        "custom_tag" to "search_success",
                        "search_term" to it.keyword
                    ))
            } else {
                logEvent("search",
                    hashMapOf(
                        "custom_tag" to "search_not_found",
                        "search_term" to it.keyword
                    ))
                // A failed search returns Empty with the requested type, so the result variant is
                // not examined.
                return@map SearchUiState.SearchResultState.Empty(it.type)
            }
            return@map when (result) {
                // A successful None result is treated the same as having no search.
                Search.None -> SearchUiState.SearchResultState.Idle
                is Search.All -> SearchUiState.SearchResultState.All(result)
                is Search.Albums -> SearchUiState.SearchResultState.Albums(result)
                is Search.Artists -> SearchUiState.SearchResultState.Artists(result)
                is Search.Audios -> SearchUiState.SearchResultState.Audios(result)
                is Search.Concerts -> SearchUiState.SearchResultState.Concerts(result)
                is Search.Videos -> SearchUiState.SearchResultState.Videos(result)
                is Search.Lyrics -> SearchUiState.SearchResultState.Lyrics(result)
                is Search.Playlists -> SearchUiState.SearchResultState.Playlists(result)
            }
        }
        .stateIn(viewModelScope, SharingStarted.Lazily, SearchUiState.SearchResultState.Idle)

    /**
     * Every input change, keystrokes and Idle included, builds a new Pager in pages of 20, and
     * flatMapLatest cancels the previous one; cachedIn keeps the latest pages alive in the
     * view-model scope.
     */
    val pagingFlow: Flow<PagingData<IListItemUiState>> = input
        .flatMapLatest {
            Pager(PagingConfig(pageSize = 20)) { SearchPagingSource(searchRepository, it) }.flow
        }
        .cachedIn(viewModelScope)

    /**
     * Emits a fresh state whenever any of the four sources changes, with the combining done on the
     * Default dispatcher.
     */
    val uiState: StateFlow<SearchUiState> = combine(
        input,
        historyUiState,
        predictionUiState,
        searchUiState
    ) { input, historyUiState, predictionUiState, searchUiState ->
        SearchUiState(
            keyword = input.keyword,
            scene = when (input) {
                // The scene mirrors the input variant; for example, after onQueryChange("ab") the
                // scene is Prediction.
                SearchInput.Idle -> SearchUiState.Scene.History
                is SearchInput.Search -> SearchUiState.Scene.Search
                is SearchInput.Typing -> SearchUiState.Scene.Prediction
            },
            history = historyUiState,
            prediction = predictionUiState,
            search = searchUiState
        )
    }.flowOn(Dispatchers.Default).stateIn(
        viewModelScope,
        SharingStarted.Lazily,
        SearchUiState()
    )

    fun onClear() {
        input.value = SearchInput.Idle
    }

    fun onShazam(){
        navigate(Route.Search.Shazam)
    }
    fun onHistoryItem(keyword: String) {
        // Runs the search directly and, unlike onSearch, adds no history entry.
        input.value = SearchInput.Search(keyword)
    }

    fun onHistoryClear() {
        // The history flow shows the cleared list only once the repository emits again.
        viewModelScope.launch {
            searchRepository.clearHistory()
        }
    }

    fun onPredictionItem(keyword: String) {
        // Routes through onSearch, so a chosen prediction is also saved to history.
        onSearch(keyword)
    }

    fun onQueryChange(keyword: String) {
        input.value = SearchInput.Typing(keyword)
    }

    fun onSearch(keyword: String) {
        // The input is set before the history write is launched, so the result state updates
        // without waiting for the insert.
        input.value = SearchInput.Search(keyword)
        viewModelScope.launch {
            searchRepository.insertHistory(keyword)
        }
    }

    /**
     * Does nothing unless a search is active; copy keeps the keyword and swaps only the type,
     * which reruns the result state and the pager.
     */
    fun onSearchTab(type: SearchType) {
        (input.value as? SearchInput.Search)?.let { search ->
            input.value = search.copy(type = type)
        }
    }
    fun onArtistCategory(){
        navigate(Route.Search.ArtistCategory)
    }
    override fun onClick(click: Click) {
        viewModelScope.launch {
            // Only ItemClick is forwarded to the use case; every other click is ignored.
            when (click) {
                is ItemClick -> clickItemUseCase(click)
                else -> null
            }
        }
    }
}
