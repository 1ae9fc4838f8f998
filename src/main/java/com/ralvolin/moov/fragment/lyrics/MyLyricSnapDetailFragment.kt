/*
 * Shows one saved lyric snap: the image file, the song it belongs to, its bookmark star and
 * actions to play, share or delete it. newInstance packs a row id, content id and image path into
 * arguments, onAttach reads them back, and onActivityCreated uses them to start the content fetch,
 * the bookmark query and event stream, the palette extraction and every click handler. The palette
 * callbacks paint the background, bookmark results flow through updateBookmark into mIsBookmarked,
 * and onMetadataChanged recolours the title when playback changes. The arguments must be read in
 * onAttach before onActivityCreated runs, because the fetch asserts that mContentId is non-null.
 */
package com.ralvolin.moov.fragment.lyrics

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.support.v4.media.MediaMetadataCompat
import android.support.v7.widget.AppCompatImageView
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import com.facebook.share.model.SharePhotoContent
import com.facebook.share.widget.ShareDialog
import com.ralvolin.moov.R
import com.ralvolin.moov.audio.utils.FavouriteButtonFactory
import com.ralvolin.moov.audio.utils.MediaIDHelper
import com.ralvolin.moov.base.model.Content
import com.ralvolin.moov.common.utils.GradientBackground
import com.ralvolin.moov.common.utils.PaletteExtractor
import com.ralvolin.moov.core.event.GAEvent
import com.ralvolin.moov.core.utils.DialogUtils
import com.ralvolin.moov.core.utils.RxUtils
import com.ralvolin.moov.core.utils.Text
import com.ralvolin.moov.core.view.ToolbarView
import com.ralvolin.moov.fragment.BaseFragment
import com.ralvolin.moov.fragment.bottomsheet.ActionItemVH
import com.ralvolin.moov.fragment.bottomsheet.MyLyricSnapBottomSheet
import com.ralvolin.moov.fragment.collections.manager.BookmarkManager
import com.ralvolin.moov.music.impl.ContentProvider
import com.ralvolin.moov.share.ShareLyricsnap
import com.ralvolin.moov.utils.picasso.PicassoTarget
import com.ralvolin.moov.view.ImageView
import com.ralvolin.moov.base.view.SmallBang
import com.squareup.picasso.Picasso

import dagger.android.support.AndroidSupportInjection

import java.io.File

import javax.inject.Inject

class MyLyricSnapDetailFragment : BaseFragment(), PaletteExtractor.Callback {
    @Inject
    lateinit var mPicasso: Picasso
    
    @Inject
    lateinit var mPaletteExtractor: PaletteExtractor
    
    @Inject
    lateinit var mContentProvider: ContentProvider
    
    @Inject
    lateinit var mBookmarkManager: BookmarkManager
    
    /**
     * Row id of the snap in the content provider, used only as the _id argument when deleting.
     */
    private var mId: Int = 0
    /**
     * Local file path of the snap image, shared by palette extraction, display and sharing; empty
     * or null skips all three.
     */
    private var mImage: String? = null
    /**
     * Last bookmark state reported by the query or the event stream; the star click reads it to
     * choose the animation and pass the current state on.
     */
    private var mIsBookmarked: Boolean = false
    
    private var mContentId: String? = null
    /**
     * Null until fetchContent succeeds, so the more button does nothing and sharing uses empty
     * title and artist until then.
     */
    private var mContent: Content? = null
    
    /**
     * Only the most recent share request's target is held; each new share replaces it.
     */
    private var mShareTarget: PicassoTarget? = null
    
    override fun onAttach(context: Context?) {
        // Injection runs first so the lateinit fields are set before any later lifecycle step
        // reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        try {
            // These keys must match the ones written in newInstance, or the fields keep their
            // defaults.
            val data = arguments
            if (null != data) {
                mId = data.getInt("KEY_ARGS_REF_VALUE")
                mContentId = data.getString("KEY_ARGS_CONTENT_ID")
                mImage = data.getString("KEY_ARGS_IMAGE")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        
    }
    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_lyricsnap_detail, container, false)
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Title and menu are set here, but the menu and navigation clicks are only handled once
        // onActivityCreated subscribes to them.
        view.findViewById<ToolbarView>(R.id.toolbar).setTitle(R.string.menu_my_lyric_snap)
        view.findViewById<ToolbarView>(R.id.toolbar).inflateMenu(R.menu.menu_default)
    }
    
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        try {
            mContentProvider
                .fetchContent(mContentId!!, false)
                .compose(RxUtils.runFromNewThreadToMain())
                .compose(bindToLifecycle())
                .subscribe({
                               try {
                                   mContent = it
                                   // Each view is looked up on the current root view, so results
                                   // arriving after the view is gone fail inside this try rather
                                   // than crashing.
                                   requireView().findViewById<TextView>(R.id.title).text = it.title
                                   requireView().findViewById<TextView>(R.id.subtitle).text = Text.subtitle(it)
                                   // INVISIBLE rather than GONE keeps the badge's space, so the
                                   // layout does not shift between explicit and clean tracks.
                                   requireView().findViewById<ImageView>(R.id.explicit).visibility = if (it.isExplicit) View.VISIBLE else View.INVISIBLE
                                   requireView().findViewById<ImageView>(R.id.lossless).visibility = if (it.isLossless) View.VISIBLE else View.INVISIBLE
                               } catch (e: Exception) {
                                   e.printStackTrace()
                               }
                           }, {
                               it.printStackTrace()
                           })
            // Gives the initial bookmark state, while the event stream below keeps it in sync with
            // changes made anywhere in the app.
            mBookmarkManager
                .isBookmarked("ADO", mContentId)
                .compose(RxUtils.runFromNewThreadToMain())
                .compose(bindToLifecycle())
                .subscribe({ updateBookmark(it) }, { it.printStackTrace() })
            
            mBookmarkManager
                .event()
                .compose(bindToLifecycle())
                .subscribe {
                    if (it.isSame("ADO", mContentId)) {
                        // Action 0 means the item was bookmarked; any other action for the same
                        // "ADO" item clears the star.
                        updateBookmark(it.action == 0)
                    }
                }
            // Without an image the background falls back to dark grey through onPaletteFailed, and
            // no image is loaded.
            if (TextUtils.isEmpty(mImage)) {
                onPaletteFailed()
            } else {
                mPaletteExtractor.setCallback(this)
                mPaletteExtractor.extract(mImage!!)
                mPicasso.load(File(mImage)).into(requireView().findViewById<ImageView>(R.id.image))
            }
            
            requireView()
                .findViewById<ToolbarView>(R.id.toolbar)
                .rxNavigationClicks()
                .subscribe {
                    onBackPress()
                }
            requireView()
                .findViewById<ToolbarView>(R.id.toolbar)
                .rxItemClicks()
                .subscribe {
                    // Storage permission is requested before the bottom sheet opens, since both
                    // its actions work on the image file or its database row.
                    askStoragePermission { showBottomSheet() }
                }
            requireView().findViewById<FrameLayout>(R.id.content).rxClick().subscribe {
                // Plays the song this snap belongs to, built from the content id.
                mContentId?.let { play(MediaIDHelper.createMediaIDFromSong(it)) }
            }
            requireView().findViewById<AppCompatImageView>(R.id.star).rxClick().subscribe {
                if (!mIsBookmarked) {
                    // The burst animation plays only when the star goes from unmarked to marked.
                    requireView().findViewById<SmallBang>(R.id.bang).bang(requireView().findViewById(R.id.star))
                }
                // Passes the state from before the click; the icon itself changes only when
                // updateBookmark later receives the new state.
                mContentId?.let { star("ADO", it, mIsBookmarked) }
            }
            requireView().findViewById<AppCompatImageView>(R.id.more).rxClick().subscribe {
                mContent?.let { showMore(it, -1) }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        
    }
    
    fun showBottomSheet() {
        try {
            val bottomSheet = MyLyricSnapBottomSheet.newInstance()
            bottomSheet.setCallback(object : ActionItemVH.Callback {
                override fun onActionItemClick(action: Int) {
                    // 11: share, 32: delete
                    when (action) {
                        11 -> share()
                        32 -> showDeleteDialog()
                    }
                }
            })
            showBottomSheet(bottomSheet)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    
    private fun showDeleteDialog() {
        context?.let {
            // Confirming removes the snap's row, matched by mId, through the activity's content
            // resolver, then leaves the screen.
            val builder = DialogUtils.createDeleteDialog(it, R.string.lyrics_my_canned_lyrics_dialog_msg)
                .onPositive { _, _ ->
                    try {
                        activity?.let {
                            val resolver = it.contentResolver
                            if (null != resolver) {
                                val uri = Uri.parse("content://com.obmemex.moovnext.database.provider/LYRICS_ART")
                                resolver.delete(uri, "_id=?", arrayOf(mId.toString()))
                            }
                        }
                        // Runs even when there is no resolver, so the screen always closes after a
                        // confirmed delete unless an exception is thrown first.
                        onBackPress()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            showDialog(builder)
        }
    }
    
    private fun share() {
        if (!TextUtils.isEmpty(mImage)) {
            val target = object : PicassoTarget() {
                override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
                    try {
                        
                        // Shares the bitmap Picasso decoded together with its file path; the last
                        // argument says whether a photo share dialog can be shown on this device.
                        share(
                            ShareLyricsnap(
                                bitmap!!,
                                mImage!!,
                                mContent?.title ?: "",
                                mContent?.artistName ?: "",
                                mContentId!!,
                                ShareDialog.canShow(SharePhotoContent::class.java)))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            // Picasso keeps only a weak reference to its target, so the fragment holds it.
            mShareTarget = target
            mPicasso.load(File(mImage)).into(target)
        }
        
        // The analytics event is posted on every share tap, even when there is no image and
        // nothing is shared.
        GAEvent.Social("share_mylyricsnap", "lyricsnap").post()
    }
    
    private fun updatePlayStatus(isSongId: Boolean) {
        with(requireView()) {
            // Green marks the row as the item now playing; otherwise the title is white and the
            // subtitle light grey.
            this.findViewById<TextView>(R.id.title).setTextColor(getColor(if (isSongId) R.color.Green else R.color.White))
            this.findViewById<TextView>(R.id.subtitle).setTextColor(getColor(if (isSongId) R.color.Green else R.color.LightGrey))
        }
        
        
    }
    
    private fun updateBookmark(isBookmark: Boolean) {
        mIsBookmarked = isBookmark
        // The star becomes visible here, so it appears once the first bookmark state is known.
        FavouriteButtonFactory.setUp(requireView().findViewById<AppCompatImageView>(R.id.star), isBookmark)
        requireView().findViewById<AppCompatImageView>(R.id.star).visibility = View.VISIBLE
    }
    
    override fun onPaletteLoaded(paletteColor: PaletteExtractor.PaletteColor, fromCache: Boolean) {
        try {
            // The gradient uses the dark muted colour taken from the snap image.
            val drawable = GradientBackground.createDrawable(paletteColor.darkMutedColor)
            requireView().findViewById<android.widget.ImageView>(R.id.background).background = drawable
        } catch (e: Exception) {
            e.printStackTrace()
        }
        
    }
    
    override fun onPaletteFailed() {
        try {
            val drawable = GradientBackground.createDrawable(getColor(R.color.DarkGrey))
            requireView().findViewById<android.widget.ImageView>(R.id.background).background = drawable
        } catch (e: Exception) {
            e.printStackTrace()
        }
        
    }
    
    override fun onMetadataChanged(metadata: MediaMetadataCompat) {
        super.onMetadataChanged(metadata)
        // A missing description or media id becomes an empty string, which never equals a
        // non-empty content id, so the row keeps its idle colours.
        val mediaId = metadata.description?.mediaId ?: ""
        updatePlayStatus(mediaId == mContentId)
    }
    
    companion object {
        /**
         * The id feeds deletion, the content id feeds fetch, bookmark and playback, and the image
         * path feeds display and sharing.
         */
        fun newInstance(id: Int, contentId: String, imagePath: String): MyLyricSnapDetailFragment {
            val bundle = Bundle()
            bundle.putInt("KEY_ARGS_REF_VALUE", id)
            bundle.putString("KEY_ARGS_CONTENT_ID", contentId)
            bundle.putString("KEY_ARGS_IMAGE", imagePath)
            val fragment = MyLyricSnapDetailFragment()
            fragment.arguments = bundle
            return fragment
        }
        
    }
}
