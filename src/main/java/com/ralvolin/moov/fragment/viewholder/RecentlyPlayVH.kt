/*
 * A landing-page list row that shows a title, a Picasso-loaded background and a horizontal nested
 * list of recently played items. The host binds it through setText, setBackground and
 * setRecyclerView, and passes in a shared RecycledViewPool and the layout-manager state that
 * saveInstanceState returned earlier. VM holds the child list and compares it field by field. The
 * nested RecentlyPlayAdapter binds each child, sends fetch, profile and play requests through Rx
 * subjects, and keeps each child's playing indicator in step with queueChangeEvent. Every
 * per-holder subscription is collected in one CompositeSubscription, which is cleared when the
 * adapter is detached from its RecyclerView.
 */
package com.ralvolin.moov.fragment.viewholder

import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ralvolin.moov.R
import com.ralvolin.moov.adapter.holder.IViewStateVH
import com.ralvolin.moov.adapter.model.BaseVM
import com.ralvolin.moov.base.utils.bindView
import com.ralvolin.moov.core.holder.BaseVH
import hk.norrezo.core.model.Key
import com.ralvolin.moov.fragment.adapter.LinearLayoutManagerWrapper
import com.ralvolin.moov.ga.GA_RecentlyPlay
import com.squareup.picasso.Picasso
import jp.wasabeef.picasso.transformations.CropCircleTransformation
import rx.subjects.PublishSubject
import rx.subjects.Subject
import rx.subscriptions.CompositeSubscription

class RecentlyPlayVH(parent: ViewGroup)
    : BaseVH(R.layout.view_holder_landing_recently_play, parent), IViewStateVH {

    private val titleView by bindView<TextView>(R.id.title)
    private val recyclerView by bindView<RecyclerView>(R.id.recycler_view)
    private val imageView by bindView<ImageView>(R.id.background)

    fun setText(value: String?) {
        titleView.text = value
    }

    fun setBackground(picasso: Picasso, value: String?) {
        // A null or empty URL starts no load and cancels nothing, so the image view keeps whatever
        // it showed before.
        if (!value.isNullOrEmpty()) {
            picasso.load(value)
                    .centerCrop()
                    .fit()
                    .into(imageView)
        }
    }

    /**
     * A new layout manager is built on every call, so the scroll position resets unless states is
     * given; it is restored only after the manager and adapter are in place, so it applies to this
     * manager.
     */
    fun setRecyclerView(newAdapter: RecentlyPlayAdapter,
                        recyclerViewPool: RecyclerView.RecycledViewPool,
                        states: Parcelable?) {
        recyclerView.setRecycledViewPool(recyclerViewPool)

        recyclerView.layoutManager = LinearLayoutManagerWrapper(recyclerView.context, LinearLayoutManager.HORIZONTAL, false).apply {
            // The horizontal list prefetches its first three children when the outer list
            // prefetches this row.
            initialPrefetchItemCount = 3
        }
        recyclerView.setHasFixedSize(true)
        recyclerView.adapter = newAdapter

        if (states != null) {
            recyclerView.layoutManager?.onRestoreInstanceState(states)
        }
    }

    /**
     * Returns the same view that titleView binds, found again by id.
     */
    fun targetView(): View = itemView.findViewById(R.id.title)

    /**
     * Identity compares only viewType, so children with equal viewType count as the same item.
     * Contents compare refType, refValue, title and fetchProfile only, so a change limited to
     * another field, such as thumbnail, gives no rebind.
     */
    fun diffCallback() = object : DiffUtil.ItemCallback<RecentlyPlayChildVH.VM>() {
        override fun areItemsTheSame(oldItem: RecentlyPlayChildVH.VM, newItem: RecentlyPlayChildVH.VM): Boolean {
            return oldItem.viewType == newItem.viewType
        }

        override fun areContentsTheSame(oldItem: RecentlyPlayChildVH.VM, newItem: RecentlyPlayChildVH.VM): Boolean {
            if (oldItem.refType != newItem.refType) {
                return false
            }

            if (oldItem.refValue != newItem.refValue) {
                return false
            }

            if (oldItem.title != newItem.title) {
                return false
            }

            return oldItem.fetchProfile == newItem.fetchProfile
        }
    }

    data class VM(val list: List<RecentlyPlayChildVH.VM>,
                  val nickname: String = "",
                  val background: String = "") : BaseVM() {

        /**
         * For another VM, returns false on a size mismatch or on the first child that differs in
         * any of the four fields; two empty lists return true at once without consulting super.
         * Matching non-empty lists, and non-VM arguments, fall through to super.isSame. nickname
         * and background are never compared here.
         */
        override fun isSame(vm: BaseVM): Boolean {
            if (vm is VM) {
                if (list.size != vm.list.size) {
                    return false
                }

                if (list.isEmpty()) {
                    return true
                }

                for (i in 0 until list.size) {
                    val child1 = list[i]
                    val child2 = vm.list[i]
                    if (child1.refType != child2.refType) {
                        return false
                    }

                    if (child1.refValue != child2.refValue) {
                        return false
                    }

                    if (child1.title != child2.title) {
                        return false
                    }

                    if (child1.fetchProfile != child2.fetchProfile) {
                        return false
                    }
                }
            }
            return super.isSame(vm)
        }

        init {
            // Row type 20000; the nested adapter uses 20001 for its children.
            viewType = 20000
        }
    }

    class RecentlyPlayAdapter(itemCallback: DiffUtil.ItemCallback<RecentlyPlayChildVH.VM>)
        : ListAdapter<RecentlyPlayChildVH.VM, RecentlyPlayChildVH>(itemCallback) {

        /**
         * Holds each holder's own CompositeSubscription so that all of them can be dropped
         * together in onDetachedFromRecyclerView.
         */
        private val compositeSubscription = CompositeSubscription()

        /**
         * The event subjects are set by the host; while one is null, the matching emission is
         * skipped.
         */
        var fetchEvent: PublishSubject<Key>? = null
        var profileEvent: PublishSubject<Key>? = null
        var playEvent: PublishSubject<String?>? = null
        var queueChangeEvent: Subject<String?, String?>? = null
        /**
         * Read when a quick-play item is bound, and overwritten by every queueChangeEvent
         * emission.
         */
        var currentQueueId: String? = null

        /**
         * A single view type, so every child is a RecentlyPlayChildVH.
         */
        override fun getItemViewType(position: Int) = 20001

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = RecentlyPlayChildVH(parent)

        override fun onViewAttachedToWindow(holder: RecentlyPlayChildVH) {
            super.onViewAttachedToWindow(holder)
            // Animation resumes on attach and is cleared on recycle, so offscreen holders do not
            // keep it.
            holder.resumeLottie()
        }

        override fun onViewRecycled(holder: RecentlyPlayChildVH) {
            super.onViewRecycled(holder)
            holder.clearLottie()
        }

        override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
            super.onDetachedFromRecyclerView(recyclerView)
            compositeSubscription.clear()
        }

        override fun onBindViewHolder(holder: RecentlyPlayChildVH, position: Int) {
            getItem(position)?.run {
                // Cancels any pending thumbnail load, so a recycled holder does not receive an
                // image meant for its previous item.
                holder.picasso.cancelRequest(holder.thumbnailView)
                // An item flagged fetchProfile shows placeholder text and image and emits
                // Key(refType, refValue) on every bind for as long as the flag stays set.
                if (this.fetchProfile) {
                    holder.titleView.setText(R.string.content_no_information)
                    holder.subtitleView.text = null

                    holder.thumbnailView.setImageResource(placeHolderRes)

                    fetchEvent?.onNext(Key(refType, refValue))
                } else {
                    // -1 marks "no resource", so the plain title string is used; imageRes below
                    // follows the same rule.
                    if (titleRes == -1) {
                        holder.titleView.text = title
                    } else {
                        holder.titleView.setText(titleRes)
                    }

                    holder.subtitleView.setText(subtitleRes)

                    if (imageRes == -1) {
                        if (TextUtils.isEmpty(thumbnail)) {
                            holder.thumbnailView.setImageResource(placeHolderRes)
                        } else {
                            holder.picasso
                                    .load(thumbnail)
                                    .placeholder(placeHolderRes)
                                    .transform(CropCircleTransformation())
                                    .centerCrop()
                                    .fit()
                                    .tag("PICASSO_TAG")
                                    .into(holder.thumbnailView)
                        }
                    } else {
                        holder.thumbnailView.setImageResource(imageRes)
                    }
                }

                // Listeners are cleared first, so an item with a null target keeps no click
                // handlers from the item bound before it.
                holder.itemView.setOnClickListener(null)
                holder.quickPlayView.setOnClickListener(null)

                target?.run target@ {
                    val type = this@target.type
                    val id = this@target.id
                    if (isSupportQuickPlay()) {
                        // CompositeSubscription.remove also unsubscribes, so the holder's old
                        // queue listener stops before a new one is attached.
                        if (holder.mCompositeSubscription != null) {
                            compositeSubscription.remove(holder.mCompositeSubscription)
                            holder.mCompositeSubscription = null
                        }

                        holder.mCompositeSubscription = CompositeSubscription()

                        holder.quickPlayView.setImageResource(quickPlayRes)
                        // The initial indicator comes from the last known queue id; later changes
                        // arrive through the subscription below.
                        holder.playing(this@run.isCurrentQueue(currentQueueId))
                        // keep the playing indicator in sync with the current queue
                        val subscription = queueChangeEvent?.subscribe({
                            currentQueueId = it
                            // The queue id is matched against refType and refValue joined
                            // together; for example, refType "PP" with refValue "123" matches only
                            // "PP123".
                            holder.playing(refType + refValue == it)
                        }, {
                            it.printStackTrace()
                        })

                        // With a null queueChangeEvent, the holder's composite stays empty but is
                        // still tracked by the adapter.
                        if (subscription != null) {
                            holder.mCompositeSubscription?.add(subscription)
                        }

                        compositeSubscription.add(holder.mCompositeSubscription)

                        holder.updateQuickPlay(this@run)
                    } else {
                        // The quick-play button is hidden when the target does not support quick
                        // play.
                        holder.quickPlayView.visibility = View.GONE
                    }

                    // A "COLLECTION" target plays directly through playEvent; every other type
                    // opens a profile through profileEvent and is logged only when its type or id
                    // is listed. Exceptions are printed and swallowed.
                    holder.itemView.setOnClickListener {
                        try {
                            when (type) {
                                "COLLECTION" -> {
                                    playEvent?.onNext(this@run.quickPlayMediaId)
                                    GA_RecentlyPlay("Play Shuffle", "My Collection")
                                }
                                else -> {
                                    profileEvent?.onNext(Key(type, id))

                                    when (type) {
                                        "COLLECTION_DETAIL" -> {
                                            when (id) {
                                                "STARRED_SONGS" -> GA_RecentlyPlay("Click Thumbnail", "My Songs")
                                                "STARRED_VIDEO" -> GA_RecentlyPlay("Click Thumbnail", "My Video")
                                            }
                                        }

                                        "PP" -> GA_RecentlyPlay("Click Thumbnail", "Editorial Playlist")
                                        "PAB" -> GA_RecentlyPlay("Click Thumbnail", "Album")
                                        "PAT" -> GA_RecentlyPlay("Click Thumbnail", "Artist")
                                        "PC" -> GA_RecentlyPlay("Click Thumbnail", "Chart")
                                        "PCO" -> GA_RecentlyPlay("Click Thumbnail", "Concert")
                                        "PG" -> GA_RecentlyPlay("Click Thumbnail", "Genre")
                                        "UPL" -> GA_RecentlyPlay("Click Thumbnail", "User Playlist")
                                        "OUPL" -> GA_RecentlyPlay("Click Thumbnail", "Editorial Playlist")
                                        "DOWNLOAD" -> GA_RecentlyPlay("Click Thumbnail", "My Downloads")

                                        "PRU",
                                        "PRUP" -> GA_RecentlyPlay("Click Thumbnail", "Beat Runner")
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    // Quick play always emits quickPlayMediaId first; types that are not listed,
                    // such as "PG" or "PRU", are played without being logged.
                    holder.quickPlayView.setOnClickListener {
                        try {
                            playEvent?.onNext(this@run.quickPlayMediaId)

                            when (type) {
                                "COLLECTION_DETAIL" -> {
                                    when (id) {
                                        "STARRED_SONGS" -> GA_RecentlyPlay("Play Song", "My Songs")
                                        "STARRED_VIDEO" -> GA_RecentlyPlay("Play Video", "My Video")
                                    }
                                }

                                "PC" -> GA_RecentlyPlay("Play Song", "Chart")
                                "PP" -> GA_RecentlyPlay("Play Song", "Editorial Playlist")
                                "PAB" -> GA_RecentlyPlay("Play Song", "Album")
                                "PAT" -> GA_RecentlyPlay("Play Shuffle", "Artist")
                                "PCO" -> GA_RecentlyPlay("Play Video", "Concert")
                                "UPL" -> GA_RecentlyPlay("Play Song", "User Playlist")
                                "OUPL" -> GA_RecentlyPlay("Play Song", "Editorial Playlist")
                                "DOWNLOAD" -> GA_RecentlyPlay("Play Song", "My Downloads")
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
    }

    /**
     * A fixed key; assignments are ignored.
     */
    override var key: String?
        get() = "recently_play"
        set(value) {

        }

    /**
     * Returns null when no layout manager is set; otherwise the state can be passed back to
     * setRecyclerView as states.
     */
    override fun saveInstanceState(): Parcelable? {
        return recyclerView.layoutManager?.onSaveInstanceState()
    }
}
