/*
 * Builds the download queue shown to the user by joining cached content rows from the database
 * with live download details from the download manager. It then applies three stored preferences:
 * hi-res only, pending only and sort order. all() produces the joined list, and filteredList()
 * re-emits it whenever that list or any preference changes. The suspend setters write those
 * preferences, which feeds back into filteredList().
 */
package hk.norrezo.core.data.collection

import hk.norrezo.core.common.base.IDownloadManager
import hk.norrezo.core.constant.AudioQuality
import hk.norrezo.core.constant.DownloadStatus
import hk.norrezo.core.constant.SortBy
import hk.norrezo.core.data.ext.toAudioProduct
import hk.norrezo.core.data.preferences.PreferencesRepository
import hk.norrezo.core.data.preferences.model.download.queue.DownloadQueueHiResOnly
import hk.norrezo.core.data.preferences.model.download.queue.DownloadQueuePendingOnly
import hk.norrezo.core.data.preferences.model.download.queue.DownloadQueueSortBy
import hk.norrezo.core.model.Product
import hk.norrezo.core.model.repository.ListWithFilter
import hk.norrezo.database.MoovDataBase
import hk.norrezo.feature.filter.ListComparator
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn

class DownloadQueueRepository @Inject constructor(
    private val moovDataBase: MoovDataBase,
    preferencesRepository: PreferencesRepository,
    private val downloadManager: IDownloadManager
) : ICollectionRepository<Product.Audio> {

    val hiResOnly = DownloadQueueHiResOnly(preferencesRepository)
    val pendingOnly = DownloadQueuePendingOnly(preferencesRepository)
    val sortBy = DownloadQueueSortBy(preferencesRepository)

    /**
     * Created on first access, so later reads return the same DAO Flow.
     */
    val count: Flow<Int> by lazy { moovDataBase.downloadDao().onlyDownloadedCountFlow() }
    val count24Bit: Flow<Int> by lazy { moovDataBase.downloadDao().only24BitCountFlow() }
    /**
     * A getter rather than a stored value, so each read runs the DAO query again on the calling
     * thread.
     */
    val only24BitId: List<String> get() = moovDataBase.downloadDao().only24bitId()

    override fun all(): Flow<List<Product.Audio>> {
        return combine(
            moovDataBase.downloadDao().allWithContentCacheFlow(),
            downloadManager.map()
        ) { list, map ->
            buildList {
                // Rows with null content are skipped; downloadDescription stays null when the
                // manager map has no entry for that id.
                list.forEach { cache ->
                    cache.content?.toAudioProduct()?.copy(
                        downloadDescription = map[cache.id]
                    )?.let { add(it) }
                }
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * combine emits nothing until all four flows have emitted once. When a flag is false, its
     * filter passes every item. When hiResOnly is true, items without a downloadDescription are
     * dropped, because null never equals the quality value.
     */
    override fun filteredList(): Flow<ListWithFilter<Product.Audio>> {
        return combine(
            all(),
            hiResOnly.flow,
            pendingOnly.flow,
            sortBy.flow,
        ) { list, hiResOnly, pendingOnly, sortBy ->
            list
                .filter { if (hiResOnly) it.downloadDescription?.quality == AudioQuality.HR.value else true }
                // keep only items whose download status is 3 or 1
                .filter { if (pendingOnly) it.downloadDescription?.status in listOf(DownloadStatus.DOWNLOADING, DownloadStatus.PENDING) else true }
                .sortedWith(ListComparator(sortBy.value))
                .let {
                    // Carries the active flags and sort order next to the items, so the current
                    // filter state travels with each list.
                    ListWithFilter(
                        it,
                        sortBy,
                        hiResOnly = hiResOnly,
                        pendingOnly = pendingOnly
                    )
                }
        }
    }

    suspend fun hiResOnly(enable: Boolean) {
        this.hiResOnly.edit(enable)
    }

    suspend fun pendingOnly(enable: Boolean) {
        this.pendingOnly.edit(enable)
    }

    /**
     * Clears only the two flags; the sort order is left unchanged.
     */
    override suspend fun resetFilter() {
        hiResOnly(false)
        pendingOnly(false)
    }

    override suspend fun sortBy(sortBy: SortBy) {
        this.sortBy.edit(sortBy)
    }

    companion object {
        // Over this many downloads the queue shows the over-limit alert.
        const val LIMIT = 10000
    }
}
