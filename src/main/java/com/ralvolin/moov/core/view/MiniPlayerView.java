/*
 * Compact player bar showing the current content's title, artist and artwork, a progress bar, and
 * play and next buttons. setContent hides the bar for null content; otherwise it fills the text
 * and starts both an image load and a palette extraction on the same image URL. The extractor
 * reports back through onPaletteLoaded or onPaletteFailed, which recolour the background and text.
 * mColor keeps the last background colour so the next palette can fade from it.
 */
package com.ralvolin.moov.core.view;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvolin.moov.App;
import com.ralvolin.moov.R;
import com.ralvolin.moov.base.model.Content;
import com.ralvolin.moov.dagger.component.DaggerActivityComponent;
import com.ralvolin.moov.utils.md.PaletteExtractor;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

public final class MiniPlayerView extends LinearLayout implements PaletteExtractor.Callback {

    @BindView(R.id.view_mini_player_progress)
    ProgressBar mProgressBar;

    @BindView(R.id.view_mini_player_image)
    ImageView mImageView;

    @BindView(R.id.view_mini_player_title)
    TextView mTitleView;

    @BindView(R.id.view_mini_player_subtitle)
    TextView mSubtitleView;

    @BindView(R.id.view_mini_player_play)
    public ImageView mPlayView;

    @BindView(R.id.view_mini_player_next)
    public ImageView mNextView;

    @BindView(R.id.view_mini_player_background)
    View mBackgroundView;

    @Inject
    Picasso mPicasso;

    @Inject
    PaletteExtractor mPaletteExtractor;

    /**
     * Background colour the next fade starts from; it stays -1 only in edit mode, where the
     * constructor does not set it.
     */
    private int mColor = -1;

    public MiniPlayerView(@NonNull Context context) {
        this(context, null);
    }

    public MiniPlayerView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflates into this layout before binding, since ButterKnife finds the child views under
        // it.
        LayoutInflater.from(context).inflate(R.layout.view_mini_player, this, true);

        // Binding and injection are skipped in layout editors, so the view fields and injected
        // members stay null there.
        if (!isInEditMode()) {
            ButterKnife.bind(this);

            DaggerActivityComponent.builder()
                    .appComponent(App.AppComponent())
                    .build()
                    .inject(this);

            mColor = ContextCompat.getColor(context, R.color.DarkGrey);

            // Registers this view as the extractor's callback, so extract results arrive in
            // onPaletteLoaded or onPaletteFailed.
            mPaletteExtractor.setCallback(this);
        }
    }

    public void setContent(@Nullable Content content) {
        if (content == null) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
            mTitleView.setText(content.getTitle());
            mSubtitleView.setText(content.getArtistName());

            // Without Picasso or an image URL, shows the placeholder and applies the failure
            // colours at once instead of waiting for a palette.
            if (mPicasso == null || TextUtils.isEmpty(content.getImage())) {
                mImageView.setImageResource(R.drawable.placeholder_audio_dark);
                onPaletteFailed();
            } else {
                mPaletteExtractor.extract(content.getImage());

                mPicasso.load(content.getImage())
                        .placeholder(R.drawable.placeholder_audio_dark)
                        .centerCrop()
                        .fit()
                        .tag("PICASSO_TAG")
                        .into(mImageView, new Callback() {
                            @Override
                            public void onSuccess() {
                            }

                            @Override
                            public void onError() {
                                // A failed image load also resets the bar to the dark grey
                                // background and white text.
                                onPaletteFailed();
                            }
                        });
            }
        }
    }

    @Override
    public void onPaletteLoaded(PaletteExtractor.PaletteColor paletteColor, boolean shouldReset) {
        int newColor = paletteColor.getDarkMutedColor();
        // When not resetting, fades the background from the previous colour to the new one over
        // one second; if building or starting the animator throws, the new colour is set at once.
        if (!shouldReset) {
            try {
                mBackgroundView.clearAnimation();
                ObjectAnimator colorFade = ObjectAnimator.ofObject(mBackgroundView, "backgroundColor",
                        new ArgbEvaluator(), mColor, newColor);
                colorFade.setDuration(1000);
                colorFade.start();
            } catch (Exception e) {
                mColor = ContextCompat.getColor(getContext(), R.color.DarkGrey);
                mBackgroundView.setBackgroundColor(newColor);
            }
        } else {
            mBackgroundView.setBackgroundColor(newColor);
        }

        // Stored after either path so the next fade begins from this colour.
        mColor = newColor;
        mTitleView.setTextColor(paletteColor.getTitleColor());
        mSubtitleView.setTextColor(paletteColor.getSubTitleColor());
    }

    @Override
    public void onPaletteFailed() {
        // Also resets mColor so a later fade starts from dark grey.
        mColor = ContextCompat.getColor(getContext(), R.color.DarkGrey);
        mBackgroundView.setBackgroundColor(mColor);
        mTitleView.setTextColor(ContextCompat.getColor(getContext(), R.color.White));
        mSubtitleView.setTextColor(ContextCompat.getColor(getContext(), R.color.White50));
    }

    public void setPlaybackState(boolean state) {
        // true shows the pause icon, meaning playback is running; false shows the play icon.
        mPlayView.setImageResource(state ? R.drawable.ico_player_pause : R.drawable.ico_player_play);
    }

    public void setNextEnable(boolean state) {
        mNextView.setEnabled(state);
    }

    public void setProgress(int position) {
        // Skips the setProgress call when the value is unchanged.
        if (mProgressBar.getProgress() != position)
            mProgressBar.setProgress(position);
    }
}
