/*
 * Fills a profile list row from a ProfileVM with a top-cropped image, title and subtitle, and
 * sends a tap on the row to GridCallback.onGridClick. It uses no palette, so text and background
 * colours come only from the layout and the optional overlay. overlay() sets a flag that later
 * binds read.
 */
package com.ralvolin.moov.core.holder;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvolin.moov.R;
import com.ralvolin.moov.network.model.Profile;
import com.ralvolin.moov.core.holder.callback.GridCallback;
import com.ralvolin.moov.core.holder.model.ProfileVM;
import com.ralvolin.moov.core.view.transformation.CropTop;
import com.ralvolin.moov.fragment.collections.MDCollectionVH;

public final class MDListProfileVH extends BaseVH implements MDCollectionVH<MDListProfileVH> {

    @BindView(R.id.title)
    public TextView mTitleView;

    @BindView(R.id.image)
    public ImageView mImageView;

    @BindView(com.ralvolin.moov.R.id.subtitle_text)
    public TextView mSubtitleView;

    @NonNull
    private final GridCallback mCallback;

    /**
     * Set only by overlay(); bind then paints the row translucent black.
     */
    private boolean mIsOverlay = false;

    public MDListProfileVH(@NonNull final ViewGroup parent, @NonNull final GridCallback callback) {
        super(com.ralvolin.moov.R.layout.view_holder_md_list_profile, parent);
        ButterKnife.bind(this, itemView);
        mCallback = callback;
    }

    @Override
    public MDListProfileVH overlay() {
        mIsOverlay = true;
        return this;
    }

    @Override
    public MDListProfileVH hideStar() {
        return this;
    }

    /**
     * Objects other than ProfileVM leave the views unchanged. Any exception during bind is only
     * logged.
     */
    @Override
    public void bind(final int position, @NonNull final Object object) {
        try {
            if (object instanceof ProfileVM) {
                final Profile profile = ((ProfileVM) object).getProfile();
                // An empty or null title blanks the subtitle as well, so the two are shown only
                // together.
                if (TextUtils.isEmpty(profile.getTitle())) {
                    mTitleView.setText("");
                    mSubtitleView.setText("");
                } else {
                    mTitleView.setText(profile.getTitle());
                    mSubtitleView.setText(profile.getSubtitle());
                }
                // Without an image, any pending load for this ImageView is cancelled so an earlier
                // request cannot replace the placeholder.
                if (TextUtils.isEmpty(profile.getImage())) {
                    Picasso().cancelRequest(mImageView);
                    mImageView.setImageResource(com.ralvolin.moov.R.drawable.placeholder_album_dark);
                } else {
                    Picasso().load(profile.getImage())
                            .placeholder(com.ralvolin.moov.R.drawable.placeholder_album_dark)
                            .transform(new CropTop())
                            .tag("PICASSO_TAG")
                            .into(mImageView);
                }

                // Passes a null transition name because this row sets none on its image.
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
}
