/*
 * Renders one playlist search hit from a ProfileVM: title and subtitle with the search key
 * highlighted, an optional description line, and a top-cropped cover. The badges in the row layout
 * are hidden, and tapping the row hands the Profile to the Callback declared here.
 */
package com.ralvolin.moov.fragment.search.holder;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvolin.moov.base.R;
import com.ralvolin.moov.network.model.Profile;
import com.ralvolin.moov.core.holder.BaseVH;
import com.ralvolin.moov.core.holder.model.ProfileVM;
import com.ralvolin.moov.core.utils.Text;
import com.ralvolin.moov.core.view.transformation.CropTop;

public final class SearchPlaylistVH extends BaseVH
{
    @BindView(com.ralvolin.moov.R.id.image) ImageView     mImageView;
    @BindView(com.ralvolin.moov.R.id.title) TextView      mTitleView;
    @BindView(com.ralvolin.moov.R.id.subtitle) TextView   mSubtitleView;
    @BindView(R.id.content) TextView    mContentView;
    @BindView(com.ralvolin.moov.R.id.explicit) View       mExplicitView;
    @BindView(com.ralvolin.moov.R.id.lossless) View       mLosslessView;
    @NonNull private final  Callback    mCallback;

    public SearchPlaylistVH(@NonNull ViewGroup parent, @NonNull Callback callback)
    {
        super(com.ralvolin.moov.R.layout.view_holder_search_playlist, parent);
        ButterKnife.bind(this, itemView);
        mCallback = callback;
    }

    @Override
    public void bind(int position, Object... args)
    {
        // args[0] must be a ProfileVM and args[1] the key String.
        final ProfileVM vm = (ProfileVM) args[0];
        final String keyString = (String) args[1];

        final Profile profile = vm.getProfile();

        mTitleView.setText(Text.highLight(keyString, profile.getTitle()));
        mSubtitleView.setText(Text.highLight(keyString, profile.getSubtitle()));

        // Null or empty text hides the line; the else branch sets VISIBLE again because a recycled
        // holder may still have it GONE.
        if(TextUtils.isEmpty(profile.getText())) {
            mContentView.setVisibility(View.GONE);
        } else {
            mContentView.setText(Text.highLight(keyString, profile.getText()));
            mContentView.setVisibility(View.VISIBLE);
        }

        // INVISIBLE keeps the space these badges take, so text positions stay the same as when
        // they are shown.
        mExplicitView.setVisibility(View.INVISIBLE);
        mLosslessView.setVisibility(View.INVISIBLE);


        if (TextUtils.isEmpty(profile.getImage()))
        {
            mImageView.setImageResource(com.ralvolin.moov.R.drawable.placeholder_album_light);
        } else
        {
            // CropTop is used instead of centerCrop and fit; without fit() the transform receives
            // the image at its decoded size rather than the view's size.
            Picasso().load(profile.getImage())
                     .placeholder(com.ralvolin.moov.R.drawable.placeholder_album_light)
                     .transform(new CropTop())
                     .tag("PICASSO_TAG")
                     .into(mImageView);
        }

        rxClick(itemView).subscribe(v -> mCallback.onPlaylistClick(profile));
    }

    /**
     * Receives the Profile of the tapped row; called from the itemView click set in bind().
     */
    public interface Callback {
        void onPlaylistClick(Profile profile);
    }
}
