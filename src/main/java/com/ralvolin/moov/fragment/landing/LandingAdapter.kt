/*
 * Builds the landing screen's list of content groups: each row is a banner carousel, a paged list
 * of modules, a horizontal grid, or a horizontal block strip, picked by view type. Each row type
 * gets its own nested adapter, built fresh from the row's ContentGroupVM whenever the row is
 * bound. User actions flow out through the four serialized subjects rather than being handled
 * here: play requests carry a media id, "more" carries a Content, "all" carries type/value/title,
 * and profile or banner clicks carry a type/value pair. Per-slide and per-cell RxJava
 * subscriptions keep play, bookmark and download indicators live until their view is torn down.
 * The selected page of each list row is kept in mViewPageStates across recycling.
 */
package com.ralvolin.moov.fragment.landing

import android.content.Context
import android.graphics.ColorFilter
import android.support.v4.content.ContextCompat
import android.support.v4.view.PagerAdapter
import android.support.v4.view.ViewPager
import android.support.v7.widget.LinearLayoutManager
import android.text.TextUtils
import android.util.SparseIntArray
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import com.ralvolin.moov.R
import com.ralvolin.moov.activity.audio.AudioQuality
import com.ralvolin.moov.audio.utils.MediaIDHelper
import com.ralvolin.moov.base.model.Content
import com.ralvolin.moov.common.utils.TintUtils
import com.ralvolin.moov.core.adapter.BaseAdapter
import com.ralvolin.moov.core.holder.BaseVH
import com.ralvolin.moov.core.holder.model.BaseVM
import com.ralvolin.moov.core.view.SmoothViewPager
import com.ralvolin.moov.core.view.transformation.Rounded
import com.ralvolin.moov.fragment.collections.manager.BookmarkManager
import com.ralvolin.moov.fragment.download.manager.DownloadManager
import com.ralvolin.moov.ga.GA_BannerImage
import com.ralvolin.moov.ga.GA_Song
import com.ralvolin.moov.music.MediaSessionAdapter
import com.squareup.picasso.Picasso

import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1
import rx.schedulers.Schedulers
import rx.subjects.PublishSubject
import rx.subjects.Subject
import rx.subscriptions.CompositeSubscription

class LandingAdapter(private val context: Context, private val picasso: Picasso, private val bookmarkManager: BookmarkManager,
                     private val downloadManager: DownloadManager) : MediaSessionAdapter<BaseVM>(context, true) {
    companion object {
        /**
         * Resource ids of the three item slots inside one list slide; ListAdapter binds at most
         * this many children per module page.
         */
        private val ids = intArrayOf(R.id.item1, R.id.item2, R.id.item3)
    }

    /**
     * Emits media ids to play; serialized so onNext calls from different threads are delivered one
     * at a time, like the three subjects below.
     */
    val playEvent: Subject<String, String> = PublishSubject.create<String>().toSerialized()
    val moreEvent: Subject<Content, Content> = PublishSubject.create<Content>().toSerialized()
    /**
     * Carries (refType, refValue, title) of a group whose "all" button was tapped.
     */
    val allEvent: Subject<Triple<String, String, String>, Triple<String, String, String>> = PublishSubject.create<Triple<String, String, String>>().toSerialized()
    /**
     * Carries (refType, refValue) for banner taps and for taps on profile items in every row type.
     */
    val gridClickEvent: Subject<Pair<String, String>, Pair<String, String>> = PublishSubject.create<Pair<String, String>>().toSerialized()

    /**
     * Maps a row's adapter position to the page last shown in its list pager, so a rebound list
     * row reopens on that page.
     */
    private val mViewPageStates: SparseIntArray = SparseIntArray()

    init {
        setLoading(false)
    }

    /**
     * Row types 100 to 103 map to banner, list, grid and block holders; any other type yields
     * null.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): BaseVH? {
        when (viewType) {
            100 -> return LandingBannerVH(parent)
            101 -> return LandingListVH(parent)
            102 -> return LandingGridVH(parent)
            103 -> return LandingBlockVH(parent)
        }
        return null
    }

    /**
     * Every bind error is caught and printed, so one bad row leaves its holder partly bound but
     * does not crash the list; unknown types fall back to the holder's own bind.
     */
    override fun onBindViewHolder(holder: BaseVH, position: Int, viewType: Int) {
        try {
            when (viewType) {
                100 -> onBindBannerHolder(holder, position)
                101 -> onBindListHolder(holder, position)
                102 -> onBindGridHolder(holder, position)
                103 -> onBindBlockHolder(holder, position)
                else -> {
                    holder.bind(position, getItem(position))
                }
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }

    }

    /**
     * Records the pager page before the holder is handed back to the base class, so scrolling a
     * list row off screen and back restores its page.
     */
    override fun onViewRecycled(holder: BaseVH) {
        try {
            if (holder is LandingListVH) {
                mViewPageStates.put(holder.adapterPosition, holder.pager.currentItem)
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }

        super.onViewRecycled(holder)
    }

    /**
     * Sets a new BannerAdapter on every bind, using the first module's children as banner pages,
     * attaches the indicator to that pager and then starts its scrolling.
     */
    private fun onBindBannerHolder(holder: BaseVH, position: Int) {
        if (holder is LandingBannerVH) {
            val vm = getItem(position) as ContentGroupVM
            holder.pager.setAdapter(BannerAdapter(vm.firstModule.list))
            holder.indicator.setViewPager(holder.pager)
            holder.pager.startScroll()
        }
    }

    /**
     * Rows with no modules return early and keep whatever the recycled holder last showed.
     */
    private fun onBindListHolder(holder: BaseVH, position: Int) {
        if (holder is LandingListVH) {
            val vm = getItem(position) as ContentGroupVM
            if (vm.modules == null || vm.modules.size == 0) {
                return
            }

            // The title starts as the first module's title and is replaced by the selected
            // module's title in onPageSelected.
            holder.titleView.text = vm.firstModule?.title
            holder.titleView.setTextColor(ContextCompat.getColor(context, if (vm.isHighLight) R.color.White else R.color.DarkGrey))

            holder.subtitleView.visibility = View.GONE

            // INVISIBLE rather than GONE keeps the button's space, so the header layout does not
            // shift between rows.
            if (vm.isShowMore) {
                holder.allView.visibility = View.VISIBLE
                holder.allView.setOnClickListener { allEvent.onNext(Triple(vm.refType, vm.refValue, vm.title)) }
            } else {
                holder.allView.visibility = View.INVISIBLE
            }

            // Only highlighted rows get a background image; others have it cleared so a recycled
            // holder shows no stale picture.
            if (vm.isHighLight) {
                picasso.load(vm.image).centerCrop().fit().tag("PICASSO_TAG").into(holder.backgroundView)
            } else {
                holder.backgroundView.setImageBitmap(null)
            }

            // Captured once so the listener below compares positions against the module count at
            // bind time, not the pager count, which is one larger.
            val size = vm.modules.size
            val adapter = ListAdapter(vm)
            // Keeps two pages on each side alive, so nearby slides and their subscriptions are not
            // rebuilt on every swipe.
            holder.pager.setOffscreenPageLimit(2)
            holder.pager.setAdapter(adapter)
            holder.pager.setPageTransformer(false, SmoothViewPager.ZoomOutPageTransformer())
            // A recycled holder still carries the listener from its earlier row; clearing it stops
            // old listeners from writing titles or saved pages for a different row.
            holder.pager.clearOnPageChangeListeners()
            holder.pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

                }

                override fun onPageSelected(position: Int) {
                    // Example: with 3 modules the pager has 4 pages; selecting page 2 shows module
                    // 2's title and saves 2, while selecting page 3 (the spacer) snaps back to 2.
                    if (position < size) {
                        holder.titleView.text = vm.modules[position].title
                        mViewPageStates.put(holder.adapterPosition, holder.pager.currentItem)
                    } else {
                        // Trailing spacer page: snap back to the last real page
                        holder.pager.currentItem = position - 1
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {

                }

            })

            // A page is restored only if it was saved and is still below the module count, for
            // example saved page 4 is ignored when the row now has 3 modules.
            val current = mViewPageStates.get(position, -1)
            if (current > -1 && current < size) {
                holder.pager.currentItem = current
            }
        }
    }

    /**
     * Builds the grid header (title, optional subtitle, "all" button), its background, and a new
     * horizontal GridAdapter each time the row is bound.
     */
    private fun onBindGridHolder(holder: BaseVH, position: Int) {
        if (holder is LandingGridVH) {
            val vm = getItem(position) as ContentGroupVM

            holder.titleView.text = vm.title
            holder.titleView.setTextColor(ContextCompat.getColor(context, if (vm.isHighLight) R.color.White else R.color.DarkGrey))

            holder.subtitleView.text = vm.subtitle
            holder.subtitleView.setTextColor(ContextCompat.getColor(context, if (vm.isHighLight) R.color.White else R.color.LightGrey))
            // An empty or null subtitle is removed from layout with GONE.
            holder.subtitleView.visibility = if (!TextUtils.isEmpty(vm.subtitle)) View.VISIBLE else View.GONE

            if (vm.isShowMore) {
                holder.allView.visibility = View.VISIBLE
                holder.allView.setOnClickListener { allEvent.onNext(Triple(vm.refType, vm.refValue, vm.title)) }
            } else {
                holder.allView.visibility = View.INVISIBLE
            }

            // With no image, a white background is set in place of a load, and any earlier image
            // or pending load is cleared from the view.
            if (TextUtils.isEmpty(vm.image)) {
                picasso.cancelRequest(holder.backgroundView)
                holder.backgroundView.setImageDrawable(null)
                holder.backgroundView.setBackgroundResource(R.color.White)
            } else {
                picasso.load(vm.image).centerCrop().fit().tag("PICASSO_TAG").into(holder.backgroundView)
            }

            // A new horizontal layout manager each bind, prefetching three cells so the first
            // visible cells are prepared ahead of scrolling.
            val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            layoutManager.setInitialPrefetchItemCount(3)
            holder.recyclerView.setLayoutManager(layoutManager)
            holder.recyclerView.setHasFixedSize(true)
            holder.recyclerView.setAdapter(GridAdapter(vm))
        }
    }

    /**
     * Same header and background handling as the grid row, but the strip holds BlockAdapter cells
     * and prefetches two.
     */
    private fun onBindBlockHolder(holder: BaseVH, position: Int) {
        if (holder is LandingBlockVH) {
            val vm = getItem(position) as ContentGroupVM

            holder.titleView.text = vm.title
            holder.titleView.setTextColor(ContextCompat.getColor(context, if (vm.isHighLight) R.color.White else R.color.DarkGrey))

            holder.subtitleView.text = vm.subtitle
            holder.subtitleView.setTextColor(ContextCompat.getColor(context, if (vm.isHighLight) R.color.White else R.color.LightGrey))
            holder.subtitleView.visibility = if (!TextUtils.isEmpty(vm.subtitle)) View.VISIBLE else View.GONE

            if (vm.isShowMore) {
                holder.allView.visibility = View.VISIBLE
                holder.allView.setOnClickListener { allEvent.onNext(Triple(vm.refType, vm.refValue, vm.title)) }
            } else {
                holder.allView.visibility = View.INVISIBLE
            }

            // Mirrors the grid row's empty-image handling, including cancelling a load still
            // pending from the holder's earlier row.
            if (TextUtils.isEmpty(vm.image)) {
                picasso.cancelRequest(holder.backgroundView)
                holder.backgroundView.setImageDrawable(null)
                holder.backgroundView.setBackgroundResource(R.color.White)
            } else {
                picasso.load(vm.image).centerCrop().fit().tag("PICASSO_TAG").into(holder.backgroundView)
            }

            val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            layoutManager.setInitialPrefetchItemCount(2)
            holder.recyclerView.setLayoutManager(layoutManager)
            holder.recyclerView.setHasFixedSize(true)
            holder.recyclerView.setAdapter(BlockAdapter(vm))
        }
    }

    /**
     * Plain holder for one of the three item slots in a list slide; it is not managed by a
     * RecyclerView, so ListAdapter creates it on each page instantiation.
     */
    inner class ListItemVH(val itemView: View) {
        val imageView: ImageView
        val playingView: ImageView
        val titleView: TextView
        val subtitleView: TextView
        val explicitView: View
        val losslessView: View
        val moreView: ImageView
        val downloadView: ImageView
        val progressBar: ProgressBar

        init {
            imageView = itemView.findViewById(R.id.image)
            playingView = itemView.findViewById(R.id.playing)
            titleView = itemView.findViewById(R.id.title)
            subtitleView = itemView.findViewById(R.id.subtitle)
            explicitView = itemView.findViewById(R.id.explicit)
            losslessView = itemView.findViewById(R.id.lossless)
            moreView = itemView.findViewById(R.id.more)
            downloadView = itemView.findViewById(R.id.download)
            progressBar = itemView.findViewById(R.id.progress_bar)
        }
    }

    /**
     * Pager adapter for the banner carousel, with one inflated image page per child item.
     */
    inner class BannerAdapter(private val list: List<ContentGroupChildItemVM>) : PagerAdapter() {

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val view = LayoutInflater.from(context).inflate(R.layout.view_holder_landing_banner_image, container, false)
            // The page is attached to the container before binding, as PagerAdapter expects
            // instantiateItem to add its own view.
            container.addView(view)

            val imageView = view.findViewById<ImageView>(R.id.image)

            val vm = list[position]

            try {
                // Requests share the "PICASSO_TAG" tag, so Picasso can pause, resume or cancel
                // every landing image load as one group.
                picasso.load(vm.image).centerCrop().fit().tag("PICASSO_TAG").into(imageView)
            } catch (exception: Exception) {
                exception.printStackTrace()
            }

            view.setOnClickListener {
                gridClickEvent.onNext(Pair(vm.refType, vm.refValue))
                // Each banner tap also records an analytics event alongside the navigation event.
                GA_BannerImage("click")
            }

            return view
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }

        override fun getCount(): Int {
            return list.size
        }

        /**
         * The page view itself is the key object returned by instantiateItem, so identity
         * comparison matches them.
         */
        override fun isViewFromObject(view: View, obj: Any): Boolean {
            return view === obj
        }
    }

    /**
     * Pager adapter for a list row: one slide per module, each showing up to three child items,
     * plus a trailing spacer page.
     */
    inner class ListAdapter(vm: ContentGroupVM) : PagerAdapter() {
        private val inflater: LayoutInflater
        private val isHighLight: Boolean
        /**
         * Holds the row's module list itself, not a copy, so the page count follows that list.
         */
        private val data: MutableList<ContentGroupItemVM>

        init {
            inflater = LayoutInflater.from(context)
            isHighLight = vm.isHighLight
            data = vm.modules
        }

        // One extra page at the end serves as an empty spacer
        override fun getCount(): Int {
            // Example: 3 modules give 4 pages, the last being the spacer that onPageSelected snaps
            // away from.
            return try {
                data.size + 1
            } catch (exception: Exception) {
                0
            }
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view == `object`
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val view: View
            // Positions below count - 1 are real module pages; the last position builds the spacer
            // view instead.
            if (position < count - 1) {
                view = inflater.inflate(R.layout.view_holder_landing_list_view_slide, container, false)
                // Every subscription made for this slide's items is gathered here and kept in the
                // view's tag, so destroyItem can find and end them with the page.
                val compositeSubscription = CompositeSubscription()
                view.tag = compositeSubscription
                val vm = data[position]
                if (vm.list != null) {
                    // Each slide has exactly three item slots, matching ids; only as many slots as
                    // vm.list has entries are bound.
                    for (i in 0 until minOf(ids.size, vm.list.size)) {
                        val v = vm.list[i]
                        // Null children are skipped, leaving that slot as it was inflated.
                        if (v != null) {
                            onBindViewHolder(ListItemVH(view.findViewById(ids[i])), i, vm, v, compositeSubscription)
                        }
                    }
                }
            } else {
                // The spacer is an empty view of at least 100 px width, giving the last real page
                // room to settle before it.
                view = View(context)
                view.minimumWidth = 100
            }

            container.addView(view)
            return view
        }

        /**
         * Binds one slot: text, image, click handling, badges, then live play, bookmark and
         * download state for non-profile items.
         */
        private fun onBindViewHolder(holder: ListItemVH, position: Int, parent: ContentGroupItemVM, child: ContentGroupChildItemVM, compositeSubscription: CompositeSubscription) {
            // Slots are made visible explicitly, since only bound slots should show.
            holder.itemView.visibility = View.VISIBLE

            holder.titleView.text = child.title
            holder.subtitleView.text = child.subtitle

            val placeholder = if (isHighLight) R.drawable.placeholder_audio_dark else R.drawable.placeholder_audio_light
            if (TextUtils.isEmpty(child.image)) {
                holder.imageView.setImageResource(placeholder)
            } else {
                picasso.load(child.image).placeholder(placeholder).centerCrop().fit().tag("PICASSO_TAG").into(holder.imageView)
            }

            // Profile items navigate via gridClickEvent; other items play, with a media id built
            // from the parent's direct reference when it allows one, or else from the parent
            // module's type and id.
            holder.itemView.setOnClickListener {
                if (child.isProfile) {
                    gridClickEvent.onNext(Pair(child.refType, child.refValue))
                } else {
                    var mediaId = ""
                    if (parent.isSupportDirectRef) {
                        mediaId = MediaIDHelper.createMediaIDFromLandingListProfile(parent.toRefType, parent.toRefValue, child.refValue)
                    } else {
                        mediaId = MediaIDHelper.createMediaIDFromLandingListModule(parent.module.moduleType, parent.module.moduleId, child.refValue)
                    }

                    playEvent.onNext(mediaId)
                }
            }

            // Profile items get no "more" action, and INVISIBLE keeps the row alignment of the
            // other slots.
            if (child.isProfile) {
                holder.moreView.visibility = View.INVISIBLE
                holder.moreView.setOnClickListener(null)
            } else {
                holder.moreView.visibility = View.VISIBLE
                holder.moreView.setOnClickListener {
                    child.content?.let {
                        moreEvent.onNext(it)
                    }
                }
            }

            holder.explicitView.visibility = if (child.isExplicit) View.VISIBLE else View.INVISIBLE
            holder.losslessView.visibility = if (child.isLossless) View.VISIBLE else View.INVISIBLE
            // Base tint for the "more" icon; updateBookmark re-tints it green once the item is
            // known to be bookmarked.
            TintUtils.tint(holder.moreView, if (isHighLight) R.color.White else R.color.LightGrey)

            val refValue = child.refValue

            if (!child.isProfile) {
                // Play state is drawn once now and redrawn on every index change event, as long as
                // the slide's subscriptions live.
                updatePlayStatus(holder, isPlaying(refValue))

                compositeSubscription.add(indexChangeEvent.subscribe({ updatePlayStatus(holder, isPlaying(refValue)) }, { it.printStackTrace() }))

                // The bookmark lookup runs on the IO scheduler and its result is applied on the
                // main thread, since it touches views.
                compositeSubscription.add(bookmarkManager.isBookmarked(child.refType, child.refValue)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(Action1 { this.updateBookmark(holder, it) }, { it.printStackTrace() }))

                // Later bookmark changes for this same item update the icon; an action of 0 is
                // drawn as bookmarked and any other action as not bookmarked.
                compositeSubscription.add(bookmarkManager.event().subscribe { event ->
                    if (event.isSame(child.refType, refValue)) {
                        updateBookmark(holder, event.action == 0)
                    }
                })

                // Download state is tracked only for items whose refType is "ADO".
                if (!TextUtils.isEmpty(child.refType) && child.refType == "ADO") {
                    compositeSubscription.add(downloadManager.getInfo("ADO", refValue, true)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({
                                // The initial download info passes progress 0, so only the status
                                // icon is drawn and the progress bar stays hidden.
                                if (refValue == it.mRefValue) {
                                    updateDownload(holder, it.mStatus, 0, it.mQuality)
                                }
                            }, { it.printStackTrace() }))

                    compositeSubscription.add(downloadManager.event().subscribe({ event ->
                        if (!TextUtils.isEmpty(refValue)) {
                            if (!TextUtils.isEmpty(event.contentId) && refValue == event.contentId) {
                                // Progress is scaled to a whole percent, for example 0.426 becomes
                                // 43, which updateDownload shows as a progress bar.
                                updateDownload(holder, event.status, Math.round(event.progress * 100), AudioQuality.convertInteger(event.quality))
                            }
                        }
                    }, { it.printStackTrace() }))
                }
            }
        }

        /**
         * Playing items get a visible indicator and green text; otherwise text returns to the
         * row's highlight or normal colours.
         */
        fun updatePlayStatus(holder: ListItemVH, isPlaying: Boolean) {
            holder.playingView.visibility = if (isPlaying) View.VISIBLE else View.INVISIBLE
            if (isPlaying) {
                holder.titleView.setTextColor(ContextCompat.getColor(context, R.color.Green))
                holder.subtitleView.setTextColor(ContextCompat.getColor(context, R.color.Green))
            } else {
                holder.titleView.setTextColor(ContextCompat.getColor(context, if (isHighLight) R.color.White else R.color.DarkGrey))
                holder.subtitleView.setTextColor(ContextCompat.getColor(context, if (isHighLight) R.color.White50 else R.color.LightGrey))
            }
        }

        fun updateBookmark(holder: ListItemVH, isBookmark: Boolean) {
            if (isBookmark) {
                TintUtils.tint(holder.moreView, R.color.Green)
            } else {
                TintUtils.tint(holder.moreView, if (isHighLight) R.color.White else R.color.LightGrey)
            }
        }

        /**
         * Status 0 or any unknown value hides the icon, 1 shows the pending icon tinted dark grey,
         * and 2 shows the downloaded icon with no tint, or the hi-fi icon when quality is 2.
         */
        fun updateDownload(holder: ListItemVH, downloadStatus: Int, downloadProgress: Int, downloadQuality: Int) {
            when (downloadStatus) {
                0 -> holder.downloadView.visibility = View.GONE

                1 -> {
                    holder.downloadView.visibility = View.VISIBLE
                    holder.downloadView.setImageResource(R.drawable.ico_download_pending)
                    holder.downloadView.setColorFilter(ContextCompat.getColor(context, R.color.DarkGrey))
                }

                2 -> {
                    holder.downloadView.visibility = View.VISIBLE
                    if (downloadQuality == 2) {
                        holder.downloadView.setImageResource(R.drawable.ico_download_hifi)
                        holder.downloadView.setColorFilter(null as ColorFilter?)
                    } else {
                        holder.downloadView.setImageResource(R.drawable.ico_download_downloaded)
                        holder.downloadView.setColorFilter(null as ColorFilter?)
                    }
                }

                else -> holder.downloadView.visibility = View.GONE
            }

            // A progress from 1 to 99 replaces the icon with the progress bar, for example 43
            // shows a 43% bar while 0 or 100 hide the bar and keep the status icon.
            if (1 <= downloadProgress && 99 >= downloadProgress) {
                holder.downloadView.visibility = View.GONE
                holder.progressBar.visibility = View.VISIBLE
                holder.progressBar.setProgress(downloadProgress)
            } else {
                holder.progressBar.visibility = View.GONE
            }
        }

        /**
         * Ends every subscription held in the page's tag before removing the view, so a destroyed
         * slide no longer receives play, bookmark or download updates.
         */
        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            if (`object` is View) {
                val view = `object`
                val tag = view.tag
                if (tag is CompositeSubscription) {
                    tag.unsubscribe()
                }
                container.removeView(view)
            }
        }

        /**
         * With more than one module (or none), every page, spacer included, takes 85% of the width
         * so the next slide peeks in; a single module fills the full width.
         */
        override fun getPageWidth(position: Int): Float {
            try {
                if (data.size != 1) {
                    return 0.85f
                }
            } catch (exception: Exception) { }

            return 1f
        }
    }

    /**
     * Horizontal cell adapter for a grid row, filled once at construction with the first module's
     * children; it is rebuilt on each row bind, not updated.
     */
    inner class GridAdapter(contentGroupVM: ContentGroupVM) : BaseAdapter<ContentGroupChildItemVM>(context, false) {
        private val isHighlight: Boolean

        init {
            isHighlight = contentGroupVM.isHighLight
            setLoading(false)
            // The item list is cleared before filling, so the adapter only ever holds this group's
            // first module, and stays empty if there is none.
            mItems.clear()
            val module = contentGroupVM.firstModule
            if (module != null) {
                mItems.addAll(module.list)
            }
        }

        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): BaseVH {
            return LandingGridChildVH(parent)
        }

        override fun onBindViewHolder(holder: BaseVH, position: Int, viewType: Int) {
            if (holder is LandingGridChildVH) {
                val vm = getItem(position)

                // Circular-image items centre their title under the image; others use the default
                // gravity.
                holder.titleView.gravity = if (vm.isShowCircularImage) Gravity.CENTER else Gravity.NO_GRAVITY
                holder.titleView.setTextColor(ContextCompat.getColor(context, if (isHighlight) R.color.White else R.color.DarkGrey))
                holder.titleView.text = vm.title

                holder.subtitleView.setTextColor(ContextCompat.getColor(context, if (isHighlight) R.color.White else R.color.LightGrey))
                holder.subtitleView.text = vm.subtitle

                holder.explicitView.visibility = if (vm.isExplicit) View.VISIBLE else View.GONE
                holder.losslessView.visibility = if (vm.isLossless) View.VISIBLE else View.GONE

                // Profile items use the album placeholder and other items the audio placeholder,
                // each in a dark or light form to match the row's highlight.
                val placeholder = if (vm.isProfile) {
                    if (isHighlight) R.drawable.placeholder_album_dark else R.drawable.placeholder_album_light
                } else {
                    if (isHighlight) R.drawable.placeholder_audio_dark else R.drawable.placeholder_audio_light
                }

                if (TextUtils.isEmpty(vm.image)) {
                    holder.imageView.setImageResource(placeholder)
                } else {
                    picasso.load(vm.image).placeholder(placeholder).centerCrop().fit().tag("PICASSO_TAG").into(holder.imageView)
                }

                // Quick play builds a media id from the item's reference and emits it; "PAB" items
                // and "PC", "PG" or "PP" items also record song or playlist analytics events.
                if (vm.isShowQuickPlay) {
                    holder.quickPlayView.visibility = View.VISIBLE
                    holder.quickPlayView.setOnClickListener {
                        val mediaId = MediaIDHelper.createMediaIDFromQuickPlay(vm.refType, vm.refValue)
                        playEvent.onNext(mediaId)
                        when (vm.refType) {
                            "PAB" -> GA_Song("play_grid_song", "LND|null|" + vm.title + "(" + vm.refType + ")")
                            "PC", "PG", "PP" -> GA_Song("play_grid_playlist_song", "LND|null|" + vm.title + "(" + vm.refType + ")")
                        }
                    }
                } else {
                    holder.quickPlayView.visibility = View.GONE
                }

                // Only profile items react to a cell tap; other grid cells are played through the
                // quick play button.
                holder.itemView.setOnClickListener {
                    if (vm.isProfile) {
                        gridClickEvent.onNext(Pair(vm.refType, vm.refValue))
                    }

                }

                // Play state compares the item against the current queue, drawn now and on every
                // queue change; the subscription belongs to the holder's own
                // CompositeSubscription.
                holder.updatePlayStatus(isCurrentQueue(vm.refType, vm.refValue))

                holder.mCompositeSubscription.add(queueChangeEvent.subscribe({
                    holder.updatePlayStatus(isCurrentQueue(vm.refType, vm.refValue))
                }, { it.printStackTrace() }))
            }
        }
    }

    /**
     * Horizontal cell adapter for a block row, filled the same way as GridAdapter from the first
     * module's children.
     */
    inner class BlockAdapter(contentGroupVM: ContentGroupVM) : BaseAdapter<ContentGroupChildItemVM>(context, false) {
        private val isHighLight: Boolean

        init {
            isHighLight = contentGroupVM.isHighLight
            setLoading(false)
            mItems.clear()
            val module = contentGroupVM.firstModule
            if (module != null)
                mItems.addAll(module.list)
        }

        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): BaseVH {
            return LandingBlockChildVH(parent)
        }

        override fun onBindViewHolder(holder: BaseVH, position: Int, viewType: Int) {
            if (holder is LandingBlockChildVH) {
                val vm = getItem(position)

                // Block cells show no title text.
                holder.titleView.text = ""

                // Placeholders here are colour resources rather than drawables, shown until the
                // rounded image loads or when there is no image.
                val placeholder = if (isHighLight) R.color.placeholder_dark else R.color.placeholder_light
                if (TextUtils.isEmpty(vm.image)) {
                    holder.imageView.setImageResource(placeholder)
                } else {
                    picasso.load(vm.image).transform(Rounded(12, 0)).placeholder(placeholder).centerCrop().fit().tag("PICASSO_TAG").into(holder.imageView)
                }

                // Block cells never show the quick play button; a tap on the cell itself plays.
                holder.quickPlayView.visibility = View.INVISIBLE

                holder.itemView.setOnClickListener {
                    if (vm.isProfile) {
                        gridClickEvent.onNext(Pair(vm.refType, vm.refValue))
                    } else {
                        // A non-profile cell plays a song built from its content's refValue; a
                        // cell without content does nothing on tap.
                        vm.content?.let { playEvent.onNext(MediaIDHelper.createMediaIDFromSong(it.refValue)) }
                    }
                }

                holder.updatePlayStatus(isCurrentQueue(vm.refType, vm.refValue))

                holder.mCompositeSubscription.add(queueChangeEvent.subscribe({
                    holder.updatePlayStatus(isCurrentQueue(vm.refType, vm.refValue))
                }, { it.printStackTrace() }))
            }
        }
    }
}
