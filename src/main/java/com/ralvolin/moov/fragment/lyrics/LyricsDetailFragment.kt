/*
 * Shows the detail screen for one saved lyric snap and keeps its views in step with a view model.
 * onCreate obtains the model and initialises it from the fragment arguments. onActivityCreated
 * then subscribes each model stream to a view-updating method and wires the click listeners, so
 * the model must exist before that point. Playback state comes from media metadata: the
 * now-playing media ID is compared with the model's content ID to recolour the title and subtitle.
 * Toolbar actions first pass a storage permission check, then either share at once or open a
 * bottom sheet where deleting needs confirmation.
 */
package com.ralvolin.moov.fragment.lyrics

import android.os.Bundle
import android.support.v4.media.MediaMetadataCompat
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.palette.graphics.Palette
import com.afollestad.materialdialogs.MaterialDialog
import com.ralvolin.moov.R
import com.ralvolin.moov.audio.utils.MediaIDHelper
import com.ralvolin.moov.base.utils.FavouriteButtonFactory
import com.ralvolin.moov.base.utils.GradientBackground
import com.ralvolin.moov.base.utils.PaletteExtractor
import com.ralvolin.moov.fragment.BaseFragment
import com.ralvolin.moov.fragment.bottomsheet.ActionItemAdapter
import com.ralvolin.moov.fragment.bottomsheet.MyLyricSnapBottomSheet
import com.ralvolin.moov.fragment.bottomsheet.content.toBundle
import hk.norrezo.dialog.DeleteDialog
import kotlinx.android.synthetic.main.fragment_lyricsnap_detail.*
import rx.functions.Action1
import java.io.File

class LyricsDetailFragment : BaseFragment() {

    private lateinit var model: LyricsDetailViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The model is scoped to this fragment through the factory, and init receives the raw
        // arguments, which may be null.
        model = ViewModelProviders.of(this, viewModelFactory).get(LyricsDetailViewModel::class.java).apply { init(arguments) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_lyricsnap_detail, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setup(toolbar)
        observeEvent(model.toolbarTitle, this::updateToolbarTitle)
        observeEvent(model.toolbarMenu, this::updateToolbarMenu)
        observeEvent(model.contentTitle, this::updateContentTitle)
        observeEvent(model.contentSubtitle, this::updateContentSubtitle)
        observeEvent(model.explicit, this::updateExplicit)
        observeEvent(model.lossless, this::updateLossless)
        observeEvent(model.lyricSnapImage, this::loadImage)
        observeEvent(model.isBookmark, this::updateBookmark)
        observeEvent(model.dismissEvent) { onBackPress() }
        // Tapping the content row builds a song media ID from the model's content ID, falling back
        // to an empty string when no ID is set yet.
        content.setOnClickListener { play(MediaIDHelper.createMediaIDFromSong(model.contentId.value ?: "")) }
        star.setOnClickListener {
            // A null bookmark value counts as not bookmarked. The animation plays only when the
            // star is about to be added, and star receives the state before the tap, not the new
            // one.
            val isBookmark = model.isBookmark.value == true
            if (!isBookmark) {
                bang.bang(star)
            }
            // The star action runs only once a content ID is present.
            model.contentId.value?.let { star("ADO", it, isBookmark) }
        }
        // The more button does nothing until content has loaded.
        more.setOnClickListener { model.content.value?.let { showMore(it.toBundle()) } }
    }

    override fun toolbarMenuItemClick(item: MenuItem): Boolean {
        shareWithCheck(item)
        // Returns true for every item, so all menu clicks are consumed whatever their id.
        return true
    }

    private fun updateToolbarTitle(text: String) {
        // An empty title falls back to the default screen name from resources.
        toolbar.setTitle(text.let { if (it.isEmpty()) getString(R.string.menu_my_lyric_snap) else it })
    }

    private fun updateToolbarMenu(menuRes: Int) {
        toolbar.inflateMenu(menuRes)
    }

    private fun updateContentTitle(text: String) {
        title.text = text
    }

    private fun updateContentSubtitle(text: String) {
        subtitle.text = text
    }

    private fun updateExplicit(isExplicit: Boolean) {
        // INVISIBLE keeps the badge's layout space, so hiding it does not shift the neighbouring
        // views.
        explicit.visibility = if (isExplicit) VISIBLE else INVISIBLE
    }

    private fun updateLossless(isLossless: Boolean) {
        lossless.visibility = if (isLossless) VISIBLE else INVISIBLE
    }

    private fun updateBookmark(isBookmarked: Boolean) {
        FavouriteButtonFactory.setUp(star, isBookmarked)
        // The star stays hidden until the first bookmark value arrives.
        star.visibility = VISIBLE
    }

    private fun loadImage(source: String?) {
        // A null or blank source uses the default background. A value starting with "http" (which
        // includes https) loads as a URL, and anything else loads as a local file path.
        when {
            source.isNullOrBlank() -> loadDefaultColor()
            source.startsWith("http") -> {
                picasso.load(source).into(image)
                // The second load passes the fragment itself as the target, separate from the
                // image view.
                picasso.load(source).into(this)
            }
            else -> {
                picasso.load(File(source)).into(image)
                picasso.load(File(source)).into(this)
            }
        }
    }

    private fun updatePlayStatus(isPlaying: Boolean) {
        // While playing, the title and subtitle are both green; otherwise the title is white and
        // the subtitle light grey.
        title.setTextColor(getColor(if (isPlaying) R.color.Green else R.color.White))
        subtitle.setTextColor(getColor(if (!isPlaying) R.color.LightGrey else R.color.Green))
    }

    override fun loadDefaultColor() {
        try {
            background.background = GradientBackground.createDrawable(ContextCompat.getColor(requireContext(), R.color.DarkGrey))
        } catch (e: Exception) {
        }
    }

    override fun loadPaletteColor(palette: Palette) {
        try {
            background.background = GradientBackground.createDrawable(PaletteExtractor.PaletteColor(requireContext(), palette).darkMutedColor)
        } catch (e: Exception) {
        }
    }

    override fun onMetadataChanged(metadata: MediaMetadataCompat) {
        // A missing description or media ID becomes an empty string before it is compared with the
        // content ID.
        val nowPlayingId = metadata.description?.mediaId ?: ""
        updatePlayStatus(nowPlayingId == model.contentId.value)
    }

    private fun shareWithCheck(item: MenuItem) {
        // Both the direct share and the bottom sheet run only inside the permission callback.
        askStoragePermission(Action1 {
            // The share menu item shares straight away and returns, skipping the bottom sheet.
            if (item.itemId == R.id.action_share) {
                model.share()
                return@Action1
            }
            val bottomSheetFragment = MyLyricSnapBottomSheet()
            bottomSheetFragment.setCallback(object : ActionItemAdapter.Callback {
                override fun onActionItemClick(action: Int) {
                    // 11 shares the snap, 32 asks to delete it
                    when (action) {
                        11 -> model.share()
                        32 -> {
                            val lyricsMyCannedLyricsDialog = DeleteDialog()
                            lyricsMyCannedLyricsDialog.setMessage(getString(R.string.lyrics_my_canned_lyrics_dialog_msg))
                            // Deletion runs only from the dialog's confirm button, never from the
                            // sheet tap itself.
                            lyricsMyCannedLyricsDialog.setCallback(MaterialDialog.SingleButtonCallback { _, _ -> model.delete() })
                            // The dialog uses the sheet's activity fragment manager, which is null
                            // if the sheet has no activity.
                            lyricsMyCannedLyricsDialog.show(bottomSheetFragment.activity?.supportFragmentManager)
                        }
                    }
                }
            })
            showBottomSheet(bottomSheetFragment)
        })
    }
}
