/*
 * Shows one landing-page section: a header with title, optional subtitle, optional background
 * image and "all" link, above a horizontal list of child items. The outer holder attaches a nested
 * RecyclerView to a shared view pool and a ListAdapter. It exposes the list's scroll state through
 * key and saveInstanceState so a caller can restore the position on rebind. The adapter binds each
 * child's text, badges, Picasso image and quick-play button, and sends clicks to the playEvent and
 * profileEvent subjects. Each bound child subscribes to queueChangeEvent to switch its playing
 * animation, and these subscriptions are gathered in one adapter-level CompositeSubscription.
 */
package com.ralvolin.moov.fragment.viewholder

import android.os.Parcelable
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.ralvolin.moov.R
import com.ralvolin.moov.adapter.LottieHelper
import com.ralvolin.moov.adapter.ViewType
import com.ralvolin.moov.adapter.holder.ILottieVH
import com.ralvolin.moov.adapter.holder.IViewStateVH
import com.ralvolin.moov.audio.utils.MediaIDHelper
import com.ralvolin.moov.base.utils.bindView
import com.ralvolin.moov.core.holder.BaseVH
import hk.norrezo.core.model.Key
import com.ralvolin.moov.fragment.adapter.LinearLayoutManagerWrapper
import com.ralvolin.moov.fragment.adapter.toKey
import com.ralvolin.moov.fragment.landing.ContentGroupChildItemVM
import com.ralvolin.moov.ga.GA_Song
import com.squareup.picasso.Picasso
import rx.subjects.PublishSubject
import rx.subjects.Subject
import rx.subscriptions.CompositeSubscription

class LandingGridVH(parent: ViewGroup) : BaseVH(R.layout.view_holder_landing_grid, parent), IViewStateVH {

    private val backgroundView: ImageView by bindView(R.id.view_holder_landing_grid_image)
    private val titleView: TextView by bindView(R.id.view_holder_landing_grid_title)
    private val subtitleView: TextView by bindView(R.id.view_holder_landing_grid_subtitle)
    private val recyclerView: RecyclerView by bindView(R.id.view_holder_landing_grid_container)
    val allView: TextView by bindView(R.id.all)
    private var saveStateKey: String? = null

    fun setTitle(title: String?, @ColorInt colorInt: Int) {
        titleView.text = title
        titleView.setTextColor(colorInt)
    }

    fun setSubtitle(subtitle: String?, @ColorInt colorInt: Int) {
        subtitleView.text = subtitle
        subtitleView.setTextColor(colorInt)
        // A null or empty subtitle is hidden with GONE, so it takes no space in the header.
        subtitleView.visibility = if (TextUtils.isEmpty(subtitle)) View.GONE else View.VISIBLE
    }

    fun setMore(visible: Boolean) {
        allView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setBackground(picasso: Picasso, imageUrl: String?) {
        // With no URL the image is made INVISIBLE rather than GONE, so the header keeps its layout
        // space, and its background is set to the white color resource.
        if (imageUrl == null || imageUrl.isEmpty()) {
            backgroundView.visibility = View.INVISIBLE
            backgroundView.setBackgroundResource(R.color.White)
        } else {
            backgroundView.visibility = View.VISIBLE
            picasso.load(imageUrl)
                    .centerCrop()
                    .fit()
                    .tag("PICASSO_TAG")
                    .into(backgroundView)
        }
    }

    /**
     * Needs the adapter already built with diffCallback(). states is a value from an earlier
     * saveInstanceState call, or null to keep the default scroll position.
     */
    fun setRecyclerView(newAdapter: LandingGridAdapter, recyclerViewPool: RecyclerView.RecycledViewPool, states: Parcelable?) {
        recyclerView.setRecycledViewPool(recyclerViewPool)
        val layoutManager = LinearLayoutManagerWrapper(recyclerView.context, RecyclerView.HORIZONTAL, false)
        // Asks the layout manager to prefetch the first three children when the nested list is
        // about to come into view.
        layoutManager.setInitialPrefetchItemCount(3)
        recyclerView.layoutManager = layoutManager
        recyclerView.setHasFixedSize(true)
        recyclerView.adapter = newAdapter
        // The state is restored only after both the layout manager and the adapter are attached,
        // so the saved position applies to this list.
        states?.let { savedInstanceState -> recyclerView.layoutManager?.onRestoreInstanceState(savedInstanceState) }
    }

    /**
     * The getter returns an empty string until a key is set, so readers never see null.
     */
    override var key: String?
        get() = saveStateKey ?: ""
        set(key) {
            saveStateKey = key
        }

    /**
     * Returns null if setRecyclerView has not yet given the list a layout manager.
     */
    override fun saveInstanceState(): Parcelable? {
        return recyclerView.layoutManager?.onSaveInstanceState()
    }

    /**
     * Items match when both refType and refValue are equal. Because areContentsTheSame always
     * returns true, a list update does not rebind an item whose reference is unchanged.
     */
    fun diffCallback(): DiffUtil.ItemCallback<ContentGroupChildItemVM> = object : DiffUtil.ItemCallback<ContentGroupChildItemVM>() {
        override fun areItemsTheSame(oldItem: ContentGroupChildItemVM, newItem: ContentGroupChildItemVM): Boolean {
            return oldItem.refType == newItem.refType && oldItem.refValue == newItem.refValue
        }

        override fun areContentsTheSame(oldItem: ContentGroupChildItemVM, newItem: ContentGroupChildItemVM): Boolean {
            return true
        }
    }

    /**
     * Each animation call goes to LottieHelper with this holder's lottiePlayView.
     */
    class LandingGridChildVH(parent: ViewGroup) : BaseVH(R.layout.view_holder_landing_grid_item, parent), ILottieVH {

        val imageView: ImageView by bindView(R.id.image)
        val titleView: TextView by bindView(R.id.title)
        val subtitleView: TextView by bindView(R.id.subtitle)
        val explicitView: View by bindView(R.id.explicit)
        val losslessView: View by bindView(R.id.lossless)
        val quickPlayView: ImageView by bindView(R.id.quick_play)
        private val lottiePlayView: LottieAnimationView by bindView(R.id.lottie_play)

        override fun playing(play: Boolean) {
            LottieHelper.playing(lottiePlayView, play)
        }

        override fun resumeLottie() {
            LottieHelper.resumeLottie(lottiePlayView)
        }

        override fun pauseLottie() {
            LottieHelper.pauseLottie(lottiePlayView)
        }

        override fun clearLottie() {
            LottieHelper.clearLottie(lottiePlayView)
        }
    }

    class LandingGridAdapter(
            diffCallback: DiffUtil.ItemCallback<ContentGroupChildItemVM>,
            private val picasso: Picasso,
            private val isHighLight: Boolean,
            private val playEvent: PublishSubject<String>,
            private val profileEvent: PublishSubject<Key>,
            private val queueChangeEvent: Subject<String, String>
    ) : ListAdapter<ContentGroupChildItemVM, LandingGridChildVH>(diffCallback) {

        /**
         * Holds the subscription of every bound child, so all of them can be dropped at once when
         * the adapter leaves its RecyclerView.
         */
        private val compositeSubscription = CompositeSubscription()
        /**
         * Shared by all children: any child's queue subscription overwrites it, and each new bind
         * reads it to set the starting playing state.
         */
        var currentQueueId: String? = null

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LandingGridChildVH = LandingGridChildVH(parent)

        // every grid item uses the same view type
        override fun getItemViewType(position: Int): Int {
            return ViewType.LANDING_GRID_CHILD
        }

        /**
         * Restarts the child's animation each time its view comes back on screen.
         */
        override fun onViewAttachedToWindow(holder: LandingGridChildVH) {
            super.onViewAttachedToWindow(holder)

            holder.resumeLottie()
        }

        /**
         * Clears the animation so a reused holder does not keep the previous item's playing state.
         */
        override fun onViewRecycled(holder: LandingGridChildVH) {
            super.onViewRecycled(holder)

            holder.clearLottie()
        }

        /**
         * Drops every child's queue subscription, so no detached holder reacts to later queue
         * changes.
         */
        override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
            super.onDetachedFromRecyclerView(recyclerView)
            compositeSubscription.clear()
        }

        override fun onBindViewHolder(holder: LandingGridChildVH, position: Int) {
            // The subscription from the holder's previous bind is removed from the composite,
            // which also unsubscribes it, so the old item no longer updates this holder.
            if (holder.mCompositeSubscription != null) {
                compositeSubscription.remove(holder.mCompositeSubscription)

                holder.mCompositeSubscription = null
            }
            holder.mCompositeSubscription = CompositeSubscription()

            val vm = getItem(position)

            //Title
            holder.titleView.gravity = if (vm.isShowCircularImage()) Gravity.CENTER else 0
            holder.titleView.setTextColor(ContextCompat.getColor(holder.titleView.context, if (isHighLight) R.color.White else R.color.DarkGrey))
            holder.titleView.text = vm.title
            //Subtitle
            holder.subtitleView.setTextColor(ContextCompat.getColor(holder.subtitleView.context, if (isHighLight) R.color.White else R.color.LightGrey))
            holder.subtitleView.text = vm.subtitle

            holder.explicitView.visibility = if (vm.isExplicit()) View.VISIBLE else View.GONE
            holder.losslessView.visibility = if (vm.isLossless()) View.VISIBLE else View.GONE

            //Image
            val placeHolder = when {
                // Profile items get the album placeholder and all others get the audio one, each
                // in its dark variant when the section is highlighted.
                vm.isProfile() -> if (isHighLight) R.drawable.placeholder_album_dark else R.drawable.placeholder_album_light
                else -> if (isHighLight) R.drawable.placeholder_audio_dark else R.drawable.placeholder_audio_light
            }
            with(holder.imageView) {
                // For an empty image URL, any pending load into this view is cancelled first, so a
                // late result from an earlier item cannot replace the placeholder.
                if (TextUtils.isEmpty(vm.image)) {
                    holder.picasso.cancelRequest(this)
                    setImageResource(placeHolder)
                } else {
                    holder.picasso.load(vm.image)
                            .placeholder(placeHolder)
                            .centerCrop()
                            .fit()
                            .tag("PICASSO_TAG")
                            .into(this)
                }
            }

            with(holder.quickPlayView) {
                if (vm.isShowQuickPlay()) {
                    visibility = View.VISIBLE
                    setOnClickListener {
                        // The media ID is built from refType and refValue. Only the four listed
                        // ref types also log an analytics event, whose label joins the title and
                        // refType.
                        playEvent.onNext(MediaIDHelper.createMediaIDFromQuickPlay(vm.refType, vm.refValue))

                        when (vm.refType) {
                            "PC",
                            "PG",
                            "PP",
                            "PAB" -> GA_Song("play_grid_song", "LND|null|${vm.title}(${vm.refType})")
                        }
                    }
                } else {
                    visibility = View.GONE
                }
            }

            // A queue id matches when it equals refType and refValue joined, for example refType
            // "PP" with refValue "123" gives "PP123".
            holder.playing(currentQueueId == vm.refType + vm.refValue)
            // Each queue change first updates the shared currentQueueId, then sets this child's
            // playing state. Errors are only printed.
            holder.mCompositeSubscription.add(queueChangeEvent.subscribe({
                currentQueueId = it
                holder.playing(vm.refType + vm.refValue == currentQueueId)
            }) { it.printStackTrace() })

            // Registering the holder's subscription here lets onDetachedFromRecyclerView clear it
            // along with all the others.
            compositeSubscription.add(holder.mCompositeSubscription)
            // The whole item acts on clicks only for profile items, sending their key. Clicks on
            // other items do nothing.
            holder.itemView.setOnClickListener { if (vm.isProfile()) profileEvent.onNext(vm.toKey()) }
        }
    }
}
