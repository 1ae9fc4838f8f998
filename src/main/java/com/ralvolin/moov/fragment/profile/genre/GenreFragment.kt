/*
 * Shows a genre profile screen: a collapsing app bar with a header image and palette-based colours
 * above a RecyclerView of grid and list rows, all fed by GenreViewModel. Injection runs in
 * onAttach, the model is created and initialised from the arguments in onCreate, the toolbar and
 * adapter are built in onViewCreated, and the LiveData observers and listeners are attached in
 * onActivityCreated. Load status switches between the content and a blocker view that offers
 * retry, home and offline actions. onDestroyView detaches the adapter, and the next onViewCreated
 * builds a new one.
 */
package com.ralvolin.moov.fragment.profile.genre

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.support.design.widget.AppBarLayout
import android.support.design.widget.CollapsingToolbarLayout
import android.support.design.widget.CoordinatorLayout
import android.support.v4.content.ContextCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.ralvolin.moov.R
import com.ralvolin.moov.base.model.Content
import com.ralvolin.moov.common.utils.GradientBackground
import com.ralvolin.moov.common.utils.PaletteExtractor
import com.ralvolin.moov.core.holder.BaseVH
import com.ralvolin.moov.core.holder.callback.GridCallback
import com.ralvolin.moov.core.holder.callback.ListCallback
import com.ralvolin.moov.core.holder.model.BaseVM
import com.ralvolin.moov.core.utils.RxBus
import com.ralvolin.moov.core.view.ToolbarView
import com.ralvolin.moov.core.view.blocker.BlockerView
import com.ralvolin.moov.fragment.BaseFragment
import com.ralvolin.moov.fragment.GridSupport
import com.ralvolin.moov.fragment.PaddingItemDecoration
import com.ralvolin.moov.fragment.landing.LandingFragment
import com.ralvolin.moov.fragment.profile.ProfileAdapter
import com.ralvolin.moov.fragment.profile.createBlockerView
import com.ralvolin.moov.fragment.profile.dividerItemDecoration
import com.ralvolin.moov.fragment.profile.gridClick
import com.ralvolin.moov.fragment.profile.setupProfileRecyclerView
import com.ralvolin.moov.ga.GA_ScreenView
import com.ralvolin.moov.utils.picasso.PicassoUtil
import android.widget.ImageView
import com.squareup.picasso.Picasso
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import rx.functions.Action1

class GenreFragment : BaseFragment(), GridSupport {
    companion object {
        /**
         * The profile id is always stored, but the title is stored only when it is non-empty, so a
         * null or "" title leaves that key absent; GenreViewModel.init receives these arguments in
         * onCreate.
         */
        fun newInstance(profileId: String, profileTitle: String?): GenreFragment {
            val f = GenreFragment()
            val args = Bundle()
            args.putString("KEY_ARGS_REF_VALUE", profileId)
            if (!TextUtils.isEmpty(profileTitle)) {
                args.putString("KEY_ARGS_TITLE", profileTitle)
            }
            f.arguments = args
            return f
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var picasso: Picasso

    @Inject
    lateinit var rxBus: RxBus

    /**
     * Makes sure the screen-view event is sent at most once per fragment instance, whatever number
     * of times the title updates.
     */
    private var sendGA = false
    /**
     * Remembers the last app bar state so that onAppBarChanged runs only on a change between
     * collapsed and expanded, not on every offset callback.
     */
    private var isCollapse = false
    private var adapter: GenreAdapter? = null

    private lateinit var model: GenreViewModel

    override fun onAttach(context: Context?) {
        // Injection runs before super.onAttach so the factory, Picasso and RxBus are already set
        // when onCreate and later callbacks use them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This needs viewModelFactory, which is injected in onAttach, and it passes the fragment
        // arguments built by newInstance into the model.
        model = ViewModelProviders.of(this, viewModelFactory).get(GenreViewModel::class.java).apply { init(arguments) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_genre, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        model.menuChange(rxBus)
        findViewById<ToolbarView>(R.id.toolbar)!!.apply {
            // The style chosen depends on whether this fragment is the root of its stack.
            setStyle(if (isRootFragment) 7 else 6)
            menu.clear()
            inflateMenu(R.menu.menu_md_profile_none)
        }
        findViewById<CollapsingToolbarLayout>(R.id.collapsingToolbarLayout)!!.apply {
            setExpandedTitleColor(Color.WHITE)
            setCollapsedTitleTextColor(Color.WHITE)
        }
        // A phone gets 3 spans and a tablet 4; the lookup below sets which rows share a line and
        // which fill it.
        val spanCount = getSpanCount()
        val layoutManager = GridLayoutManager(context, spanCount).apply {
            spanSizeLookup = getSpanSizeLookup()
        }
        findViewById<RecyclerView>(R.id.recyclerView)!!.setupProfileRecyclerView(layoutManager, getPaddingItemDecoration(), dividerItemDecoration(context!!, false))
        // adapter
        adapter = GenreAdapter(activity!!,
            object : ListCallback {
                override fun onPlay(mediaId: String) {
                    play(mediaId)
                }

                override fun onStar(refType: String, refValue: String, remove: Boolean) {
                    star(refType, refValue, remove)
                }

                override fun onMore(content: Content, position: Int) {
                    showMore(content, position)
                }
            },
            object : GridCallback {
                override fun onGridClick(refType: String, refValue: String, view: View?, transitionName: String?, image: String?) {
                    gridClick(refType, refValue, view, transitionName, image)
                }

                override fun onPlay(mediaId: String) {
                    play(mediaId)
                }
            })
        findViewById<RecyclerView>(R.id.recyclerView)!!.adapter = adapter
        // Applies the dark-grey default right away, so the screen has a background before any
        // palette arrives.
        updateColor(null)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The observers are bound to viewLifecycleOwner, so they are removed when the view is
        // destroyed and added again with the next view.
        model.title.observe(viewLifecycleOwner, Observer<String> { this@GenreFragment.updateTitle(it) })
        model.image.observe(viewLifecycleOwner, Observer<String> { this@GenreFragment.updateImage(it) })
        model.color.observe(viewLifecycleOwner, Observer<PaletteExtractor.PaletteColor> { this@GenreFragment.updateColor(it) })
        model.list.observe(viewLifecycleOwner, Observer<List<BaseVM>> { this@GenreFragment.updateList(it) })
        model.loadStatus.observe(viewLifecycleOwner, Observer<Int> { this@GenreFragment.updateLoadStatus(it) })

        // Example: with totalScrollRange 300 and offset -300 the ratio is 1.0, which hides the
        // image and marks the bar collapsed; scrolling back to -150 gives 0.5, which shows it
        // again. If the range is 0, the ratio 0/0 is NaN and neither branch runs.
        findViewById<AppBarLayout>(R.id.appBarLayout)!!.addOnOffsetChangedListener { _, verticalOffset ->
            try {
                val appBarLayout = findViewById<AppBarLayout>(R.id.appBarLayout)
                val maxOffset = appBarLayout!!.totalScrollRange.toFloat()
                val absOffset = Math.abs(verticalOffset).toFloat()
                val offsetAlpha = absOffset / maxOffset

                if (offsetAlpha == 1.0f && !isCollapse) {
                    onAppBarChanged(false)
                    isCollapse = true
                } else if (offsetAlpha < 1.0f && isCollapse) {
                    onAppBarChanged(true)
                    isCollapse = false
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        // Pauses loads tagged PICASSO_TAG while the list scrolls; in this fragment only the remote
        // header image in updateImage carries that tag.
        findViewById<RecyclerView>(R.id.recyclerView)!!.addOnScrollListener(PicassoUtil.pauseListener(picasso, "PICASSO_TAG"))
        findViewById<ToolbarView>(R.id.toolbar)!!.setNavigationOnClickListener { onBackPress() }

        // A module click opens module detail with the "PG" type, the model's refValue and the
        // current header image; the subscription ends with the lifecycle.
        adapter?.moduleEvent?.compose(bindToLifecycle())?.subscribe(Action1 { module ->
            goToModuleDetail("PG", model.refValue, module, model.image.value)
        }, Action1 { it.printStackTrace() })
    }

    override fun onDestroyView() {
        // Detaches the adapter before the view is torn down; onViewCreated replaces the adapter
        // field when a new view is made.
        findViewById<RecyclerView>(R.id.recyclerView)!!.adapter = null
        super.onDestroyView()
    }

    private fun onAppBarChanged(isExpand: Boolean) {
        findViewById<ImageView>(R.id.imageView)!!.run {
            // INVISIBLE rather than GONE keeps the image's space in the layout, so the collapsing
            // toolbar's size does not change.
            visibility = if (isExpand) View.VISIBLE else View.INVISIBLE
        }
    }

    override fun getSpanCount(): Int {
        return if (isTablet) 4 else 3
    }

    override fun getSpanSizeLookup(): GridLayoutManager.SpanSizeLookup {
        return object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // grid item view types take a single span, everything else fills the row
                return when (adapter?.getItemViewType(position)) {
                    // On a phone a cell of type 7 takes 1 of 3 spans, so three such cells share a
                    // row; any other type, or a null adapter, takes all spans.
                    7, 10, 8, 9 -> 1
                    else -> getSpanCount()
                }
            }
        }
    }

    override fun getPaddingItemDecoration(): RecyclerView.ItemDecoration {
        return PaddingItemDecoration(context, this)
    }

    override fun getPaddingInDp(): Int {
        // Zero padding is what PaddingItemDecoration receives, since this fragment is passed to it
        // as the GridSupport.
        return 0
    }

    override fun onMetadataChanged(metadata: MediaMetadataCompat) {
        // Forwards playback metadata so the rows can update their state for the item now playing.
        adapter?.onMetadataChanged(metadata)
    }

    // -------------------------------------------------------------------
    // other
    // -------------------------------------------------------------------

    private fun updateLoadStatus(status: Int?) {
        // 0: loading, 1: loaded, 2: error
        when (status) {
            // A status other than 0, 1 or 2, including null, matches no branch and leaves the UI
            // as it is.
            0 -> {
                loading(true)
            }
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

    private fun showError() {
        (findViewById<View>(R.id.contentContainer) as CoordinatorLayout).visibility = View.GONE
        // If createBlockerView returns null for model.error, the content stays hidden and no
        // blocker appears.
        createBlockerView(model.error)?.run {
            setListener(object : BlockerView.Listener {
                override fun onBackClick() {
                    onBackPress()
                }

                override fun onRetryClick() {
                    model.forceLoad()
                }

                override fun onHomeClick() {
                    toFragment(LandingFragment.newInstance(), true)
                }

                override fun toggleOfflineMode(isOffline: Boolean) {
                    // Offline mode is switched first so that the reload that follows runs in the
                    // new mode.
                    this@GenreFragment.switchOfflineMode(isOffline)
                    model.forceLoad()
                }
            })

            // Removing any existing blocker first keeps only one in the container when errors come
            // more than once.
            dismissBlockerView(this@GenreFragment.findViewById<FrameLayout>(R.id.blockerViewContainer))
            showBlockerView(this, this@GenreFragment.findViewById<FrameLayout>(R.id.blockerViewContainer))
        }
    }

    private fun dismissError() {
        (findViewById<View>(R.id.contentContainer) as CoordinatorLayout).visibility = View.VISIBLE
        dismissBlockerView(findViewById<FrameLayout>(R.id.blockerViewContainer))
    }

    private fun updateTitle(title: String?) {
        findViewById<ToolbarView>(R.id.toolbar)!!.title = title

        // Only the first non-empty title sends the event, with "(PG)" added; for example "Jazz" is
        // sent as "Jazz(PG)".
        if (!sendGA && !TextUtils.isEmpty(title)) {
            sendGA = true

            val pageName = fragmentIndex
            val title = "$title(PG)"
            GA_ScreenView(pageName, title)
        }
    }

    private fun updateImage(image: String?) {
        val imageView = findViewById<ImageView>(R.id.imageView)
        if (imageView != null) {
            if (image.isNullOrEmpty()) {
                // A null or empty image uses a bundled asset picked by device type; this load has
                // no tag, so the scroll pause listener does not hold it.
                val description = if (isTablet) "img_default_profile_bg_tablet.jpg" else "img_default_profile_bg.jpg"
                picasso.load("file:///android_asset/" + description).centerCrop().fit().into(imageView)
            } else {
                picasso.load(image).centerCrop().fit().tag("PICASSO_TAG").into(imageView)
            }
        }
    }

    private fun updateList(list: List<BaseVM>?) {
        adapter?.setItems(list)
        // The overlay is shown again after each list update for as long as the model's flag stays
        // true.
        if (model.shouldShowTutorial) {
            showDownloadUpgradeOverlay(findViewById(R.id.recyclerView))
        }
    }

    private fun updateColor(palette: PaletteExtractor.PaletteColor?) {
        // Errors such as a missing view or a detached context are only logged, so a colour update
        // never crashes the screen.
        try {
            if (palette == null) {
                // Without a palette, both the header background and the list get a dark-grey
                // gradient; with a palette, the header gets a solid colour and only the list gets
                // a gradient.
                val color = ContextCompat.getColor(context!!, R.color.DarkGrey)
                findViewById<View>(R.id.background)!!.background = GradientBackground.createDrawable(color)
                findViewById<View>(R.id.recyclerView)!!.background = GradientBackground.createDrawable(color)
                findViewById<CollapsingToolbarLayout>(R.id.collapsingToolbarLayout)!!.setContentScrimColor(color)
            } else {
                findViewById<View>(R.id.background)!!.setBackgroundColor(palette.darkMutedColor)
                findViewById<View>(R.id.recyclerView)!!.background = GradientBackground.createDrawable(palette.darkMutedColor)
                findViewById<CollapsingToolbarLayout>(R.id.collapsingToolbarLayout)!!.setContentScrimColor(palette.darkMutedColor)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    class GenreAdapter(context: Context, listCallback: ListCallback, gridCallback: GridCallback) : ProfileAdapter(context, listCallback, gridCallback) {
        /**
         * Returning null gives this adapter no header row; everything else comes from
         * ProfileAdapter.
         */
        override fun createHeader(parent: ViewGroup): BaseVH? {
            return null
        }
    }
}
