/*
 * Fills an artist list row from a ProfileVM with a circular image and a title, and sends a tap on
 * the row to GridCallback.onGridClick. When the profile has an image, bind starts palette
 * extraction next to the image load. The palette result sets the title colour and a gradient
 * behind the image; without an image, the defaults are applied at once. overlay() sets a flag that
 * later binds read, and hideStar() changes nothing.
 */
package com.ralvolin.moov.core.holder;

import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.R;
import com.ralvolin.moov.network.model.Profile;
import com.ralvolin.moov.common.utils.GradientBackground;
import com.ralvolin.moov.common.utils.PaletteExtractor;
import com.ralvolin.moov.core.holder.callback.GridCallback;
import com.ralvolin.moov.core.holder.model.ProfileVM;
import com.ralvolin.moov.core.view.transformation.Circular;
import com.ralvolin.moov.fragment.collections.MDCollectionVH;

/**
 * The title and image fields are public, so code outside the holder can reach the views directly.
 */
public final class MDListArtistVH extends BaseVH implements MDCollectionVH<MDListArtistVH>, PaletteExtractor.Callback {

    @BindView(R.id.title)
    public TextView mTitleView;

    @BindView(R.id.image)
    public ImageView mImageView;

    @NonNull
    private final GridCallback mCallback;

    /**
     * The two defaults are resolved once through ContextCompat and reused whenever the palette
     * cannot be used.
     */
    private final int mDefaultBackgroundColor;

    private final int mDefaultTitleColor;

    private boolean mIsOverlay = false;

    public MDListArtistVH(@NonNull final ViewGroup parent, @NonNull final GridCallback callback) {
        super(com.ralvolin.moov.R.layout.view_holder_md_list_artist, parent);
        ButterKnife.bind(this, itemView);
        mCallback = callback;

        mDefaultBackgroundColor = ContextCompat.getColor(getContext(), com.ralvolin.moov.R.color.DarkGrey);
        mDefaultTitleColor = ContextCompat.getColor(getContext(), com.ralvolin.moov.R.color.White);
    }

    @Override
    public MDListArtistVH overlay() {
        mIsOverlay = true;
        return this;
    }

    @Override
    public MDListArtistVH hideStar() {
        return this;
    }

    /**
     * Objects other than ProfileVM skip the content and only get the overlay step. Any exception
     * is logged and leaves the row partly bound.
     */
    @Override
    public void bind(final int position, @NonNull final Object object) {
        try {
            if (object instanceof ProfileVM) {
                final Profile profile = ((ProfileVM) object).getProfile();
                mTitleView.setText(profile.getTitle());
                // With no image the palette callbacks never run, so the pending load is cancelled
                // and the default title colour and gradient are applied here.
                if (TextUtils.isEmpty(profile.getImage())) {
                    Picasso().cancelRequest(mImageView);
                    mImageView.setImageResource(com.ralvolin.moov.R.drawable.placeholder_album_dark);
                    onPaletteFailed();
                } else {
                    final PaletteExtractor extractor = PaletteExtractor();
                    extractor.setCallback(this);
                    extractor.extract(profile.getImage());
                    // The Circular transform crops the image to a circle, and the dark album
                    // placeholder is always used because this row has no light-theme option.
                    Picasso().load(profile.getImage())
                            .transform(new Circular())
                            .placeholder(com.ralvolin.moov.R.drawable.placeholder_album_dark)
                            .tag("PICASSO_TAG")
                            .into(mImageView);
                }

                // A null transition name is passed because this row sets none on its image.
                rxClick(itemView)
                        .subscribe(c -> mCallback.onGridClick(profile.getRefType(), profile.getRefValue(), mImageView, null, profile.getImage()));
            }
            if (mIsOverlay) {
                itemView.setBackgroundColor(getColor(com.ralvolin.moov.R.color.Black40));
            }
        } catch (final Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPaletteLoaded(final PaletteExtractor.PaletteColor paletteColor, final boolean isDark) {
        try {
            // The dark muted colour is passed with the value 1 to
            // GradientBackground.createDrawable, and the result is set as the image view's
            // background behind the circular image.
            final int defaultColor = paletteColor.getDarkMutedColor();
            mTitleView.setTextColor(paletteColor.getTitleColor());
            mImageView.setBackground(GradientBackground.createDrawable(defaultColor, 1));
        } catch (final Exception e) {
            // Any failure while applying the palette falls back to the default title colour and
            // background.
            e.printStackTrace();
            onPaletteFailed();
        }
    }

    @Override
    public void onPaletteFailed() {
        try {
            mTitleView.setTextColor(mDefaultTitleColor);
            mImageView.setBackground(GradientBackground.createDrawable(mDefaultBackgroundColor, 1));
        } catch (final Exception e) {
            e.printStackTrace();
        }
    }
}
