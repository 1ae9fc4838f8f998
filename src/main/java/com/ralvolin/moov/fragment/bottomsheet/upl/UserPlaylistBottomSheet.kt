/*
 * Shows a bottom-sheet dialog for a user-created playlist, with a header (title, author, image and
 * background color), an auto-download switch and a list of menu actions. onCreate gets the view
 * model from an injected factory and passes the fragment's arguments to its init.
 * onActivityCreated observes the view model's LiveData and writes each value into views found on
 * the dialog. setupDialog inflates the layout and wires the switch and the list adapter. User
 * choices go to a Callback that is held only weakly, are reported as analytics events, and then
 * close the sheet.
 */
package com.ralvolin.moov.fragment.bottomsheet.upl

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ralvolin.moov.R
import com.ralvolin.moov.fragment.adapter.LibraryAdapter
import com.ralvolin.moov.ga.GA_AutoDownload
import com.ralvolin.moov.ga.GA_MorePanel
import com.ralvolin.moov.ga.GA_ScreenView
import com.squareup.picasso.Picasso
import dagger.android.support.AndroidSupportInjection
import java.lang.ref.WeakReference
import javax.inject.Inject
import jp.wasabeef.picasso.transformations.CropTransformation

class UserPlaylistBottomSheet : BottomSheetDialogFragment() {

    private lateinit var model: UserPlaylistBottomSheetViewModel
    /**
     * Held weakly so the sheet does not keep its host alive; once the host is collected, get()
     * returns null and actions only dismiss the sheet.
     */
    private var weakRefCallback: WeakReference<Callback>? = null
    /**
     * Stays null until setupDialog finds the list view, so list updates that arrive before then,
     * or without arguments, are dropped.
     */
    private var adapter: LibraryAdapter? = null

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so viewModelFactory is set by the time onCreate
        // reads it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The model is scoped to this fragment, so a recreated fragment gets the same instance and
        // init is called on it again.
        model = ViewModelProviders.of(
            this,
            viewModelFactory
        ).get(UserPlaylistBottomSheetViewModel::class.java)
            .apply {
                init(arguments)
            }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        model.header.observe(this, Observer { })
        // Each observer looks its views up on the dialog. setupDialog runs while the dialog is
        // built, before this method, so the content view is already in place.
        model.title.observe(this, Observer { updateTitle(it) })
        model.author.observe(this, Observer { updateSubtitle(it) })
        model.image.observe(this, Observer { loadImage(it) })
        model.color.observe(this, Observer { updateColor(it) })
        model.isAutoDownload.observe(this, Observer {
            updateAutoDownload(it)
        })
        model.list.observe(this, Observer {
            adapter?.submitList(it)
        })

    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        //Inflate the Layout
        val contentView =
            View.inflate(context, R.layout.bottom_sheet_profile_with_download, null)
        dialog.setContentView(contentView)

        // Forces the sheet fully open when shown, so the list is not cut off at the collapsed
        // height. Errors are printed rather than thrown.
        dialog.setOnShowListener { di ->
            try {
                if (di is BottomSheetDialog) {
                    // design_bottom_sheet is the container that the Material dialog wraps the
                    // content in.
                    di.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                        ?.let { bottomSheet ->
                            BottomSheetBehavior.from<FrameLayout>(bottomSheet)
                                ?.state = BottomSheetBehavior.STATE_EXPANDED
                        }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // The sheet content is only set up when arguments are present
        arguments?.let { args ->
            try {
                // Auto Download Switch
                dialog.findViewById<SwitchCompat>(R.id.auto_download_switch).setOnClickListener {
                    val enable = (it as? SwitchCompat)?.isChecked == true
                    weakRefCallback?.get()?.autoDownload(enable)
                    GA_AutoDownload(
                        if (enable) "MorePanel_auto_download_ON" else "MorePanel_auto_download_OFF",
                        GA_ScreenView()
                    )
                }
                // Recycler View
                dialog.findViewById<RecyclerView>(R.id.list)?.let { view ->
                    view.setHasFixedSize(true)
                    view.layoutManager = LinearLayoutManager(view.context)
                    adapter = LibraryAdapter.create()
                    // The adapter emits an action code. The matching callback method runs and an
                    // event is logged, then the sheet is dismissed. For example, 25 calls
                    // reorderPlaylistItem and logs MY_CreationPlaylists_editCustomOrder. An
                    // unknown code calls nothing.
                    adapter?.positionEvent?.subscribe({
                        weakRefCallback?.get()?.let { callback ->
                            // Action codes emitted by the adapter's menu items
                            when (it) {
                                5 -> callback.addToPlaylist()
                                14 -> callback.editPlaylistItem()
                                25 -> callback.reorderPlaylistItem()
                                20 -> callback.editDescription()
                                28 -> callback.deletePlaylist()
                                27 -> callback.unDownload()
                                11 -> callback.share()
                            }
                            // This is logged only when a callback is still reachable. Codes 27 and
                            // 11 fall to the else branch and log an empty label.
                            GA_MorePanel(
                                "my creation playlist",
                                when (it) {
                                    5 -> "MY_CreationPlaylists_AddToPlaylist"
                                    14 -> "MY_CreationPlaylists_EditPlaylist"
                                    20 -> "MY_CreationPlaylists_EditDescription"
                                    25 -> "MY_CreationPlaylists_editCustomOrder"
                                    28 -> "MY_CreationPlaylists_removePlaylists"
                                    else -> ""
                                }
                            )
                        }
                        // Runs for every emitted code, whether or not a callback was reached.
                        dismiss()
                    }, {
                        it.printStackTrace()
                    })
                    view.adapter = adapter
                }

                // Dismiss the fragment when the sheet gets hidden
                val layoutParams = (contentView?.parent as View)
                    .layoutParams as CoordinatorLayout.LayoutParams
                // The content's parent is the sheet container inside a CoordinatorLayout. Its
                // behavior gets the callback so that swiping the sheet away also dismisses the
                // fragment. Any exception in this block stops the remaining setup and is only
                // printed.
                val behavior = layoutParams.behavior
                if (behavior is BottomSheetBehavior<*>) {
                    behavior.setBottomSheetCallback(bottomSheetCallback)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    /**
     * Only STATE_HIDDEN is acted on. Dismissing here removes the fragment together with the hidden
     * sheet, and other states are ignored.
     */
    private val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            when (newState) {
                BottomSheetBehavior.STATE_HIDDEN -> dismiss()
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            // do nothing
        }
    }

    /**
     * Must be called for any action to reach the host. Because only a weak reference is kept, the
     * caller has to hold its own strong reference.
     */
    fun setCallback(
        callback: Callback
    ) {
        weakRefCallback = WeakReference(callback)
    }

    /**
     * Has one method per menu action handled above, plus the auto-download toggle.
     */
    interface Callback {
        fun autoDownload(enable: Boolean)
        fun share()

        fun addToPlaylist()

        fun unDownload()

        fun editPlaylistItem()

        fun editDescription()

        fun reorderPlaylistItem()
        fun deletePlaylist()

    }

    private fun updateTitle(string: String?) {
        dialog?.findViewById<TextView>(R.id.title)?.text = string
    }

    /**
     * A null or blank author, such as "  ", falls back to the default string resource. Otherwise
     * the author text is shown.
     */
    private fun updateSubtitle(string: String?) {
        string?.takeIf { it.isNotBlank() }?.let {
            dialog?.findViewById<TextView>(R.id.subtitle)?.text = string
        } ?: let {
            dialog?.findViewById<TextView>(R.id.subtitle)?.setText(R.string.my_playlist_creation)
        }
    }

    /**
     * A null or empty URL sets the placeholder directly. Otherwise Picasso shows the placeholder
     * while it loads, then a crop anchored at the horizontal center and the top.
     */
    private fun loadImage(string: String?) {
        dialog?.findViewById<ImageView>(R.id.image)?.let { view ->
            if (string.isNullOrEmpty()) {
                view.setImageResource(R.drawable.placeholder_album_dark)
            } else {
                Picasso.get().load(string)
                    .placeholder(R.drawable.placeholder_album_dark)
                    .transform(
                        CropTransformation(
                            1f,
                            0f,
                            1f,
                            CropTransformation.GravityHorizontal.CENTER,
                            CropTransformation.GravityVertical.TOP
                        )
                    )
                    .into(view)
            }
        }

    }

    /**
     * A null color falls back to DarkGrey for the header. The text colors are fixed and do not
     * depend on the header color.
     */
    private fun updateColor(int: Int?) {
        try {
            val color = int
                ?: ContextCompat.getColor(requireContext(),
                    R.color.DarkGrey)
            dialog?.findViewById<View>(R.id.header)?.setBackgroundColor(color)
            dialog?.findViewById<TextView>(R.id.title)?.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.White
                )
            )
            dialog?.findViewById<TextView>(R.id.subtitle)?.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.LightGrey
                )
            )
            dialog?.findViewById<TextView>(R.id.auto_download_title)
                ?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.White
                    )
                )
            dialog?.findViewById<TextView>(R.id.auto_download_text)
                ?.setTextColor(ContextCompat.getColor(requireContext(),
                    R.color.LightGrey))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A null value leaves the switch unchecked.
     */
    private fun updateAutoDownload(boolean: Boolean?) {
        dialog?.findViewById<SwitchCompat>(R.id.auto_download_switch)?.apply {
            isChecked = boolean == true
        }
    }

    companion object {
        /**
         * Packs every option into the argument Bundle. The sheet builds its content only when
         * arguments are present, so instances made without this lack the switch and list wiring.
         */
        fun newInstance(
            refValue: String,
            contentIds: List<String>?,
            isFilterEnable: Boolean,
            isAutoDownloadEnable: Boolean,
            hasDownloadItem: Boolean,
            color: Int
        ) =
            UserPlaylistBottomSheet().apply {
                arguments = Bundle().apply {
                    putString("KEY_ARGS_REF_VALUE", refValue)
                    // A null list leaves the key absent rather than storing an empty array.
                    contentIds?.toTypedArray()?.let {
                        putStringArray("KEY_ARGS_CONTENT_IDS", it)
                    }
                    putBoolean("KEY_ARGS_FILTER_ENABLE", isFilterEnable)
                    putBoolean("KEY_ARGS_AUTO_DOWNLOAD_ENABLE", isAutoDownloadEnable)
                    putBoolean("KEY_ARGS_HAS_DOWNLOAD_ITEM", hasDownloadItem)
                    putInt("KEY_ARGS_COLOR", color)
                }
            }

    }
}
