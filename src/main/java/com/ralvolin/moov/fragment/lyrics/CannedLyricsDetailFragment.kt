package com.ralvolin.moov.fragment.lyrics

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.support.v4.media.MediaMetadataCompat
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.facebook.share.model.SharePhotoContent
import com.facebook.share.widget.ShareDialog
import com.ralvolin.moov.R
import com.ralvolin.moov.audio.utils.FavouriteButtonFactory
import com.ralvolin.moov.audio.utils.MediaIDHelper
import com.ralvolin.moov.base.model.Content
import com.ralvolin.moov.common.utils.GradientBackground
import com.ralvolin.moov.common.utils.PaletteExtractor
import com.ralvolin.moov.core.event.GAEvent
import com.ralvolin.moov.core.utils.Text
import com.ralvolin.moov.fragment.BaseFragment
import com.ralvolin.moov.share.ShareLyricsnap
import com.ralvolin.moov.utils.picasso.PicassoTarget
import com.squareup.picasso.Picasso

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_lyricsnap_detail.view.*

import rx.functions.Action1

/**
 * Displays a single canned lyricsnap. The view model exposes the content, favourite flag and image
 * URL as LiveData, which this fragment binds to the layout. The fragment also tints the background
 * from the image palette and shares the image with its content. It registers itself as the palette
 * extractor's callback.
 */
class CannedLyricsDetailFragment : BaseFragment(), PaletteExtractor.Callback {
    @Inject override lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var paletteExtractor: PaletteExtractor
    @Inject lateinit var picasso: Picasso

    private lateinit var model: CannedLyricsDetailViewModel
    /**
     * Holds the Picasso target made in share(), so the fragment keeps a strong reference to it
     * while the bitmap loads; Picasso keeps only a weak reference to targets.
     */
    private var shareTarget: PicassoTarget? = null

    override fun onAttach(context: Context?) {
        // Injection runs before super.onAttach, so the injected fields are already set when any
        // base class attach code runs and when onCreate builds the model.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The model is scoped to this fragment and built by the injected factory; init receives
        // the bundle that newInstance filled.
        model = ViewModelProviders.of(this, viewModelFactory).get(CannedLyricsDetailViewModel::class.java)
        model.init(arguments)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_lyricsnap_detail, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // categoryTitle is read directly rather than observed, so it relies on init having run in
        // onCreate.
        this.view.toolbar.title = model.categoryTitle
        this.view.toolbar.inflateMenu(R.menu.menu_share)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The fragment is the lifecycle owner, so each observer receives the current value once
        // the fragment is started, even if the value was set before observing.
        model.contentLiveData.observe(this, Observer { updateContent(it) })
        model.favoriteLiveData.observe(this, Observer { updateFavorite(it) })
        model.lyricSnapImage.observe(this, Observer { updateImage(it) })

        // Toolbar
        view.toolbar.setNavigationOnClickListener { onBackPress() }
        // Any menu item click triggers share, and returning true marks the click as handled.
        view.toolbar.setOnMenuItemClickListener {
            share()
            true
        }

        // Content
        view.content.setOnClickListener { play(MediaIDHelper.createMediaIDFromSong(model.contentId)) }
        view.star.setOnClickListener {
            // The state is read before star() is called, so the bang animation depends on the
            // state prior to the toggle; this same prior state is then passed to star().
            val isFavorite = model.isFavorite

            // Show bang animation only when the heart is being switched on
            if (!isFavorite) {
                view.bang.bang(view.star)
            }

            star("ADO", model.contentId, isFavorite)
        }
        view.more.setOnClickListener { showMore() }
    }

    private fun updateContent(content: Content?) {
        // A null value leaves the current text and badges untouched.
        if (content == null) {
            return
        }
        try {
            view.title.text = content.title
            view.subtitle.text = Text.subtitle(content)
            // INVISIBLE rather than GONE keeps the badge's space in the layout, so the surrounding
            // views do not shift when the flags change.
            view.explicit.visibility = if (content.isExplicit) View.VISIBLE else View.INVISIBLE
            view.lossless.visibility = if (content.isLossless) View.VISIBLE else View.INVISIBLE
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    private fun updateFavorite(isFavorite: Boolean?) {
        // A null flag is treated as not favourite.
        FavouriteButtonFactory.setUp(view.star, isFavorite == true)
        view.star.visibility = View.VISIBLE
    }

    private fun updateImage(imageUrl: String?) {
        // A null or empty URL loads no image and goes straight to the default grey background.
        if (TextUtils.isEmpty(imageUrl)) {
            onPaletteFailed()
        } else {
            // The callback is set before extract, so the palette result reaches onPaletteLoaded or
            // onPaletteFailed on this fragment.
            paletteExtractor.setCallback(this)
            paletteExtractor.extract(imageUrl)
            picasso.load(imageUrl).into(view.image)
        }
    }

    private fun updatePlayStatus(isPlaying: Boolean) {
        // When playing, the title and subtitle turn green; otherwise they return to white and
        // light grey.
        view.title.setTextColor(getColor(if (isPlaying) R.color.Green else R.color.White))
        view.subtitle.setTextColor(getColor(if (isPlaying) R.color.Green else R.color.LightGrey))
    }

    override fun onPaletteLoaded(paletteColor: PaletteExtractor.PaletteColor, fromCache: Boolean) {
        try {
            // Any failure while building the gradient falls back to the default grey background.
            view.background.background = GradientBackground.createDrawable(paletteColor.darkMutedColor)
        } catch (ex: Exception) {
            onPaletteFailed()
        }
    }

    override fun onPaletteFailed() {
        try {
            val defaultColor = getColor(R.color.DarkGrey)
            view.background.background = GradientBackground.createDrawable(defaultColor)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun onMetadataChanged(metadata: MediaMetadataCompat) {
        // A missing description or media ID is replaced with a non-null value, so only an exact
        // match with contentId marks this item as playing.
        val mediaMetadataMediaId = metadata.description?.mediaId ?: ""
        updatePlayStatus(mediaMetadataMediaId == model.contentId)
    }

    private fun share() {
        askStoragePermission(Action1 {
            try {
                // Reloads whatever URL lyricSnapImage currently holds, inside the action passed to
                // askStoragePermission.
                picasso.load(model.lyricSnapImage.value)
                        .into(object : PicassoTarget() {
                            override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
                                try {
                                    // The !! operators throw when the content has not loaded or
                                    // the bitmap is null; the catch below then prints the error
                                    // and nothing is shared. canShow reports whether the share
                                    // dialog can handle photo content.
                                    val shareImage = ShareLyricsnap(model.contentLiveData.value!!, bitmap!!, "", ShareDialog.canShow(SharePhotoContent::class.java))
                                    share(shareImage)
                                    GAEvent.Social("share_canned_lyricsnap", "canned lyricsnap | id=(${model.lyricsArtId})").post()
                                } catch (ex: Exception) {
                                    ex.printStackTrace()
                                }
                            }
                        }.also { shareTarget = it })
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        })
    }

    private fun showMore() {
        model.contentLiveData.value?.let {
            // Does nothing until content has loaded.
            showMore(it, -1)
        }
    }

    companion object {
        /**
         * Stores the four values as strings under fixed keys in the arguments bundle, which
         * onCreate passes to model.init.
         */
        fun newInstance(lyricArtId: String, lyricArtImageUrl: String, contentId: String, title: String): CannedLyricsDetailFragment {
            val fragment = CannedLyricsDetailFragment()

            val args = Bundle()
            args.putString("KEY_ARGS_LYRICSNAP_ID", lyricArtId)
            args.putString("KEY_ARGS_LYRICSNAP_IMAGE", lyricArtImageUrl)
            args.putString("KEY_ARGS_CONTENT_ID", contentId)
            args.putString("KEY_ARGS_TITLE", title)
            fragment.arguments = args

            return fragment
        }
    }
}
