/*
 * Shows one track result: a highlighted title and subtitle, cover art, explicit and lossless
 * badges, a star toggle, a more button, and a row click that starts playback. bind reads a
 * ContentVM and the keyword, and resets the star to not-bookmarked. The owner can then call
 * updateBookmark, which stores the real state in mIsBookmark so the star click can report it. All
 * clicks go to one ListCallback through onStar, onMore and onPlay.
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

import com.ralvolin.moov.R;
import com.ralvolin.moov.base.utils.FavouriteButtonFactory;
import com.ralvolin.moov.audio.utils.MediaIDHelper;
import com.ralvolin.moov.network.model.Content;
import com.ralvolin.moov.common.utils.TintUtils;
import com.ralvolin.moov.core.holder.BaseVH;
import com.ralvolin.moov.core.holder.callback.ListCallback;
import com.ralvolin.moov.core.holder.model.ContentVM;
import com.ralvolin.moov.core.utils.Text;
import com.ralvolin.moov.base.view.SmallBang;

public final class SearchAudioVH extends BaseVH {
    @BindView(R.id.image)
    ImageView mImageView;

    @BindView(R.id.title)
    TextView mTitleView;

    @BindView(com.ralvolin.moov.R.id.subtitle)
    TextView mSubtitleView;

    @BindView(com.ralvolin.moov.R.id.explicit)
    View mExplicitView;

    @BindView(com.ralvolin.moov.R.id.lossless)
    View mLosslessView;

    @BindView(com.ralvolin.moov.R.id.star)
    ImageView mStarView;

    @BindView(com.ralvolin.moov.R.id.more)
    ImageView mMoreView;

    @BindView(com.ralvolin.moov.R.id.smallBang)
    SmallBang mSmallBangView;

    @NonNull
    private final ListCallback mCallback;
    /**
     * Mirrors what the star currently shows. It is written only by updateBookmark and read by the
     * star click handler.
     */
    private boolean mIsBookmark = false;


    public SearchAudioVH(@NonNull final ViewGroup viewGroup, @NonNull ListCallback callback) {
        super(com.ralvolin.moov.R.layout.view_holder_search_audio, viewGroup);
        ButterKnife.bind(this, itemView);
        mCallback = callback;
    }

    @Override
    public void bind(final int position, Object... data) {
        final ContentVM vm = (ContentVM) data[0];
        final String keyword = (String) data[1];
        final Content content = vm.getContent();

        mTitleView.setText(Text.highLight(keyword, content.getTitle()));
        // The subtitle string comes from Text.subtitle(content) before highlighting, not from a
        // single field.
        mSubtitleView.setText(Text.highLight(keyword, Text.subtitle(content)));

        // An empty URL sets the placeholder without a load. Otherwise the image is centre-cropped
        // and fitted to the view's size.
        if (TextUtils.isEmpty(content.getImage())) {
            mImageView.setImageResource(com.ralvolin.moov.R.drawable.placeholder_audio_light);
        } else {
            Picasso()
                    .load(content.getImage())
                    .placeholder(com.ralvolin.moov.R.drawable.placeholder_audio_light)
                    .centerCrop()
                    .fit()
                    .tag("PICASSO_TAG")
                    .into(mImageView);
        }

        // The badges use GONE rather than INVISIBLE, so a hidden badge takes no space in the
        // layout.
        mExplicitView.setVisibility(content.isExplicit() ? View.VISIBLE : View.GONE);
        mLosslessView.setVisibility(content.isLossless() ? View.VISIBLE : View.GONE);

        // Each bind starts from not-bookmarked, so a recycled row drops the previous item's star
        // state until updateBookmark supplies this item's state.
        updateBookmark(false);
        // The burst animation plays only when starring, not when un-starring. onStar receives the
        // state before the tap (false when adding). The holder does not flip mIsBookmark itself.
        rxClick(mStarView).subscribe(view -> {
            if (!mIsBookmark) {
                mSmallBangView.bang(mStarView);
            }
            mCallback.onStar(vm.getRefType(), vm.getRefValue(), mIsBookmark);
        });
        rxClick(mMoreView).subscribe(view -> mCallback.onMore(vm.getContent(), -1));
        // Playback is requested with a media ID built from the content's refValue by
        // MediaIDHelper.createMediaIDFromSearch.
        rxClick(itemView).subscribe(view -> mCallback.onPlay(MediaIDHelper.INSTANCE.createMediaIDFromSearch(content.getRefValue())));

        TintUtils.INSTANCE.tint(mMoreView, com.ralvolin.moov.R.color.LightGrey);
    }

    /**
     * Overrides the BaseVH hook. It stores the flag for the star click and lets
     * FavouriteButtonFactory draw the light-theme star for that state.
     */
    @Override
    public void updateBookmark(boolean isBookmark) {
        mIsBookmark = isBookmark;
        FavouriteButtonFactory.INSTANCE.setUpLightTheme(mStarView, isBookmark);
    }
}
