/*
 * Exposes downloaded tracks from the database as flows, filtered and sorted by the queue filter
 * settings. The list property combines the filter, the download-with-content rows, offline mode
 * and the download manager's status list, and rebuilds UI items whenever any of them emits. list()
 * applies the same filter and sort to a lazily obtained source flow and maps rows to Content. The
 * id and count queries go straight to the download DAO.
 */
package com.ralvolin.moov.activities.library.ui.download.audio.source

import android.content.Context
import com.ralvolin.moov.base.utils.StringComparator
import com.ralvolin.moov.network.model.Content
import dagger.hilt.android.qualifiers.ApplicationContext
import hk.norrezo.core.common.base.IDownloadManager
import hk.norrezo.core.common.base.IOfflineModeProvider
import hk.norrezo.core.constant.AudioQuality
import hk.norrezo.core.constant.DownloadStatus
import hk.norrezo.core.model.toNames
import hk.norrezo.core.ui.list.audio.AudioListItemUiState
import hk.norrezo.database.MoovDataBase
import hk.norrezo.database.model.DownloadJoinContentCache
import hk.norrezo.feature.filter.download.queue.QueueFilter
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class DownloadAudioRepository @Inject constructor(
    @ApplicationContext private val applicationContext: Context,
    private val moovDataBase: MoovDataBase,
    offlineModeProvider: IOfflineModeProvider,
    downloadProvider: IDownloadManager,
) {

    /**
     * Orders rows by a string key chosen by sortBy. With any other sortBy every key is null, so
     * the order depends on how StringComparator treats nulls.
     */
    class ListComparator(private val sortBy: Int) : Comparator<DownloadJoinContentCache> {

        private val stringComparator by lazy { StringComparator() }

        // sortBy: 1 = name, 3 = first artist, 4 = album title
        private fun take(download: DownloadJoinContentCache): String? = when (sortBy) {
            4 -> download.content?.albumTitle
            1 -> download.content?.name
            3 -> download.content?.artist?.firstOrNull()?.name
            else -> null
        }

        /**
         * A null row and a row without content both yield a null key.
         */
        override fun compare(o1: DownloadJoinContentCache?, o2: DownloadJoinContentCache?): Int =
            stringComparator.compare(o1?.let { take(it) }, o2?.let { take(it) })
    }

    val filter = QueueFilter(applicationContext)

    /**
     * Only list() reads this; the list property subscribes to its own DAO flow.
     */
    private val source: Flow<List<DownloadJoinContentCache>> by lazy {
        moovDataBase.downloadDao()
            .allWithContentCacheFlow()
    }

    /**
     * With hiResOnly set, only rows whose currentQuality equals AudioQuality.HR's value are kept.
     * A new comparator is built on each emission from the current sortBy.
     */
    val list: Flow<List<AudioListItemUiState>> = combine(
        filter.filterFlow,
        moovDataBase.downloadDao().allWithContentCacheFlow(),
        offlineModeProvider.offlineModeFlow(),
        downloadProvider.flow()
    ) { detail, list, offline, manager ->
        val items = list.filter { if (detail.hiResOnly) it.download.currentQuality == AudioQuality.HR.value else true }
            .sortedWith(ListComparator(detail.sortBy))
        // A row without a content cache fails requireNotNull, and the catch turns it into null so
        // it is dropped. Any other exception during mapping drops the row the same way.
        items.mapNotNull {
            try {
                val contentCache = requireNotNull(it.content)
                val status = manager.find { status -> status.id == contentCache.content.id }
                // Only a manager entry with status DOWNLOADED counts as downloaded; a missing entry
                // means not downloaded.
                val downloaded = status?.status == DownloadStatus.DOWNLOADED
                // When offline and not downloaded, canPlay and canEdit are both false. An offair
                // row is never playable but stays editable while online.
                AudioListItemUiState(
                    id = it.id,
                    imageUrl = contentCache.imageUrl,
                    name = contentCache.name,
                    artists = contentCache.artist.toNames(),
                    qualities = contentCache.qualities,
                    explicit = contentCache.explicit,
                    blocked = contentCache.offair,
                    canPlay = (offline.not() || downloaded) && contentCache.offair.not(),
                    canEdit = offline.not() || downloaded
                )
            } catch (ignored: Exception) {
                null
            }
        }
    }


    fun list(): Flow<List<Content>> = combine(filter.filterFlow, source) { _detail, _list ->
        val items = _list.filter { if (_detail.hiResOnly) it.download.currentQuality == AudioQuality.HR.value else true }
            .sortedWith(ListComparator(_detail.sortBy))
        // Rows without content are skipped.
        items.mapNotNull { it.content?.convert() }
    }

    /**
     * Returns ids as of the call, not a flow.
     */
    fun listId(only24Bit: Boolean): List<String> =
        if (only24Bit) moovDataBase.downloadDao().only24bitId()
        else moovDataBase.downloadDao().allId()

    fun count(): Flow<Int> {
        return moovDataBase.downloadDao().onlyDownloadedCountFlow()
    }


    fun count24Bit(): Flow<Int> {
        return moovDataBase.downloadDao().only24BitCountFlow()
    }
}
