/*
 * Backs a module detail screen: it reads the profile and module keys from the navigation route,
 * pages the module's items from the API and maps each one to a list or grid item state. Loading
 * the first page also sets the title and the display style, and uiState combines those two flows.
 * The mapped list is combined with the same style flow, so video items switch between grid and
 * list forms once the first page has been loaded. The playlist and download actions depend on that
 * style, so they only pick up items after the first load has set it.
 */
package hk.norrezo.ui.screen.category.module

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
import hk.norrezo.core.api.model.moduleDetail
import hk.norrezo.core.common.base.IClick
import hk.norrezo.core.common.base.httpclient.ApiOkHttpClient
import hk.norrezo.core.constant.mediaId
import hk.norrezo.core.data.profile.ProductRepository
import hk.norrezo.core.model.IKey
import hk.norrezo.core.model.ImageStyle
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.MultiLanguage
import hk.norrezo.core.model.Product
import hk.norrezo.core.model.Profile
import hk.norrezo.core.model.click.Click
import hk.norrezo.core.model.click.ItemClick
import hk.norrezo.core.model.ui.grid.VideoGridItemUiState
import hk.norrezo.core.model.ui.grid.toGridItemUiState
import hk.norrezo.core.model.ui.list.AudioListItemUiState
import hk.norrezo.core.model.ui.list.VideoListItemUiState
import hk.norrezo.domain.click.ClickItemUseCase
import hk.norrezo.domain.collection.AddToPlaylistUseCase
import hk.norrezo.domain.download.AddToDownloadQueueUseCase
import hk.norrezo.navigation.Route
import hk.norrezo.ui.screen.BaseViewModel
import hk.norrezo.ui.screen.category.module.ModuleDetailUiState.Style
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient

@HiltViewModel
class ModuleDetailViewModel @Inject constructor(
    @ApplicationContext val applicationContext: Context,
    savedStateHandle: SavedStateHandle,
    @ApiOkHttpClient val okHttpClient: OkHttpClient,
    private val productRepository: ProductRepository,
    private val addToDownloadQueueUseCase: AddToDownloadQueueUseCase,
    private val clickItemUseCase: ClickItemUseCase,
    private val addToPlaylistUseCase: AddToPlaylistUseCase,
) : BaseViewModel(applicationContext), IClick {

    /**
     * The route is decoded once from saved state, and every API call and media id in this class is
     * built from its four keys.
     */
    private val route = savedStateHandle.toRoute<Route.Category.ModuleDetail>()

    private val profileType = route.profileType
    private val profileId = route.profileId
    private val moduleType = route.moduleType
    private val moduleId = route.moduleId

    /**
     * Only ListPagingSource writes these two flows, and only while loading page 0; until then the
     * title is empty and the style is Style.None.
     */
    private val title = MutableStateFlow<MultiLanguage>(MultiLanguage())
    private val displayType = MutableStateFlow<ModuleDetailUiState.Style>(ModuleDetailUiState.Style.None)

    /**
     * SharingStarted.Lazily starts the combine on the first collector and keeps it alive for the
     * whole viewModelScope, emitting ModuleDetailUiState() until the first values arrive.
     */
    val uiState: StateFlow<ModuleDetailUiState> = combine(
        title,
        displayType,
    ) { title, style ->
        ModuleDetailUiState(
            title = title,
            style = style,
        )
    }.flowOn(Dispatchers.Default).stateIn(viewModelScope, SharingStarted.Lazily, ModuleDetailUiState())

    /**
     * The factory builds a fresh ListPagingSource on every invalidation or refresh; pageSize is
     * only the hint passed to Paging, since page contents come from the API response.
     */
    private val pagerFlow = Pager(
        config = PagingConfig(pageSize = 20),
        pagingSourceFactory = { ListPagingSource() }
    ).flow.cachedIn(viewModelScope)

    /**
     * Because displayType is combined in, the latest PagingData is mapped again whenever the style
     * changes, so items loaded before the first page set the style are re-emitted in their final
     * form.
     */
    val list: Flow<PagingData<IKey>> = combine(
        pagerFlow, displayType
    ) { data, dt ->
        var i = 0
        data.map { product ->
            val item: IKey = when (product) {
                is Profile -> product.toGridItemUiState()
                is Product.Audio -> {
                    // The media id is the route's module keys plus the item id as target, which
                    // ties playback of this item to the module's queue.
                    AudioListItemUiState(audio = product).copy(
                        mediaId = mediaId {
                            module(route.profileType, route.profileId, route.moduleType, route.moduleId)
                            target = product.id
                        }
                    )
                }

                is Product.Video -> {
                    val id = mediaId {
                        module(route.profileType, route.profileId, route.moduleType, route.moduleId)
                        target = product.id
                    }
                    // Only Style.VideoGrid produces grid items with square images; every other
                    // style, including None, gives list items.
                    if (dt == Style.VideoGrid) {
                        VideoGridItemUiState(video = product).copy(
                            imageStyle = ImageStyle.Square, mediaId = id
                        )
                    } else {
                        VideoListItemUiState(video = product).copy(mediaId = id)
                    }
                }

                else -> {
                    // Any item that is not a Profile, an audio or a video makes this mapping
                    // throw, so the module must contain only those kinds.
                    throw IllegalStateException("un-support type")
                }
            }
            i++
            item
        }
    }.cachedIn(viewModelScope)

    /**
     * An inner class, so load can read the route keys and write the view model's title and
     * displayType.
     */
    inner class ListPagingSource : PagingSource<Int, Any>() {
        // Runs each page load on the IO dispatcher and ends paging once the API returns an empty
        // list.
        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
            return withContext(Dispatchers.IO) {
                try {
                    // Paging passes a null key on the initial load, which is treated as key 0.
                    val page = params.key ?: 0
                    // Paging keys start at 0 and the API pages start at 1. Key 0 requests API page
                    // 1 and key 1 requests page 2, and so on.
                    val actual = page + 1

                    val id = Key(profileType, profileId)
                    val detail = Key(moduleType, moduleId)

                    // A null response makes requireNotNull throw, which the catch below turns into
                    // LoadResult.Error.
                    val data = requireNotNull(okHttpClient.moduleDetail(id, detail, actual))
                    // Only page 0 sets the title and style, so loads of later pages never change
                    // them.
                    if (page == 0) {
                        // 第一页，处理 title，displayType
                        data.title?.let {
                            title.value = it
                        }
                        // The style comes from the API's displayType plus the type of the first
                        // item; for example "list" with an audio first gives AudioList, and an
                        // empty list gives Grid. Any other displayType string leaves the style
                        // unchanged.
                        when (data.displayType) {
                            // 音频 / 视频 list 布局
                            "list" -> {
                                when (data.list.firstOrNull()) {
                                    is Product.Audio -> displayType.value = Style.AudioList
                                    is Product.Video -> displayType.value = Style.VideoList
                                    else -> displayType.value = Style.Grid
                                }
                            }

                            // Grid 布局
                            "grid", "videoGrid" -> {
                                // For "grid" or "videoGrid", an artist first gives ArtistGrid, a
                                // video gives VideoGrid, and anything else, such as an audio,
                                // gives Grid.
                                when (data.list.firstOrNull()) {
                                    // artist 布局
                                    is Profile.Artist -> displayType.value = Style.ArtistGrid
                                    // video
                                    is Product.Video -> displayType.value = Style.VideoGrid
                                    else -> displayType.value = Style.Grid
                                }
                            }
                        }
                    }
                    // 此时缓存 Product 信息
                    productRepository.cache(data.list)
                    // 返回正常的数据
                    LoadResult.Page(
                        data = data.list,
                        prevKey = if (page == 0) null else page - 1,
                        nextKey = if (data.list.isNotEmpty()) page + 1 else null
                    )
                } catch (e: Exception) {
                    // The error is logged and returned as LoadResult.Error, so Paging reports a
                    // load error state for that page.
                    e.printStackTrace()
                    LoadResult.Error(e)
                }
            }
        }

        // The refresh key is the page key of the page closest to the anchor position.
        override fun getRefreshKey(state: PagingState<Int, Any>): Int? =
            state.anchorPosition?.let { state.closestPageToPosition(it)?.let { page -> page.prevKey?.plus(1) ?: page.nextKey?.minus(1) } }
    }

    /**
     * Gathers the ids of the selected items that match the current style and adds them to a
     * playlist named after the module title.
     */
    fun addToPlaylist(list: List<Any>) {
        viewModelScope.launch {
            withContext(Dispatchers.Default) {
                try {
                    // Items whose class does not match the style are filtered out; with
                    // Style.AudioList, for example, video items in the list are dropped.
                    val fetchList = when (displayType.value) {
                        Style.AudioList -> {
                            list.filterIsInstance<AudioListItemUiState>().map { it.id }
                        }

                        Style.VideoList -> {
                            list.filterIsInstance<VideoListItemUiState>().map { it.id }
                        }

                        Style.VideoGrid -> {
                            list.filterIsInstance<VideoGridItemUiState>().map { it.id }
                        }

                        else -> {
                            // Grid, ArtistGrid and None styles throw here, and the catch only logs
                            // it, so nothing is added.
                            throw IllegalStateException("not-support")
                        }
                    }
                    addToPlaylistUseCase.invoke(ids = fetchList, title = title.value)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Queues downloads only when the style is AudioList; every other style reaches the throwing
     * branch, and the error is only logged.
     */
    fun download(list: List<Any>) {
        viewModelScope.launch {
            withContext(Dispatchers.Default) {
                try {
                    val fetchList = when (displayType.value) {
                        Style.AudioList -> {
                            list.filterIsInstance<AudioListItemUiState>().map { it.id }
                        }

                        else -> {
                            throw IllegalStateException("not-support")
                        }
                    }
                    addToDownloadQueueUseCase.invoke(ids = fetchList)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Only ItemClick is passed to the use case, in its own coroutine; every other click type is
     * ignored.
     */
    override fun onClick(click: Click) {
        when (click) {
            is ItemClick -> viewModelScope.launch {
                clickItemUseCase.invoke(click)
            }

            else -> {}
        }
    }

    /**
     * The shuffle media id carries the module keys with no target and shuffle set to true, and
     * play receives its string form.
     */
    fun onShuffle() {
        play(mediaId {
            module(route.profileType, route.profileId, route.moduleType, route.moduleId)
            shuffle = true
        }.toString())
    }
}
