/*
 * Shows a media session's queue as draggable rows. Each bound row fetches its content off the main
 * thread and fills in the title, subtitle, artwork and badges, while a subscription to
 * indexChangeEvent keeps its playing marker current. A tap publishes the item's queueId on
 * clickEvent. A touch on the drag handle passes the holder to the registered OnDragListener, and
 * the moves it produces come back through onItemMove, which reorders the list and publishes the
 * positions on reorderEvent. Each row's subscriptions are gathered into the adapter's own
 * composite.
 */
package com.ralvolin.moov.activity.playqueue

import android.content.Context
import android.support.v4.media.session.MediaSessionCompat
import android.view.ViewGroup
import com.ralvolin.moov.core.event.GAEvent
import com.ralvolin.moov.core.holder.BaseVH
import com.ralvolin.moov.core.utils.Text
import com.ralvolin.moov.fragment.DragAdapter
import com.ralvolin.moov.fragment.OnDragListener
import com.ralvolin.moov.music.MediaSessionAdapter
import com.ralvolin.moov.music.impl.ContentProvider
import com.squareup.picasso.Picasso
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subjects.PublishSubject

class PlayQueueAdapter(
    context: Context,
    private val contentProvider: ContentProvider,
    private val picasso: Picasso
) : MediaSessionAdapter<MediaSessionCompat.QueueItem>(context, false), DragAdapter {

    private var listener: OnDragListener? = null

    val clickEvent = PublishSubject.create<Long>()
    val reorderEvent = PublishSubject.create<Pair<Int, Int>>()

    override fun setListener(listener: OnDragListener) {
        this.listener = listener
    }

    init {
        loading = false
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): BaseVH {
        return PlayQueueItemVH(parent)
    }

    override fun onBindViewHolder(viewHolder: BaseVH, position: Int, viewType: Int) {
        if (viewHolder is PlayQueueItemVH) {
            val item = getItem(position)
            // A missing description or mediaId becomes an empty string, and that string is what
            // both the fetch and the playing check receive.
            val mediaId = item.description?.mediaId.orEmpty()

            viewHolder.mCompositeSubscription.add(
                contentProvider.fetchContent(mediaId, false)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ content ->
                        if (content == null || !content.isValid || content.refValue != mediaId) {
                            // Null or invalid content, or content whose refValue differs from the
                            // mediaId this bind asked for, leaves the row in its loading state
                            // instead of showing mismatched data.
                            viewHolder.showLoading(false)
                        } else {
                            viewHolder.titleView.text = content.title
                            viewHolder.subtitleView.text = Text.subtitle(content)

                            viewHolder.loadImage(picasso, content.image)
                            viewHolder.updateExplicit(content.isExplicit)
                            viewHolder.updateLossless(content.isLossless)
                        }
                    }, { throwable ->
                        viewHolder.showLoading(false)
                        // A failed fetch also falls back to the loading state and is reported as a
                        // debug analytics event.
                        GAEvent.Debug("err_content_display", "PlayQueueAdapter.onBindViewHolder() - ${throwable.message}").post()
                    })
            )

            // Sets the marker at once, because the indexChangeEvent subscription below only
            // updates it on later emissions.
            viewHolder.updatePlayStatus(isPlaying(mediaId))

            viewHolder.mCompositeSubscription.add(
                indexChangeEvent.subscribe({
                    viewHolder.updatePlayStatus(isPlaying(mediaId))
                }, { throwable ->
                    throwable.printStackTrace()
                })
            )

            viewHolder.itemView.setOnClickListener {
                // Emits the queueId of the item captured at bind time, not the row's position.
                clickEvent.onNext(item.queueId)
            }

            viewHolder.drag.setOnTouchListener { _, _ ->
                listener?.onStartDrag(viewHolder)
                // Returning false leaves the touch unconsumed, so the view's other touch handling
                // still runs after the drag has started.
                return@setOnTouchListener false
            }

            // Nesting the holder's composite here means unsubscribing the adapter's composite also
            // ends this row's subscriptions.
            mCompositeSubscription.add(viewHolder.mCompositeSubscription)
        }
    }

    /**
     * Mirrors one drag step in the backing list. For example, moving from 4 to 1 removes item 4
     * and reinserts it at 1, which shifts the former items 1 to 3 down by one.
     */
    override fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
        try {
            if (fromPosition != toPosition) {
                val item = getItem(fromPosition)
                items.remove(item)
                items.add(toPosition, item)
                notifyItemMoved(fromPosition, toPosition)

                // Published only after both the list and the view have changed, and only when the
                // positions differ.
                reorderEvent.onNext(Pair(fromPosition, toPosition))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Exceptions are printed and swallowed, so the move is always reported as handled.
        return true
    }
}
