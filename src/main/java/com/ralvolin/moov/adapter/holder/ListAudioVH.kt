/*
 * Shows one audio track row whose layout depends on itemViewType. The index and chart variants
 * show a 1-based position, the play-queue variant drops actions for off-air tracks, and the
 * no-star variant hides the star. bindVM sets text, artwork, badges and visibility from a
 * ContentVM: a null content means the track is still loading, and needRefresh means it is being
 * updated. Later calls change state that bindVM leaves alone. playing() recolours the text and
 * drives the Lottie animation, updateBookmark() stores the bookmark flag that bang() reads, and
 * updateDownload() shows download status and progress.
 */
package com.ralvolin.moov.adapter.holder

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.airbnb.lottie.LottieAnimationView
import com.ralvolin.moov.adapter.BaseVH
import com.ralvolin.moov.adapter.LottieHelper
import com.ralvolin.moov.adapter.R
import com.ralvolin.moov.adapter.ViewType
import com.ralvolin.moov.adapter.model.ContentVM
import com.ralvolin.moov.base.utils.FavouriteButtonFactory
import com.ralvolin.moov.base.utils.bindView
import com.ralvolin.moov.base.view.SmallBang
import rx.subscriptions.CompositeSubscription

class ListAudioVH(parent: ViewGroup) :
    BaseVH(R.layout.view_holder_md_list_audio, parent),
    ILottieVH {
    /**
     * Holds the value from the last updateBookmark call; bang() checks it to decide whether to
     * animate.
     */
    var isBookmark = false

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
    private val markerContainer: View by bindView(R.id.marker_container)
    val starView: ImageView by bindView(R.id.star)
    val moreView: ImageView by bindView(R.id.more)
    var subscription: CompositeSubscription? = null

    fun bindVM(vm: ContentVM, backGroundColor: Int) {
        val viewType = itemViewType
        val defaultResId: Int = R.color.placeholder_dark
        val content = vm.content
        // view type LIST_ITEM_INDEX shows a running index, LIST_ITEM_CHART a chart position
        if (viewType == ViewType.LIST_ITEM_INDEX) {
            indexView.visibility = View.VISIBLE
            // vm.index is zero-based, so index 0 is shown as 1.
            indexView.text = (vm.index + 1).toString()
        }
        if (viewType == ViewType.LIST_ITEM_CHART) {
            chartView.visibility = View.VISIBLE
            chartTextView.visibility = View.VISIBLE
            chartTextView.text = (vm.index + 1).toString()
        }
        titleView.visibility = View.VISIBLE
        // A null or empty title shows as an empty string rather than "null"; only a null content
        // shows the loading text.
        titleView.text =
            if (content == null) titleView.context.getString(R.string.content_loading) else content.title.takeUnless { it.isNullOrEmpty() }
                .orEmpty()
        subtitleView.visibility = View.VISIBLE
        // The when yields the subtitle text. An empty or null title gives null, which the TextView
        // shows as empty. The index variant shows only the artist name. Other variants show the
        // updating text while needRefresh is true, otherwise the artist and album through
        // subtitle().
        when {
            content == null -> ""
            viewType == ViewType.LIST_ITEM_INDEX -> {
                content.title.takeUnless { it.isNullOrEmpty() }?.let { content.artistName }
            }
            else -> {
                content.title.takeUnless { it.isNullOrEmpty() }?.let {
                    when {
                        content.needRefresh -> subtitleView.context.getString(R.string.content_updating)
                        else -> subtitle(content.artistName, content.albumTitle)
                    }

                }
            }
        }.also { subtitleView.text = it }
        when {
            // The null check comes first, so a loading item in the index variant gets the
            // placeholder instead of being hidden. INVISIBLE keeps the image's space, so index
            // rows stay aligned.
            content == null -> imageView.setImageResource(defaultResId)
            viewType == ViewType.LIST_ITEM_INDEX ->
                imageView.visibility = View.INVISIBLE
            else -> {
                content.image.takeUnless { it.isNullOrEmpty() }?.also {
                    picasso.load(it)
                        .placeholder(defaultResId)
                        .centerInside()
                        .fit()
                        .tag("PICASSO_TAG")
                        .into(imageView)
                } ?: imageView.setImageResource(defaultResId)
            }
        }
        // Markers show only for loaded content that is not refreshing.
        markerContainer.visibility =
            if (content != null && !content.needRefresh) View.VISIBLE else View.INVISIBLE

        // The off-air container also shows while refreshing, but the marker inside it shows only
        // for truly off-air tracks.
        offairView.visibility =
            if (content != null && (content.needRefresh || content.isOffair)) View.VISIBLE else View.INVISIBLE
        offairMarker.isVisible = content?.isOffair ?: false

        // The more button is hidden while loading or refreshing, so no menu acts on incomplete
        // content.
        moreView.visibility = when {
            content == null -> View.INVISIBLE
            content.needRefresh -> View.INVISIBLE
            // In view type LIST_ITEM_AUDIO_PLAY_QUEUE, off-air items lose the more button, the star
            // and the lossless badge.
            viewType == ViewType.LIST_ITEM_AUDIO_PLAY_QUEUE && content.isOffair -> View.INVISIBLE
            else -> View.VISIBLE
        }

        starView.isVisible = when {
            // View type LIST_ITEM_AUDIO_NO_STAR never shows the star.
            viewType == ViewType.LIST_ITEM_AUDIO_NO_STAR -> false
            // A null content is not treated as off-air, so a loading play-queue row still shows
            // the star.
            viewType == ViewType.LIST_ITEM_AUDIO_PLAY_QUEUE && content?.isOffair == true -> false
            else -> true
        }
        // Only off-air tracks disable the star and the whole row; loading rows stay enabled.
        starView.isEnabled = content?.isOffair != true
        explicitView.isVisible = content?.isExplicit == true
        losslessView.isVisible = content != null && content.isLossless && (viewType != ViewType.LIST_ITEM_AUDIO_PLAY_QUEUE || !content.isOffair)
        itemView.isEnabled = content?.isOffair != true
        if (backGroundColor != -1) {
            itemView.setBackgroundColor(backGroundColor)
        }
    }

    /**
     * Green text marks the playing row. When stopped, the subtitle returns to a dimmer white than
     * the title.
     */
    override fun playing(playing: Boolean) {
        LottieHelper.playing(playingView, playing)
        titleView.setTextColor(ContextCompat.getColor(context, if (playing) R.color.Green else R.color.White))
        subtitleView.setTextColor(ContextCompat.getColor(context, if (playing) R.color.Green else R.color.White50))
    }

    override fun resumeLottie() = LottieHelper.resumeLottie(playingView)

    override fun pauseLottie() = LottieHelper.pauseLottie(playingView)

    override fun clearLottie() = LottieHelper.clearLottie(playingView)

    fun bang() {
        // The burst plays only when the track is not yet bookmarked. So bang() must run before
        // updateBookmark(true), or it will show nothing.
        if (!isBookmark) bangView.bang(starView)
    }

    fun updateBookmark(isBookmark: Boolean) {
        this.isBookmark = isBookmark
        FavouriteButtonFactory.setUp(starView, isBookmark)
    }

    fun updateDownload(status: Int, progress: Int, quality: Int) {
        // status 1 is pending, 2 is downloaded; quality 2 gets the hi-fi icon
        when (status) {
            1 -> {
                downloadView.visibility = View.VISIBLE
                downloadView.setImageResource(R.drawable.ico_download_pending)
            }
            2 -> {
                downloadView.visibility = View.VISIBLE
                when (quality) {
                    2 ->
                        downloadView.setImageResource(R.drawable.ico_download_hifi)
                    else ->
                        downloadView.setImageResource(R.drawable.ico_download_downloaded)
                }
            }
            else -> downloadView.visibility = View.GONE
        }
        // Progress 1 to 99 overrides the status icon with the pending icon. For example, status 2
        // with progress 50 shows the pending icon and a bar at 50. Progress 0 or 100 keeps the
        // status icon and hides the bar.
        if (progress in 1..99) {
            downloadView.visibility = View.VISIBLE
            downloadView.setImageResource(R.drawable.ico_download_pending)
        }
        if (progress !in 1..99) {
            progressBar.visibility = View.GONE
        } else {
            progressBar.visibility = View.VISIBLE
            progressBar.progress = progress
        }
    }

}
