/*
 * Shows a category of profile cards: it reads the route from the saved navigation state and
 * exposes a header state plus a paged list. The list comes from a paging source that calls
 * profileList over the injected OkHttp client. It keeps only playlist and chart profiles, turned
 * into card items. When page 1 loads, its title is written into the title flow, which uiState
 * combines with two flags fixed from the route. Clicks on a card navigate by the key's type.
 */
package hk.norrezo.ui.screen.category.card

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.cachedIn
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import hk.norrezo.core.api.model.profileList
import hk.norrezo.core.common.base.httpclient.ApiOkHttpClient
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.MultiLanguage
import hk.norrezo.core.model.Profile
import hk.norrezo.navigation.Route
import hk.norrezo.ui.screen.BaseViewModel
import hk.norrezo.ui.screen.category.card.component.CardItemUiState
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
    @ApplicationContext
    val applicationContext: Context,
    savedStateHandle: SavedStateHandle,
    @ApiOkHttpClient
    val okHttpClient: OkHttpClient
) : BaseViewModel(applicationContext) {

    /**
     * Supplies the type and id that set both flags below and that every page request sends.
     */
    private val route = savedStateHandle.toRoute<Route.Category.Card>()

    private val title = MutableStateFlow<MultiLanguage?>(null)
    /**
     * Both flags are set once here and never change; back is turned off only when the route id
     * equals this fixed id.
     */
    private val backEnabled = MutableStateFlow(route.id != "PCC1000000002")
    private val supportRanking = MutableStateFlow(route.type.startsWith("PCC"))

    /**
     * Stays at the default CardUiState() until the first collector starts it, and title stays null
     * until page 1 returns one.
     */
    val uiState: StateFlow<CardUiState> = combine(
        title,
        backEnabled,
        supportRanking,
        ::CardUiState
    ).stateIn(
        scope = viewModelScope,
        started = SharingStarted.Lazily,
        initialValue = CardUiState()
    )

    /** Read more [PagingDataSource.load] */
    val list: Flow<PagingData<CardItemUiState>> = Pager(
        PagingConfig(20),
        pagingSourceFactory = { PagingDataSource { title.value = it } }
    ).flow.cachedIn(viewModelScope)

    /**
     * It is an inner class so it can read route and okHttpClient; updateTitle is how it feeds the
     * title back to uiState.
     */
    inner class PagingDataSource(private val updateTitle: (MultiLanguage) -> Unit) :
        PagingSource<Int, CardItemUiState>() {

        // load never sets prevKey, so the nextKey branch applies: a nearest page with nextKey 4
        // gives refresh key 3.
        override fun getRefreshKey(state: PagingState<Int, CardItemUiState>): Int? =
            state.anchorPosition?.let { state.closestPageToPosition(it)?.let { page -> page.prevKey?.plus(1) ?: page.nextKey?.minus(1) } }

        private suspend fun loadChart(page: Int) = withContext(Dispatchers.IO) {
            mutableListOf<CardItemUiState>().also {
                // A null response leaves the list empty, and load then reports that as an error.
                val res = okHttpClient.profileList(route.type, route.id, page)
                // The title is only taken from the first page
                if (page == 1) res?.title?.let(updateTitle)
                // mapNotNull drops profiles of any other type and any whose mapping throws.
                it += res?.list?.mapNotNull { profile ->
                    try {
                        when (profile) {
                            is Profile.Playlist -> CardItemUiState(
                                key = profile.key,
                                title = profile.title,
                                thumbnail = profile.firstThumbnail ?: profile.thumbnail,
                                list = profile.items
                            )

                            is Profile.Chart -> CardItemUiState(
                                key = profile.key,
                                title = profile.title,
                                thumbnail = profile.firstThumbnail ?: profile.thumbnail,
                                list = profile.items
                            )

                            else -> null
                        }
                    } catch (e: Exception) {
                        null
                    }
                }.orEmpty()
            }
        }

        // Paging runs forward only: with no key it loads page 1, and key 3 loads page 3 with
        // nextKey 4.
        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, CardItemUiState> =
            withContext(Dispatchers.IO) {
                return@withContext try {
                    val page = params.key ?: 1
                    val list = loadChart(page)
                    // An empty page throws here, so the catch below turns it into
                    // LoadResult.Error.
                    require(list.isNotEmpty())
                    LoadResult.Page(list, null, page + 1)
                } catch (e: Exception) {
                    LoadResult.Error(e)
                }
            }
    }

    /**
     * Only "PC" and "PP" keys navigate; any other type does nothing.
     */
    fun onClick(key: Key) {
        when (key.type) {
            "PC" -> navigate(Route.Profile.Chart(key.id))
            "PP" -> navigate(Route.Profile.Playlist(key.id))
        }
    }
}
