/*
 * Binds a Content item into a grid video cell by way of updateContent, which sets the title and
 * subtitle and starts two loads of the same image. One load is fitted into imageView. The other
 * comes back to this holder as a Picasso Target, and a Palette built from that bitmap tints the
 * background and text. An empty image, a failed load or a palette error leads to the fixed dark
 * colors in loadDefaultColor.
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
import com.ralvolin.moov.network.model.Content
import com.ralvolin.moov.common.utils.PaletteExtractor
import com.ralvolin.moov.core.holder.BaseVH
import com.ralvolin.moov.core.holder.model.ContentVM
import com.ralvolin.moov.core.utils.Text
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target

/**
 * Acts as its own Target so the second load can feed the palette coloring.
 */
class KGridVideoVH(parent: ViewGroup) : BaseVH(R.layout.view_holder_md_grid_video, parent), IContentVH, Target {

    // View
    private val imageView: ImageView = itemView.findViewById(R.id.image)
    private val titleView: TextView = itemView.findViewById(R.id.title)
    private val subtitleView: TextView = itemView.findViewById(R.id.subtitle)
    private val explicitView: View = itemView.findViewById(R.id.explicit)
    private val backgroundView: View = itemView.findViewById(R.id.background)

    // Data
    var content: Content? = null

    /**
     * The !! throws a NullPointerException when vm.content is null, before any view is touched.
     */
    override fun bindContent(vm: ContentVM) {

        val content = vm.content!!
        this.updateContent(content)

    }

    /**
     * Public, so a caller can refresh the cell with new Content without building a ContentVM.
     */
    override fun updateContent(content: Content) {

        // An empty title blanks the subtitle too; otherwise the subtitle comes from
        // Text.subtitle(content), not from a field.
        if (TextUtils.isEmpty(content.title)) {
            titleView.text = ""
            subtitleView.text = ""
        } else {
            titleView.text = content.title
            subtitleView.text = Text.subtitle(content)
        }

        val image = content.image
        if (TextUtils.isEmpty(image)) {
            // Cancelling both requests keeps a late load for the previous item from overwriting
            // the placeholder or the colors.
            Picasso().cancelRequest(imageView)
            Picasso().cancelRequest(this)
            // The placeholder here is a color resource, not a drawable.
            imageView.setImageResource(R.color.placeholder_dark)
            loadDefaultColor()
        } else {
            // fit() waits until imageView has been measured and resizes to its bounds, and
            // centerInside() keeps the whole frame visible inside them.
            Picasso().load(image)
                .placeholder(R.color.placeholder_dark)
                .centerInside()
                .fit()
                .tag("PICASSO_TAG")
                .into(imageView)

            Picasso().load(image).tag("PICASSO_TAG").into(this)
        }

        // INVISIBLE rather than GONE keeps the badge's space, so the layout does not shift between
        // explicit and non-explicit items.
        explicitView.visibility = if (!content.isExplicit) View.INVISIBLE else View.VISIBLE
    }

    // Private
    private fun loadDefaultColor() {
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
     * Falls back to the fixed scheme whenever the palette-source load fails.
     */
    override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {
        loadDefaultColor()
    }

    override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
        // No colors change for a null bitmap; the palette result comes back asynchronously.
        if (bitmap != null) {
            Palette.from(bitmap).generate(object : Palette.PaletteAsyncListener {
                // Override
                override fun onGenerated(palette: Palette?) {
                    try {
                        // Any exception while extracting or applying colors reverts the cell to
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
