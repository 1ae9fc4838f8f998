/*
 * Shows one user playlist: a collapsing app bar with cover art, title and author, a song list
 * built by LibraryAdapter, a shuffle button and a toolbar menu. UserPlaylistViewModel holds the
 * state, and the fragment only renders what it emits. The order of setup matters: the model is
 * built in onCreate, the adapter is created in onViewCreated, and onActivityCreated then
 * subscribes to both, so the adapter must already exist there. The adapter's row events and the
 * menu actions go back into the model. Many of its callbacks end in navigation or dialog calls.
 * isCollapse and color are shared between the app bar listener, the menu, the fab and the bottom
 * sheet.
 */
package com.ralvolin.moov.fragment.profile.userplaylist

import android.graphics.Color
import android.os.Bundle
import android.support.v4.media.MediaMetadataCompat
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.palette.graphics.Palette
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.internal.ScrimInsetsFrameLayout
import com.ralvolin.moov.R
import com.ralvolin.moov.adapter.BaseHeaderVH
import com.ralvolin.moov.adapter.model.BaseVM
import com.ralvolin.moov.base.utils.GradientBackground
import com.ralvolin.moov.base.utils.PaletteExtractor
import com.ralvolin.moov.base.utils.TintUtils
import com.ralvolin.moov.core.view.blocker.BlockerView
import com.ralvolin.moov.filter.UserPlaylistFilterPopup
import com.ralvolin.moov.fragment.BaseFragment
import com.ralvolin.moov.fragment.adapter.HeaderImpl
import com.ralvolin.moov.fragment.adapter.LibraryAdapter
import com.ralvolin.moov.fragment.adapter.LinearLayoutManagerWrapper
import com.ralvolin.moov.fragment.bottomsheet.upl.UserPlaylistBottomSheet
import com.ralvolin.moov.fragment.filter.FilterInfo
import com.ralvolin.moov.fragment.profile.createBlockerView
import com.ralvolin.moov.fragment.profile.dividerItemDecoration
import com.ralvolin.moov.fragment.profile.view.DownloadHeaderVH
import com.ralvolin.moov.ga.GA_DeleteSong
import com.ralvolin.moov.ga.GA_ScreenView
import com.ralvolin.moov.utils.picasso.PicassoUtil
import hk.norrezo.dialog.APIFailDialog
import hk.norrezo.dialog.ConfirmDialog
import hk.norrezo.dialog.DeleteDownloadDialog
import hk.norrezo.dialog.DeleteUserPlaylistDialog
import hk.norrezo.dialog.ShareWithoutAvatarDialog
import jp.wasabeef.picasso.transformations.CropCircleTransformation
import jp.wasabeef.picasso.transformations.CropTransformation
import kotlinx.android.synthetic.main.fragment_user_playlist.*
import kotlinx.android.synthetic.main.fragment_user_playlist.view.*
import rx.functions.Action1

class UserPlaylistFragment : BaseFragment(), HeaderImpl {

    companion object {
        /**
         * The playlist id is stored under "KEY_ARGS_REF_VALUE". onCreate hands the whole arguments
         * bundle to model.init, which reads it from there.
         */
        fun newInstance(playlistId: String) = UserPlaylistFragment().apply {
            arguments = Bundle().apply {
                putString("KEY_ARGS_REF_VALUE", playlistId)
            }
        }
    }

    /**
     * Null until onViewCreated runs. onDestroyView detaches it from the RecyclerView but this
     * field keeps the reference, so adapter?.run calls still reach the old instance.
     */
    private var adapter: LibraryAdapter? = null

    /**
     * Starts as white and is overwritten by loadDefaultColor, then by loadPaletteColor. The
     * current value is passed to the bottom sheet so the sheet matches the header.
     */
    private var color = Color.WHITE
    /**
     * True only while the app bar is fully collapsed. This field outlives the view, so
     * onViewCreated uses it to restore the menu and the fab after the view is recreated.
     */
    private var isCollapse = false

    private lateinit var model: UserPlaylistViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The provider scopes the model to this fragment, so the same instance survives a
        // configuration change. init still runs on every onCreate with the current arguments.
        model = ViewModelProviders.of(this, viewModelFactory).get(UserPlaylistViewModel::class.java)
                .apply {
                    init(arguments)
                }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = inflater.inflate(R.layout.fragment_user_playlist, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The toolbar style depends on whether this fragment is the root of its navigation stack.
        requireView().toolbar.setStyle(if (isRootFragment()) 7 else 6)

        recycler_view.run {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManagerWrapper(context)
            // With no item animator, resubmitted lists update in place without change animations.
            itemAnimator = null
            addItemDecoration(dividerItemDecoration(context, false))

            adapter = LibraryAdapter.create().apply {
                headerImpl = this@UserPlaylistFragment
                bookmarkManager = model.bookmarkManager
                downloadManager = model.downloadManager

                // Inside recycler_view.run, a bare adapter means the RecyclerView's property, so
                // the fragment field has to be written through the qualified this.
                this@UserPlaylistFragment.adapter = this
            }
        }

        // Applies the fallback colour first. A palette extracted later from the cover replaces it.
        loadDefaultColor()

        // The menu is expanded exactly when the bar is not collapsed. This reapplies the saved
        // state to the new toolbar.
        updateMore(!isCollapse)

        if (isCollapse)
            requireView().fab?.hide()
        else
            requireView().fab?.show()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Every observer here calls back into views or the adapter. That is why they are
        // registered only after onViewCreated has built both.
        requireView().run {

            observeEvent(model.title) {
                updateTitle(it)
            }

            observeEvent(model.author) {
                updateAuthor(it)
            }

            observeEvent(model.authorImage) {
                loadAuthorImage(it)
            }

            observeEvent(model.image) {
                loadImage(it)
            }

            observeEvent(model.list) {
                adapter?.submitList(it)
            }

            observeEvent(model.playEvent) {
                play(it)
            }

            observeEvent(model.enableFilter) {
                updateFilter(it)
            }

            observeEvent(model.showFilterEvent) {
                showFilterPopup(it)
            }

            // Each emission is a status code paired with a Bundle carrying any error text.
            observeEvent(model.loadStatus) { (status, error) ->
                updateLoadStatus(status, error)
            }

            app_bar.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
                override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
                    try {
                        val scrollRange = appBarLayout!!.totalScrollRange

                        // verticalOffset runs from 0 down to minus totalScrollRange. For example,
                        // an offset of -300 with a range of 300 gives 1f (fully collapsed), and
                        // -150 gives 0.5f.
                        val percentage = Math.abs(verticalOffset).toFloat() / scrollRange

                        // onAppBarChanged runs only when the state actually flips. Offset ticks in
                        // between do not reinflate the menu or toggle the fab again.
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
                }
            })

            recycler_view.run {
                // Removing existing listeners first stops listeners from stacking up if this setup
                // runs again on the same RecyclerView.
                clearOnScrollListeners()
                // Pauses Picasso requests tagged "PICASSO_TAG" while the list scrolls. loadImage
                // uses the same tag.
                addOnScrollListener(PicassoUtil.pauseListener("PICASSO_TAG"))
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        // Forwards every scroll-state change so the model can decide when to act,
                        // for example in fetch, which also receives the state.
                        model.scrollStateChanged(newState)
                    }
                })
            }
            setup(toolbar as Toolbar)

            fab.setOnClickListener {
                model.shuffle()
            }
        }

        adapter?.run {
            subscribeEvent(playEvent) {
                model.playWithFilter(it)
            }

            subscribeEvent(starEvent) {
                // refType and refValue are asserted non-null, so a missing value throws here. The
                // star flag is true only when action equals 1.
                star(it.refType!!, it.refValue!!, it.action == 1)
            }

            subscribeEvent(moreEvent) {
                showMore(it)
            }

            subscribeEvent(resetFilterEvent) {
                model.resetFilter()
            }

            subscribeEvent(fetchEvent) {
                // The scroll state is read at the moment of the fetch event, so the model sees
                // whether the list is still moving.
                val scrollState = requireView().recycler_view.scrollState
                model.fetch(it, scrollState)
            }

            subscribeEvent(profileEvent) {
                // Opens a profile target emitted by the adapter.
                navigation.goTo(it)
            }
        }
    }

    override fun onDestroyView() {
        requireView().apply {
            // Detaching the adapter before super lets the RecyclerView release its view holders
            // before the view is torn down.
            recycler_view.adapter = null
        }
        super.onDestroyView()
    }

    override fun toolbarMenuItemClick(item: MenuItem): Boolean {
        when (item.itemId) {
            // The model decides what the more sheet offers and calls back with the download flags
            // and list.
            R.id.action_more -> model.more { enableDownload, showUnDownload, list ->
                showMore(enableDownload, showUnDownload, list)
            }
            R.id.action_filter -> model.openFilter()
            // The model supplies the title, art and list. The download completion callback is
            // empty.
            R.id.action_download -> model.download { title, art, list ->
                navigation.download(list, {

                }, title, art)
            }
        }
        // The menu click counts as handled for every item, including ids not matched above.
        return true
    }

    override fun loadDefaultColor() {
        try {
            // Any failure, such as the fragment being detached, is swallowed silently and the
            // colours stay unchanged.
            color = ContextCompat.getColor(requireContext(), R.color.DarkGrey)
            requireView().run {
                findViewById<ScrimInsetsFrameLayout>(R.id.background).setBackgroundColor(color)
                imageView.background = GradientBackground.createDrawable(color)
                recycler_view.background = GradientBackground.createDrawable(color)
                collapsing_toolbar.setContentScrimColor(color)
            }
        } catch (e: Exception) {
        }
    }

    override fun loadPaletteColor(palette: Palette) {
        try {
            PaletteExtractor.PaletteColor(requireContext(), palette).run {
                // Unlike loadDefaultColor, this leaves the image view's background as it is and
                // updates only the frame, the list and the scrim.
                this@UserPlaylistFragment.color = darkMutedColor
                requireView().run {
                    findViewById<ScrimInsetsFrameLayout>(R.id.background).setBackgroundColor(darkMutedColor)
                    recycler_view.background = GradientBackground.createDrawable(darkMutedColor)
                    collapsing_toolbar.setContentScrimColor(darkMutedColor)
                }
            }
        } catch (e: Exception) {
        }
    }

    override fun onMetadataChanged(metadata: MediaMetadataCompat) {
        // The adapter uses the new metadata to update its rows.
        adapter?.onMetadataChanged(metadata)
    }

    override fun createHeader(parent: ViewGroup): BaseHeaderVH {
        // Each header is a DownloadHeaderVH. onBindHeader relies on this to find downloadButton.
        return DownloadHeaderVH(parent)
    }

    override fun onBindHeader(holder: BaseHeaderVH, vm: BaseVM, position: Int) {
        // The type check is needed because the interface passes the base header type.
        if (holder is DownloadHeaderVH) {
            holder.downloadButton.setOnClickListener {
                model.download { title, art, list ->
                    navigation.download(list, {

                    }, title, art)
                }
            }
        }
    }

    // status: 0 = loading, 1 = loaded, 2 = error
    private fun updateLoadStatus(status: Int, errorBundle: Bundle) {
        // Status codes other than 0, 1 and 2 are ignored.
        try {
            when (status) {
                0 -> {
                    loading(true)
                }
                1 -> {
                    loading(false)
                    dismissError()
                }
                2 -> {
                    loading(false)
                    // A missing "KEY_ARGS_ERROR" entry throws here. The exception is caught and
                    // printed below, and the loading indicator has already been hidden.
                    showError(errorBundle.getString("KEY_ARGS_ERROR")!!)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showError(error: String) {
        // createBlockerView may return null. In that case no listener is set, and showBlockerView
        // receives null.
        val blockerView = createBlockerView(this, error)
        blockerView?.setListener(object : BlockerView.Listener {
            override fun onRetryClick() {
            }

            override fun onBackClick() {
                onBackPress()
            }

            override fun onHomeClick() {
                navigation.goToLanding()
            }

            override fun toggleOfflineMode(enable: Boolean) {
                navigation.switchOfflineMode(enable)
            }
        })
        // The old blocker is dismissed first, so repeated errors replace each other rather than
        // piling up.
        dismissBlockerView(requireView().blocker_view_container)
        showBlockerView(blockerView, requireView().blocker_view_container)
    }

    private fun dismissError() {
        dismissBlockerView(requireView().blocker_view_container)
    }

    /**
     * Called only on transitions, with true meaning the bar has just left the fully collapsed
     * position.
     */
    private fun onAppBarChanged(isExpanded: Boolean) {
        if (isExpanded) {
            requireView().imageView.visibility = View.VISIBLE
            requireView().fab.show()
            updateMore(true)
        } else {
            // INVISIBLE keeps the image's layout space, so the collapsing layout does not jump.
            requireView().imageView.visibility = View.INVISIBLE
            requireView().fab.hide()
            updateMore(false)
        }
    }

    private fun updateTitle(title: String) {
        requireView().apply {
            collapsing_toolbar.title = title
            toolbar.setTitle(title)
            titleTextView.text = title
        }
    }

    private fun loadImage(image: String?) {
        // Null or empty covers fall back to the bundled preview image, scaled to fit the view.
        if (image.isNullOrEmpty())
            getPicasso().load("file:///android_asset/img_playlist_cover_preview_00.jpg")
                    .fit()
                    .into(requireView().imageView)
        else {
            // The cover is requested twice: once cropped into the header image, and once with the
            // fragment itself as the target. Both requests use the tag that the scroll listener
            // pauses.
            getPicasso().load(image).transform(CropTransformation(1f, 0f, 1f, CropTransformation.GravityHorizontal.CENTER, CropTransformation.GravityVertical.TOP)).tag("PICASSO_TAG")
                    .into(requireView().imageView)
            getPicasso().load(image).tag("PICASSO_TAG").into(this)
        }
    }

    private fun updateAuthor(author: String) {
        requireView().apply {
            // A blank author, including whitespace only, shows the my_playlist_creation string
            // instead.
            subtitleTextView.text = if (author.isBlank()) getString(R.string.my_playlist_creation) else author
        }
    }

    private fun loadAuthorImage(image: String) {
        // An empty URL skips loading, so whatever image the view already has stays in place.
        if (image.isNotEmpty())
            getPicasso().load(image).transform(CropCircleTransformation()).into(requireView().profile_pic)
    }

    private fun updateMore(isExpanded: Boolean) {
        try {
            requireView().run {
                toolbar.menu.clear()
                // The collapse menu is used only when downloads are enabled and the bar is
                // collapsed. For example, with enableDownload true and the bar collapsed it is the
                // collapse menu; in every other case it is the expand menu.
                toolbar.inflateMenu(if (model.enableDownload && !isExpanded) R.menu.menu_md_user_playlist_collapse else R.menu.menu_md_user_playlist_expand)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showFilterPopup(filterInfo: FilterInfo) {
        try {
            // activity!! throws if the fragment is detached. The exception is caught below, so the
            // popup simply does not appear. The model receives the filter choices as the callback.
            UserPlaylistFilterPopup(activity!!, filterInfo).apply {
                setCallback(model)
            }.showPopupWindow(requireView().toolbar.findViewById(R.id.action_filter))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showMore(enableDownload: Boolean, showUnDownload: Boolean, list: List<String>) {
        // With no playlist id yet, no sheet is shown. A missing filter flag counts as false.
        val playlistId = model.playlistId.value ?: return
        val enableFilter = model.enableFilter.value ?: false

        UserPlaylistBottomSheet.newInstance(playlistId, list, enableFilter, enableDownload, showUnDownload, color).also { sheet ->
            sheet.setCallback(object : UserPlaylistBottomSheet.Callback {
                override fun unDownload() {
                    model.unDownload()
                }

                override fun addToPlaylist() {
                    model.addToPlaylist { title, art, list ->
                        navigation.addToPlaylist(list, {

                        }, title, art)
                    }
                }

                override fun editPlaylistItem() {
                    model.editPlaylistItem { title, art, list ->
                        navigation.editPlaylist("UPL", list, {

                        }, art, title)
                    }
                }

                override fun reorderPlaylistItem() {
                    model.reorderPlaylistItem { tag, image ->
                        navigation.reorderPlaylist(tag, image)
                    }
                }

                override fun share() {
                    // Result codes that are not numeric reach the dialog as null.
                    val apiErrorBlock: (String) -> Unit = { resultCode ->
                        APIFailDialog().apply {
                            setResultCode(resultCode.toIntOrNull())
                        }.show(activity?.supportFragmentManager)
                    }
                    // The model decides which path runs. The first lambda asks the user through a
                    // dialog, and the trailing one shares immediately.
                    model.confirmShare({
                        ShareWithoutAvatarDialog().apply {
                            setCallback(MaterialDialog.SingleButtonCallback { _, which ->
                                when (which) {
                                    // Positive shares anyway. Negative opens the personal info
                                    // editor. Both paths route model failures through dialog().
                                    DialogAction.POSITIVE -> model.share(this@UserPlaylistFragment.dialog(), apiErrorBlock)
                                    DialogAction.NEGATIVE -> model.editPersonalUserInfo(this@UserPlaylistFragment.dialog())
                                }
                            })
                        }.show(activity?.supportFragmentManager)
                    }) {
                        model.share(dialog(), apiErrorBlock)
                    }
                }

                override fun editDescription() {
                    model.editDescription { playlistId, title, desc, image ->
                        showEditPlaylistDialog(playlistId, title, desc, image, Action1 {
                            model.loadHeader()
                        })
                    }
                }

                override fun deletePlaylist() {
                    model.confirmDeletePlaylist { shared, downloadable ->
                        DeleteUserPlaylistDialog().apply {
                            setShared(shared)
                            setShowCheckbox(downloadable)
                            setCallback(MaterialDialog.SingleButtonCallback { dialog, which ->
                                when (which) {
                                    DialogAction.POSITIVE -> {
                                        GA_DeleteSong("delete_playlist_popup_click_delete", GA_ScreenView())
                                        // When the checkbox is ticked, downloads are removed
                                        // before the playlist is deleted. The screen closes only
                                        // from the deletePlaylist completion callback.
                                        if (dialog.isPromptCheckBoxChecked)
                                            model.unDownloadAll()
                                        model.deletePlaylist {
                                            onBackPress()
                                        }
                                    }
                                    DialogAction.NEGATIVE -> {
                                        GA_DeleteSong("delete_playlist_popup_click_cancel", GA_ScreenView())
                                    }
                                }
                            })
                        }.show(activity?.supportFragmentManager)
                    }
                }

                override fun autoDownload(enable: Boolean) {
                    if (enable) {
                        model.enableAutoDownload {
                            // Auto-download starts for this playlist id, with the type fixed to
                            // "UPL".
                            triggerAutoDownload("UPL", playlistId, true)
                        }
                    } else {
                        model.disableAutoDownload {
                            // Turning auto-download off asks for confirmation first. The value the
                            // model passes in as it goes to unDownload only on positive.
                            GA_DeleteSong("delete_song_popup")
                            DeleteDownloadDialog().apply {
                                setCallback(MaterialDialog.SingleButtonCallback { _, which -> // Action for 'Positive/NEGATIVE' button
                                    when (which) {
                                        DialogAction.POSITIVE -> {
                                            model.unDownload(it)
                                            GA_DeleteSong("delete_song_popup_click_delete")
                                        }
                                        DialogAction.NEGATIVE -> {
                                            GA_DeleteSong("delete_song_popup_click_cancel")
                                        }
                                    }
                                })
                            }.show(activity?.supportFragmentManager, "DeleteDownloadDialog")
                        }
                    }
                }
            })
        }.also { sheet ->
            showBottomSheet(sheet)
        }
    }

    private fun updateFilter(enable: Boolean) {
        requireView().apply {
            // Walks the current menu and tints only the filter item: green when filtering is
            // enabled, white otherwise.
            repeat(toolbar.menu.size()) {
                val item = requireView().toolbar.menu.getItem(it)
                when (item.itemId) {
                    R.id.action_filter -> TintUtils.tint(item, this@UserPlaylistFragment.context, if (enable) R.color.Green else R.color.White)
                }
            }
        }
    }

    /******************************************************************************
     * Customize Action
     */
    fun dialog(): (Int) -> Unit = {
        when (it) {
            // Codes 3, 4 and 5 map to ConfirmDialog styles; any other code shows nothing.
            3 -> {
                ConfirmDialog().apply {
                    setStyle("ONLINE_REQUIRED")
                }.show(activity?.supportFragmentManager)
            }
            // Code 4 shows the SENSITIVE_NICKNAME style.
            4 -> {
                ConfirmDialog().apply {
                    setStyle("SENSITIVE_NICKNAME")
                }.show(activity?.supportFragmentManager)
            }
            // Code 5 shows the SENSITIVE_PLAYLIST style.
            5 -> {
                ConfirmDialog().apply {
                    setStyle("SENSITIVE_PLAYLIST")
                }.show(activity?.supportFragmentManager)
            }
        }
    }
}
