/*
 * A row for one play-queue entry, holding its artwork, drag handle, playing marker, title,
 * subtitle and explicit and lossless badges. The adapter calls showLoading when the content can't
 * be displayed, and loadImage plus the badge setters when it can. It calls updatePlayStatus on
 * bind and again whenever the playing index changes. updateContent does nothing.
 */
package com.ralvolin.moov.activity.playqueue

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ralvolin.moov.R
import com.ralvolin.moov.base.model.Content
import com.ralvolin.moov.base.utils.bindView
import com.ralvolin.moov.core.holder.BaseVH
import com.squareup.picasso.Picasso

class PlayQueueItemVH(parent: ViewGroup) : BaseVH(R.layout.view_holder_play_queue_item, parent) {
    val imageView: com.ralvolin.moov.view.ImageView by bindView(this, R.id.image)
    val drag: View by bindView(this, R.id.drag)
    private val playingView: com.ralvolin.moov.view.ImageView by bindView(this, R.id.playing)
    val titleView: TextView by bindView(this, R.id.title)
    val subtitleView: TextView by bindView(this, R.id.subtitle)
    private val explicitView: View by bindView(this, R.id.explicit)
    private val losslessView: View by bindView(this, R.id.lossless)

    override fun updateContent(content: Content) {}

    /**
     * With initial true, the row is blanked and the artwork hidden. With false, the row shows the
     * loading string and the placeholder artwork. The badges are hidden in both cases.
     */
    override fun showLoading(initial: Boolean) {
        titleView.text = if (initial) {
            null
        } else {
            getString(R.string.loading)
        }
        subtitleView.text = null
        explicitView.visibility = View.INVISIBLE
        losslessView.visibility = View.INVISIBLE
        if (initial) {
            imageView.visibility = View.INVISIBLE
        } else {
            imageView.visibility = View.VISIBLE
            imageView.setImageResource(R.drawable.placeholder_audio_dark)
        }
    }

    fun loadImage(picasso: Picasso, path: String?) {
        if (path.isNullOrEmpty()) {
            // Cancelling any pending request stops an earlier load on this reused view from
            // replacing the placeholder later.
            picasso.cancelRequest(imageView)
            imageView.setImageResource(R.drawable.placeholder_audio_dark)
        } else {
            // The shared tag lets all of these artwork requests be paused, resumed or cancelled
            // together.
            picasso.load(path)
                .placeholder(R.drawable.placeholder_audio_dark)
                .centerCrop()
                .fit()
                .tag("PICASSO_TAG")
                .into(imageView)
        }
    }

    fun updateExplicit(isExplicit: Boolean) {
        // INVISIBLE rather than GONE keeps the badge's space, so the layout doesn't shift between
        // rows.
        explicitView.visibility = if (isExplicit) View.VISIBLE else View.INVISIBLE
    }

    fun updateLossless(isLossless: Boolean) {
        losslessView.visibility = if (isLossless) View.VISIBLE else View.INVISIBLE
    }

    /**
     * The playing row shows the marker and a green title and subtitle. Other rows use white and
     * light grey.
     */
    override fun updatePlayStatus(isPlaying: Boolean) {
        playingView.visibility = if (isPlaying) {
            View.VISIBLE
        } else {
            View.INVISIBLE
        }
        titleView.setTextColor(getColor(if (isPlaying) R.color.Green else R.color.White))
        subtitleView.setTextColor(getColor(if (isPlaying) R.color.Green else R.color.LightGrey))
    }
}
