/*
 * Shows a profile screen with a collapsing header image, a title, an author line and a grid or
 * list of content, all driven by SpecialViewModel. newInstance puts the profile id in the
 * arguments, and onCreate passes those arguments to the view model. onViewCreated builds the grid
 * layout and the adapter, whose callbacks forward to helpers inherited from BaseFragment.
 * onActivityCreated then observes the view model's LiveData, which updates the header, colors,
 * items and load state. A load status of 2 swaps the content for a blocker view whose buttons can
 * retry, go back, go home or toggle offline mode.
 */
package com.ralvolin.moov.fragment.profile.special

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
import com.ralvolin.moov.ga.GA_ScreenView
import com.ralvolin.moov.utils.picasso.PicassoUtil
import com.squareup.picasso.Picasso
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlin.math.abs
import kotlinx.android.synthetic.main.fragment_special.*

class SpecialFragment : BaseFragment(), GridSupport {

    // Assigned in onCreate; reading it before then throws, because it is lateinit.
    private lateinit var model: SpecialViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var picasso: Picasso
    @Inject
    lateinit var rxBus: RxBus

    // Created in onViewCreated and detached from the RecyclerView in onDestroyView. Callers reach
    // it through ?. so that code run before it exists still works.
    private var adapter: SpecialAdapter? = null
    // Holds the last collapsed state passed to onAppBarChanged, so the header image changes only
    // on a transition and not on every offset event.
    private var isCollapse = false
    // Makes sure the screen view is sent at most once for each fragment instance, on the first
    // non-empty title.
    private var sendGA = false

    companion object {
        fun newInstance(profileId: String): SpecialFragment {
            val fragment = SpecialFragment()
            val bundle = Bundle()
            // SpecialViewModel.init receives this bundle in onCreate.
            bundle.putString("KEY_ARGS_REF_VALUE", profileId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onAttach(context: Context?) {
        // Injection runs before super.onAttach so that viewModelFactory is set before onCreate
        // needs it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so the same model is returned while the fragment exists, and
        // init runs on each onCreate.
        model = ViewModelProviders.of(this, viewModelFactory)
            .get(SpecialViewModel::class.java)
        model.init(arguments)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_special, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        model.menuChange(rxBus)
        // The toolbar style depends on whether this fragment is the root one.
        toolbar.setStyle(if (isRootFragment()) 7 else 6)
        // A transparent expanded title leaves titleTextView as the only visible title until the
        // toolbar collapses and shows its own title in white.
        collapsingToolbarLayout.setExpandedTitleColor(Color.TRANSPARENT)
        collapsingToolbarLayout.setCollapsedTitleTextColor(Color.WHITE)
        val context = context!!
        // Three columns on phones and four on tablets. The span lookup below decides which items
        // fill a whole row.
        val layoutManager = GridLayoutManager(context, getSpanCount())
        layoutManager.spanSizeLookup = getSpanSizeLookup()
        recyclerView.setupProfileRecyclerView(layoutManager, getPaddingItemDecoration(), dividerItemDecoration(context, false))
        val activity = activity!!
        adapter = SpecialAdapter(activity, object : ListCallback {
            override fun onStar(refType: String, refValue: String, remove: Boolean) {
                star(refType, refValue, remove)
            }

            override fun onPlay(mediaId: String) {
                play(mediaId)
            }

            override fun onMore(content: Content, index: Int) {
                showMore(content, index)
            }
        }, object : GridCallback {
            override fun onGridClick(refType: String, refValue: String, view: View?, transitionName: String?, image: String?) {
                gridClick(refType, refValue, view, transitionName, image)
            }

            override fun onPlay(mediaId: String) {
                play(mediaId)
            }
        })
        recyclerView.adapter = adapter
        // Paints the default dark grey before any palette color arrives from the model.
        updateColor(null)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Observers are tied to viewLifecycleOwner, so they go away with the view, and a recreated
        // view does not stack duplicate observers.
        model.title.observe(viewLifecycleOwner, Observer {
            updateTitle(it)
        })
        model.author.observe(viewLifecycleOwner, Observer { updateAuthor(it) })
        model.image.observe(viewLifecycleOwner, Observer { updateImage(it) })
        model.color.observe(viewLifecycleOwner, Observer { updateColor(it) })
        model.list.observe(viewLifecycleOwner, Observer { updateList(it) })
        model.loadStatus.observe(viewLifecycleOwner, Observer { updateLoadStatus(it) })
        // Hide the header image only once the app bar is fully collapsed
        appBarLayout.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(layout: AppBarLayout?, verticalOffset: Int) {
                try {
                    val total = appBarLayout.totalScrollRange
                    // Example: totalScrollRange 300 with offset -300 gives 1.0, so the header
                    // image is hidden; offset -150 gives 0.5, so it is shown again. When the range
                    // is 0, 0f/0f is NaN, which passes neither test, so nothing changes.
                    val percentage = abs(verticalOffset).toFloat() / total.toFloat()
                    if (percentage == 1.0f && !isCollapse) {
                        onAppBarChanged(false)
                        isCollapse = true
                    } else if (percentage < 1.0f && isCollapse) {
                        onAppBarChanged(true)
                        isCollapse = false
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
        // The tag matches the one set on remote loads in updateImage.
        recyclerView.addOnScrollListener(PicassoUtil.pauseListener(picasso, "PICASSO_TAG"))
        toolbar.setNavigationOnClickListener { onBackPress() }
        // Bound to the fragment lifecycle. Each module it emits opens module detail with "SPE",
        // this profile's refValue and the current header image URL.
        adapter?.getModuleEvent()?.compose(bindToLifecycle())?.subscribe(
            { module ->
                goToModuleDetail("SPE", model.refValue, module, model.image.value)
            },
            { error ->
                error.printStackTrace()
            }
        )
    }

    override fun onDestroyView() {
        // Detaches the adapter before the view is torn down. A recreated view gets a new adapter
        // in onViewCreated.
        recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun getSpanCount(): Int {
        return if (isTablet()) 4 else 3
    }

    // Grid item view types take a single cell, everything else spans the full row
    override fun getSpanSizeLookup(): GridLayoutManager.SpanSizeLookup =
        object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val viewType = adapter?.getItemViewType(position)
                return when {
                    // Example with three columns: types 7, 8, 9 and 10 take one cell each, so
                    // three fit in a row. Every other type, and a null type when there is no
                    // adapter, takes the whole row.
                    viewType == 7 -> 1
                    viewType == 10 -> 1
                    viewType == 8 -> 1
                    viewType == 9 -> 1
                    else -> getSpanCount()
                }
            }
        }

    override fun getPaddingInDp(): Int {
        return 0
    }

    override fun getPaddingItemDecoration(): RecyclerView.ItemDecoration {
        // Padding comes from this fragment as GridSupport, which sets getPaddingInDp to 0.
        return PaddingItemDecoration(context, this)
    }

    private fun onAppBarChanged(expand: Boolean) {
        // INVISIBLE keeps the image's space in the layout, unlike GONE.
        imageView.visibility = if (expand) View.VISIBLE else View.INVISIBLE
    }

    override fun onMetadataChanged(metadata: MediaMetadataCompat) {
        // Forwards playback metadata to the adapter so it can update its rows.
        adapter?.onMetadataChanged(metadata)
    }

    private fun updateLoadStatus(loadStatus: Int?) {
        // 0 shows loading, 1 ends loading and restores the content, and 2 ends loading and shows
        // the error. Null and any other value are ignored.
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

    private fun showError() {
        // The content is hidden even when createBlockerView returns null; in that case no blocker
        // is shown.
        contentContainer.visibility = View.GONE
        val blockerView = createBlockerView(this, model.error)
        if (blockerView != null) {
            blockerView.setListener(object : BlockerView.Listener {
                override fun onRetryClick() {
                    model.forceLoad()
                }

                override fun onBackClick() {
                    onBackPress()
                }

                override fun onHomeClick() {
                    toFragment(LandingFragment.newInstance(), true)
                }

                override fun toggleOfflineMode(isOffline: Boolean) {
                    switchOfflineMode(isOffline)
                    // Switches mode first, so the reload runs in the new mode.
                    model.forceLoad()
                }
            })
            // Clears any blocker that is already there, so repeated errors do not stack views in
            // the container.
            dismissBlockerView(blockerViewContainer)
            showBlockerView(blockerView, blockerViewContainer)
        }
    }

    private fun dismissError() {
        contentContainer.visibility = View.VISIBLE
        dismissBlockerView(blockerViewContainer)
    }

    private fun updateTitle(title: String?) {
        toolbar.setTitle(title)
        titleTextView.text = title
        // TextUtils.isEmpty treats null as empty, so a null title neither sends the event nor sets
        // the flag.
        if (!sendGA && !TextUtils.isEmpty(title)) {
            sendGA = true
            GA_ScreenView(fragmentIndex, "$title(SPE)")
        }
    }

    private fun updateAuthor(author: String?) {
        subtitleTextView.text = author
    }

    private fun updateImage(image: String?) {
        if (image.isNullOrEmpty()) {
            // A null or empty URL falls back to the bundled default background. This request has
            // no tag, so the scroll listener's tag does not cover it.
            picasso.load("file:///android_asset/img_default_profile_bg.jpg")
                .centerCrop()
                .fit()
                .into(imageView)
        } else {
            picasso.load(image)
                .centerCrop()
                .fit()
                .tag("PICASSO_TAG")
                .into(imageView)
        }
    }

    private fun updateList(list: List<BaseVM>?) {
        adapter?.setItems(list)
        // Checked on every list emission, so the overlay is requested again each time the list
        // changes while the flag is true.
        if (model.shouldShowTutorial) {
            showDownloadUpgradeOverlay(recyclerView)
        }
    }

    private fun updateColor(paletteColor: PaletteExtractor.PaletteColor?) {
        try {
            // Null is the first call from onViewCreated. It paints all four surfaces DarkGrey,
            // including imageView. The palette branch leaves imageView's background as it was.
            if (paletteColor == null) {
                // If the fragment is detached, this throws, and the catch below only prints the
                // error.
                val context = context!!
                val defaultColor = ContextCompat.getColor(context, R.color.DarkGrey)
                background.setBackgroundColor(defaultColor)
                imageView.background = GradientBackground.createDrawable(defaultColor)
                recyclerView.background = GradientBackground.createDrawable(defaultColor)
                collapsingToolbarLayout.setContentScrimColor(defaultColor)
            } else {
                background.setBackgroundColor(paletteColor.darkMutedColor)
                recyclerView.background = GradientBackground.createDrawable(paletteColor.darkMutedColor)
                collapsingToolbarLayout.setContentScrimColor(paletteColor.darkMutedColor)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    class SpecialAdapter(
        context: Context,
        listCallback: ListCallback,
        gridCallback: GridCallback
    ) : ProfileAdapter(context, listCallback, gridCallback) {
        /**
         * Answers null as the header, so whether a header row appears depends on how
         * ProfileAdapter handles null.
         */
        override fun createHeader(parent: ViewGroup): BaseVH? {
            return null
        }
    }
}
