/*
 * Shows a four-slot artist grid from a RegionArtists. The first three slots show the profiles at
 * indices r0, r1 and r2, and the fourth opens the artist catalog. bind unwraps a ViewModel and
 * fills the slots through bindArtist and bindMore. Each slot's click goes to the Callback with
 * either a single Profile or the whole RegionArtists.
 */
package com.ralvolin.moov.fragment.search.holder;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvolin.moov.R;
import com.ralvolin.moov.network.model.Profile;
import com.ralvolin.moov.core.holder.BaseVH;
import com.ralvolin.moov.core.models.ViewModel;
import com.ralvolin.moov.core.view.ImageLoader;
import com.ralvolin.moov.core.view.general.GridItemView;
import com.ralvolin.moov.core.view.transformation.Circular;
import com.ralvolin.moov.network.api.search.model.RegionArtists;

public final class SearchHitArtistGroupVH extends BaseVH {
    @BindView(R.id.view_holder_search_hit_artist_container_1)
    GridItemView mGridItemView1;

    @BindView(R.id.view_holder_search_hit_artist_container_2)
    GridItemView mGridItemView2;

    @BindView(R.id.view_holder_search_hit_artist_container_3)
    GridItemView mGridItemView3;

    @BindView(R.id.view_holder_search_hit_artist_container_4)
    GridItemView mGridItemView4;

    @NonNull
    private final Callback mCallback;


    public SearchHitArtistGroupVH(@NonNull final ViewGroup viewGroup, @NonNull Callback callback) {
        super(R.layout.view_holder_search_hit_artist, viewGroup);
        ButterKnife.bind(this, itemView);
        mCallback = callback;
    }

    @Override
    public void bind(int i, Object o) {
        try {
            ViewModel pvm = (ViewModel) o;
            // A null payload or a null profile list returns before any slot is touched, so the
            // views keep their previous content.
            if (pvm.object == null) { return; }
            RegionArtists artists = (RegionArtists) pvm.object;
            if (artists.getProfiles() == null) { return; }

            // Slots are filled in order. If an index is out of range, the exception stops binding
            // at that slot and is printed. For example, with two profiles and r2 equal to 2, slots
            // 1 and 2 are set, while slot 3 and the catalog slot keep their old content.
            bindArtist(mGridItemView1, artists.getProfiles().get(artists.r0));
            bindArtist(mGridItemView2, artists.getProfiles().get(artists.r1));
            bindArtist(mGridItemView3, artists.getProfiles().get(artists.r2));
            bindMore(mGridItemView4, artists);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the title and the click listener. A load starts only when the profile has an image URL;
     * the image is transformed with Circular, centre-cropped and fitted.
     */
    private void bindArtist(GridItemView view, final Profile profile) {
        view.mText1.setText(profile.getTitle());
        // setOnClickListener replaces any earlier listener, so a rebound slot reports only its new
        // profile.
        view.setOnClickListener(v -> mCallback.onHitArtistClick(profile));
        if (!TextUtils.isEmpty(profile.getImage())) {
            Picasso()
                    .load(profile.getImage())
                    .transform(new Circular())
                    .centerCrop()
                    .fit()
                    .tag("PICASSO_TAG")
                    .into(view.mImage);
        }
    }

    private void bindMore(GridItemView view, final RegionArtists artists) {
        // The catalog slot loads with a null image source and placeholder style 2.
        ImageLoader.Artist(view.mImage, null).PlaceHolderStyle(2).load();
        view.mText1.setText(R.string.search_artist_catalog);
        // Reports the whole RegionArtists, not a single profile.
        view.setOnClickListener(v -> mCallback.onArtistCatalogClick(artists));
    }

    public interface Callback {
        void onHitArtistClick(Profile profile);

        void onArtistCatalogClick(RegionArtists regionArtist);
    }
}
