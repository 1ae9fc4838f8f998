/*
 * Shows a playlist profile screen: a collapsing app bar with a header image, title and author sits
 * above a grid/list RecyclerView, all fed by a PlaylistViewModel. The fragment connects the
 * model's LiveData to view updates. It turns toolbar, fab and adapter header clicks into model
 * actions plus analytics events, and swaps the toolbar menu as the app bar collapses or expands.
 * The call order matters: injection in onAttach comes before onCreate, which builds the model from
 * the arguments newInstance stored. onViewCreated creates the adapter, and onActivityCreated then
 * subscribes to that adapter's events.
 */
package com.ralvolin.moov.fragment.profile.playlist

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
import com.ralvolin.moov.base.model.Module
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

import kotlinx.android.synthetic.main.fragment_playlist.*

import rx.subjects.PublishSubject

class PlaylistFragment : BaseFragment(), GridSupport {

    /**
     * These are filled by AndroidSupportInjection in onAttach, so they must not be read before
     * that call.
     */
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var picasso: Picasso
    @Inject lateinit var rxBus: RxBus

    /**
     * Guards the screen-view event so it is sent at most once per fragment instance, on the first
     * non-empty title.
     */
    private var sendGA: Boolean = false
    /**
     * True while the app bar is fully collapsed. As a field it outlives a view rebuild, and
     * onViewCreated uses it to restore the matching menu.
     */
    private var isCollapse: Boolean = false

    private lateinit var model: PlaylistViewModel
    /**
     * Nullable because it only exists once onViewCreated has run, so later callers reach it
     * through safe calls.
     */
    private var adapter: PlaylistAdapter? = null

    override fun onAttach(context: Context?) {
        // Injection runs before super.onAttach so the injected fields are ready for onCreate.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // init(arguments) runs on every onCreate, even when the provider hands back an instance
        // that already exists.
        model = ViewModelProviders.of(this, viewModelFactory).get(PlaylistViewModel::class.java).apply {
            init(arguments)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_playlist, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        model.menuChange(rxBus)

        toolbar.setStyle(if (isRootFragment) 7 else 6)
        collapsingToolbarLayout.setExpandedTitleColor(Color.TRANSPARENT)
        collapsingToolbarLayout.setCollapsedTitleTextColor(Color.WHITE)

        // The span count comes from getSpanCount, which gives 4 on tablets and 3 otherwise.
        val layoutManager = GridLayoutManager(context, spanCount)
        layoutManager.spanSizeLookup = spanSizeLookup
        recyclerView.setupProfileRecyclerView(layoutManager, paddingItemDecoration,
                dividerItemDecoration(context!!, true))
        // Both callbacks only forward to fragment helpers. The showMore here takes a Content and
        // index and is a different overload from the private menu-swapping showMore(Boolean).
        adapter = PlaylistAdapter(activity!!, object : ListCallback {
            override fun onPlay(value: String) {
                play(value)
            }

            override fun onStar(type: String, value: String, isStar: Boolean) {
                star(type, value, isStar)
            }

            override fun onMore(content: Content, index: Int) {
                showMore(content, index)
            }
        }, object : GridCallback {
            override fun onGridClick(refType: String, refValue: String, imageView: View?, viewName: String?, image: String?) {
                gridClick(refType, refValue, imageView, viewName, image)
            }

            override fun onPlay(refValue: String) {
                play(refValue)
            }
        })
        recyclerView.adapter = adapter
        // Paints the DarkGrey defaults before any palette colour arrives from the model.
        updateColor(null)
        // Inflates the menu that matches the last known app bar state, expanded unless it was
        // collapsed.
        showMore(!isCollapse)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // These observers are tied to the view's lifecycle, so a recreated view does not add a
        // second set on top of the old one.
        model.title.observe(viewLifecycleOwner, Observer<String> { updateTitle(it) })
        model.image.observe(viewLifecycleOwner, Observer<String> { updateImage(it) })
        model.author.observe(viewLifecycleOwner, Observer<String> { updateAuthor(it) })
        model.color.observe(viewLifecycleOwner, Observer<PaletteExtractor.PaletteColor> { updateColor(it) })
        model.list.observe(viewLifecycleOwner, Observer<List<BaseVM>> { updateList(it) })
        model.bookmark.observe(viewLifecycleOwner, Observer<Boolean> { updateBookmark(it) })
        model.loadStatus.observe(viewLifecycleOwner, Observer<Int> { updateLoadStatus(it) })
        model.autoDownload.observe(viewLifecycleOwner, Observer<Boolean> {  })

        // Swaps the menu and hides header image and fab once the app bar is fully collapsed
        appBarLayout.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
                try {
                    // alpha is the fraction of the scroll range used. With a range of 300, an
                    // offset of -300 gives 1.0 and collapses, while -150 gives 0.5 and expands
                    // only if the bar was collapsed. A zero range yields NaN, so neither branch
                    // runs.
                    val totalHeight = this@PlaylistFragment.appBarLayout.totalScrollRange
                    val alpha = Math.abs(verticalOffset).toFloat() / totalHeight
                    if (alpha == 1.0f && !isCollapse) {
                        onAppBarChanged(false)
                        isCollapse = true
                    } else if (alpha < 1.0f && isCollapse) {
                        onAppBarChanged(true)
                        isCollapse = false
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
        // Uses the same tag that updateImage puts on remote header loads.
        recyclerView.addOnScrollListener(PicassoUtil.pauseListener(picasso, "PICASSO_TAG"))

        toolbar?.let {
            it.setNavigationOnClickListener { onBackPress() }
            // Returns true for every item, including ids that neither branch handles.
            it.setOnMenuItemClickListener {
                when (it.itemId) {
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
        // The fab starts a shuffled play of this playlist through the model.
        fab.setOnClickListener {
            model.shuffle(activity)
            GA_Song("play_playlist_shuffle", GA_ScreenView())
        }

        // Header button clicks reach here through the adapter's subjects. The emitted Int carries
        // no meaning and is ignored.
        adapter?.bookmarkEvent?.compose<Int>(bindToLifecycle())?.subscribe({
            model.bookmark(activity)
            GA_Engagement("star_playlist", GA_ScreenView())
        }, { it.printStackTrace() })
        adapter?.downloadEvent?.compose<Int>(bindToLifecycle())?.subscribe({
            model.download(activity)
            GA_Download("click_download_album", GA_ScreenView())
        }, { it.printStackTrace() })
        adapter?.moduleEvent?.compose<Module>(bindToLifecycle())?.subscribe({
            // Opens the module detail with the playlist's ref value and the header image currently
            // held by the model.
            goToModuleDetail("PAB", model.refValue, it, model.image.value)
        }, { it.printStackTrace() })

        // Runs after every observer and listener is wired, so any resulting state changes have a
        // receiver.
        model.autoPlay(activity)
    }

    override fun onDestroyView() {
        // Detaching releases the RecyclerView's hold on the adapter. The adapter field itself is
        // only replaced when onViewCreated runs again.
        recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun getSpanCount(): Int {
        return if (isTablet) 4 else 3
    }

    /**
     * With 3 spans, items of the listed view types take one span and sit three to a row, while the
     * header and any other type fill the row. If the adapter is null, every position takes the
     * full row.
     */
    override fun getSpanSizeLookup(): GridLayoutManager.SpanSizeLookup {
        return object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Grid item view types take a single span, everything else the full row
                return when (adapter?.getItemViewType(position)) {
                    7,
                    10,
                    8,
                    9 -> 1
                    else -> spanCount
                }
            }
        }
    }

    override fun getPaddingItemDecoration(): RecyclerView.ItemDecoration {
        return PaddingItemDecoration(context, this)
    }

    /**
     * Zero padding is handed to PaddingItemDecoration through this GridSupport method.
     */
    override fun getPaddingInDp(): Int {
        return 0
    }

    /**
     * Passes playback metadata to the adapter so rows can reflect the current track.
     */
    override fun onMetadataChanged(metadata: MediaMetadataCompat) {
        adapter?.onMetadataChanged(metadata)
    }

    /**
     * Expanding restores the header image, fab and expanded menu, while collapsing hides them.
     * INVISIBLE keeps the image's layout space.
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

    private fun updateTitle(title: String?) {
        toolbar.title = title
        titleTextView.text = title
        // TextUtils.isEmpty also treats null as empty, so a null title never uses up the one-time
        // analytics send.
        if (!sendGA && !TextUtils.isEmpty(title)) {
            sendGA = true
            GA_ScreenView(fragmentIndex, "$title(PP)")
        }
    }

    private fun updateAuthor(author: String?) {
        subtitleTextView.text = author
    }

    /**
     * A null or empty URL loads a bundled asset picked by device type. Only the remote load gets
     * the tag, so only it takes part in scroll pausing.
     */
    private fun updateImage(image: String?) {
        imageView?.let {
            if (image.isNullOrEmpty()) {
                val imageUrl = if (isTablet) "img_default_profile_bg_tablet.jpg" else "img_default_profile_bg.jpg"
                picasso.load("file:///android_asset/$imageUrl")
                        .centerCrop()
                        .fit()
                        .into(it)
            } else {
                picasso.load(image)
                        .centerCrop()
                        .fit()
                        .tag("PICASSO_TAG")
                        .into(it)
            }
        }
    }

    private fun updateBookmark(isBookmark: Boolean?) {
        // A null value from LiveData counts as not bookmarked. The setter then rebinds the header.
        adapter?.isBookmarked = isBookmark == true
    }

    private fun updateList(list: List<BaseVM>?) {
        adapter?.setItems(list)
        // The overlay is requested on every list update for as long as the model's flag stays
        // true.
        if (model.shouldShowTutorial) {
            showDownloadUpgradeOverlay(recyclerView)
        }
    }

    /**
     * 0 means loading, 1 means loaded and 2 means failed. Null or any other value changes nothing.
     */
    private fun updateLoadStatus(loadStatus: Int?) {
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

    private fun showError() {
        fab.hide()
        contentContainer.visibility = View.GONE

        // If no blocker view is returned, the content stays hidden with nothing shown in its
        // place.
        val blockerView = createBlockerView(this, model.error)
        if (blockerView != null) {
            blockerView.setListener(object : BlockerView.Listener {
                override fun onBackClick() {
                    onBackPress()
                }

                override fun onRetryClick() {
                    model.forceLoad()
                }

                override fun onHomeClick() {
                    toFragment(LandingFragment.newInstance(), true)
                }

                // Switches offline mode first, so the forced reload runs under the new mode.
                override fun toggleOfflineMode(state: Boolean) {
                    switchOfflineMode(state)
                    model.forceLoad()
                }
            })
            // Removes any existing blocker first so repeated errors never stack two of them.
            dismissBlockerView(blockerViewContainer)
            showBlockerView(blockerView, blockerViewContainer)
        }
    }

    private fun dismissError() {
        fab.show()
        contentContainer.visibility = View.VISIBLE
        dismissBlockerView(blockerViewContainer)
    }

    private fun showMore(isExpand: Boolean) {
        try {
            toolbar?.let {
                // The menu is cleared before inflating, otherwise the items would pile up on every
                // state change.
                it.menu.clear()
                if (isExpand) {
                    it.inflateMenu(R.menu.menu_md_profile_expand)
                } else {
                    it.inflateMenu(R.menu.menu_md_profile_support_download_collapse)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * With no palette, the header image also gets the DarkGrey gradient. A palette only recolours
     * the background, list and scrim, and leaves the image's earlier gradient in place.
     */
    private fun updateColor(paletteColor: PaletteExtractor.PaletteColor?) {
        try {
            if (paletteColor == null) {
                val colorValue = ContextCompat.getColor(context!!, R.color.DarkGrey)
                background.setBackgroundColor(colorValue)
                imageView.background = GradientBackground.createDrawable(colorValue)
                recyclerView.background = GradientBackground.createDrawable(colorValue)
                collapsingToolbarLayout.setContentScrimColor(colorValue)
            } else {
                background.setBackgroundColor(paletteColor.darkMutedColor)
                recyclerView.background = GradientBackground.createDrawable(paletteColor.darkMutedColor)
                collapsingToolbarLayout.setContentScrimColor(paletteColor.darkMutedColor)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Adds a header with bookmark and download buttons to ProfileAdapter. Their clicks are exposed
     * as PublishSubjects and subscribed to in onActivityCreated.
     */
    class PlaylistAdapter(context: Context,
                          listCallback: ListCallback,
                          gridCallback: GridCallback) : ProfileAdapter(context, listCallback, gridCallback) {
        val bookmarkEvent: PublishSubject<Int> = PublishSubject.create()
        val downloadEvent: PublishSubject<Int> = PublishSubject.create()
        /**
         * Setting this rebinds position 0, where the header sits, so the button shows the new
         * state.
         */
        var isBookmarked: Boolean = false
            set(value) {
                field = value
                notifyItemChanged(0)
            }

        override fun createHeader(parent: ViewGroup): BaseVH<*>? {
            return CollectDownloadHeaderVH(parent)
        }

        override fun onBindHeader(holder: BaseVH<*>, position: Int) {
            if (holder is CollectDownloadHeaderVH) {
                holder.updateBookmark(isBookmarked)
                // The listeners are set again on every bind, replacing the earlier ones rather
                // than adding more.
                holder.downloadButton.setOnClickListener { downloadEvent.onNext(0) }
                holder.collectButton.setOnClickListener {
                    // The animation plays only when bookmarking, but the event fires on every
                    // click and the model decides what to do with it.
                    if (!isBookmarked) {
                        holder.bang(holder.collectImageView)
                    }
                    bookmarkEvent.onNext(0)
                }
            }
        }
    }

    companion object {
        /**
         * The title is stored only when it is non-empty, while the ref value and auto-play flag
         * are always stored.
         */
        fun newInstance(profileId: String, profileTitle: String?, autoPlay: Boolean): PlaylistFragment {
            val fragment = PlaylistFragment()
            val bundle = Bundle()
            bundle.putString("KEY_ARGS_REF_VALUE", profileId)
            if (!TextUtils.isEmpty(profileTitle)) {
                bundle.putString("KEY_ARGS_TITLE", profileTitle)
            }
            bundle.putBoolean("KEY_ARGS_REF_AUTO_PLAY", autoPlay)
            fragment.arguments = bundle
            return fragment
        }
    }
}
