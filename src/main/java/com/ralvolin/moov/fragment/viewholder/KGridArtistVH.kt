/*
 * Grid cell for an artist profile: it binds the title and a circular image, then tints the cell
 * with colours extracted from the same image. The holder is also a Picasso Target, so each
 * non-empty image URL is loaded twice: once into the ImageView and once into onBitmapLoaded, where
 * Palette picks the background and title colours. Missing images, failed loads and extraction
 * errors all fall back to the fixed dark-grey scheme in loadDefaultColor.
 */
package com.ralvolin.moov.fragment.viewholder

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.support.v4.content.ContextCompat
import android.support.v7.graphics.Palette
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.ralvolin.moov.R
import com.ralvolin.moov.common.utils.GradientBackground
import com.ralvolin.moov.common.utils.PaletteExtractor
import com.ralvolin.moov.core.holder.BaseVH
import com.ralvolin.moov.core.holder.model.ProfileVM
import com.ralvolin.moov.core.view.transformation.Circular
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target

class KGridArtistVH(parent: ViewGroup) : BaseVH(R.layout.view_holder_md_grid_artist, parent), IProfileVH, Target {
    private val imageView = itemView.findViewById<ImageView>(R.id.image)
    private val titleView = itemView.findViewById<TextView>(R.id.title)
    private val imageBackgroundView = itemView.findViewById<View>(R.id.image_container)
    private val backgroundView = itemView.findViewById<View>(R.id.background)

    override fun bindProfile(vm: ProfileVM) {
        val profile = vm.profile

        // When the title is hidden, the text view is not written, so it keeps whatever it already
        // shows.
        if (!vm.isHideTitle) {
            if (profile.title.isNullOrEmpty())
                titleView.text = ""
            else
                titleView.text = profile.title
        }

        val imageView = this.imageView
        with(profile.image) {
            // Cancelling both requests stops a load started for a previously bound item from
            // landing in this recycled cell after the placeholder is set.
            if (isNullOrEmpty()) {
                Picasso().cancelRequest(imageView)
                Picasso().cancelRequest(this@KGridArtistVH)
                imageView.setImageResource(R.drawable.placeholder_artist_dark)

                loadDefaultColor()
            } else {
                Picasso()
                    .load(this)
                    .placeholder(R.drawable.placeholder_artist_dark)
                    .transform(Circular())
                    .tag("PICASSO_TAG")
                    .into(imageView)

                // second load delivers the bitmap to onBitmapLoaded for colour extraction
                Picasso()
                    .load(this)
                    .tag("PICASSO_TAG")
                    .into(this@KGridArtistVH)
            }
        }
    }

    /**
     * Fixed fallback colours; any exception from resolving or applying them is only printed.
     */
    private fun loadDefaultColor() {
        try {
            backgroundView.setBackgroundColor(ContextCompat.getColor(context, R.color.DarkGrey))
            imageBackgroundView.background = GradientBackground.createDrawable(ContextCompat.getColor(context, R.color.DarkGrey), 1)

            titleView.setTextColor(ContextCompat.getColor(context, R.color.White))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {
        loadDefaultColor()
    }

    /**
     * The ImageView request already carries the placeholder, so no action is taken here.
     */
    override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
    }

    override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
        if (bitmap != null) {
            // Palette generation is asynchronous, so the colours are applied in the listener; a
            // null bitmap leaves the current colours unchanged.
            Palette.from(bitmap).generate(object : Palette.PaletteAsyncListener {
                override fun onGenerated(palette: Palette?) {
                    try {
                        val paletteColor = PaletteExtractor.PaletteColor(context, palette)

                        backgroundView.setBackgroundColor(paletteColor.darkMutedColor)
                        imageBackgroundView.background = GradientBackground.createDrawable(paletteColor.darkMutedColor, 1)

                        titleView.setTextColor(paletteColor.titleColor)
                    } catch (e: Exception) {
                        e.printStackTrace()

                        // Any failure reverts to the default scheme, so partly applied palette
                        // colours do not remain.
                        loadDefaultColor()
                    }
                }
            })
        }
    }
}
