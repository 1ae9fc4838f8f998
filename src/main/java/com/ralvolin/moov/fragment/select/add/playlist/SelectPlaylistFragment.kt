/*
 * Lets the user pick a playlist for the items selected in an activity-scoped AddViewModel.
 * onCreate obtains the model, onViewCreated builds the toolbar and list, and onActivityCreated
 * wires the model events. Playlist lists go to the adapter, and the completion event closes the
 * screen and starts a short cloud sync. Tapping a row adds the selection to that playlist.
 * Creating a playlist sets isPlaylistCreated and reloads, so the next list emission adds the
 * selection to its first entry. loadDefaultColor and loadPaletteColor set the background from a
 * stock image or a palette colour.
 */
package com.ralvolin.moov.fragment.select.add.playlist

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProviders
import androidx.palette.graphics.Palette
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralvolin.moov.activity.add.AddViewModel
import com.ralvolin.moov.base.utils.GradientBackground
import com.ralvolin.moov.base.utils.PaletteExtractor
import com.ralvolin.moov.core.holder.model.CollectionVM
import com.ralvolin.moov.core.view.ToolbarView
import com.ralvolin.moov.fragment.BaseFragment
import com.ralvolin.moov.fragment.MDDividerItemDecoration
import com.ralvolin.moov.fragment.adapter.LibraryAdapter
import com.ralvolin.moov.sync.CloudSyncManager
import javax.inject.Inject
import rx.functions.Action1

class SelectPlaylistFragment : BaseFragment() {

    /**
     * Nullable because it only exists between onViewCreated and onDestroyView.
     */
    private var adapter: LibraryAdapter? = null

    @Inject
    lateinit var cloudSync: CloudSyncManager

    /**
     * Set when the create dialog reports success. It is cleared once a non-empty list arrives, and
     * that list's entry 0 is treated as the new playlist.
     */
    private var isPlaylistCreated: Boolean = false

    private lateinit var model: AddViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoping the model to the activity gives this fragment the same instance as the host,
        // including selectedItem.
        activity?.let { activity ->
            val model = ViewModelProviders.of(activity, viewModelFactory)[AddViewModel::class.java]
            if (model != null) {
                this.model = model
                return
            }
        }
        // Only reached when there is no activity, because the success path returns above.
        throw Exception("invalid activity")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(com.ralvolin.moov.R.layout.fragment_select_playlist, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Toolbar
        val toolbar = this.view!!.findViewById<ToolbarView>(com.ralvolin.moov.R.id.toolbar)
        try {
            toolbar.setTitle(com.ralvolin.moov.R.string.my_collection_add_to_playlist)
            toolbar.setSubtitleTextColor(getColor(com.ralvolin.moov.R.color.White))
            // Reads, for example, "3 <song count label>" for three selected items. Any failure
            // here is printed and does not stop setup.
            toolbar.subtitle = "${model.selectedItem.size} ${getString(com.ralvolin.moov.R.string.my_playlist_song_count)}"

        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Recycler View
        val recyclerView = this.view!!.findViewById<RecyclerView>(com.ralvolin.moov.R.id.recycler_view)
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.addItemDecoration(MDDividerItemDecoration(recyclerView.context, com.ralvolin.moov.R.drawable.line_divider_md))
        adapter = LibraryAdapter.create()
        recyclerView.adapter = adapter
    }

    /**
     * Observers are attached here, after onViewCreated, because their handlers use the adapter and
     * the view.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val toolbar = view!!.findViewById<ToolbarView>(com.ralvolin.moov.R.id.toolbar)
        setup(toolbar)

        model.apply {
            // Blank URLs skip loading. The fragment itself is passed as the Picasso target.
            observeEvent(this.image) { image ->
                if (!TextUtils.isEmpty(image)) {
                    picasso.load(image)
                            .tag("PICASSO_TAG")
                            .into(this@SelectPlaylistFragment)
                }
            }
            observeEvent(this.selectPlaylist) { vms ->
                try {
                    adapter?.submitList(vms)
                    // The list is submitted first, then the pending-creation check runs. A cast or
                    // add failure is printed, and the flag stays set in that case.
                    if (isPlaylistCreated && vms != null && vms.isNotEmpty()) {
                        val playlist = vms[0] as CollectionVM
                        model.addToPlaylist(playlist.refValue, playlist.title)
                        isPlaylistCreated = false
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Closes the screen before requesting a ShortPeriod cloud sync.
            observeEvent(this.completeEvent) {
                onBackPress()
                cloudSync.doCloudSync(CloudSyncManager.ShortPeriod)
            }
            observeEvent(this.addToPlaylistWorkerEvent) { workInfo ->
                model.updateWorkInfo(workInfo)
            }
        }

        view!!.findViewById<ConstraintLayout>(com.ralvolin.moov.R.id.create_playlist).setOnClickListener {
            // A null image value is passed to the dialog as an empty string.
            showAddPlaylistDialog(model.getTitle(), model.image.value ?: "", Action1 { created ->
                if (created == true) {
                    isPlaylistCreated = true
                    model.reload()
                }
            })
        }

        adapter?.apply {
            // A tapped row's key supplies the id and tag, passed in the same positions as refValue
            // and title above.
            subscribeEvent(profileEvent) { key ->
                model.addToPlaylist(key.id, key.tag)
            }
        }
    }

    override fun onDestroyView() {
        // The RecyclerView drops the adapter before the field is cleared, so neither the view nor
        // the fragment keeps it after the view is gone.
        val recyclerView = view!!.findViewById<RecyclerView>(com.ralvolin.moov.R.id.recycler_view)
        recyclerView.adapter = null
        adapter = null

        super.onDestroyView()
    }

    // Background Image
    override fun loadDefaultColor() {
        val background = view!!.findViewById<AppCompatImageView>(com.ralvolin.moov.R.id.background)
        background.setImageResource(com.ralvolin.moov.R.drawable.img_collection_bg)
    }

    override fun loadPaletteColor(palette: Palette) {
        try {
            val background = view!!.findViewById<AppCompatImageView>(com.ralvolin.moov.R.id.background)

            // The dark muted palette colour becomes a gradient drawable. Any exception is
            // swallowed, leaving the background as it was.
            val color = PaletteExtractor.PaletteColor(context, palette).getDarkMutedColor()
            val drawable = GradientBackground.createDrawable(color)
            background.background = drawable
        } catch (e: Exception) {

        }
    }
}
