/*
 * Toolbar whose background, navigation icon and title colour are set together from an integer
 * style, read from layout attributes with the green menu style as default. Menus that contain the
 * media route item get a Cast button wired up after inflation. Callers can fade the title through
 * white at a chosen alpha or animate the background between two colours.
 */
package com.ralvolin.moov.core.view;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.google.android.gms.cast.framework.CastButtonFactory;
import com.ralvolin.moov.R;
import com.ralvolin.moov.base.utils.LayoutUtil;

public class ToolbarView extends Toolbar {

    /**
     * Style codes handled by setStyle; an unknown code leaves the background and icon unchanged
     * but still sets the title to white.
     */
    public static final int STYLE_GREEN_BACK = 0;
    public static final int STYLE_GREEN_MENU = 1;
    public static final int STYLE_TRANSPARENT_BACK = 2;
    public static final int STYLE_TRANSPARENT_MENU = 3;
    public static final int STYLE_TRANSPARENT_CLOSE = 4;
    public static final int STYLE_WHITE_BACK = 5;
    public static final int STYLE_GRADIENT_BACK = 6;
    public static final int STYLE_GRADIENT_MENU = 7;
    public static final int STYLE_TRANSPARENT_CLOSE_DARK = 8;
    public static final int STYLE_GREEN_CLOSE = 9;
    public static final int STYLE_GRADIENT_CLOSE = 10;

    private int mStyle;

    public ToolbarView(Context context) {
        this(context, null);
    }

    public ToolbarView(Context context, AttributeSet attrs, int defStyleAttr) {
        // defStyleAttr is not forwarded; this goes through the two-argument constructor.
        this(context, attrs);
    }

    public ToolbarView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ToolbarView);

        try {
            // Styleable indices: 0 style, 1 title
            setStyle(a.getInt(0, STYLE_GREEN_MENU));
            setTitleTextAppearance(context,R.style.Text8Bold18);
            setTitle(a.getString(1));
        } finally {
            // finally recycles the TypedArray even if reading or applying the style throws.
            a.recycle();
        }
    }

    @Override
    public void inflateMenu(int resId) {
        super.inflateMenu(resId);

        try {
            // The Cast button is set up only when the inflated menu has the media route item; any
            // failure is printed and the menu is kept as inflated.
            if (getMenu().findItem(R.id.media_route_menu_item) != null) {
                CastButtonFactory.setUpMediaRouteButton(getContext().getApplicationContext(), getMenu(), R.id.media_route_menu_item);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setStyle(int style) {
        // Stored before the switch, so getStyle returns the requested code even when no case
        // matches.
        mStyle = style;

        switch (style) {
            case STYLE_GREEN_BACK:
                setBackgroundColor(ContextCompat.getColor(getContext(), R.color.Green));
                setNavigationIcon(LayoutUtil.tintDrawable(getContext(), R.drawable.ic_baseline_arrow_back_24px, R.color.White));
                break;

            case STYLE_GREEN_MENU:
                setBackgroundColor(ContextCompat.getColor(getContext(), R.color.Green));
                setNavigationIcon(R.drawable.btn_general_menu);
                break;

            case STYLE_GREEN_CLOSE:
                setBackgroundColor(ContextCompat.getColor(getContext(), R.color.Green));
                setNavigationIcon(R.drawable.btn_general_close_white);
                break;

            case STYLE_TRANSPARENT_BACK:
                setBackgroundColor(ContextCompat.getColor(getContext(), R.color.Transparent));
                setNavigationIcon(LayoutUtil.tintDrawable(getContext(), R.drawable.ic_baseline_arrow_back_24px, R.color.White));
                break;

            case STYLE_TRANSPARENT_MENU:
                setBackgroundColor(ContextCompat.getColor(getContext(), R.color.Transparent));
                setNavigationIcon(R.drawable.btn_general_menu);
                break;

            case STYLE_TRANSPARENT_CLOSE:
                setBackgroundColor(ContextCompat.getColor(getContext(), R.color.Transparent));
                setNavigationIcon(R.drawable.btn_general_close_white);
                break;

            case STYLE_WHITE_BACK:
                setBackgroundResource(R.drawable.bg_toolbar_white_green_line);
                setNavigationIcon(LayoutUtil.tintDrawable(getContext(), R.drawable.ic_baseline_arrow_back_24px, R.color.Green));
                break;

            case STYLE_GRADIENT_BACK:
                setBackgroundResource(R.drawable.bg_toolbar_gradient);
                setNavigationIcon(LayoutUtil.tintDrawable(getContext(), R.drawable.ic_baseline_arrow_back_24px, R.color.White));
                break;

            case STYLE_GRADIENT_MENU:
                setBackgroundResource(R.drawable.bg_toolbar_gradient);
                setNavigationIcon(R.drawable.btn_general_menu);
                break;

            case STYLE_GRADIENT_CLOSE:
                setBackgroundResource(R.drawable.bg_toolbar_gradient);
                setNavigationIcon(R.drawable.btn_general_close_white);
                break;

            case STYLE_TRANSPARENT_CLOSE_DARK:
                setBackgroundColor(ContextCompat.getColor(getContext(), R.color.Transparent));
                setNavigationIcon(R.drawable.btn_general_close_dark);
                break;
        }

        // Only the white background gets dark grey title text; every other code, matched or not,
        // gets white.
        if (style == STYLE_WHITE_BACK) {
            setTitleTextColor(ContextCompat.getColor(getContext(), R.color.DarkGrey));
        } else {
            setTitleTextColor(ContextCompat.getColor(getContext(), R.color.White));
        }
    }

    public void setTitleAlpha(float alpha) {
        // Replaces the style's title colour with white at this alpha, even on the white style.
        setTitleTextColor(getWhiteColor(alpha));
    }

    private String getHexAlpha(float alpha) {
        // Scales 0..1 to 0..255 and truncates; for example, 0.5 gives 127, written as hex "7f".
        return Integer.toHexString(((int) (alpha * 255)));
    }

    /**
     * Builds white with the given alpha as #AARRGGBB, so 0.5 becomes "#7fFFFFFF". Exactly 0
     * returns the Transparent resource and values above 1 return opaque White. Anything parseColor
     * rejects, such as the string built from a negative alpha, falls back to Transparent.
     */
    private int getWhiteColor(float alpha) {
        try {
            if (alpha == 0.0f) {
                return ContextCompat.getColor(getContext(), R.color.Transparent);
            }else if (alpha > 1.0f) {
                return ContextCompat.getColor(getContext(), R.color.White);
            }

            return Color.parseColor("#" + getHexAlpha(alpha) + "FFFFFF");

        } catch (Exception e) {
            return ContextCompat.getColor(getContext(), R.color.Transparent);

        }
    }

    public int getStyle() {
        return mStyle;
    }

    public void setBackgroundColorWithAnimation(int startColor, int endColor) {
        if (startColor != endColor) {
            try {
                clearAnimation();

                // ObjectAnimator drives the view's setBackgroundColor through the
                // "backgroundColor" property, with ArgbEvaluator blending each channel over 1000
                // ms. Equal colours skip this entirely.
                ObjectAnimator objectAnimator = ObjectAnimator.ofObject(this, "backgroundColor", new ArgbEvaluator(), startColor, endColor);
                objectAnimator.setDuration(1000);
                objectAnimator.start();

            } catch (Exception e) {
                // If the animator cannot be created or started, the end colour is applied at once.
                setBackgroundColor(endColor);
            }
        }
    }
}
