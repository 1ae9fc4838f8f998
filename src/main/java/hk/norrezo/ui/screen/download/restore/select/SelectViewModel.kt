/*
 * Backs a restore-download selection screen. The navigation route carries a URI-encoded JSON
 * RestoreSelectParams, which is decoded once and supplies both the device array and the target
 * count. The device array feeds a Pager whose inner PagingSource asks the repository for numbered
 * pages of items with metadata, while onSelect toggles items in an observable selection list.
 * onNext asks the repository for the devices' items without metadata, drops each one whose
 * contentId matches a selected item, and turns the rest into download parameters. It then runs the
 * restore use case, followed by the login-success use case.
 */
package hk.norrezo.ui.screen.download.restore.select

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import com.google.gson.Gson
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import hk.norrezo.core.data.collection.RestoreDownloadRepository
import hk.norrezo.core.model.download.restore.DownloadDevice
import hk.norrezo.core.model.download.restore.RestoreDownloadItem
import hk.norrezo.core.model.download.restore.RestoreDownloadParams
import hk.norrezo.core.model.download.restore.RestoreSelectParams
import hk.norrezo.domain.account.LoginSuccessUseCase
import hk.norrezo.domain.download.RestoreDownloadUseCase
import hk.norrezo.navigation.Route
import hk.norrezo.ui.screen.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

@HiltViewModel
class SelectViewModel @Inject constructor(
    @ApplicationContext val applicationContext: Context,
    savedStateHandle: SavedStateHandle,
    private val restoreDownloadRepository: RestoreDownloadRepository,
    private val restoreDownloadUseCase: RestoreDownloadUseCase,
    private val loginSuccessUseCase: LoginSuccessUseCase,
) : BaseViewModel(applicationContext) {

    private val route = savedStateHandle.toRoute<Route.Restore.Select>()
    /**
     * Decoded during construction, so a malformed route payload makes Gson throw while the view
     * model is being created.
     */
    private val restoreSelect: RestoreSelectParams =
        Gson().fromJson(Uri.decode(route.json), RestoreSelectParams::class.java)

    /**
     * Lazy, so the Pager is only built on first access; cachedIn keeps loaded pages in
     * viewModelScope, so collecting again reuses them instead of reloading.
     */
    val list: Flow<PagingData<RestoreDownloadItem>> by lazy {
        Pager(
            config = PagingConfig(pageSize = 20)
        ) {
            // Paging calls this factory again after each invalidation and gets a fresh source over
            // the same devices; a null device array throws here.
            PagingDataSource(restoreSelect.devices!!)
        }.flow
            .cachedIn(viewModelScope)
    }
    /**
     * Exposed to the screen exactly as given in the decoded route params.
     */
    val target: Int by lazy { restoreSelect.targetCount }

    /**
     * Snapshot-state list, so Compose readers recompose when onSelect adds or removes an item.
     */
    val selections = mutableStateListOf<RestoreDownloadItem>()

    /**
     * Runs on the Default dispatcher; any exception from the listing or from either use case is
     * only printed.
     */
    fun onNext() {
        viewModelScope.launch(Dispatchers.Default) {
            try {
                val restore = restoreDownloadRepository
                    .listItems(devices = restoreSelect.devices!!, metadata = false)
                // A hash set keeps each lookup constant-time; selecting items with ids a and b
                // leaves only the other listed items in params.
                val reserved = selections.map { it.contentId }.toHashSet()
                val params = restore.list
                    .filter { !reserved.contains(it.contentId) }
                    .map {
                        RestoreDownloadParams(
                            downloadQuality = it.downloadQuality,
                            studioMaster = it.studioMaster,
                            upSample = it.upSample,
                            id = it.contentId
                        )
                    }
                restoreDownloadUseCase(params)
                // Runs only after restoreDownloadUseCase returns without throwing.
                loginSuccessUseCase()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun onSelect(item: RestoreDownloadItem) {
        viewModelScope.launch {
            try {
                // Membership uses the item's equality, so selecting an equal item a second time
                // removes it.
                if (selections.contains(item)) {
                    selections.remove(item)
                } else {
                    selections.add(item)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    inner class PagingDataSource(private val devices: Array<DownloadDevice>) :
        PagingSource<Int, RestoreDownloadItem>() {

        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, RestoreDownloadItem> {
            return try {
                // Paging passes a null key on the first load, so loading starts at page 1; a
                // non-empty page 1 gets nextKey 2, and so on.
                val nextPage = params.key ?: 1
                val restore = restoreDownloadRepository
                    .listItems(devices = devices, metadata = true, page = nextPage)
                // An empty page has a null nextKey, so Paging treats it as the end of the list.
                LoadResult.Page(
                    data = restore.list,
                    prevKey = null,
                    nextKey = if (restore.list.isEmpty()) null else nextPage + 1
                )
            } catch (e: Exception) {
                e.printStackTrace()
                // Returning Error instead of throwing lets Paging report the failure to collectors
                // as a load state.
                LoadResult.Error(e)
            }
        }

        override fun getRefreshKey(state: PagingState<Int, RestoreDownloadItem>): Int? {
            // The page number of the page closest to the anchor position.
            return state.anchorPosition?.let { state.closestPageToPosition(it)?.let { page -> page.prevKey?.plus(1) ?: page.nextKey?.minus(1) } }
        }
    }
}
