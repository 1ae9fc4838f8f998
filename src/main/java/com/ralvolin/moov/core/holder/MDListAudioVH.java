/*
 * Renders one audio row in a list. bind unpacks a ContentVM, fills the row through updateContent
 * (or showLoading when the content is not valid) and routes star, more and row taps to the
 * ListCallback. After that, updatePlayStatus, updateDownload and updateBookmark each change only
 * their own part of the row. overlay() and showMoreForOffair() set flags that bind and
 * updateContent read, so they must be called before binding. setOffair and setNeedRefresh share
 * the enabled state of the row and the star.
 */
package com.ralvolin.moov.core.holder;

import android.animation.ValueAnimator;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.ralvolin.moov.R;
import com.ralvolin.moov.base.utils.FavouriteButtonFactory;
import com.ralvolin.moov.base.view.SmallBang;
import com.ralvolin.moov.core.holder.callback.ListCallback;
import com.ralvolin.moov.core.holder.model.ContentVM;
import com.ralvolin.moov.core.utils.Text;
import com.ralvolin.moov.network.model.Content;

public final class MDListAudioVH extends BaseVH {

    /**
     * Receives every star, more and play tap. It is set once in the constructor.
     */
    private final ListCallback mCallback;

    @BindView(R.id.image)
    public ImageView mImageView;
    @BindView(R.id.index)
    public TextView mIndexView;
    @BindView(R.id.lottie_play)
    public LottieAnimationView lottiePlayView;
    @BindView(R.id.title)
    public TextView mTitleView;
    @BindView(R.id.subtitle)
    public TextView mSubtitleView;
    @BindView(R.id.download)
    public ImageView mDownloadView;
    @BindView(R.id.progress_bar)
    public ProgressBar mProgressBar;

    @BindView(R.id.lossless)
    public View mLosslessView;
    @BindView(R.id.explicit)
    public View mExplicitView;
    @BindView(R.id.star)
    public ImageView mStarView;
    @BindView(R.id.bang)
    public SmallBang mSmallBangView;
    @BindView(R.id.more)
    public ImageView mMoreView;

    @BindView(R.id.offair_marker)
    public View mOffairMarker;
    @BindView(R.id.offair_container)
    public View mOffairView;

    @BindView(R.id.need_refresh_container)
    public View mNeedRefreshView;

    @BindView(R.id.chart_container)
    public View mChartView;
    @BindView(R.id.chart_text)
    public TextView mChartTextView;

    private boolean mIsShowIndex = false;
    /**
     * Holds the last value given to updateBookmark. The star's click listener reads it at tap
     * time. bind resets it to false on each bind.
     */
    private boolean mIsBookmark = false;
    private boolean mIsHideStar = false;
    private boolean mIsOverlay = false;
    /**
     * Lets the more button show on off-air rows, as long as the content does not need a refresh.
     */
    private boolean mIsShowMoreForOffair = false;

    public MDListAudioVH(ViewGroup parent, ListCallback callback) {
        super(R.layout.view_holder_md_list_audio, parent);
        // Must run after super, because itemView exists only once the layout has been inflated.
        ButterKnife.bind(this, itemView);
        mCallback = callback;
    }

    /**
     * Returns this so the call can chain on the constructor.
     */
    public MDListAudioVH overlay() {
        mIsOverlay = true;
        return this;
    }

    public MDListAudioVH showMoreForOffair() {
        mIsShowMoreForOffair = true;
        return this;
    }

    /**
     * Objects that are not a ContentVM leave the row as it was, apart from the overlay background.
     */
    @Override
    public void bind(int position, Object object) {
        if (object instanceof ContentVM) {
            ContentVM contentVM = (ContentVM) object;
            if (contentVM.getContent().isValid()) {
                updateContent(contentVM.getContent());
            } else {
                showLoading(false);
            }
            if (mIsShowIndex) {
                mIndexView.setVisibility(View.VISIBLE);
                // The index is zero-based and shown one-based, so index 0 displays as "1".
                mIndexView.setText(String.valueOf(contentVM.getIndex() + 1));
            }
            // The listeners are replaced on every bind so they capture the current contentVM, and
            // a recycled row reports its new item.
            mStarView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The bang plays only when starring, not when unstarring. onStar gets the
                    // state before the tap, not the new one.
                    if (!mIsBookmark) {
                        mSmallBangView.bang(mStarView);
                    }
                    mCallback.onStar(contentVM.getRefType(), contentVM.getRefValue(), mIsBookmark);
                }
            });
            mMoreView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mCallback.onMore(contentVM.getContent(), contentVM.dataBaseId());
                }
            });
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mCallback.onPlay(contentVM.getMediaId());
                }
            });
            // Progress is passed as 0, so the progress bar is hidden and only the status icon
            // shows.
            updateDownload(contentVM.getDownloadStatus(), 0, contentVM.getDownloadQuality());
            // The bookmark state is reset to false here, so a starred item needs a later
            // updateBookmark(true) call.
            updateBookmark(false);
            setStar(false);
        }
        // This is never undone, so an overlay row keeps the Black40 background on every rebind.
        if (mIsOverlay) {
            itemView.setBackgroundColor(getColor(R.color.Black40));
        }
    }

    @Override
    public void updateContent(Content content) {
        // Order matters: setNeedRefresh runs after setOffair and only narrows itemView's enabled
        // state, so a row disabled for being off air stays disabled.
        setOffair(content.isOffair());
        // A row counts as needing a refresh only when it is not off air.
        setNeedRefresh(!content.isOffair() && (content.getNeedRefresh()));
        // Text
        mTitleView.setText(content.getTitle());
        String subtitle;
        // The subtitle is chosen in this order: the updating text wins, then the artist name when
        // the index is shown, otherwise Text.subtitle.
        if (content.getNeedRefresh()) {
            subtitle = getString(R.string.general_updating);
        } else if (mIsShowIndex) {
            subtitle = content.getArtistName();
        } else {
            subtitle = Text.subtitle(content);
        }
        mSubtitleView.setText(subtitle);
        // Image
        if (mIsShowIndex) {
            mImageView.setVisibility(View.INVISIBLE);
        } else {
            mImageView.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(content.getImage())) {
                mImageView.setImageResource(R.drawable.placeholder_audio_dark);
            } else {
                // The tag lets Picasso pause or cancel this row's image loads as a group. fit with
                // centerCrop scales the image to the view's bounds.
                Picasso().load(content.getImage())
                        .placeholder(R.drawable.placeholder_audio_dark)
                        .centerCrop().fit().tag("PICASSO_TAG").into(mImageView);
            }
        }
        // Status
        boolean isExplicit = !content.isOffair() && !content.getNeedRefresh() && content.isExplicit();
        // Explicit and lossless badges show only for content that is on air and not refreshing.
        boolean isLossless = !content.isOffair() && !content.getNeedRefresh() && content.isLossless();
        // Example: an off-air row with showMoreForOffair and no refresh gives true && (false ||
        // true) = true, so the more button shows.
        boolean isMore = !content.getNeedRefresh() && (!content.isOffair() || mIsShowMoreForOffair);
        // This overrides the star visibility that setOffair set just before.
        boolean isStar = !content.isOffair() && !mIsHideStar;
        mStarView.setVisibility(isStar ? View.VISIBLE : View.GONE);
        mExplicitView.setVisibility(isExplicit ? View.VISIBLE : View.GONE);
        mLosslessView.setVisibility(isLossless ? View.VISIBLE : View.GONE);
        mMoreView.setVisibility(isMore  ? View.VISIBLE : View.GONE);
        // The more button's enabled state follows its visibility.
        mMoreView.setEnabled(isMore);
    }

    /**
     * With true, the row is blanked: no title and an invisible image. With false, it shows the
     * loading text and the placeholder. Star and more are made INVISIBLE so they keep their space,
     * while the badges are removed with GONE.
     */
    @Override
    public void showLoading(boolean bool) {
        // This re-enables the row and hides the off-air views left over from earlier content.
        setOffair(false);
        // Text
        mTitleView.setText(bool ? null : getString(R.string.loading));
        mSubtitleView.setText(null);
        // Image
        if (bool) {
            mImageView.setVisibility(View.INVISIBLE);
        } else {
            mImageView.setVisibility(View.VISIBLE);
            mImageView.setImageResource(R.drawable.placeholder_audio_dark);
        }
        // Status
        mExplicitView.setVisibility(View.GONE);
        mLosslessView.setVisibility(View.GONE);
        mStarView.setVisibility(View.INVISIBLE);
        mMoreView.setVisibility(View.INVISIBLE);
    }

    /**
     * The status picks the icon first. A progress strictly between 0 and 100 then overrides it
     * with the pending icon and shows the bar. Example: status 2 with progress 50 shows the
     * pending icon and the bar at 50. Progress 0 or 100 hides the bar.
     */
    @Override
    public void updateDownload(int status, int progress, int quality) {
        // status 2: downloaded, 1: pending; quality 2: hi-fi
        switch (status) {
            case 2:
                mDownloadView.setVisibility(View.VISIBLE);
                if (quality == 2) {
                    mDownloadView.setImageResource(R.drawable.ico_download_hifi);
                } else {
                    mDownloadView.setImageResource(R.drawable.ico_download_downloaded);
                }
                break;
            case 1:
                mDownloadView.setVisibility(View.VISIBLE);
                mDownloadView.setImageResource(R.drawable.ico_download_pending);
                break;
            default:
                mDownloadView.setVisibility(View.GONE);
                break;
        }
        if (progress > 0 && progress < 100) {
            mDownloadView.setVisibility(View.VISIBLE);
            mDownloadView.setImageResource(R.drawable.ico_download_pending);
            mProgressBar.setVisibility(View.VISIBLE);
            mProgressBar.setProgress(progress);
        } else {
            mProgressBar.setVisibility(View.GONE);
        }
    }

    /**
     * true loads the playing asset, loops it forever and turns the text green. false stops the
     * animation, clears its composition and hides the view. The title and subtitle colours are
     * reset to white in either case.
     */
    @Override
    public void updatePlayStatus(boolean isPlaying) {
        if (isPlaying) {
            lottiePlayView.setVisibility(View.VISIBLE);
            lottiePlayView.setAnimation("lottie/playing.json");
            lottiePlayView.setRepeatCount(ValueAnimator.INFINITE);
            lottiePlayView.playAnimation();
        } else {
            lottiePlayView.pauseAnimation();
            lottiePlayView.clearAnimation();
            if (lottiePlayView.getDrawable() != null && lottiePlayView.getDrawable() instanceof LottieDrawable) {
                LottieDrawable lottieDrawable = (LottieDrawable) lottiePlayView.getDrawable();
                lottieDrawable.clearComposition();
            }
            lottiePlayView.setVisibility(View.GONE);
        }
        mTitleView.setTextColor(getColor(isPlaying ? R.color.Green : R.color.White));
        mSubtitleView.setTextColor(getColor(isPlaying ? R.color.Green : R.color.White50));
    }

    /**
     * Stores the state for the star's click listener, then redraws the star.
     */
    @Override
    public void updateBookmark(boolean bookmark) {
        mIsBookmark = bookmark;
        setStar(mIsBookmark);
    }

    /**
     * Turns the row and the star off when off air. The star visibility set here is later
     * overridden by updateContent's isStar.
     */
    private void setOffair(boolean isOffair) {
        itemView.setEnabled(!isOffair);
        mOffairView.setVisibility(isOffair ? View.VISIBLE : View.GONE);
        mOffairMarker.setVisibility(isOffair ? View.VISIBLE : View.GONE);
        mStarView.setEnabled(!isOffair);
        mStarView.setVisibility(isOffair ? View.GONE : View.VISIBLE);
    }

    private void setNeedRefresh(boolean needRefresh) {
        // An AND with the current state means true disables and false keeps the state. Example: an
        // on-air row needing a refresh gives true && !true = false.
        itemView.setEnabled(itemView.isEnabled() && !needRefresh);
        mNeedRefreshView.setVisibility(needRefresh ? View.VISIBLE : View.GONE);
        mStarView.setEnabled(mStarView.isEnabled() && !needRefresh);
    }

    /*
     * Star
     */

    private void setStar(boolean bookmark) {
        // Leaves the star untouched when mIsHideStar is set. Otherwise FavouriteButtonFactory sets
        // up its look for the bookmark state.
        if (!mIsHideStar) {
            FavouriteButtonFactory.INSTANCE.setUp(mStarView, bookmark);
        }
    }
}
