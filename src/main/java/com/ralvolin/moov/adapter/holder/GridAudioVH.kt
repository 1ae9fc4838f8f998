/*
 * Binds an audio grid cell: title and subtitle text, an image, explicit and lossless badges, and
 * colours taken from that image. Each bind issues two Picasso requests for one URL, one fitted
 * into the ImageView and one delivered to the holder as a Target. Palette reads the Target's
 * bitmap and sets the background, title and subtitle colours from it. With no URL, or when loading
 * or colour extraction fails, loadDefaultColor applies a DarkGrey background with White and
 * White50 text.
 */
package com.ralvolin.moov.adapter.holder

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.palette.graphics.Palette

import com.ralvolin.moov.adapter.BaseVH
import com.ralvolin.moov.adapter.R
import com.ralvolin.moov.adapter.ViewType
import com.ralvolin.moov.adapter.model.ContentVM
import com.ralvolin.moov.base.utils.bindView
import com.ralvolin.moov.base.utils.PaletteExtractor
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target

class GridAudioVH(parent: ViewGroup) : BaseVH(R.layout.view_holder_md_grid_audio, parent), Target {
    private val imageView: ImageView by bindView(R.id.image)
    private val titleView: TextView by bindView(R.id.title)
    private val subtitleView: TextView by bindView(R.id.subtitle)
    private val explicitView: View by bindView(R.id.explicit)
    private val losslessView: View by bindView(R.id.lossless)
    private val backgroundView: View by bindView(R.id.background)

    fun bindVM(vm: ContentVM, backgroundColor: Int) {
        // view type GRID_ITEM_AUDIO uses the dark placeholder
        val isDark = itemViewType == ViewType.GRID_ITEM_AUDIO
        // Content fields are read through safe calls, so a null content binds as empty text, the
        // placeholder and hidden badges.
        val title = vm.content?.title
        val subtitle = subtitle(vm.content?.artistName, vm.content?.albumTitle)

        // The subtitle is shown only alongside a title; a null or empty title clears both lines,
        // even when an artist or album name exists.
        if(title.isNullOrEmpty()) {
            titleView.text = ""
            subtitleView.text = ""
        } else {
            titleView.text = title
            subtitleView.text = subtitle
        }


        val url = vm.content?.image
        // Placeholders here are colour resources, which setImageResource also accepts when there
        // is no URL.
        val placeHolder = if (isDark) R.color.placeholder_dark else R.color.placeholder_light

        when {
            url.isNullOrEmpty() -> {
                // Cancelling both requests stops loads left over from this holder's previous item
                // from overwriting the placeholder or colours.
                picasso.cancelRequest(imageView)
                picasso.cancelRequest(this)
                imageView.setImageResource(placeHolder)
                loadDefaultColor()
            }
            else -> {
                // fit() waits until the ImageView is measured and resizes the image to its bounds,
                // and centerInside keeps the whole image visible without cropping; the Target
                // request on the next line is not resized.
                picasso.load(url).placeholder(placeHolder).centerInside().fit().tag("PICASSO_TAG").into(imageView)
                picasso.load(url).tag("PICASSO_TAG").into(this)
            }
        }

        // Comparing with true hides each badge when either the content or its flag is null.
        explicitView.visibility = if (vm.content?.isExplicit == true) View.VISIBLE else View.GONE

        losslessView.visibility = if (vm.content?.isLossless == true) View.VISIBLE else View.GONE

        // -1 leaves whatever background the item view already has untouched.
        if (backgroundColor != -1) {
            itemView.setBackgroundColor(backgroundColor)
        }
    }

    /**
     * Unlike the artist cell, this fallback sets no gradient behind the image.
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

    override fun onPrepareLoad(placeHolderDrawable: Drawable?) {}

    /**
     * Null bitmaps are ignored; otherwise onGenerated applies the palette's dark muted colour and
     * text colours, and falls back to the defaults on any exception.
     */
    override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
        if (bitmap != null) {
            Palette.from(bitmap).generate(
                    object : Palette.PaletteAsyncListener {
                        override fun onGenerated(palette: Palette?) {
                            try {
                                val color = PaletteExtractor.PaletteColor(context, palette)
                                backgroundView.setBackgroundColor(color.darkMutedColor)
                                titleView.setTextColor(color.titleColor)
                                subtitleView.setTextColor(color.subTitleColor)
                            } catch (e: Exception) {
                                e.printStackTrace()
                                loadDefaultColor()
                            }
                        }
                    })
        }
    }
}
