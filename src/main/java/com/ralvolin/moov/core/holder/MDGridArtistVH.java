/*
 * Shows an artist profile or a collection as a circular image with a title, and recolours its
 * backdrop from the image's palette. bind dispatches on the model. loadImage either shows the
 * placeholder and applies default colours at once, or starts palette extraction with this holder
 * as callback alongside the Picasso load. onPaletteLoaded puts the dark muted colour on the
 * overlay and image container and the palette's title colour on the text. onPaletteFailed, also
 * used when applying the palette throws, restores the default colours. A tap names the image for a
 * shared-element transition and forwards it to the grid callback.
 */
package com.ralvolin.moov.core.holder;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.graphics.drawable.PaintDrawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.ralvolin.moov.R;
import com.ralvolin.moov.network.model.Profile;
import com.ralvolin.moov.common.utils.GradientBackground;
import com.ralvolin.moov.common.utils.PaletteExtractor;
import com.ralvolin.moov.core.holder.callback.GridCallback;
import com.ralvolin.moov.core.holder.model.CollectionVM;
import com.ralvolin.moov.core.holder.model.ProfileVM;
import com.ralvolin.moov.core.view.transformation.Circular;
import com.ralvolin.moov.fragment.collections.MDCollectionVH;

public class MDGridArtistVH extends BaseVH implements MDCollectionVH<MDGridArtistVH>, PaletteExtractor.Callback {

    @BindView(R.id.image_container) View mImageContainer;
    @BindView(R.id.overlay) View mBackgroundView;
    @BindView(R.id.image) ImageView mImageView;
    @BindView(R.id.title) TextView mTitleView;

    /**
     * Both flags change only through the fluent overlay and LightTheme calls and are never reset,
     * so the setting holds for every later bind of this holder.
     */
    private boolean mIsDarkTheme = true;
    private boolean mIsOverlay = false;

    /**
     * Resolved once from resources in the constructor; onPaletteFailed restores these.
     */
    private final int mDefaultBackgroundColor;
    private final int mDefaultTitleColor;

    @NonNull
    private final GridCallback mCallback;

    public MDGridArtistVH(@NonNull ViewGroup parent, @NonNull GridCallback callback) {
        super(R.layout.view_holder_md_grid_artist, parent);
        // Fills the @BindView fields through the generated binding class; the fields stay null
        // until this runs.
        ButterKnife.bind(this, itemView);

        mCallback = callback;

        mDefaultBackgroundColor = ContextCompat.getColor(getContext(), R.color.DarkGrey);
        mDefaultTitleColor = ContextCompat.getColor(getContext(), R.color.White);
    }

    @Override
    public MDGridArtistVH overlay() {
        mIsOverlay = true;
        return this;
    }

    public MDGridArtistVH LightTheme() {
        mIsDarkTheme = false;
        return this;
    }

    @Override
    public void bind(int position, Object model) {
        if (model instanceof ProfileVM)
            bindProfile((ProfileVM) model);
        else if (model instanceof CollectionVM)
            bindCollection((CollectionVM) model);

        // With overlay set, the cell's own background becomes Black40 after each bind, whatever
        // the model.
        if (mIsOverlay) itemView.setBackgroundColor(getColor(R.color.Black40));
    }

    void bindProfile(@NonNull ProfileVM vm) {

        Profile profile = vm.getProfile();

        // Visibility is reset first because a recycled holder may still have the title hidden from
        // an earlier profile.
        mTitleView.setVisibility(View.VISIBLE);
        if (vm.isHideTitle())
            mTitleView.setVisibility(View.GONE);
        else if (TextUtils.isEmpty(profile.getTitle()))
            mTitleView.setText("");
        else
            mTitleView.setText(profile.getTitle());

        loadImage(profile.getImage());

        rxClick(itemView).subscribe(v -> {
            // The name is built at tap time from the adapter position, so position 3 gives
            // "grid_image_transition_3" and each cell's image gets its own name. The image view
            // and that name go to onGridClick.
            String transition = "grid_image_transition_" + getAdapterPosition();
            ViewCompat.setTransitionName(mImageView, transition);
            mCallback.onGridClick(profile.getRefType(), profile.getRefValue(), mImageView, transition, profile.getImage());
        });
    }

    void bindCollection(@NonNull CollectionVM vm) {

        // Collections always show the title and set it even when it is empty.
        mTitleView.setVisibility(View.VISIBLE);
        mTitleView.setText(vm.getTitle());

        loadImage(vm.getImage());

        rxClick(itemView).subscribe(v -> {
            String transition = "grid_image_transition_" + getAdapterPosition();
            ViewCompat.setTransitionName(mImageView, transition);
            mCallback.onGridClick(vm.getRefType(), vm.getRefValue(), mImageView, transition, vm.getImage());
        });
    }

    /**
     * Does nothing and returns this so the fluent chain still works.
     */
    @Override
    public MDGridArtistVH hideStar() {
        // ignore
        return this;
    }

    @Override
    public void onPaletteLoaded(PaletteExtractor.PaletteColor palette, boolean isRefresh) {
        try {
            int backgroundColor = palette.getDarkMutedColor();

            // Animates from the overlay's current colour to the new one over 1000 ms. If the
            // background is not a PaintDrawable, the cast throws and the colour is set directly
            // instead.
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

            // The container gets a gradient drawable from the same dark muted colour; the default
            // path builds one from dark grey with the same second argument.
            mImageContainer.setBackground(GradientBackground.createDrawable(backgroundColor, 1));

        } catch (Exception e) {
            // Any failure while applying the palette is logged, and the default colours are used
            // instead.
            ThrowableExtension.printStackTrace(e);
            onPaletteFailed();
        }
    }

    @Override
    public void onPaletteFailed() {
        try {
            mBackgroundView.setBackgroundColor(mDefaultBackgroundColor);

            mTitleView.setTextColor(mDefaultTitleColor);

            mImageContainer.setBackground(GradientBackground.createDrawable(mDefaultBackgroundColor, 1));
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        }
    }

    private void loadImage(String image) {
        // The placeholder follows the theme flag: light after LightTheme, dark otherwise.
        final int placeholder = mIsDarkTheme ? R.drawable.placeholder_artist_dark : R.drawable.placeholder_artist_light;

        if (TextUtils.isEmpty(image)) {
            // Cancelling any pending request on the view keeps an earlier item's image from
            // arriving after the placeholder is set on a recycled holder.
            Picasso().cancelRequest(mImageView);
            mImageView.setImageResource(placeholder);
            onPaletteFailed();
        } else {
            // A new extractor for each load, with this holder registered as its callback.
            PaletteExtractor pe = PaletteExtractor();
            pe.setCallback(this);
            pe.extract(image);

            Picasso().load(image)
                    .transform(new Circular())
                    .placeholder(placeholder)
                    .tag("PICASSO_TAG")
                    .into(mImageView);
        }
    }
}
