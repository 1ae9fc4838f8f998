/*
 * Shows an album profile: a collapsing app bar with cover, title and artist above a RecyclerView
 * of tracks and grid items, all driven by AlbumViewModel's LiveData. onCreate gets the view model
 * and hands it the fragment arguments, onViewCreated builds the RecyclerView and AlbumAdapter, and
 * onActivityCreated attaches observers, listeners and the adapter's event streams, then calls
 * autoPlay. User actions go to the model (download, bookmark, shuffle, more, artist), and the
 * model sends title, image, artists, palette color, items, bookmark state and load status back to
 * the views. The isCollapse flag links the app-bar offset to the FAB's visibility and to which
 * toolbar menu is inflated.
 */
package com.ralvolin.moov.fragment.profile.album

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.os.Bundle
import android.support.design.widget.AppBarLayout
import android.support.design.widget.CollapsingToolbarLayout
import android.support.design.widget.CoordinatorLayout
import android.support.design.widget.FloatingActionButton
import android.support.v4.content.ContextCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension
import com.ralvolin.moov.R
import com.ralvolin.moov.base.model.Content
import com.ralvolin.moov.base.model.Person
import com.ralvolin.moov.common.utils.GradientBackground
import com.ralvolin.moov.common.utils.PaletteExtractor
import com.ralvolin.moov.core.holder.BaseVH
import com.ralvolin.moov.core.holder.callback.GridCallback
import com.ralvolin.moov.core.holder.callback.ListCallback
import com.ralvolin.moov.core.holder.model.BaseVM
import com.ralvolin.moov.core.utils.RxBus
import com.ralvolin.moov.core.view.ToolbarView
import com.ralvolin.moov.core.view.blocker.BlockerView
import com.ralvolin.moov.core.view.transformation.Circular
import com.ralvolin.moov.fragment.BaseFragment
import com.ralvolin.moov.fragment.GridSupport
import com.ralvolin.moov.fragment.PaddingItemDecoration
import com.ralvolin.moov.fragment.landing.LandingFragment
import com.ralvolin.moov.fragment.profile.ProfileAdapter
import com.ralvolin.moov.fragment.profile.createBlockerView
import com.ralvolin.moov.fragment.profile.dividerItemDecoration
import com.ralvolin.moov.fragment.profile.gridClick
import com.ralvolin.moov.fragment.profile.setupProfileRecyclerView
import com.ralvolin.moov.fragment.profile.view.CollectDownloadHeaderVH
import com.ralvolin.moov.ga.GA_Download
import com.ralvolin.moov.ga.GA_Explore
import com.ralvolin.moov.ga.GA_MorePanel
import com.ralvolin.moov.ga.GA_ScreenView
import com.ralvolin.moov.ga.GA_Song
import com.ralvolin.moov.utils.picasso.PicassoUtil
import android.widget.ImageView
import com.squareup.picasso.Picasso
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlin.math.abs
import rx.functions.Action1
import rx.subjects.PublishSubject

class AlbumFragment : BaseFragment(), GridSupport {

    /**
     * Adds a header holder with download and collect buttons to ProfileAdapter. Header clicks are
     * not handled here; they are pushed onto subjects that the fragment subscribes to and routes
     * to the model.
     */
    class AlbumAdapter(context: Context, listCallback: ListCallback, gridCallback: GridCallback) : ProfileAdapter(context, listCallback, gridCallback) {
        /**
         * The setter rebinds the header through position 0, so onBindHeader runs again and pushes
         * the new state into updateBookmark on the holder.
         */
        var isBookmarked: Boolean = false
            set(value) {
                field = value
                notifyItemChanged(0)
            }

        /**
         * Each click emits 0, and subscribers ignore the value. Because PublishSubject only
         * delivers to current subscribers, clicks made before the subscriptions in
         * onActivityCreated are lost.
         */
        val downloadEvent: PublishSubject<Int> = PublishSubject.create()
        val bookmarkEvent: PublishSubject<Int> = PublishSubject.create()

        override fun createHeader(parent: ViewGroup): BaseVH? {
            return CollectDownloadHeaderVH(parent)
        }

        /**
         * setOnClickListener replaces any earlier listener, so rebinding the header after a
         * bookmark change does not stack handlers.
         */
        override fun onBindHeader(holder: BaseVH, position: Int) {
            if (holder is CollectDownloadHeaderVH) {
                holder.updateBookmark(isBookmarked)

                holder.downloadButton.setOnClickListener {
                    downloadEvent.onNext(0)
                }
                holder.collectButton.setOnClickListener {
                    // The animation plays only when going from not bookmarked to bookmarked.
                    // isBookmarked is not changed here; it changes only when the model's bookmark
                    // LiveData emits and updateBookmark sets it.
                    if (!isBookmarked) {
                        holder.bang(holder.collectImageView)
                    }
                    bookmarkEvent.onNext(0)
                }
            }
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var rxBus: RxBus

    @Inject
    lateinit var picasso: Picasso

    companion object {
        /**
         * The bundle is passed whole to model.init in onCreate.
         */
        fun newInstance(profileId: String, autoPlay: Boolean): AlbumFragment {
            val fragment = AlbumFragment()
            val bundle = Bundle()
            bundle.putString("KEY_ARGS_REF_VALUE", profileId)
            bundle.putBoolean("KEY_ARGS_REF_AUTO_PLAY", autoPlay)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onAttach(context: Context?) {
        // Injection happens before super.onAttach so that viewModelFactory is set before onCreate
        // uses it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    private var adapter: AlbumAdapter? = null
    private lateinit var model: AlbumViewModel
    /**
     * Makes sure the screen view is reported once per fragment instance, on the first non-empty
     * title.
     */
    private var sendGA = false
    /**
     * True while the app bar is fully collapsed. It starts false, so the first view gets the
     * expanded menu.
     */
    private var isCollapse = false

    override fun getPaddingInDp(): Int {
        return 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The model is scoped to this fragment, so it outlives view recreation. Observers are
        // re-added for each new view.
        model = ViewModelProviders.of(this, viewModelFactory).get(AlbumViewModel::class.java)
        model.init(arguments)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_album, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        model.menuChange(rxBus)

        // toolbar style 7 for a root fragment, 6 otherwise
        requireView().findViewById<ToolbarView>(R.id.toolbar).apply {
            setStyle(if (isRootFragment()) 7 else 6)
        }
        // A zero color int is fully transparent, which hides the toolbar title while expanded;
        // titleTextView shows it there, and the collapsed bar shows it in white.
        requireView().findViewById<CollapsingToolbarLayout>(R.id.collapsingToolbar).setExpandedTitleColor(0)
        requireView().findViewById<CollapsingToolbarLayout>(R.id.collapsingToolbar).setCollapsedTitleTextColor(getColor(R.color.White))

        // Three columns on phones and four on tablets. The lookup below decides which rows fill
        // the whole width.
        val layoutManager = GridLayoutManager(context, getSpanCount())
        layoutManager.spanSizeLookup = getSpanSizeLookup()
        requireView().findViewById<RecyclerView>(R.id.recyclerView).setupProfileRecyclerView(layoutManager,
                getPaddingItemDecoration(), dividerItemDecoration(requireContext(), true))
        // Both callback objects only forward to fragment-level helpers; onPlay is shared by list
        // and grid rows.
        adapter = AlbumAdapter(requireActivity(), object : ListCallback {
            override fun onPlay(mediaId: String) {
                play(mediaId)
            }

            override fun onStar(refType: String, refValue: String, favorite: Boolean) {
                star(refType, refValue, favorite)
            }

            override fun onMore(item: Content, itemPosition: Int) {
                showMore(item, itemPosition)
            }
        }, object : GridCallback {
            override fun onGridClick(refType: String, refValue: String, view: View?, transitionName: String?, image: String?) {
                gridClick(refType, refValue, view, transitionName, image)
            }

            override fun onPlay(mediaId: String) {
                play(mediaId)
            }
        })
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter

        // Paints the DarkGrey gradient before any palette color arrives, and inflates the menu
        // that matches the current isCollapse value.
        updateColor(null)
        showMore(!isCollapse)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Observing with viewLifecycleOwner removes these observers when the view is destroyed, so
        // a recreated view gets a fresh set and no stale references.
        model.title.observe(viewLifecycleOwner, Observer<String> { updateTitle(it) })
        model.image.observe(viewLifecycleOwner, Observer<String> { updateImage(it) })
        model.artist.observe(viewLifecycleOwner, Observer<MutableList<Person>> { updateArtist(it) })
        model.color.observe(viewLifecycleOwner, Observer<PaletteExtractor.PaletteColor> { updateColor(it) })
        model.list.observe(viewLifecycleOwner, Observer<List<BaseVM>> { updateList(it) })
        model.bookmark.observe(viewLifecycleOwner, Observer<Boolean> { updateBookmark(it) })
        model.loadStatus.observe(viewLifecycleOwner, Observer<Int> { updateLoadStatus(it) })
        model.autoDownload.observe(viewLifecycleOwner, Observer<Boolean> { })

        requireView().findViewById<AppBarLayout>(R.id.appBarLayout).addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
                // requireView throws once the view is gone, and offset callbacks can still arrive
                // then; the catch keeps that from crashing.
                try {
                    val totalScrollRange = requireView().findViewById<AppBarLayout>(R.id.appBarLayout).totalScrollRange
                    // verticalOffset runs from 0 (expanded) to -totalScrollRange (collapsed). With
                    // a range of 400, an offset of -400 gives 1.0 and collapses, while -399 gives
                    // 0.9975 and counts as expanded. The isCollapse guard makes the FAB and menu
                    // change only when that boundary is crossed, not on every pixel.
                    val percentage = abs(verticalOffset).toFloat() / totalScrollRange
                    if (percentage == 1f && !isCollapse) {
                        onAppBarChanged(false)
                        isCollapse = true
                    } else if (percentage < 1f && isCollapse) {
                        onAppBarChanged(true)
                        isCollapse = false
                    }
                } catch (e: Exception) {
                    ThrowableExtension.printStackTrace(e)
                }
            }
        })
        // Uses the same tag that updateImage and updateArtist put on their Picasso requests.
        requireView().findViewById<RecyclerView>(R.id.recyclerView).addOnScrollListener(PicassoUtil.pauseListener(picasso, "PICASSO_TAG"))
        requireView().findViewById<ToolbarView>(R.id.toolbar)?.setNavigationOnClickListener {
            onBackPress()
        }
        requireView().findViewById<ToolbarView>(R.id.toolbar)?.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                R.id.action_download -> {
                    model.download(activity)
                    GA_Download("click_download_album", GA_ScreenView())
                }
                R.id.action_more -> {
                    model.more(activity)
                    GA_Explore("click_more", "album")
                    GA_MorePanel("click_top", GA_ScreenView())
                }
            }
            // Every menu click is reported as consumed, including ids not matched above.
            return@setOnMenuItemClickListener true
        }
        requireView().findViewById<FloatingActionButton>(R.id.fab).setOnClickListener {
            model.shuffle(activity)
            GA_Song("shuffle", GA_ScreenView())
        }
        requireView().findViewById<ImageView>(R.id.artistImageView).setOnClickListener {
            model.goToArtist(activity)
        }
        requireView().findViewById<TextView>(R.id.artistTextView).setOnClickListener {
            model.goToArtist(activity)
        }
        // bindToLifecycle ends these subscriptions with the fragment's lifecycle. A new adapter is
        // built for each view, so subscriptions do not pile up on one adapter. Errors are only
        // printed.
        adapter?.bookmarkEvent?.compose(bindToLifecycle())?.subscribe(Action1 {
            model.bookmark(activity)
        }, Action1 { it.printStackTrace() })
        adapter?.downloadEvent?.compose(bindToLifecycle())?.subscribe(Action1 {
            model.download(activity)
            GA_Download("click_download_album", GA_ScreenView())
        }, Action1 { it.printStackTrace() })
        adapter?.moduleEvent?.compose(bindToLifecycle())?.subscribe(Action1 {
            // Opens module detail with the fixed type "PAB", this album's refValue, the emitted
            // value and the current cover image (which may be null).
            goToModuleDetail("PAB", model.refValue, it, model.image.value)
        }, Action1 { it.printStackTrace() })
        // Called last, so every observer and subscription is in place before playback can start.
        model.autoPlay(activity)
    }

    override fun onDestroyView() {
        // Done before super while the view still exists, so requireView succeeds. Clearing the
        // adapter detaches it from the RecyclerView of the destroyed view.
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = null
        super.onDestroyView()
    }

    override fun getSpanCount(): Int {
        // Four spans on tablets, three otherwise. getSpanSizeLookup uses the same value for
        // full-width rows.
        return if (isTablet()) 4 else 3
    }

    override fun getSpanSizeLookup(): GridLayoutManager.SpanSizeLookup {
        return object : GridLayoutManager.SpanSizeLookup() {
            /**
             * On a phone with 3 spans, types 7–10 take 1 span each (three per row), and any other
             * type takes 3. If adapter is null, the when gets null and falls through to full
             * width.
             */
            override fun getSpanSize(position: Int): Int {
                // grid item view types take a single span, everything else the full row
                return when (adapter?.getItemViewType(position)) {
                    7,
                    10,
                    8,
                    9 -> 1
                    else -> getSpanCount()
                }
            }
        }
    }

    override fun getPaddingItemDecoration(): RecyclerView.ItemDecoration {
        return PaddingItemDecoration(context, this)
    }

    override fun onMetadataChanged(metadata: MediaMetadataCompat) {
        adapter?.onMetadataChanged(metadata)
    }

    /**
     * Called only on a change of collapse state. Collapsed hides the FAB and inflates the
     * collapsed menu; expanded restores both.
     */
    private fun onAppBarChanged(show: Boolean) {
        if (show) {
            requireView().findViewById<FloatingActionButton>(R.id.fab).show()
            showMore(true)
        } else {
            requireView().findViewById<FloatingActionButton>(R.id.fab).hide()
            showMore(false)
        }
    }

    // 0 = loading, 1 = loaded, 2 = error
    private fun updateLoadStatus(loadStatus: Int?) {
        // Any other value, including null, leaves the views unchanged.
        when (loadStatus) {
            0 -> loading(true)
            1 -> {
                loading(false)
                dismissError()
            }
            2 -> {
                loading(false)
                showError()
            }
        }
    }

    /**
     * Hides the content and FAB and shows a blocker built from model.error. Any existing blocker
     * is dismissed first, so repeated errors never stack blockers in the container.
     */
    private fun showError() {
        requireView().findViewById<FloatingActionButton>(R.id.fab).hide()
        requireView().findViewById<CoordinatorLayout>(R.id.content).visibility = View.GONE
        createBlockerView(model.error)?.let {
            it.setListener(object : BlockerView.Listener {
                override fun onBackClick() {
                    onBackPress()
                }

                override fun onRetryClick() {
                    model.forceLoad()
                }

                override fun onHomeClick() {
                    toFragment(LandingFragment.newInstance(), true)
                }

                // Switches mode first and then reloads, so the retry uses the new offline setting.
                override fun toggleOfflineMode(offlineMode: Boolean) {
                    switchOfflineMode(offlineMode)
                    model.forceLoad()
                }
            })
            dismissBlockerView(requireView().findViewById<FrameLayout>(R.id.blockerViewContainer))
            showBlockerView(it, requireView().findViewById<FrameLayout>(R.id.blockerViewContainer))
        }
    }

    /**
     * Undoes showError. It runs on every loaded status, even when no error was shown.
     */
    private fun dismissError() {
        requireView().findViewById<FloatingActionButton>(R.id.fab).show()
        requireView().findViewById<CoordinatorLayout>(R.id.content).visibility = View.VISIBLE
        dismissBlockerView(requireView().findViewById<FrameLayout>(R.id.blockerViewContainer))
    }

    private fun updateTitle(title: String?) {
        requireView().findViewById<ToolbarView>(R.id.toolbar).setTitle(title)
        requireView().findViewById<TextView>(R.id.titleTextView).text = title
        // Skipping empty titles keeps an early empty emission from using up the one-time report.
        // For example, a title "X" is reported as "X(PAB)".
        if (!sendGA && !TextUtils.isEmpty(title)) {
            sendGA = true
            GA_ScreenView(fragmentIndex, "$title(PAB)")
        }
    }

    private fun updateImage(image: String?) {
        requireView().findViewById<ImageView>(R.id.imageView)?.let {
            // Null or empty URLs set the placeholder directly, because Picasso rejects an empty
            // path string.
            if (image.isNullOrEmpty()) {
                it.setImageResource(R.drawable.placeholder_album_dark)
            } else {
                picasso.load(image)
                        .placeholder(R.drawable.placeholder_album_dark)
                        .centerCrop()
                        .fit()
                        .tag("PICASSO_TAG")
                        .into(it)
            }
        }
    }

    /**
     * No artists hides both views as INVISIBLE, so they keep their space. Several artists show a
     * generic label and icon, and exactly one shows its name and a circular photo. Either visible
     * case opens the artist through goToArtist.
     */
    private fun updateArtist(artists: MutableList<Person>?) {
        if (artists == null || artists.isEmpty()) {
            requireView().findViewById<TextView>(R.id.artistTextView).visibility = View.INVISIBLE
            requireView().findViewById<ImageView>(R.id.artistImageView).visibility = View.INVISIBLE
        } else if (artists.size > 1) {
            requireView().findViewById<TextView>(R.id.artistTextView).visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.artistImageView).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.artistTextView).setText(R.string.profile_relative_singer)
            requireView().findViewById<ImageView>(R.id.artistImageView).setImageResource(R.drawable.btn_general_artist_mutli)
        } else {
            val artist = artists[0]
            requireView().findViewById<TextView>(R.id.artistTextView).visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.artistImageView).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.artistTextView).text = artist.name
            // An empty image URL becomes null, because Picasso accepts a null path and shows the
            // placeholder instead of throwing.
            picasso.load(if (artist.image.isNullOrEmpty()) null else artist.image)
                    .transform(Circular())
                    .centerCrop()
                    .fit()
                    .placeholder(R.drawable.btn_general_artist_single)
                    .tag("PICASSO_TAG")
                    .into(requireView().findViewById<ImageView>(R.id.artistImageView))
        }
    }

    /**
     * The background, list background and collapsed-bar scrim always get the same color, DarkGrey
     * when no palette is given, so the three match. The catch covers calls made after the view is
     * gone.
     */
    private fun updateColor(paletteColor: PaletteExtractor.PaletteColor?) {
        try {
            if (paletteColor == null) {
                val defaultColor = ContextCompat.getColor(requireContext(), R.color.DarkGrey)
                requireView().findViewById<View>(R.id.background).background = GradientBackground.createDrawable(defaultColor)
                requireView().findViewById<RecyclerView>(R.id.recyclerView).background = GradientBackground.createDrawable(defaultColor)
                requireView().findViewById<CollapsingToolbarLayout>(R.id.collapsingToolbar).setContentScrimColor(defaultColor)
            } else {
                requireView().findViewById<View>(R.id.background).background = GradientBackground.createDrawable(paletteColor.darkMutedColor)
                requireView().findViewById<RecyclerView>(R.id.recyclerView).background = GradientBackground.createDrawable(paletteColor.darkMutedColor)
                requireView().findViewById<CollapsingToolbarLayout>(R.id.collapsingToolbar).setContentScrimColor(paletteColor.darkMutedColor)
            }
        } catch (e: Exception) {
            ThrowableExtension.printStackTrace(e)
        }
    }

    private fun updateList(items: List<BaseVM>?) {
        // The tutorial overlay is shown again after every list update for as long as
        // shouldShowTutorial stays true.
        adapter?.setItems(items)
        if (model.shouldShowTutorial) {
            showDownloadUpgradeOverlay(requireView().findViewById<RecyclerView>(R.id.recyclerView))
        }
    }

    private fun updateBookmark(bookmarked: Boolean?) {
        // A null value counts as not bookmarked.
        adapter?.isBookmarked = bookmarked == true
    }

    private fun showMore(expand: Boolean) {
        try {
            requireView().findViewById<ToolbarView>(R.id.toolbar)?.let {
                // inflateMenu adds to the existing items, so the menu is cleared first to avoid
                // duplicates when switching between the expanded and collapsed menus.
                it.menu.clear()
                it.inflateMenu(if (expand) R.menu.menu_md_profile_expand else R.menu.menu_md_profile_support_download_collapse)
            }
        } catch (e: Exception) {
            ThrowableExtension.printStackTrace(e)
        }
    }
}
