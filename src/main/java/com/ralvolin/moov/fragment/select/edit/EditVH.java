/*
 * Renders one row of the multi-select edit list along with its checked or unchecked icon. bind
 * chooses a path by view-model type. A ContentVM with valid content goes to updateContent, a
 * ContentVM whose content is not yet valid shows a loading title, and a CollectionVM goes to
 * updateCollection, which styles artists and albums differently. The adapter later calls
 * updateContent or showLoading on the same holder when a background fetch finishes. The view
 * fields are filled by the ButterKnife binding in the constructor.
 */
package com.ralvolin.moov.fragment.select.edit;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvolin.moov.R;
import com.ralvolin.moov.adapter.model.BaseVM;
import com.ralvolin.moov.core.holder.BaseVH;
import com.ralvolin.moov.core.holder.MultiSelectVH;
import com.ralvolin.moov.core.holder.model.CollectionVM;
import com.ralvolin.moov.core.holder.model.ContentVM;
import com.ralvolin.moov.core.utils.Text;
import com.ralvolin.moov.fragment.select.SelectCallback;
import com.ralvolin.moov.network.model.Content;

import jp.wasabeef.picasso.transformations.CropCircleTransformation;
import jp.wasabeef.picasso.transformations.CropTransformation;

class EditVH extends BaseVH implements MultiSelectVH<BaseVM> {
    @BindView(com.facebook.R.id.image) ImageView mImageView;
    @BindView(butterknife.R.id.title) TextView mTitleView;
    @BindView(hk.norrezo.therapy.R.id.subtitle) TextView mSubtitleView;
    @BindView(hk.norrezo.therapy.R.id.explicit) View mExplicitView;
    @BindView(hk.norrezo.therapy.R.id.lossless) View mLosslessView;
    @BindView(R.id.check) ImageView mCheckView;
    @BindView(R.id.offair)
    ImageView mOffairView;
    @BindView(R.id.offair_mask)
    View mOffairMask;

    private final SelectCallback mCallback;

    /**
     * Inflates the multi-select row layout and binds its views before any bind call can use them.
     */
    EditVH(ViewGroup parent, SelectCallback callback) {
        super(R.layout.view_holder_multi_select, parent);
        ButterKnife.bind(this, itemView);
        mCallback = callback;
    }

    @Override
    public void bind(int position, BaseVM vm, boolean selected) {
        if (vm instanceof ContentVM) {
            final ContentVM contentVM = (ContentVM) vm;
            if (contentVM.getContent().isValid()) {
                updateContent(contentVM.getContent());
            } else {
                showLoading(false);
            }
        } else if (vm instanceof CollectionVM) {
            updateCollection((CollectionVM) vm);
        }
        mCheckView.setImageResource(selected ? R.drawable.ico_general_selected : R.drawable.ico_general_unselect);
        // The listener reads getAdapterPosition at click time, so it reports the row's current
        // position even if items moved since the last bind.
        itemView.setOnClickListener(view -> mCallback.onItemSelected(getAdapterPosition()));
    }

    @Override
    public void updateContent(Content content) {
        setOffair(content.isOffair());
        mTitleView.setText(content.getTitle());
        mSubtitleView.setText(Text.subtitle(content));
        // A null or empty image URL shows the audio placeholder directly instead of starting a
        // Picasso request.
        if (TextUtils.isEmpty(content.getImage())) {
            mImageView.setImageResource(R.drawable.placeholder_audio_dark);
        } else {
            // The shared tag lets Picasso requests for these rows be paused, resumed or cancelled
            // together.
            Picasso()
                    .load(content.getImage())
                    .placeholder(R.drawable.placeholder_audio_dark)
                    .centerCrop()
                    .fit()
                    .tag("PICASSO_TAG")
                    .into(mImageView);
        }
        // INVISIBLE keeps the badge space reserved on content rows, whereas collection rows use
        // GONE and drop it.
        mExplicitView.setVisibility(content.isExplicit() ? View.VISIBLE : View.INVISIBLE);
        mLosslessView.setVisibility(content.isLossless() ? View.VISIBLE : View.INVISIBLE);
    }

    private void updateCollection(CollectionVM vm) {
        mTitleView.setText(vm.getTitle());
        mSubtitleView.setText(vm.getSubtitle());
        mExplicitView.setVisibility(View.GONE);
        mLosslessView.setVisibility(View.GONE);
        // A reference type of "PAT" selects the artist style, with a circular crop and the artist
        // placeholder; any other type gets the album style.
        final boolean isArtist = vm.getRefType().equals("PAT");

        if (TextUtils.isEmpty(vm.getImage())) {
            mImageView.setImageResource(isArtist ? R.drawable.placeholder_artist_dark : R.drawable.placeholder_album_dark);
        } else if (isArtist) {
            Picasso()
                    .load(vm.getImage())
                    .transform(new CropCircleTransformation())
                    .placeholder(R.drawable.placeholder_artist_dark)
                    .tag("PICASSO_TAG")
                    .into(mImageView);
        } else {
            // Album art is cropped to a full-width square (aspect ratio 1) anchored at the top
            // centre.
            Picasso()
                    .load(vm.getImage())
                    .placeholder(R.drawable.placeholder_album_dark)
                    .transform(new CropTransformation(1f, 0, 1f, CropTransformation.GravityHorizontal.CENTER, CropTransformation.GravityVertical.TOP))
                    .tag("PICASSO_TAG")
                    .into(mImageView);
        }
    }

    private void setOffair(boolean offair) {
        mOffairMask.setVisibility(offair ? View.VISIBLE : View.GONE);
        mOffairView.setVisibility(offair ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showLoading(boolean showImageLoading) {
        // With false, which is the only value the shown callers pass, the title reads the loading
        // string; with true it is blanked instead.
        mTitleView.setText(showImageLoading ? null : getString(R.string.loading));
        mSubtitleView.setText(null);
        mExplicitView.setVisibility(View.INVISIBLE);
        mLosslessView.setVisibility(View.INVISIBLE);
    }

    @Override
    public int getItemPosition() {
        return getAdapterPosition();
    }
}
