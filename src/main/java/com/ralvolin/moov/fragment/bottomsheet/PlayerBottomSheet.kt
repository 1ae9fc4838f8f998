/*
 * A bottom sheet that shows one content item's header (title, subtitle and image over a given
 * color) above a list of actions, with audio and video items getting different actions.
 * newInstance stores the content, color and download flag as arguments. setupDialog reads them
 * back, inflates the layout, fills the header and picks an Impl from content.isVideo. That Impl
 * builds the numbered action list, and each click is routed by its number back to the same Impl.
 * Injection in onAttach must happen before setupDialog, which reads the injected fields. The sheet
 * is dismissed when it reaches the hidden state or when the adapter's dismiss listener fires.
 */
package com.ralvolin.moov.fragment.bottomsheet

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.support.design.widget.BottomSheetBehavior
import android.support.design.widget.BottomSheetDialog
import android.support.design.widget.BottomSheetDialogFragment
import android.support.design.widget.CoordinatorLayout
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.ralvolin.moov.MainActivity
import com.ralvolin.moov.R
import com.ralvolin.moov.activity.add.AddActivity
import com.ralvolin.moov.base.impl.IDownload
import com.ralvolin.moov.base.model.Content
import com.ralvolin.moov.base.model.Person
import com.ralvolin.moov.base.utils.IntentResolver
import com.ralvolin.moov.base.utils.bindView
import com.ralvolin.moov.core.event.GAEvent
import com.ralvolin.moov.core.utils.AccessControlUtils
import com.ralvolin.moov.core.utils.Text
import com.ralvolin.moov.data.IArgs
import com.ralvolin.moov.fragment.dialog.DialogManager
import com.ralvolin.moov.fragment.lyricsnap.LyricSnapActivity
import com.ralvolin.moov.ga.GA_MusicPlayer
import com.ralvolin.moov.ga.GA_VideoPlayer
import com.ralvolin.moov.network.NetworkManager
import com.ralvolin.moov.share.IShare
import com.ralvolin.moov.share.ShareAudio
import com.ralvolin.moov.share.ShareVideo
import com.ralvolin.moov.utils.cache.ObjectCache
import com.squareup.picasso.Picasso

import dagger.android.support.AndroidSupportInjection

import java.util.ArrayList
import java.util.Arrays

import javax.inject.Inject

class PlayerBottomSheet : BottomSheetDialogFragment(), IArgs {
    companion object {
        /**
         * The argument keys must match the ones setupDialog reads; passing isDownload as true
         * leaves the download action out of the audio list.
         */
        fun newInstance(content: Content, color: Int, isDownload: Boolean): PlayerBottomSheet {
            val fragment = PlayerBottomSheet()
            val bundle = Bundle()
            bundle.putParcelable("KEY_ARGS_CONTENT", content)
            bundle.putInt("KEY_ARGS_COLOR", color)
            bundle.putBoolean("KEY_ARGS_DOWNLOAD", isDownload)
            fragment.arguments = bundle

            return fragment
        }
    }

    /**
     * These lateinit fields are filled by injection in onAttach; reading one before then throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var networkManager: NetworkManager

    @Inject
    lateinit var objectCache: ObjectCache

    @Inject
    lateinit var picasso: Picasso

    @Inject
    lateinit var dialogManager: DialogManager

    // view
    private val headerView: View by bindView(R.id.bottomSheetHeader)
    private val titleView: TextView by bindView(R.id.title)
    private val subtitleView: TextView by bindView(R.id.subtitle)
    private val imageView: ImageView by bindView(R.id.image)
    private val recyclerView: RecyclerView by bindView(R.id.recyclerView)

    override fun onAttach(context: Context?) {
        // Injection runs before super.onAttach so every injected field is ready before any later
        // lifecycle step uses it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    /**
     * setupDialog is a restricted API in the support library, so the lint warning is suppressed to
     * allow the override.
     */
    @SuppressLint("RestrictedApi")
    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)

        // The whole setup is wrapped in one try, so a missing argument or null content (the !!
        // checks) is only printed, and the dialog keeps whatever was set before the failure.
        try {
            val content: Content = arguments!!.getParcelable("KEY_ARGS_CONTENT")!!
            val color = arguments!!.getInt("KEY_ARGS_COLOR")
            val isDownload = arguments!!.getBoolean("KEY_ARGS_DOWNLOAD", false)

            val inflater = View.inflate(context, R.layout.bottom_sheet_content, null)
            dialog.setContentView(inflater)

            // An auxiliary OnShowListener to show the dialog in full height
            dialog.setOnShowListener({ dialogInterface ->
                try {
                    // Once the dialog shows, the design_bottom_sheet container's behavior is
                    // forced to STATE_EXPANDED, so the sheet opens at full height instead of at
                    // its peek height.
                    if (dialogInterface is BottomSheetDialog) {
                        val frameLayout = dialogInterface.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                        if (frameLayout != null) {
                            val behavior = BottomSheetBehavior.from<View>(frameLayout)
                            if (behavior != null) {
                                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            })

            objectCache.cacheContent(content)

            // header
            try {
                // A failure while setting the color is ignored on purpose, so the header can still
                // be filled.
                headerView.setBackgroundColor(color)
            } catch (e: Exception) {
            }

            titleView.text = content.title
            subtitleView.text = Text.subtitle(content)
            // A null or empty image URL shows the placeholder directly; otherwise Picasso shows
            // the placeholder while loading, then fits and center-crops the image to the
            // ImageView's size.
            if (TextUtils.isEmpty(content.imageNormal)) {
                imageView.setImageResource(R.drawable.placeholder_audio_dark)

            } else {
                picasso.load(content.imageNormal)
                        .placeholder(R.drawable.placeholder_audio_dark)
                        .centerCrop()
                        .fit().into(imageView)

            }

            // Both the action list and the click handler below use this one impl, so the listed
            // numbers and the handled numbers come from the same type.
            val impl: Impl = if (content.isVideo) {
                VideoImpl(content)
            } else {
                AudioImpl(content, isDownload)
            }

            val data = impl.actionItems()

            recyclerView.setHasFixedSize(true)
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            // The numbers match the ones in ActionItemVM: audio adds 12 and video adds 13, and
            // both mean share. Any number without a branch does nothing, and video never lists 0,
            // 23 or 26, so its empty handlers can't be reached from here.
            recyclerView.adapter = ActionItemAdapter(data, object : ActionItemVH.Callback {
                override fun onActionItemClick(action: Int) {
                    when (action) {
                        0 -> impl.lyricSnap()
                        5 -> impl.addToPlaylist()
                        9 -> impl.artistProfile()
                        10 -> impl.albumProfile()
                        12, 13 -> impl.share()
                        23 -> impl.streamQuality()
                        26 -> impl.download()
                    }
                }
            }, object : BottomSheetDismissListener {
                override fun onDismiss() {
                    dismiss()
                }
            })

            // The inflated content's parent is the sheet container, and its CoordinatorLayout
            // params hold the BottomSheetBehavior; the callback is attached so hiding the sheet
            // also dismisses the fragment.
            val parent = inflater.parent as? View
            val params = parent?.layoutParams as? CoordinatorLayout.LayoutParams
            val behavior = params?.behavior
            if (behavior != null && behavior is BottomSheetBehavior<*>) {
                (behavior as BottomSheetBehavior<*>).setBottomSheetCallback(bottomSheetCallback)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * There is one implementation per content type: actionItems decides which action numbers
     * appear, and the other methods handle a click on each of them.
     */
    private interface Impl {
        fun actionItems(): ArrayList<ActionItemVM>
        fun lyricSnap()
        fun addToPlaylist()
        fun artistProfile()
        fun albumProfile()
        fun streamQuality()
        fun download()
        fun share()
    }

    private inner class AudioImpl(private val content: Content, private val isDownload: Boolean): Impl {
        /**
         * The order of the list is the order on screen. For example, an audio item that isn't
         * downloaded, has an artistId but no albumId, and is online gives 0, 26, 5, 9, 23, 12.
         */
        override fun actionItems(): ArrayList<ActionItemVM> {
            val data = ArrayList<ActionItemVM>()

            // lyric snap
            data.add(ActionItemVM(0))

            if (!isDownload) {
                // download
                data.add(ActionItemVM(26))
            }

            // add to playlist
            data.add(ActionItemVM(5))

            if (!TextUtils.isEmpty(content.artistId)) {
                // artist profile
                data.add(ActionItemVM(9))
            }

            if (!TextUtils.isEmpty(content.albumId)) {
                // album profile
                data.add(ActionItemVM(10))
            }

            // stream quality
            data.add(ActionItemVM(23))

            // Sharing is only offered when the app isn't in offline mode.
            if (!networkManager.isOfflineMode()) {
                // share song
                data.add(ActionItemVM(12))
            }

            return data
        }

        override fun lyricSnap() {
            val intent = Intent(context, LyricSnapActivity::class.java)
            // The lyric screen gets the content's refValue under the content ID key.
            intent.putExtra("KEY_ARGS_CONTENT_ID", content.refValue)
            startActivity(intent)

            GAEvent.LyricSnap("click_more_lyricsnap", "").post()
        }

        override fun addToPlaylist() {
            try {

                // If access code 7 is denied, the method returns without opening the add screen or
                // logging the event.
                if (AccessControlUtils.isDeny(7)) {
                    return
                }

                // context!! throws once the fragment is detached; the catch below only prints the
                // error.
                AddActivity.start(context!!, "", null, content.refValue)

                GA_MusicPlayer("add_to_playlist")

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun artistProfile() {
            try {

            val intent = Intent(context, MainActivity::class.java)
            // The artist comes from the first entry of content.artists, while the menu entry
            // depends only on artistId. An empty list makes the index throw, and the catch prints
            // it, so nothing opens.
            val artid = (content.artists[0] as Person).refId
            intent.data = Uri.parse(IntentResolver.buildIntentScheme("PAT", artid))
            // MainActivity gets its target as a URI built by IntentResolver.buildIntentScheme,
            // started in a new task.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)

            GA_MusicPlayer("click_more_artist")

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Unlike artistProfile, there is no try here, so any exception leaves the click handler.
         */
        override fun albumProfile() {
            val intent = Intent(context, MainActivity::class.java)
            val albumid = content.albumId
            intent.data = Uri.parse(IntentResolver.buildIntentScheme("PAB", albumid))
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)

            GA_MusicPlayer("click_more_album")
        }

        override fun streamQuality() {
            // Only forwards event 200 to the injected dialogManager.
            dialogManager.sendEvent(200)
        }

        /**
         * Nothing happens if the host activity doesn't implement IDownload; otherwise a one-item
         * list holding this content's refValue is passed.
         */
        override fun download() {
            (activity as? IDownload)?.download(Arrays.asList(content.refValue))
        }

        /**
         * The share only goes out if the host implements IShare, but the analytics event is posted
         * either way.
         */
        override fun share() {
            (activity as? IShare)?.share(ShareAudio(content))
            GAEvent.Social("share_song", "ADO | " + content.title).post()
        }
    }

    /**
     * The video list offers only add to playlist, artist, album and share, so lyric snap, stream
     * quality and download are left empty.
     */
    private inner class VideoImpl(private val content: Content) : Impl {
        override fun actionItems(): ArrayList<ActionItemVM> {
            val data = ArrayList<ActionItemVM>()
            // add to playlist
            data.add(ActionItemVM(5))
            if (!TextUtils.isEmpty(content.artistId)) {
                // artist profile
                data.add(ActionItemVM(9))
            }
            if (!TextUtils.isEmpty(content.albumId)) {
                // album profile
                data.add(ActionItemVM(10))
            }
            if (!networkManager.isOfflineMode()) {
                // share video
                data.add(ActionItemVM(13))
            }
            return data
        }

        override fun lyricSnap() { }

        override fun addToPlaylist() {
            try {

                if (AccessControlUtils.isDeny(7)) {
                    return
                }

                AddActivity.start(context!!, "", null, content.refValue)

                GA_VideoPlayer("click_more_add_to_playlist")

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun artistProfile() {
            try {

                val intent = Intent(context, MainActivity::class.java)
                // Same as the audio version: an empty artists list throws, and the catch only
                // prints it.
                val artid = (content.getArtists()[0] as Person).refId
                intent.data = Uri.parse(IntentResolver.buildIntentScheme("PAT", artid))
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)

                GA_VideoPlayer("click_more_artist")

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun albumProfile() {
            val intent = Intent(context, MainActivity::class.java)
            val albumId = content.albumId
            // The album link for video uses a different scheme key from the audio album link.
            intent.data = Uri.parse(IntentResolver.buildIntentScheme("PCO", albumId))
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)

            GA_VideoPlayer("click_more_album")
        }

        override fun streamQuality() { }

        override fun download() { }

        /**
         * As with audio, the event is posted even when the host can't share.
         */
        override fun share() {
            (activity as? IShare)?.share(ShareVideo(content))
            GAEvent.Social("share_video", "VDO | " + content.title).post()
        }
    }

    /**
     * The callback is created with the fragment, before setupDialog attaches it. Only STATE_HIDDEN
     * matters: dragging the sheet away dismisses the fragment, and all other states and slide
     * offsets are ignored.
     */
    private val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            when (newState) {
                BottomSheetBehavior.STATE_HIDDEN -> dismiss()
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {}
    }
}
