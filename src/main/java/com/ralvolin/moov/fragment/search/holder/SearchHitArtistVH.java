/*
 * Shows a single artist as a grid tile with a title and a Circular-transformed image, and opens
 * the artist with a shared-element transition when tapped. The click gives the GridCallback the
 * profile's ref type and value, the image view, a transition name and the image URL.
 */
package com.ralvolin.moov.fragment.search.holder;

import android.support.annotation.NonNull;
import android.support.v4.view.ViewCompat;
import android.text.TextUtils;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvolin.moov.R;
import com.ralvolin.moov.network.model.Profile;
import com.ralvolin.moov.core.holder.BaseVH;
import com.ralvolin.moov.core.holder.callback.GridCallback;
import com.ralvolin.moov.core.holder.model.ProfileVM;
import com.ralvolin.moov.core.view.general.GridItemView;
import com.ralvolin.moov.core.view.transformation.Circular;

public final class SearchHitArtistVH extends BaseVH {
    @BindView(R.id.view_holder_search_hit_artist_item_container)
    GridItemView mGridItemView;

    @NonNull
    private final GridCallback mCallback;

    public SearchHitArtistVH(@NonNull final ViewGroup viewGroup, @NonNull GridCallback callback) {
        super(R.layout.view_holder_search_hit_artist_item, viewGroup);
        ButterKnife.bind(this, itemView);
        mCallback = callback;
    }

    @Override
    public void bind(int position, Object object) {
        // object must be a ProfileVM; any other type throws ClassCastException.
        final Profile profile = ((ProfileVM) object).getProfile();

        mGridItemView.mText1.setText(profile.getTitle());

        rxClick(itemView).subscribe(view -> {
            // The name is built at click time from the current adapter position, so it matches the
            // tile's position when tapped rather than when bound. For example, position 3 gives
            // grid_image_transition_3.
            final String transitionName = "grid_image_transition_" + getAdapterPosition();
            // The name is set on the image view before the callback, so the view and the name
            // passed along agree.
            ViewCompat.setTransitionName(mGridItemView.getImageView(), transitionName);
            mCallback.onGridClick(
                    profile.getRefType(),
                    profile.getRefValue(),
                    mGridItemView.getImageView(),
                    transitionName,
                    profile.getImage());
        });

        // An empty URL shows the artist placeholder directly. Otherwise the same placeholder shows
        // while the image loads, and it is then centre-cropped, fitted and transformed with
        // Circular.
        if (TextUtils.isEmpty(profile.getImage())) {
            mGridItemView.mImage.setImageResource(R.drawable.placeholder_artist_light);
        } else {
            Picasso()
                    .load(profile.getImage())
                    .placeholder(R.drawable.placeholder_artist_light)
                    .centerCrop()
                    .fit()
                    .tag("PICASSO_TAG")
                    .transform(new Circular())
                    .into(mGridItemView.mImage);
        }
    }
}
