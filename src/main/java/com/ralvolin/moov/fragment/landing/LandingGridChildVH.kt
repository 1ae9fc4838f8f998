/*
 * Holds the views of one landing grid item: image, title, subtitle, explicit and lossless badges
 * and a quick play icon. The item layout comes from the app's R, and updatePlayStatus keeps the
 * quick play icon in step with the play state that the caller passes in.
 */
package com.ralvolin.moov.fragment.landing

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.facebook.R
import com.ralvolin.moov.base.utils.bindView
import com.ralvolin.moov.core.holder.BaseVH

class LandingGridChildVH(parent: ViewGroup) : BaseVH(com.ralvolin.moov.R.layout.view_holder_landing_grid_item, parent) {
    /**
     * Image and title use com.facebook.R ids, the other views use com.ralvolin.moov.R ids.
     */
    val imageView: ImageView by bindView(R.id.image)
    val titleView: TextView by bindView(R.id.title)
    val subtitleView: TextView by bindView(com.ralvolin.moov.R.id.subtitle)
    val explicitView: View by bindView(com.ralvolin.moov.R.id.badge_explicit)
    val losslessView: View by bindView(com.ralvolin.moov.R.id.badge_lossless)
    val quickPlayView: ImageView by bindView(com.ralvolin.moov.R.id.quick_play)

    /**
     * True sets ico_general_playing and false sets ico_general_play, so the icon shows only the
     * state from the most recent call.
     */
    override fun updatePlayStatus(isPlaying: Boolean) {
        quickPlayView.setImageResource(
                if (isPlaying) com.ralvolin.moov.R.drawable.ico_general_playing else com.ralvolin.moov.R.drawable.ico_general_play
        )
    }
}
