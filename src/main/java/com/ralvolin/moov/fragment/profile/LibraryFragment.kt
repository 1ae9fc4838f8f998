/*
 * Shows one profile page (album, artist, playlist, chart and similar kinds) as a grid list under a
 * collapsing app bar. The reference type in the arguments picks one Impl strategy. The fragment
 * builds the view model in onCreate, and the Impl then supplies the layout, grid settings, header
 * view holder, toolbar menu and observers. Adapter clicks and view model events lead to play,
 * star, navigation or bottom sheets. Each Impl is also a Picasso Target, so a second load of the
 * cover bitmap drives Palette recolouring. impl must be assigned by setup before onCreateView
 * reads its layout. Auto play is posted two seconds after onActivityCreated and cancelled in
 * onDestroyView.
 */
package com.ralvolin.moov.fragment.profile

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.support.v4.media.MediaMetadataCompat
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.palette.graphics.Palette
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.ralvolin.moov.R
import com.ralvolin.moov.adapter.BaseHeaderVH
import com.ralvolin.moov.adapter.model.BaseVM
import com.ralvolin.moov.audio.CustomMediaControllerCompat
import com.ralvolin.moov.base.utils.GradientBackground
import com.ralvolin.moov.base.utils.PaletteExtractor
import com.ralvolin.moov.core.view.ToolbarView
import com.ralvolin.moov.core.view.blocker.BlockerView
import com.ralvolin.moov.fragment.BaseFragment
import com.ralvolin.moov.fragment.GridSupport
import com.ralvolin.moov.fragment.MDDividerItemDecoration
import com.ralvolin.moov.fragment.PaddingItemDecoration
import com.ralvolin.moov.fragment.adapter.HeaderImpl
import com.ralvolin.moov.fragment.adapter.LibraryAdapter
import com.ralvolin.moov.fragment.bottomsheet.AnnualChartBottomSheet
import com.ralvolin.moov.fragment.bottomsheet.ProfileBottomSheet
import com.ralvolin.moov.fragment.profile.view.AddDownloadHeaderVH
import com.ralvolin.moov.fragment.profile.view.CollectDownloadHeaderVH
import com.ralvolin.moov.fragment.profile.view.CollectHeaderVH
import com.ralvolin.moov.fragment.profile.view.FollowHeaderVH
import com.ralvolin.moov.ga.GA_RunProgram
import com.ralvolin.moov.ga.GA_ScreenView
import com.ralvolin.moov.network.model.Person
import com.ralvolin.moov.utils.L
import com.ralvolin.moov.utils.picasso.PicassoUtil
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import jp.wasabeef.picasso.transformations.CropCircleTransformation

class LibraryFragment : BaseFragment() {

    /**
     * Created in onCreate through the fragment's ViewModelProvider scope, so the same view model
     * instance outlives view recreation while init, key and setup run again on every onCreate.
     */
    private lateinit var model: LibraryViewModel
    /**
     * Null until onViewCreated builds the adapter; updateList, updateBookmark and
     * onMetadataChanged use ?. so calls arriving before that point do nothing.
     */
    private var adapter: LibraryAdapter? = null
    /**
     * Written only by the app bar offset listener and read by the impls to pick the toolbar menu
     * and FAB state. The fragment instance outlives its view, so onViewCreated can restore the FAB
     * from the last known state after the view is rebuilt.
     */
    var isCollapse = false
    /**
     * Chosen by setup from the reference type; it is lateinit, so reading layoutResId in
     * onCreateView before it is assigned throws.
     */
    private lateinit var impl: Impl
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the fragment, and
     * the auto-play runnable is posted and removed through it.
     */
    private val delayHandler = Handler()
    /**
     * Kept as a field so the exact instance posted in onActivityCreated can be removed again in
     * onDestroyView.
     */
    private var autoPlayRunnable: Runnable? = null

    companion object {
        /**
         * Packs the profile reference and auto-play flag into the arguments bundle. onCreate hands
         * the whole bundle to the view model's init.
         */
        fun newInstance(profileType: String, profileId: String, autoPlay: Boolean): LibraryFragment {
            return LibraryFragment().apply {
                arguments = Bundle().apply {
                    putString("KEY_ARGS_REF_TYPE", profileType)
                    putString("KEY_ARGS_REF_VALUE", profileId)
                    putBoolean("KEY_ARGS_REF_AUTO_PLAY", autoPlay)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inside apply, refType and refValue are the view model's own properties, filled in by
        // init from the arguments just before key and setup use them.
        model = ViewModelProviders.of(this, viewModelFactory).get(LibraryViewModel::class.java).apply {
            init(arguments)
            key(refType, refValue)
            setup(refType)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The layout comes from the impl, so each profile kind inflates its own screen; the view
        // properties the impl exposes are looked up by id inside that layout.
        return inflater.inflate(impl.layoutResId, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The integer style depends only on whether this fragment is the root one, and setStyle
        // receives it unchanged.
        impl.toolbarView?.setStyle(
            if (isRootFragment()) {
                7
            } else {
                6
            }
        )

        // Every impl's spanSizeLookup returns its full spanCount for every position. With
        // spanCount 4 on a tablet, each item takes all 4 spans, so every row holds exactly one
        // item.
        val layoutManager = GridLayoutManager(context, impl.spanCount)
        layoutManager.spanSizeLookup = impl.spanSizeLookup
        impl.recyclerView?.apply {
            setHasFixedSize(true)
            setLayoutManager(layoutManager)
            // With no item animator, list updates from submitList are applied without change
            // animations.
            itemAnimator = null
            // Both decoration getters build a new object on every access, so each is read once
            // here and added once per view creation.
            addItemDecoration(impl.paddingItemDecoration)
            addItemDecoration(impl.dividerItemDecoration)
            // headerImpl lets the adapter ask this impl for its header view holder and binding.
            // The two managers come from the view model so rows can show bookmark and download
            // state.
            LibraryAdapter.create().apply {
                headerImpl = impl
                bookmarkManager = model.bookmarkManager
                downloadManager = model.downloadManager
                // Stored in the fragment field before being attached, because onActivityCreated
                // subscribes to the adapter's events through that field.
                this@LibraryFragment.adapter = this
                setAdapter(this)
            }
        }

        // Called after the recycler view has its adapter, so the impl's setup sees a fully wired
        // list.
        impl.onViewCreated(view, savedInstanceState)

        // Restores the FAB after view recreation. On a first creation isCollapse is false, so the
        // FAB is shown. Impls whose fabView is null skip this entirely.
        impl.fabView?.apply {
            if (isCollapse) {
                hide()
            } else {
                show()
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Runs first so the impl's observers and click listeners exist before the events and auto
        // play below can fire.
        impl.onActivityCreated(savedInstanceState)

        impl.recyclerView?.apply {
            // Every tagged Picasso request in the impls uses this same tag string, so this scroll
            // listener can pause and resume exactly those requests by tag.
            addOnScrollListener(PicassoUtil.pauseListener("PICASSO_TAG"))
        }

        impl.toolbarView?.setNavigationOnClickListener {
            onBackPress()
        }

        // tracks whether the app bar is collapsed and lets the impl react on changes
        impl.appBarLayout?.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val collapse = Math.abs(verticalOffset) >= appBarLayout.totalScrollRange
            // Example: with a totalScrollRange of 300, an offset of -300 counts as collapsed and
            // -299 does not. The impl is told only when the state flips, not on every scroll
            // pixel.
            if (isCollapse != collapse) {
                isCollapse = collapse
                impl.onAppBarChanged(!collapse)
            }
        })

        // Adapter events are wired only when onViewCreated has built the adapter.
        adapter?.let { adapter ->
            subscribeEvent(adapter.playEvent) { data ->
                play(data)
            }
            // Both reference fields are force-unwrapped, so a null one throws here. The call
            // collects only when action equals 1; any other value un-collects.
            subscribeEvent(adapter.starEvent) { data ->
                star(data.refType!!, data.refValue!!, data.action == 1)
            }
            subscribeEvent(adapter.moreEvent) { data ->
                showMore(data)
            }
            subscribeEvent(adapter.profileEvent) { data ->
                navigation.goTo(data)
            }
            // Passes the view model's current image value with the module reference, which may be
            // null if the image has not arrived yet.
            subscribeEvent(adapter.moduleEvent) { data ->
                navigation.goToModuleDetail(model.refType, model.refValue, data.moduleType, data.moduleId, model.image.value)
            }
            // The GA_RunProgram path differs for a free run and a titled program. The run player
            // starts either way.
            subscribeEvent(adapter.runEvent) { program ->
                if (program.isFreeRun) {
                    GA_RunProgram("click", "/running/start_free_run")
                } else {
                    GA_RunProgram("click", "/running/start_run/${program.title}")
                }
                model.startRunPlayer(program)
            }
        }

        observeEvent(model.playEvent) { data ->
            play(data)
        }
        // The view model emits the media id to play, and the playback itself goes through the
        // media controller helper with this fragment.
        observeEvent(model.autoPlayEvent) { mediaId ->
            CustomMediaControllerCompat.playFromMediaId(this, mediaId)
        }
        // hasDownloadItem and the sheet are both force-unwrapped. For impls whose
        // buildMoreBottomSheet returns null, or when the profile is not loaded yet, the exception
        // is caught and handed to L.e, and no sheet appears.
        observeEvent(model.bottomSheetEvent) { hasDownloadItem ->
            try {
                showBottomSheet(impl.buildMoreBottomSheet(hasDownloadItem!!)!!)
            } catch (e: Exception) {
                L.e(e)
            }
        }
        observeEvent(model.actionEvent) { event ->
            actionEvent(event)
        }
        // The fragment is passed along so the view model can ask for confirmation in this
        // fragment's context before downloading.
        observeEvent(model.downloadEvent) { data ->
            model.confirmDownload(this, data)
        }

        // The runnable is built once per fragment instance. A new one is never created on view
        // recreation, so removeCallbacks always targets the one that was posted.
        if (autoPlayRunnable == null) {
            autoPlayRunnable = AutoPlayRunnable(model)
        }
        // The view model's autoPlay runs 2000 ms after each onActivityCreated. If the view is
        // destroyed sooner, onDestroyView cancels it and auto play does not happen for that view.
        delayHandler.postDelayed(autoPlayRunnable, 2000L)
    }

    override fun onDestroyView() {
        // Inside apply, adapter is the RecyclerView's property, not the fragment field. This
        // detaches the adapter from the dying view while the fragment keeps its own reference
        // until onViewCreated replaces it.
        impl.recyclerView?.apply {
            adapter = null
        }
        delayHandler.removeCallbacks(autoPlayRunnable)
        super.onDestroyView()
    }

    override fun onMetadataChanged(metadata: MediaMetadataCompat) {
        // Forwards playback metadata changes so the adapter can refresh its rows against the
        // current media.
        adapter?.onMetadataChanged(metadata)
    }

    // init
    private fun setup(refType: String) {
        // Two codes, "PRUP" and "PRU", share RunImpl. "SPE" gets SpecialImpl, which behaves
        // exactly like GeneralImpl, and any unknown code falls back to GeneralImpl.
        impl = when (refType) {
            "PAB" -> AlbumImpl()
            "PAT" -> ArtistImpl()
            "PP" -> PlaylistImpl()
            "PC" -> ChartImpl()
            "PCO" -> ConcertImpl()
            "PG" -> GenreImpl()
            "SPE" -> SpecialImpl()
            "PUAPL" -> AnnualChartImpl()
            "PRUP" -> RunImpl()
            "PRU" -> RunImpl()
            else -> GeneralImpl()
        }
    }

    // Status
    private fun updateList(list: List<BaseVM>) {
        adapter?.submitList(list)
    }

    private fun updateBookmark(bookmark: Boolean?) {
        // A null bookmark value counts as not bookmarked.
        adapter?.setBookmarked(bookmark == true)
    }

    private fun updateLoadStatus(loadStatus: Pair<Int, Bundle>) {
        // Code 0 shows loading. Code 1 hides loading and removes any blocker. Code 2 hides loading
        // and shows the error text stored under "KEY_ARGS_ERROR". Other codes do nothing. If code
        // 2 arrives without that string, the !! throws after loading is already hidden, so no
        // blocker appears.
        try {
            when (loadStatus.first) {
                0 -> loading(true)
                1 -> {
                    loading(false)
                    dismissError()
                }
                2 -> {
                    loading(false)
                    showError(loadStatus.second.getString("KEY_ARGS_ERROR")!!)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun actionEvent(event: Int) {
        try {
            // Code 1 removes all downloads. Codes 10 and 11 need a non-null runSession, or the
            // exception is printed and nothing opens. Code 12 passes runProgram even when it is
            // null.
            when (event) {
                1 -> model.unDownloadAll()
                10 -> navigation.goToFreeRun(model.runSession!!)
                11 -> navigation.goToProgramRun(model.runSession!!)
                12 -> navigation.goToRunGenre(model.runProgram)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showError(error: String) {
        // Any existing blocker is dismissed before the new one is shown, so the container holds at
        // most one. Retry asks the view model to force a reload, which brings new load statuses
        // back through updateLoadStatus.
        val container = impl.blockerViewContainer
        val blockerView = createBlockerView(this, error)?.apply {
            setListener(object : BlockerView.Listener {
                override fun onBackClick() {
                    onBackPress()
                }

                override fun onRetryClick() {
                    model.forceLoad()
                }

                override fun onHomeClick() {
                    navigation.goToLanding()
                }

                override fun toggleOfflineMode(isOffline: Boolean) {
                    navigation.switchOfflineMode(isOffline)
                }
            })
        }
        dismissBlockerView(container)
        showBlockerView(blockerView, container)
    }

    private fun dismissError() {
        // Only the blocker is removed here; the loading indicator is handled by the caller in
        // updateLoadStatus.
        val container = impl.blockerViewContainer
        dismissBlockerView(container)
    }

    /**
     * Adds a settings menu to the general screen and sends its clicks to the view model. super
     * runs first so the general observers are registered too. The menu is inflated once, because
     * GeneralImpl's onAppBarChanged never swaps it.
     */
    private inner class RunImpl : GeneralImpl() {

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            toolbarView?.inflateMenu(R.menu.menu_setting)
        }

        override fun onActivityCreated(savedInstanceState: Bundle?) {
            super.onActivityCreated(savedInstanceState)
            toolbarView?.setOnMenuItemClickListener { item ->
                model.onMenuItemClick(item.itemId)
                true
            }
        }
    }

    /**
     * Has no overrides, so the "SPE" reference type gets exactly GeneralImpl's behaviour.
     */
    private inner class SpecialImpl : GeneralImpl()

    /**
     * The basic screen: fragment_special layout, no header view holder, no FAB and no bottom
     * sheet. It reacts to the app bar only by hiding the cover image.
     */
    open inner class GeneralImpl : Impl {
        /**
         * Makes GA_ScreenView fire once per impl instance, on the first non-empty title. A new
         * impl is built on each onCreate, so a recreated fragment reports again.
         */
        private var sendGA = false

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            // The transparent expanded title colour means the collapsing toolbar's title shows
            // only once the bar collapses.
            collapsingToolbarView?.apply {
                setExpandedTitleColor(Color.TRANSPARENT)
                setCollapsedTitleTextColor(Color.WHITE)
            }
            loadDefaultColor()
        }

        /**
         * No bookmark or header state is observed here, since this screen has no collect button.
         */
        override fun onActivityCreated(savedInstanceState: Bundle?) {
            model.apply {
                observeEvent(title) { updateTitle(it) }
                observeEvent(author) { updateAuthor(it) }
                observeEvent(image) { loadImage(it) }
                observeEvent(list) { updateList(it) }
                observeEvent(loadStatus) { updateLoadStatus(it) }
            }
        }

        override fun onAppBarChanged(expand: Boolean) {
            imageView?.apply {
                // INVISIBLE rather than GONE keeps the image's space in the collapsing layout.
                visibility = if (expand) {
                    View.VISIBLE
                } else {
                    View.INVISIBLE
                }
            }
        }

        override val layoutResId: Int
            get() = R.layout.fragment_special

        override val spanCount: Int
            get() = if (isTablet()) 4 else 3

        override val spanSizeLookup: GridLayoutManager.SpanSizeLookup
            get() = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int = this@GeneralImpl.spanCount
            }

        override val paddingInDp: Int
            get() = 0

        override val paddingItemDecoration: RecyclerView.ItemDecoration
            get() = PaddingItemDecoration(context, this)

        override val dividerItemDecoration: MDDividerItemDecoration
            get() = com.ralvolin.moov.fragment.profile.dividerItemDecoration(context!!, false)

        override fun loadDefaultColor() {
            // Does nothing when the fragment is detached, because the colour lookup needs a
            // context.
            context?.let {
                val defaultColor = ContextCompat.getColor(it, R.color.DarkGrey)

                // Dark grey goes to the background, image, list and scrim until a cover bitmap
                // yields a palette.
                backgroundView?.apply {
                    setBackgroundColor(defaultColor)
                }
                imageView?.apply {
                    background = GradientBackground.createDrawable(defaultColor)
                }
                recyclerView?.apply {
                    background = GradientBackground.createDrawable(defaultColor)
                }
                collapsingToolbarView?.apply {
                    setContentScrimColor(defaultColor)
                }
            }
        }

        override fun loadPaletteColor(palette: Palette?) {
            // Runs from the Palette callback after the cover bitmap loads. If the fragment has
            // lost its context by then, the !! throws and the catch leaves the colours unchanged.
            // The image view's background is not touched here.
            try {
                val paletteColor = PaletteExtractor.PaletteColor(context!!, palette)

                backgroundView?.apply {
                    setBackgroundColor(paletteColor.darkMutedColor)
                }
                recyclerView?.apply {
                    background = GradientBackground.createDrawable(paletteColor.darkMutedColor)
                }
                collapsingToolbarView?.apply {
                    setContentScrimColor(paletteColor.darkMutedColor)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        private fun updateTitle(title: String) {
            // The same title goes to the toolbar and to the header text view. The first non-empty
            // one also triggers a single GA_ScreenView with the "(SPE)" suffix.
            toolbarView?.setTitle(title)
            titleView?.setText(title)
            if (!sendGA && !TextUtils.isEmpty(title)) {
                sendGA = true
                GA_ScreenView(getFragmentIndex(), "$title(SPE)")
            }
        }

        private fun updateAuthor(author: String) {
            // Fills the subtitle text view from the view model's author value.
            subtitleView?.setText(author)
        }

        /**
         * An empty or null image loads the bundled asset into the view only. The asset load is not
         * tagged and feeds no palette, so the colours stay as they were.
         */
        private fun loadImage(image: String?) {
            if (image.isNullOrEmpty()) {
                getPicasso()
                    .load("file:///android_asset/img_default_profile_bg.jpg")
                    .centerCrop()
                    .fit()
                    .into(imageView)
            } else {
                // The first request fits and crops the image into the view.
                getPicasso()
                    .load(image)
                    .centerCrop()
                    .fit()
                    .tag("PICASSO_TAG")
                    .into(imageView)
                // The second request loads the full bitmap into this impl as a Picasso Target,
                // which leads to onBitmapLoaded and palette recolouring. Picasso keeps Targets
                // weakly, and the fragment's impl field holds this object strongly enough to
                // receive the callback.
                getPicasso()
                    .load(image)
                    .tag("PICASSO_TAG")
                    .into(this)
            }
        }

        // view
        override val toolbarView: ToolbarView?
            get() = view?.findViewById(com.ralvolin.moov.audio.R.id.toolbar)
        /**
         * Each view property looks up the current fragment view on every access. It yields null
         * before onCreateView and after the view is destroyed, which is why all callers use ?.
         */
        override val appBarLayout: AppBarLayout?
            get() = view?.findViewById(R.id.appBarLayout)
        /**
         * This impl and AlbumImpl look up R.id.collapsingToolbar, while the other impls use
         * R.id.collapsingToolbarLayout.
         */
        override val collapsingToolbarView: CollapsingToolbarLayout?
            get() = view?.findViewById(R.id.collapsingToolbar)
        /**
         * This id comes from a different R class than the rest, hk.norrezo.therapy.R.
         */
        override val backgroundView: View?
            get() = view?.findViewById(hk.norrezo.therapy.R.id.background)
        override val titleView: TextView?
            get() = view?.findViewById(R.id.title)
        /**
         * Not part of Impl, so only this impl's own updateAuthor uses it.
         */
        val subtitleView: TextView?
            get() = view?.findViewById(R.id.subtitle)
        override val imageView: ImageView?
            get() = view?.findViewById(R.id.imageView)
        override val recyclerView: RecyclerView?
            get() = view?.findViewById(R.id.recyclerView)
        /**
         * No FAB on this screen, so the fragment's show and hide calls are skipped.
         */
        override val fabView: FloatingActionButton?
            get() = null
        override val blockerViewContainer: FrameLayout?
            get() = view?.findViewById(R.id.blockerViewContainer)
        /**
         * A null return makes the fragment's bottom sheet handler throw, catch the exception and
         * show nothing.
         */
        override fun buildMoreBottomSheet(hasDownloadItem: Boolean): BottomSheetDialogFragment? {
            return null
        }
        override fun createHeader(parent: ViewGroup): BaseHeaderVH? {
            // No header view holder is supplied, and onBindHeader below is empty to match.
            return null
        }
        override fun onBindHeader(holder: BaseHeaderVH, vm: BaseVM, position: Int) {
        }
    }

    /**
     * Chart screen with a shuffle FAB, a collect and download header, and a toolbar menu that
     * swaps with the app bar state. color is never reassigned in this class, so the bottom sheet
     * always receives Color.WHITE.
     */
    private inner class ChartImpl : Impl {
        private var sendGA = false
        private var color = Color.WHITE

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            loadDefaultColor()
            // Picks the expand or collapse menu from the state remembered across view recreation.
            updateToolbarMenu(isCollapse.not())
        }

        override fun onActivityCreated(savedInstanceState: Bundle?) {
            model.apply {
                // Menu item ids go straight to the view model, and the listener always reports the
                // click as handled.
                toolbarView?.setOnMenuItemClickListener { item ->
                    model.onMenuItemClick(item.itemId)
                    true
                }
                fabView?.setOnClickListener { model.shuffle() }

                observeEvent(title) { updateTitle(it) }
                observeEvent(image) { loadImage(it) }
                observeEvent(list) { updateList(it) }
                observeEvent(bookmark) { updateBookmark(it) }
                observeEvent(loadStatus) { updateLoadStatus(it) }
                // autoDownload is observed with an empty block. The sheet reads the current
                // setting through model.isAutoDownload when it is built.
                observeEvent(autoDownload) { }
            }
        }

        override fun onAppBarChanged(expand: Boolean) {
            // On expand, the cover image and FAB are shown and the expand menu is used. Collapse
            // hides both and uses the collapse menu.
            if (expand) {
                imageView?.apply {
                    visibility = View.VISIBLE
                }
                fabView?.apply {
                    show()
                }
                updateToolbarMenu(true)
            } else {
                imageView?.apply {
                    visibility = View.INVISIBLE
                }
                fabView?.apply {
                    hide()
                }
                updateToolbarMenu(false)
            }
        }

        override fun buildMoreBottomSheet(hasDownloadItem: Boolean): BottomSheetDialogFragment? {
            // profile.value is force-unwrapped, so asking for the sheet before the profile loads
            // throws in here and the fragment's catch suppresses the sheet.
            return ProfileBottomSheet.Builder()
                .profile(model.profile.value!!)
                .color(color)
                .bookmark(model.isBookmark)
                .supportAutoDownload(true)
                .autoDownloadEnable(model.isAutoDownload)
                .hasDownloadItem(hasDownloadItem)
                .build()
        }

        override val layoutResId: Int
            get() = R.layout.fragment_chart

        override val spanCount: Int
            get() = if (isTablet()) 4 else 3

        override val spanSizeLookup: GridLayoutManager.SpanSizeLookup
            get() = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int = this@ChartImpl.spanCount
            }

        override val paddingInDp: Int
            get() = 0

        override val paddingItemDecoration: RecyclerView.ItemDecoration
            get() = PaddingItemDecoration(context, this)

        override val dividerItemDecoration: MDDividerItemDecoration
            get() = com.ralvolin.moov.fragment.profile.dividerItemDecoration(context!!, true)

        override fun createHeader(parent: ViewGroup): BaseHeaderVH? {
            return CollectDownloadHeaderVH(parent)
        }

        /**
         * The click listeners are set again on every bind, replacing the ones from an earlier bind
         * of the same holder.
         */
        override fun onBindHeader(holder: BaseHeaderVH, vm: BaseVM, position: Int) {
            (holder as? CollectDownloadHeaderVH)?.apply {
                val bookmark = model.isBookmark
                updateBookmark(bookmark)
                downloadButton.setOnClickListener { model.download() }
                collectButton.setOnClickListener {
                    // Example: when isBookmark is false, collect becomes true, the item is
                    // starred, and the header shows the collected state at once instead of waiting
                    // for the bookmark observer.
                    val collect = !model.isBookmark
                    star(model.refType, model.refValue, collect)
                    updateBookmark(collect)
                }
            }
        }

        override fun loadDefaultColor() {
            try {
                // Unlike GeneralImpl, a detached fragment makes this !! throw, and the catch
                // leaves the colours unchanged.
                val defaultColor = ContextCompat.getColor(context!!, R.color.DarkGrey)

                backgroundView?.apply {
                    setBackgroundColor(defaultColor)
                }
                imageView?.apply {
                    background = GradientBackground.createDrawable(defaultColor)
                }
                recyclerView?.apply {
                    background = GradientBackground.createDrawable(defaultColor)
                }
                collapsingToolbarView?.apply {
                    setContentScrimColor(defaultColor)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun loadPaletteColor(palette: Palette?) {
            try {
                val paletteColor = PaletteExtractor.PaletteColor(context!!, palette)
                backgroundView?.apply {
                    setBackgroundColor(paletteColor.darkMutedColor)
                }
                recyclerView?.apply {
                    background = GradientBackground.createDrawable(paletteColor.darkMutedColor)
                }
                collapsingToolbarView?.apply {
                    setContentScrimColor(paletteColor.darkMutedColor)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        private fun updateToolbarMenu(expand: Boolean) {
            try {
                toolbarView?.apply {
                    // Clearing first stops the two menus from piling up, since inflateMenu adds
                    // items to whatever is already there.
                    menu.clear()
                    inflateMenu(if (expand) R.menu.menu_md_profile_expand else R.menu.menu_md_profile_collapse)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        private fun updateTitle(title: String) {
            // Only the toolbar shows the title here; this impl never writes titleView.
            toolbarView?.setTitle(title)
            if (!sendGA && !TextUtils.isEmpty(title)) {
                sendGA = true
                GA_ScreenView(getFragmentIndex(), "$title(PC)")
            }
        }

        private fun loadImage(image: String?) {
            // With no image view, nothing loads, including the palette request.
            imageView?.let {
                if (image.isNullOrEmpty()) {
                    getPicasso().load("file:///android_asset/img_default_profile_bg.jpg").centerCrop().fit().into(it)
                } else {
                    getPicasso().load(image).centerCrop().fit().tag("PICASSO_TAG").into(it)
                    getPicasso().load(image).tag("PICASSO_TAG").into(this)
                }
            }
        }

        // view
        override val toolbarView: ToolbarView?
            get() = view?.findViewById(com.ralvolin.moov.audio.R.id.toolbar)
        override val appBarLayout: AppBarLayout?
            get() = view?.findViewById(R.id.appBarLayout)
        override val collapsingToolbarView: CollapsingToolbarLayout?
            get() = view?.findViewById(R.id.collapsingToolbarLayout)
        override val backgroundView: View?
            get() = view?.findViewById(hk.norrezo.therapy.R.id.background)
        override val titleView: TextView?
            get() = view?.findViewById(R.id.title)
        override val imageView: ImageView?
            get() = view?.findViewById(R.id.imageView)
        override val recyclerView: RecyclerView?
            get() = view?.findViewById(R.id.recyclerView)
        override val blockerViewContainer: FrameLayout?
            get() = view?.findViewById(R.id.blockerViewContainer)
        override val fabView: FloatingActionButton?
            get() = view?.findViewById(R.id.fab)
    }

    /**
     * Playlist screen: like ChartImpl, but it shows the author and remembers the current theme
     * colour for the bottom sheet. Its collapsed menu is the variant that supports download.
     */
    private inner class PlaylistImpl : Impl {
        private var sendGA = false
        private var color = Color.WHITE

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            loadDefaultColor()
            // The menu is chosen only here, from isCollapse at view creation.
            updateToolbarMenu(!isCollapse)
        }

        override fun onActivityCreated(savedInstanceState: Bundle?) {
            model.apply {
                toolbarView?.apply {
                    setOnMenuItemClickListener { item ->
                        model.onMenuItemClick(item.itemId)
                        true
                    }
                }
                fabView?.setOnClickListener { model.shuffle() }

                observeEvent(title) { updateTitle(it) }
                observeEvent(image) { loadImage(it) }
                observeEvent(author) { updateAuthor(it) }
                observeEvent(list) { updateList(it) }
                observeEvent(bookmark) { updateBookmark(it) }
                observeEvent(loadStatus) { updateLoadStatus(it) }
                observeEvent(autoDownload) { }
            }
        }

        override fun onAppBarChanged(expand: Boolean) {
            // Only the image and the FAB follow the app bar; the toolbar menu set in onViewCreated
            // stays as it is.
            if (expand) {
                imageView?.visibility = View.VISIBLE
                fabView?.show()
            } else {
                imageView?.visibility = View.INVISIBLE
                fabView?.hide()
            }
        }

        override val layoutResId: Int
            get() = R.layout.fragment_playlist

        override val spanCount: Int
            get() = if (isTablet()) 4 else 3

        override val spanSizeLookup: GridLayoutManager.SpanSizeLookup
            get() = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int = this@PlaylistImpl.spanCount
            }

        override val paddingInDp: Int
            get() = 0

        override val paddingItemDecoration: RecyclerView.ItemDecoration
            get() = PaddingItemDecoration(context, this)

        override val dividerItemDecoration: MDDividerItemDecoration
            get() = com.ralvolin.moov.fragment.profile.dividerItemDecoration(context!!, true)

        override fun createHeader(parent: ViewGroup): BaseHeaderVH? {
            return CollectDownloadHeaderVH(parent)
        }

        override fun onBindHeader(holder: BaseHeaderVH, vm: BaseVM, position: Int) {
            (holder as? CollectDownloadHeaderVH)?.apply {
                // Shows the view model's current bookmark state each time the header is bound.
                updateBookmark(model.isBookmark)
                downloadButton.setOnClickListener { model.download() }
                collectButton.setOnClickListener {
                    val collect = !model.isBookmark
                    star(model.refType, model.refValue, collect)
                    updateBookmark(collect)
                }
            }
        }

        override fun loadDefaultColor() {
            try {
                val defaultColor = ContextCompat.getColor(context!!, R.color.DarkGrey)
                // Kept so buildMoreBottomSheet can tint the sheet with the colour now on screen;
                // loadPaletteColor overwrites it once a palette arrives.
                color = defaultColor

                backgroundView?.apply {
                    setBackgroundColor(defaultColor)
                }
                imageView?.apply {
                    background = GradientBackground.createDrawable(defaultColor)
                }
                recyclerView?.apply {
                    background = GradientBackground.createDrawable(defaultColor)
                }
                collapsingToolbarView?.apply {
                    setContentScrimColor(defaultColor)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun loadPaletteColor(palette: Palette?) {
            try {
                val paletteColor = PaletteExtractor.PaletteColor(context!!, palette)
                color = paletteColor.darkMutedColor

                backgroundView?.apply {
                    setBackgroundColor(paletteColor.darkMutedColor)
                }
                recyclerView?.apply {
                    background = GradientBackground.createDrawable(paletteColor.darkMutedColor)
                }
                collapsingToolbarView?.apply {
                    setContentScrimColor(paletteColor.darkMutedColor)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        private fun updateTitle(title: String) {
            toolbarView?.setTitle(title)
            titleView?.setText(title)

            if (!sendGA && !TextUtils.isEmpty(title)) {
                sendGA = true
                GA_ScreenView(getFragmentIndex(), "$title(PP)")
            }
        }

        private fun updateAuthor(author: String) {
            subtitleView?.setText(author)
        }

        private fun loadImage(image: String?) {
            imageView?.let {
                if (image.isNullOrEmpty()) {
                    // Tablets get their own default background asset, used when the playlist has
                    // no image.
                    val fileName =
                        if (isTablet()) {
                            "img_default_profile_bg_tablet.jpg"
                        } else {
                            "img_default_profile_bg.jpg"
                        }
                    getPicasso().load("file:///android_asset/$fileName").centerCrop().fit().into(it)
                } else {
                    getPicasso().load(image).centerCrop().fit().tag("PICASSO_TAG").into(it)
                    getPicasso().load(image).tag("PICASSO_TAG").into(this)
                }
            }
        }

        private fun updateToolbarMenu(expand: Boolean) {
            try {
                toolbarView?.apply {
                    menu.clear()
                    inflateMenu(if (expand) R.menu.menu_md_profile_expand else R.menu.menu_md_profile_support_download_collapse)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun buildMoreBottomSheet(hasDownloadItem: Boolean): BottomSheetDialogFragment? {
            // Same sheet options as the chart, tinted with the remembered colour and including the
            // auto-download switch.
            return ProfileBottomSheet.Builder()
                .profile(model.profile.value!!)
                .color(color)
                .bookmark(model.isBookmark)
                .supportAutoDownload(true)
                .autoDownloadEnable(model.isAutoDownload)
                .hasDownloadItem(hasDownloadItem)
                .build()
        }

        // view
        override val toolbarView: ToolbarView?
            get() = view?.findViewById(com.ralvolin.moov.audio.R.id.toolbar)
        override val appBarLayout: AppBarLayout?
            get() = view?.findViewById(R.id.appBarLayout)
        override val collapsingToolbarView: CollapsingToolbarLayout?
            get() = view?.findViewById(R.id.collapsingToolbarLayout)
        override val backgroundView: View?
            get() = view?.findViewById(hk.norrezo.therapy.R.id.background)
        override val titleView: TextView?
            get() = view?.findViewById(R.id.title)
        val subtitleView: TextView?
            get() = view?.findViewById(R.id.subtitle)
        override val imageView: ImageView?
            get() = view?.findViewById(R.id.imageView)
        override val recyclerView: RecyclerView?
            get() = view?.findViewById(R.id.recyclerView)
        override val fabView: FloatingActionButton?
            get() = view?.findViewById(R.id.fab)
        override val blockerViewContainer: FrameLayout?
            get() = view?.findViewById(R.id.blockerViewContainer)
    }

    /**
     * Concert screen with no FAB and a collect-only header. Its artist avatar and name open the
     * artist page, and its toolbar menu is the only thing that follows the app bar.
     */
    private inner class ConcertImpl : Impl {
        private var sendGA = false
        private var color = Color.WHITE

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            loadDefaultColor()
            updateToolbarMenu(!isCollapse)
        }

        override fun onActivityCreated(savedInstanceState: Bundle?) {
            model.apply {
                toolbarView?.setOnMenuItemClickListener { item ->
                    model.onMenuItemClick(item.itemId)
                    true
                }
                // Both views navigate with the artist value current at click time, which may still
                // be null or empty.
                artistImageView?.setOnClickListener { navigation.goToArtist(model.artist.value) }
                artistTextView?.setOnClickListener { navigation.goToArtist(model.artist.value) }

                observeEvent(title) { updateTitle(it) }
                observeEvent(image) { loadImage(it) }
                observeEvent(artist) { updateArtist(it) }
                observeEvent(list) { updateList(it) }
                observeEvent(bookmark) { updateBookmark(it) }
                observeEvent(loadStatus) { updateLoadStatus(it) }
            }
        }

        override fun onAppBarChanged(expand: Boolean) {
            // Concert has no FAB and keeps its image visible; only the menu swaps.
            updateToolbarMenu(expand)
        }

        override fun buildMoreBottomSheet(hasDownloadItem: Boolean): BottomSheetDialogFragment? {
            // No auto-download or download-item options are set for this sheet.
            return ProfileBottomSheet.Builder()
                .profile(model.profile.value!!)
                .color(color)
                .bookmark(model.isBookmark)
                .build()
        }

        override val layoutResId: Int
            get() = R.layout.fragment_concert

        override val spanCount: Int
            get() = if (isTablet()) 4 else 3

        override val spanSizeLookup: GridLayoutManager.SpanSizeLookup
            get() = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int = this@ConcertImpl.spanCount
            }

        override val paddingInDp: Int
            get() = 0

        override val paddingItemDecoration: RecyclerView.ItemDecoration
            get() = PaddingItemDecoration(context, this)

        override val dividerItemDecoration: MDDividerItemDecoration
            get() = com.ralvolin.moov.fragment.profile.dividerItemDecoration(context!!, true)

        override fun createHeader(parent: ViewGroup): BaseHeaderVH? {
            return CollectHeaderVH(parent)
        }

        override fun onBindHeader(holder: BaseHeaderVH, vm: BaseVM, position: Int) {
            (holder as? CollectHeaderVH)?.apply {
                updateBookmark(model.isBookmark)
                collectButton.setOnClickListener {
                    val collect = !model.isBookmark
                    star(model.refType, model.refValue, collect)
                    updateBookmark(collect)
                }
            }
        }

        override fun loadDefaultColor() {
            try {
                val defaultColor = ContextCompat.getColor(context!!, R.color.DarkGrey)
                color = defaultColor

                backgroundView?.apply {
                    // This impl gives the background view a gradient drawable, where several other
                    // impls set a solid colour.
                    background = GradientBackground.createDrawable(defaultColor)
                }
                recyclerView?.apply {
                    background = GradientBackground.createDrawable(defaultColor)
                }
                collapsingToolbarView?.apply {
                    setContentScrimColor(defaultColor)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun loadPaletteColor(palette: Palette?) {
            try {
                val paletteColor = PaletteExtractor.PaletteColor(context!!, palette)
                color = paletteColor.darkMutedColor

                backgroundView?.apply {
                    background = GradientBackground.createDrawable(paletteColor.darkMutedColor)
                }
                recyclerView?.apply {
                    background = GradientBackground.createDrawable(paletteColor.darkMutedColor)
                }
                collapsingToolbarView?.apply {
                    setContentScrimColor(paletteColor.darkMutedColor)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        private fun updateToolbarMenu(expand: Boolean) {
            try {
                toolbarView?.apply {
                    menu.clear()
                    inflateMenu(if (expand) R.menu.menu_md_profile_expand else R.menu.menu_md_profile_collapse)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        private fun updateTitle(title: String) {
            toolbarView?.setTitle(title)
            titleView?.setText(title)
            if (!sendGA && !TextUtils.isEmpty(title)) {
                sendGA = true
                GA_ScreenView(getFragmentIndex(), "$title(PCO)")
            }
        }

        private fun loadImage(image: String?) {
            // An empty image shows the album placeholder drawable, and no palette request is made.
            imageView?.apply {
                if (image.isNullOrEmpty()) {
                    setImageResource(R.drawable.placeholder_album_dark)
                } else {
                    getPicasso().load(image).placeholder(R.drawable.placeholder_album_dark).centerCrop().fit().tag("PICASSO_TAG").into(this)
                    // Inside apply, this is the ImageView, so the Target must be named as
                    // this@ConcertImpl for the palette callback to reach the impl.
                    getPicasso().load(image).tag("PICASSO_TAG").into(this@ConcertImpl)
                }
            }
        }

        /**
         * More than one artist shows a generic label and icon instead of a single name. An empty
         * or null list hides both views, and a later non-empty list shows them again.
         */
        private fun updateArtist(artist: List<Person>?) {
            if (!artist.isNullOrEmpty()) {
                artistTextView?.visibility = View.VISIBLE
                artistImageView?.visibility = View.VISIBLE
                if (artist.size > 1) {
                    artistTextView?.setText(R.string.profile_relative_singer)
                    artistImageView?.setImageResource(R.drawable.btn_general_artist_mutli)
                } else {
                    val singer = artist[0]
                    artistTextView?.setText(singer.name)
                    // An empty image string becomes null, so Picasso shows only the single-artist
                    // placeholder and starts no request. A real image is cropped to a circle.
                    getPicasso().load(if (singer.image.isNullOrEmpty()) null else singer.image).transform(CropCircleTransformation()).centerCrop().fit().placeholder(R.drawable.btn_general_artist_single).tag("PICASSO_TAG").into(artistImageView)
                }
            } else {
                artistTextView?.visibility = View.INVISIBLE
                artistImageView?.visibility = View.INVISIBLE
            }
        }

        // view
        override val toolbarView: ToolbarView?
            get() = view?.findViewById(com.ralvolin.moov.audio.R.id.toolbar)
        override val appBarLayout: AppBarLayout?
            get() = view?.findViewById(R.id.appBarLayout)
        override val collapsingToolbarView: CollapsingToolbarLayout?
            get() = view?.findViewById(R.id.collapsingToolbarLayout)
        override val backgroundView: View?
            get() = view?.findViewById(hk.norrezo.therapy.R.id.background)
        override val titleView: TextView?
            get() = view?.findViewById(R.id.title)
        override val imageView: ImageView?
            get() = view?.findViewById(R.id.imageView)
        override val recyclerView: RecyclerView?
            get() = view?.findViewById(R.id.recyclerView)
        val artistTextView: TextView?
            get() = view?.findViewById(R.id.artistTextView)
        val artistImageView: ImageView?
            get() = view?.findViewById(R.id.artistImageView)
        override val fabView: FloatingActionButton?
            get() = null
        override val blockerViewContainer: FrameLayout?
            get() = view?.findViewById(R.id.blockerViewContainer)
    }

    /**
     * Artist screen with a follow header. The FAB depends on radio support and on model.enableFab.
     * The title lives on the collapsing toolbar.
     */
    inner class ArtistImpl : Impl {
        private var sendGA = false
        private var color = Color.WHITE

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            collapsingToolbarView?.apply {
                // The transparent expanded title colour keeps the collapsing toolbar's title
                // hidden until collapse, while titleView carries it in the expanded header.
                setExpandedTitleColor(Color.TRANSPARENT)
                setCollapsedTitleTextColor(Color.WHITE)
            }
            loadDefaultColor()
            updateToolbarMenu(!isCollapse)
        }

        override fun onActivityCreated(savedInstanceState: Bundle?) {
            model.apply {
                toolbarView?.setOnMenuItemClickListener { item ->
                    model.onMenuItemClick(item.itemId)
                    true
                }
                fabView?.setOnClickListener { model.shuffle() }

                observeEvent(title) { updateTitle(it) }
                observeEvent(image) { loadImage(it) }
                observeEvent(list) { updateList(it) }
                observeEvent(bookmark) { updateBookmark(it) }
                // Radio support decides whether the FAB is visible at all; see updateRadio.
                observeEvent(isSupportRadio) { updateRadio(it) }
                observeEvent(loadStatus) { updateLoadStatus(it) }
            }
        }

        override fun onAppBarChanged(expand: Boolean) {
            if (expand) {
                imageView?.apply {
                    visibility = View.VISIBLE
                }
                // The FAB is touched only when the view model enables it, so a disabled FAB keeps
                // the visibility updateRadio gave it.
                if (model.enableFab) {
                    fabView?.apply {
                        show()
                    }
                }
                updateToolbarMenu(true)
            } else {
                imageView?.apply {
                    visibility = View.INVISIBLE
                }
                if (model.enableFab) {
                    fabView?.apply {
                        hide()
                    }
                }
                updateToolbarMenu(false)
            }
        }

        override fun buildMoreBottomSheet(hasDownloadItem: Boolean): BottomSheetDialogFragment? {
            // No auto-download options are set for this sheet.
            return ProfileBottomSheet.Builder()
                .profile(model.profile.value!!)
                .color(color)
                .bookmark(model.isBookmark)
                .build()
        }

        override val layoutResId: Int
            get() = R.layout.fragment_artist

        override val spanCount: Int
            get() = if (isTablet()) 4 else 3

        override val spanSizeLookup: GridLayoutManager.SpanSizeLookup
            get() = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int = this@ArtistImpl.spanCount
            }

        override val paddingInDp: Int
            get() = 0

        override val paddingItemDecoration: RecyclerView.ItemDecoration
            get() = PaddingItemDecoration(context, this)

        override val dividerItemDecoration: MDDividerItemDecoration
            get() = com.ralvolin.moov.fragment.profile.dividerItemDecoration(context!!, true)

        override fun createHeader(parent: ViewGroup): BaseHeaderVH? {
            return FollowHeaderVH(parent)
        }

        override fun onBindHeader(holder: BaseHeaderVH, vm: BaseVM, position: Int) {
            (holder as? FollowHeaderVH)?.apply {
                // FollowHeaderVH gets the same collect toggle as the other headers.
                updateBookmark(model.isBookmark)
                collectButton.setOnClickListener {
                    val collect = !model.isBookmark
                    star(model.refType, model.refValue, collect)
                    updateBookmark(collect)
                }
            }
        }

        /**
         * color is not set here, so it stays Color.WHITE for the bottom sheet until a palette
         * loads.
         */
        override fun loadDefaultColor() {
            try {
                val defaultColor = ContextCompat.getColor(context!!, R.color.DarkGrey)

                backgroundView?.apply {
                    setBackgroundColor(defaultColor)
                }
                imageView?.apply {
                    background = GradientBackground.createDrawable(defaultColor)
                }
                recyclerView?.apply {
                    background = GradientBackground.createDrawable(defaultColor)
                }
                collapsingToolbarView?.apply {
                    setContentScrimColor(defaultColor)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun loadPaletteColor(palette: Palette?) {
            try {
                val paletteColor = PaletteExtractor.PaletteColor(context!!, palette)
                color = paletteColor.darkMutedColor

                backgroundView?.apply {
                    setBackgroundColor(paletteColor.darkMutedColor)
                }
                recyclerView?.apply {
                    background = GradientBackground.createDrawable(paletteColor.darkMutedColor)
                }
                collapsingToolbarView?.apply {
                    setContentScrimColor(paletteColor.darkMutedColor)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        private fun updateTitle(title: String) {
            // The title goes to the collapsing toolbar instead of the plain toolbar, so it appears
            // there only after collapse.
            collapsingToolbarView?.setTitle(title)
            titleView?.setText(title)
            if (!sendGA && !TextUtils.isEmpty(title)) {
                sendGA = true
                GA_ScreenView(getFragmentIndex(), "$title(PAT)")
            }
        }

        private fun loadImage(image: String?) {
            imageView?.let {
                if (image.isNullOrEmpty()) {
                    val fileName =
                        if (isTablet()) {
                            "img_default_profile_bg_tablet.jpg"
                        } else {
                            "img_default_profile_bg.jpg"
                        }
                    getPicasso().load("file:///android_asset/$fileName").centerCrop().fit().into(it)
                } else {
                    getPicasso().load(image).centerCrop().fit().tag("PICASSO_TAG").into(it)
                    getPicasso().load(image).tag("PICASSO_TAG").into(this)
                }
            }
        }

        private fun updateToolbarMenu(expand: Boolean) {
            try {
                toolbarView?.apply {
                    menu.clear()
                    inflateMenu(if (expand) R.menu.menu_md_profile_expand else R.menu.menu_md_profile_collapse)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        private fun updateRadio(isRadio: Boolean?) {
            // Example: with isRadio true and the bar expanded the FAB shows; with the bar
            // collapsed, or with isRadio false or null, it hides.
            fabView?.let {
                if (isRadio == true && !isCollapse) {
                    it.show()
                } else {
                    it.hide()
                }
            }
        }

        // view
        override val toolbarView: ToolbarView?
            get() = view?.findViewById(com.ralvolin.moov.audio.R.id.toolbar)
        override val appBarLayout: AppBarLayout?
            get() = view?.findViewById(R.id.appBarLayout)
        override val collapsingToolbarView: CollapsingToolbarLayout?
            get() = view?.findViewById(R.id.collapsingToolbarLayout)
        override val backgroundView: View?
            get() = view?.findViewById(hk.norrezo.therapy.R.id.background)
        override val titleView: TextView?
            get() = view?.findViewById(R.id.title)
        override val imageView: ImageView?
            get() = view?.findViewById(R.id.imageView)
        override val recyclerView: RecyclerView?
            get() = view?.findViewById(R.id.recyclerView)
        override val fabView: FloatingActionButton?
            get() = view?.findViewById(R.id.fab)
        override val blockerViewContainer: FrameLayout?
            get() = view?.findViewById(R.id.blockerViewContainer)
    }

    /**
     * Album screen: a collect and download header, artist links, a shuffle FAB and a placeholder
     * cover. Unlike most impls, it keeps the cover image visible when the app bar collapses.
     */
    inner class AlbumImpl : Impl {
        private var sendGA = false
        private var color = Color.WHITE

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            collapsingToolbarView?.apply {
                setExpandedTitleColor(Color.TRANSPARENT)
                setCollapsedTitleTextColor(Color.WHITE)
            }
            loadDefaultColor()
            updateToolbarMenu(!isCollapse)
        }

        override fun onActivityCreated(savedInstanceState: Bundle?) {
            model.apply {
                toolbarView?.setOnMenuItemClickListener { item ->
                    model.onMenuItemClick(item.itemId)
                    true
                }
                fabView?.setOnClickListener { model.shuffle() }
                artistImageView?.setOnClickListener { navigation.goToArtist(model.artist.value) }
                artistTextView?.setOnClickListener { navigation.goToArtist(model.artist.value) }

                observeEvent(title) { updateTitle(it) }
                observeEvent(image) { loadImage(it) }
                observeEvent(artist) { updateArtist(it) }
                observeEvent(list) { updateList(it) }
                observeEvent(bookmark) { updateBookmark(it) }
                observeEvent(loadStatus) { updateLoadStatus(it) }
                // autoDownload is observed with an empty block; the sheet reads
                // model.isAutoDownload directly.
                observeEvent(autoDownload) { }
            }
        }

        override fun onAppBarChanged(expand: Boolean) {
            // Only the FAB and the menu follow the app bar; the image view's visibility is left
            // alone.
            if (expand) {
                fabView?.show()
                updateToolbarMenu(true)
            } else {
                fabView?.hide()
                updateToolbarMenu(false)
            }
        }

        override fun buildMoreBottomSheet(hasDownloadItem: Boolean): BottomSheetDialogFragment? {
            // profile.value!! throws if the album profile has not loaded, and the fragment's catch
            // hides the failure.
            return ProfileBottomSheet.Builder()
                .profile(model.profile.value!!)
                .color(color)
                .bookmark(model.isBookmark)
                .supportAutoDownload(true)
                .autoDownloadEnable(model.isAutoDownload)
                .hasDownloadItem(hasDownloadItem)
                .build()
        }

        override val layoutResId: Int
            get() = R.layout.fragment_album

        override val spanCount: Int
            get() = if (isTablet()) 4 else 3

        override val spanSizeLookup: GridLayoutManager.SpanSizeLookup
            get() = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int = this@AlbumImpl.spanCount
            }

        override val paddingInDp: Int
            get() = 0

        override val paddingItemDecoration: RecyclerView.ItemDecoration
            get() = PaddingItemDecoration(context, this)

        override val dividerItemDecoration: MDDividerItemDecoration
            get() = com.ralvolin.moov.fragment.profile.dividerItemDecoration(context!!, true)

        override fun createHeader(parent: ViewGroup): BaseHeaderVH? {
            return CollectDownloadHeaderVH(parent)
        }

        override fun onBindHeader(holder: BaseHeaderVH, vm: BaseVM, position: Int) {
            (holder as? CollectDownloadHeaderVH)?.apply {
                updateBookmark(model.isBookmark)
                downloadButton.setOnClickListener { model.download() }
                collectButton.setOnClickListener {
                    val collect = !model.isBookmark
                    star(model.refType, model.refValue, collect)
                    updateBookmark(collect)
                }
            }
        }

        override fun loadDefaultColor() {
            try {
                val defaultColor = ContextCompat.getColor(context!!, R.color.DarkGrey)
                // Stored so the bottom sheet uses the same colour as the screen; loadPaletteColor
                // replaces it once a palette arrives.
                color = defaultColor

                backgroundView?.apply {
                    background = GradientBackground.createDrawable(defaultColor)
                }
                recyclerView?.apply {
                    background = GradientBackground.createDrawable(defaultColor)
                }
                collapsingToolbarView?.apply {
                    setContentScrimColor(defaultColor)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun loadPaletteColor(palette: Palette?) {
            try {
                val paletteColor = PaletteExtractor.PaletteColor(context!!, palette)
                color = paletteColor.darkMutedColor

                backgroundView?.apply {
                    background = GradientBackground.createDrawable(paletteColor.darkMutedColor)
                }
                recyclerView?.apply {
                    background = GradientBackground.createDrawable(paletteColor.darkMutedColor)
                }
                collapsingToolbarView?.apply {
                    setContentScrimColor(paletteColor.darkMutedColor)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        private fun updateTitle(title: String) {
            toolbarView?.setTitle(title)
            titleView?.setText(title)
            if (!sendGA && !TextUtils.isEmpty(title)) {
                sendGA = true
                GA_ScreenView(getFragmentIndex(), "$title(PAB)")
            }
        }

        private fun loadImage(image: String?) {
            // Like ConcertImpl, a missing image shows the placeholder drawable and starts no
            // palette request, so the dark grey default remains.
            imageView?.apply {
                if (image.isNullOrEmpty()) {
                    setImageResource(R.drawable.placeholder_album_dark)
                } else {
                    getPicasso().load(image).placeholder(R.drawable.placeholder_album_dark).centerCrop().fit().tag("PICASSO_TAG").into(this)
                    getPicasso().load(image).tag("PICASSO_TAG").into(this@AlbumImpl)
                }
            }
        }

        private fun updateArtist(artist: List<Person>?) {
            // More than one artist shows a generic label and icon. An empty or null list hides
            // both views while keeping their layout space.
            if (!artist.isNullOrEmpty()) {
                artistTextView?.visibility = View.VISIBLE
                artistImageView?.visibility = View.VISIBLE
                if (artist.size > 1) {
                    artistTextView?.setText(R.string.profile_relative_singer)
                    artistImageView?.setImageResource(R.drawable.btn_general_artist_mutli)
                } else {
                    val singer = artist[0]
                    artistTextView?.setText(singer.name)
                    // An empty image string becomes null, so Picasso shows only the placeholder;
                    // otherwise the avatar is cropped to a circle and tagged for scroll pausing.
                    getPicasso().load(if (singer.image.isNullOrEmpty()) null else singer.image).transform(CropCircleTransformation()).centerCrop().fit().placeholder(R.drawable.btn_general_artist_single)
                        .tag("PICASSO_TAG").into(artistImageView)
                }
            } else {
                artistTextView?.visibility = View.INVISIBLE
                artistImageView?.visibility = View.INVISIBLE
            }
        }

        private fun updateToolbarMenu(expand: Boolean) {
            try {
                toolbarView?.apply {
                    menu.clear()
                    inflateMenu(if (expand) R.menu.menu_md_profile_expand else R.menu.menu_md_profile_support_download_collapse)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // view
        override val toolbarView: ToolbarView?
            get() = view?.findViewById(com.ralvolin.moov.audio.R.id.toolbar)
        override val appBarLayout: AppBarLayout?
            get() = view?.findViewById(R.id.appBarLayout)
        override val collapsingToolbarView: CollapsingToolbarLayout?
            get() = view?.findViewById(R.id.collapsingToolbar)
        override val backgroundView: View?
            get() = view?.findViewById(hk.norrezo.therapy.R.id.background)
        override val titleView: TextView?
            get() = view?.findViewById(R.id.title)
        override val imageView: ImageView?
            get() = view?.findViewById(R.id.imageView)
        override val recyclerView: RecyclerView?
            get() = view?.findViewById(R.id.recyclerView)
        val artistTextView: TextView?
            get() = view?.findViewById(R.id.artistTextView)
        val artistImageView: ImageView?
            get() = view?.findViewById(R.id.artistImageView)
        override val fabView: FloatingActionButton?
            get() = view?.findViewById(R.id.fab)
        override val blockerViewContainer: FrameLayout?
            get() = view?.findViewById(R.id.blockerViewContainer)
    }

    /**
     * Genre screen: no header, FAB, bottom sheet or toolbar menu. The title stays visible in both
     * app bar states.
     */
    private inner class GenreImpl : Impl {
        private var sendGA = false

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            collapsingToolbarView?.apply {
                // White in both states means the collapsing toolbar shows the genre title expanded
                // as well as collapsed.
                setExpandedTitleColor(Color.WHITE)
                setCollapsedTitleTextColor(Color.WHITE)
            }
            loadDefaultColor()
        }

        override fun onActivityCreated(savedInstanceState: Bundle?) {
            model.apply {
                // Only title, image, list and load status are observed; no bookmark or author
                // state exists on this screen.
                observeEvent(title) { updateTitle(it) }
                observeEvent(image) { loadImage(it) }
                observeEvent(list) { updateList(it) }
                observeEvent(loadStatus) { updateLoadStatus(it) }
            }
        }

        override fun onAppBarChanged(expand: Boolean) {
            imageView?.apply {
                visibility = if (expand) {
                    View.VISIBLE
                } else {
                    View.INVISIBLE
                }
            }
        }

        override val layoutResId: Int
            get() = R.layout.fragment_genre

        override val spanCount: Int
            get() = if (isTablet()) 4 else 3

        override val spanSizeLookup: GridLayoutManager.SpanSizeLookup
            get() = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int = this@GenreImpl.spanCount
            }

        override val paddingInDp: Int
            get() = 0

        override val paddingItemDecoration: RecyclerView.ItemDecoration
            get() = PaddingItemDecoration(context, this)

        override val dividerItemDecoration: MDDividerItemDecoration
            get() = com.ralvolin.moov.fragment.profile.dividerItemDecoration(context!!, false)

        override fun loadDefaultColor() {
            try {
                val defaultColor = ContextCompat.getColor(context!!, R.color.DarkGrey)

                backgroundView?.apply {
                    // The default uses a gradient drawable on the background view, while
                    // loadPaletteColor below sets a solid colour on the same view.
                    background = GradientBackground.createDrawable(defaultColor)
                }
                recyclerView?.apply {
                    background = GradientBackground.createDrawable(defaultColor)
                }
                collapsingToolbarView?.apply {
                    setContentScrimColor(defaultColor)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun loadPaletteColor(palette: Palette?) {
            try {
                val paletteColor = PaletteExtractor.PaletteColor(context!!, palette)

                backgroundView?.apply {
                    setBackgroundColor(paletteColor.darkMutedColor)
                }
                recyclerView?.apply {
                    background = GradientBackground.createDrawable(paletteColor.darkMutedColor)
                }
                collapsingToolbarView?.apply {
                    setContentScrimColor(paletteColor.darkMutedColor)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        private fun updateTitle(title: String) {
            // Only the toolbar receives the title, because titleView is null for this impl.
            toolbarView?.setTitle(title)
            if (!sendGA && !TextUtils.isEmpty(title)) {
                sendGA = true
                GA_ScreenView(getFragmentIndex(), "$title(PG)")
            }
        }

        private fun loadImage(image: String?) {
            imageView?.let {
                if (image.isNullOrEmpty()) {
                    val fileName =
                        if (isTablet()) {
                            "img_default_profile_bg_tablet.jpg"
                        } else {
                            "img_default_profile_bg.jpg"
                        }
                    getPicasso()
                        .load("file:///android_asset/$fileName")
                        .centerCrop()
                        .fit()
                        .into(it)
                } else {
                    getPicasso()
                        .load(image)
                        .centerCrop()
                        .fit()
                        .tag("PICASSO_TAG")
                        .into(it)
                    getPicasso().load(image).tag("PICASSO_TAG").into(this)
                }
            }
        }

        // view
        override val toolbarView: ToolbarView?
            get() = view?.findViewById(com.ralvolin.moov.audio.R.id.toolbar)
        override val appBarLayout: AppBarLayout?
            get() = view?.findViewById(R.id.appBarLayout)
        override val collapsingToolbarView: CollapsingToolbarLayout?
            get() = view?.findViewById(R.id.collapsingToolbarLayout)
        override val backgroundView: View?
            get() = view?.findViewById(hk.norrezo.therapy.R.id.background)
        /**
         * Null so that callers of titleView have nothing to update on the genre screen.
         */
        override val titleView: TextView?
            get() = null
        override val imageView: ImageView?
            get() = view?.findViewById(R.id.imageView)
        override val recyclerView: RecyclerView?
            get() = view?.findViewById(R.id.recyclerView)
        override val fabView: FloatingActionButton?
            get() = null
        override val blockerViewContainer: FrameLayout?
            get() = view?.findViewById(R.id.blockerViewContainer)
        /**
         * A null sheet makes the fragment's bottom sheet handler catch the exception and show
         * nothing.
         */
        override fun buildMoreBottomSheet(hasDownloadItem: Boolean): BottomSheetDialogFragment? {
            return null
        }
        override fun createHeader(parent: ViewGroup): BaseHeaderVH? {
            return null
        }
        override fun onBindHeader(holder: BaseHeaderVH, vm: BaseVM, position: Int) {
        }
    }

    /**
     * Annual chart screen with an author name and avatar, a shuffle FAB, and a header whose
     * add-to-playlist button works once. Its sheet is AnnualChartBottomSheet instead of
     * ProfileBottomSheet.
     */
    inner class AnnualChartImpl : Impl {
        private var sendGA = false

        /**
         * Once the add button has fired, this stays false. Nothing in this file sets it back, so a
         * second add needs a new impl, which comes with a new onCreate.
         */
        var isAddEnable = true

        // create
        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            loadDefaultColor()
            updateToolbarMenu(!isCollapse)
        }

        override fun onActivityCreated(savedInstanceState: Bundle?) {
            model.apply {
                toolbarView?.setOnMenuItemClickListener { item ->
                    model.onMenuItemClick(item.itemId)
                    true
                }
                fabView?.setOnClickListener { model.shuffle() }

                observeEvent(title) { updateTitle(it) }
                observeEvent(image) { loadImage(it) }
                observeEvent(list) { updateList(it) }
                observeEvent(loadStatus) { updateLoadStatus(it) }
                observeEvent(author) { updateAuthor(it) }
                // The avatar comes from a separate view model value from the cover image and never
                // feeds the palette.
                observeEvent(authorImage) { updateAuthorImage(it) }
            }
        }

        override fun onAppBarChanged(expand: Boolean) {
            // Expand shows the image and FAB and uses the expand menu; collapse hides both and
            // uses the download-capable collapse menu.
            if (expand) {
                imageView?.apply {
                    visibility = View.VISIBLE
                }
                fabView?.apply {
                    show()
                }
                updateToolbarMenu(true)
            } else {
                imageView?.apply {
                    visibility = View.INVISIBLE
                }
                fabView?.apply {
                    hide()
                }
                updateToolbarMenu(false)
            }
        }

        override fun buildMoreBottomSheet(hasDownloadItem: Boolean): BottomSheetDialogFragment? {
            // The profile is force-unwrapped; before it loads, the throw is caught by the fragment
            // and no sheet appears.
            return AnnualChartBottomSheet.newInstance(model.profile.value!!, hasDownloadItem)
        }

        override val layoutResId: Int
            get() = R.layout.fragment_annual_chart

        override val spanCount: Int
            get() = if (isTablet()) 4 else 3

        override val spanSizeLookup: GridLayoutManager.SpanSizeLookup
            get() = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int = this@AnnualChartImpl.spanCount
            }

        override val paddingInDp: Int
            get() = 0

        override val paddingItemDecoration: RecyclerView.ItemDecoration
            get() = PaddingItemDecoration(context, this)

        override val dividerItemDecoration: MDDividerItemDecoration
            get() = com.ralvolin.moov.fragment.profile.dividerItemDecoration(context!!, true)

        override fun createHeader(parent: ViewGroup): BaseHeaderVH? {
            return AddDownloadHeaderVH(parent)
        }

        override fun onBindHeader(holder: BaseHeaderVH, vm: BaseVM, position: Int) {
            (holder as? AddDownloadHeaderVH)?.apply {
                // Download is not guarded and may be tapped any number of times.
                downloadButton.setOnClickListener { model.download() }
                addButton.setOnClickListener {
                    // Example: the first tap sets the flag false, disables the button and calls
                    // addToPlaylist once. A later rebound holder may have an enabled button, but
                    // the flag still blocks a second call.
                    if (isAddEnable) {
                        isAddEnable = false
                        addButton.isEnabled = false
                        model.addToPlaylist()
                    }
                }
            }
        }

        override fun loadDefaultColor() {
            try {
                val defaultColor = ContextCompat.getColor(context!!, R.color.DarkGrey)

                backgroundView?.apply {
                    setBackgroundColor(defaultColor)
                }
                imageView?.apply {
                    background = GradientBackground.createDrawable(defaultColor)
                }
                recyclerView?.apply {
                    background = GradientBackground.createDrawable(defaultColor)
                }
                collapsingToolbarView?.apply {
                    setContentScrimColor(defaultColor)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun loadPaletteColor(palette: Palette?) {
            try {
                val paletteColor = PaletteExtractor.PaletteColor(context!!, palette)

                backgroundView?.apply {
                    setBackgroundColor(paletteColor.darkMutedColor)
                }
                recyclerView?.apply {
                    background = GradientBackground.createDrawable(paletteColor.darkMutedColor)
                }
                collapsingToolbarView?.apply {
                    setContentScrimColor(paletteColor.darkMutedColor)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        private fun updateTitle(title: String) {
            toolbarView?.setTitle(title)
            titleView?.setText(title)
            if (!sendGA && !TextUtils.isEmpty(title)) {
                sendGA = true
                GA_ScreenView(getFragmentIndex(), "$title(PUAPL)")
            }
        }

        private fun loadImage(image: String?) {
            imageView?.let {
                if (image.isNullOrEmpty()) {
                    getPicasso()
                        .load("file:///android_asset/img_default_profile_bg.jpg")
                        .centerCrop()
                        .fit().into(it)
                } else {
                    getPicasso()
                        .load(image)
                        .centerCrop()
                        .fit()
                        .tag("PICASSO_TAG")
                        .into(it)
                    getPicasso()
                        .load(image)
                        .tag("PICASSO_TAG")
                        .into(this)
                }
            }
        }

        private fun updateAuthor(author: String) {
            subtitleView?.setText(author)
        }

        private fun updateAuthorImage(authorImage: String?) {
            // No avatar view means no request. An empty avatar shows the artist placeholder;
            // otherwise the image is loaded as a circle.
            authorImageView?.let {
                if (authorImage.isNullOrEmpty()) {
                    it.setImageResource(R.drawable.placeholder_artist_dark)
                } else {
                    getPicasso()
                        .load(authorImage)
                        .transform(CropCircleTransformation())
                        .centerCrop()
                        .fit()
                        .tag("PICASSO_TAG")
                        .into(it)
                }
            }
        }

        private fun updateToolbarMenu(expand: Boolean) {
            try {
                toolbarView?.apply {
                    menu.clear()
                    inflateMenu(if (expand) R.menu.menu_md_profile_expand else R.menu.menu_md_profile_support_download_collapse)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // view
        override val toolbarView: ToolbarView?
            get() = view?.findViewById(com.ralvolin.moov.audio.R.id.toolbar)
        override val appBarLayout: AppBarLayout?
            get() = view?.findViewById(R.id.appBarLayout)
        override val collapsingToolbarView: CollapsingToolbarLayout?
            get() = view?.findViewById(R.id.collapsingToolbarLayout)
        override val backgroundView: View?
            get() = view?.findViewById(hk.norrezo.therapy.R.id.background)
        override val titleView: TextView?
            get() = view?.findViewById(R.id.title)
        val subtitleView: TextView?
            get() = view?.findViewById(R.id.subtitle)
        override val imageView: ImageView?
            get() = view?.findViewById(R.id.imageView)
        override val recyclerView: RecyclerView?
            get() = view?.findViewById(R.id.recyclerView)
        val authorImageView: ImageView?
            get() = view?.findViewById(R.id.authorImageView)
        override val fabView: FloatingActionButton?
            get() = view?.findViewById(R.id.fab)
        override val blockerViewContainer: FrameLayout?
            get() = view?.findViewById(R.id.blockerViewContainer)
    }

    /**
     * The strategy each profile kind implements: layout, grid, header, lifecycle hooks, bottom
     * sheet and themed views. As a Picasso Target it turns a loaded cover bitmap into palette
     * colours, or falls back to the defaults when loading fails.
     */
    interface Impl : GridSupport, HeaderImpl, Target {
        /**
         * Read in onCreateView, so it has to be valid as soon as the impl is chosen.
         */
        val layoutResId: Int
        val toolbarView: ToolbarView?
        val appBarLayout: AppBarLayout?
        val collapsingToolbarView: CollapsingToolbarLayout?
        val backgroundView: View?
        val titleView: TextView?
        val imageView: ImageView?
        val recyclerView: RecyclerView?
        val fabView: FloatingActionButton?
        val blockerViewContainer: FrameLayout?
        val dividerItemDecoration: MDDividerItemDecoration
        /**
         * May return null; the fragment treats null as an error and shows no sheet.
         */
        fun buildMoreBottomSheet(hasDownloadItem: Boolean): BottomSheetDialogFragment?
        fun onViewCreated(view: View, savedInstanceState: Bundle?)
        /**
         * Called first in the fragment's onActivityCreated; impls register their view model
         * observers and toolbar or FAB listeners here.
         */
        fun onActivityCreated(savedInstanceState: Bundle?)
        /**
         * Receives true when the app bar has just expanded and false when it has just collapsed,
         * never repeated for the same state.
         */
        fun onAppBarChanged(expand: Boolean)
        /**
         * Nothing happens while the bitmap loads, so the previous colours stay.
         */
        override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
        }

        override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
            // Palette generation runs off the calling thread and reports back through the
            // listener, which passes its palette, possibly null, to loadPaletteColor.
            bitmap?.let {
                Palette.from(it).generate { palette ->
                    loadPaletteColor(palette)
                }
            }
        }

        override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {
            // A failed cover load puts the dark grey defaults back.
            loadDefaultColor()
        }

        fun loadDefaultColor()
        fun loadPaletteColor(palette: Palette?)
    }

    /**
     * Holds the view model so the delayed post can start auto play. As an inner class it also
     * keeps the fragment reachable until the post runs or is removed.
     */
    private open inner class AutoPlayRunnable(private val model: LibraryViewModel) : Runnable {
        override fun run() {
            model.autoPlay()
        }
    }
}
