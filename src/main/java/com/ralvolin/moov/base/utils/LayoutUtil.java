/*
 * Static helpers for Android views. They read screen size, density and status bar height, and
 * convert dp to pixels. They also tint drawables, buttons and progress bars, dim a view to show it
 * is disabled, and run a callback once after the next global layout. None of the methods keep
 * state between calls. addViewObserver and removeViewObserver pair up: the listener that the first
 * returns can be passed to the second to cancel it before it fires.
 */
package com.ralvolin.moov.base.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.LightingColorFilter;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AlphaAnimation;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.ralvolin.moov.base.R;

import rx.functions.Action1;

public class LayoutUtil {
    /**
     * The context is cast to Activity, so passing an application or service context throws
     * ClassCastException.
     */
    public static DisplayMetrics getDisplayMetrics(Context context) {
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);
        return displayMetrics;
    }

    public static Point getScreenSize(Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        return size;
    }

    public static float getDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    public static int getWidthInPixel(Context context) {
        return getDisplayMetrics(context).widthPixels;
    }

    /**
     * Adding 0.5 before the int cast rounds positive results to the nearest pixel: 10 dp at
     * density 2.625 gives 26.25 + 0.5 = 26.75, which becomes 26.
     */
    public static int convertDp2Pixel(Context context, float dp) {
        float scale = getDensity(context);
        return (int) (dp * scale + 0.5F);
    }

    public static Drawable tintDrawable(Context context, Drawable drawable, int colorResId) {
        // Unwrapping first means a drawable that is already wrapped is not wrapped a second time.
        // The tint is set on the returned wrapper, so callers must use that return value.
        Drawable wrapped = DrawableCompat.wrap(DrawableCompat.unwrap(drawable));
        DrawableCompat.setTint(wrapped, ContextCompat.getColor(context, colorResId));
        return wrapped;
    }

    public static Drawable tintDrawable(Context context, int drawableResId, int colorResId) {
        return tintDrawable(context, ContextCompat.getDrawable(context, drawableResId), colorResId);
    }

    /**
     * Uses the Green color resource as the default tint.
     */
    public static void tintAppCompatButton(AppCompatButton button) {
        tintAppCompatButton(button, R.color.Green);
    }

    public static void tintAppCompatButton(AppCompatButton button, int colorResId) {
        // ColorStateList.valueOf gives the same color for every state, so pressed and disabled
        // states are not tinted differently.
        button.setSupportBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(button.getContext(), colorResId)));
    }

    public static void tintProgressBar(ProgressBar progressBar, int colorResId) {
        int color = ContextCompat.getColor(progressBar.getContext(), colorResId);
        // The lighting filter multiplies each color channel by 0 and then adds the target color,
        // so every pixel takes the target RGB. The SRC_IN branch gets the same flat color on older
        // releases.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            progressBar.getIndeterminateDrawable().setColorFilter(new LightingColorFilter(0xFF000000,
                    color));
        } else {
            progressBar.getIndeterminateDrawable().setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }
    }

    /**
     * Changes only the look (opaque when enabled, half transparent when not); the view's enabled
     * state and click handling stay as they are.
     */
    public static void setViewEnable(View view, boolean enable) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            view.setAlpha(enable ? 1.0f : 0.5f);
        } else {
            // Before Honeycomb there is no setAlpha, so a zero-length animation with fillAfter
            // holds the chosen alpha after it ends.
            AlphaAnimation alpha = enable ? new AlphaAnimation(1.0F, 1.0F) : new
                    AlphaAnimation(0.5F, 0.5F);
            alpha.setDuration(0); // Make animation instant
            alpha.setFillAfter(true);
            view.startAnimation(alpha);
        }
    }

    public static int getStatusBarHeight(Context context) {
        int result = 0;
        // Looks up the platform's own dimension by name; getIdentifier returns 0 when it is
        // missing, which leaves the result at 0.
        int resourceId = context.getResources().getIdentifier(
                "status_bar_height",
                "dimen",
                "android"
        );
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * The returned listener lets the caller cancel through removeViewObserver before the first
     * layout happens.
     */
    public static <T extends View> ViewTreeObserver.OnGlobalLayoutListener addViewObserver(final T view, final Action1<T>
            callbackAction) {

        ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver
                .OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener is removed before the callback runs, so the callback fires only
                // once even if it triggers another layout.
                removeViewObserver(view, this);
                if (callbackAction != null) {
                    callbackAction.call(view);
                }
            }
        };

        view.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        return layoutListener;
    }

    public static void removeViewObserver(View view, ViewTreeObserver.OnGlobalLayoutListener observer) {
        // Null view or listener is ignored, so cancelling a listener that was never created is
        // harmless.
        if (view == null || observer == null) return;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            view.getViewTreeObserver().removeOnGlobalLayoutListener(observer);
        } else {
            view.getViewTreeObserver().removeGlobalOnLayoutListener(observer);
        }
    }

}
