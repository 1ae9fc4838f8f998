/*
 * Binds a video row from a ContentVM and drives its playing animation and bookmark star. bindVM
 * takes one of two paths. With content present it fills the title, subtitle, artwork and the
 * explicit, off-air and refresh markers. With content null it shows a loading title and hides the
 * markers and the more button. The ILottieVH methods change only the Lottie view, play icon and
 * text colours, so they can run after bindVM without rebinding. bang reads the isBookmark flag
 * that updateBookmark stores, so the order of those two calls decides whether the burst plays.
 */
package com.ralvolin.moov.adapter.holder

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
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

class ListVideoVH(parent: ViewGroup) : BaseVH(R.layout.view_holder_md_list_video, parent), ILottieVH {

    private val imageView by bindView<ImageView>(R.id.image)
    private val playingView by bindView<LottieAnimationView>(R.id.lottie_play)
    private val playIconView by bindView<ImageView>(R.id.playing)
    private val titleView by bindView<TextView>(R.id.title)
    private val subtitleView by bindView<TextView>(R.id.subtitle)
    private val explicitView by bindView<View>(R.id.explicit)
    private val bangView by bindView<SmallBang>(R.id.bang)
    private val offairMarker: View by bindView(R.id.offair_marker)
    private val offairView: View by bindView(R.id.offair_container)
    private val markerContainer: View by bindView(R.id.marker_container)

    val starView by bindView<ImageView>(R.id.star)
    val moreView by bindView<ImageView>(R.id.more)

    /**
     * Last state passed to updateBookmark; bang plays only while it is false.
     */
    var isBookmark: Boolean = false
    var subscription: CompositeSubscription? = null

    fun bindVM(vm: ContentVM, backgroundColor: Int) {
        val placeholder = R.color.placeholder_dark
        vm.content?.run {
            with(titleView) {
                text = title
            }
            with(subtitleView) {
                // While needRefresh is set, the updating message replaces the artist and album
                // line.
                text = if (needRefresh) context.getString(R.string.content_updating) else subtitle(artistName, albumTitle)
            }
            with(imageView) {
                // A null or empty image path shows the dark placeholder colour and starts no load.
                val path = vm.content?.image
                if (path.isNullOrEmpty()) {
                    setImageResource(placeholder)
                } else {
                    picasso.load(path)
                        .placeholder(placeholder)
                        .centerCrop()
                        .fit()
                        .tag("PICASSO_TAG")
                        .into(this)
                }
            }
            explicitView.visibility = if (this.isExplicit) View.VISIBLE else View.GONE
            // An off-air item disables both the row and the star, so neither can be tapped.
            itemView.isEnabled = !isOffair
            offairMarker.visibility = if (isOffair) View.VISIBLE else View.GONE
            starView.isEnabled = !isOffair

            // needRefresh takes priority over off-air: the markers and the more button become
            // INVISIBLE, which keeps their space, and the off-air container shows whatever
            // isOffair is.
            when {
                needRefresh -> {
                    markerContainer.visibility = View.INVISIBLE
                    offairView.visibility = View.VISIBLE
                    moreView.visibility = View.INVISIBLE
                }
                else -> {
                    markerContainer.visibility = View.VISIBLE
                    offairView.visibility = if (isOffair) View.VISIBLE else View.GONE
                    moreView.visibility = View.VISIBLE
                }
            }
        } ?: run {
            with(titleView) {
                text = context.getString(R.string.content_loading)
            }
            with(subtitleView) {
                text = null
            }
            with(imageView) {
                setImageResource(placeholder)
            }
            markerContainer.visibility = View.INVISIBLE
            offairView.visibility = View.INVISIBLE
            moreView.visibility = View.INVISIBLE
        }

        if (backgroundColor != -1) {
            itemView.setBackgroundColor(backgroundColor)
        }
    }

    override fun playing(playing: Boolean) {
        LottieHelper.playing(playingView, playing)

        // Playing hides the static play icon and turns both text lines green; stopping restores
        // the White and White50 colours.
        playIconView.visibility = if (playing) View.GONE else View.VISIBLE
        titleView.setTextColor(ContextCompat.getColor(context, if (playing) R.color.Green else R.color.White))
        subtitleView.setTextColor(ContextCompat.getColor(context, if (playing) R.color.Green else R.color.White50))
    }

    override fun resumeLottie() {
        LottieHelper.resumeLottie(playingView)
    }

    override fun pauseLottie() {
        LottieHelper.pauseLottie(playingView)
    }

    override fun clearLottie() {
        LottieHelper.clearLottie(playingView)
    }

    fun bang() {
        // Calling bang before updateBookmark(true) animates the add; after that call the stored
        // flag is already true and nothing plays.
        if (!isBookmark) {
            bangView.bang(starView)
        }
    }

    fun updateBookmark(isBookmark: Boolean) {
        this.isBookmark = isBookmark

        // View type LIST_ITEM_VIDEO_NO_STAR never shows the star, whatever the bookmark state.
        if (itemViewType != ViewType.LIST_ITEM_VIDEO_NO_STAR) {
            starView.visibility = View.VISIBLE
            FavouriteButtonFactory.setUp(starView, isBookmark)
        } else {
            starView.visibility = View.GONE
        }
    }
}
