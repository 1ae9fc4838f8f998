/*
 * Binds a ProfileVM into a grid cell: it shows or hides the text block, then starts two image
 * loads for the same URL. The first draws the top-cropped picture into imageView. The second hands
 * the bitmap to this holder as a Picasso Target, where a Palette is built and its colors tint the
 * background, title and subtitle. When there is no image, or a load or palette step fails,
 * loadDefaultColor puts back the fixed dark scheme. Palette colors arrive asynchronously, so they
 * can land after bindProfile has returned.
 */
package com.ralvolin.moov.fragment.viewholder

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.support.v4.content.ContextCompat
import android.support.v7.graphics.Palette
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.ralvolin.moov.R
import com.ralvolin.moov.common.utils.PaletteExtractor
import com.ralvolin.moov.core.holder.BaseVH
import com.ralvolin.moov.core.holder.model.ProfileVM
import com.ralvolin.moov.core.view.transformation.CropTop
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target

/**
 * Implementing Target lets the holder itself receive the second, untransformed load and turn it
 * into colors.
 */
class KGridProfileVH(parent: ViewGroup) : BaseVH(R.layout.view_holder_md_grid_profile, parent), IProfileVH, Target {

    // View
    private val imageView: ImageView = itemView.findViewById(R.id.image)
    private val titleView: TextView = itemView.findViewById(R.id.title)
    private val subtitleView: TextView = itemView.findViewById(R.id.subtitle)
    private val backgroundView: View = itemView.findViewById(R.id.background)
    private val explicitView: View = itemView.findViewById(R.id.explicit)
    private val losslessView: View = itemView.findViewById(R.id.lossless)
    private val markerView: View = itemView.findViewById(R.id.marker_container)
    /**
     * Public, and shown or hidden per profile in bindProfile; updatePlayStatus only swaps its
     * icon.
     */
    val quickPlayView: ImageView = itemView.findViewById(R.id.quick_play)

    override fun bindProfile(vm: ProfileVM) {

        val profile = vm.profile
        var hideTitle = vm.isHideTitle
        // The three text views are hidden together, and the else branch sets them back to VISIBLE
        // because a recycled holder may still carry GONE from an earlier bind.
        if (hideTitle) {
            titleView.visibility = View.GONE
            subtitleView.visibility = View.GONE
            markerView.visibility = View.GONE
        } else {
            titleView.visibility = View.VISIBLE
            subtitleView.visibility = View.VISIBLE
            markerView.visibility = View.VISIBLE
            // A blank title also blanks the subtitle, so a subtitle never shows alone: title ""
            // with subtitle "Live" leaves both views empty.
            if (TextUtils.isEmpty(profile.title)) {
                titleView.text = ""
                subtitleView.text = ""
            } else {
                titleView.text = profile.title
                subtitleView.text = profile.subtitle
            }
        }

        val image = profile.image
        if (TextUtils.isEmpty(image)) {
            // Both the ImageView request and the Target request are cancelled, so an in-flight
            // load for the previous item cannot replace the placeholder or recolor the cell.
            Picasso().cancelRequest(imageView)
            Picasso().cancelRequest(this)
            imageView.setImageResource(R.drawable.placeholder_album_dark)
            loadDefaultColor()
        } else {
            // Both requests share "PICASSO_TAG", so any tag-based pause or cancel acts on the
            // drawn image and the color source together.
            Picasso().load(image)
                .placeholder(R.drawable.placeholder_album_dark)
                .transform(CropTop())
                .tag("PICASSO_TAG")
                .into(imageView)

            // Without a transform, so the palette is computed from the whole bitmap rather than
            // the cropped view.
            Picasso().load(image).tag("PICASSO_TAG").into(this)
        }

        // Always GONE here, whatever the profile holds.
        explicitView.visibility = View.GONE
        losslessView.visibility = if (profile.isLossless) View.VISIBLE else View.GONE
        quickPlayView.visibility = if (profile.isSupportQuickPlay) View.VISIBLE else View.GONE
    }

    /**
     * Changes only the drawable: while quickPlayView is GONE, the call has no visible effect.
     */
    override fun updatePlayStatus(isPlaying: Boolean) {
        quickPlayView.setImageResource(if (isPlaying) R.drawable.ico_general_playing else R.drawable.ico_general_play)
    }

    // Private
    private fun loadDefaultColor() {
        // Any exception is printed and swallowed, so a color failure never stops a bind or a
        // callback.
        try {
            backgroundView.setBackgroundColor(ContextCompat.getColor(context, R.color.DarkGrey))
            titleView.setTextColor(ContextCompat.getColor(context, R.color.White))
            subtitleView.setTextColor(ContextCompat.getColor(context, R.color.White50))
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    // Target
    override fun onPrepareLoad(placeHolderDrawable: Drawable?) {

    }

    /**
     * Failing the color load resets to defaults, so colors left over from the previous item do not
     * stay.
     */
    override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {
        loadDefaultColor()
    }

    override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
        // A null bitmap leaves the current colors untouched; Palette.generate works off the
        // calling thread and reports back in onGenerated.
        if (bitmap != null) {
            Palette.from(bitmap).generate(object : Palette.PaletteAsyncListener {
                // Override
                override fun onGenerated(palette: Palette?) {
                    try {
                        // If building the colors or applying them throws, the catch falls back to
                        // loadDefaultColor.
                        val color = PaletteExtractor.PaletteColor(context, palette)
                        backgroundView.setBackgroundColor(color.getDarkMutedColor())
                        titleView.setTextColor(color.getTitleColor())
                        subtitleView.setTextColor(color.getSubTitleColor())
                    } catch (e: Exception) {
                        e.printStackTrace()
                        loadDefaultColor()
                    }

                }
            })
        }
    }
}
