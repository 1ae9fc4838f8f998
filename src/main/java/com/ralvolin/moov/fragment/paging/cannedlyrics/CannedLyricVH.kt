/*
 * Shows one canned-lyric grid tile and tints it from the artwork's palette. The adapter calls
 * bindText, bindImage and bindMarker for each item. bindImage either applies the fallback colours
 * at once or starts a PaletteExtractor with this holder as its callback, while Picasso loads the
 * same path into the image view. The palette result then arrives in onPaletteLoaded or
 * onPaletteFailed, which recolour the background and both text views.
 */
package com.ralvolin.moov.fragment.paging.cannedlyrics

import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.graphics.drawable.PaintDrawable
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.ralvolin.moov.R
import com.ralvolin.moov.base.model.Content
import com.ralvolin.moov.core.holder.BaseVH
import com.ralvolin.moov.core.utils.Text
import com.ralvolin.moov.base.utils.bindView
import com.ralvolin.moov.common.utils.PaletteExtractor

class CannedLyricVH(parent: ViewGroup) : BaseVH(R.layout.view_holder_md_grid_canned_lyrics, parent), PaletteExtractor.Callback {

    private val mImageView: ImageView by bindView(R.id.image)
    private val mTitleView: TextView by bindView(R.id.title)
    private val mSubtitleView: TextView by bindView(R.id.subtitle)
    private val mExplicitView: View by bindView(R.id.explicit)
    private val mLosslessView: View by bindView(R.id.lossless)
    private val mBackgroundView: View by bindView(R.id.background)


    fun bindText(content: Content) {
        mTitleView.text = content.title
        mSubtitleView.text = Text.subtitle(content)
    }


    /**
     * An empty path skips both the palette extraction and the image load and calls onPaletteFailed
     * directly, so the tile gets its fallback colours synchronously.
     */
    fun bindImage(imagePath: String) {
        if (TextUtils.isEmpty(imagePath)) {
            mImageView.setImageResource(R.color.placeholder_light)
            onPaletteFailed()
        } else {
            val paletteExtractor = PaletteExtractor()
            paletteExtractor.setCallback(this)
            paletteExtractor.extract(imagePath)

            Picasso()
                    .load(imagePath)
                    .placeholder(R.color.placeholder_light)
                    .centerCrop()
                    .fit()
                    .tag("PICASSO_TAG")
                    .into(mImageView)
        }
    }

    fun bindMarker(content: Content) {
        mExplicitView.visibility = if (content.isExplicit) View.VISIBLE else View.GONE
        mLosslessView.visibility = if (content.isLossless) View.VISIBLE else View.GONE
    }


    /**
     * Fades itemView from its current PaintDrawable colour to the palette's dark muted colour over
     * 1000 ms; if that fails, mBackgroundView gets the new colour directly. The outer catch also
     * covers reading the palette and setting the title and subtitle colours, so any exception
     * there is only printed.
     */
    override fun onPaletteLoaded(paletteColor: PaletteExtractor.PaletteColor, fromCache: Boolean) {
             try {
                   val newColor = paletteColor.darkMutedColor
                   try {
                      // fade from the current background colour; falls back to a plain colour if the background is no PaintDrawable
                      val drawable = itemView.background as PaintDrawable
                      val color = drawable.paint.color
                      val colorFade = ObjectAnimator.ofObject(itemView, "backgroundColor", ArgbEvaluator(), color, newColor)
                      colorFade.duration = 1000
                      colorFade.start()
                    } catch (e: Exception) {
                     mBackgroundView.setBackgroundColor(newColor)
                  }
                 mTitleView.setTextColor(paletteColor.titleColor)
                 mSubtitleView.setTextColor(paletteColor.subTitleColor)
              } catch (e: Exception) {
               e.printStackTrace()
            }
    }

    /**
     * Applies fixed fallback colours: a LightGrey background, a White title and a White50
     * subtitle. Errors are printed, not rethrown.
     */
    override fun onPaletteFailed() {
        try {
            mBackgroundView.setBackgroundColor(getColor(R.color.LightGrey))
            mTitleView.setTextColor(getColor(R.color.White))
            mSubtitleView.setTextColor(getColor(R.color.White50))
        } catch (e: Exception) {
           e.printStackTrace()
        }
    }

}
