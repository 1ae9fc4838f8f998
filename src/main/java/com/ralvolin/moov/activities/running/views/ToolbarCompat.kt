/*
 * Styles a MaterialToolbar from XML attributes when it is built, and can later load a menu with
 * tinted icons. The init block reads a style code and a title, toStyle maps the code to a Style,
 * and applyStyle sets the title appearance, background color and a tinted navigation icon for that
 * style. Colors are resolved through the toolbar's own context, including inside the member
 * extension Drawable.tint.
 */
package com.ralvolin.moov.activities.running.views

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MenuItem
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.MenuRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.content.res.getStringOrThrow
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.MenuItemCompat
import com.google.android.material.appbar.MaterialToolbar
import com.ralvolin.moov.R

class ToolbarCompat @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : MaterialToolbar(context, attrs, defStyleAttr) {

    init {
        val array: TypedArray =
            context.obtainStyledAttributes(attrs, R.styleable.ToolbarCompat)
        try {
            // index 0: style, index 1: title
            val style = toStyle(array.getInt(0, Style.TransparentBack.value))

            applyStyle(style)

            // If reading the title as a string throws, the title is read as a resource id instead,
            // and an id of 0 leaves the title unset.
            try {
                val title: String = array.getStringOrThrow(1)
                setTitle(title)
            } catch (e: Exception) {
                val titleRes: Int = array.getResourceId(1, 0)
                if (titleRes != 0) {
                    setTitle(titleRes)
                }
            }
        } catch (e: Exception) {
            // Any other failure while styling is only printed, so construction still completes
            // with whatever was already applied.
            e.printStackTrace()
        } finally {
            array.recycle()
        }
    }

    private fun applyStyle(style: Style) {
        setTitleTextAppearance(context, R.style.Text8Bold18)

        when (style) {
            Style.TransparentBack -> {
                setupBackgroundColor(R.color.Transparent)
                setupNavigationIcon(R.drawable.md_nav_back, R.color.white)
            }
            Style.BlackBack -> {
                setupBackgroundColor(R.color.Transparent)
                setupNavigationIcon(R.drawable.md_nav_back, R.color.button_tint_color)
            }
            // This style tints the back icon with the same color resource as the background.
            Style.DayNightNone -> {
                setupBackgroundColor(R.color.background_color)
                setupNavigationIcon(R.drawable.md_nav_back, R.color.background_color)
            }
            Style.DayNightBack -> {
                setupBackgroundColor(R.color.background_color)
                setupNavigationIcon(R.drawable.md_nav_back, R.color.menu_tint_color)
            }
            Style.DayNightClose -> {
                setupBackgroundColor(R.color.background_color)
                setupNavigationIcon(R.drawable.ic_close_white_24dp, R.color.menu_tint_color)
            }
            Style.Player -> {
                setupBackgroundColor(R.color.Transparent)
                setupNavigationIcon(R.drawable.revamp_ic_player_back, R.color.white)
            }
        }
    }

    private fun setupBackgroundColor(@ColorRes colorRes: Int) {
        this.setBackgroundColor(ContextCompat.getColor(context, colorRes))
    }

    private fun setupNavigationIcon(@DrawableRes iconRes: Int, @ColorRes colorRes: Int) {
        val navigationIcon = ContextCompat.getDrawable(context, iconRes)
        this.navigationIcon = navigationIcon?.tint(colorRes)
    }

    /**
     * Codes 0 to 5 map to the Style with that value, so 3 gives Player; any other number, such as
     * 9, gives TransparentBack.
     */
    private fun toStyle(value: Int): Style = when (value) {
        0 -> Style.TransparentBack
        1 -> Style.DayNightNone
        2 -> Style.DayNightBack
        3 -> Style.Player
        4 -> Style.DayNightClose
        5 -> Style.BlackBack
        else -> Style.TransparentBack
    }

    fun inflateMenuRes(@MenuRes resId: Int, @ColorRes tintColorRes: Int = R.color.menu_tint_color) {
        // Clearing first keeps repeated calls from adding a second copy of the items, since
        // inflateMenu adds to the existing menu.
        menu.clear()
        this.inflateMenu(resId)

        // Every item gets the same color state list as its icon tint, which is menu_tint_color by
        // default.
        for (i in 0 until menu.size()) {
            val item: MenuItem = menu.getItem(i)
            MenuItemCompat.setIconTintList(
                item,
                AppCompatResources.getColorStateList(context, tintColorRes)
            )
        }
    }

    /**
     * The tint is set on a wrapper around the unwrapped drawable, and the receiver itself is
     * returned to the caller.
     */
    fun Drawable.tint(@ColorRes colorRes: Int): Drawable {
        DrawableCompat.setTint(
            DrawableCompat.wrap(DrawableCompat.unwrap(this)),
            ContextCompat.getColor(context, colorRes)
        )
        return this
    }

    sealed class Style(val value: Int) {
        object TransparentBack : Style(0)
        object DayNightNone : Style(1)
        object DayNightBack : Style(2)
        object Player : Style(3)
        object DayNightClose : Style(4)
        object BlackBack : Style(5)
    }

}
