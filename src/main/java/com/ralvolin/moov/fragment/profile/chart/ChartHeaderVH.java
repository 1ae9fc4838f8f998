/*
 * Holds a header row's collect and download buttons, forwards their clicks to a Callback given at
 * construction, and restyles the collect button from a bookmark flag. updateBookmark stores the
 * flag that the collect click handler reads, so the flag decides whether a click plays the bang on
 * the star image.
 */
package com.ralvolin.moov.fragment.profile.chart;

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

final class ChartHeaderVH extends BaseVH {

    /**
     * Receives the header's clicks. The holder never changes mIsBookmark itself, so the new state
     * has to come back through updateBookmark.
     */
    public interface Callback {
        void onBookmarkClick();
        void onDownloadClick();
    }

    @BindView(R.id.collect_text) TextView mCollectTextView;
    @BindView(R.id.collect_image) ImageView mCollectImageView;
    @BindView(R.id.collect) View mCollectButton;
    @BindView(R.id.download) View mDownloadButton;
    @BindView(R.id.download_text) TextView mDownloadText;
    @BindView(R.id.bang) SmallBang mSmallBangView;

    /**
     * Starts false, so a collect click before the first updateBookmark call plays the bang.
     */
    private boolean mIsBookmark = false;
    private final Callback mCallback;

    public ChartHeaderVH(@NonNull final ViewGroup parent, final Callback callback) {
        super(R.layout.view_holder_album_profile_header, parent);
        ButterKnife.bind(this, itemView);
        mCallback = callback;
    }

    @Override public void bind(final int position, final Object... objects) {
        // Only the first element is used; calling this with no extra arguments throws
        // ArrayIndexOutOfBoundsException.
        bind(position, objects[0]);
    }

    @Override public void bind(final int position, final Object object) {
        // The bang runs only while the item is not bookmarked, that is, on a click that is about
        // to collect it. onBookmarkClick fires on every click either way.
        rxClick(mCollectButton).subscribe(v -> {
            if (!mIsBookmark) mSmallBangView.bang(mCollectImageView);
             mCallback.onBookmarkClick();
        });

        rxClick(mDownloadButton).subscribe(v -> mCallback.onDownloadClick());
    }

    @Override public void updateBookmark(final boolean isBookmark) {
        mIsBookmark = isBookmark;

        if (isBookmark) {
            // The resource is set before tinting so the tint call gets the view already showing
            // the filled star. The green tint, green text and collected label then mark the
            // bookmarked state.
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
}
