/*
 * Builds a paged list of restore-download items for one device whose JSON arrives in the
 * navigation route. The route is read from SavedStateHandle and parsed into a DownloadDevice,
 * which supplies both the title state and the single-device array given to each new
 * PagingDataSource. The Pager's flow is cached in viewModelScope so collectors share loaded pages.
 */
package hk.norrezo.ui.screen.download.restore.preview

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.cachedIn
import com.google.gson.Gson
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import hk.norrezo.core.data.collection.RestoreDownloadRepository
import hk.norrezo.core.model.download.restore.DownloadDevice
import hk.norrezo.core.model.download.restore.RestoreDownloadItem
import hk.norrezo.navigation.Route
import hk.norrezo.ui.screen.BaseViewModel
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

@HiltViewModel
class PreviewViewModel @Inject constructor(
    @ApplicationContext val applicationContext: Context,
    savedStateHandle: SavedStateHandle,
    private val restoreDownloadRepository: RestoreDownloadRepository,
) : BaseViewModel(applicationContext) {

    // Init by SavedStateHandle
    private val route: Route.Restore.Preview = savedStateHandle.toRoute()
    /**
     * The route JSON is URI-decoded before Gson parses it, so malformed JSON fails while the
     * ViewModel is being constructed.
     */
    private val device: DownloadDevice =
        Gson().fromJson(Uri.decode(route.json), DownloadDevice::class.java)

    // ==== list ====
    val title = mutableStateOf(device.name)
    val list: Flow<PagingData<RestoreDownloadItem>> by lazy {
        Pager(
            config = PagingConfig(pageSize = 20),
            pagingSourceFactory = { PagingDataSource(arrayOf(device)) }
        ).flow.cachedIn(viewModelScope)
    }

    inner class PagingDataSource(private val devices: Array<DownloadDevice>) :
        PagingSource<Int, RestoreDownloadItem>() {
        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, RestoreDownloadItem> {
            return try {
                // Pages are 1-based: the first load has a null key and asks for page 1, and page n
                // points on to n+1.
                val nextPage = (params.key ?: 1)
                val res = restoreDownloadRepository.listItems(devices, true, nextPage)
                // An empty page is returned with nextKey null, which ends the list.
                LoadResult.Page(
                    data = res.list,
                    prevKey = null,
                    nextKey = if (res.list.isEmpty()) null else nextPage + 1
                )
            } catch (e: Exception) {
                e.printStackTrace()
                // Any exception becomes LoadResult.Error, which Paging reports as an error load
                // state instead of crashing.
                LoadResult.Error(e)
            }
        }

        override fun getRefreshKey(state: PagingState<Int, RestoreDownloadItem>): Int? {
            // Recovers the anchor page's own number; prevKey is always null here, so a page loaded
            // with key 3 (nextKey 4) gives 3, while an empty last page gives null and refresh
            // restarts at page 1.
            return state.anchorPosition?.let { state.closestPageToPosition(it)?.let { page -> page.prevKey?.plus(1) ?: page.nextKey?.minus(1) } }
        }
    }
}
