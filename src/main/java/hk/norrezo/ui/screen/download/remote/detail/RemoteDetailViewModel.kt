/*
 * Lets the user pick tracks stored for a remote device and restore them as downloads. A Pager
 * built on the inner DataSource posts one JSON request per page, drops tracks the download
 * repository already holds, and turns quality codes into icon states. The selected ids live in one
 * MutableStateFlow that feeds uiState. select and selectAll check the selection against a 10000
 * cap that also counts the pending and downloaded total read in init. next maps the chosen items
 * back to quality codes, passes them to the restore use case, and then navigates to the download
 * route, replacing the existing entry.
 */
package hk.norrezo.ui.screen.download.remote.detail

import android.content.Context
import android.net.Uri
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
import hk.norrezo.core.api.model.downloadItems
import hk.norrezo.core.common.base.SessionManagerProvider
import hk.norrezo.core.common.base.httpclient.ApiOkHttpClient
import hk.norrezo.core.common.ext.formatDeviceName
import hk.norrezo.core.data.collection.DownloadRepository
import hk.norrezo.core.model.ClientInfo
import hk.norrezo.core.model.download.restore.RestoreDownloadParams
import hk.norrezo.core.ui.icon.QualityIconUiState
import hk.norrezo.domain.download.RestoreDownloadUseCase
import hk.norrezo.navigation.Route
import hk.norrezo.ui.screen.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import org.json.JSONArray
import org.json.JSONObject

@HiltViewModel
class RemoteDetailViewModel @Inject constructor(
    @ApplicationContext applicationContext: Context,
    savedStateHandle: SavedStateHandle,
    @ApiOkHttpClient val okHttpClient: OkHttpClient,
    private val sessionManager: SessionManagerProvider,
    private val clientInfo: ClientInfo,
    private val downloadRepository: DownloadRepository,
    private val restoreDownloadUseCase: RestoreDownloadUseCase,
) : BaseViewModel(applicationContext) {
    /**
     * The route is decoded from saved state; name, deviceId and lastModifyDate are all taken from
     * it once, at construction.
     */
    private val route: Route.Download.Remote.Detail = savedStateHandle.toRoute()
    private val name: String = route.name
    private val deviceId: String = route.deviceId
    private val lastModifyDate = route.lastModifyDate
    /**
     * Holds the ids of the selected items. Every change re-emits uiState.
     */
    private val selections: MutableStateFlow<Set<String>> = MutableStateFlow(setOf())
    /**
     * This is set asynchronously in init, so until the repository call returns, the limit checks
     * treat it as 0.
     */
    private var downloadedCount = 0

    init {
        viewModelScope.launch {
            downloadedCount = downloadRepository.pendingAndDownloadedCount().toInt()
        }
    }
    /**
     * The name is URI-decoded and formatted on each emission. With Lazily, collection starts at
     * the first subscriber and then lasts as long as viewModelScope.
     */
    val uiState: StateFlow<RemoteDetailUiState> = selections.map { selectedId ->

        RemoteDetailUiState(
            name = Uri.decode(name).formatDeviceName(),
            selections = selectedId
        )
    }.flowOn(Dispatchers.Default).stateIn(viewModelScope, SharingStarted.Lazily, RemoteDetailUiState())


    private fun checkLimit(
        plus: Int,
        success: () -> Unit,
        fail: () -> Unit
    ) {
        // The limit is inclusive. With 9990 items already counted, adding 10 gives exactly 10000
        // and succeeds, while adding 11 gives 10001 and fails.
        if (downloadedCount + plus > 10000) {
            fail()
        } else {
            success()
        }
    }
    fun next(snapshot: List<RemoteDetailUiState.Item>) {
        viewModelScope.launch {
            // Only items present in the snapshot and also selected are passed on. Selected ids
            // that are missing from the snapshot are dropped.
            restoreDownloadUseCase(
                snapshot.filter {
                    selections.value.contains(it.id)
                }.map {
                    RestoreDownloadParams(
                        downloadQuality = when (it.qualityIconUiState) {
                            QualityIconUiState.Support128kbps -> "SD"
                            QualityIconUiState.Support320kbps -> "HD"
                            QualityIconUiState.Support16bit -> "LL"
                            QualityIconUiState.Support24bit -> "HR"
                        },
                        studioMaster = it.isStudioMaster,
                        upSample = it.isUpSample,
                        id = it.id
                    )
                }
            )
            // Navigation happens only after the use case returns. popUpTo with inclusive removes
            // the old Download entry, so the back stack keeps a single copy.
            navigate(Route.Download, false, true, false, false) {
                popUpTo(Route.Download) {
                    inclusive = true
                }
            }
        }
    }
    fun select(id:String) {
        // Deselecting never checks the limit.
        if (selections.value.contains(id)){
            selections.value -= id
        } else {
            // This is the count after the addition. With 9999 counted and 1 already selected, 9999
            // + 2 > 10000, so the over-limit screen opens and the selection stays unchanged.
            val selectCount = selections.value.size + 1
            if (downloadedCount + selectCount > 10000) {
                navigate(Route.Download.Error.OverLimit)
            } else {
                selections.value += id
            }
        }
    }
    /**
     * Select and cancel select list.
     */
    fun selectAll(snapshot: List<RemoteDetailUiState.Item>) {
        viewModelScope.launch {
            withContext(Dispatchers.Default) {
                try {

                    // This toggles: with fewer ids selected than the snapshot holds, every
                    // snapshot id is added; otherwise the whole selection is cleared. The limit
                    // check uses the snapshot size, not the current selection size.
                    if (selections.value.size < snapshot.size) {
                        checkLimit(snapshot.size,
                            success = { selections.value += snapshot.map { it.id }.toSet() },
                            fail = { navigate(Route.Download.Error.OverLimit) }
                        )
                    } else {
                        selections.value = emptySet()
                    }
                } catch (e: Exception) {
                    // Any exception is printed and swallowed, which leaves the selection as it
                    // was.
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Keys are page numbers starting at 1, and the server decides how many items each page holds.
     * cachedIn keeps the loaded pages when the flow is collected again.
     */
    val list: Flow<PagingData<RemoteDetailUiState.Item>> = Pager(
        config = PagingConfig(pageSize = 60)
    ) {
        DataSource()
    }.flow.cachedIn(viewModelScope)

    inner class DataSource : PagingSource<Int, RemoteDetailUiState.Item>() {
        override fun getRefreshKey(state: PagingState<Int, RemoteDetailUiState.Item>): Int? {
            // This recovers the number of the page nearest the anchor. For example, a page with
            // prevKey 2 gives 3, and a first page with nextKey 2 gives 1.
            return state.anchorPosition?.let { anchor ->
                state.closestPageToPosition(anchor)?.let { it.prevKey?.plus(1) ?: it.nextKey?.minus(1) }
            }
        }

        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, RemoteDetailUiState.Item> = withContext(Dispatchers.Default) {
            try {
                // Repository ids are fetched again on every load and put into a hash set for
                // constant-time lookups.
                val downloaded = downloadRepository.allId()
                val hashSet = downloaded.toHashSet()
                // A null key means the initial load, which starts at page 1.
                val page: Int = params.key ?: 1
                val json = JSONObject()
                json.put("metadata", "true")
                json.put("page", page.toString())
                json.put("netpassId", sessionManager.netpassId())
                json.put("deviceType", clientInfo.deviceType)
                json.put("clientVer", clientInfo.version)
                json.put("tag", "FULLLIST")
                // The request carries one entry for this device and its lastModifyDate. Any
                // failure while building that entry is ignored, and the array is sent anyway.
                val GET = JSONArray()
                try {
                    val jsonObject = JSONObject()
                    jsonObject.put("dId", deviceId)
                    jsonObject.put("lastModifyDate", lastModifyDate)
                    GET.put(jsonObject)
                } catch (_: Exception) {
                }
                json.put("GET", GET)
                val downloadItems = okHttpClient.downloadItems(json)
                // Removing known ids and duplicates only works within this page; the same
                // contentId can still appear again on a later page.
                val tracks = downloadItems.list
                    .filterNot {
                        hashSet.contains(it.contentId)
                    }
                    .distinctBy { it.contentId }
                    .map {
                        RemoteDetailUiState.Item(
                            id = it.contentId,
                            contentName = it.name,
                            artistName = it.artistName,
                            albumTitle = it.albumTitle,
                            imageUrl = it.imageUrl,
                            qualityIconUiState = when {
                                // The comparisons ignore case. Any other code, unknown ones
                                // included, shows as 128kbps.
                                it.downloadQuality.equals("HR", ignoreCase = true) -> QualityIconUiState.Support24bit
                                it.downloadQuality.equals("LL", ignoreCase = true) -> QualityIconUiState.Support16bit
                                it.downloadQuality.equals("HD", ignoreCase = true) -> QualityIconUiState.Support320kbps
                                else -> QualityIconUiState.Support128kbps
                            },
                            isStudioMaster = it.studioMaster,
                            isUpSample = it.upSample,
                            pending = it.pending
                        )
                    }
                // nextKey depends on the unfiltered server list, so a page whose tracks were all
                // filtered out still leads to the next page. Paging stops only when the server
                // returns an empty list.
                LoadResult.Page(
                    data = tracks,
                    prevKey = if (page == 1) null else page - 1,
                    nextKey = if (downloadItems.list.isNotEmpty()) page + 1 else null
                )
            } catch (e: Exception) {
                // Network, parsing and repository failures all become an Error result, which the
                // paging UI then receives.
                LoadResult.Error(e)
            }
        }
    }
}
