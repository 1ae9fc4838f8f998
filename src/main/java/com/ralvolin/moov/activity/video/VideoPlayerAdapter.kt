/*
 * Shows a media-session queue as video rows. Each bind fills one row from three subscriptions: the
 * loaded content, the stored bookmark state and live bookmark events. These subscriptions are held
 * in a CompositeSubscription on the holder, which is replaced on every bind. Taps leave the
 * adapter through three PublishSubjects. The playing row is tracked by index, and updateIndex
 * keeps that highlight current.
 */
package com.ralvolin.moov.activity.video

import android.content.Context
import android.support.v4.media.session.MediaSessionCompat
import android.view.ViewGroup
import com.ralvolin.moov.core.adapter.BaseAdapter
import com.ralvolin.moov.core.event.GAEvent
import com.ralvolin.moov.core.holder.BaseVH
import com.ralvolin.moov.fragment.collections.manager.BookmarkEvent
import com.ralvolin.moov.fragment.collections.manager.BookmarkManager
import com.ralvolin.moov.fragment.viewholder.KListVideoVH
import com.ralvolin.moov.music.impl.ContentProvider
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subjects.PublishSubject
import rx.subscriptions.CompositeSubscription

class VideoPlayerAdapter constructor(
    context: Context,
    private val contentProvider: ContentProvider,
    private val bookmarkManager: BookmarkManager
) : BaseAdapter<MediaSessionCompat.QueueItem>(context, false) {
    /**
     * Emits the position the row had when it was bound; the position is captured in the click
     * listener.
     */
    val clickEvent: PublishSubject<Int> = PublishSubject.create()
    /**
     * Emits the media id of the row whose more button was tapped.
     */
    val moreEvent: PublishSubject<String> = PublishSubject.create()
    /**
     * Emits the media id of the row whose star was tapped.
     */
    val bookmarkEvent: PublishSubject<String> = PublishSubject.create()

    /**
     * Position of the row shown as playing. -1 matches no row, so nothing is highlighted.
     */
    private var index = -1

    init {
        setLoading(false)
    }

    override fun onCreateViewHolder(context: Context?, parent: ViewGroup?, viewType: Int): BaseVH {
        return KListVideoVH(parent!!)
    }

    override fun onBindViewHolder(holder: BaseVH?, position: Int, viewType: Int) {

    }

    override fun onBindViewHolder(holder: BaseVH, position: Int) {
        when (holder) {
            is KListVideoVH -> {
                // Unsubscribing first stops late results for a recycled holder's earlier item from
                // overwriting the new item.
                holder.mCompositeSubscription?.also {
                    it.unsubscribe()
                    holder.mCompositeSubscription = null
                }
                holder.mCompositeSubscription = CompositeSubscription()
                // A missing description or media id falls back to "", and the lookups below still
                // run with it.
                val mediaId = getItem(position).description?.mediaId ?: ""

                // LOAD VIDEO
                holder.mCompositeSubscription.add(
                    contentProvider.fetchContent(mediaId, false)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            // Null or invalid content only hides the loading indicator and leaves
                            // the row's content unchanged.
                            if (it != null && it.isValid()) holder.updateContent(it)
                            else holder.showLoading(false)
                        }, {
                            it.printStackTrace()
                            holder.showLoading(false)
                            GAEvent.Debug("err_content_display", "VideoPlayerAdapter.onBindListItemVideoViewHolder() - ${it.message}").post()
                        })
                )

                // BOOKMARK
                holder.updateBookmark(false)
                // The star is cleared before this lookup answers, so a recycled row never shows
                // the previous item's state.
                holder.mCompositeSubscription.add(
                    bookmarkManager.isBookmarked("VDO", mediaId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            holder.updateBookmark(it)
                        }, {
                            it.printStackTrace()
                        })
                )
                // Keeps the star in step with bookmark changes made elsewhere. This stream has no
                // schedulers, so it runs on whatever thread emits the events.
                holder.mCompositeSubscription.add(
                    bookmarkManager.event()
                        .subscribe({
                            // Only video ("VDO") events for this media id apply. BOOKMARK sets the
                            // star, and any other action clears it.
                            if (it.isSame("VDO", mediaId)) holder.updateBookmark(it.action == BookmarkEvent.BOOKMARK)
                        }, {
                            it.printStackTrace()
                        })
                )
                // The tap itself never sets the star. Only the subscriptions above change its
                // state.
                holder.starView.setOnClickListener {
                    holder.bang()
                    bookmarkEvent.onNext(mediaId)
                }

                // MORE
                holder.moreView.setOnClickListener {
                    moreEvent.onNext(mediaId)
                }

                // CLICK
                holder.itemView.setOnClickListener {
                    clickEvent.onNext(position)
                }
                holder.mCompositeSubscription.add(holder.mCompositeSubscription)


                // PLAYING
                holder.updatePlayStatus(index == position)
            }
        }
    }

    /**
     * Redraws only the old and new playing rows. For example, moving from 2 to 5 rebinds rows 2
     * and 5, and afterwards only row 5 matches index.
     */
    fun updateIndex(index: Int) {
        val prev = this.index
        this.index = index
        notifyItemChanged(prev)
        notifyItemChanged(index)
    }

    /**
     * Every row has view type 2, the only type onCreateViewHolder builds.
     */
    override fun getItemViewType(position: Int) = 2
}
