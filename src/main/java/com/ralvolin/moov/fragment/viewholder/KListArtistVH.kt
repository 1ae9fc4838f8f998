/*
 * Binds a ProfileVM into an artist list row, showing the title and a circular image loaded into
 * imageView. As a Picasso Target, the holder also turns a delivered bitmap into a Palette and
 * paints a GradientBackground behind the image from its dark muted color. The title is always
 * White. On failure the gradient uses DarkGrey instead.
 */
package com.ralvolin.moov.fragment.viewholder

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.support.v4.content.ContextCompat
import android.support.v7.graphics.Palette
import android.text.TextUtils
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

class KListArtistVH(parent: ViewGroup) : BaseVH(R.layout.view_holder_md_list_artist, parent), IProfileVH, Target {

    // View
    private val imageView: ImageView = itemView.findViewById(R.id.image)
    /**
     * Its color is always set to White, whether the palette succeeds or not.
     */
    private val titleView: TextView = itemView.findViewById(R.id.title)

    override fun bindProfile(vm: ProfileVM) {

        val profile = vm.profile
        // Set as is, with no empty check, unlike the other profile holders.
        titleView.text = profile.title

        val image = profile.image
        if (TextUtils.isEmpty(image)) {
            // Only the imageView request is cancelled, and the artist placeholder is shown in its
            // place.
            Picasso().cancelRequest(imageView)
            imageView.setImageResource(R.drawable.placeholder_artist_dark)
        } else {
            // The Circular transform shapes the drawn image.
            Picasso().load(image)
                .placeholder(R.drawable.placeholder_artist_dark)
                .transform(Circular())
                .tag("PICASSO_TAG")
                .into(imageView)
        }
    }

    // Private
    private fun loadDefaultColor() {
        try {
            // The gradient goes on the image view's background, behind the drawable, not on a
            // separate background view.
            imageView.background = GradientBackground.createDrawable(ContextCompat.getColor(context, R.color.DarkGrey), 1)
            titleView.setTextColor(ContextCompat.getColor(context, R.color.White))
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    // Target
    override fun onPrepareLoad(placeHolderDrawable: Drawable?) {

    }

    /**
     * A failed bitmap load resets the gradient and text to the DarkGrey and White defaults.
     */
    override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {
        loadDefaultColor()
    }

    override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
        // A null bitmap changes nothing.
        if (bitmap != null) {
            Palette.from(bitmap).generate(object : Palette.PaletteAsyncListener {
                // Override
                override fun onGenerated(palette: Palette?) {
                    try {
                        val color = PaletteExtractor.PaletteColor(context, palette)
                        // Only the dark muted swatch is used; the palette's title colors are
                        // ignored and the title stays White.
                        imageView.background = GradientBackground.createDrawable(color.getDarkMutedColor(), 1)
                        titleView.setTextColor(ContextCompat.getColor(context, R.color.White))
                    } catch (e: Exception) {
                        e.printStackTrace()
                        loadDefaultColor()
                    }

                }
            })
        }
    }
}
