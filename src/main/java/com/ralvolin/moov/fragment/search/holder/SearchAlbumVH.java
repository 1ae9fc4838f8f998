/*
 * Shows one album result in the search list: a title and subtitle passed through Text.highLight
 * with the search keyword, a cover image, and a row click that reports the album's Profile to the
 * Callback. The constructor inflates the layout and binds the views once. bind runs for each item
 * and expects the view model and the keyword in that order.
 */
package com.ralvolin.moov.fragment.search.holder;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvolin.moov.R;
import com.ralvolin.moov.network.model.Profile;
import com.ralvolin.moov.core.holder.BaseVH;
import com.ralvolin.moov.core.holder.model.ProfileVM;
import com.ralvolin.moov.core.utils.Text;
import com.ralvolin.moov.core.view.transformation.CropTop;

public final class SearchAlbumVH extends BaseVH {
    @BindView(R.id.image)
    ImageView mImageView;

    @BindView(R.id.title)
    TextView mTitleView;

    @BindView(com.ralvolin.moov.R.id.subtitle)
    TextView mSubtitleView;

    /**
     * Supplied by the list owner; receives the Profile of this row when the row is clicked.
     */
    @NonNull
    private final Callback mCallback;


    public SearchAlbumVH(@NonNull final ViewGroup viewGroup, @NonNull Callback callback) {
        super(com.ralvolin.moov.R.layout.view_holder_search_album, viewGroup);
        ButterKnife.bind(this, itemView);
        mCallback = callback;
    }

    @Override
    public void bind(final int position, Object... data) {
        // data must hold a ProfileVM at index 0 and the keyword String at index 1. A different
        // order or type throws ClassCastException, and fewer than two entries throw
        // ArrayIndexOutOfBoundsException.
        final ProfileVM vm = (ProfileVM) data[0];
        final String keyword = (String) data[1];
        final Profile profile = vm.getProfile();

        mTitleView.setText(Text.highLight(keyword, profile.getTitle()));
        mSubtitleView.setText(Text.highLight(keyword, profile.getSubtitle()));

        // With no image URL the placeholder is set directly, which replaces whatever the recycled
        // view showed before. Otherwise the same placeholder shows while loading, and CropTop is
        // applied to the loaded image.
        if (TextUtils.isEmpty(profile.getImage())) {
            mImageView.setImageResource(com.ralvolin.moov.R.drawable.placeholder_album_light);
        } else {
            Picasso()
                    .load(profile.getImage())
                    .placeholder(com.ralvolin.moov.R.drawable.placeholder_album_light)
                    .transform(new CropTop())
                    .tag("PICASSO_TAG")
                    .into(mImageView);
        }

        // profile is a final local, so the click reports the item bound in this call.
        rxClick(itemView).subscribe(view -> mCallback.onAlbumClick(profile));
    }

    public interface Callback {
        void onAlbumClick(Profile profile);
    }
}
