/*
 * Tints a menu item's icon or an image view's drawable with one solid color, resolved from a color
 * resource and applied as a single-color tint list.
 */
package com.ralvolin.moov.utils.md;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorRes;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.view.MenuItem;
import android.widget.ImageView;

public class TintUtils {
    public static Drawable tint(MenuItem menuItem, Context context, @ColorRes int colorResId) {
        // mutate() keeps the tint from reaching other drawables that share this icon's state; a
        // menu item without an icon throws here.
        final Drawable upArrow = menuItem.getIcon().mutate();
        final ColorStateList csl = ColorStateList.valueOf(ContextCompat.getColor(context, colorResId));
        DrawableCompat.setTintList(upArrow, csl);
        menuItem.setIcon(upArrow);
        return upArrow;
    }

    public static Drawable tint(ImageView imageView, @ColorRes int colorResId) {
        final ColorStateList csl = ColorStateList.valueOf(ContextCompat.getColor(imageView.getContext(), colorResId));
        // The wrapped, tinted drawable is only returned, not set back on the view, so callers must
        // apply it themselves.
        final Drawable tintedDrawable = DrawableCompat.wrap(imageView.getDrawable().mutate());
        DrawableCompat.setTintList(tintedDrawable, csl);
        return tintedDrawable;
    }
}
