/*
 * Binds a card that shows a title, a subtitle and an image from a local file, then tints the
 * card's background and text with colors taken from that image. bindVM sets the text and starts
 * two loads of the same file: one into the image view and one into this holder as a Picasso
 * Target. When the Target load succeeds, onBitmapLoaded runs Palette asynchronously and applies
 * the colors it picks. A failed load, or an error while applying those colors, falls back to
 * loadDefaultColor.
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
import com.ralvolin.moov.adapter.model.BaseVM
import com.ralvolin.moov.base.utils.PaletteExtractor
import com.ralvolin.moov.base.utils.bindView
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target

import java.io.File

/**
 * The holder is its own Target, so it receives the decoded bitmap directly, and
 * cancelRequest(this) can stop a palette load left over from an earlier bind of this recycled
 * view.
 */
class MyLyricSnapVH(parent: ViewGroup) : BaseVH(R.layout.view_holder_md_grid_canned_lyrics, parent), Target {

    private val imageView: ImageView by bindView(R.id.image)
    private val titleView: TextView by bindView(R.id.title)
    private val subtitleView: TextView by bindView(R.id.subtitle)
    private val explicitView: View by bindView(R.id.explicit)
    private val losslessView: View by bindView(R.id.lossless)
    private val backgroundView: View by bindView(R.id.background)

    fun bindVM(vm: MyLyricSnapVH.VM) {
        try {
            titleView.text = vm.title
            subtitleView.text = vm.subtitle

            // An empty path never reaches Picasso, so pending loads from the view's last binding
            // are cancelled and the default colors are applied.
            if (vm.imagePath.isEmpty()) {
                picasso.cancelRequest(imageView)
                picasso.cancelRequest(this)
                imageView.setImageResource(R.color.placeholder_light)
                loadDefaultColor()
            } else {
                // fit() sizes the decode to the image view's measured bounds and centerCrop fills
                // them; the light placeholder shows until the file is decoded.
                picasso.load(File(vm.imagePath))
                    .placeholder(R.color.placeholder_light)
                    .centerCrop()
                    .fit()
                    .into(imageView)
                // Second load feeds this Target so the palette can tint the card
                picasso.load(File(vm.imagePath))
                    .into(this)
            }
            // Both badges are hidden on every bind, since VM carries no data for them.
            explicitView.visibility = View.GONE
            losslessView.visibility = View.GONE
        } catch (e: Exception) {
            // Any exception is printed and swallowed, so the views keep whatever had been set
            // before it was thrown.
            e.printStackTrace()
        }

    }

    /**
     * A failed Target load gives the grey background with white and half-white text.
     */
    override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {
        loadDefaultColor()
    }

    override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
        // A null bitmap changes nothing, so the colors from the view's previous binding stay in
        // place.
        if (bitmap != null) {
            Palette
                .from(bitmap)
                .generate(object : Palette.PaletteAsyncListener {
                    override fun onGenerated(palette: Palette?) {
                        try {
                            // onGenerated applies darkMutedColor to the background and the title
                            // and subtitle colors to the two text views; if building or applying
                            // them throws, the fallback colors are used instead.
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
     * These are the fallback colors, used for an empty path, a failed load and a palette error;
     * each is resolved from resources through the holder's context.
     */
    private fun loadDefaultColor() {
        try {
            backgroundView.setBackgroundColor(ContextCompat.getColor(context, R.color.LightGrey))
            titleView.setTextColor(ContextCompat.getColor(context, R.color.White))
            subtitleView.setTextColor(ContextCompat.getColor(context, R.color.White50))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Nothing is prepared here; the placeholder only matters for the image view's own request.
     */
    override fun onPrepareLoad(placeHolderDrawable: Drawable?) {

    }


    /**
     * Always registers with view type MY_LYRICSNAP and type string "ADO"; _id is not passed to
     * BaseVM.
     */
    data class VM(val _id: Int, val contentId: String, val title: String, val subtitle: String, val imagePath: String) : BaseVM("ADO", contentId) {
        init {
            viewType = ViewType.MY_LYRICSNAP
        }
    }
}
