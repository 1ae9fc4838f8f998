/*
 * Shows an artist row: a title and a circle-cropped artist image loaded with Picasso, with an
 * optional row background colour. bind drives the views from a VM. The Picasso Target callbacks
 * are separate entry points that only set colours. A loaded bitmap tints the image background from
 * a Palette swatch and turns the title white. A failed load, or palette extraction that throws,
 * falls back to a dark grey gradient and a white title.
 */
package com.ralvolin.moov.adapter.holder

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.palette.graphics.Palette
import com.ralvolin.moov.adapter.BaseVH
import com.ralvolin.moov.adapter.R
import com.ralvolin.moov.adapter.ViewType
import com.ralvolin.moov.adapter.model.BaseVM
import com.ralvolin.moov.base.utils.GradientBackground
import com.ralvolin.moov.base.utils.PaletteExtractor
import com.ralvolin.moov.base.utils.bindView
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import jp.wasabeef.picasso.transformations.CropCircleTransformation

class ListArtistVH(parent: ViewGroup) : BaseVH(R.layout.view_holder_list_artist, parent), Target {
    private val imageView: ImageView by bindView(R.id.image)
    private val titleView: TextView by bindView(R.id.title)

    fun bind(vm: VM, backGroundColor: Int) {
        titleView.text = if (TextUtils.isEmpty(vm.title)) "" else vm.title
        val defaultResId: Int = R.drawable.placeholder_artist_dark
        // With no image path, any pending Picasso request for this view is cancelled first, so a
        // recycled holder does not later get the previous row's image drawn over the placeholder.
        if (TextUtils.isEmpty(vm.imagePath)) {
            picasso.cancelRequest(imageView)
            imageView.setImageResource(defaultResId)
        } else {
            // The shared tag groups this request with the other rows' loads, so they can be
            // paused, resumed or cancelled together by tag.
            picasso.load(vm.imagePath)
                .placeholder(defaultResId)
                .transform(CropCircleTransformation())
                .tag("PICASSO_TAG")
                .into(imageView)
        }
        // -1 means keep the current background, so a recycled holder keeps whatever colour it last
        // had.
        if (backGroundColor != -1) itemView.setBackgroundColor(backGroundColor)
    }

    /**
     * Fallback styling shared by both failure paths; any exception here is only printed, so the
     * views may stay unstyled.
     */
    private fun loadDefaultColor() {
        try {
            imageView.background = GradientBackground.createDrawable(
                ContextCompat.getColor(
                    context,
                    R.color.DarkGrey
                ), 1
            )
            titleView.setTextColor(ContextCompat.getColor(context, R.color.White))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
        if (bitmap != null) {
            // Palette generation runs asynchronously and this lambda styles the views when it
            // completes; a null bitmap leaves the views untouched.
            Palette.from(bitmap).generate { palette ->
                try {
                    val color = PaletteExtractor.PaletteColor(context, palette)
                    imageView.background = GradientBackground.createDrawable(color.darkMutedColor, 1)
                    titleView.setTextColor(ContextCompat.getColor(context, R.color.White))
                } catch (e: Exception) {
                    e.printStackTrace()
                    loadDefaultColor()
                }
            }
        }
    }

    override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {
        loadDefaultColor()
    }

    /**
     * Nothing is shown while loading; any placeholder drawable passed in is ignored.
     */
    override fun onPrepareLoad(placeHolderDrawable: Drawable?) = Unit

    /**
     * Carries the wrapped model's refType and refValue, and always reports
     * viewType LIST_ITEM_ARTIST so the adapter picks this holder.
     */
    data class VM(val vm: BaseVM, val title: String = "", val imagePath: String = "") :
        BaseVM(
            vm.refType,
            vm.refValue
        ) {
        init {
            viewType = ViewType.LIST_ITEM_ARTIST
        }
    }

}
