/*
 * Tints a menu item icon or an ImageView with a color state list loaded from a color resource,
 * using AppCompat and compat helpers so older platforms work. A null target is ignored.
 */
package com.ralvolin.moov.base.utils.md

import android.content.Context
import android.support.annotation.ColorRes
import android.support.v4.view.MenuItemCompat
import android.support.v4.widget.ImageViewCompat
import android.support.v7.content.res.AppCompatResources
import android.view.MenuItem
import android.widget.ImageView

object TintUtils {

    fun tint(menuItem: MenuItem?, context: Context, @ColorRes colorRes: Int) {
        menuItem?.let {
            val csl = AppCompatResources.getColorStateList(context, colorRes)
            MenuItemCompat.setIconTintList(it, csl)
        }
    }

    fun tint(imageView: ImageView?, @ColorRes colorRes: Int) {
        imageView?.let {
            // This overload takes its Context from the view itself, so callers need not pass one.
            val csl = AppCompatResources.getColorStateList(it.context, colorRes)
            ImageViewCompat.setImageTintList(it, csl)
        }
    }
}
