/*
 * A MaterialToolbar that configures itself from XML when constructed: it reads a style number and
 * a title from the ToolbarCompat styleable, then sets the background color and a tinted navigation
 * icon for that style. Control runs from init to applyStyle, which converts the number with
 * toStyle and hands resource ids to setupBackgroundColor and setupNavigationIcon. Callers can
 * later use inflateMenuRes to replace the menu and tint every item icon.
 */
package com.ralvolin.moov.view.v2

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.MenuRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.content.res.getStringOrThrow
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.MenuItemCompat

import com.google.android.material.appbar.MaterialToolbar
import com.ralvolin.moov.AppResources
import com.ralvolin.moov.R

import kotlin.jvm.JvmOverloads

class ToolbarCompat @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialToolbar(
    context, attrs, defStyleAttr
) {
    sealed class Style(val value: Int) {
        object TransparentBack : Style(0)
        object DayNightNone : Style(1)
        object DayNightBack : Style(2)
        object Player : Style(3)
        object DayNightClose : Style(4)
        object BlackBack : Style(5)
    }

    init {
        val array = context.obtainStyledAttributes(
            attrs,
            AppResources.styleable.ToolbarCompat,
        )
        try {
            // Index 0 of the styleable array holds the style number; when the attribute is absent
            // it defaults to 0, TransparentBack.
            applyStyle(array.getInt(0, Style.TransparentBack.value))
            try {
                // getStringOrThrow throws when index 1 holds no string value, so the fallback
                // reads it as a resource id; if that id is 0 the title stays unset.
                title = array.getStringOrThrow(1)
            } catch (exception: Exception) {
                val resId = array.getResourceId(1, 0)
                if (resId != 0) {
                    setTitle(resId)
                }
            }
        } catch (exception: Exception) {
            // Any failure, including one from applyStyle, is only logged, and finally still
            // recycles the TypedArray.
            exception.printStackTrace()
        } finally {
            array.recycle()
        }
    }

    private fun applyStyle(value: Int) {
        // The same title appearance is applied before every style, so styles differ only in
        // background and icon.
        setTitleTextAppearance(context, R.style.ToolbarSecondary_Title)
        when (value.toStyle()) {
            is Style.DayNightBack -> {
                setupBackgroundColor(R.color.surface)
                setupNavigationIcon(R.drawable.ic_arrow_back, R.color.surface_on)
            }

            is Style.DayNightNone -> {
                setupBackgroundColor(R.color.surface)
                // The arrow is tinted with the same color as the background.
                setupNavigationIcon(R.drawable.ic_arrow_back, R.color.surface)
            }

            is Style.TransparentBack -> {
                setupBackgroundColor(R.color.background)
                setupNavigationIcon(R.drawable.ic_arrow_back, R.color.fixed_white)
            }

            is Style.Player -> {
                setupBackgroundColor(R.color.background)
                setupNavigationIcon(R.drawable.ic_baseline_keyboard_arrow_down_24, R.color.fixed_white)
            }

            is Style.DayNightClose -> {
                setupBackgroundColor(R.color.surface)
                setupNavigationIcon(R.drawable.ic_close, R.color.surface_on)
            }

            is Style.BlackBack -> {
                setupBackgroundColor(R.color.background)
                setupNavigationIcon(R.drawable.ic_arrow_back, R.color.black_back)
            }
        }
    }

    private fun setupBackgroundColor(@ColorRes id: Int) {
        this.setBackgroundColor(ContextCompat.getColor(context, id))
    }

    private fun setupNavigationIcon(@DrawableRes drawableRes: Int, @ColorRes tintRes: Int) {
        this.navigationIcon = ContextCompat
            .getDrawable(context, drawableRes)
            ?.tint(tintRes)
    }

    /**
     * Returns the receiver so it can be chained after getDrawable in setupNavigationIcon.
     */
    fun Drawable.tint(@ColorRes colorRes: Int): Drawable {
        DrawableCompat.setTint(
            DrawableCompat.wrap(DrawableCompat.unwrap(this)),
            ContextCompat.getColor(context, colorRes))
        return this
    }

    /**
     * Unknown numbers fall back to TransparentBack, so for example 9 gives the same result as 0.
     */
    private fun Int.toStyle(): Style {
        return when(this) {
            0 -> Style.TransparentBack
            1 -> Style.DayNightNone
            2 -> Style.DayNightBack
            3 -> Style.Player
            4 -> Style.DayNightClose
            5 -> Style.BlackBack
            else -> Style.TransparentBack
        }
    }

    fun inflateMenuRes(@MenuRes resId: Int, @ColorRes tintColorRes: Int = R.color.surface_on) {
        // inflateMenu adds items to the existing menu, so clearing first keeps repeated calls from
        // duplicating items.
        menu.clear()
        inflateMenu(resId)
        menu.run {
            for (i in 0 until size()) {
                // A fresh color state list is loaded for each item from tintColorRes, which
                // defaults to surface_on.
                MenuItemCompat.setIconTintList(
                    getItem(i),
                    AppCompatResources.getColorStateList(context, tintColorRes)
                )
            }
        }
    }

}
