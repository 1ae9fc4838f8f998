/*
 * Binds an artist grid cell: it shows or hides the title, loads the artist image as a circle crop,
 * and tints the cell with colours taken from that image. Each bind starts two Picasso requests for
 * the same path, one drawn into the ImageView and one delivered to the holder itself as a Target.
 * Palette reads the second request's bitmap and then sets the background, the gradient behind the
 * image and the title colour. With no path, or when loading or colour extraction fails,
 * loadDefaultColor applies fixed DarkGrey and White colours instead.
 */
package com.ralvolin.moov.adapter.holder

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.palette.graphics.Palette

import com.ralvolin.moov.adapter.BaseVH
import com.ralvolin.moov.adapter.R
import com.ralvolin.moov.adapter.ViewType
import com.ralvolin.moov.adapter.model.BaseVM
import com.ralvolin.moov.base.utils.bindView
import com.ralvolin.moov.base.utils.GradientBackground
import com.ralvolin.moov.base.utils.PaletteExtractor
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target

import jp.wasabeef.picasso.transformations.CropCircleTransformation

/**
 * Implements Target so the holder receives the image's bitmap for colour extraction, apart from
 * the circle-cropped copy that is displayed.
 */
class GridArtistVH(parent: ViewGroup) : BaseVH(R.layout.view_holder_grid_artist, parent), Target {
    private val imageView: ImageView by bindView(R.id.image)
    private val titleView: TextView by bindView(R.id.title)
    private val imageBackgroundView: View by bindView(R.id.image_container)
    private val backgroundView: View by bindView(R.id.background)

    fun bindVM(vm: VM, backgroundColor: Int) {
        // view type GRID_ITEM_ARTIST uses the dark placeholder
        val isDark = itemViewType == ViewType.GRID_ITEM_ARTIST

        if (vm.isHideTitle) {
            titleView.visibility = View.GONE
        } else {
            titleView.visibility = View.VISIBLE
            titleView.text = if (TextUtils.isEmpty(vm.title)) "" else vm.title
        }

        val placeHolder = if (isDark) R.drawable.placeholder_artist_dark else R.drawable.placeholder_artist_light
        when {
            TextUtils.isEmpty(vm.imagePath) -> {
                // Both requests are cancelled because a recycled holder may still have loads in
                // flight for its previous item, which could otherwise replace the placeholder and
                // recolour the cell after this bind.
                picasso.cancelRequest(imageView)
                picasso.cancelRequest(this)
                imageView.setImageResource(placeHolder)
                loadDefaultColor()
            }
            else -> {
                // The circle crop applies only to the displayed image; the Target request on the
                // next line has no transformation, so Palette works on the uncropped bitmap.
                picasso.load(vm.imagePath)
                        .placeholder(placeHolder)
                        .transform(CropCircleTransformation())
                        .tag("PICASSO_TAG")
                        .into(imageView)
                picasso.load(vm.imagePath).tag("PICASSO_TAG").into(this)
            }
        }

        // -1 means keep the item's current background, so opaque white (0xFFFFFFFF, which is -1 as
        // an Int) cannot be applied through this parameter.
        if (backgroundColor != -1) {
            itemView.setBackgroundColor(backgroundColor)
        }
    }

    /**
     * Fallback colours for a missing image or a failed load or palette; exceptions are printed and
     * swallowed, so a failed colour lookup never aborts the bind.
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
     * Nothing to do here: the ImageView request already shows the placeholder.
     */
    override fun onPrepareLoad(placeHolderDrawable: Drawable?) {}

    /**
     * A null bitmap is ignored; otherwise Palette generates asynchronously and onGenerated runs
     * after bindVM has returned.
     */
    override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
        if (bitmap != null) {
            Palette.from(bitmap).generate(
                    object : Palette.PaletteAsyncListener {
                        override fun onGenerated(palette: Palette?) {
                            try {
                                val color = PaletteExtractor.PaletteColor(context, palette)
                                backgroundView.setBackgroundColor(color.darkMutedColor)
                                imageBackgroundView.background = GradientBackground.createDrawable(color.darkMutedColor, 1)
                                titleView.setTextColor(color.titleColor)
                            } catch (e: Exception) {
                                e.printStackTrace()
                                // Any failure while deriving colours falls back to the fixed
                                // scheme.
                                loadDefaultColor()
                            }
                        }
                    })
        }
    }

    /**
     * Wraps an existing BaseVM: its refType and refValue go to the superclass constructor and init
     * copies its viewType, so the wrapper binds with the same view type.
     */
    data class VM(val vm: BaseVM, val title: String, val imagePath: String?, val isHideTitle: Boolean = false)
        : BaseVM(vm.refType, vm.refValue) {
        init {
            viewType = vm.viewType
        }
    }
}
