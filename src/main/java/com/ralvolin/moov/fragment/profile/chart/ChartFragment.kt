/*
 * Shows a chart profile screen made of a collapsing header image, a toolbar whose menu switches
 * between an expanded and a collapsed variant, a shuffle button and a grid/list RecyclerView fed
 * by ChartViewModel. Arguments built by newInstance reach the view model in onCreate.
 * onViewCreated builds the layout manager and adapter. onActivityCreated then subscribes to the
 * model's LiveData and the adapter's PublishSubjects before asking the model to auto-play. The
 * isCollapse flag is shared by the app bar offset listener and the menu setup, and the nested
 * ChartAdapter adds a header whose bookmark and download buttons emit into subjects that the
 * fragment routes back to the model.
 */
package com.ralvolin.moov.fragment.profile.chart

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.support.design.widget.AppBarLayout
import android.support.v4.content.ContextCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.ralvolin.moov.R
import com.ralvolin.moov.base.model.Content
import com.ralvolin.moov.common.utils.GradientBackground
import com.ralvolin.moov.common.utils.PaletteExtractor
import com.ralvolin.moov.core.holder.BaseVH
import com.ralvolin.moov.core.holder.callback.GridCallback
import com.ralvolin.moov.core.holder.callback.ListCallback
import com.ralvolin.moov.core.holder.model.BaseVM
import com.ralvolin.moov.core.utils.RxBus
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
import com.ralvolin.moov.fragment.profile.view.CollectDownloadHeaderVH
import com.ralvolin.moov.ga.GA_Download
import com.ralvolin.moov.ga.GA_Engagement
import com.ralvolin.moov.ga.GA_Explore
import com.ralvolin.moov.ga.GA_MorePanel
import com.ralvolin.moov.ga.GA_ScreenView
import com.ralvolin.moov.ga.GA_Song
import com.ralvolin.moov.utils.picasso.PicassoUtil
import com.squareup.picasso.Picasso

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import kotlin.math.abs

import kotlinx.android.synthetic.main.fragment_chart.*

import rx.subjects.PublishSubject

/**
 * Implements GridSupport and passes itself to PaddingItemDecoration, which is built in
 * getPaddingItemDecoration.
 */
class ChartFragment : BaseFragment(), GridSupport {
    private lateinit var model: ChartViewModel
    /**
     * Null until onViewCreated creates it, so the span lookup, metadata and bookmark paths all use
     * safe calls.
     */
    private var adapter: ChartAdapter? = null

    @Inject lateinit var rxBus: RxBus
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var picasso: Picasso

    /**
     * True once the app bar is fully collapsed. It is a field rather than view state, so it
     * outlives view recreation, and onViewCreated uses it to inflate the matching menu.
     */
    private var isCollapse = false
    /**
     * Guards the GA_ScreenView call in updateTitle so it fires at most once per fragment instance.
     */
    private var sendGA = false

    companion object {
        /**
         * The title is stored only when non-empty, so a null or "" title leaves KEY_ARGS_TITLE
         * absent from the bundle that model.init later reads.
         */
        fun newInstance(profileId: String,
                        profileTitle: String?,
                        autoPlay: Boolean): ChartFragment {
            val bundle = Bundle()
            bundle.putString("KEY_ARGS_REF_VALUE", profileId)
            if (!TextUtils.isEmpty(profileTitle)) {
                bundle.putString("KEY_ARGS_TITLE", profileTitle)
            }
            bundle.putBoolean("KEY_ARGS_REF_AUTO_PLAY", autoPlay)
            return ChartFragment().apply {
                arguments = bundle
            }
        }
    }

    /**
     * Injection runs before super.onAttach so viewModelFactory is populated before onCreate needs
     * it.
     */
    override fun onAttach(context: Context?) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The model is scoped to this fragment, so it survives configuration changes; init still
        // receives the same arguments on every onCreate.
        model = ViewModelProviders.of(this, viewModelFactory).get(ChartViewModel::class.java)
        model.init(arguments)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_chart, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        model.menuChange(rxBus)

        toolbar.setStyle(if (isRootFragment()) 7 else 6)
        collapsingToolbarLayout.setExpandedTitleColor(Color.WHITE)
        collapsingToolbarLayout.setCollapsedTitleTextColor(Color.WHITE)

        // The span lookup below asks the adapter for view types; it is assigned here, before the
        // adapter exists, and copes with a null adapter.
        val spanCount = getSpanCount()
        val layoutManager = GridLayoutManager(context, spanCount)
        layoutManager.spanSizeLookup = getSpanSizeLookup()

        // context!! throws if the fragment is detached; onViewCreated runs only while it is
        // attached.
        recyclerView.setupProfileRecyclerView(layoutManager, getPaddingItemDecoration(), dividerItemDecoration(context!!, true))

        // List and grid callbacks forward play, star, more and grid-click actions to BaseFragment
        // helpers with this fragment as the target.
        adapter = ChartAdapter(activity!!,
                object : ListCallback {
                    override fun onPlay(mediaId: String) = this@ChartFragment.play(mediaId)
                    override fun onStar(refType: String, refValue: String, isaddStar: Boolean) = this@ChartFragment.star(refType, refValue, isaddStar)
                    override fun onMore(content: Content, position: Int) = this@ChartFragment.showMore(content, position)
                },
                object : GridCallback {
                    override fun onGridClick(refType: String, refValue: String, anchorView: View?, transitionName: String?, image: String?) = gridClick(this@ChartFragment, refType, refValue, anchorView, transitionName, image)
                    override fun onPlay(mediaId: String) = this@ChartFragment.play(mediaId)
                })
        recyclerView.adapter = adapter

        // Applies the DarkGrey default until the model publishes a palette, and picks the menu
        // that matches the remembered collapse state.
        updateColor(null)
        showMore(!isCollapse)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Observers are tied to viewLifecycleOwner, so they are removed in onDestroyView and are
        // not stacked when the view is recreated.
        model.title.observe(viewLifecycleOwner, Observer { updateTitle(it) })
        model.image.observe(viewLifecycleOwner, Observer { updateImage(it) })
        model.color.observe(viewLifecycleOwner, Observer { updateColor(it) })
        model.list.observe(viewLifecycleOwner, Observer { updateList(it) })
        model.bookmark.observe(viewLifecycleOwner, Observer { updateBookmark(it) })
        model.loadStatus.observe(viewLifecycleOwner, Observer { updateLoadStatus(it) })
        model.autoDownload.observe(viewLifecycleOwner, Observer {
        })

        // Converts the offset into a collapse ratio. Example: with a scroll range of 300, an
        // offset of -300 gives 1 and triggers the collapse once, while -150 gives 0.5 and
        // re-expands. The isCollapse check stops onAppBarChanged from running on every pixel of
        // scroll, and any exception, such as view!! when the view is gone, is printed and ignored.
        appBarLayout.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
                try {
                    val scrollRange = view!!.findViewById<AppBarLayout>(R.id.appBarLayout).totalScrollRange
                    val ratio = abs(verticalOffset).toFloat() / scrollRange.toFloat()
                    if (ratio == 1f && !isCollapse) {
                        onAppBarChanged(false)
                        isCollapse = true
                    } else if (ratio < 1f && isCollapse) {
                        onAppBarChanged(true)
                        isCollapse = false
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })

        // The tag must match the one used for remote images in updateImage, so those loads pause
        // while the list scrolls.
        recyclerView.addOnScrollListener(PicassoUtil.pauseListener(picasso, "PICASSO_TAG"))

        toolbar?.let {
            it.setNavigationOnClickListener { onBackPress() }
            // Returning true marks every item as handled, including ids that match neither branch.
            it.setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    R.id.action_download -> {
                        model.download(activity)
                        GA_Download("click_download_playlist", GA_ScreenView())
                    }
                    R.id.action_more -> {
                        model.more(activity)
                        GA_Explore("click_more", "playlist")
                        GA_MorePanel("click_top", GA_ScreenView())
                    }
                }
                true
            }
        }

        fab.setOnClickListener {
            model.shuffle(activity)
            GA_Song("shuffle", GA_ScreenView())
        }

        // The subjects belong to the adapter of the current view and are composed with
        // bindToLifecycle. Errors are only printed.
        adapter?.bookmarkEvent?.compose(bindToLifecycle())?.subscribe({
            model.bookmark(activity)
            GA_Engagement("star_playlist", GA_ScreenView())
        }, { it.printStackTrace() })

        adapter?.downloadEvent?.compose(bindToLifecycle())?.subscribe({
            model.download(activity)
            GA_Download("click_download_playlist", GA_ScreenView())
        }, { it.printStackTrace() })

        // moduleEvent comes from ProfileAdapter, and the current image value, which may still be
        // null, is passed along.
        adapter?.moduleEvent?.compose(bindToLifecycle())?.subscribe({ module ->
            goToModuleDetail("PC", model.refValue, module, model.image.value)
        }, { it.printStackTrace() })

        // Runs after all observers and listeners are attached.
        model.autoPlay(activity)
    }

    override fun onDestroyView() {
        // Clears the RecyclerView's reference before teardown. The adapter field itself is kept
        // until the next onViewCreated replaces it.
        recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun getPaddingInDp(): Int = 0

    /**
     * Used both for the GridLayoutManager and as the full-row span size in the lookup below.
     */
    override fun getSpanCount(): Int = if (isTablet()) 4 else 3

    override fun getSpanSizeLookup(): GridLayoutManager.SpanSizeLookup {
        return object : GridLayoutManager.SpanSizeLookup() {
            /**
             * For example, on a phone with 3 spans a view type of 7 takes 1 column, so three such
             * items share a row, while the header takes all 3. A null adapter yields a null type,
             * which also falls through to the full row.
             */
            override fun getSpanSize(position: Int): Int {
                val viewType = adapter?.getItemViewType(position)
                // grid item view types take a single span, everything else the full row
                return when (viewType) {
                    7,
                    10,
                    8,
                    9 -> 1
                    else -> getSpanCount()
                }
            }
        }
    }

    override fun getPaddingItemDecoration(): RecyclerView.ItemDecoration = PaddingItemDecoration(context, this)

    override fun onMetadataChanged(metadata: MediaMetadataCompat) {
        adapter?.onMetadataChanged(metadata)
    }

    /**
     * Expanding shows the image and FAB and restores the expanded menu. Collapsing hides them and
     * swaps in the collapsed menu. INVISIBLE keeps the image's layout space.
     */
    private fun onAppBarChanged(isExpand: Boolean) {
        if (isExpand) {
            imageView.visibility = View.VISIBLE
            fab.show()
            showMore(true)
        } else {
            imageView.visibility = View.INVISIBLE
            fab.hide()
            showMore(false)
        }
    }

    // 0: loading, 1: loaded, 2: error
    private fun updateLoadStatus(loadStatus: Int?) {
        // A null status or any value other than 0, 1 or 2 is ignored.
        when (loadStatus) {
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

    /**
     * The content is hidden before the blocker is built. Any existing blocker is dismissed first
     * so only one is shown. If createBlockerView returns null, the content stays hidden with no
     * blocker. Retry and the offline toggle both reload through model.forceLoad.
     */
    private fun showError() {
        fab.hide()
        contentContainer.visibility = View.GONE

        val blockerView = createBlockerView(this, model.error)
        blockerView?.let {
            blockerView.setListener(object : BlockerView.Listener {
                override fun onBackClick() = this@ChartFragment.onBackPress()
                override fun onRetryClick() = model.forceLoad()
                override fun onHomeClick() = this@ChartFragment.toFragment(LandingFragment.newInstance(), true)
                override fun toggleOfflineMode(enable: Boolean) {
                    this@ChartFragment.switchOfflineMode(enable)
                    model.forceLoad()
                }
            })
            dismissBlockerView(blockerViewContainer)
            showBlockerView(blockerView, blockerViewContainer)
        }
    }

    private fun dismissError() {
        fab.show()
        contentContainer.visibility = View.VISIBLE
        dismissBlockerView(blockerViewContainer)
    }

    /**
     * The toolbar title updates on every emission, but only the first non-empty title triggers the
     * screen-view call, for example "Top 100(PC)".
     */
    private fun updateTitle(title: String?) {
        toolbar.title = title
        if (!sendGA && !TextUtils.isEmpty(title)) {
            sendGA = true
            GA_ScreenView(getFragmentIndex(), "$title(PC)")
        }
    }

    /**
     * An empty or null URL falls back to the bundled asset image. Only remote loads carry the tag,
     * so only they respond to the scroll pause listener.
     */
    private fun updateImage(url: String?) {
        imageView?.let {
            if (TextUtils.isEmpty(url)){
                picasso.load("file:///android_asset/img_default_profile_bg.jpg")
                        .centerCrop()
                        .fit()
                        .into(imageView)
            }else{
                picasso.load(url)
                        .centerCrop()
                        .fit()
                        .tag("PICASSO_TAG")
                        .into(imageView)
            }
        }
    }

    /**
     * The menu is cleared first so that inflating does not append duplicate items. Exceptions are
     * printed and ignored.
     */
    private fun showMore(expand: Boolean) {
        try {
            toolbar?.let {
                it.menu.clear()
                if (expand) it.inflateMenu(R.menu.menu_md_profile_expand)
                else it.inflateMenu(R.menu.menu_md_profile_support_download_collapse)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The tutorial overlay is checked again on every list emission, based on the model's
     * shouldShowTutorial flag.
     */
    private fun updateList(list: List<BaseVM>?) {
        adapter?.setItems(list)
        if (model.shouldShowTutorial) {
            showDownloadUpgradeOverlay(recyclerView)
        }
    }

    /**
     * A null palette paints the background, image, list and scrim DarkGrey. A palette paints only
     * the background, list and scrim, so the image keeps the background it was given earlier.
     */
    private fun updateColor(color: PaletteExtractor.PaletteColor?) {
        try {
            if (color == null) {
                val c = ContextCompat.getColor(context!!, R.color.DarkGrey)
                background.setBackgroundColor(c)
                imageView.background = GradientBackground.createDrawable(c)
                recyclerView.background = GradientBackground.createDrawable(c)
                collapsingToolbarLayout.setContentScrimColor(c)
            } else {
                background.setBackgroundColor(color.darkMutedColor)
                recyclerView.background = GradientBackground.createDrawable(color.darkMutedColor)
                collapsingToolbarLayout.setContentScrimColor(color.darkMutedColor)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A null value counts as not bookmarked.
     */
    private fun updateBookmark(isBookmark: Boolean?) {
        adapter?.isBookmarked = isBookmark == true
    }

    class ChartAdapter(context: Context,
                            listCallback: ListCallback,
                            gridCallback: GridCallback
    ) : ProfileAdapter(context, listCallback, gridCallback) {
        /**
         * The header sits at position 0, so each assignment rebinds it to refresh the bookmark
         * state.
         */
        var isBookmarked = false
            set(value) {
                field = value
                notifyItemChanged(0)
            }

        /**
         * Subjects emit only to current subscribers, and the fragment does not read the emitted
         * Int.
         */
        val bookmarkEvent: PublishSubject<Int> = PublishSubject.create<Int>()
        val downloadEvent: PublishSubject<Int> = PublishSubject.create<Int>()

        override fun createHeader(parent: ViewGroup): BaseVH? {
            return CollectDownloadHeaderVH(parent)
        }

        /**
         * Click listeners are reattached on every bind. The bang animation plays only when adding
         * a bookmark, but the event is emitted in both cases.
         */
        override fun onBindHeader(holder: BaseVH, position: Int) {
            if (holder is CollectDownloadHeaderVH) {
                holder.updateBookmark(isBookmarked)
                holder.apply {
                    downloadButton.setOnClickListener {
                        downloadEvent.onNext(0)
                    }
                    collectButton.setOnClickListener {
                        if (!isBookmarked) {
                            holder.bang(collectImageView)
                        }
                        bookmarkEvent.onNext(0)
                    }
                }
            }
        }
    }

}
