/*
 * Header row for a playlist profile with collect and download buttons. The constructor inflates
 * the layout and ButterKnife binds the views. bind wires both buttons to the Callback, while
 * updateBookmark redraws the collect star and label and records the state in mIsBookmark. The
 * collect click handler reads that field to decide whether to play the bang animation.
 */
package com.ralvolin.moov.fragment.profile.playlist;

import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvolin.moov.R;
import com.ralvolin.moov.core.holder.BaseVH;
import com.ralvolin.moov.utils.md.TintUtils;
import com.ralvolin.moov.base.view.SmallBang;

final class PlaylistHeaderVH extends BaseVH {

    /**
     * Starts false, so until updateBookmark runs, a collect click plays the animation.
     */
    private boolean mIsBookmark = false;

    @BindView(R.id.collect)
    View mCollectButton;
    @BindView(R.id.collect_text)
    TextView mCollectTextView;
    @BindView(R.id.collect_image)
    ImageView mCollectImageView;
    @BindView(R.id.download)
    View mDownloadButton;
    @BindView(R.id.bang)
    SmallBang mSmallBangView;

    private final Callback mCallback;

    PlaylistHeaderVH(@NonNull ViewGroup parent, Callback callback) {
        super(R.layout.view_holder_album_profile_header, parent);
        ButterKnife.bind(this, itemView);

        mCallback = callback;
    }

    @Override
    public void bind(int position, Object... objects) {
        // Only the first object is passed on; an empty array throws
        // ArrayIndexOutOfBoundsException.
        bind(position, objects[0]);
    }

    @Override
    public void bind(int position, Object object) {
        // Click event
        rxClick(mCollectButton).subscribe(ignore -> {
            // The animation plays only when the header shows the not-collected state.
            // onBookmarkClick is called in both states.
            if (!mIsBookmark) {
                mSmallBangView.bang(mCollectImageView);
            }

            mCallback.onBookmarkClick();
        });

        rxClick(mDownloadButton).subscribe(ignore -> mCallback.onDownloadClick());
    }

    @Override
    public void updateBookmark(boolean isBookmark) {
        mIsBookmark = isBookmark;

        // Both branches set the icon, tint, text color and text, so a reused holder never keeps
        // the other state's look.
        if (isBookmark) {
            mCollectImageView.setImageResource(R.drawable.ico_general_star);
            mCollectImageView.setImageDrawable(TintUtils.tint(mCollectImageView, R.color.Green));
            mCollectTextView.setTextColor(getColor(R.color.Green));
            mCollectTextView.setText(R.string.general_collected);
        } else {
            mCollectImageView.setImageResource(R.drawable.ico_general_star_outline);
            mCollectImageView.setImageDrawable(TintUtils.tint(mCollectImageView, R.color.White));
            mCollectTextView.setTextColor(getColor(R.color.White));
            mCollectTextView.setText(R.string.general_collect);
        }
    }

    /**
     * Receives the two button clicks. onBookmarkClick fires whether the playlist is collected or
     * not.
     */
    interface Callback {
        void onBookmarkClick();

        void onDownloadClick();
    }
}
