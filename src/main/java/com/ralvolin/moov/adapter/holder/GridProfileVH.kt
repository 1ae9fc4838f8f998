/*
 * Binds one grid tile showing an image with optional title, subtitle, lossless and quick-play
 * markers, and tints the tile with colours taken from that image. bind sets the texts and marker
 * visibility from a VM, then starts two Picasso loads of the same path: one draws the cropped
 * image into the ImageView, the other hands the bitmap to this holder as a Target. onBitmapLoaded
 * runs Palette in the background and recolours the background and text. A missing path, a failed
 * load or any error while applying the palette colours falls back to loadDefaultColor, and the
 * ILottieVH methods forward to LottieHelper.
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
import com.airbnb.lottie.LottieAnimationView
import com.ralvolin.moov.adapter.BaseVH
import com.ralvolin.moov.adapter.LottieHelper
import com.ralvolin.moov.adapter.R
import com.ralvolin.moov.adapter.ViewType
import com.ralvolin.moov.adapter.model.BaseVM
import com.ralvolin.moov.base.utils.PaletteExtractor
import com.ralvolin.moov.base.utils.bindView
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import jp.wasabeef.picasso.transformations.CropTransformation
import rx.Subscription

/**
 * Implementing Target lets Picasso deliver the decoded bitmap back to this holder, so the
 * extracted colours land on the same tile whose image was requested.
 */
class GridProfileVH(parent: ViewGroup) : BaseVH(R.layout.view_holder_grid_profile, parent), ILottieVH, Target {

    /**
     * Wraps another BaseVM, reusing its refType and refValue and, in init, its viewType. As a data
     * class, its equals and hashCode cover only the constructor properties listed here.
     */
    data class VM(val vm: BaseVM, val title: String = "", val subtitle: String = "", val imagePath: String = "",
                  val isHideTitle: Boolean = false, val enableLosslessMarker: Boolean = false, val enableQuickPlay: Boolean = false)
        : BaseVM(vm.refType, vm.refValue) {
        init {
            viewType = vm.viewType
        }
    }

    private val imageView by bindView<ImageView>(R.id.image)
    private val titleView by bindView<TextView>(R.id.title)
    private val subtitleView by bindView<TextView>(R.id.subtitle)
    private val backgroundView by bindView<View>(R.id.background)
    private val explicitView by bindView<View>(R.id.explicit)
    private val losslessView by bindView<View>(R.id.lossless)
    private val markerView by bindView<View>(R.id.marker_container)
    val quickPlayView by bindView<ImageView>(R.id.quick_play)
    private val lottiePlayView by bindView<LottieAnimationView>(R.id.lottie_play)
    var subscription: Subscription? = null

    /**
     * A backgroundColor of -1 leaves the item view's current background as it is. Any other value
     * is applied to itemView, which is separate from the palette-tinted backgroundView.
     */
    fun bind(vm: VM, backgroundColor: Int) {
        // View type GRID_ITEM_PROFILE selects the dark placeholder; every other type gets the light
        // one.
        val isDark = itemViewType == ViewType.GRID_ITEM_PROFILE
        if (vm.isHideTitle) {
            titleView.visibility = View.GONE
            subtitleView.visibility = View.GONE
            markerView.visibility = View.GONE
        } else {
            titleView.visibility = View.VISIBLE
            subtitleView.visibility = View.VISIBLE
            markerView.visibility = View.VISIBLE
            // An empty title clears the subtitle too, so a VM that has only a subtitle shows no
            // text at all.
            if (vm.title.isEmpty()) {
                titleView.text = ""
                subtitleView.text = ""
            } else {
                titleView.text = vm.title
                subtitleView.text = vm.subtitle
            }
        }
        val placeholder = if (isDark) R.drawable.placeholder_album_dark else R.drawable.placeholder_album_light

        // With no path, both pending requests for this holder are cancelled, so a load started by
        // an earlier bind cannot later replace the placeholder or recolour the tile.
        if (vm.imagePath.isEmpty()) {
            picasso.cancelRequest(imageView)
            picasso.cancelRequest(this)
            imageView.setImageResource(placeholder)
            loadDefaultColor()
        } else {
            // The crop is applied only to this displayed copy; the second load into the Target
            // receives the uncropped bitmap for colour extraction.
            picasso.load(vm.imagePath)
                    .placeholder(placeholder)
                    .transform(CropTransformation(1f, 0f, 1f, CropTransformation.GravityHorizontal.CENTER, CropTransformation.GravityVertical.TOP))
                    .tag("PICASSO_TAG")
                    .into(imageView)
            picasso.load(vm.imagePath)
                    .tag("PICASSO_TAG")
                    .into(this)
        }
        // The explicit badge is hidden on every profile tile, whatever the VM says.
        explicitView.visibility = View.GONE
        losslessView.visibility = if (vm.enableLosslessMarker) View.VISIBLE else View.GONE
        quickPlayView.visibility = if (vm.enableQuickPlay) View.VISIBLE else View.GONE

        if (backgroundColor != -1) {
            itemView.setBackgroundColor(backgroundColor)
        }
    }

    /**
     * Serves as the shared fallback for an empty path, a failed load or a palette error.
     * Exceptions from resource lookup are printed and swallowed, which leaves the current colours
     * in place.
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

    /**
     * Nothing to do here, because the ImageView request already shows the placeholder.
     */
    override fun onPrepareLoad(placeHolderDrawable: Drawable?) {}

    override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {
        loadDefaultColor()
    }

    /**
     * A null bitmap changes nothing, so the previous colours stay.
     */
    override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
        if (bitmap != null) {
            // generate with a listener does its work in the background and calls onGenerated
            // later. The try block turns any failure in building or applying PaletteColor into the
            // default colours.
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

    /**
     * Each Lottie call passes the play animation view to LottieHelper; together these four methods
     * fulfil the ILottieVH contract.
     */
    override fun playing(playing: Boolean) {
        LottieHelper.playing(lottiePlayView, playing)
    }

    override fun resumeLottie() {
        LottieHelper.resumeLottie(lottiePlayView)
    }

    override fun pauseLottie() {
        LottieHelper.pauseLottie(lottiePlayView)
    }

    override fun clearLottie() {
        LottieHelper.clearLottie(lottiePlayView)
    }
}
