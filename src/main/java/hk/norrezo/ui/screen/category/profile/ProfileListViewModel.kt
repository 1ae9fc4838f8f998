/*
 * Backs a paged profile list screen. The route's type and id drive every page request made by the
 * inner paging source. The first page also fills the title, description and thumbnail flows, which
 * combine into uiState. The paged items are mapped to grid UI states and cached in viewModelScope.
 * ga reads uiState.value, so it only sees a title after uiState has a collector and the first page
 * has loaded.
 */
package hk.norrezo.ui.screen.category.profile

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
import androidx.paging.map
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import hk.norrezo.core.api.model.profileList
import hk.norrezo.core.common.base.IClick
import hk.norrezo.core.common.base.httpclient.ApiOkHttpClient
import hk.norrezo.core.model.ImageStyle
import hk.norrezo.core.model.MultiLanguage
import hk.norrezo.core.model.Product
import hk.norrezo.core.model.Profile
import hk.norrezo.core.model.click.Click
import hk.norrezo.core.model.click.GridItemClick
import hk.norrezo.core.model.ui.grid.IGridItemUiState
import hk.norrezo.core.model.ui.grid.VideoGridItemUiState
import hk.norrezo.core.model.ui.grid.toGridItemUiState
import hk.norrezo.domain.click.ClickGridUseCase
import hk.norrezo.feature.analytics.logScreenView
import hk.norrezo.navigation.Route
import hk.norrezo.ui.screen.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import okhttp3.OkHttpClient

@HiltViewModel
class ProfileListViewModel @Inject constructor(
    @ApplicationContext val applicationContext: Context,
    savedStateHandle: SavedStateHandle,
    @ApiOkHttpClient val okHttpClient: OkHttpClient,
    private val clickGridUseCase: ClickGridUseCase,
) : BaseViewModel(applicationContext), IClick {
    /**
     * Decoded once from saved state, so every page request made while this ViewModel lives uses
     * the same type and id.
     */
    private val route = savedStateHandle.toRoute<Route.Category.Profile>()

    private val title = MutableStateFlow<MultiLanguage?>(null)
    private val description = MutableStateFlow<MultiLanguage?>(null)
    private val thumbnail = MutableStateFlow<String?>(null)

    /**
     * With SharingStarted.Lazily the combine only starts at the first collector and then runs
     * until viewModelScope ends. Until then, value stays at the default ProfileListUiState().
     */
    val uiState: StateFlow<ProfileListUiState> = combine(
        title,
        description,
        thumbnail
    ) { title, description, thumbnail ->
        ProfileListUiState(
            title = title,
            description = description,
            thumbnail = thumbnail,
        )
    }.flowOn(Dispatchers.Default).stateIn(
        viewModelScope,
        SharingStarted.Lazily,
        ProfileListUiState()
    )

    /**
     * Each invalidation makes a new ListPagingSource, which still writes into the same title,
     * description and thumbnail flows.
     */
    private val pagerFlow: Flow<PagingData<Any>> = Pager(
        // Configure how data is loaded by passing additional properties to
        // PagingConfig, such as prefetchDistance.
        PagingConfig(pageSize = 20)
    ) {
        ListPagingSource()
    }.flow

    val list: Flow<PagingData<IGridItemUiState>> = pagerFlow
        .map {
            it.map {
                // Only Profile and Product.Video items are handled here. Video items are always
                // shown with square images.
                when (it) {
                    is Profile -> it.toGridItemUiState()
                    is Product.Video -> VideoGridItemUiState(it).copy(imageStyle = ImageStyle.Square)
                    else -> throw IllegalStateException("un-support type")
                }
            }
        }
        .cachedIn(viewModelScope)

    /**
     * Logs nothing while the title is null or blank, and sends only the zh_HK text as the screen
     * name.
     */
    fun ga() {
        uiState.value.title?.let {
            if (it.isNotBlank())
                logScreenView(
                    screenName = "sub_menu",
                    name = it.zh_HK
                )
        }
    }

    override fun onClick(click: Click) {
        when (click) {
            is GridItemClick -> {
                // Runs in viewModelScope, so the use case is cancelled when the ViewModel is
                // cleared. Non-grid clicks are ignored.
                viewModelScope.launch { clickGridUseCase(click) }
            }

            else -> {}
        }
    }

    /**
     * Declared inner so it can read route and write the ViewModel's header flows.
     */
    inner class ListPagingSource : PagingSource<Int, Any>() {
        // The refresh key is used for the initial load of the next PagingSource, after invalidation
        override fun getRefreshKey(state: PagingState<Int, Any>): Int? =
            state.anchorPosition?.let { state.closestPageToPosition(it)?.let { page -> page.prevKey?.plus(1) ?: page.nextKey?.minus(1) } }

        // Important: You must override how you load data to specify the key to use
        // to retrieve subsequent data.
        //
        // If you pass a LoadResult.Page into a Pager, the Pager automatically
        // infers the correct key for the next call to load
        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> = withContext(
            Dispatchers.IO
        ) {
            return@withContext try {
                // A null key means the initial load. Keys start at 0 while the server's pages
                // start at 1, so key 2 asks for page 3.
                val key = params.key ?: 0
                // A null response throws IllegalArgumentException, which the catch below turns
                // into LoadResult.Error.
                val response = requireNotNull(
                    okHttpClient.profileList(
                        type = route.type,
                        id = route.id,
                        page = key + 1
                    )
                )
                // Header fields are taken only from the first page. A null field leaves the
                // earlier value in place.
                if (key == 0) {
                    response.title?.let { title.value = it }
                    response.description?.let { description.value = it }
                    response.thumbnail?.let { thumbnail.value = it }
                }
                // For key 3 with items, prevKey is 2 and nextKey is 4. Key 0 gives a null prevKey,
                // and an empty list gives a null nextKey, which stops loading in that direction.
                LoadResult.Page(
                    data = response.list,
                    prevKey = if (key == 0) null else key - 1,
                    nextKey = if (response.list.isNotEmpty()) key + 1 else null,
                )
            } catch (e: Exception) {
                e.printStackTrace()
                // Returning Error instead of rethrowing lets Paging report the failure through its
                // load state.
                LoadResult.Error(e)
            }
        }
    }
}
