/*
 * Builds a grid cell from one of four layouts, chosen by an integer style attribute, and looks up
 * its image, two text lines, quick-play button, badges and progress bar by id. The constructor
 * then applies text colours and a ripple foreground from a dark-theme flag, and the one-line style
 * gets a circular ripple instead. Callers set text, badges, the playing icon and progress through
 * the setters, and can also use the public fields directly. Without attributes nothing is
 * inflated, and setTheme, setTextGravity and setRippleCircle need mText1 and mImageContainer to be
 * present.
 */
package com.ralvolin.moov.core.view.general;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ralvolin.moov.R;

public final class GridItemView extends FrameLayout {

    public static final int STYLE_1_LINE_GRID = 0;
    public static final int STYLE_2_LINE_GRID = 1;
    public static final int STYLE_2_LINE_GRID_ICON = 2;
    public static final int STYLE_2_LINE_GRID_VIDEO_ICON = 3;

    private FrameLayout mImageContainer;
    public ImageView mImage;
    public TextView mText1;
    @Nullable
    public TextView mText2;
    @Nullable
    private ImageView mQuickPlay;
    @Nullable
    public ImageView mExplicit;
    @Nullable
    public ImageView mLossless;
    @Nullable
    public ProgressBar mProgress;

    public GridItemView(Context context) {
        this(context, null);
    }

    /**
     * defStyleAttr is ignored; construction goes through the two-argument constructor.
     */
    public GridItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs);
    }

    public GridItemView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // No attributes means no layout is inflated and every child field stays null.
        if (attrs == null) {
            return;
        }

        try {
            // Style defaults to STYLE_2_LINE_GRID when absent; an unknown value inflates nothing
            // and every lookup returns null.
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.GridItemView);

            // styleable index 1: grid style
            int style = a.getInt(1, STYLE_2_LINE_GRID);
            switch (style) {
                case STYLE_1_LINE_GRID: {
                    inflate(context, R.layout.view_grid_item_1, this);
                    break;
                }
                case STYLE_2_LINE_GRID: {
                    inflate(context, R.layout.view_grid_item_2, this);
                    break;
                }
                case STYLE_2_LINE_GRID_ICON: {
                    inflate(context, R.layout.view_grid_item_2_icon, this);
                    break;
                }
                case STYLE_2_LINE_GRID_VIDEO_ICON: {
                    inflate(context, R.layout.view_grid_item_2_video_icon, this);
                    break;
                }
            }

            mImageContainer = (FrameLayout) findViewById(R.id.view_grid_item_image_container);
            mImage = (ImageView) findViewById(R.id.view_grid_item_image);
            mText1 = (TextView) findViewById(R.id.view_grid_item_text1);
            mText2 = (TextView) findViewById(R.id.view_grid_item_text2);
            mQuickPlay = (ImageView) findViewById(R.id.view_grid_item_quick_play);
            mExplicit = (ImageView) findViewById(R.id.view_grid_item_explicit);
            mLossless = (ImageView) findViewById(R.id.view_grid_item_lossless);
            mProgress = (ProgressBar) findViewById(R.id.view_grid_item_progress);

            // styleable index 0: dark theme
            setTheme(a.getBoolean(0, false));

            // Only the one-line style replaces the rectangular ripple from setTheme with a
            // circular one, reusing the same dark-theme flag at index 0.
            if (style == STYLE_1_LINE_GRID) {
                setRippleCircle(a.getBoolean(0, false));
            }
            a.recycle();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setTitle(@Nullable String text) {
        if (mText1 != null) {
            mText1.setText(text);
        }
    }

    public void setSubtitle(@Nullable String text) {
        if (mText2 != null) {
            // Null or empty text falls back to the grid_default_author string; for example ""
            // shows that default.
            if (TextUtils.isEmpty(text)) {
                mText2.setText(R.string.grid_default_author);
            } else {
                mText2.setText(text);
            }
        }
    }

    @Nullable
    public ImageView getQuickPlay() {
        return mQuickPlay;
    }

    public void hideQuickPlay() {
        if (mQuickPlay != null) {
            mQuickPlay.setVisibility(GONE);
        }
    }

    public void setIsPlaying(boolean isPlaying) {
        if (mQuickPlay != null) {
            // Only swaps the icon; a button hidden by hideQuickPlay stays GONE.
            mQuickPlay.setImageResource(isPlaying ? R.drawable.ico_general_playing : R.drawable.ico_general_play);
        }
    }

    public void setIsExplicit(boolean isExplicit) {
        if (mExplicit != null) {
            mExplicit.setVisibility(isExplicit ? VISIBLE : GONE);
        }
    }

    public void setIsLossless(boolean isLossless) {
        if (mLossless != null) {
            mLossless.setVisibility(isLossless ? VISIBLE : GONE);
        }
    }

    public ImageView getImageView() {
        return mImage;
    }

    /**
     * mText1 and mImageContainer are used without null checks, unlike mText2, so every layout must
     * have them.
     */
    public void setTheme(boolean isDarkTheme) {
        if (isDarkTheme) {
            mText1.setTextColor(ContextCompat.getColor(getContext(), R.color.White));

            if (mText2 != null) {
                mText2.setTextColor(ContextCompat.getColor(getContext(), R.color.White50));
            }

            mImageContainer.setForeground(ContextCompat.getDrawable(getContext(), R.drawable.ripple_dark));
        } else {
            mText1.setTextColor(ContextCompat.getColor(getContext(), R.color.DarkGrey));

            if (mText2 != null) {
                mText2.setTextColor(ContextCompat.getColor(getContext(), R.color.LightGrey));
            }

            mImageContainer.setForeground(ContextCompat.getDrawable(getContext(), R.drawable.ripple_light));
        }
    }

    /**
     * Calling it after setTheme overwrites the foreground that setTheme set.
     */
    public void setRippleCircle(boolean isDarkTheme) {
        if (isDarkTheme) {
            mImageContainer.setForeground(ContextCompat.getDrawable(getContext(), R.drawable.ripple_dark_circle));
        } else {
            mImageContainer.setForeground(ContextCompat.getDrawable(getContext(), R.drawable.ripple_light_circle));
        }
    }

    public void setTextGravity(boolean isCentered) {
        // False sets NO_GRAVITY rather than restoring any gravity set in the layout.
        mText1.setGravity(isCentered ? Gravity.CENTER : Gravity.NO_GRAVITY);
        if (mText2 != null) {
            mText2.setGravity(isCentered ? Gravity.CENTER : Gravity.NO_GRAVITY);
        }
    }

    public void setProgress(int progress) {
        if (mProgress != null) {
            // The bar shows only for values strictly between 0 and 100: 45 shows 45, while 0 and
            // 100 both hide it.
            if (progress > 0 && progress < 100) {
                mProgress.setVisibility(VISIBLE);
                mProgress.setProgress(progress);
            } else {
                mProgress.setVisibility(GONE);
            }
        }
    }
}
