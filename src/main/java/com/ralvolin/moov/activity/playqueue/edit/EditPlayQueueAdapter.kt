/*
 * Shows play-queue entries as view-model and Boolean pairs and lets the user reorder them by drag.
 * Submitted lists are copied into a private ArrayList that drag moves swap in place, reporting
 * each one-step swap to itemMovingListener and the final order to itemMoveListener on
 * onMoveCompleted. Binds and metadata updates run as Main coroutines tied to a job created when
 * attached to a RecyclerView and cancelled on detach. onMetadataChanged publishes the playing
 * media id on indexChangeEvent, which every holder receives at bind.
 */
package com.ralvolin.moov.activity.playqueue.edit

import android.support.v4.media.MediaMetadataCompat
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ralvolin.moov.adapter.model.BaseVM
import com.ralvolin.moov.fragment.OnDragListener
import com.ralvolin.moov.music.impl.MediaContentProvider
import java.util.Collections
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import rx.subjects.PublishSubject
import rx.subjects.Subject

class EditPlayQueueAdapter : ListAdapter<Pair<BaseVM, Boolean>, EditPlayQueueVH>(
    object : DiffUtil.ItemCallback<Pair<BaseVM, Boolean>>() {
        /**
         * Identity is the view model's refValue alone, so a changed Boolean is treated as a
         * content change of the same row.
         */
        override fun areItemsTheSame(oldItem: Pair<BaseVM, Boolean>, newItem: Pair<BaseVM, Boolean>): Boolean {
            return oldItem.first.refValue == newItem.first.refValue
        }

        override fun areContentsTheSame(oldItem: Pair<BaseVM, Boolean>, newItem: Pair<BaseVM, Boolean>): Boolean {
            return oldItem.first.refValue == newItem.first.refValue && oldItem.second == newItem.second
        }
    }
), CoroutineScope, DragAdapter {
    private var listener: OnDragListener? = null

    private var list = ArrayList<Pair<BaseVM, Boolean>>() // for swap and itemMoveListener

    private lateinit var job: Job

    // The serialized wrapper makes onNext calls from different threads deliver one at a time.
    private val indexChangeEvent: Subject<String, String> = PublishSubject.create<String>().toSerialized()

    var contentProvider: MediaContentProvider? = null

    override fun submitList(list: List<Pair<BaseVM, Boolean>>?) {
        // Copying keeps the swaps in swapItem on a list this adapter owns; null becomes an empty
        // list.
        this.list = ArrayList(list ?: arrayListOf())
        super.submitList(this.list)
    }

    override fun onBindViewHolder(holder: EditPlayQueueVH, position: Int) {
        launch {
            // binding failures are ignored
            try {
                // adapterPosition is read when the coroutine runs, not the bound position; if it
                // is no longer valid the resulting exception falls into the empty catch.
                getItem(holder.adapterPosition).let {
                    holder.run {
                        onAttach(job)
                        bind(
                            it,
                            contentProvider,
                            indexChangeEvent,
                            { id -> isPlaying(id) },
                            {
                                listener?.onStartDrag(holder)
                            },
                            { mediaId -> itemSelectListener?.invoke(mediaId) }
                        )
                    }
                }
            } catch (ex: Exception) {
            }
        }
    }

    override fun onViewRecycled(holder: EditPlayQueueVH) {
        // Pairs with the onAttach(job) call made while binding.
        holder.onDetach()
        super.onViewRecycled(holder)
    }

    // Because job is part of the context, cancelling it on detach cancels every pending bind and
    // metadata update.
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    // Empty means nothing is playing; null metadata maps to this value.
    private var currentMediaId: String = ""
    private fun isPlaying(mediaId: String) = mediaId == currentMediaId

    fun onMetadataChanged(metadata: MediaMetadataCompat?) = launch {
        val mediaId = metadata?.description?.mediaId ?: ""
        // Emits only on a change: metadata for "a" arriving twice emits "a" once.
        if (!isPlaying(mediaId)) {
            currentMediaId = mediaId
            indexChangeEvent.onNext(mediaId)
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // job is lateinit, so launching a bind or metadata update before this runs would throw.
        job = Job()
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        job.cancel()
        super.onDetachedFromRecyclerView(recyclerView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EditPlayQueueVH {
        return EditPlayQueueVH(parent)
    }

    // item move from user DnD
    override fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
        // runBlocking holds the caller until the swaps on Default finish, so notifyItemMoved
        // follows the already-updated list.
        return runBlocking {
            swapItem(fromPosition, toPosition)
            notifyItemMoved(fromPosition, toPosition)

            false
        }
    }

    // move item inside list step by step
    private suspend fun swapItem(fromPosition: Int, toPosition: Int) {
        withContext(Dispatchers.Default) {
            try {
                // Moves happen one adjacent swap at a time: from 1 to 3 swaps (1,2) then (2,3),
                // and from 3 to 1 swaps (3,2) then (2,1).
                if (fromPosition < toPosition) {
                    for (i in fromPosition until toPosition) {
                        val newIndex = i + 1
                        Collections.swap(list, i, newIndex)
                        itemMovingListener?.invoke(i, newIndex) // index, new index
                    }
                } else {
                    var i = fromPosition
                    while (i >= toPosition + 1) {
                        val newIndex = i - 1
                        Collections.swap(list, i, newIndex)
                        itemMovingListener?.invoke(i, newIndex) // index, new index
                        i--
                    }
                }
            } catch (ex: Exception) {
                // Out-of-range indices make Collections.swap throw; earlier swaps stay applied.
                ex.printStackTrace()
            }
        }
    }

    var itemMoveListener: ((list: List<Pair<BaseVM, Boolean>>) -> Unit)? = null
    var itemMovingListener: ((fromPosition: Int, toPosition: Int) -> Unit)? = null
    override fun setListener(listener: OnDragListener) {
        this.listener = listener
    }

    override fun onMoveCompleted() {
        // Hands over the adapter's own mutable list, not a copy.
        itemMoveListener?.invoke(list)
    }

    var itemSelectListener: ((id: String) -> Unit)? = null
}
