/*
 * Builds a list row from one of five layouts, chosen by an integer style attribute read in the
 * constructor, then looks up its child views by id. Callers drive it through setters that pass
 * title, subtitle, content and download state to an ItemTextViewCore, and that toggle the playing,
 * explicit, lossless, off-air, index and ranking views. Many children are absent from some
 * layouts, so those fields are nullable and their setters check for null first. The setters that
 * do not check need the view to be built from XML with attributes, because only that path inflates
 * a layout and fills the fields.
 */
package com.ralvolin.moov.core.view.general;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvolin.moov.R;
import com.ralvolin.moov.base.model.Content;
import com.ralvolin.moov.core.utils.Text;
import com.ralvolin.moov.core.view.ItemTextViewCore;

public class ContentItemView extends FrameLayout {

    /**
     * The constructor's switch compares the style attribute against these values; for example 3
     * inflates the search layout.
     */
    public static final int STYLE_AUDIO_ITEM = 0;
    public static final int STYLE_VIDEO_ITEM = 1;
    public static final int STYLE_AUDIO_ITEM_NO_MORE = 2;
    public static final int STYLE_AUDIO_ITEM_SEARCH = 3;
    public static final int STYLE_VIDEO_ITEM_SEARCH = 4;

    private FrameLayout mContainer;
    private ImageView mImage;
    private ItemTextViewCore mTextItem;

    @Nullable
    private TextView mIndex;
    @Nullable
    private View mPlaying;
    private View mExplicit;
    @Nullable
    private View mLossless;
    @Nullable
    private ImageView mMore;
    @Nullable
    private View mChartContainer;
    @Nullable
    private TextView mRanking;

    private View mOffair;

    public ContentItemView(Context context) {
        // Passes null attributes, so the two-argument constructor returns before inflating
        // anything and every child field stays null.
        this(context, null);
    }

    public ContentItemView(Context context, AttributeSet attrs) {
        super(context, attrs);

        if (attrs == null) {
            return;
        }

        // Any exception during inflation or lookup is caught and printed, leaving the view without
        // some or all of its children.
        try {
            // Style defaults to STYLE_AUDIO_ITEM when the attribute is absent; a value outside 0–4
            // matches no case, inflates nothing, and every lookup below returns null.
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ContentItemView);

            // styleable index 1: item style
            switch (a.getInt(1, STYLE_AUDIO_ITEM)) {
                case STYLE_AUDIO_ITEM: {
                    inflate(context, R.layout.view_content_item_audio, this);
                    break;
                }
                case STYLE_VIDEO_ITEM: {
                    inflate(context, R.layout.view_content_item_video, this);
                    break;
                }
                case STYLE_AUDIO_ITEM_NO_MORE: {
                    inflate(context, R.layout.view_content_item_audio_no_more, this);
                    break;
                }
                case STYLE_AUDIO_ITEM_SEARCH: {
                    inflate(context, R.layout.view_content_item_search, this);
                    break;
                }
                case STYLE_VIDEO_ITEM_SEARCH: {
                    inflate(context, R.layout.view_content_video_item_search, this);
                    break;
                }
            }

            // Lookups must follow inflate because the children exist only after it; ids missing
            // from the chosen layout give null.
            mContainer = (FrameLayout) findViewById(R.id.view_content_item_container);
            mImage = (ImageView) findViewById(R.id.view_content_item_image);
            mTextItem = (ItemTextViewCore) findViewById(R.id.view_content_item_text);
            mIndex = (TextView) findViewById(R.id.view_content_item_index);
            mPlaying = findViewById(R.id.view_content_item_playing);
            mExplicit = findViewById(R.id.view_content_item_explicit);
            mLossless = findViewById(R.id.view_content_item_lossless);
            mMore = (ImageView) findViewById(R.id.view_content_item_more);
            mChartContainer = findViewById(R.id.view_content_item_chart_container);
            mRanking = (TextView) findViewById(R.id.view_content_item_chart_text);
            mOffair = findViewById(R.id.view_content_item_offair_container);

            // styleable index 0: dark theme, index 2: transparent background
            setTheme(a.getBoolean(0, false));
            // Runs after setTheme, so a transparent background replaces the Black40 background
            // that dark theme sets; it also needs mContainer already looked up.
            setTransparentBackground(a.getBoolean(2, false));
            a.recycle();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setContent(@Nullable Content content) {
        // Null content clears both lines to empty strings, so text from an earlier call does not
        // stay on screen.
        if (content == null) {
            mTextItem.setTitle("");
            mTextItem.setSubtitle("");
        } else {
            mTextItem.setContent(content);
        }
    }

    public void setText1(@Nullable String s) {
        mTextItem.setTitle(s);
    }

    /**
     * Sets the title TextView directly with the text returned by Text.highLight(search, s),
     * instead of going through setTitle.
     */
    public void setText1(@Nullable String s, @Nullable String search) {
        TextView title = mTextItem.getTitle();
        title.setText(Text.highLight(search, s));
    }

    public void setText2(@Nullable String s) {
        mTextItem.setSubtitle(s);
    }

    public void setText2(@Nullable String s, @Nullable String search) {
        TextView subtitle = mTextItem.getSubtitle();
        subtitle.setText(Text.highLight(search, s));
    }

    public void setIsPlaying(boolean isPlaying) {
        if(mPlaying != null) {
            // Uses INVISIBLE rather than GONE, so the indicator keeps its space when hidden.
            mPlaying.setVisibility(isPlaying ? View.VISIBLE : View.INVISIBLE);
        }
    }

    public void setIsExplicit(boolean isExplicit) {
        mExplicit.setVisibility(isExplicit ? View.VISIBLE : View.GONE);
    }

    public void setIsLossless(boolean isLossless) {
        if(mLossless != null) {
            mLossless.setVisibility(isLossless ? View.VISIBLE : View.GONE);
        }
    }

    public ImageView getImageView() {
        return mImage;
    }

    public void hideMore(){
        if(mMore != null) {
            mMore.setVisibility(View.INVISIBLE);
        }
    }

    public void setMoreOnClick(@NonNull OnClickListener listener) {
       if(mMore != null) {
           mMore.setOnClickListener(listener);
       }
    }

    public void setIndex(int index) {
        if(mIndex != null) {
            // The index number takes the image's place; the image is hidden with INVISIBLE and
            // this class never shows it again, so a caller must restore it through getImageView.
            mImage.setVisibility(View.INVISIBLE);
            mIndex.setVisibility(View.VISIBLE);
            mIndex.setText(String.valueOf(index));
        }
    }

    public void setRanking(int ranking) {
        // Ranking text is written only when the layout also has the chart container.
        if (mChartContainer != null) {
            mChartContainer.setVisibility(View.VISIBLE);
            if (mRanking != null) {
                mRanking.setText(String.valueOf(ranking));
            }
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);

        // A disabled row is drawn at half alpha, and its more button stops taking clicks.
        if (enabled) {
            setAlpha(1.f);
            if (mMore != null) {
                mMore.setClickable(true);
            }
        } else {
            setAlpha(0.5f);
            if (mMore != null) {
                mMore.setClickable(false);
            }
        }
    }

    @Deprecated
    public void setDownload(int type) {
        // Same as the two-argument overload with progress 0.
        mTextItem.setDownload(type, 0);
    }

    public void setDownload(int type, int progress) {
        mTextItem.setDownload(type, progress);
    }

    public void setDownloadProgress(int progress) {
        mTextItem.setProgress(progress);
    }

    @Nullable
    public ImageView getMore() {
        return mMore;
    }

    /**
     * Green icon when true, grey otherwise; this ignores the theme, so it replaces the white icon
     * that dark theme sets.
     */
    public void setMore(boolean isPlaying) {
        if (mMore == null) {
            return;
        }

        int res = isPlaying ? R.drawable.btn_general_more_green : R.drawable.btn_general_more_grey;
        mMore.setImageResource(res);
    }

    /**
     * Dark theme sets a Black40 background, a dark ripple and the white more icon; the light
     * branch sets a light ripple and grey icon but leaves the background as it is.
     */
    public void setTheme(boolean isNowTheme) {
        if (isNowTheme) {
            mContainer.setBackgroundResource(R.color.Black40);
            mTextItem.setTheme(true);
            mContainer.setForeground(ContextCompat.getDrawable(getContext(), R.drawable.ripple_dark));
            set(mMore, false, true, true);
        } else {
            mTextItem.setTheme(false);
            mContainer.setForeground(ContextCompat.getDrawable(getContext(), R.drawable.ripple_light));
            set(mMore, false, true, false);
        }
    }

    /**
     * Icon priority is green for playing, then white for dark theme, then grey; isShow false hides
     * the view with INVISIBLE.
     */
    private void set(ImageView view, boolean isPlaying, boolean isShow, boolean isNowTheme) {
        if (view == null) {
            return;
        }

        if (isShow) {
            view.setVisibility(VISIBLE);
            int res;
            if (isPlaying) {
                res = R.drawable.btn_general_more_green;
            } else if (isNowTheme) {
                res = R.drawable.btn_general_more_white;
            } else {
                res = R.drawable.btn_general_more_grey;
            }
            view.setImageResource(res);
        } else {
            view.setVisibility(INVISIBLE);
        }
    }

    public void setTransparentBackground(boolean isTransparent) {
        // False does nothing, so an earlier transparent background is not undone.
        if(isTransparent){
            mContainer.setBackgroundResource(R.color.Transparent);
        }
    }

    public void setIsOffair(boolean isOffair) {
        // mOffair is used without a null check, so the layout must contain the off-air container.
        mOffair.setVisibility(isOffair ? VISIBLE : GONE);

        // Passing false makes the row clickable again but does not show the more button again.
        if(isOffair) {
            hideMore();
        }

        setClickable(!isOffair);
    }
}
