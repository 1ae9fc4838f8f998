/*
 * Renders one video search hit: highlighted title and subtitle, a thumbnail, an explicit badge, a
 * bookmark star and a more button, with clicks routed to the shared ListCallback. ButterKnife
 * fills the view fields in the constructor; bind() takes a ContentVM and the key String.
 * mIsBookmark is written by updateBookmark() and read inside the star listener, so onStar reports
 * the state at the time of the tap.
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

public final class SearchVideoVH extends BaseVH
{
    @BindView(R.id.image) ImageView     mImageView;
    @BindView(R.id.title) TextView      mTitleView;
    @BindView(com.ralvolin.moov.R.id.subtitle) TextView   mSubtitleView;
    @BindView(com.ralvolin.moov.R.id.explicit) View       mExplicitView;
    @BindView(com.ralvolin.moov.R.id.star) ImageView      mStarView;
    @BindView(com.ralvolin.moov.R.id.more) ImageView      mMoreView;
    @BindView(com.ralvolin.moov.R.id.small_bang) SmallBang mSmallBangView;
    @NonNull private final  ListCallback     mCallback;
    /**
     * Reset to false on each bind; callers push the real state with updateBookmark.
     */
    private       boolean                    mIsBookmark = false;

    public SearchVideoVH(@NonNull ViewGroup parent, @NonNull ListCallback callback)
    {
        super(com.ralvolin.moov.R.layout.view_holder_search_video, parent);
        ButterKnife.bind(this, itemView);
        mCallback = callback;
    }

    @Override
    public void bind(int position, Object... args)
    {
        final ContentVM vm = (ContentVM) args[0];
        final String keyString = (String) args[1];

        final Content content = vm.getContent();

        mTitleView.setText(Text.highLight(keyString, content.getTitle()));
        mSubtitleView.setText(Text.highLight(keyString, Text.subtitle(content)));
        if (TextUtils.isEmpty(content.getImage()))
        {
            // A plain colour resource fills the thumbnail here, both when no URL exists and while
            // Picasso loads.
            mImageView.setImageResource(com.ralvolin.moov.R.color.placeholder_light);

        } else
        {
            Picasso().load(content.getImage()
            ).placeholder(
                    com.ralvolin.moov.R.color.placeholder_light
            ).centerCrop(
            ).fit().tag(
            "PICASSO_TAG").into(mImageView);

        }
        // INVISIBLE, unlike the lyric row's GONE, keeps the badge's space when a video is not
        // explicit.
        mExplicitView.setVisibility(content.isExplicit() ? View.VISIBLE : View.INVISIBLE);

        rxClick(mStarView).subscribe(v -> {
            if (!mIsBookmark)
            {
                mSmallBangView.bang(mStarView);
            }
            mCallback.onStar(vm.getRefType(), vm.getRefValue(), mIsBookmark);
        });

        rxClick(mMoreView).subscribe(v -> mCallback.onMore(vm.getContent(), -1));

        rxClick(itemView).subscribe(v -> {
            // The media id is built from the VM's ref value with the generic search helper.
            String id = MediaIDHelper.INSTANCE.createMediaIDFromSearch(vm.getRefValue());
            mCallback.onPlay(id);
        });

        // Runs after the listeners are attached; the star listener reads mIsBookmark only when
        // tapped, so this order does not change what onStar receives.
        updateBookmark(false);

        TintUtils.INSTANCE.tint(mMoreView,com.ralvolin.moov.R.color.LightGrey);
    }

    @Override
    public void updateBookmark(boolean isBookmark)
    {
        mIsBookmark = isBookmark;

        FavouriteButtonFactory.INSTANCE.setUpLightTheme(mStarView, isBookmark);
    }
}
