/*
 * Static helpers for screen size and density, dp to pixel conversion, tinting drawables, buttons
 * and progress bars, dimming views, and one-shot layout callbacks. Each method works on its own;
 * none keeps state between calls. The display-metric helpers reach the window manager through an
 * Activity, so they need an Activity context. The one-shot layout observer and its removal helper
 * work as a pair: the listener removes itself before it runs its callback.
 */
package com.ralvolin.moov.core.utils;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.LightingColorFilter;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v7.widget.AppCompatButton;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AlphaAnimation;
import android.widget.ProgressBar;

import com.ralvolin.moov.R;

import rx.functions.Action1;

public class LayoutUtil {

    public static DisplayMetrics getDisplayMetrics(Context context) {
        // The cast throws ClassCastException unless the context is an Activity, so an application
        // or service context cannot be passed here or to the width and height helpers.
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        return metrics;
    }

    public static Point getScreenSize(Fragment fragment) {
        // The fragment must be attached, or getActivity returns null and the call fails.
        return getScreenSize(fragment.getActivity());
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

    public static int getHeightInPixel(Context context) {
        return getDisplayMetrics(context).heightPixels;
    }

    public static int convertDp2Pixel(Context context, float dp) {
        float scale = getDensity(context);
        // Adding 0.5 before truncating rounds to the nearest pixel: 3 dp at density 1.5 gives 4.5
        // + 0.5 = 5.0, so 5 px instead of 4.
        return (int) (dp * scale + 0.5f);
    }

    public static Drawable tintDrawable(Context context, Drawable drawable, @ColorRes int colorRes) {
        // Unwrapping first means an already wrapped drawable is wrapped only once, so repeated
        // tinting does not stack wrappers.
        Drawable wrapped = DrawableCompat.wrap(DrawableCompat.unwrap(drawable));
        DrawableCompat.setTint(wrapped, ContextCompat.getColor(context, colorRes));
        return wrapped;
    }

    public static Drawable tintDrawable(Context context, @DrawableRes int drawableRes,
            @ColorRes int colorRes) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableRes);
        return tintDrawable(context, drawable, colorRes);
    }

    public static void tintAppCompatButton(AppCompatButton button) {
        // With no color given, the button tint defaults to the app's green.
        tintAppCompatButton(button, R.color.Green);
    }

    public static void tintAppCompatButton(AppCompatButton button, @ColorRes int colorRes) {
        button.setSupportBackgroundTintList(
                ColorStateList.valueOf(ContextCompat.getColor(button.getContext(), colorRes)));
    }

    public static void tintProgressBar(ProgressBar progressBar, @ColorRes int colorRes) {
        int color = ContextCompat.getColor(progressBar.getContext(), colorRes);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The multiply value has zero RGB channels, so each pixel's color becomes exactly the
            // given color while its alpha is kept.
            progressBar.getIndeterminateDrawable()
                    .setColorFilter(new LightingColorFilter(0xFF000000, color));
        } else {
            // SRC_IN likewise paints the color only where the drawable is opaque.
            progressBar.getIndeterminateDrawable().setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static void setViewEnable(View view, boolean enable) {
        // Only the look changes: disabled views are drawn at half opacity, and the view's enabled
        // state is left as it is.
        if (Build.VERSION.SDK_INT >= 11) {
            view.setAlpha(enable ? 1f : 0.5f);
        } else {
            float alpha = enable ? 1f : 0.5f;
            // Before API 11 there is no setAlpha, so a zero-length animation from and to the same
            // alpha, held by fillAfter, keeps the view dimmed after it ends.
            AlphaAnimation alphaAnimation = new AlphaAnimation(alpha, alpha);
            alphaAnimation.setDuration(0);
            alphaAnimation.setFillAfter(true);

            view.startAnimation(alphaAnimation);
        }
    }

    public static int getStatusBarHeight(Context context) {
        int statusBarHeight = 0;
        int resId = context.getResources()
                .getIdentifier("status_bar_height", "dimen", "android");

        // getIdentifier returns 0 when no such resource exists, and the method then returns 0.
        if (resId > 0) {
            statusBarHeight = context.getResources().getDimensionPixelSize(resId);
        }
        return statusBarHeight;
    }

    public static <T extends View> ViewTreeObserver.OnGlobalLayoutListener addViewObserver(
            final T view, final Action1<T> callbackAction) {

        // The listener removes itself on the first global layout before it calls back, so the
        // callback runs at most once. A null callback is allowed and only detaches the listener.
        // The returned listener lets a caller cancel before layout happens.
        ViewTreeObserver.OnGlobalLayoutListener listener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                removeViewObserver(view, this);

                if (callbackAction != null) {
                    callbackAction.call(view);
                }
            }
        };

        view.getViewTreeObserver().addOnGlobalLayoutListener(listener);

        return listener;
    }

    public static void removeViewObserver(View v, ViewTreeObserver.OnGlobalLayoutListener observer) {
        if (v != null && observer != null) {
            // The removal method was renamed at API 16; older devices need the old name.
            if (Build.VERSION.SDK_INT >= 16) {
                v.getViewTreeObserver().removeOnGlobalLayoutListener(observer);
            } else {
                v.getViewTreeObserver().removeGlobalOnLayoutListener(observer);
            }
        }
    }

}
