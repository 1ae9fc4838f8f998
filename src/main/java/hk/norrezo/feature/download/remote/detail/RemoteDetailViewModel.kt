/*
 * Backs a screen that lists the items stored on one remote device, pages them from the server, and
 * lets the user pick some to restore. Loaded items that already exist in the local download
 * repository are left out of each page. Picks are held as a set of ids in selections. uiState is
 * rebuilt from selections, and select and selectAll check every pick against a 10000 cap using a
 * count that init loads. next saves restore parameters for the picked items and then dispatches
 * the restore action.
 */
package hk.norrezo.feature.download.remote.detail

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.cachedIn
import dagger.hilt.android.lifecycle.HiltViewModel
import hk.norrezo.core.api.model.downloadItems
import hk.norrezo.core.common.base.Action
import hk.norrezo.core.common.base.ActionDispatcher
import hk.norrezo.core.common.base.NavControllerProvider
import hk.norrezo.core.common.base.SessionManagerProvider
import hk.norrezo.core.common.base.httpclient.ApiOkHttpClient
import hk.norrezo.core.common.ext.formatDeviceName
import hk.norrezo.core.data.collection.DownloadRepository
import hk.norrezo.core.model.ClientInfo
import hk.norrezo.core.model.RestoreDownloadParams
import hk.norrezo.core.ui.icon.QualityIconUiState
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
    savedStateHandle: SavedStateHandle,
    @ApiOkHttpClient val okHttpClient: OkHttpClient,
    private val dispatcher: ActionDispatcher,
    private val sessionManager: SessionManagerProvider,
    private val clientInfo: ClientInfo,
    private val downloadRepository: DownloadRepository,
    private val navController: NavControllerProvider,
) : ViewModel() {

    /**
     * All three navigation arguments must be in the SavedStateHandle, because a missing one throws
     * while the ViewModel is being built. name is URL-decoded later, only for display.
     */
    private val deviceId: String = savedStateHandle["deviceId"]!!
    private val name: String = savedStateHandle["name"]!!
    private val lastModifyDate: String = savedStateHandle["lastModifyDate"]!!
    /**
     * This starts at 0 and is filled in by the coroutine in init. Until that finishes, checkLimit
     * counts nothing as already downloaded.
     */
    private var downloadedCount = 0

    /**
     * These are content ids. As a Set, adding an id that is already present changes nothing.
     */
    private val selections: MutableStateFlow<Set<String>> = MutableStateFlow(setOf())

    /**
     * Each change of selections builds a new state with the decoded, formatted device name. With
     * Lazily, mapping starts at the first collector, and RemoteDetailUiState() is the value shown
     * until then.
     */
    val uiState: StateFlow<RemoteDetailUiState> = selections.map {
        RemoteDetailUiState(
            name = Uri.decode(name).formatDeviceName(),
            selections = it
        )
    }.flowOn(Dispatchers.Default).stateIn(
        viewModelScope,
        SharingStarted.Lazily,
        RemoteDetailUiState()
    )

    /**
     * pageSize only sets the Pager's load hints. The request carries no size, so the server
     * decides how many items a page holds. cachedIn keeps the loaded pages for the life of
     * viewModelScope.
     */
    val list: Flow<PagingData<RemoteDetailUiState.Item>> = Pager(
        PagingConfig(pageSize = 60),
    ) { DataSource() }.flow.cachedIn(viewModelScope)

    init {
        viewModelScope.launch {
            downloadedCount = downloadRepository.pendingAndDownloadedCount()
        }
    }

    inner class DataSource : PagingSource<Int, RemoteDetailUiState.Item>() {
        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, RemoteDetailUiState.Item> =
            withContext(Dispatchers.Default) {
                try {
                    // Local ids are read again on every page load, so items saved between loads
                    // are also left out of later pages.
                    val allId = downloadRepository.allId().toHashSet()
                    // The first load has no key, so page 1 is requested.
                    val page = params.key ?: 1
                    val response = downloadItems(
                        okHttpClient, JSONObject().apply {
                            this.put("metadata", "true")
                            this.put("page", page.toString())
                            this.put("netpassId", sessionManager.netpassId())
                            this.put("deviceType", clientInfo.deviceType)
                            this.put("clientVer", clientInfo.version)
                            this.put("tag", "FULLLIST")

                            // GET holds one object naming the device and its lastModifyDate. If
                            // building it throws, the request still goes out with an empty array.
                            val getInfo = JSONArray()
                            try {
                                getInfo.put(JSONObject().apply {
                                    put("dId", deviceId)
                                    put("lastModifyDate", lastModifyDate)
                                })
                            } catch (ex: Exception) {
                                // Ignore
                            }
                            put("GET", getInfo)
                        }
                    )
                    // Filtering happens after the fetch, so a page can shrink, even to nothing.
                    // For example, 60 returned items that are all stored locally give an empty
                    // page, yet nextKey still advances because it checks response.list, not data.
                    // distinctBy removes duplicates only within one page.
                    val data = response.list
                        .filter { !allId.contains(it.contentId) }
                        .distinctBy { it.contentId }
                        .map {
                            RemoteDetailUiState.Item(
                                id = it.contentId,
                                contentName = it.name,
                                artistName = it.artistName,
                                albumTitle = it.albumTitle,
                                imageUrl = it.imageUrl,
                                qualityIconUiState = when {
                                    // The codes are matched ignoring case, so "hr" also counts as
                                    // 24-bit. Any other or unknown code becomes 128kbps.
                                    it.downloadQuality.equals("HR", ignoreCase = true) -> QualityIconUiState.Support24bit
                                    it.downloadQuality.equals("LL", ignoreCase = true) -> QualityIconUiState.Support16bit
                                    it.downloadQuality.equals("HD", ignoreCase = true) -> QualityIconUiState.Support320kbps
                                    else -> QualityIconUiState.Support128kbps
                                },
                                isStudioMaster = it.studioMaster,
                                isUpSample = it.upSample,
                                pending = it.pending,
                            )
                        }
                    // Pages start at 1; paging stops at the first page the server returns empty.
                    LoadResult.Page(
                        data = data,
                        prevKey = if (page != 1) page.minus(1) else null,
                        nextKey = if (response.list.isNotEmpty()) page.plus(1) else null
                    )
                } catch (e: Exception) {
                    // Any failure, including a network or JSON error, is handed to the paging flow
                    // as an error result instead of being thrown.
                    LoadResult.Error(e)
                }
            }

        /**
         * The page key of the page closest to the anchor position is returned as the refresh key.
         */
        override fun getRefreshKey(state: PagingState<Int, RemoteDetailUiState.Item>): Int? =
            state.anchorPosition?.let { anchor ->
                state.closestPageToPosition(anchor)?.let { it.prevKey?.plus(1) ?: it.nextKey?.minus(1) }
            }
    }

    // Fails once downloaded plus selected songs would go over the 10000 limit.
    private inline fun checkLimit(plus: Int, success: () -> Unit, fail: () -> Unit) {
        // With downloadedCount 9990, adding 10 gives exactly 10000 and passes. Adding 11 gives
        // 10001 and fails.
        if (downloadedCount + plus > 10000) {
            fail()
        } else {
            success()
        }
    }

    fun selectAll(snapshot: List<RemoteDetailUiState.Item>) {
        viewModelScope.launch {
            withContext(Dispatchers.Default) {
                try {
                    // This works as a toggle judged only by size. When fewer ids are selected than
                    // the snapshot holds, the whole snapshot is added. Otherwise the selection is
                    // cleared. The limit is checked against the full snapshot size, not only the
                    // ids not yet selected.
                    if (selections.value.size < snapshot.size) {
                        checkLimit(
                            snapshot.size,
                            success = {
                                selections.value += snapshot.map { it.id }.toSet()
                            },
                            fail = {
                                navController.run {
                                    // Going over the limit opens the over-limit error route, and
                                    // the selection is left as it was.
                                    navigate("download/error/over-limit")
                                }
                            }
                        )
                    } else {
                        selections.value = setOf()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    fun select(id: String) {
        // Removing an id never needs a limit check.
        if (selections.value.contains(id)) {
            selections.value -= id
        } else {
            // The count passed in is the current selection plus this one. So with 9995 downloaded
            // and 5 already selected, a sixth pick makes 10001 and fails.
            checkLimit(
                selections.value.size + 1,
                success = {
                    selections.value += id
                },
                fail = {
                    navController.run {
                        navigate("download/error/over-limit")
                    }
                }
            )
        }
    }

    /**
     * Only snapshot items whose ids are selected become restore parameters. The action dispatched
     * afterward gets the whole selection list.
     */
    fun next(snapshot: List<RemoteDetailUiState.Item>) {
        viewModelScope.launch {
            downloadRepository.pendingRestore(
                snapshot.filter { selections.value.contains(it.id) }
                    .map {
                        RestoreDownloadParams(
                            when (it.qualityIconUiState) {
                                QualityIconUiState.Support128kbps -> "SD"
                                QualityIconUiState.Support320kbps -> "HD"
                                QualityIconUiState.Support16bit -> "LL"
                                QualityIconUiState.Support24bit -> "HR"
                            },
                            it.isStudioMaster,
                            it.isUpSample,
                            it.id
                        )
                    }
            )
            // The dispatch runs only after pendingRestore returns inside the same coroutine, so
            // the restore parameters are handed over first.
            dispatcher.execute(Action.RestoreDownload(selections.value.toList()))
        }
    }

    fun onNavigation() {
        navController.run {
            // Leaving the screen pops it off the back stack without touching the selections.
            popBackStack()
        }
    }
}
