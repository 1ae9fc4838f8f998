/*
 * Tints menu item icons and image views with a colour resource, resolved as a colour state list
 * through the compat libraries so it also works on older platform versions. A null menu item,
 * context or image view makes the call do nothing.
 */
package com.ralvolin.moov.base.utils

import android.content.Context
import android.view.MenuItem
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.MenuItemCompat
import androidx.core.widget.ImageViewCompat

object TintUtils {

    fun tint(menuItem: MenuItem?, context: Context?, colorRes: Int) {
        if (menuItem != null && context != null) {

            MenuItemCompat.setIconTintList(menuItem, AppCompatResources.getColorStateList(context, colorRes))
        }
    }

    fun tint(imageView: ImageView?, colorRes: Int) {
        if (imageView != null) {

            ImageViewCompat.setImageTintList(imageView, AppCompatResources.getColorStateList(imageView.context, colorRes))
        }
    }
}
