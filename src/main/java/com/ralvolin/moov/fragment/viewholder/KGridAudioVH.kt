/*
 * Grid cell for an audio content item: it shows the title, subtitle, cover image and
 * explicit/lossless badges, and colours the cell from the cover. bindContent unwraps the view
 * model and hands off to updateContent, which also stores the content in a public field and can be
 * called directly to refresh the cell. Each cover is loaded twice, into the ImageView and into the
 * holder itself as a Picasso Target, so Palette can derive the background, title and subtitle
 * colours. Missing images or errors fall back to a fixed dark scheme.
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
import com.ralvolin.moov.network.model.Content
import com.ralvolin.moov.common.utils.PaletteExtractor
import com.ralvolin.moov.core.holder.BaseVH
import com.ralvolin.moov.core.holder.model.ContentVM
import com.ralvolin.moov.core.utils.Text
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target

class KGridAudioVH(parent: ViewGroup) : BaseVH(R.layout.view_holder_md_grid_audio, parent), IContentVH, Target {
    private val imageView = itemView.findViewById<ImageView>(R.id.image)
    private val titleView = itemView.findViewById<TextView>(R.id.title)
    private val subtitleView = itemView.findViewById<TextView>(R.id.subtitle)
    private val explicitView = itemView.findViewById<View>(R.id.explicit)
    private val losslessView = itemView.findViewById<View>(R.id.lossless)
    private val backgroundView = itemView.findViewById<View>(R.id.background)

    /**
     * Holds the last content shown, set on each updateContent; it is null until the first bind.
     */
    var content: Content? = null

    override fun bindContent(vm: ContentVM) {
        // A ContentVM with null content throws here, so callers must bind only populated models.
        val content = vm.content!!

        updateContent(content)
    }

    override fun updateContent(content: Content) {
        this.content = content

        // An empty or null title blanks both lines; the subtitle is computed only when a title
        // exists.
        if (content.title.isNullOrEmpty()) {
            titleView.text = ""
            subtitleView.text = ""
        } else {
            titleView.text = content.title
            subtitleView.text = Text.subtitle(content)
        }

        val imageView = this.imageView
        with(content.image) {
            // Both pending requests are cancelled, so a previous item's cover or colours cannot
            // arrive after the placeholder and defaults are applied.
            if (isNullOrEmpty()) {
                Picasso().cancelRequest(imageView)
                Picasso().cancelRequest(this@KGridAudioVH)
                imageView.setImageResource(R.color.placeholder_dark)

                loadDefaultColor()
            } else {
                Picasso()
                    .load(this)
                    .placeholder(R.color.placeholder_dark)
                    .centerInside()
                    .fit()
                    .tag("PICASSO_TAG")
                    .into(imageView)

                // second load delivers the bitmap to onBitmapLoaded for colour extraction
                Picasso()
                    .load(this)
                    .tag("PICASSO_TAG")
                    .into(this@KGridAudioVH)
            }
        }

        // Badges are set on every update, so a recycled cell never keeps the previous item's
        // flags.
        explicitView.visibility = if (content.isExplicit) View.VISIBLE else View.GONE
        losslessView.visibility = if (content.isLossless) View.VISIBLE else View.GONE
    }

    /**
     * Fixed fallback colours; exceptions are printed and otherwise ignored.
     */
    private fun loadDefaultColor() {
        try {
            backgroundView.setBackgroundColor(ContextCompat.getColor(context, R.color.DarkGrey))

            titleView.setTextColor(ContextCompat.getColor(context, R.color.White))
            subtitleView.setTextColor(ContextCompat.getColor(context, R.color.White50))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {
        loadDefaultColor()
    }

    override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
    }

    override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
        if (bitmap != null) {
            // Colours are applied asynchronously in the listener; a null bitmap leaves the current
            // colours as they are.
            Palette.from(bitmap).generate(object : Palette.PaletteAsyncListener {
                override fun onGenerated(palette: Palette?) {
                    try {
                        val paletteColor = PaletteExtractor.PaletteColor(context, palette)

                        backgroundView.setBackgroundColor(paletteColor.darkMutedColor)

                        titleView.setTextColor(paletteColor.titleColor)
                        subtitleView.setTextColor(paletteColor.subTitleColor)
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
