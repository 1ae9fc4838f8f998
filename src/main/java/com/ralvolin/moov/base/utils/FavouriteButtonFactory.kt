/*
 * Shows favourite state on an image view with a star icon and tint: a green filled star when
 * favourite, otherwise an outline star tinted white for the dark theme or light grey for the light
 * theme.
 */
package com.ralvolin.moov.base.utils

import android.widget.ImageView
import com.ralvolin.moov.base.R

object FavouriteButtonFactory {

    /**
     * Uses the dark-theme colours.
     */
    fun setUp(imageView: ImageView, favourite: Boolean) {
        setUpDarkTheme(imageView, favourite)
    }

    fun setUpDarkTheme(imageView: ImageView, favourite: Boolean) {
        imageView.setImageResource(icon(favourite))
        TintUtils.tint(imageView, if (favourite) R.color.Green else R.color.White)
    }

    fun setUpLightTheme(imageView: ImageView, favourite: Boolean) {
        imageView.setImageResource(icon(favourite))
        TintUtils.tint(imageView, if (favourite) R.color.Green else R.color.LightGrey)
    }

    fun icon(favourite: Boolean): Int {
        return if (favourite) R.drawable.ic_round_star_24px else R.drawable.ic_round_star_border_24px
    }
}
