/*
 * Shows a bookmark star on an ImageView by setting the icon resource and then tinting it. A
 * bookmarked star is filled and green; otherwise it is outlined and white in the dark theme or
 * light grey in the light theme.
 */
package com.ralvolin.moov.search.util

import android.widget.ImageView

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

import com.ralvolin.moov.search.R

object BookmarkUtils {

    fun updateBookmark(starView: ImageView, isBookmarked: Boolean, isDarkTheme: Boolean = false): Boolean {
        if (isDarkTheme) {
            setUpDarkTheme(starView, isBookmarked)
        } else {
            setUpLightTheme(starView, isBookmarked)
        }
        // Returns the given state unchanged so callers can assign it in the same step.
        return isBookmarked
    }

    fun setUp(imageView: ImageView, favourite: Boolean) {
        setUpDarkTheme(imageView, favourite)
    }

    fun setUpDarkTheme(imageView: ImageView, favourite: Boolean) {
        val color = if (favourite) R.color.Green else R.color.White
        tint(imageView, color, icon(favourite))
    }

    fun setUpLightTheme(imageView: ImageView, favourite: Boolean) {
        val color = if (favourite) R.color.Green else R.color.LightGrey
        tint(imageView, color, icon(favourite))
    }

    @DrawableRes
    fun icon(favourite: Boolean): Int = if (favourite) R.drawable.ic_round_star_24px else R.drawable.ic_round_star_border_24px

    fun tint(imageView: ImageView, @ColorRes colorRes: Int, @DrawableRes drawableRes: Int) {
        // The image resource is set first because the tint is applied to the view's current
        // drawable.
        imageView.setImageResource(drawableRes)

        // mutate keeps the tint from spreading to other drawables loaded from the same resource.
        val wrappedDrawable = DrawableCompat.wrap(imageView.drawable).mutate()
        DrawableCompat.setTint(wrappedDrawable, ContextCompat.getColor(imageView.context, colorRes))
        wrappedDrawable.invalidateSelf()
    }

}
