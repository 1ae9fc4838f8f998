/*
 * Shows a paged list of playlist cards and navigates when one is clicked. The cards are fetched
 * over HTTP for the `type` and `id` taken from the navigation arguments. When page 1 loads, it
 * also stores the list title. `uiState` turns that stored title into text for the current
 * language, and re-evaluates it whenever the language changes. `list` pages forward through the
 * fetched results.
 */
package hk.norrezo.feature.profile.category.card

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.cachedIn
import com.ralvolin.moov.audio.connector.MediaSessionViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import hk.norrezo.core.api.model.profileList
import hk.norrezo.core.common.base.NavControllerProvider
import hk.norrezo.core.common.base.httpclient.ApiOkHttpClient
import hk.norrezo.core.common.base.setting.LanguageManager
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.MultiLanguage
import hk.norrezo.core.model.Nav
import hk.norrezo.core.model.Profile
import hk.norrezo.feature.profile.category.card.component.CardItemUiState
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient

@HiltViewModel
class CardViewModel @Inject constructor(
    @ApplicationContext val applicationContext: Context,
    savedStateHandle: SavedStateHandle,
    @ApiOkHttpClient val okHttpClient: OkHttpClient,
    private val languageManager: LanguageManager,
    private val navController: NavControllerProvider
) : MediaSessionViewModel(applicationContext) {

    /**
     * Both arguments must be present in the saved state, or construction throws a
     * NullPointerException.
     */
    private val type = savedStateHandle.get<String>("type")!!
    private val id = savedStateHandle.get<String>("id")!!

    private val title = MutableStateFlow<MultiLanguage?>(null)
    /**
     * Back navigation is enabled for every id except this one.
     */
    private val backEnabled = MutableStateFlow(id != "PCC1000000002")
    private val supportRanking = MutableStateFlow(type.startsWith("PCC"))

    fun onClick(key: Key) {
        navController.run {
            // Key types other than "PP" and "PC" are ignored.
            when (key.type) {
                "PP" -> navigate(Nav.playlist(key))
                "PC" -> navigate(Nav.chart(key.id))
            }
        }
    }

    fun onNavigation() {
        navController.run { popBackStack() }
    }

    /**
     * The title stays null until page 1 delivers one. `SharingStarted.Lazily` starts combining on
     * the first collector and keeps running for the ViewModel's lifetime.
     */
    val uiState: StateFlow<CardUiState> = combine(
        title,
        languageManager.flow(),
        backEnabled,
        supportRanking
    ) { title, language, backEnabled, supportRanking ->
        CardUiState(title?.value(language), backEnabled, supportRanking)
    }.stateIn(viewModelScope, SharingStarted.Lazily, CardUiState())

    /**
     * Each refresh gets a fresh `PagingDataSource` from this factory, with 20 as the page size
     * hint. `cachedIn` lets collectors share the loaded pages.
     */
    val list: Flow<PagingData<CardItemUiState>> = Pager(config = PagingConfig(20)) {
        PagingDataSource(updateTitle = { title.value = it })
    }.flow.cachedIn(viewModelScope)

    inner class PagingDataSource(private val updateTitle: (title: MultiLanguage) -> Unit) :
        PagingSource<Int, CardItemUiState>() {

        // The refresh key is the page number of the page closest to the anchor position.
        override fun getRefreshKey(state: PagingState<Int, CardItemUiState>): Int? =
            state.anchorPosition?.let { state.closestPageToPosition(it)?.let { page -> page.prevKey?.plus(1) ?: page.nextKey?.minus(1) } }

        private suspend fun loadChart(page: Int): List<CardItemUiState> =
            withContext(Dispatchers.IO) {
                val cards = ArrayList<CardItemUiState>()

                // A null response gives an empty list.
                val profile = this@CardViewModel.okHttpClient.profileList(type, id, page)
                // The first page also carries the title of the card list
                if (page == 1) {
                    profile?.title?.also(updateTitle)
                }
                cards.addAll(
                    profile?.list?.filterIsInstance<Profile.Playlist>()?.map {
                        // Card titles are resolved with the language current at load time, and are
                        // not updated when the language changes. `firstThumbnail` is used when
                        // present, and `thumbnail` otherwise.
                        CardItemUiState(it.key, it.title.value(languageManager.language()), it.firstThumbnail ?: it.thumbnail, it.items)
                    } ?: emptyList()
                )
                cards
            }

        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, CardItemUiState> =
            withContext(Dispatchers.IO) {
                try {
                    // A null key means the initial load, which starts at page 1.
                    val page = params.key ?: 1
                    val cards = loadChart(page)

                    // An empty page throws `IllegalArgumentException`, which is caught below and
                    // reported as `LoadResult.Error`.
                    require(cards.isNotEmpty())
                    // Paging runs forward only, and each page points to the next page number.
                    LoadResult.Page(data = cards, prevKey = null, nextKey = page + 1)
                } catch (e: Exception) {
                    LoadResult.Error(e)
                }
            }
    }
}
