/*
 * Shows another user's playlist: a collapsing header with cover art, author and title above a
 * LibraryAdapter list, plus a shuffle button and toolbar actions. onCreate gets the view model and
 * passes it the arguments, and onViewCreated builds the toolbar, list and adapter.
 * onActivityCreated then subscribes to the model's and adapter's events, schedules auto-play and
 * watches the app bar offset. The isCollapse field is set by that offset listener and read when
 * the view is rebuilt and when an error clears, so the FAB, the cover image and the toolbar menu
 * stay in step with the app bar. The model's loadStatus switches between the loading state, the
 * normal layout and a blocker view.
 */
package com.ralvolin.moov.fragment.profile.otheruserplaylist

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.support.v4.media.MediaMetadataCompat
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.palette.graphics.Palette
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.internal.ScrimInsetsFrameLayout
import com.ralvolin.moov.R
import com.ralvolin.moov.adapter.BaseHeaderVH
import com.ralvolin.moov.adapter.model.BaseVM
import com.ralvolin.moov.audio.CustomMediaControllerCompat
import com.ralvolin.moov.base.utils.GradientBackground
import com.ralvolin.moov.base.utils.PaletteExtractor
import com.ralvolin.moov.core.view.ToolbarView
import com.ralvolin.moov.core.view.blocker.BlockerView
import com.ralvolin.moov.fragment.BaseFragment
import com.ralvolin.moov.fragment.adapter.HeaderImpl
import com.ralvolin.moov.fragment.adapter.LibraryAdapter
import com.ralvolin.moov.fragment.adapter.LinearLayoutManagerWrapper
import com.ralvolin.moov.fragment.profile.createBlockerView
import com.ralvolin.moov.fragment.profile.dividerItemDecoration
import com.ralvolin.moov.fragment.profile.view.CollectDownloadHeaderVH
import com.ralvolin.moov.utils.kotlin.toast
import com.ralvolin.moov.utils.picasso.PicassoUtil
import jp.wasabeef.picasso.transformations.CropCircleTransformation
import jp.wasabeef.picasso.transformations.CropTransformation

/**
 * Implements HeaderImpl so the adapter calls createHeader and onBindHeader for its header row.
 */
class OUserPlaylistFragment : BaseFragment(), HeaderImpl {

    /**
     * Assigned in onViewCreated; observers use ?. so events that arrive before then are dropped.
     */
    private var adapter: LibraryAdapter? = null

    private lateinit var model: OUserPlaylistViewModel

    /**
     * True only while the app bar is fully collapsed. It is a fragment field, so it keeps its
     * value when the view is destroyed and created again.
     */
    private var isCollapse = false
    /**
     * Built with no Looper argument, so it posts to the looper of the thread that constructs the
     * fragment.
     */
    private var delayHandler = Handler()
    /**
     * Created once on first use and reused on each later post.
     */
    private var autoPlayRunnable: Runnable? = null

    companion object {

        /**
         * The title is stored only when it is non-empty, so a null or empty title leaves the key
         * absent. The bundle reaches the view model through model.init in onCreate.
         */
        fun newInstance(profileId: String, profileTitle: String?, autoPlay: Boolean): OUserPlaylistFragment {
            return OUserPlaylistFragment().apply {
                val bundle = Bundle()
                bundle.putString("KEY_ARGS_REF_VALUE", profileId)
                if (!TextUtils.isEmpty(profileTitle)) {
                    bundle.putString("KEY_ARGS_TITLE", profileTitle)
                }
                bundle.putBoolean("KEY_ARGS_REF_AUTO_PLAY", autoPlay)
                arguments = bundle
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The provider is scoped to this fragment, so the same model instance comes back after a
        // configuration change, and init runs again with the arguments.
        val provider = ViewModelProviders.of(this, viewModelFactory)
        model = provider.get(OUserPlaylistViewModel::class.java)
        model.init(arguments)

        // Runs after model.init, so profileId is read once the model has received the arguments.
        key("OUPL", model.profileId.value)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_other_user_playlist, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val toolbar = view.findViewById(R.id.toolbar) as ToolbarView
        // The style number depends only on whether this fragment is the root fragment.
        toolbar.setStyle(if (isRootFragment()) 7 else 6)

        val collapsingToolbar = view.findViewById(R.id.collapsing_toolbar) as CollapsingToolbarLayout
        // A transparent expanded title means the toolbar title appears only when collapsed;
        // updateTitle also fills titleTextView for the expanded header.
        collapsingToolbar.setExpandedTitleColor(Color.TRANSPARENT)
        collapsingToolbar.setCollapsedTitleTextColor(getColor(R.color.White))

        val recyclerView = view.findViewById(R.id.recycler_view) as RecyclerView
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManagerWrapper(recyclerView.context)
        // With no item animator, changes such as the header rebind on bookmark updates are applied
        // without animation.
        recyclerView.itemAnimator = null
        recyclerView.addItemDecoration(dividerItemDecoration(recyclerView.context, false))

        val adapter = LibraryAdapter.create()
        adapter.setHeaderImpl(this)
        adapter.setBookmarkManager(model.bookmarkManager)
        adapter.downloadManager = model.downloadManager
        this.adapter = adapter
        recyclerView.adapter = adapter

        // Restores the header to match isCollapse, which is false on first creation, so the
        // expanded menu and the FAB are shown.
        loadDefaultColor()
        updateMoreButton(!isCollapse)

        if (isCollapse) {
            view.findViewById<FloatingActionButton>(R.id.fab)?.hide()
        } else {
            view.findViewById<FloatingActionButton>(R.id.fab)?.show()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val toolbar = requireView().findViewById<ToolbarView>(R.id.toolbar)
        setup(toolbar)

        observeEvent(model.title) { updateTitle(this) }
        observeEvent(model.author) { updateAuthor(this) }
        observeEvent(model.authorImage) { loadAuthorImage(this) }
        observeEvent(model.image) { loadImage(this) }
        // Each observer lambda gets the emitted value as its receiver, so this is the list, the
        // title string and so on.
        observeEvent(model.list) { adapter?.submitList(this) }
        // Rebinding position 0 makes onBindHeader read the bookmark state again.
        observeEvent(model.isBookmark()) { adapter?.notifyItemChanged(0) }
        observeEvent(model.playEvent) { play(this) }
        observeEvent(model.toastEvent) { context.toast(this) }
        observeEvent(model.downloadEvent) { navigation.download(toTypedArray(), {}, model.title.value, model.image.value) }
        observeEvent(model.bottomSheetEvent) { showBottomSheet(build()) }
        // The load status is a pair: first is the status code and second is the error bundle.
        observeEvent(model.loadStatus) { updateLoadStatus(first, second) }
        observeEvent(model.autoPlayEvent) { CustomMediaControllerCompat.playFromMediaId(this@OUserPlaylistFragment, this) }

        // model.autoPlay runs two seconds later; playback then starts through the autoPlayEvent
        // observer above.
        if (autoPlayRunnable == null) {
            autoPlayRunnable = Runnable { model.autoPlay() }
        }
        delayHandler.postDelayed(autoPlayRunnable, 2000)

        val appBarLayout = requireView().findViewById<AppBarLayout>(R.id.app_bar)
        appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, i ->
            try {
                val totalScrollRange = appBarLayout.totalScrollRange.toFloat()
                // Example: with a totalScrollRange of 600, an offset of -600 gives 1.0 (collapsed)
                // and -300 gives 0.5 (expanded). A range of 0 with offset 0 gives NaN, which
                // matches neither branch, so the state stays as it is.
                val percentage = Math.abs(i) / totalScrollRange
                // The isCollapse guards make onAppBarChanged run once per crossing, not on every
                // offset callback.
                if (percentage == 1.0f && !isCollapse) {         //collapse
                    onAppBarChanged(false)
                    isCollapse = true
                } else if (percentage < 1.0f && isCollapse) {     //expanded
                    onAppBarChanged(true)
                    isCollapse = false
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        })

        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // Clears earlier listeners first so repeated calls do not stack. The pause listener's tag
        // matches the tag on the cover requests in loadImage.
        recyclerView.clearOnScrollListeners()
        recyclerView.addOnScrollListener(PicassoUtil.pauseListener("PICASSO_TAG"))

        val fab = requireView().findViewById<FloatingActionButton>(R.id.fab)
        fab.setOnClickListener { model.shuffle() }

        adapter?.run {
            subscribeEvent(playEvent) { play(this) }
            // An action of 1 passes true to star and any other value passes false; refType and
            // refValue must be non-null or this throws.
            subscribeEvent(starEvent) { star(refType!!, refValue!!, action == 1) }
            subscribeEvent(moreEvent) { showMore(this) }
        }
    }

    override fun onDestroyView() {
        // Detaches the adapter from the old RecyclerView; the field keeps it until onViewCreated
        // assigns a new one.
        requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter = null
        super.onDestroyView()
    }

    override fun toolbarMenuItemClick(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_more -> model.more()

            R.id.action_download -> model.download()
        }
        // Reports the click as handled for every item, including ids not listed above.
        return true
    }

    override fun onMetadataChanged(metadata: MediaMetadataCompat) {
        adapter?.onMetadataChanged(metadata)
    }

    override fun createHeader(parent: ViewGroup): BaseHeaderVH {
        return CollectDownloadHeaderVH(parent)
    }

    override fun onBindHeader(holder: BaseHeaderVH, vm: BaseVM, position: Int) {
        if (holder is CollectDownloadHeaderVH) {
            // The bookmark state is captured at bind time, so the click handler uses this
            // snapshot. After model.bookmark changes the state, the isBookmark observer rebinds
            // the header with the new value.
            val bookmarked = model.isBookmark().value == true
            holder.updateBookmark(bookmarked)
            holder.downloadButton.setOnClickListener { model.download() }
            holder.collectButton.setOnClickListener {
                if (!bookmarked) {
                    // The animation plays only when adding a bookmark, not when removing one.
                    holder.bang((holder).collectImageView)
                }
                model.bookmark()
            }
        }
    }

    /**
     * Exceptions are swallowed, for example the IllegalStateException from requireView when there
     * is no view.
     */
    override fun loadDefaultColor() {
        try {
            val colorDefault = ContextCompat.getColor(requireContext(), R.color.DarkGrey)
            requireView().findViewById<ScrimInsetsFrameLayout>(R.id.background).setBackgroundColor(colorDefault)
            requireView().findViewById<AppCompatImageView>(R.id.imageView).background = GradientBackground.createDrawable(colorDefault)
            requireView().findViewById<RecyclerView>(R.id.recycler_view).background = GradientBackground.createDrawable(colorDefault)
            requireView().findViewById<CollapsingToolbarLayout>(R.id.collapsing_toolbar).setContentScrimColor(colorDefault)
        } catch (e: Exception) {
        }
    }

    /**
     * Applies the palette's dark muted colour to the background, the list gradient and the scrim;
     * unlike loadDefaultColor, it leaves the cover image's background unchanged.
     */
    override fun loadPaletteColor(palette: Palette) {
        try {
            val swatch = PaletteExtractor.PaletteColor(context, palette)
            requireView().findViewById<ScrimInsetsFrameLayout>(R.id.background).setBackgroundColor(swatch.getDarkMutedColor())
            requireView().findViewById<RecyclerView>(R.id.recycler_view).background = GradientBackground.createDrawable(swatch.getDarkMutedColor())
            requireView().findViewById<CollapsingToolbarLayout>(R.id.collapsing_toolbar).setContentScrimColor(swatch.getDarkMutedColor())
        } catch (e: Exception) {
        }
    }

    /**
     * extended = TRUE , collapsed = FALSE
     */
    private fun onAppBarChanged(extended: Boolean) {
        // When collapsed, hides the cover image and the FAB and swaps to the collapsed menu; when
        // expanded, shows them again with the expanded menu.
        if (extended) {
            requireView().findViewById<AppCompatImageView>(R.id.imageView).visibility = View.VISIBLE
            requireView().findViewById<FloatingActionButton>(R.id.fab).show()
            updateMoreButton(true)
        } else {
            requireView().findViewById<AppCompatImageView>(R.id.imageView).visibility = View.INVISIBLE
            requireView().findViewById<FloatingActionButton>(R.id.fab).hide()
            updateMoreButton(false)
        }
    }

    private fun updateTitle(title: String) {
        requireView().findViewById<ToolbarView>(R.id.toolbar).setTitle(title)
        requireView().findViewById<TextView>(R.id.titleTextView).text = title
    }

    private fun updateAuthor(author: String) {
        // A blank author name falls back to the moov_user string resource.
        if (author.isBlank()) {
            requireView().findViewById<TextView>(R.id.subtitle).setText(R.string.moov_user)
        } else {
            requireView().findViewById<TextView>(R.id.subtitle).text = author
        }
    }

    private fun loadAuthorImage(image: String) {
        // A blank image URL skips loading, so the previous profile picture stays.
        if (image.isNotBlank()) {
            getPicasso().load(image)
                    .transform(CropCircleTransformation())
                    .into(requireView().findViewById<AppCompatImageView>(R.id.profile_pic))
        }
    }

    private fun loadImage(image: String) {
        // A blank cover URL shows a bundled asset cover, fitted to the view.
        if (image.isBlank()) {
            getPicasso().load("file:///android_asset/img_playlist_cover_preview_00.jpg")
                    .fit()
                    .into(requireView().findViewById<AppCompatImageView>(R.id.imageView))
        } else {
            // The crop keeps the top of the image, centred horizontally. The tag lets the list's
            // scroll listener pause this request.
            getPicasso().load(image)
                    .transform(CropTransformation(1f, 0f, 1f, CropTransformation.GravityHorizontal.CENTER, CropTransformation.GravityVertical.TOP))
                    .tag("PICASSO_TAG")
                    .into(requireView().findViewById<AppCompatImageView>(R.id.imageView))
            // A second request for the same image is delivered to the fragment itself as the
            // target.
            getPicasso().load(image).tag("PICASSO_TAG").into(this)
        }

    }

    private fun updateLoadStatus(status: Int, error: Bundle) {
        // 0 shows loading, 1 hides loading and any error, and 2 hides loading and shows the error;
        // other codes are ignored.
        when (status) {
            0 -> loading(true)
            1 -> {
                loading(false)
                dismissError()
            }
            2 -> {
                loading(false)
                showError(error)
            }
        }
    }

    private fun showError(error: Bundle) {
        try {
            // The error bundle must hold a KEY_ARGS_ERROR string; if it does not, the !! throws,
            // the catch below logs it and no blocker is shown.
            val view = createBlockerView(error.getString("KEY_ARGS_ERROR")!!)?.apply {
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

                    override fun toggleOfflineMode(isSwitch: Boolean) {
                        navigation.switchOfflineMode(isSwitch)
                    }
                })
            }

            // Hides the FAB and the whole app bar so only the blocker view is visible.
            requireView().findViewById<FloatingActionButton>(R.id.fab).hide()
            requireView().findViewById<AppBarLayout>(R.id.app_bar).visibility = View.GONE
            // Removes any existing blocker first so the container holds at most one.
            dismissBlockerView(requireView().findViewById<FrameLayout>(R.id.blocker_view_container))
            showBlockerView(view, requireView().findViewById<FrameLayout>(R.id.blocker_view_container))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun dismissError() {
        // The FAB returns only when the app bar is expanded, matching the offset listener's rule.
        if (!isCollapse) {
            requireView().findViewById<FloatingActionButton>(R.id.fab)?.show()
        }
        requireView().findViewById<AppBarLayout>(R.id.app_bar).visibility = View.VISIBLE
        dismissBlockerView(requireView().findViewById<FrameLayout>(R.id.blocker_view_container))
    }

    private fun updateMoreButton(expandToolbar: Boolean) {
        try {
            val toolbar = requireView().findViewById<ToolbarView>(R.id.toolbar)
            toolbar?.run {
                // Clears the menu before inflating so switching between the two menus does not
                // duplicate items.
                menu.clear()
                inflateMenu(if (expandToolbar) R.menu.menu_md_profile_expand else R.menu.menu_md_profile_support_download_collapse)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
