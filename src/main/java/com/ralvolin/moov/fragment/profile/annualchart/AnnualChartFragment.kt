/*
 * Shows one annual-chart profile: a collapsing app bar with title, author and images over a grid
 * RecyclerView, all filled from AnnualChartViewModel LiveData. Dagger injects the fields in
 * onAttach, onCreate builds the model from the injected factory, onViewCreated builds the adapter,
 * and onActivityCreated wires observers, app-bar, toolbar, fab and header listeners before asking
 * the model to auto-play. The isCollapse flag is written by the app-bar offset listener and read
 * when picking which toolbar menu to inflate. Header clicks reach the adapter's subjects, whose
 * lifecycle-bound subscriptions call model actions and send analytics events. newInstance stores
 * the profile id and auto-play flag in the arguments handed to model.init.
 */
package com.ralvolin.moov.fragment.profile.annualchart

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.support.design.internal.ScrimInsetsFrameLayout
import android.support.design.widget.AppBarLayout
import android.support.v4.content.ContextCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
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
import com.ralvolin.moov.fragment.profile.view.AddDownloadHeaderVH
import com.ralvolin.moov.ga.GA_Download
import com.ralvolin.moov.ga.GA_Engagement
import com.ralvolin.moov.ga.GA_ScreenView
import com.ralvolin.moov.ga.GA_Song
import com.ralvolin.moov.utils.picasso.PicassoUtil
import com.squareup.picasso.Picasso

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import kotlin.math.abs

import kotlinx.android.synthetic.main.fragment_annual_chart.view.*

import rx.subjects.PublishSubject

/**
 * As GridSupport it supplies the span count, span lookup and padding decoration that onViewCreated
 * reads as spanCount, spanSizeLookup and paddingItemDecoration.
 */
class AnnualChartFragment : BaseFragment(), GridSupport {

    private lateinit var model: AnnualChartViewModel

    @Inject
    lateinit var picasso: Picasso

    @Inject
    lateinit var rxBus: RxBus

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * True only while the app bar is fully collapsed; starting false makes onViewCreated inflate
     * the expanded menu.
     */
    private var isCollapse: Boolean = false
    /**
     * Set once a screen view has been sent, so title updates after that send nothing.
     */
    private var sendGA = false

    /**
     * Kept after onDestroyView; each onViewCreated replaces it with a new instance.
     */
    private var adapter: AnnualChartAdapter? = null

    override fun onAttach(context: Context?) {
        // Injection runs before super.onAttach so viewModelFactory is set before onCreate uses it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Scoped to this fragment, so the same model instance is returned after a configuration
        // change, and init runs again with the same arguments.
        model =
                ViewModelProviders.of(this, viewModelFactory)
                        .get(AnnualChartViewModel::class.java)
        model.init(arguments)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return inflater.inflate(R.layout.fragment_annual_chart, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        model.menuChange(rxBus)

        view.toolbar.setStyle(if (isRootFragment()) 7 else 6)
        view.collapsingToolbarLayout.setExpandedTitleColor(Color.TRANSPARENT)
        view.collapsingToolbarLayout.setCollapsedTitleTextColor(getColor(R.color.White))

        // Three spans on phones and four on tablets; the lookup below decides how many each row
        // item takes.
        val layoutManager = GridLayoutManager(context, spanCount)
        layoutManager.spanSizeLookup = spanSizeLookup
        view.recyclerView.setupProfileRecyclerView(
            layoutManager,
            paddingItemDecoration,
            context!!.dividerItemDecoration(true)
        )

        // Both callbacks send play requests to the same play method, so list rows and grid cells
        // behave alike.
        adapter = AnnualChartAdapter(activity!!,
            object : ListCallback {
                override fun onPlay(entityValue: String) {
                    play(entityValue)
                }

                override fun onStar(valueType: String, value: String, isUnStar: Boolean) {
                    star(valueType, value, isUnStar)
                }

                override fun onMore(content: Content, position: Int) {
                    showMore(content, position)
                }
            },
            object : GridCallback {
                override fun onGridClick(
                    refType: String,
                    refValue: String,
                    view: View?,
                    transitionName: String?,
                    image: String?
                ) {
                    gridClick(this@AnnualChartFragment, refType, refValue, view, transitionName, image)
                }

                override fun onPlay(entityValue: String) {
                    play(entityValue)
                }
            }
        )
        view.recyclerView.adapter = adapter

        // Applies the default dark grey before any palette arrives, then inflates the expanded
        // menu because isCollapse is still false.
        updateColor(null)
        showMore(!isCollapse)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Observers use the view as owner and are registered in onActivityCreated, after the
        // view exists, because each update writes to views.
        model.title.observe(viewLifecycleOwner, Observer { s -> updateTitle(s) })
        model.author.observe(viewLifecycleOwner, Observer { s -> updateAuthor(s) })
        model.authorImage.observe(viewLifecycleOwner, Observer { s -> updateAuthorImage(s) })
        model.image.observe(viewLifecycleOwner, Observer { s -> updateImage(s) })

        model.color.observe(viewLifecycleOwner, Observer { s -> updateColor(s) })
        model.list.observe(viewLifecycleOwner, Observer { models -> updateList(models) })
        model.loadStatus.observe(viewLifecycleOwner, Observer { value -> updateLoadStatus(value) })

        // switch between expanded and collapsed state when the app bar is fully scrolled
        view.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            try {
                // Example: with totalScrollRange 300, an offset of -300 gives 1.0 and collapses,
                // while -150 gives 0.5 and counts as expanded. A range of 0 gives NaN or Infinity,
                // which fails both tests below, so nothing changes.
                val appBarLayout = view.appBarLayout
                val maxScroll = appBarLayout.totalScrollRange
                val percentage = abs(verticalOffset).toFloat() / maxScroll.toFloat()

                // The flag checks make each transition fire once instead of on every offset event.
                if (percentage == 1f && !isCollapse) {
                    onAppBarChanged(false)
                    isCollapse = true
                } else if (percentage < 1f && isCollapse) {
                    onAppBarChanged(true)
                    isCollapse = false
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        })

        // Uses the same tag string as the author and cover image loads below; the default asset
        // load is untagged.
        view.recyclerView.addOnScrollListener(PicassoUtil.pauseListener(picasso, "PICASSO_TAG"))
        view.toolbar?.apply {
            setNavigationOnClickListener { onBackPress() }
            // Returns true for every item, so clicks on ids not listed here are consumed too.
            setOnMenuItemClickListener { menuItem ->
                when (menuItem.itemId) {
                    R.id.action_download -> {
                        model.download(activity)
                        GA_Download("click_download_playlist", GA_ScreenView())
                    }
                    R.id.action_more -> model.more(activity)
                }

                true
            }
        }
        view.fab.setOnClickListener {
            model.shuffle(activity)
            GA_Song("shuffle", GA_ScreenView())
        }

        // Each subscription ends with the fragment's lifecycle; errors are only printed.
        adapter?.addEvent?.compose(bindToLifecycle())?.subscribe({
            model.add(activity)
            GA_Engagement("add_user_playlist", GA_ScreenView())
        }, { e -> e.printStackTrace() })

        adapter?.downloadEvent?.compose(bindToLifecycle())?.subscribe({
            model.download(activity)
            GA_Download("click_download_playlist", GA_ScreenView())
        }, { e -> e.printStackTrace() })

        // The "PUAPL" string also appears in the screen-view label sent from updateTitle.
        adapter?.moduleEvent?.compose(bindToLifecycle())?.subscribe({ module ->
            goToModuleDetail("PUAPL", model.refValue, module, "")
        }, { e -> e.printStackTrace() })

        // Runs last, after the observers and listeners are registered.
        model.autoPlay(activity)
    }

    override fun onDestroyView() {
        // Detaches the adapter because the adapter field outlives this view and is replaced in the
        // next onViewCreated.
        view.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun getSpanCount(): Int {
        return (if (isTablet()) 4 else 3)
    }

    override fun getSpanSizeLookup(): GridLayoutManager.SpanSizeLookup {
        return object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Items of the listed view types take one span, so on a phone three fit per row.
                // Every other type, and any position looked up while the adapter is null, takes
                // the full width.
                return when (adapter?.getItemViewType(position)) {
                    7, 10, 8, 9 -> 1
                    else -> spanCount
                }
            }
        }
    }

    override fun getPaddingItemDecoration(): RecyclerView.ItemDecoration {
        return PaddingItemDecoration(context, this)
    }

    override fun onMetadataChanged(metadata: MediaMetadataCompat) {
        adapter?.run { onMetadataChanged(metadata) }
    }

    /**
     * Hides the cover image and fab when collapsed and swaps the toolbar menu to match the new
     * state.
     */
    private fun onAppBarChanged(isExpand: Boolean) {
        if (isExpand) {
            view.imageView.visibility = View.VISIBLE
            view.fab.show()

            showMore(true)
        } else {
            view.imageView.visibility = View.INVISIBLE
            view.fab.hide()

            showMore(false)
        }
    }

    /**
     * 0 shows the loader, 1 hides it and restores content, 2 hides it and shows the error blocker.
     * Null or any other value changes nothing.
     */
    private fun updateLoadStatus(value: Int?) {
        when (value) {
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
        view.fab.hide()
        view.content.visibility = View.GONE

        // If no blocker is created, the method stops with content and fab already hidden.
        val blockerView = createBlockerView(this, model.error) ?: return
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

            // Switches offline mode and then reloads, so the retry uses the new mode.
            override fun toggleOfflineMode(isOffline: Boolean) {
                switchOfflineMode(isOffline)
                model.forceLoad()
            }
        })
        // Clears the container first, so repeated error statuses replace the blocker instead of
        // adding another.
        dismissBlockerView(view.blockerViewContainer)
        showBlockerView(blockerView, view.blockerViewContainer)
    }

    private fun dismissError() {
        view.fab.show()
        view.content.visibility = View.VISIBLE

        dismissBlockerView(view.blockerViewContainer)
    }

    private fun updateTitle(title: String?) {
        // The toolbar copy shows only when collapsed, since the expanded title color is
        // transparent; titleTextView shows it when expanded.
        view.toolbar.title = title
        view.titleTextView.text = title

        // the screen view is sent once, for the first non-empty title
        if (!sendGA && title.isNullOrEmpty().not()) {
            sendGA = true
            GA_ScreenView(fragmentIndex, "$title(PUAPL)")
        }
    }

    private fun updateAuthor(author: String?) {
        view.subtitleTextView.text = author
    }

    private fun updateAuthorImage(imageUrl: String?) {
        view.authorImageView?.run {
            if (imageUrl.isNullOrEmpty()) {
                setImageResource(R.drawable.placeholder_artist_dark)
            } else {
                // Tagged so the recycler scroll listener registered above can match this request.
                picasso.load(imageUrl).transform(Circular())
                    .centerCrop().fit()
                    .tag("PICASSO_TAG")
                    .into(this)
            }
        }
    }

    private fun updateImage(imageUrl: String?) {
        view.imageView?.run {
            if (imageUrl.isNullOrEmpty()) {
                // Without a URL, a bundled asset image is loaded untagged.
                picasso.load("file:///android_asset/img_default_profile_bg.jpg")
                    .centerCrop().fit()
                    .into(this)
            } else {
                picasso.load(imageUrl)
                    .centerCrop().fit()
                    .tag("PICASSO_TAG")
                    .into(this)
            }
        }
    }

    /**
     * The tutorial check runs on every list emission, so the overlay may show again while the
     * model flag stays true.
     */
    private fun updateList(models: List<BaseVM>?) {
        adapter?.setItems(models)

        if (model.shouldShowTutorial) {
            showDownloadUpgradeOverlay(view.recyclerView)
        }
    }

    /**
     * Only the null branch sets the cover image gradient; a palette color updates the background,
     * list and scrim but leaves the image background as it was. Any exception while styling is
     * printed and ignored.
     */
    private fun updateColor(color: PaletteExtractor.PaletteColor?) {
        try {
            if (color == null) {
                val defaultColor = ContextCompat.getColor(context!!, R.color.DarkGrey)
                view.findViewById<ScrimInsetsFrameLayout>(R.id.background).setBackgroundColor(defaultColor)
                view.imageView.background = GradientBackground.createDrawable(defaultColor)
                view.recyclerView.background = GradientBackground.createDrawable(defaultColor)
                view.collapsingToolbarLayout.setContentScrimColor(defaultColor)
            } else {
                view.findViewById<ScrimInsetsFrameLayout>(R.id.background).setBackgroundColor(color.darkMutedColor)
                view.recyclerView.background = GradientBackground.createDrawable(color.darkMutedColor)
                view.collapsingToolbarLayout.setContentScrimColor(color.darkMutedColor)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Clears the menu before inflating, so items from the previous menu do not pile up.
     */
    private fun showMore(isExpand: Boolean) {
        try {
            view.toolbar?.run {
                menu.clear()
                inflateMenu(if (isExpand) R.menu.menu_md_profile_expand else R.menu.menu_md_profile_support_download_collapse)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getPaddingInDp(): Int {
        return 0
    }

    /**
     * Adds a header with download and add buttons whose clicks go out through subjects, so the
     * fragment handles them instead of the adapter.
     */
    class AnnualChartAdapter(
        context: Context,
        listCallback: ListCallback,
        gridCallback: GridCallback
    ) : ProfileAdapter(context, listCallback, gridCallback) {

        /**
         * Subscribers ignore the emitted Int; only the arrival of an event matters.
         */
        val addEvent: PublishSubject<Int> = PublishSubject.create<Int>()
        val downloadEvent: PublishSubject<Int> = PublishSubject.create<Int>()

        /**
         * onBindHeader reapplies this flag, so after the first add click the button stays disabled
         * across rebinds.
         */
        var isEnable = true

        override fun createHeader(parent: ViewGroup): BaseVH? {
            return AddDownloadHeaderVH(parent)
        }

        override fun onBindHeader(holder: BaseVH, position: Int) {
            if (holder is AddDownloadHeaderVH) {
                holder.enable(isEnable)

                // Not guarded, so every tap emits another download event.
                holder.downloadButton.setOnClickListener { downloadEvent.onNext(0) }
                holder.addButton.setOnClickListener {
                    // The flag check lets only the first tap emit an add event, even if taps
                    // arrive before the header is rebound.
                    if (isEnable) {
                        isEnable = false
                        holder.enable(false)
                        addEvent.onNext(0)
                    }
                }
            }
        }
    }

    companion object {

        /**
         * The id and auto-play flag go into the arguments that onCreate passes to model.init.
         */
        fun newInstance(profileId: String, isAutoPlay: Boolean): AnnualChartFragment {
            val fragment = AnnualChartFragment()
            val bb = Bundle()
            bb.putString("KEY_ARGS_REF_VALUE", profileId)
            bb.putBoolean("KEY_ARGS_REF_AUTO_PLAY", isAutoPlay)
            fragment.arguments = bb
            return fragment
        }
    }
}
