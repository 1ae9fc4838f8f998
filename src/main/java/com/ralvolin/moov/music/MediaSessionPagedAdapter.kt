/*
 * Adapts a paged list of content items into rows that show playback, download and bookmark state.
 * onMetadataChanged records the current media id and queue id from player metadata and emits on
 * indexChangeEvent or queueChangeEvent only when a value changes. Each push makes bound audio rows
 * re-check isPlaying and profile tiles re-check isCurrentQueue. Every bind gives the holder its
 * own CompositeSubscription nested in the adapter's composite, so rebinding a recycled holder
 * drops its old subscriptions and detaching from the RecyclerView drops them all. Download and
 * bookmark streams are wired only when both managers were passed in.
 */
package com.ralvolin.moov.music

import android.arch.paging.PagedListAdapter
import android.support.v4.media.MediaMetadataCompat
import android.support.v7.util.DiffUtil
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import com.ralvolin.moov.activity.audio.AudioQuality
import com.ralvolin.moov.core.holder.MDGridProfileVH
import com.ralvolin.moov.core.holder.MDListAudioVH
import com.ralvolin.moov.core.holder.model.BaseVM
import com.ralvolin.moov.core.holder.model.ContentVM
import com.ralvolin.moov.fragment.collections.manager.BookmarkManager
import com.ralvolin.moov.fragment.download.manager.DownloadManager
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.subjects.PublishSubject
import rx.subjects.Subject
import rx.subscriptions.CompositeSubscription

abstract class MediaSessionPagedAdapter<T, VH : RecyclerView.ViewHolder>(
        diffCallback: DiffUtil.ItemCallback<T>,
        private val downloadManager: DownloadManager? = null,
        private val bookmarkManager: BookmarkManager? = null
) : PagedListAdapter<T, VH>(diffCallback) {

    open var compositeSubscription: CompositeSubscription = CompositeSubscription()
    /**
     * Serialized so that onNext calls from different threads reach subscribers one at a time; each
     * emission carries the new media id.
     */
    open val indexChangeEvent: Subject<String, String> = PublishSubject.create<String>().toSerialized()
    open val queueChangeEvent: Subject<String, String> = PublishSubject.create<String>().toSerialized()
    private var currentMediaId: String = ""
    private var currentQueueId: String = ""

    override fun onBindViewHolder(holder: VH, position: Int) {
        if (holder is MDListAudioVH) {
            onBindListItemAudioViewHolder(holder, position)
        } else if (holder is MDGridProfileVH) {
            onBindGridItemProfileViewHolder(holder, position)
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // Unsubscribing the composite is permanent, so a new one takes its place for later binds.
        compositeSubscription.unsubscribe()
        compositeSubscription = CompositeSubscription()
    }

    open fun onBindListItemAudioViewHolder(holder: MDListAudioVH, position: Int) {
        // Removing a subscription from a CompositeSubscription also unsubscribes it, so a recycled
        // holder stops reacting to events for the item it showed before.
        if (holder.mCompositeSubscription != null) {
            compositeSubscription.remove(holder.mCompositeSubscription)
            holder.mCompositeSubscription = null
        }

        holder.mCompositeSubscription = CompositeSubscription()

        // Assumes every item bound to an audio row is a ContentVM; any other item type throws
        // ClassCastException here.
        val vo = getItem(position) as ContentVM
        val contentId: String? = vo.refValue
        holder.updatePlayStatus(isPlaying(contentId))

        // The emitted id is ignored and each row recomputes its state from its own contentId, so
        // the row that stops playing and the row that starts both update.
        holder.mCompositeSubscription.add(indexChangeEvent
                .subscribe({ mediaId ->
                    holder.updatePlayStatus(isPlaying(contentId))
                }, { it.printStackTrace() }))

        if (downloadManager != null && bookmarkManager != null) {
            val download: Observable<DownloadManager.Info> = downloadManager.getInfo("ADO", contentId, false)
            val bookmark: Observable<Boolean> = bookmarkManager.isBookmarked("ADO", contentId)

            // 首次進來
            holder.mCompositeSubscription.add(Observable.zip(download, bookmark) { dInfo, mark -> Pair(dInfo!!, mark!!) }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ pair ->
                        val dInfo = pair.first
                        // Download info is applied only when it refers to this row's content.
                        if (contentId == dInfo.mRefValue) {
                            vo.setDownloadInfo(dInfo.mStatus, dInfo.mQuality)
                            holder.updateDownload(dInfo.mStatus, 0, dInfo.mQuality)
                        }

                        holder.updateBookmark(pair.second)
                    }, { it.printStackTrace() }))

            // 在頁面裏觸發 download event
            holder.mCompositeSubscription.add(downloadManager.event()
                    .subscribe({ event ->
                        if (!TextUtils.isEmpty(contentId)) {
                            if (!TextUtils.isEmpty(event.contentId) && contentId == event.contentId) {
                                // Progress is scaled to a percentage and rounded, so 0.456 becomes
                                // 46.
                                holder.updateDownload(event.status, Math.round(event.progress * 100), AudioQuality.convertInteger(event.quality))
                            }
                        }
                    }, { it.printStackTrace() }))

            // 在頁面裏觸發 bookmark event
            holder.mCompositeSubscription.add(bookmarkManager.event()
                    .subscribe({ event ->
                        if (event.isSame("ADO", contentId)) {
                            // An action of 0 shows the item as bookmarked; any other action shows
                            // it as not bookmarked.
                            holder.updateBookmark(event.action == 0)
                        }
                    }, { it.printStackTrace() }))
        }

        compositeSubscription.add(holder.mCompositeSubscription)
    }

    open fun onBindGridItemProfileViewHolder(holder: MDGridProfileVH, position: Int) {
        if (holder.mCompositeSubscription != null) {
            compositeSubscription.remove(holder.mCompositeSubscription)
            holder.mCompositeSubscription = null
        }

        val vo = getItem(position) as BaseVM
        holder.updatePlayStatus(isCurrentQueue(vo.refType, vo.refValue))

        // This holder's composite is added to the adapter composite, so a rebind or detach
        // unsubscribes it.
        holder.mCompositeSubscription = CompositeSubscription()
        holder.mCompositeSubscription.add(queueChangeEvent.subscribe({ queueId ->
            holder.updatePlayStatus(isCurrentQueue(vo.refType, vo.refValue))
        }, { it.printStackTrace() }))

        compositeSubscription.add(holder.mCompositeSubscription)
    }

    open fun isPlaying(mediaId: String?): Boolean {
        // A null id never matches, because currentMediaId is never null.
        return mediaId == currentMediaId
    }

    open fun isCurrentQueue(refType: String?, refValue: String?): Boolean {
        // The queue id is the ref type followed by the ref value, so type "PL" and value "12" give
        // "PL12".
        return if (refType == null || refValue == null) false else currentQueueId == refType + refValue
    }

    open fun onMetadataChanged(metadata: MediaMetadataCompat?) {
        if (metadata != null) {
            val refType = metadata.getString("com.ralvolin.moov.metadata.QUEUE_REF_TYPE")
            val refValue = metadata.getString("com.ralvolin.moov.metadata.QUEUE_REF_VALUE")
            // Only a changed queue emits, so repeated metadata for the same queue does not refresh
            // the tiles.
            if (!isCurrentQueue(refType, refValue)) {
                currentQueueId = refType + refValue
                queueChangeEvent.onNext(refType + refValue)
            }
        }

        val description = metadata?.description
        // Null metadata or a missing id becomes an empty id, so once a track has played, every row
        // is then reported as not playing.
        val mediaId = description?.mediaId ?: ""
        if (!isPlaying(mediaId)) {
            currentMediaId = mediaId
            indexChangeEvent.onNext(mediaId)
        }
    }
}
