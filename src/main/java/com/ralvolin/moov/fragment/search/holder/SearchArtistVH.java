/*
 * Shows one artist result in the search list: the artist title, highlighted against the keyword
 * through Text.highLight, in a single text view, plus an image transformed with Circular. A row
 * click forwards the artist's Profile to the Callback. It works like the album row but has no
 * subtitle and uses the artist placeholder.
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
import com.ralvolin.moov.core.view.transformation.Circular;

public final class SearchArtistVH extends BaseVH {
    @BindView(R.id.image)
    ImageView mImageView;

    @BindView(com.ralvolin.moov.R.id.text)
    TextView mTextView;

    @NonNull
    private final Callback mCallback;


    public SearchArtistVH(@NonNull final ViewGroup viewGroup, @NonNull Callback callback) {
        super(com.ralvolin.moov.R.layout.view_holder_search_artist, viewGroup);
        ButterKnife.bind(this, itemView);
        mCallback = callback;
    }

    @Override
    public void bind(final int i, Object... data) {
        // Same contract as the other search rows: a ProfileVM at data[0] and the keyword String at
        // data[1]. The position argument is not read.
        final ProfileVM vm = (ProfileVM) data[0];
        final String keyword = (String) data[1];
        final Profile profile = vm.getProfile();

        mTextView.setText(Text.highLight(keyword, profile.getTitle()));

        // TextUtils.isEmpty covers both a null and an empty URL; either sets the artist
        // placeholder with no load. Otherwise Circular is applied, and the placeholder shows until
        // the load finishes.
        if (TextUtils.isEmpty(profile.getImage())) {
            mImageView.setImageResource(com.ralvolin.moov.R.drawable.placeholder_artist_light);
        } else {
            Picasso()
                    .load(profile.getImage())
                    .transform(new Circular())
                    .placeholder(com.ralvolin.moov.R.drawable.placeholder_artist_light)
                    .tag("PICASSO_TAG")
                    .into(mImageView);
        }

        // The click hands the bound Profile to onArtistClick.
        rxClick(itemView).subscribe(view -> mCallback.onArtistClick(profile));
    }

    public interface Callback {
        void onArtistClick(Profile profile);
    }
}
