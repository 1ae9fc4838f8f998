/*
 * Grid cell for a CannedLyricVM that requests the same image through Picasso twice. The first
 * request goes into the ImageView for display. The second goes into this holder as a Target, so
 * the bitmap's Palette colours the background and text. With no image, a failed load or a failed
 * Palette extraction, fixed default colours are used instead.
 */
package com.ralvolin.moov.fragment.viewholder

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.palette.graphics.Palette
import com.facebook.R
import com.ralvolin.moov.base.utils.PaletteExtractor
import com.ralvolin.moov.base.utils.bindView
import com.ralvolin.moov.core.holder.BaseVH
import com.ralvolin.moov.core.utils.Text
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target

class KCannedLyricVH(parent: ViewGroup) : BaseVH(com.ralvolin.moov.R.layout.view_holder_md_grid_canned_lyrics, parent), Target {

    private val imageView: ImageView by bindView(R.id.image)
    private val titleView: TextView by bindView(butterknife.R.id.title)
    private val subtitleView: TextView by bindView(hk.norrezo.therapy.R.id.subtitle)
    private val explicitView: View by bindView(hk.norrezo.therapy.R.id.explicit)
    private val losslessView: View by bindView(hk.norrezo.therapy.R.id.lossless)
    private val backgroundView: View by bindView(hk.norrezo.therapy.R.id.background)

    fun bindVM(picasso: Picasso, vm: CannedLyricVM) {
        // A VM without content returns early, so the views keep whatever an earlier bind set.
        val content = vm.content ?: return

        titleView.text = content.title
        subtitleView.text = Text.subtitle(content)

        val imageView = imageView
        // Both pending requests are cancelled so a recycled holder's earlier loads cannot later
        // overwrite the placeholder and default colours.
        if (TextUtils.isEmpty(vm.image)) {
            picasso.cancelRequest(imageView)
            picasso.cancelRequest(this)
            imageView.setImageResource(com.ralvolin.moov.R.color.placeholder_light)
            loadDefaultColor()
        } else {
            // fit() makes Picasso wait until the ImageView has been measured, then resize to its
            // bounds. The tag groups these requests so they can be paused or cancelled together.
            picasso
                .load(vm.image)
                .placeholder(com.ralvolin.moov.R.color.placeholder_light)
                .centerCrop().fit()
                .tag("PICASSO_TAG")
                .into(imageView)

            // This second request gives onBitmapLoaded the unscaled bitmap for colour extraction.
            picasso
                .load(vm.image)
                .tag("PICASSO_TAG")
                .into(this)
        }

        explicitView.visibility = if (content.isExplicit) View.VISIBLE else View.GONE
        losslessView.visibility = if (content.isLossless) View.VISIBLE else View.GONE
    }

    /**
     * Light grey background with white and White50 text. Lookup errors are only printed.
     */
    private fun loadDefaultColor() {
        try {
            backgroundView.setBackgroundColor(ContextCompat.getColor(context, com.ralvolin.moov.R.color.LightGrey))
            titleView.setTextColor(ContextCompat.getColor(context, com.ralvolin.moov.R.color.White))
            subtitleView.setTextColor(ContextCompat.getColor(context, com.ralvolin.moov.R.color.White50))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {
        loadDefaultColor()
    }

    override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
        // A null bitmap leaves the current colours unchanged.
        if (bitmap != null) {
            // Palette generation runs asynchronously, so the colours arrive after the image may
            // already be shown.
            Palette.from(bitmap).generate { palette ->
                try {
                    // If palette is null or PaletteColor throws, the catch falls back to the
                    // default colours.
                    val paletteColor = PaletteExtractor.PaletteColor(context, palette)
                    backgroundView.setBackgroundColor(paletteColor.darkMutedColor)
                    titleView.setTextColor(paletteColor.titleColor)
                    subtitleView.setTextColor(paletteColor.subTitleColor)
                } catch (e: Exception) {
                    e.printStackTrace()
                    loadDefaultColor()
                }
            }
        }
    }

    /**
     * Colours are not reset here, so colours from an earlier bind stay until the new bitmap
     * arrives or fails.
     */
    override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
        // do nothing
    }
}
