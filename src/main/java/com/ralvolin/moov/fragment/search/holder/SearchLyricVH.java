/*
 * Renders one lyric search hit: title, subtitle and lyric text with the search key highlighted,
 * explicit and lossless badges, cover art, a bookmark star and a more button. ButterKnife fills
 * the view fields in the constructor, and bind() wires every click to the shared ListCallback.
 * mIsBookmark is set by updateBookmark() and read only when the star is tapped, so onStar gets the
 * state at the moment of the tap.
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

import com.ralvolin.moov.base.utils.FavouriteButtonFactory;
import com.ralvolin.moov.audio.utils.MediaIDHelper;
import com.ralvolin.moov.base.R;
import com.ralvolin.moov.network.model.Content;
import com.ralvolin.moov.common.utils.TintUtils;
import com.ralvolin.moov.core.holder.BaseVH;
import com.ralvolin.moov.core.holder.callback.ListCallback;
import com.ralvolin.moov.core.holder.model.ContentVM;
import com.ralvolin.moov.core.utils.Text;
import com.ralvolin.moov.base.view.SmallBang;

public final class SearchLyricVH extends BaseVH
{
    @BindView(com.ralvolin.moov.R.id.image) ImageView mImageView;
    @BindView(com.ralvolin.moov.R.id.title) TextView mTitleView;
    @BindView(com.ralvolin.moov.R.id.subtitle) TextView mSubtitleView;
    @BindView(R.id.content) TextView mContentView;
    @BindView(com.ralvolin.moov.R.id.explicit) View mExplicitView;
    @BindView(com.ralvolin.moov.R.id.lossless) View mLosslessView;
    @BindView(com.ralvolin.moov.R.id.star) ImageView mStarView;
    @BindView(com.ralvolin.moov.R.id.more) ImageView mMoreView;
    @BindView(com.ralvolin.moov.R.id.small_bang) SmallBang mSmallBangView;
    @NonNull private final ListCallback mCallback;
    /**
     * Star state read inside the star listener; bind() resets it to false.
     */
    private       boolean               mIsBookmark = false;

    public SearchLyricVH(@NonNull ViewGroup parent, @NonNull ListCallback callback)
    {
        super(com.ralvolin.moov.R.layout.view_holder_search_lyric, parent);
        ButterKnife.bind(this, itemView);
        mCallback = callback;
    }

    @Override
    public void bind(int position, Object... args)
    {
        // args[0] must be a ContentVM and args[1] the key String, or these casts throw.
        final ContentVM vm = (ContentVM) args[0];
        final String keyString = (String) args[1];

        final Content content = vm.getContent();

        mTitleView.setText(Text.highLight(keyString, content.getTitle()));
        mSubtitleView.setText(Text.highLight(keyString, Text.subtitle(content)));
        mContentView.setText(Text.highLight(keyString, content.getLyrics()));
        mExplicitView.setVisibility(content.isExplicit() ? View.VISIBLE : View.GONE);
        mLosslessView.setVisibility(content.isLossless() ? View.VISIBLE : View.GONE);

        // TextUtils.isEmpty covers both null and "", so a missing URL shows the placeholder
        // without starting a Picasso load.
        if (TextUtils.isEmpty(content.getImage()))
        {
            mImageView.setImageResource(com.ralvolin.moov.R.drawable.placeholder_audio_light);
        } else
        {
            // fit() waits until mImageView is measured; the tag lets these requests be paused or
            // cancelled as a group.
            Picasso().load(content.getImage())
                     .placeholder(com.ralvolin.moov.R.drawable.placeholder_audio_light)
                     .centerCrop()
                     .fit()
                     .tag("PICASSO_TAG")
                     .into(mImageView);
        }

        // Clears star state left from a previous row; the real state has to be pushed afterwards
        // through updateBookmark.
        updateBookmark(false);

        rxClick(mStarView).subscribe(v -> {
            // The burst plays only when the star is not yet bookmarked.
            if (!mIsBookmark)
            {
                mSmallBangView.bang(mStarView);
            }
            mCallback.onStar(vm.getRefType(), vm.getRefValue(), mIsBookmark);
        });

        rxClick(mMoreView).subscribe(v -> mCallback.onMore(vm.getContent(), -1));

        rxClick(itemView).subscribe(v -> {
            // The id comes from the Content's ref value via the lyric-specific helper, not from
            // the VM's ref value.
            String id = MediaIDHelper.INSTANCE.createMediaIDFromSearchLyric(content.getRefValue());
            mCallback.onPlay(id);
        });

        TintUtils.INSTANCE.tint(mMoreView, com.ralvolin.moov.R.color.LightGrey);
    }

    @Override
    public void updateBookmark(boolean isBookmark)
    {
        mIsBookmark = isBookmark;

        FavouriteButtonFactory.INSTANCE.setUpLightTheme(mStarView, isBookmark);
    }
}
