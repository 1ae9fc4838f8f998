/*
 * Shows the play queue as a list under a header (title, subtitle, artwork, go-to button), on a
 * gradient background, all driven by PlayQueueViewModel. onCreate gets the model, onViewCreated
 * builds the toolbar menu and the RecyclerView with its adapter, and onActivityCreated then binds
 * model streams, list listeners and adapter events. bindAdapter depends on the adapter created
 * earlier in onViewCreated. Adapter events go to the model (fetch, star) or to the media
 * controller (play), while model emissions update the header, list, background and scroll
 * position. The background starts dark grey and is repainted from a palette when an image loads.
 */
package com.ralvolin.moov.activity.playqueue

import android.net.Uri
import android.os.Bundle
import android.support.v4.media.MediaMetadataCompat
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.palette.graphics.Palette
import androidx.recyclerview.widget.RecyclerView

import com.ralvolin.moov.activity.playqueue.edit.EditPlayQueueFragment
import com.ralvolin.moov.audio.CustomMediaControllerCompat
import com.ralvolin.moov.audio.utils.MediaIDHelper
import com.ralvolin.moov.base.utils.GradientBackground
import com.ralvolin.moov.base.utils.PaletteExtractor
import com.ralvolin.moov.core.view.ToolbarView
import hk.norrezo.core.model.Key
import com.ralvolin.moov.fragment.BaseFragment
import com.ralvolin.moov.fragment.MDDividerItemDecoration
import com.ralvolin.moov.fragment.adapter.LibraryAdapter
import com.ralvolin.moov.fragment.adapter.LinearLayoutManagerWrapper
import com.ralvolin.moov.ga.GA_MusicPlayer
import com.ralvolin.moov.utils.picasso.PicassoUtil
import com.ralvolin.moov.R

import jp.wasabeef.picasso.transformations.CropTransformation

class PlayQueueFragment : BaseFragment() {

    private lateinit var model: PlayQueueViewModel

    /**
     * Set in initRecyclerView and read by bindModel, bindAdapter and onMetadataChanged. Before
     * onViewCreated it is null, so those safe calls do nothing.
     */
    private var adapter: LibraryAdapter? = null

    /*
     * Override
     */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoping the model to this fragment lets it outlive view recreation, so the list and
        // header data are not reloaded each time.
        model = ViewModelProviders.of(this, viewModelFactory).get(PlayQueueViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_play_queue, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        fun initToolbar() {
            view.findViewById<ToolbarView>(R.id.toolbar).apply {
                inflateMenu(R.menu.menu_play_queue_edit)
            }
        }

        fun initRecyclerView() {
            view.findViewById<RecyclerView>(R.id.recyclerView).apply {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManagerWrapper(context, RecyclerView.VERTICAL, false)
                // With no item animator, resubmitted lists and playing-state changes redraw rows
                // in place without change animations.
                itemAnimator = null

                addItemDecoration(MDDividerItemDecoration(context, R.drawable.line_divider_md))

                // Clearing first keeps listeners from stacking if this runs again for a new view;
                // bindView clears and re-adds them once more.
                clearOnScrollListeners()
                addOnScrollListener(PicassoUtil.pauseListener("PICASSO_TAG"))

                // The one adapter instance is attached to the list and kept in the fragment field,
                // with the model's bookmark and download managers passed in so rows can show those
                // states.
                adapter = LibraryAdapter.create().also {
                    it.bookmarkManager = model.bookmarkManager
                    it.downloadManager = model.downloadManager
                }.also {
                    this@PlayQueueFragment.adapter = it
                }
            }
        }

        initToolbar()
        initRecyclerView()

        // Paints the dark grey gradient before any image path arrives from the model.
        loadDefaultColor()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        fun initToolbar() {
            // onActivityCreated runs after onCreateView returned a view, so view is non-null here.
            val toolbar = view!!.findViewById<ToolbarView>(R.id.toolbar)
            setup(toolbar)
        }

        fun bindModel() {
            // One playQueueInfo emission refreshes all four header parts together, so they never
            // show data from different queues.
            observeEvent(model.playQueueInfo) {
                updateTitle(it.title)
                updateSubtitle(it.subtitle)
                updateButton(it.refType)
                updateImage(it.image)
            }

            // The background image path is observed separately from the header artwork in
            // playQueueInfo.
            observeEvent(model.imagePath) { loadBackground(it) }

            observeEvent(model.list) { adapter?.submitList(it) }

            // The event carries a pair that becomes the navigation Key; analytics is logged before
            // navigating.
            observeEvent(model.showPlaylistEvent) {
                GA_MusicPlayer("go_to_playlist")
                navigation.goTo(Key(it.first, it.second))
            }

            // Emitted by the model to open the list at a chosen row; see onScrollToPosition.
            observeEvent(model.initialScrollPosition) { onScrollToPosition(it) }
        }

        fun bindView() {
            view!!.findViewById<RecyclerView>(R.id.recyclerView).apply {
                // Removes the listener added in onViewCreated, so the Picasso pause listener is
                // not registered twice before the model's scroll listener is added.
                clearOnScrollListeners()
                addOnScrollListener(PicassoUtil.pauseListener("PICASSO_TAG"))
                addOnScrollListener(object : RecyclerView.OnScrollListener(){

                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        // newState is a RecyclerView SCROLL_STATE_ value, forwarded as is.
                        model.scrollStateChanged(newState)
                    }
                })
            }

            view!!.findViewById<FrameLayout>(R.id.button).setOnClickListener {
                model.goToPlaylist()
            }
        }

        fun bindAdapter() {
            adapter?.also { adapter ->
                adapter.moreEvent.subscribeEvent {
                    showMore(it)
                }

                adapter.starEvent.subscribeEvent {
                    // Any failure, including a null refType or refValue hitting !!, is swallowed,
                    // so a bad row just does nothing. An action of 1 maps to true and any other
                    // value to false.
                    try {
                        star(it.refType!!, it.refValue!!, it.action == 1)
                    } catch (ex: Exception) {}
                }

                adapter.playEvent.subscribeEvent { uri ->
                    activity?.also { activity ->
                        val contentId = Uri.parse(uri).getQueryParameter("contentId")
                        CustomMediaControllerCompat.playFromMediaId(
                                activity,
                                MediaIDHelper.playInQueue(contentId)
                        )
                    }
                }

                adapter.fetchEvent.subscribeEvent { key ->
                    view!!.findViewById<RecyclerView>(R.id.recyclerView).apply {
                        // The list's current scroll state is passed along with the key.
                        model.fetch(key, scrollState)
                    }
                }
            }
        }

        initToolbar()
        bindModel()
        bindView()
        bindAdapter()
    }

    override fun onDestroyView() {
        view!!.findViewById<RecyclerView>(R.id.recyclerView).apply {
            // Detaches the adapter from the RecyclerView before the view is destroyed; the
            // fragment field still refers to it until onViewCreated replaces it.
            this.adapter = null
        }
        super.onDestroyView()
    }

    override fun toolbarMenuItemClick(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_play_queue_edit -> {
                (activity as? PlayQueueActivity)?.toFragment(EditPlayQueueFragment())
                return true
            }
        }

        // Other items return false so they stay unhandled here.
        return false
    }

    /**
     * Both the header background and the list get the same gradient so they look continuous; any
     * error, such as a missing view behind view!!, is printed, not thrown.
     */
    override fun loadDefaultColor() {
        try {
            val color = ContextCompat.getColor(requireContext(), R.color.DarkGrey)

            view!!.findViewById<View>(R.id.background).background =
                    GradientBackground.createDrawable(color)
            view!!.findViewById<RecyclerView>(R.id.recyclerView).background =
                    GradientBackground.createDrawable(color)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Uses the palette's dark muted colour for the same two views that loadDefaultColor paints.
     */
    override fun loadPaletteColor(palette: Palette) {
        try {
            val color = PaletteExtractor.PaletteColor(context, palette)

            view!!.findViewById<View>(R.id.background).background =
                    GradientBackground.createDrawable(color.darkMutedColor)
            view!!.findViewById<RecyclerView>(R.id.recyclerView).background =
                    GradientBackground.createDrawable(color.darkMutedColor)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun onMetadataChanged(metadata: MediaMetadataCompat) {
        // refresh playing if change

        model.lastMetadata.postValue(metadata)
        // postValue hands the metadata to the model asynchronously, while the adapter is told
        // directly so its rows can update for the new metadata at once.
        adapter?.onMetadataChanged(metadata)
    }

    /*
     * Private Method
     */

    private fun onScrollToPosition(openingPosition: Int) {
        // An offset of 0 puts the item at the top edge, e.g. position 5 scrolls row 5 to the top.
        // A different layout manager type fails the cast, and nothing scrolls.
        view!!.findViewById<RecyclerView>(R.id.recyclerView)?.also { recyclerView ->
            (recyclerView.layoutManager as? LinearLayoutManagerWrapper)?.scrollToPositionWithOffset(
                openingPosition,
                0
            )
        }
    }

    private fun updateTitle(title: String) {
        view!!.findViewById<TextView>(R.id.titleTextView).text = title
    }

    private fun updateSubtitle(subtitle: String) {
        view!!.findViewById<TextView>(R.id.subtitleTextView).text = subtitle
    }

    private fun updateImage(imagePath: String) {
        // A blank path (empty or whitespace only) shows the placeholder without starting a Picasso
        // request.
        if (imagePath.isBlank()) {
            view!!.findViewById<AppCompatImageView>(R.id.imageView)
                    .setImageResource(R.drawable.placeholder_album_dark)
        } else {
            picasso.load(imagePath)
                    .placeholder(R.drawable.placeholder_album_dark)
                    .transform(CropTransformation(1f, 0f, 1f, CropTransformation.GravityHorizontal.CENTER, CropTransformation.GravityVertical.TOP))
                    .into(view!!.findViewById<AppCompatImageView>(R.id.imageView))
        }
    }

    private fun loadBackground(imagePath: String) {
        if (imagePath.isBlank()) {
            loadDefaultColor()
        } else {
            // The fragment itself is the load target, so the result goes back to this fragment and
            // not to an ImageView.
            picasso.load(imagePath)
                    .into(this@PlayQueueFragment)
        }
    }

    private fun updateButton(playablePlaylistType: String) {
        // "PAB" and "PP" show the header with an album or playlist label; any other refType,
        // including empty, hides the whole header.
        when (playablePlaylistType) {
            "PAB" -> {
                view!!.findViewById<RelativeLayout>(R.id.headerContainer).visibility = View.VISIBLE
                view!!.findViewById<TextView>(R.id.buttonTextView).setText(R.string.play_queue_go_to_album)
            }
            "PP" -> {
                view!!.findViewById<RelativeLayout>(R.id.headerContainer).visibility = View.VISIBLE
                view!!.findViewById<TextView>(R.id.buttonTextView).setText(R.string.play_queue_go_to_playlist)
            }
            else -> {
                view!!.findViewById<RelativeLayout>(R.id.headerContainer).visibility = View.GONE
            }
        }
    }
}
