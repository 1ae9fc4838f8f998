/*
 * Fills a grid tile from either a profile or a collection view model and sends taps on the tile or
 * its quick-play button to the GridCallback. bind picks a branch by model type. Each branch sets
 * the text, the lossless and quick-play badges and the click handlers, then calls loadImage.
 * loadImage either shows a placeholder and applies the default colours at once, or starts palette
 * extraction next to the image download. The palette result comes back through onPaletteLoaded or
 * onPaletteFailed, which recolour the background view and both text views. overlay() and
 * LightTheme() only set flags that later binds read, so they must be called before bind to have an
 * effect.
 */
package com.ralvolin.moov.core.holder;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.graphics.drawable.PaintDrawable;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.R;
import com.ralvolin.moov.audio.utils.MediaIDHelper;
import com.ralvolin.moov.network.model.Profile;
import com.ralvolin.moov.common.utils.PaletteExtractor;
import com.ralvolin.moov.core.holder.callback.GridCallback;
import com.ralvolin.moov.core.holder.model.CollectionVM;
import com.ralvolin.moov.core.holder.model.ProfileVM;
import com.ralvolin.moov.core.view.transformation.CropTop;
import com.ralvolin.moov.fragment.collections.MDCollectionVH;

/**
 * Implements PaletteExtractor.Callback so that each extractor it creates can report the palette of
 * this holder's own image.
 */
public class MDGridProfileVH extends BaseVH implements MDCollectionVH<MDGridProfileVH>, PaletteExtractor.Callback {

    @BindView(R.id.title)
    TextView mTitleView;

    @BindView(R.id.image)
    ImageView mImageView;

    @BindView(com.ralvolin.moov.R.id.marker_container)
    View mMarkerContainer;

    @BindView(com.ralvolin.moov.R.id.quick_play)
    ImageView mQuickPlayView;

    @BindView(com.ralvolin.moov.R.id.subtitle_text)
    TextView mSubtitleView;

    @BindView(com.ralvolin.moov.R.id.explicit_content)
    View mExplicitView;

    @BindView(com.ralvolin.moov.R.id.lossless)
    View mLosslessView;

    @BindView(com.ralvolin.moov.R.id.background_view)
    View mBackgroundView;

    @NonNull
    private final GridCallback mCallback;

    /**
     * This and the two colours below are resolved once in the constructor and reapplied by
     * onPaletteFailed, both when there is no image and when extraction fails.
     */
    private final int mDefaultBackgroundColor;

    private final int mDefaultTitleColor;

    private final int mDefaultSubtitleColor;

    /**
     * True unless LightTheme() was called; loadImage reads it to choose the dark or light album
     * placeholder.
     */
    private boolean mIsDarkTheme = true;

    /**
     * Set only by overlay(); bind then paints the whole item translucent black after the content
     * is bound.
     */
    private boolean mIsOverlay = false;

    public MDGridProfileVH(@NonNull final ViewGroup parent, @NonNull final GridCallback callback) {
        super(com.ralvolin.moov.R.layout.view_holder_md_grid_profile, parent);
        ButterKnife.bind(this, itemView);
        mCallback = callback;

        mDefaultBackgroundColor = getColor(com.ralvolin.moov.R.color.DarkGrey);
        mDefaultTitleColor = getColor(com.ralvolin.moov.R.color.White);
        mDefaultSubtitleColor = getColor(com.ralvolin.moov.R.color.White50);
    }

    @Override
    public MDGridProfileVH overlay() {
        mIsOverlay = true;
        return this;
    }

    /**
     * Leaves all state unchanged and returns the holder so calls can still be chained.
     */
    @Override
    public MDGridProfileVH hideStar() {
        return this;
    }

    /**
     * Affects only the placeholder chosen by later loadImage calls; an image already shown is not
     * reloaded.
     */
    public MDGridProfileVH LightTheme() {
        mIsDarkTheme = false;
        return this;
    }

    @Override
    public void bind(final int position, final Object object) {

        // A model of any other type leaves the views as they are, and only the overlay step below
        // runs.
        if (object instanceof ProfileVM) {
            bindProfile(((ProfileVM) object));
        } else if (object instanceof CollectionVM) {
            bindCollection(((CollectionVM) object));
        }

        // The overlay colour is applied on every bind once the flag is set, and nothing in this
        // class clears it.
        if (mIsOverlay) {
            itemView.setBackgroundColor(getColor(com.ralvolin.moov.R.color.Black40));
        }
    }

    @Override
    public void updatePlayStatus(boolean isNowPlaying) {
        // Switches the quick-play icon between the playing and play drawables; this does not
        // change whether the button is visible.
        mQuickPlayView.setImageResource(isNowPlaying ? com.ralvolin.moov.R.drawable.ico_general_playing : com.ralvolin.moov.R.drawable.ico_general_play);
    }

    private void bindProfile(@NonNull final ProfileVM viewModel) {
        final Profile profile = viewModel.getProfile();
        // The hide-title case hides the title, subtitle and markers together. The else branch must
        // show them again because a recycled holder may still have them hidden from an earlier
        // profile.
        if (viewModel.isHideTitle()) {
            mTitleView.setVisibility(View.GONE);
            mSubtitleView.setVisibility(View.GONE);
            mMarkerContainer.setVisibility(View.GONE);
        } else {
            mTitleView.setVisibility(View.VISIBLE);
            mSubtitleView.setVisibility(View.VISIBLE);
            mMarkerContainer.setVisibility(View.VISIBLE);
            // An empty or null title blanks the subtitle too, so a subtitle never appears without
            // a title; for example title "" with subtitle "Pop" leaves both views empty.
            if (TextUtils.isEmpty(profile.getTitle())) {
                mTitleView.setText("");
                mSubtitleView.setText("");
            } else {
                mTitleView.setText(profile.getTitle());
                mSubtitleView.setText(profile.getSubtitle());
            }
        }
        loadImage(profile.getImage());
        // The explicit badge is always hidden for profiles; only lossless and quick-play depend on
        // the model.
        mExplicitView.setVisibility(View.GONE);
        mLosslessView.setVisibility(profile.isLossless() ? View.VISIBLE : View.GONE);
        mQuickPlayView.setVisibility(profile.isSupportQuickPlay() ? View.VISIBLE : View.GONE);
        // On a quick-play tap, a media ID is built from the profile's ref type and ref value and
        // passed to onPlay.
        rxClick(mQuickPlayView)
                .subscribe(c ->
                        mCallback.onPlay(MediaIDHelper.INSTANCE.createMediaIDFromQuickPlay(profile.getRefType(), profile.getRefValue())));
        rxClick(itemView)
                .subscribe(c -> {
                    // The name is built from the adapter position at tap time, so position 3 gives
                    // "grid_image_transition_3". It is set on the image before onGridClick so the
                    // receiver can use the same name for a shared-element transition.
                    final String mTransition = "grid_image_transition_" + getAdapterPosition();
                    ViewCompat.setTransitionName(mImageView, mTransition);
                    mCallback.onGridClick(profile.getRefType(), profile.getRefValue(), mImageView, mTransition, profile.getImage());
                });
    }

    /**
     * Works like bindProfile, except that the text views are always shown and the title and
     * subtitle are set as given, with no hide-title or empty-title handling.
     */
    private void bindCollection(@NonNull final CollectionVM viewModel) {
        mTitleView.setVisibility(View.VISIBLE);
        mSubtitleView.setVisibility(View.VISIBLE);
        mMarkerContainer.setVisibility(View.VISIBLE);
        mTitleView.setText(viewModel.getTitle());
        mSubtitleView.setText(viewModel.getSubtitle());
        loadImage(viewModel.getImage());
        mExplicitView.setVisibility(View.GONE);
        mLosslessView.setVisibility(viewModel.isLossless() ? View.VISIBLE : View.GONE);
        mQuickPlayView.setVisibility(viewModel.isSupportQuickPlay() ? View.VISIBLE : View.GONE);
        rxClick(mQuickPlayView)
                .subscribe(c ->
                        mCallback.onPlay(MediaIDHelper.INSTANCE.createMediaIDFromQuickPlay(viewModel.getRefType(), viewModel.getRefValue())));
        rxClick(itemView)
                .subscribe(c -> {
                    final String mTransition = "grid_image_transition_" + getAdapterPosition();
                    ViewCompat.setTransitionName(mImageView, mTransition);
                    mCallback.onGridClick(viewModel.getRefType(), viewModel.getRefValue(), mImageView, mTransition, viewModel.getImage());
                });
    }

    /**
     * The callback is registered before extract so the result reaches onPaletteLoaded or
     * onPaletteFailed on this holder.
     */
    private void extractColor(final String url) {
        final PaletteExtractor extractor = PaletteExtractor();
        extractor.setCallback(this);
        extractor.extract(url);
    }

    @Override
    public void onPaletteLoaded(final PaletteExtractor.PaletteColor paletteColor, final boolean isFiltered) {
        try {
            // The dark muted colour becomes the target background colour.
            final int defaultColor = paletteColor.getDarkMutedColor();
            try {
                // The cast assumes the background is a PaintDrawable. Any other background type,
                // or none, throws, and the inner catch sets the colour directly without animating.
                final PaintDrawable viewBackground = (PaintDrawable) mBackgroundView.getBackground();
                final int startColor = viewBackground.getPaint().getColor();
                // Animates the "backgroundColor" property from the current paint colour to the
                // target over 1000 ms, with ArgbEvaluator blending the colour channels.
                final ObjectAnimator colorAnim = ObjectAnimator.ofObject(mBackgroundView, "backgroundColor", new ArgbEvaluator(), startColor, defaultColor);
                colorAnim.setDuration(1000);
                colorAnim.start();
            } catch (final Exception e) {
                mBackgroundView.setBackgroundColor(defaultColor);
            }
            // The background is also set straight to the target colour, and the text views take
            // the palette's title and subtitle colours.
            mBackgroundView.setBackgroundColor(defaultColor);
            mTitleView.setTextColor(paletteColor.getTitleColor());
            mSubtitleView.setTextColor(paletteColor.getSubTitleColor());
        } catch (final Exception e) {
            e.printStackTrace();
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

    /**
     * An empty or null URL cancels any pending load for this ImageView, so a late download started
     * by an earlier bind cannot replace the placeholder, and the default colours are applied at
     * once. Otherwise palette extraction and the image load both start with the same URL. The
     * image is shaped by CropTop and carries "PICASSO_TAG" so requests can be paused or cancelled
     * together by that tag.
     */
    private void loadImage(final String imageUrl) {
        final int placeHolder = mIsDarkTheme ? com.ralvolin.moov.R.drawable.placeholder_album_dark : com.ralvolin.moov.R.drawable.placeholder_album_light;
        if (TextUtils.isEmpty(imageUrl)) {
            Picasso().cancelRequest(mImageView);
            mImageView.setImageResource(placeHolder);
            onPaletteFailed();
        } else {
            extractColor(imageUrl);
            Picasso().load(imageUrl)
                .placeholder(placeHolder)
                .transform(new CropTop())
                .tag("PICASSO_TAG")
                .into(mImageView);
        }
    }
}
