/*
 * Tracks which media item and which queue the playback session reports, and lets list rows react
 * when either changes. onMetadataChanged is the entry point: it compares incoming metadata with
 * the stored ids, updates them, and emits the new id on a serialized subject. Audio rows and grid
 * profiles read the stored ids through isPlaying and isCurrentQueue, and subscribe to those
 * subjects to refresh their play state. Audio rows also load missing content, download status and
 * bookmark state. Each row's subscriptions are held in the holder's composite.
 */
package com.ralvolin.moov.music

import android.content.Context
import android.support.v4.media.MediaMetadataCompat
import android.text.TextUtils

import com.ralvolin.moov.activity.audio.AudioQuality
import com.ralvolin.moov.adapter.model.BaseVM
import com.ralvolin.moov.core.adapter.BaseAdapter
import com.ralvolin.moov.core.event.GAEvent
import com.ralvolin.moov.core.holder.BaseVH
import com.ralvolin.moov.core.holder.MDListAudioVH
import com.ralvolin.moov.core.holder.model.ContentVM
import com.ralvolin.moov.fragment.collections.manager.BookmarkEvent
import com.ralvolin.moov.fragment.download.manager.DownloadManager
import com.ralvolin.moov.music.impl.MediaContentProvider

import kotlin.ReplaceWith

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subjects.PublishSubject
import rx.subjects.Subject

@Deprecated(message = "use library adapter with new diff util", replaceWith = ReplaceWith("LibraryAdapter"))
abstract class MediaSessionAdapter<T>(context: Context, val provider: MediaContentProvider, autoFooter: Boolean) : BaseAdapter<T>(context, provider, autoFooter) {

    /**
     * Both subjects are serialized, so onNext may be called from any thread without breaking the
     * observer contract; one carries the new media id, the other the new queue key.
     */
    val indexChangeEvent: Subject<String, String> = PublishSubject.create<String>().toSerialized()
    val queueChangeEvent: Subject<String, String> = PublishSubject.create<String>().toSerialized()

    /**
     * Both ids start empty, so the first metadata with a non-empty media id counts as a change and
     * emits.
     */
    private var currentMediaId: String = ""
    private var currentQueueId: String = ""

    // currently playing info

    fun isPlaying(mediaId: String?): Boolean {
        return mediaId == currentMediaId
    }

    /**
     * The queue key is the type and value joined, e.g. type "PLY" and value "12" give "PLY12"; if
     * either is null the result is false.
     */
    fun isCurrentQueue(refType: String?, refValue: String?): Boolean {
        if (refType != null && refValue != null) {
            val id = refType + refValue
            return currentQueueId == id
        }
        return false
    }

    fun onMetadataChanged(metadata: MediaMetadataCompat?) {
        if (metadata != null) {
            val queueRefType = metadata.getString("com.ralvolin.moov.metadata.QUEUE_REF_TYPE")
            val queueRefValue = metadata.getString("com.ralvolin.moov.metadata.QUEUE_REF_VALUE")

            // Emits only on a change, so repeated metadata for the same queue does not refresh
            // every grid item.
            if (!isCurrentQueue(queueRefType, queueRefValue)) {
                val id = queueRefType + queueRefValue
                currentQueueId = id
                queueChangeEvent.onNext(id)
            }
        }

        // Null metadata or a missing media id becomes "", so stopping playback emits "" once and
        // rows then report not playing unless their own id is also empty.
        val mediaId = metadata?.description?.mediaId ?: ""
        if (!isPlaying(mediaId)) {
            currentMediaId = mediaId
            indexChangeEvent.onNext(mediaId)
        }
    }

    override fun onBindListItemAudioViewHolder(holder: BaseVH<*>, position: Int) {
        if (holder is MDListAudioVH) {
            // The cast assumes audio list rows are backed by ContentVM.
            val vm = getItem(position) as ContentVM
            val contentId = vm.refValue
            holder.bind(position, vm)

            // Only rows whose content is not yet valid fetch it; first() takes a single emission,
            // so this subscription then completes.
            if (!vm.isContentValid) {
                holder.mCompositeSubscription.add(provider.fetchContent(contentId, false)
                        .first()
                        .doOnNext { content ->
                            if (content?.isValid == true) {
                                vm.content = content
                            }
                        }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ content ->
                            if (content?.isValid == true && content.refValue == contentId) {
                                // The main-thread callback also requires the returned refValue to
                                // match this row's contentId before updating the view.
                                vm.content = content
                                holder.updateContent(content)
                            }
                        }, { t: Throwable? ->
                            holder.showLoading(false)
                            GAEvent.Debug("err_content_display",
                                    "MediaSessionAdapter.onBindListItemAudioViewHolder() - ${t?.message}").post()
                        }))
            }

            // Sets the play state at once, then re-evaluates it on every media change emitted by
            // onMetadataChanged.
            holder.updatePlayStatus(isPlaying(contentId))
            holder.mCompositeSubscription.add(indexChangeEvent.subscribe({
                holder.updatePlayStatus(isPlaying(contentId))
            }) { t: Throwable -> t.printStackTrace() })
            // This is the initial download state for this row's id, and progress is passed as 0
            // here.
            holder.mCompositeSubscription.add(DownloadManager().getInfo("ADO", contentId, false)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ info ->
                        if (contentId == info.mRefValue) {
                            vm.setDownloadInfo(info.mStatus, info.mQuality)
                            holder.updateDownload(info.mStatus, 0, info.mQuality)
                        }
                    }) { t: Throwable -> t.printStackTrace() })
            holder.mCompositeSubscription.add(DownloadManager().event()
                    .subscribe({
                        if (!TextUtils.isEmpty(contentId)) {
                            if (!TextUtils.isEmpty(it.contentId) && contentId == it.contentId) {
                                // Events for other ids or empty ids are ignored. Progress is
                                // scaled and rounded, e.g. 0.426 becomes 43.
                                holder.updateDownload(it.status, Math.round(it.progress * 100), AudioQuality.convertInteger(it.quality))
                            }
                        }
                    }) { t: Throwable -> t.printStackTrace() })
            holder.mCompositeSubscription.add(BookmarkManager().isBookmarked("ADO", contentId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ isBookmarked -> holder.updateBookmark(isBookmarked) })
                    { t: Throwable -> t.printStackTrace() })
            holder.mCompositeSubscription.add(BookmarkManager().event()
                    .subscribe({ event: BookmarkEvent ->
                        if (event.isSame("ADO", contentId)) {
                            // Action 0 counts as bookmarked, and any other action as not
                            // bookmarked.
                            holder.updateBookmark(event.action == 0)
                        }
                    }) { t: Throwable -> t.printStackTrace() })
            // The holder's composite is also registered with the adapter's composite, so clearing
            // the adapter's composite ends every row subscription added here.
            mCompositeSubscription.add(holder.mCompositeSubscription)
        }
    }

    override fun onBindGridItemProfile(holder: BaseVH<*>, position: Int) {
        if (holder is BaseVH<*>) {
            val vm = getItem(position) as BaseVM
            holder.bind(position, vm)

            // Grid items show play state by queue rather than by media id, and refresh on each
            // queue change.
            holder.updatePlayStatus(isCurrentQueue(vm.refType, vm.refValue))
            holder.mCompositeSubscription.add(queueChangeEvent.subscribe({
                holder.updatePlayStatus(isCurrentQueue(vm.refType, vm.refValue))
            }) { t: Throwable -> t.printStackTrace() })
        }
    }
}
