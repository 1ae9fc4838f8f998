/*
 * Binds one video grid tile: title and subtitle text, an image with a colour placeholder, an
 * explicit badge, and a background tinted from the image's colours. bindVM takes the texts from
 * vm.content but reads the image URL and the explicit flag from the holder's own content property.
 * It then issues two Picasso loads of that URL, one fitted into the ImageView and one into this
 * holder as a Target. The Target callbacks run Palette on the bitmap and recolour the background
 * and text, falling back to loadDefaultColor on a missing image, a failed load or an error.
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
import com.ralvolin.moov.base.utils.PaletteExtractor
import com.ralvolin.moov.base.utils.bindView
import com.ralvolin.moov.network.model.Content
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target

class GridVideoVH(parent: ViewGroup) : BaseVH(R.layout.view_holder_md_grid_video, parent), Target {

    private val imageView by bindView<ImageView>(R.id.image)
    private val titleView by bindView<TextView>(R.id.title)
    private val subtitleView by bindView<TextView>(R.id.subtitle)
    private val explicitView by bindView<View>(R.id.explicit)
    private val backgroundView by bindView<View>(R.id.background)
    /**
     * Supplies the image URL and explicit flag read by bindVM. bindVM never assigns it, so
     * whatever it holds when bindVM runs decides the image and the badge.
     */
    var content: Content? = null

    fun bindVM(vm: ContentVM, backgroundColor: Int) {
        // View type GRID_ITEM_VIDEO selects the dark placeholder colour.
        val isDark = itemViewType == ViewType.GRID_ITEM_VIDEO
        val title = vm.content?.title
        val name = vm.content?.artistName
        val subtitle = subtitle(name, vm.content?.albumTitle)
        // A null or empty title blanks both lines, even when the artist or album is present.
        if (title.isNullOrEmpty()) {
            titleView.text = ""
            subtitleView.text = ""
        } else {
            titleView.text = title
            subtitleView.text = subtitle
        }
        val image = content?.image
        // Colour resources are used as the placeholder here, not drawables, so an empty tile is a
        // flat fill.
        val placeholder = if (isDark) R.color.placeholder_dark else R.color.placeholder_light
        // Cancelling both requests keeps a late load from an earlier bind from overwriting the
        // placeholder or the default colours on a reused holder.
        if (image.isNullOrEmpty()) {
            picasso.cancelRequest(imageView)
            picasso.cancelRequest(this)
            imageView.setImageResource(placeholder)
            loadDefaultColor()
        } else {
            // fit waits until the ImageView is measured and then scales to its bounds, while
            // centerInside keeps the whole frame visible inside them.
            picasso.load(image)
                    .placeholder(placeholder)
                    .centerInside()
                    .fit()
                    .tag("PICASSO_TAG")
                    .into(imageView)

            picasso.load(image)
                    .tag("PICASSO_TAG")
                    .into(this)
        }

        // INVISIBLE rather than GONE keeps the badge's space, so the layout does not shift between
        // explicit and other items. A null content hides the badge.
        explicitView.visibility = if (content?.isExplicit == true) View.VISIBLE else View.INVISIBLE

        // The value -1 means the item view's existing background is kept.
        if (backgroundColor != -1) {
            itemView.setBackgroundColor(backgroundColor)
        }

    }

    private fun loadDefaultColor() {
        try {
            backgroundView.setBackgroundColor(ContextCompat.getColor(context, R.color.DarkGrey))
            titleView.setTextColor(ContextCompat.getColor(context, R.color.White))
            subtitleView.setTextColor(ContextCompat.getColor(context, R.color.White50))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onPrepareLoad(placeHolderDrawable: Drawable?) {}

    override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {
        loadDefaultColor()
    }

    /**
     * With a null bitmap nothing happens. Otherwise Palette runs in the background, and any
     * exception while applying its colours switches to the defaults.
     */
    override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
        if (bitmap != null) {
            Palette.from(bitmap).generate(object : Palette.PaletteAsyncListener {
                override fun onGenerated(palette: Palette?) {
                    try {
                        val paletteColor = PaletteExtractor.PaletteColor(context, palette)
                        backgroundView.setBackgroundColor(paletteColor.darkMutedColor)
                        titleView.setTextColor(paletteColor.titleColor)
                        subtitleView.setTextColor(paletteColor.subTitleColor)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        loadDefaultColor()
                    }
                }
            })
        }
    }
}
