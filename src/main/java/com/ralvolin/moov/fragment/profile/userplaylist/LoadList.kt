/*
 * Builds the adapter rows for the playlist screen on the Default dispatcher, using the current
 * header, contents and filter settings, and posts them to the list live data. Progress is reported
 * through loadStatus: 0 at the start, then 1 together with the rows. If no header has been loaded,
 * it reports 2 with an error bundle instead.
 */
package com.ralvolin.moov.fragment.profile.userplaylist

import android.os.Bundle
import com.ralvolin.moov.R
import com.ralvolin.moov.adapter.holder.EmptyVH
import com.ralvolin.moov.adapter.holder.TextVH
import com.ralvolin.moov.adapter.model.ContentVM
import com.ralvolin.moov.core.holder.model.ModuleFooterVM
import com.ralvolin.moov.core.holder.model.SimpleVM
import com.ralvolin.moov.fragment.filter.comparator.ContentComparator
import com.ralvolin.moov.music.MusicHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadList(
    viewModel: UserPlaylistViewModel,
    liveData: UserPlaylistViewModel.ListLiveData
) = withContext(Dispatchers.Default) {

    viewModel.loadStatus.postValue(Pair(0, Bundle.EMPTY))

    val header = viewModel.header.value
    val desc = header?.desc
    val contents = viewModel.contents.value ?: ArrayList<ContentVM>()
    val isFilterEnable = viewModel.filterInfo.isEnable
    val downloadOnly = viewModel.filterInfo.isDownloadOnly
    val sortBy = viewModel.filterInfo.sortBy

    val items = ArrayList<Any>()
    items.add(SimpleVM.Builder(503).build())
    if (!desc.isNullOrBlank()) {
        items.add(TextVH.VM(desc))
    }

    val cs = ArrayList<ContentVM>()
    var totalDuration = 0
    for (contentVM in contents) {

        val contentId = contentVM.contentId
        val metaData = viewModel.contentProvider.cachedContent(contentId)

        // An item whose cached metadata is marked off-air gets the media id offair instead of its
        // own.
        val mediaId = if (metaData != null && metaData.isOffair) {
            "offair"
        } else {
            contentVM.mediaId
        }

        // When download-only is on, items rejected by MusicHelper.filterDownloadOnly are skipped
        // and add nothing to the total duration.
        if (downloadOnly && !(downloadOnly && MusicHelper.filterDownloadOnly(viewModel.downloadManager, contentId))) {
            continue
        }

        // Each kept item is copied into a new ContentVM that carries the cached metadata and the
        // database id.
        val model = ContentVM(contentVM.viewType, contentVM.contentType, contentId, contentVM.index, mediaId)
        model.content = metaData
        model.databaseId = contentVM.databaseId
        cs.add(model)

        totalDuration += metaData?.duration ?: 0
    }

    cs.sortWith(ContentComparator(sortBy))

    if (isFilterEnable) {

        if (cs.isEmpty()) {
            items.add(EmptyVH.VM(R.string.filter_empty, 3003))
        } else {
            items.addAll(cs)
            // The footer counts every stored content, even items dropped by the filter, while the
            // duration sums only the kept items.
            items.add(ModuleFooterVM(contents.size, totalDuration))
        }

        items.add(SimpleVM.Builder(3002).build())

    } else {

        if (cs.isEmpty()) {
            items.add(SimpleVM.Builder(22).build())
        } else {
            items.addAll(cs)
            items.add(ModuleFooterVM(contents.size, totalDuration))
        }
    }

    // Rows are built even when there is no header, but they are then discarded and only the error
    // status is posted.
    if (header == null) {
        val args = Bundle()
        args.putString("KEY_ARGS_ERROR", "Error.PlaylistNotFound")
        viewModel.loadStatus.postValue(Pair(2, args))
    } else {
        liveData.postValue(items)
        viewModel.loadStatus.postValue(Pair(1, Bundle.EMPTY))
    }
}
