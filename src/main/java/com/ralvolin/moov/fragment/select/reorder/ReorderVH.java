/*
 * Row view for a reorderable list that shows either a content item or a collection and lets the
 * user start a drag from a handle. bind() picks a branch from the type of the first payload
 * element. Valid content goes through updateContent(), invalid content shows a loading label
 * through showLoading(false), and a CollectionVM goes through updateCollection(). The content and
 * collection paths both set the title, subtitle, badge visibility and picture, loading remote
 * images with a placeholder and a common request tag. The drag handle passes touches to the
 * OnDragListener given at construction.
 */
package com.ralvolin.moov.fragment.select.reorder;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvolin.moov.R;
import com.ralvolin.moov.core.holder.BaseVH;
import com.ralvolin.moov.core.holder.model.CollectionVM;
import com.ralvolin.moov.core.holder.model.ContentVM;
import com.ralvolin.moov.core.utils.Text;
import com.ralvolin.moov.fragment.OnDragListener;
import com.ralvolin.moov.network.model.Content;

import jp.wasabeef.picasso.transformations.CropCircleTransformation;
import jp.wasabeef.picasso.transformations.CropTransformation;

class ReorderVH extends BaseVH {

    @BindView(R.id.image)
    ImageView       mImageView;
    @BindView(R.id.title)
    TextView        mTitleView;
    @BindView(R.id.subtitle)
    TextView        mSubtitleView;
    @BindView(R.id.explicit)
    View            mExplicitView;
    @BindView(R.id.lossless)
    View            mLosslessView;
    @BindView(R.id.offair_mask)
    View            mOffairMask;
    @BindView(R.id.offair)
    ImageView       mOffairView;
    @BindView(R.id.drag)
    View            mDrag;

    /**
     * May be null. The touch handler checks it before each call, so a row built without a listener
     * still renders but cannot start a drag.
     */
    private final OnDragListener mListener;

    ReorderVH(ViewGroup parent, OnDragListener listener) {
        super(R.layout.view_holder_reorder, parent);

        // Binding must happen before anything touches the annotated fields, because bind() and the
        // update methods use them directly.
        ButterKnife.bind(this, itemView);

        mListener = listener;
    }

    @Override
    public void bind(int position, Object... payload) {

        // payload must hold at least one element, since payload[0] is read with no length check.
        // An element of neither type leaves the text and image from the previous bind in place,
        // but the drag handler is still installed.
        if (payload[0] instanceof ContentVM) {
            Content content = ((ContentVM) payload[0]).getContent();
            if (content.isValid()) {
                updateContent(content);
            } else {
                showLoading(false);
            }
        } else if (payload[0] instanceof CollectionVM) {
            updateCollection((CollectionVM) payload[0]);
        }

        // The touch listener is reinstalled on every bind and replaces the one from the view's
        // previous use.
        mDrag.setOnTouchListener((view, motionEvent) -> {
            if (null != mListener) {
                mListener.onStartDrag(this);
            }
            // Returning false lets the touch continue to other handlers after the drag has been
            // started.
            return false; // DO NOT consume the touch
        });

    }

    @Override
    public void updateContent(Content content) {

        // Flag
        setOffair(content.isOffair());

        // Label
        mTitleView.setText(content.getTitle());
        mSubtitleView.setText(Text.subtitle(content));

        // Icon
        mExplicitView.setVisibility(content.isExplicit() ? View.VISIBLE : View.GONE);
        mLosslessView.setVisibility(content.isLossless() ? View.VISIBLE : View.GONE);

        // Picture
        if (TextUtils.isEmpty(content.getImage())) {
            mImageView.setImageResource(R.drawable.placeholder_album_dark);
        } else {
            Picasso().load(content.getImage())
                     .placeholder(R.drawable.placeholder_album_dark)
                     .tag("PICASSO_TAG")
                     .into(mImageView);
        }

    }

    /**
     * Collections never show the explicit or lossless badges, and setOffair() is not called, so
     * the off-air views keep their state from the previous bind. The reference type only decides
     * the placeholder and the crop.
     */
    private void updateCollection(CollectionVM collection) {

        mTitleView.setText(collection.getTitle());
        mSubtitleView.setText(collection.getSubtitle());
        mExplicitView.setVisibility(View.GONE);
        mLosslessView.setVisibility(View.GONE);

        // Only the exact reference type "PAT" takes the circular-crop path with the artist
        // placeholder. Any other value gets the album placeholder and the rectangular crop.
        boolean isArtist = collection.getRefType().equals("PAT");

        if (TextUtils.isEmpty(collection.getImage())) {
            mImageView.setImageResource(isArtist ? R.drawable.placeholder_artist_dark : R.drawable.placeholder_album_dark);
        } else {
            if (isArtist) {
                Picasso().load(collection.getImage())
                         .transform(new CropCircleTransformation())
                         .placeholder(R.drawable.placeholder_artist_dark)
                         .tag("PICASSO_TAG")
                         .into(mImageView);
            } else {
                Picasso().load(collection.getImage())
                         .placeholder(R.drawable.placeholder_album_dark)
                         .transform(new CropTransformation(1f, 0f, 1f, CropTransformation.GravityHorizontal.CENTER, CropTransformation.GravityVertical.TOP))
                         .tag("PICASSO_TAG")
                         .into(mImageView);
            }
        }
    }

    @Override
    public void showLoading(boolean playing) {
        // With playing true the title is cleared. With false, the only value bind() passes, the
        // title shows the loading text. The subtitle and badges are cleared in both cases, while
        // the image and off-air views are left unchanged.
        mTitleView.setText(playing ? null : getString(R.string.loading));
        mSubtitleView.setText(null);
        mExplicitView.setVisibility(View.GONE);
        mLosslessView.setVisibility(View.GONE);
    }

    /**
     * The mask and the off-air icon always share the same visibility.
     */
    private void setOffair(boolean show) {
        mOffairMask.setVisibility(show ? View.VISIBLE : View.GONE);
        mOffairView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

}
