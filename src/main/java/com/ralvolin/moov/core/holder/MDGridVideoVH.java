/*
 * Fills a video grid tile from a ContentVM with title, subtitle, explicit badge and image, and
 * sends a tap on the tile to ListCallback.onPlay with the model's media ID. bind starts palette
 * extraction next to the image download. onPaletteLoaded and onPaletteFailed then recolour the
 * background view and text views when the result arrives. The whole bind runs inside a try block
 * that only logs failures. overlay() and LightTheme() set flags that later binds read.
 */
package com.ralvolin.moov.core.holder;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.graphics.drawable.PaintDrawable;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.R;
import com.ralvolin.moov.network.model.Content;
import com.ralvolin.moov.common.utils.PaletteExtractor;
import com.ralvolin.moov.core.holder.callback.ListCallback;
import com.ralvolin.moov.core.holder.model.ContentVM;
import com.ralvolin.moov.core.utils.Text;
import com.ralvolin.moov.fragment.collections.MDCollectionVH;

public class MDGridVideoVH extends BaseVH implements MDCollectionVH<MDGridVideoVH>, PaletteExtractor.Callback {

    @BindView(R.id.title)
    TextView mTitleView;

    @BindView(R.id.image)
    ImageView mImageView;

    @BindView(com.ralvolin.moov.R.id.subtitle_text)
    TextView mSubtitleView;

    @BindView(com.ralvolin.moov.R.id.explicit_content)
    View mExplicitView;

    @BindView(com.ralvolin.moov.R.id.background_view)
    View mBackgroundView;

    /**
     * The default colours are resolved once in the constructor and reapplied when there is no
     * image or when palette handling fails.
     */
    private final int mDefaultBackgroundColor;

    private final int mDefaultTitleColor;

    private final int mDefaultSubtitleColor;

    @NonNull
    private final ListCallback mCallback;

    /**
     * Chooses between the dark and light placeholder colour resources, which are used as the image
     * placeholder; LightTheme() sets it to false.
     */
    private boolean mIsDarkTheme = true;

    private boolean mIsOverlay = false;

    public MDGridVideoVH(@NonNull final ViewGroup parent, @NonNull final ListCallback callback) {
        super(com.ralvolin.moov.R.layout.view_holder_md_grid_video, parent);
        ButterKnife.bind(this, itemView);
        mCallback = callback;

        mDefaultBackgroundColor = getColor(com.ralvolin.moov.R.color.DarkGrey);
        mDefaultTitleColor = getColor(com.ralvolin.moov.R.color.White);
        mDefaultSubtitleColor = getColor(com.ralvolin.moov.R.color.White50);
    }

    @Override
    public MDGridVideoVH overlay() {
        mIsOverlay = true;
        return this;
    }

    /**
     * Leaves all state unchanged and returns the holder so calls can still be chained.
     */
    @Override
    public MDGridVideoVH hideStar() {
        return this;
    }

    @Override
    public void updatePlayStatus(final boolean isNowPlaying) {
        // Do nothing
    }

    public MDGridVideoVH LightTheme() {
        mIsDarkTheme = false;
        return this;
    }

    @Override
    public void bind(final int position, final Object object) {
        // An exception anywhere in bind is only logged, which can leave the tile partly bound.
        try {
            if (object instanceof ContentVM) {
                final ContentVM viewModel = (ContentVM) object;
                final Content content = viewModel.getContent();
                // An empty or null title blanks both views. Otherwise the subtitle is built from
                // the whole content by Text.subtitle.
                if (TextUtils.isEmpty(content.getTitle())) {
                    mTitleView.setText("");
                    mSubtitleView.setText("");
                } else {
                    mTitleView.setText(content.getTitle());
                    mSubtitleView.setText(Text.subtitle(content));
                }
                final int placeHolder = mIsDarkTheme ? com.ralvolin.moov.R.color.placeholder_dark : com.ralvolin.moov.R.color.placeholder_light;
                // Without an image, any pending load for this view is cancelled, the placeholder
                // is shown and the default colours are applied at once. No palette callback
                // follows in this case.
                if (TextUtils.isEmpty(content.getImage())) {
                    Picasso().cancelRequest(mImageView);
                    mImageView.setImageResource(placeHolder);
                    onPaletteFailed();
                } else {
                    final PaletteExtractor extractor = PaletteExtractor();
                    extractor.setCallback(this);
                    extractor.extract(content.getImage());
                    // fit() waits until the ImageView is measured and then scales the image to its
                    // size, and centerInside keeps the whole image visible at its aspect ratio.
                    Picasso().load(content.getImage())
                            .placeholder(placeHolder)
                            .centerInside()
                            .fit()
                            .tag("PICASSO_TAG")
                            .into(mImageView);
                }
                // INVISIBLE rather than GONE keeps the badge's space in the layout, so the tile's
                // layout does not change between explicit and non-explicit items.
                mExplicitView.setVisibility(content.isExplicit() ? View.VISIBLE : View.INVISIBLE);
                rxClick(itemView)
                    .subscribe(v -> mCallback.onPlay(viewModel.getMediaId()));
            }

            if (mIsOverlay) {
                itemView.setBackgroundColor(getColor(com.ralvolin.moov.R.color.Black40));
            }
        } catch (final Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPaletteLoaded(final PaletteExtractor.PaletteColor paletteColor, final boolean isFiltered) {
        try {
            final int defaultColor = paletteColor.getDarkMutedColor();
            try {
                // The cast expects a PaintDrawable background. Otherwise the inner catch sets the
                // colour directly without the 1000 ms animation.
                final PaintDrawable viewBackground = (PaintDrawable) mBackgroundView.getBackground();
                final int startColor = viewBackground.getPaint().getColor();
                final ObjectAnimator colorAnim = ObjectAnimator.ofObject(mBackgroundView, "backgroundColor", new ArgbEvaluator(), startColor, defaultColor);
                colorAnim.setDuration(1000);
                colorAnim.start();
            } catch (final Exception e) {
                mBackgroundView.setBackgroundColor(defaultColor);

            }
            mBackgroundView.setBackgroundColor(defaultColor);
            mTitleView.setTextColor(paletteColor.getTitleColor());
            mSubtitleView.setTextColor(paletteColor.getSubTitleColor());
        } catch (final Exception e) {
            // Unlike the profile grid tile, a failure here falls back to the default colours
            // instead of leaving the previous ones.
            e.printStackTrace();
            onPaletteFailed();
        }

    }

    @Override
    public void onPaletteFailed() {
        try {
            mBackgroundView.setBackgroundColor(mDefaultBackgroundColor);
            mTitleView.setTextColor(mDefaultTitleColor);
            mSubtitleView.setTextColor(mDefaultSubtitleColor);
        } catch (final Exception e) {
            e.printStackTrace();
        }
    }
}
