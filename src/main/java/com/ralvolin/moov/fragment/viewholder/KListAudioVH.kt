/*
 * Binds one audio row of a list to its content view model. bindContent shows the index or chart
 * position for view types 3 and 4, then updateContent fills the title, subtitle, artwork and
 * badges, updateDownload sets the download icon and progress bar, and setOffair disables the row
 * for off-air content. The held content and the bookmark flag are state shared between these
 * calls, and the enableStar, hideMoreWhenOffair and backgroundColor settings also shape them. Play
 * state tints the text and drives the animated indicator, while bang and buildBookmarkEvent read
 * the stored bookmark flag and content.
 */
package com.ralvolin.moov.fragment.viewholder

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.airbnb.lottie.LottieAnimationView
import com.ralvolin.moov.R
import com.ralvolin.moov.adapter.LottieHelper
import com.ralvolin.moov.adapter.holder.ILottieVH
import com.ralvolin.moov.base.utils.FavouriteButtonFactory
import com.ralvolin.moov.base.utils.bindView
import com.ralvolin.moov.base.view.SmallBang
import com.ralvolin.moov.core.holder.BaseVH
import com.ralvolin.moov.core.holder.model.ContentVM
import com.ralvolin.moov.core.utils.Text
import com.ralvolin.moov.fragment.collections.manager.BookmarkEvent
import com.ralvolin.moov.network.model.Content

class KListAudioVH(parent: ViewGroup) : BaseVH(R.layout.view_holder_md_list_audio, parent), IContentVH, ILottieVH {

    private val imageView: ImageView by bindView(R.id.image)
    private val indexView: TextView by bindView(R.id.index)
    private val titleView: TextView by bindView(R.id.title)
    private val subtitleView: TextView by bindView(R.id.subtitle)
    private val downloadView: ImageView by bindView(R.id.download)
    private val progressBar: ProgressBar by bindView(R.id.progress_bar)
    private val explicitView: View by bindView(R.id.explicit)
    private val losslessView: View by bindView(R.id.lossless)
    private val bangView: SmallBang by bindView(R.id.bang)
    private val offairMarker: View by bindView(R.id.offair_marker)
    private val offairView: View by bindView(R.id.offair_container)

    private val chartView: View by bindView(R.id.chart_container)
    private val chartTextView: TextView by bindView(R.id.chart_text)

    private val playingView: LottieAnimationView by bindView(R.id.lottie_play)
    val starView: ImageView by bindView(R.id.star)

    val moreView: ImageView by bindView(R.id.more)

    // -1 means no custom background colour
    var backgroundColor = -1
    /**
     * When false, updateBookmark hides the star whatever the bookmark state is.
     */
    var enableStar = true

    /**
     * Last value passed to updateBookmark; bang and buildBookmarkEvent both read it.
     */
    var isBookmark: Boolean = false
    /**
     * Set by updateContent; bindContent reads it for the off-air state, and buildBookmarkEvent
     * reads it for its reference value.
     */
    var content: Content? = null

    /**
     * Copied from the view model in bindContent; when true, the more button is hidden for off-air
     * content.
     */
    var hideMoreWhenOffair = false

    override fun updateBookmark(isBookmarked: Boolean) {
        isBookmark = isBookmarked

        // The star is gone when it is switched off here or when setOffair has disabled it, and
        // only a visible star gets its bookmarked styling.
        starView.visibility = if (!enableStar or !starView.isEnabled) {
            View.GONE
        } else {
            FavouriteButtonFactory.setUpDarkTheme(starView, isBookmarked)
            View.VISIBLE
        }

    }
    override fun bindContent(vm: ContentVM) {
        // view type 3: indexed list, view type 4: chart list
        when (itemViewType) {
            // Shows a one-based position, so index 0 reads "1".
            3 -> {
                indexView.visibility = View.VISIBLE
                indexView.text = (vm.index + 1).toString()
            }

            // Chart rows show the same one-based position in the chart badge instead of the index
            // view.
            4 -> {
                chartView.visibility = View.VISIBLE
                chartTextView.text = (vm.index + 1).toString()
            }
        }
        vm.content?.let { updateContent(it) }
        // Progress 0 is passed here, so binding always hides the progress bar and leaves the icon
        // to status and quality.
        updateDownload(vm.downloadStatus, 0, vm.downloadQuality)
        // Reads the field that updateContent sets rather than vm.content, so with a null
        // vm.content the previously held content decides the off-air state.
        setOffair(content != null && content!!.isOffair)

        if (backgroundColor != -1) {
            itemView.setBackgroundColor(backgroundColor)
        }
        // updateContent has already applied the old flag by this point, so the more button is
        // evaluated again here with the new value.
        hideMoreWhenOffair = vm.hideMoreWhenOffair
        maybeHideMoreViewWithStateOfOffair(content)
    }

    private fun maybeHideMoreViewWithStateOfOffair(content: Content?) {
        moreView.visibility = if (hideMoreWhenOffair && content != null && content.isOffair) View.GONE else View.VISIBLE
    }

    override fun updateContent(content: Content) {
        this.content = content
        // Every view type except 3 shows artwork and a computed subtitle. Type 3 shows the artist
        // name and makes the image invisible, so the image still takes up its space.
        if (itemViewType != 3) {
            if (TextUtils.isEmpty(content.title)) {
                titleView.text = ""
                subtitleView.text = ""
            } else {
                titleView.text = content.title
                subtitleView.text = Text.subtitle(content)
            }

            // An empty image cancels any load request still tied to this view and shows the
            // placeholder colour instead.
            if (TextUtils.isEmpty(content.image)) {
                Picasso().cancelRequest(imageView)
                imageView.setImageResource(R.color.placeholder_dark)
            } else {
                Picasso().load(content.image)
                        .placeholder(R.color.placeholder_dark)
                        .centerInside().fit()
                        .tag("PICASSO_TAG")
                        .into(imageView)
            }
        } else {

            if (TextUtils.isEmpty(content.title)) {
                titleView.text = ""
                subtitleView.text = ""
            } else {
                titleView.text = content.title
                subtitleView.text = content.artistName
            }
            imageView.visibility = View.INVISIBLE
        }

        setOffair(content.isOffair)
        // Explicit and lossless badges appear only for content that is on air.
        explicitView.visibility = if (content.isExplicit && !content.isOffair) View.VISIBLE else View.GONE
        losslessView.visibility = if (content.isLossless && !content.isOffair) View.VISIBLE else View.GONE
        maybeHideMoreViewWithStateOfOffair(content)
    }

    private fun setOffair(isOffair: Boolean) {
        // Off air disables the row and the star, but the more button stays enabled; its visibility
        // is decided separately by maybeHideMoreViewWithStateOfOffair.
        itemView.isEnabled = !isOffair
        offairMarker.visibility = if (isOffair) View.VISIBLE else View.GONE
        offairView.visibility = if (isOffair) View.VISIBLE else View.GONE
        starView.isEnabled = !isOffair

        moreView.isEnabled = true
    }

    override fun updateDownload(downloadStatus: Int, downloadProgress: Int, downloadQuality: Int) {
        // status 1: pending, status 2: completed; quality 2: hi-fi
        when (downloadStatus) {
            1 -> {
                downloadView.visibility = View.VISIBLE
                downloadView.setImageResource(R.drawable.ico_download_pending)
            }
            2 ->
                downloadView.apply {
                    visibility = View.VISIBLE
                    // Quality 2 marks a hi-fi download and gets its own icon.
                    if (downloadQuality != 2) {
                        setImageResource(R.drawable.ico_download_downloaded)
                    } else {
                        setImageResource(R.drawable.ico_download_hifi)
                    }
                }
            else -> downloadView.visibility = View.GONE
        }
        // Progress from 1 to 99 replaces the status icon with the pending one. For example, status
        // 0 with progress 50 shows the pending icon and a bar at 50, while progress 0 or 100 hides
        // the bar and keeps the icon chosen by status.
        if (downloadProgress in 1..99) {
            downloadView.visibility = View.VISIBLE
            downloadView.setImageResource(R.drawable.ico_download_pending)
        }

        if (downloadProgress !in 1..99) {
            progressBar.visibility = View.GONE
        } else {
            progressBar.visibility = View.VISIBLE
            progressBar.progress = downloadProgress
        }
    }

    override fun updatePlayStatus(isPlaying: Boolean) {
        playing(isPlaying)
        titleView.setTextColor(ContextCompat.getColor(this.context, if (isPlaying) R.color.Green else R.color.White))
        subtitleView.setTextColor(ContextCompat.getColor(this.context, if (isPlaying) R.color.Green else R.color.White50))
    }

    override fun playing(playing: Boolean) {
        LottieHelper.playing(playingView, playing)
        titleView.setTextColor(ContextCompat.getColor(this.context, if (playing) R.color.Green else R.color.White))
        subtitleView.setTextColor(ContextCompat.getColor(this.context, if (playing) R.color.Green else R.color.White50))
    }

    override fun resumeLottie() {
        LottieHelper.resumeLottie(playingView)
    }

    override fun clearLottie() {
        LottieHelper.clearLottie(playingView)
    }

    override fun pauseLottie() {
        LottieHelper.pauseLottie(playingView)
    }


    fun bang() {
        // The burst animation on the star plays only while isBookmark is false.
        if (!isBookmark) {
            bangView.bang(starView)
        }
    }

    fun buildBookmarkEvent(): BookmarkEvent {
        // Reports 1 when the item is currently bookmarked and 0 otherwise; the reference value is
        // null when no content has been set.
        return BookmarkEvent(if (isBookmark) 1 else 0, "ADO", content?.refValue)
    }
}
