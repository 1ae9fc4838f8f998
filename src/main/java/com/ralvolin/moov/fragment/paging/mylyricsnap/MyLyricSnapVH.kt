/*
 * Shows one lyric snap as a grid cell and tints the cell's background and text with colors
 * extracted from the snap's image. bindText fills the title and subtitle, and bindImage drives
 * both the image and the colors. An empty path shows the placeholder color and the fallback colors
 * at once. Any other path starts a PaletteExtractor with this holder as its callback and loads the
 * same local file with Picasso. The extractor then calls back into onPaletteLoaded or
 * onPaletteFailed, which recolor the background view and both text views.
 */
package com.ralvolin.moov.fragment.paging.mylyricsnap

import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.graphics.drawable.PaintDrawable
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.ralvolin.moov.R
import com.ralvolin.moov.base.utils.bindView
import com.ralvolin.moov.common.utils.PaletteExtractor
import com.ralvolin.moov.core.holder.BaseVH
import com.ralvolin.moov.core.utils.Text

import java.io.File

class MyLyricSnapVH(parent: ViewGroup) : BaseVH(R.layout.view_holder_md_grid_canned_lyrics, parent), PaletteExtractor.Callback {
    private val mImageView: ImageView by bindView(R.id.image)
    private val mTitleView: TextView by bindView(R.id.title)
    private val mSubtitleView: TextView by bindView(R.id.subtitle)
    private val mExplicitView: View by bindView(R.id.explicitSign)
    private val mLosslessView: View by bindView(R.id.losslessSign)
    private val mBackgroundView: View by bindView(R.id.background)

    /**
     * The explicit and lossless badges are hidden once at creation, and nothing in this class
     * shows them again.
     */
    init {
        mExplicitView.visibility = View.GONE
        mLosslessView.visibility = View.GONE
    }

    fun bindText(vm: MyLyricSnapVM) {
        mTitleView.text = vm.productTitle
        mSubtitleView.text = Text.subtitle(vm.artistName, vm.albumName)
    }

    fun bindImage(imagePath: String) {
        if (TextUtils.isEmpty(imagePath)) {
            mImageView.setImageResource(R.color.placeholder_light)
            onPaletteFailed()
        } else {
            extractColor(imagePath)
            // The path is opened as a local File, not a URL; the placeholder color stays until the
            // load finishes, and centerCrop with fit fills the view by cropping.
            Picasso().load(File(imagePath))
                    .placeholder(R.color.placeholder_light)
                    .centerCrop().fit()
                    .into(mImageView)
        }
    }

    private fun extractColor(image: String) {
        // A new extractor is created on every call and reports back to this holder.
        val extractor = PaletteExtractor()
        extractor.setCallback(this)
        extractor.extract(image)
    }

    override fun onPaletteLoaded(paletteColor: PaletteExtractor.PaletteColor, fromCache: Boolean) {
        try {
            val newColor = paletteColor.darkMutedColor
            try {
                // The item view's current color is animated to the dark muted color over 1000 ms
                // through its backgroundColor setter. If the background is not a PaintDrawable,
                // the cast throws and the catch sets the background view's color directly instead.
                val paintDrawable = itemView.background as PaintDrawable
                val oldColor = paintDrawable.paint.color
                val anim = ObjectAnimator.ofObject(itemView, "backgroundColor", ArgbEvaluator(), oldColor, newColor)
                anim.duration = 1000
                anim.start()
            } catch (e: Exception) {
                mBackgroundView.setBackgroundColor(newColor)
            }

            mBackgroundView.setBackgroundColor(newColor)
            mTitleView.setTextColor(paletteColor.titleColor)
            mSubtitleView.setTextColor(paletteColor.subTitleColor)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onPaletteFailed() {
        try {
            // The fallback colors are a light grey background, white title text and half-white
            // subtitle text.
            mBackgroundView.setBackgroundColor(getColor(R.color.LightGrey))
            mTitleView.setTextColor(getColor(R.color.White))
            mSubtitleView.setTextColor(getColor(R.color.White50))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
