/*
 * Renders one video row in a list. `bind` reads a `ContentVM` and either fills title, subtitle,
 * artwork, explicit badge and off-air state from its `Content`, or blanks the row while that
 * content is not yet valid. It then wires star, more and row taps to the `ListCallback`. The
 * `hideStar` and `overlay` builder calls only set flags that `bind` and `setStar` read later, so
 * they take effect only if called before `bind`. `mIsBookmark` is kept in step by `updateBookmark`
 * and decides both the star icon and whether a star tap plays the burst animation, while
 * `setOffair` must run before `setStar` because a disabled star is hidden.
 */
package com.ralvolin.moov.core.holder;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvolin.moov.R;
import com.ralvolin.moov.base.utils.FavouriteButtonFactory;
import com.ralvolin.moov.network.model.Content;
import com.ralvolin.moov.core.holder.callback.ListCallback;
import com.ralvolin.moov.core.holder.model.ContentVM;
import com.ralvolin.moov.core.utils.Text;
import com.ralvolin.moov.fragment.collections.MDCollectionVH;
import com.ralvolin.moov.base.view.SmallBang;

public final class MDListVideoVH extends BaseVH
        implements MDCollectionVH<MDListVideoVH> {

    @BindView(R.id.image) public ImageView mImageView;
    @BindView(com.ralvolin.moov.R.id.playing) public ImageView mPlayingView;
    @BindView(R.id.title) public TextView mTitleView;
    @BindView(com.ralvolin.moov.R.id.subtitle) public TextView mSubtitleView;
    @BindView(com.ralvolin.moov.R.id.explicit) public View mExplicitView;
    @BindView(com.ralvolin.moov.R.id.star) public ImageView mStarView;
    @BindView(com.ralvolin.moov.R.id.more) public ImageView mMoreView;
    @BindView(com.ralvolin.moov.R.id.small_bang) public SmallBang mSmallBangView;
    @BindView(com.ralvolin.moov.R.id.offair_container) public View mOffairView;

    /**
     * Receives every user action from this row; it is required and never null-checked.
     */
    @NonNull private final ListCallback mCallback;
    /**
     * Last state passed to `updateBookmark`, read when the star is tapped, so the callback gets
     * the state from before the tap.
     */
    private boolean mIsBookmark = false;
    private boolean mIsHideStar = false;
    private boolean mIsOverlay = false;

    public MDListVideoVH(@NonNull ViewGroup parent, @NonNull ListCallback callback) {
        super(com.ralvolin.moov.R.layout.view_holder_md_list_video, parent);
        ButterKnife.bind(this, itemView);
        mCallback = callback;
    }

    /**
     * Builder-style flag setter that returns `this` for chaining; once set, `setStar` keeps the
     * star `GONE` for the life of this holder.
     */
    @Override public MDListVideoVH hideStar() {
        mIsHideStar = true;

        return this;
    }

    @Override
    public MDListVideoVH overlay() {
        mIsOverlay = true;

        return this;
    }

    @Override
    public void bind(int position, @NonNull Object object) {
        // Objects of any other type leave the text and listeners untouched; only the overlay
        // background below still applies.
        if (object instanceof ContentVM) {
            final ContentVM data = (ContentVM) object;
            // Invalid content shows the blank loading state instead of data left over from the
            // previous item bound to this recycled row.
            if (data.getContent().isValid()) {
                updateContent(data.getContent());
            } else {
                showLoading(true);
            }

            // Actions
            rxClick(mStarView).subscribe(v -> {
                // The burst animation plays only when the item is not yet bookmarked, that is,
                // when the tap adds a bookmark.
                if (!mIsBookmark) mSmallBangView.bang(mStarView);
                mCallback.onStar(data.getRefType(), data.getRefValue(), mIsBookmark);
            });
            rxClick(mMoreView).subscribe(v -> mCallback.onMore(data.getContent(), data.dataBaseId()));
            rxClick(itemView).subscribe(v -> mCallback.onPlay(data.getMediaId()));

            updateDownload(data.getDownloadStatus(), 0,data.getDownloadQuality());
            // Each `bind` resets the bookmark state to false, so the real state must be pushed
            // afterwards through `updateBookmark`.
            updateBookmark(false);
            setStar(false);
        }
        // The overlay tint is applied whatever the object type and is never cleared, so once
        // `overlay()` is set every bound row gets the Black40 background.
        if (mIsOverlay) itemView.setBackgroundColor(getColor(com.ralvolin.moov.R.color.Black40));
    }

    @Override
    public void updateContent(@NonNull Content content) {
        mTitleView.setText(content.getTitle());
        mSubtitleView.setText(Text.subtitle(content));
        mImageView.setVisibility(View.VISIBLE);

        // With no image URL, any pending Picasso load into this recycled view is cancelled first,
        // so a late response cannot replace the placeholder colour.
        if (TextUtils.isEmpty(content.getImage())) {
            Picasso().cancelRequest(mImageView);
            mImageView.setImageResource(com.ralvolin.moov.R.color.placeholder_dark);
        } else {
            Picasso()
                    .load(content.getImage())
                    .placeholder(com.ralvolin.moov.R.color.placeholder_dark)
                    .centerCrop()
                    .fit()
                    .tag("PICASSO_TAG")
                    .into(mImageView);
        }

        mExplicitView.setVisibility(content.isExplicit() ? View.VISIBLE : View.INVISIBLE);
        // This runs last because it enables or disables the row, star and more button, and
        // `setStar` later checks the star's enabled state.
        setOffair(content.isOffair());
    }

    @Override
    public void showLoading(boolean loading) {
        // Clearing off-air first re-enables the row and the star, so a loading row never shows the
        // off-air container.
        setOffair(false);
        mTitleView.setText(loading ? null : getString(com.ralvolin.moov.R.string.loading));
        mSubtitleView.setText(null);
        mImageView.setVisibility(View.INVISIBLE);
        mExplicitView.setVisibility(View.INVISIBLE);
        mStarView.setVisibility(View.INVISIBLE);
        mMoreView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void updatePlayStatus(boolean playing) {
        mPlayingView.setImageResource(playing ? com.ralvolin.moov.R.drawable.ico_general_playing : com.ralvolin.moov.R.drawable.ico_general_video);
        mTitleView.setTextColor(getColor(playing ? com.ralvolin.moov.R.color.Green : com.ralvolin.moov.R.color.White));
        mSubtitleView.setTextColor(getColor(playing? com.ralvolin.moov.R.color.Green : com.ralvolin.moov.R.color.White50));
    }

    @Override
    public void updateBookmark(boolean isBookmark) {
        // Stores the state for the next star tap, then redraws the star icon through `setStar`.
        mIsBookmark = isBookmark;
        setStar(isBookmark);
    }

    /**
     * Off-air content disables the whole row, the star and the more button; the more button
     * becomes `INVISIBLE` rather than `GONE`, so its space is kept.
     */
    private void setOffair(boolean offair) {
        itemView.setEnabled(!offair);
        mOffairView.setVisibility(offair ? View.VISIBLE : View.GONE);
        mStarView.setEnabled(!offair);
        mMoreView.setVisibility(offair ? View.INVISIBLE : View.VISIBLE);
        mMoreView.setEnabled(!offair);
    }

    /**
     * The star is removed when `hideStar` was called or when `setOffair` disabled it; otherwise
     * `FavouriteButtonFactory` sets the icon for the bookmark state and the star is shown.
     */
    private void setStar(boolean isBookmark) {
        if (mIsHideStar || !mStarView.isEnabled()) {
            mStarView.setVisibility(View.GONE);
        } else {
            FavouriteButtonFactory.INSTANCE.setUp(mStarView, isBookmark);
            mStarView.setVisibility(View.VISIBLE);
        }
    }
}
