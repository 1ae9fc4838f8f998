/*
 * Backs a screen that lists the tracks stored on a remote device and lets the user choose some of
 * them to restore as local downloads. A Pager drives the inner DataSource, which fetches numbered
 * pages from the API and drops tracks whose ids the local repository already holds. The selections
 * flow holds the chosen ids and feeds uiState. The local pending-and-downloaded count is read once
 * in init, and select and selectAll check against it to keep the total at or below 10000. next
 * turns the selected items of a list snapshot into restore params, queues them in the repository
 * and then dispatches the restore action.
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
import hk.norrezo.core.common.base.IOkHttpProvider
import hk.norrezo.core.common.base.ISessionProvider
import hk.norrezo.core.common.ext.formatDeviceName
import hk.norrezo.core.data.collection.DownloadRepository
import hk.norrezo.core.model.ClientInfo
import hk.norrezo.core.model.RestoreDownloadParams
import hk.norrezo.core.ui.icon.QualityIconUiState
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import org.json.JSONArray
import org.json.JSONObject

@HiltViewModel
class DownloadRemoteDetailViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val dispatcher: ActionDispatcher,
    private val okHttpProvider: IOkHttpProvider,
    private val sessionProvider: ISessionProvider,
    private val clientInfo: ClientInfo,
    private val downloadRepository: DownloadRepository,
) : ViewModel() {

    /**
     * Stays 0 until the init coroutine finishes, so a limit check made before then counts only the
     * new selections.
     */
    private var downloadedCount = 0

    /**
     * These three navigation arguments are required; checkNotNull throws IllegalStateException if
     * the ViewModel is created without any one of them.
     */
    private val deviceId = checkNotNull(savedStateHandle.get<String>("deviceId"))
    private val name = checkNotNull(savedStateHandle.get<String>("name"))
    private val lastModifyDate = checkNotNull(savedStateHandle.get<String>("lastModifyDate"))
    private val selections = MutableStateFlow(emptySet<String>())
    /**
     * Each new selection set rebuilds the state with the decoded, formatted device name; Lazily
     * starts collecting at the first subscriber and keeps going for the life of viewModelScope.
     */
    val uiState: StateFlow<DownloadRemoteDetailUiState> = selections.map {
        DownloadRemoteDetailUiState(name = Uri.decode(name).formatDeviceName(), selections = it)
    }
        .flowOn(Dispatchers.Default)
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Lazily,
            initialValue = DownloadRemoteDetailUiState()
        )

    /**
     * cachedIn keeps loaded pages for new collectors within viewModelScope, and each invalidation
     * builds a fresh DataSource through the constructor reference.
     */
    val list: Flow<PagingData<DownloadRemoteDetailUiState.Item>> = Pager(
        config = PagingConfig(pageSize = 60),
        pagingSourceFactory = ::DataSource
    ).flow.cachedIn(viewModelScope)

    init {
        viewModelScope.launch {
            downloadedCount = downloadRepository.pendingAndDownloadedCount().toInt()
        }
    }

    /**
     * Calls fail only when the sum goes past 10000, for example 9990 + 11 = 10001 calls fail,
     * while 9990 + 10 = 10000 calls success.
     */
    private fun checkLimit(plus: Int, success: () -> Unit, fail: () -> Unit) {
        if (downloadedCount + plus > 10000) {
            fail()
        } else {
            success()
        }
    }

    fun next(snapshot: List<DownloadRemoteDetailUiState.Item>) {
        viewModelScope.launch {
            // Only snapshot items whose ids are selected become params, each carrying its quality
            // code and flags.
            val selects = snapshot.filter { selections.value.contains(it.id) }.map {
                RestoreDownloadParams(
                    quality = when (it.qualityIconUiState) {
                        // Reverses the mapping in load, so a remote quality outside HR, LL and HD,
                        // which load shows as 128kbps, comes back here as "SD".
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
            // The params are queued in the repository before the action is dispatched, because the
            // suspend call finishes before the next line runs.
            downloadRepository.pendingRestore(selects)
            dispatcher.execute(Action.RestoreDownload(selections.value.toList()))
        }
    }

    /**
     * Removing an id is always allowed; adding one is checked against the limit. With
     * downloadedCount 9998 and 2 ids selected, newSize is 3 and 9998 + 3 = 10001, so the
     * over-limit route opens and the set is left unchanged.
     */
    fun select(id: String) {
        if (selections.value.contains(id)) {
            selections.value = selections.value - id
        } else {
            val newSize = selections.value.size + 1
            if (downloadedCount + newSize > 10000) {
                dispatcher.navigate("download/error/over-limit")
            } else {
                selections.value = selections.value + id
            }
        }
    }

    /**
     * Toggles the whole snapshot: it adds every snapshot id while fewer ids are selected than the
     * snapshot has items, and otherwise clears the set. The limit check uses the snapshot size, so
     * with a count of 9950 a 60-item snapshot gives 10010 and opens the over-limit route.
     */
    fun selectAll(snapshot: List<DownloadRemoteDetailUiState.Item>) {
        viewModelScope.launch {
            withContext(Dispatchers.Default) {
                try {
                    if (selections.value.size < snapshot.size) {
                        if (downloadedCount + snapshot.size > 10000) {
                            dispatcher.navigate("download/error/over-limit")
                        } else {
                            selections.value = selections.value + snapshot.map { it.id }.toSet()
                        }
                    } else {
                        selections.value = emptySet()
                    }
                } catch (e: Exception) {
                    // Any exception is printed and otherwise ignored, leaving the selections as
                    // they were.
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Declared inner so that it can read deviceId, lastModifyDate and the injected providers of
     * the enclosing ViewModel.
     */
    inner class DataSource : PagingSource<Int, DownloadRemoteDetailUiState.Item>() {

        /**
         * The page key of the page closest to the anchor position is returned as the refresh key.
         */
        override fun getRefreshKey(state: PagingState<Int, DownloadRemoteDetailUiState.Item>): Int? =
            state.anchorPosition?.let { anchor ->
                state.closestPageToPosition(anchor)?.let { it.prevKey?.plus(1) ?: it.nextKey?.minus(1) }
            }

        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, DownloadRemoteDetailUiState.Item> =
            withContext(Dispatchers.Default) {
                try {
                    // Local ids are read again on every page load, so tracks added locally after
                    // earlier pages loaded are left out of later pages.
                    val excludeIds = downloadRepository.allId().toHashSet()
                    // The first load has no key and starts at page 1.
                    val position = params.key ?: 1
                    // The !! throws NullPointerException when the call returns null, and the catch
                    // below turns that into a LoadResult.Error.
                    val remoteItems = okHttpProvider.apiOkHttpClient().downloadItems(
                        JSONObject().apply {
                            put("metadata", "true")
                            put("page", position.toString())
                            put("netpassId", sessionProvider.netpassId())
                            put("deviceType", clientInfo.deviceType)
                            put("clientVer", clientInfo.version)
                            put("tag", "FULLLIST")
                            // The GET array holds one object naming the remote device and its last
                            // modify date.
                            put("GET", JSONArray().apply {
                                try {
                                    val get = JSONObject().apply {
                                        put("dId", deviceId)
                                        put("lastModifyDate", lastModifyDate)
                                    }
                                    put(get)
                                } catch (_: Exception) {
                                }
                            })
                        }
                    )!!.list
                    // Filtering and distinctBy act on this page alone; distinctBy keeps the first
                    // item for each contentId, and a track that appears on two pages is not
                    // merged.
                    val items = remoteItems.filter { previewItem ->
                        // skip songs that are already in the local download list
                        !excludeIds.contains(previewItem.contentId)
                    }.distinctBy { previewItem ->
                        previewItem.contentId
                    }.map { previewItem ->
                        DownloadRemoteDetailUiState.Item(
                            id = previewItem.contentId,
                            name = previewItem.name,
                            artistName = previewItem.artistName,
                            albumTitle = previewItem.albumTitle,
                            logo = previewItem.imageUrl,
                            qualityIconUiState = when (previewItem.downloadQuality) {
                                "HR" -> QualityIconUiState.Support24bit
                                "LL" -> QualityIconUiState.Support16bit
                                "HD" -> QualityIconUiState.Support320kbps
                                else -> QualityIconUiState.Support128kbps
                            },
                            isStudioMaster = previewItem.studioMaster,
                            isUpSample = previewItem.upSample,
                            pending = previewItem.pending
                        )
                    }
                    // Pages are numbered from 1, so page 1 has no previous key. Paging stops at
                    // the first page whose remote list is empty.
                    LoadResult.Page(
                        data = items,
                        prevKey = if (position == 1) null else position - 1,
                        nextKey = if (remoteItems.isNotEmpty()) position + 1 else null
                    )
                } catch (e: Exception) {
                    // Network, JSON or null-response failures all end here, so Paging reports an
                    // error state for this load instead of throwing.
                    LoadResult.Error(e)
                }
            }
    }
}
