/*
 * Shows one song as a grid cell with cover, title, subtitle and explicit and lossless badges, and
 * tints its backdrop and text from the cover's palette. Only ContentVM models are bound, and the
 * whole bind is wrapped so any exception is logged rather than thrown. With a cover URL, palette
 * extraction and the Picasso load start together, and the palette callbacks recolour the overlay,
 * title and subtitle. Without one, the placeholder and default colours are applied at once. A tap
 * plays the song through the list callback unless it is off air.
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

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.ralvolin.moov.R;
import com.ralvolin.moov.audio.utils.MediaIDHelper;
import com.ralvolin.moov.network.model.Content;
import com.ralvolin.moov.common.utils.PaletteExtractor;
import com.ralvolin.moov.core.holder.callback.ListCallback;
import com.ralvolin.moov.core.holder.model.ContentVM;
import com.ralvolin.moov.core.utils.Text;
import com.ralvolin.moov.core.view.transformation.CropTop;
import com.ralvolin.moov.fragment.collections.MDCollectionVH;

public class MDGridAudioVH extends BaseVH implements MDCollectionVH<MDGridAudioVH>, PaletteExtractor.Callback {

    @BindView(R.id.overlay) View mBackgroundView;
    @BindView(R.id.image) ImageView mImageView;
    @BindView(R.id.title) TextView mTitleView;
    @BindView(R.id.subtitle) TextView mSubtitleView;
    @BindView(R.id.explicit) View mExplicitView;
    @BindView(R.id.lossless) View mLosslessView;

    private boolean mIsDarkTheme = true;
    private boolean mIsOverlay = false;

    /**
     * Resource colours that onPaletteFailed restores when no palette is available.
     */
    private final int mDefaultBackgroundColor;
    private final int mDefaultTitleColor;
    private final int mDefaultSubtitleColor;

    @NonNull
    private final ListCallback mCallback;

    public MDGridAudioVH(@NonNull ViewGroup parent, @NonNull ListCallback callback) {
        super(R.layout.view_holder_md_grid_audio, parent);
        ButterKnife.bind(this, itemView);

        mCallback = callback;

        mDefaultBackgroundColor = getColor(R.color.DarkGrey);
        mDefaultTitleColor = getColor(R.color.White);
        mDefaultSubtitleColor = getColor(R.color.White50);
    }

    @Override
    public MDGridAudioVH overlay() {
        mIsOverlay = true;
        return this;
    }

    public MDGridAudioVH LightTheme() {
        mIsDarkTheme = false;
        return this;
    }

    @Override
    public void bind(int position, Object model) {
        // Any exception, including one in the overlay step, is caught and logged, so a failing
        // item leaves the cell partly bound instead of ending the bind with an error.
        try {
            if (model instanceof ContentVM) {
                Content content = ((ContentVM) model).getContent();

                // The subtitle is cleared along with a missing title, so an untitled song shows
                // neither row even if Text.subtitle would return text.
                if (TextUtils.isEmpty(content.getTitle())) {
                    mTitleView.setText("");
                    mSubtitleView.setText("");
                } else {
                    mTitleView.setText(content.getTitle());
                    mSubtitleView.setText(Text.subtitle(content));
                }

                // LightTheme switches to the light album placeholder.
                final int placeholder = mIsDarkTheme ? R.drawable.placeholder_album_dark : R.drawable.placeholder_album_light;

                if (TextUtils.isEmpty(content.getImage())) {
                    // Cancelling first keeps an earlier load from overwriting the placeholder on a
                    // recycled holder. onPaletteFailed then clears colours left over from the
                    // previous song.
                    Picasso().cancelRequest(mImageView);
                    mImageView.setImageResource(placeholder);
                    onPaletteFailed();
                } else {
                    PaletteExtractor pe = PaletteExtractor();
                    pe.setCallback(this);
                    pe.extract(content.getImage());

                    Picasso().load(content.getImage())
                            .placeholder(placeholder)
                            .transform(new CropTop())
                            .tag("PICASSO_TAG")
                            .into(mImageView);
                }

                // INVISIBLE rather than GONE keeps the badges' space, so the layout does not shift
                // between songs with and without them.
                mExplicitView.setVisibility(content.isExplicit() ? View.VISIBLE : View.INVISIBLE);
                mLosslessView.setVisibility(content.isLossless() ? View.VISIBLE : View.INVISIBLE);

                // An off-air song ignores taps. Otherwise the song's reference value becomes a
                // media ID for onPlay.
                rxClick(itemView).subscribe(v -> {
                    if (!content.isOffair())
                        mCallback.onPlay(MediaIDHelper.INSTANCE.createMediaIDFromSong(content.getRefValue()));
                });
            }

            // Runs for any model, ContentVM or not.
            if (mIsOverlay) itemView.setBackgroundColor(getColor(R.color.Black40));
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        }
    }

    @Override
    public void updatePlayStatus(boolean isPlaying) {

    }

    @Override
    public MDGridAudioVH hideStar() {
        // ignore
        return this;
    }

    @Override
    public void onPaletteLoaded(PaletteExtractor.PaletteColor palette, boolean isRefresh) {
        try {
            int backgroundColor = palette.getDarkMutedColor();

            // Animates from the overlay's current colour over 1000 ms; if the background is not a
            // PaintDrawable, the colour is set directly instead.
            try {
                PaintDrawable drawable = (PaintDrawable) mBackgroundView.getBackground();
                int colorFrom = drawable.getPaint().getColor();

                ObjectAnimator colorAnim = ObjectAnimator.ofObject(
                        mBackgroundView,
                        "backgroundColor",
                        new ArgbEvaluator(),
                        colorFrom, backgroundColor);
                colorAnim.setDuration(1000);
                colorAnim.start();
            } catch (Exception ignored) {
                mBackgroundView.setBackgroundColor(backgroundColor);
            }

            mBackgroundView.setBackgroundColor(backgroundColor);

            mTitleView.setTextColor(palette.getTitleColor());

            // The subtitle takes its own palette colour, and no gradient is set on any container
            // here.
            mSubtitleView.setTextColor(palette.getSubTitleColor());

        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
            onPaletteFailed();
        }
    }

    @Override
    public void onPaletteFailed() {
        try {
            mBackgroundView.setBackgroundColor(mDefaultBackgroundColor);

            mTitleView.setTextColor(mDefaultTitleColor);

            mSubtitleView.setTextColor(mDefaultSubtitleColor);
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        }
    }
}
