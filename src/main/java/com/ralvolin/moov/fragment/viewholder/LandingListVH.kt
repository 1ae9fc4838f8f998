/*
 * Renders one landing-page section as a titled header over a horizontal carousel, where each
 * carousel page shows up to three child rows. The outer holder sets up the inner RecyclerView with
 * a shared view pool, a snap helper that aligns the item nearest the start edge, and a listener
 * that reports snap position changes. It can also save and restore the layout manager state under
 * a key the caller sets. LandingListAdapter binds each page, sends clicks into Rx subjects the
 * caller supplies, and subscribes each child row to playing-index, bookmark and download streams.
 * Those subscriptions are kept per child view and cleared on rebind, recycle and detach, so a
 * reused row stops getting updates meant for its previous item.
 */
package com.ralvolin.moov.fragment.viewholder

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Scroller
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

import com.airbnb.lottie.LottieAnimationView
import com.ralvolin.moov.R
import com.ralvolin.moov.activity.audio.AudioQuality
import com.ralvolin.moov.adapter.LottieHelper
import com.ralvolin.moov.adapter.holder.ILottieVH
import com.ralvolin.moov.adapter.holder.IViewStateVH
import com.ralvolin.moov.audio.utils.MediaIDHelper
import com.ralvolin.moov.base.utils.TintUtils
import com.ralvolin.moov.base.utils.bindView
import com.ralvolin.moov.core.holder.BaseVH
import hk.norrezo.core.model.Key
import com.ralvolin.moov.fragment.adapter.LinearLayoutManagerWrapper
import com.ralvolin.moov.fragment.adapter.toKey
import com.ralvolin.moov.fragment.bottomsheet.content.toBundle
import com.ralvolin.moov.fragment.collections.manager.BookmarkManager
import com.ralvolin.moov.fragment.download.manager.DownloadManager
import com.ralvolin.moov.fragment.landing.ContentGroupChildItemVM
import com.ralvolin.moov.fragment.landing.ContentGroupItemVM
import com.squareup.picasso.Picasso

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subjects.PublishSubject
import rx.subjects.Subject
import rx.subscriptions.CompositeSubscription

/**
 * The header views are bound lazily by id; the inner recyclerView is configured again on every
 * setRecyclerView call because the holder itself is reused.
 */
class LandingListVH(parent: ViewGroup) : BaseVH(R.layout.view_holder_landing_list, parent), IViewStateVH {
    val backgroundView: ImageView by bindView(R.id.view_holder_landing_list_image)
    val titleView: TextView by bindView(R.id.title)
    val subtitleView: TextView by bindView(R.id.subtitle)
    val allView: TextView by bindView(R.id.all)
    val recyclerView: RecyclerView by bindView(R.id.recycler_view)

    /**
     * Stays null until setKey is called, and getKey substitutes an empty key until then, so the
     * caller should set it before it stores or looks up saved state.
     */
    private var saveStateKey: String? = null
    fun setTitle(s: String?, colorInt: Int) {
        titleView.text = s
        titleView.setTextColor(colorInt)
    }

    fun setSubtitle(s: String?, colorInt: Int) {
        // TextUtils.isEmpty treats null and "" the same, so both hide the subtitle; the colour is
        // only applied when the subtitle is shown.
        if (TextUtils.isEmpty(s)) {
            subtitleView.visibility = View.GONE
        } else {
            subtitleView.visibility = View.VISIBLE
            subtitleView.text = s
            subtitleView.setTextColor(colorInt)
        }
    }

    fun setMore(visible: Boolean) {
        allView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setBackground(picasso: Picasso, s: String?) {
        // Clears the image for a missing URL so a reused holder does not keep the previous
        // section's background; the shared Picasso tag lets callers pause or cancel these loads as
        // a group.
        if (s == null || s.isEmpty()) {
            backgroundView.setImageBitmap(null)
        } else {
            picasso.load(s)
                    .centerCrop()
                    .fit()
                    .tag("PICASSO_TAG")
                    .into(backgroundView)
        }
    }

    /**
     * Order matters on rebind: SnapHelper.attachToRecyclerView throws if an OnFlingListener is
     * already set, so the old fling listener is cleared first, and old scroll listeners are
     * removed so callbacks from earlier binds do not pile up.
     */
    fun setRecyclerView(newAdapter: LandingListAdapter,
                        recyclerViewPool: RecyclerView.RecycledViewPool,
                        states: Parcelable?, onSnapPositionChangeListener: OnSnapPositionChangeListener?) {
        recyclerView.setRecycledViewPool(recyclerViewPool)
        recyclerView.clearOnScrollListeners()
        recyclerView.onFlingListener = null
        val helper = ItemSnapHelper()
        helper.attachToRecyclerView(recyclerView)
        recyclerView.addOnScrollListener(SnapOnScrollListener(helper, SnapOnScrollListener.NOTIFY_ON_SCROLL, onSnapPositionChangeListener))
        val layoutManager = LinearLayoutManagerWrapper(recyclerView.context, RecyclerView.HORIZONTAL, false)
        // Prefetches two pages ahead, which helps a horizontal list nested inside a vertical one.
        layoutManager.initialPrefetchItemCount = 2
        recyclerView.layoutManager = layoutManager
        recyclerView.setHasFixedSize(true)
        recyclerView.adapter = newAdapter
        // Restoring after the adapter and layout manager are in place lets the saved scroll
        // position apply on the next layout; a null state leaves the list at its start.
        if (states != null) {
            val lm = recyclerView.layoutManager
            lm?.onRestoreInstanceState(states)
        }
    }

    override fun setKey(s: String) {
        saveStateKey = s
    }

    override fun getKey(): String {
        return saveStateKey ?: ""
    }

    /**
     * Returns null when no layout manager is set, which the caller has to handle as "nothing to
     * save".
     */
    override fun saveInstanceState(): Parcelable? {
        val lm = recyclerView.layoutManager
        return lm?.onSaveInstanceState()
    }

    /**
     * Items match by refType plus refValue, and contents are always reported equal, so submitList
     * never rebinds a matching item even if its title or child list has changed.
     */
    fun diffCallback(): DiffUtil.ItemCallback<ContentGroupItemVM> {
        return object : DiffUtil.ItemCallback<ContentGroupItemVM>() {
            override fun areItemsTheSame(oldItem: ContentGroupItemVM, newItem: ContentGroupItemVM): Boolean {
                return oldItem.refType == newItem.refType && oldItem.refValue == newItem.refValue
            }

            override fun areContentsTheSame(oldItem: ContentGroupItemVM, newItem: ContentGroupItemVM): Boolean {
                return true
            }
        }
    }

    /**
     * Snaps to the child whose start edge is nearest the padded start, not the centre as
     * LinearSnapHelper does. The OrientationHelper is created once from the first layout manager
     * it sees and then reused, and maxScrollDistance is computed on the first fling.
     */
    class ItemSnapHelper : LinearSnapHelper() {
        private var context: Context? = null
        private var scroller: Scroller? = null
        private var helper: OrientationHelper? = null
        private var maxScrollDistance = 0
        /**
         * Attaching stores the context and a decelerating Scroller used by fling and smooth
         * scroll, and detaching with null drops both; super then installs the fling and scroll
         * listeners.
         */
        override fun attachToRecyclerView(recyclerView: RecyclerView?) {
            if (recyclerView != null) {
                context = recyclerView.context
                scroller = Scroller(recyclerView.context, DecelerateInterpolator())
            } else {
                scroller = null
                context = null
            }
            super.attachToRecyclerView(recyclerView)
        }

        /**
         * Also called by SnapOnScrollListener, so the snapped item and the reported position
         * always follow the same nearest-to-start rule.
         */
        override fun findSnapView(layoutManager: RecyclerView.LayoutManager?): View? {
            return findFirstView(layoutManager, helper(layoutManager))
        }

        /**
         * Only the x distance is filled in because the helper is horizontal; y stays 0.
         */
        override fun calculateDistanceToFinalSnap(
                layoutManager: RecyclerView.LayoutManager,
                targetView: View): IntArray {
            val out = IntArray(2)
            out[0] = distanceToStart(targetView, helper(layoutManager))
            return out
        }

        /**
         * Scroller.fling clamps the end point to ±maxScrollDistance, which is half the padded
         * width. For a 1000 px width that is 500, so even a hard fling ends at most 500 px away.
         * The y bounds are 0,0, so finalY is 0. If the helper has not been created yet, the result
         * is zeros.
         */
        override fun calculateScrollDistance(velocityX: Int, velocityY: Int): IntArray {
            val out = IntArray(2)
            if (helper != null) {
                if (maxScrollDistance == 0) {
                    maxScrollDistance = (helper!!.endAfterPadding - helper!!.startAfterPadding) / 2
                }
                if (scroller != null) {
                    scroller!!.fling(0, 0, velocityX, velocityY, -maxScrollDistance, maxScrollDistance, 0, 0)
                }
                // A null scroller makes the safe call yield null, which falls back to 0.
                out[0] = if (scroller?.finalX != null) scroller!!.finalX else 0
                out[1] = if (scroller?.finalY != null) scroller!!.finalY else 0
            }
            return out
        }

        /**
         * Layout managers that cannot provide scroll vectors use the default scroller, and without
         * a context (not attached) no scroller is created.
         */
        override fun createScroller(layoutManager: RecyclerView.LayoutManager?): RecyclerView.SmoothScroller? {
            if (layoutManager !is RecyclerView.SmoothScroller.ScrollVectorProvider) {
                return super.createScroller(layoutManager)
            }
            return if (context != null) object : LinearSmoothScroller(context!!) {
                override fun onTargetFound(targetView: View, state: RecyclerView.State, action: RecyclerView.SmoothScroller.Action) {
                    // The target is driven straight to its snap distance. Its duration comes from
                    // the deceleration time for that distance, clamped to between 1 and 1000 ms,
                    // so long jumps still finish within a second.
                    val snapDistances = calculateDistanceToFinalSnap(layoutManager, targetView)
                    val dx = snapDistances[0]
                    val dy = snapDistances[1]
                    val time = calculateTimeForDeceleration(abs(dx))
                    action.update(dx, dy, max(1, min(MAX_SCROLL_ON_FLING_DURATION_MS, time)), mDecelerateInterpolator)
                }

                // 100 ms per inch divided by the density gives the time per pixel; at 400 dpi that
                // is 0.25 ms per pixel, and a larger constant makes scrolling slower.
                override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                    return MILLISECONDS_PER_INCH / displayMetrics.densityDpi
                }
            } else null
        }

        /**
         * A positive result means the view sits past the start and the list must scroll forward.
         * For example, a decorated start of 120 with 16 px padding gives 104.
         */
        private fun distanceToStart(targetView: View, helper: OrientationHelper): Int {
            return helper.getDecoratedStart(targetView) - helper.startAfterPadding
        }

        /**
         * Scans only the children currently attached. Because the comparison is strict, a tie
         * keeps the earlier child. With starts of -300 and 500 and a start edge of 0, the
         * distances are 300 and 500, so the first child wins.
         */
        private fun findFirstView(layoutManager: RecyclerView.LayoutManager?, helper: OrientationHelper): View? {
            if (layoutManager == null) {
                return null
            }
            val childCount = layoutManager.childCount
            if (childCount == 0) {
                return null
            }
            var closestChild: View? = null
            val start = helper.startAfterPadding
            var absClosest = Int.MAX_VALUE
            for (i in 0 until childCount) {
                val child = layoutManager.getChildAt(i)
                val childStart = helper.getDecoratedStart(child)
                val absDistance = abs(childStart - start)

                /** if child is more to start than previous closest,
                 * set it as closest  */
                if (absDistance < absClosest) {
                    absClosest = absDistance
                    closestChild = child
                }
            }
            return closestChild
        }

        /**
         * Cached on first use and never rebuilt, so it stays tied to the layout manager passed the
         * first time.
         */
        private fun helper(layoutManager: RecyclerView.LayoutManager?): OrientationHelper {
            if (helper == null) {
                helper = OrientationHelper.createHorizontalHelper(layoutManager)
            }
            return helper!!
        }

        companion object {
            private const val MILLISECONDS_PER_INCH = 100f // bigger = slower
            private const val MAX_SCROLL_ON_FLING_DURATION_MS = 1000 // upper bound of a snap animation
        }
    }

    interface OnSnapPositionChangeListener {
        fun onSnapPositionChange(position: Int)
    }

    /**
     * In NOTIFY_ON_SCROLL mode it checks on every scroll delta; in NOTIFY_ON_SCROLL_STATE_IDLE
     * mode it checks only when scrolling settles. Other behavior values never notify.
     */
    class SnapOnScrollListener(private val snapHelper: SnapHelper, var behavior: Int = NOTIFY_ON_SCROLL,
                               private val onSnapPositionChangeListener: OnSnapPositionChangeListener?) : RecyclerView.OnScrollListener() {
        /**
         * Starts at NO_POSITION, so the first real snap position found is always reported.
         */
        private var snapPosition = RecyclerView.NO_POSITION

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if (behavior == NOTIFY_ON_SCROLL) {
                maybeNotifySnapPositionChange(recyclerView)
            }
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (behavior == NOTIFY_ON_SCROLL_STATE_IDLE && newState == RecyclerView.SCROLL_STATE_IDLE) {
                maybeNotifySnapPositionChange(recyclerView)
            }
        }

        private fun maybeNotifySnapPositionChange(recyclerView: RecyclerView) {
            val snapPosition = findSnapPosition(recyclerView)
            // Reports only changes, so repeated scroll callbacks on the same item stay silent;
            // losing the snap view reports NO_POSITION once.
            if (this.snapPosition != snapPosition) {
                onSnapPositionChangeListener?.onSnapPositionChange(snapPosition)
                this.snapPosition = snapPosition
            }
        }

        private fun findSnapPosition(recyclerView: RecyclerView): Int {
            val layoutManager = recyclerView.layoutManager ?: return RecyclerView.NO_POSITION
            val snapView = snapHelper.findSnapView(layoutManager) ?: return RecyclerView.NO_POSITION
            return layoutManager.getPosition(snapView)
        }

        companion object {
            const val NOTIFY_ON_SCROLL = 1
            const val NOTIFY_ON_SCROLL_STATE_IDLE = 0
        }

    }

    /**
     * Each item getter builds a new wrapper and calls findViewById on every access, so the
     * wrappers are not stable objects; the adapter keys per-row state by itemView instead.
     */
    class LandingListChildVH(val view: View) : BaseVH(view), ILottieVH {

        val item1: LandingListChildItemVH
            get() = LandingListChildItemVH(itemView.findViewById(R.id.item1))
        val item2: LandingListChildItemVH
            get() = LandingListChildItemVH(itemView.findViewById(R.id.item2))
        val item3: LandingListChildItemVH
            get() = LandingListChildItemVH(itemView.findViewById(R.id.item3))

        override fun resumeLottie() {
            item1.resumeLottie()
            item2.resumeLottie()
            item3.resumeLottie()
        }

        override fun pauseLottie() {
            item1.pauseLottie()
            item2.pauseLottie()
            item3.pauseLottie()
        }

        override fun clearLottie() {
            item1.clearLottie()
            item2.clearLottie()
            item3.clearLottie()
        }

        /**
         * Intentionally empty at page level: playing state is set per child row by the adapter.
         */
        override fun playing(playing: Boolean) {}

    }

    class LandingListChildItemVH constructor(view: View) : BaseVH(view), ILottieVH {
        val imageView: ImageView by bindView(com.facebook.R.id.image)
        val titleView: TextView by bindView(R.id.title)
        val subtitleView: TextView by bindView(R.id.subtitle)
        val explicitView: View by bindView(R.id.explicit)
        val losslessView: View by bindView(R.id.lossless)
        val moreView: ImageView by bindView(R.id.more)
        private val downloadView: ImageView by bindView(R.id.download)
        private val progressBar: ProgressBar by bindView(com.facebook.R.id.progress_bar)
        private val playingView: LottieAnimationView by bindView(R.id.lottie_play)

        /**
         * Bookmarked rows are green whatever the highlight mode; otherwise the colour follows
         * highlight mode.
         */
        fun bookmark(isBookmark: Boolean, isHighLight: Boolean) {
            if (isBookmark) {
                TintUtils.tint(moreView, R.color.Green)
            } else {
                TintUtils.tint(moreView, if (isHighLight) R.color.White else R.color.LightGrey)
            }
        }

        /**
         * Status 0 hides the icon, 1 shows a grey pending icon, and 2 shows a downloaded icon,
         * with the hifi variant when quality is 2. The colour filter is cleared for 2 so an
         * earlier pending tint does not carry over, and any other status hides the icon.
         */
        fun download(downloadStatus: Int, downloadProgress: Int, downloadQuality: Int) {
            when (downloadStatus) {
                0 -> downloadView.visibility = View.GONE
                1 -> {
                    downloadView.visibility = View.VISIBLE
                    downloadView.setImageResource(R.drawable.ico_download_pending)
                    downloadView.setColorFilter(ContextCompat.getColor(context, R.color.DarkGrey))
                }
                2 -> {
                    downloadView.visibility = View.VISIBLE
                    when (downloadQuality) {
                        2 -> downloadView.setImageResource(R.drawable.ico_download_hifi)
                        else -> downloadView.setImageResource(R.drawable.ico_download_downloaded)
                    }
                    downloadView.colorFilter = null
                }
                else -> downloadView.visibility = View.GONE
            }
            // Only progress between 1 and 99 shows the bar and hides the icon: 45 shows the bar at
            // 45, while 0 or 100 hide the bar and leave the icon as set by status.
            if (1 > downloadProgress || 99 < downloadProgress) {
                progressBar.visibility = View.GONE
            } else {
                downloadView.visibility = View.GONE
                progressBar.visibility = View.VISIBLE
                progressBar.progress = downloadProgress
            }
        }

        override fun playing(playing: Boolean) {
            LottieHelper.playing(playingView, playing)
        }

        override fun pauseLottie() {
            LottieHelper.pauseLottie(playingView)
        }

        override fun resumeLottie() {
            LottieHelper.resumeLottie(playingView)
        }

        override fun clearLottie() {
            LottieHelper.clearLottie(playingView)
        }

        /**
         * Green marks the playing row; otherwise the colours follow highlight mode.
         */
        fun playingText(playing: Boolean, isHighLight: Boolean) {
            if (playing) {
                titleView.setTextColor(ContextCompat.getColor(context, R.color.Green))
                subtitleView.setTextColor(ContextCompat.getColor(context, R.color.Green))
            } else {
                titleView.setTextColor(ContextCompat.getColor(context, if (isHighLight) R.color.White else R.color.DarkGrey))
                subtitleView.setTextColor(ContextCompat.getColor(context, if (isHighLight) R.color.White50 else R.color.LightGrey))
            }
        }

    }

    /**
     * The event subjects and currentMediaId are set by the caller after construction. While a
     * subject is null, its clicks or updates are dropped. isHighLight picks the dark or light
     * colour set for all rows.
     */
    class LandingListAdapter(
            diffCallback: DiffUtil.ItemCallback<ContentGroupItemVM>,
            private val screenWidth: Int,
            private val bookmarkManager: BookmarkManager?,
            private val downloadManager: DownloadManager?
    ) : ListAdapter<ContentGroupItemVM, LandingListChildVH>(diffCallback) {
        /**
         * One subscription group per child row view. Entries are cleared but never removed, so the
         * map grows only with the number of distinct row views created.
         */
        private val childSubscriptions = mutableMapOf<View, CompositeSubscription>()
        var indexChangeEvent: Subject<String, String>? = null
        var currentMediaId: String? = null
        var playEvent: PublishSubject<String>? = null
        var profileEvent: PublishSubject<Key>? = null
        var moreEvent: PublishSubject<Bundle>? = null
        var isHighLight = false

        override fun getItemViewType(position: Int): Int {
            // every page shares a single view type
            return 105
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LandingListChildVH {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.view_holder_landing_list_item, parent, false)
            // Each page is 80% of the screen width. At 1080 px that is 864 px, leaving 216 px for
            // the neighbouring page.
            view.layoutParams = RecyclerView.LayoutParams((screenWidth * 0.80).toInt(), RecyclerView.LayoutParams.WRAP_CONTENT)
            return LandingListChildVH(view)
        }

        /**
         * Lottie playback resumes each time a page comes back on screen.
         */
        override fun onViewAttachedToWindow(holder: LandingListChildVH) {
            super.onViewAttachedToWindow(holder)
            holder.resumeLottie()
        }

        /**
         * Recycling stops the page's animations and clears the streams of all three rows, so a
         * holder in the pool gets no more bookmark, download or playing updates.
         */
        override fun onViewRecycled(holder: LandingListChildVH) {
            super.onViewRecycled(holder)
            holder.clearLottie()
            listOf(holder.item1, holder.item2, holder.item3).forEach { childSubscriptions[it.itemView]?.clear() }
        }

        /**
         * Detaching the adapter clears every row's subscriptions, including rows still bound.
         */
        override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
            super.onDetachedFromRecyclerView(recyclerView)
            childSubscriptions.values.forEach { it.clear() }
        }

        override fun onBindViewHolder(holder: LandingListChildVH, position: Int) {
            val item = getItem(position)

            // each page shows up to three children; the slots past the list are hidden
            listOf(holder.item1, holder.item2, holder.item3).forEachIndexed { index, child ->
                if (index < item.list.size) {
                    onBindChildViewHolder(child, item, item.list[index])
                } else {
                    // INVISIBLE rather than GONE keeps the empty slot's space, so a page with
                    // fewer children keeps the same height.
                    child.itemView.visibility = View.INVISIBLE
                }
            }
        }

        private fun onBindChildViewHolder(holder: LandingListChildItemVH, parent: ContentGroupItemVM, child: ContentGroupChildItemVM) {
            // Resets the INVISIBLE state that an earlier bind may have left on this reused row.
            holder.itemView.visibility = View.VISIBLE
            // The old subscriptions are cleared before new ones are added, or the earlier child's
            // streams would keep updating this row.
            val subscriptions = childSubscriptions.getOrPut(holder.itemView) { CompositeSubscription() }
            subscriptions.clear()

            holder.titleView.text = child.title
            holder.subtitleView.text = child.subtitle

            val placeholderImage = if (isHighLight) R.drawable.placeholder_audio_dark else R.drawable.placeholder_audio_light
            // Cancels any in-flight load for the previous child so it cannot overwrite the
            // placeholder later.
            if (TextUtils.isEmpty(child.image)) {
                holder.picasso.cancelRequest(holder.imageView)
                holder.imageView.setImageResource(placeholderImage)
            } else {
                holder.picasso
                        .load(child.image)
                        .placeholder(placeholderImage)
                        .centerCrop()
                        .fit()
                        .tag("PICASSO_TAG")
                        .into(holder.imageView)
            }
            // Profile rows emit a key for profile navigation. Other rows emit a force-loaded media
            // id, built from the parent's direct reference when supported or else from its module
            // type and id, plus the child's refValue.
            holder.itemView.setOnClickListener {
                if (child.isProfile) {
                    profileEvent?.onNext(toKey(child))
                } else {
                    val mediaId = if (parent.isSupportDirectRef) {
                        MediaIDHelper.createMediaIDFromLandingListProfile(parent.toRefType, parent.toRefValue, child.refValue)
                    } else {
                        val module = parent.module
                        MediaIDHelper.createMediaIDFromLandingListModule(module.moduleType, module.moduleId, child.refValue)
                    }
                    playEvent?.onNext(MediaIDHelper.forceLoad(mediaId))
                }
            }
            // Profile rows keep the more button's space but hide it and remove its click listener.
            if (child.isProfile) {
                holder.moreView.visibility = View.INVISIBLE
                holder.moreView.setOnClickListener(null)
            } else {
                holder.moreView.visibility = View.VISIBLE
                holder.moreView.setOnClickListener { v: View? ->
                    val content = child.content
                    if (content != null) {
                        // Nothing is emitted if the content cannot become a bundle or no moreEvent
                        // subject is set; the bookmark flag is added only just before emitting.
                        val bundle = toBundle(content)
                        if (null != bundle) {
                            moreEvent?.let {
                                bundle.putBoolean("KEY_ARGS_IS_SHOW_BOOKMARK", true)
                                it.onNext(bundle)
                            }
                        }
                    }
                }
            }

            holder.explicitView.visibility = if (child.isExplicit) View.VISIBLE else View.GONE
            holder.losslessView.visibility = if (!child.isLossless) View.GONE else View.VISIBLE

            // Resets to the default tint; the bookmark query below may later turn it green.
            TintUtils.tint(holder.moreView, if (isHighLight) R.color.White else R.color.LightGrey)

            val refValue = child.refValue

            // Profile rows get no playing state, bookmark or download tracking.
            if (!child.isProfile) {
                holder.playing(refValue == currentMediaId)
                holder.playingText(refValue == currentMediaId, isHighLight)

                // Each emission updates the adapter-wide currentMediaId. Every bound row then
                // compares its own refValue, so the old playing row turns off and the new one
                // turns on.
                indexChangeEvent
                    ?.subscribe(
                        {
                            currentMediaId = it
                            holder.playing(refValue == currentMediaId)
                            holder.playingText(refValue == currentMediaId, isHighLight)
                        },
                        { it.printStackTrace() }
                    )
                    ?.let { subscriptions.add(it) }

                // Catches only exceptions thrown while the chains are built; errors that happen
                // later go to each subscriber's error handler.
                try {
                    // Loads the starting bookmark state off the main thread and applies it on the
                    // main thread.
                    bookmarkManager
                        ?.isBookmarked(child.refType, child.refValue)
                        ?.subscribeOn(Schedulers.io())
                        ?.observeOn(AndroidSchedulers.mainThread())
                        ?.subscribe(
                            { holder.bookmark(it, isHighLight) },
                            { it.printStackTrace() }
                        )
                        ?.let { subscriptions.add(it) }

                    // Live bookmark changes for this item; action 0 is treated as bookmarked and
                    // any other action as not bookmarked.
                    bookmarkManager
                        ?.event()
                        ?.subscribe { event ->
                            if (event.isSame(child.refType, refValue)) {
                                holder.bookmark(event.action == 0, isHighLight)
                            }
                        }
                        ?.let { subscriptions.add(it) }

                    // Download state is tracked only for rows whose refType is "ADO".
                    if (!TextUtils.isEmpty(child.refType) && "ADO" == child.refType) {
                        // Takes one snapshot and passes progress 0, so the progress bar stays
                        // hidden until a live event reports progress from 1 to 99.
                        downloadManager
                            ?.getInfo("ADO", refValue, true)
                            ?.first()
                            ?.subscribeOn(Schedulers.io())
                            ?.observeOn(AndroidSchedulers.mainThread())
                            ?.subscribe(
                                { info ->
                                    if (refValue == info.mRefValue) {
                                        holder.download(info.mStatus, 0, info.mQuality)
                                    }
                                },
                                { it.printStackTrace() }
                            )
                            ?.let { subscriptions.add(it) }

                        // The progress fraction is scaled to a percentage: 0.456 becomes 46 and
                        // shows the bar, while 1.0 becomes 100 and hides it again.
                        downloadManager
                            ?.event()
                            ?.subscribe(
                                { event ->
                                    if (!TextUtils.isEmpty(refValue)) {
                                        if (!TextUtils.isEmpty(event.contentId) && refValue == event.contentId) {
                                            holder.download(
                                                event.status,
                                                Math.round(event.progress * 100),
                                                AudioQuality.convertInteger(event.quality)
                                            )
                                        }
                                    }
                                },
                                { it.printStackTrace() }
                            )
                            ?.let { subscriptions.add(it) }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
