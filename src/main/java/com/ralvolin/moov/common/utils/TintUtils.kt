/*
 * Tints menu-item icons and ImageViews with a color-state-list resource, resolved through
 * AppCompat and applied through compat helpers.
 */
package com.ralvolin.moov.common.utils

import android.content.Context
import android.support.annotation.ColorRes
import android.support.v4.view.MenuItemCompat
import android.support.v4.widget.ImageViewCompat
import android.support.v7.content.res.AppCompatResources
import android.view.MenuItem
import android.widget.ImageView

object TintUtils {
    /**
     * A null menu item or context makes this a no-op.
     */
    fun tint(menuItem: MenuItem?, context: Context?, @ColorRes colorRes: Int) {
        if (menuItem != null && context != null) {
            val colorStateList = AppCompatResources.getColorStateList(context, colorRes)
            MenuItemCompat.setIconTintList(menuItem, colorStateList)
        }
    }

    fun tint(imageView: ImageView?, @ColorRes colorRes: Int) {
        if (imageView != null) {
            // Resolves the color with the view's own context, so no separate context is needed.
            val colorStateList = AppCompatResources.getColorStateList(imageView.context, colorRes)
            ImageViewCompat.setImageTintList(imageView, colorStateList)
        }
    }

}
