/*
 * Shows the collect and download buttons at the head of another user's playlist profile and passes
 * taps on them to a Callback supplied at construction. bind reads a ProfileHeaderVM to decide
 * whether the download button is visible, and it subscribes to both buttons' clicks.
 * updateBookmark is called separately to switch the collect button between its collected and
 * uncollected look. The collect click handler reads the mIsBookmark flag that updateBookmark
 * writes, so whether the burst animation plays depends on the last update having run.
 */
package com.ralvolin.moov.fragment.profile.otheruserplaylist;

import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvolin.moov.R;
import com.ralvolin.moov.base.utils.FavouriteButtonFactory;
import com.ralvolin.moov.core.holder.BaseVH;
import com.ralvolin.moov.core.holder.model.ProfileHeaderVM;
import com.ralvolin.moov.base.view.SmallBang;

final class OUserPlaylistHeaderVH extends BaseVH {

    @BindView(R.id.collect)
    View mCollectButton;

    @BindView(R.id.collect_text)
    TextView mCollectTextView;

    @BindView(R.id.collect_image)
    ImageView mCollectImageView;

    @BindView(R.id.download)
    View mDownloadButton;

    @BindView(R.id.small_bang)
    SmallBang mSmallBangView;

    private ProfileHeaderVM mProfile;
    /**
     * Stays false until updateBookmark is first called, so a tap before that plays the animation.
     */
    private boolean mIsBookmark = false;
    private final Callback mCallback;

    OUserPlaylistHeaderVH(@NonNull ViewGroup parent, Callback callback) {
        super(R.layout.view_holder_album_profile_header, parent);

        ButterKnife.bind(this, itemView);
        this.mCallback = callback;
    }

    @Override
    public void bind(int position, Object... args) {
        // Only args[0] is used and any extra arguments are ignored; an empty array throws
        // ArrayIndexOutOfBoundsException.
        bind(position, args[0]);
    }

    @Override
    public void bind(int position, Object model) {
        if (model instanceof ProfileHeaderVM) {
            mProfile = (ProfileHeaderVM) model;

            // With no contents the download button is hidden, otherwise shown, so a recycled
            // holder reflects the current header.
            if(mProfile.getContents().size() == 0) {
                mDownloadButton.setVisibility(View.GONE);
            } else {
                mDownloadButton.setVisibility(View.VISIBLE);
            }
        }

        // The subscriptions are made even when the model is not a ProfileHeaderVM, in which case
        // mProfile and the download button's visibility keep their earlier state.
        rxClick(mCollectButton)
                .subscribe(v -> {

                    if(!mIsBookmark){
                        mSmallBangView.bang(mCollectImageView);
                    }

                    mCallback.onBookmarkClick();
                });

        rxClick(mDownloadButton)
                .subscribe(v -> mCallback.onDownloadClick());
    }

    @Override
    public void updateBookmark(boolean isBookmark) {
        mIsBookmark = isBookmark;

        FavouriteButtonFactory.INSTANCE.setUp(mCollectImageView, mIsBookmark);

        if (isBookmark) {
            mCollectTextView.setTextColor(getColor(R.color.Green));
            mCollectTextView.setText(R.string.general_collected);
        } else {
            mCollectTextView.setTextColor(getColor(R.color.White));
            mCollectTextView.setText(R.string.general_collect);
        }
    }

    interface Callback {
        void onBookmarkClick();
        void onDownloadClick();
    }
}
