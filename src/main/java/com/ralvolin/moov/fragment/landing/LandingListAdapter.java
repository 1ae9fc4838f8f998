/*
 * Shows the modules of one landing content group in a ViewPager. Each page except the last shows
 * up to three child items of one module, and the last page is a blank spacer. instantiateItem
 * inflates a page, stores a CompositeSubscription as its tag, and binds each child slot through
 * onBindViewHolder. That method fills text and artwork, wires taps to the list or grid callback,
 * and subscribes to play queue, bookmark and download updates. destroyItem cancels those
 * subscriptions through the tag when the pager drops the page.
 */
package com.ralvolin.moov.fragment.landing;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.view.RxView;
import com.ralvolin.moov.App;
import com.ralvolin.moov.R;
import com.ralvolin.moov.activity.audio.AudioQuality;
import com.ralvolin.moov.base.utils.md.TintUtils;
import com.ralvolin.moov.core.audio.queue.PlayQueue;
import com.ralvolin.moov.core.holder.callback.GridCallback;
import com.ralvolin.moov.core.holder.callback.ListCallback;
import com.ralvolin.moov.core.holder.callback.PlayAction;
import com.ralvolin.moov.core.utils.RxBus;
import com.ralvolin.moov.core.utils.RxUtils;
import com.ralvolin.moov.fragment.collections.manager.BookmarkManager;
import com.ralvolin.moov.fragment.download.DownloadEvent;
import com.ralvolin.moov.fragment.download.manager.DownloadManager;
import com.squareup.picasso.Picasso;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

class LandingListAdapter extends PagerAdapter {

  /**
   * Slot ids inside the slide layout. The child at index i of a module goes into the view with
   * ids[i], which limits each page to three children.
   */
  private static final int[] ids = { R.id.item1, R.id.item2, R.id.item3 };

  private final Context mContext;
  private final LayoutInflater mInflater;
  private final Picasso mPicasso;
  private final PlayQueue mPlayQueue;
  private final DownloadManager mDownloadManager;
  private final BookmarkManager mBookmarkManager;
  private final RxBus mRxBus;
  private final ListCallback mListCallback;
  private final GridCallback mGridCallback;
  /**
   * Holds one entry per page, not counting the trailing spacer. If it is null, getCount returns 0
   * and getPageWidth returns 1, because both catch the resulting exception.
   */
  private final List<ContentGroupItemVM> mData;
  /**
   * Selects the dark background styling: the dark placeholder, white text and a white tint for the
   * more button.
   */
  private final boolean mIsHighLight;

  LandingListAdapter(@NonNull Context context,
                     @NonNull ContentGroupVM group,
                     @NonNull ListCallback listCallback,
                     @NonNull GridCallback gridCallback) {
    mContext = context;
    mInflater = LayoutInflater.from(mContext);
    mPicasso = App.AppComponent().getPicasso();
    mPlayQueue = App.AppComponent().getPlayQueue();
    mDownloadManager = App.AppComponent().getDownloadManager();
    mBookmarkManager = App.AppComponent().getBookmarkManager();
    mRxBus = App.AppComponent().getRxBus();
    mListCallback = listCallback;
    mGridCallback = gridCallback;
    mData = group.getModules();
    mIsHighLight = group.isHighLight();
  }

  @Override
  public Object instantiateItem(ViewGroup container, final int position) {
    View view;

    // Positions 0 to count minus 2 map directly onto mData. With three modules, getCount is 4, so
    // positions 0 to 2 get slides and position 3 gets the spacer.
    if (position < getCount() - 1) {
      view = mInflater.inflate(R.layout.view_holder_landing_list_view_slide, container, false);
      final CompositeSubscription compositeSubscription = new CompositeSubscription();
      // The subscription set is stored on the page view so destroyItem can find and cancel the
      // subscriptions opened by the page's slots.
      view.setTag(compositeSubscription);

      final ContentGroupItemVM parent = mData.get(position);
      if (parent != null && parent.getList() != null) {
        // Up to three children are read per module, one for each slot id. A null or missing child
        // leaves its slot as the layout has it.
        for (int i = 0; i < 3 && i < parent.getList().size(); i++) {
          final ContentGroupChildItemVM child = parent.getList().get(i);
          if (child != null) {
            // Each slot gets its own ViewHolder bound to the sub-view with that slot's id. The
            // index i is passed on as the child's position within its module.
            final ViewHolder holder = new ViewHolder(view.findViewById(ids[i]));
            onBindViewHolder(holder, i, parent, child, compositeSubscription);
          }
        }
      }
    } else {
      // trailing spacer page
      view = new View(mContext);
      view.setMinimumWidth(100);
    }

    // The pager needs the view added to the container and then returned. isViewFromObject matches
    // it later by equality.
    container.addView(view);
    return view;
  }

  /**
   * Fills one slot from a child item and registers its listeners. position is the child's index
   * within its module and becomes the start index of the play action. Listeners that track state
   * over time are added to compositeSubscription so the page can cancel them.
   */
  private void onBindViewHolder(final ViewHolder holder,
                                final int position,
                                final ContentGroupItemVM parent,
                                final ContentGroupChildItemVM child,
                                final CompositeSubscription compositeSubscription) {
    // Only slots that receive a child are made visible here. Empty slots keep whatever visibility
    // the layout gives them.
    holder.mItemView.setVisibility(View.VISIBLE);
    holder.mTitleView.setText(child.getTitle());
    holder.mSubtitleView.setText(child.getSubtitle());

    int res;
    if (mIsHighLight) {
      res = R.drawable.placeholder_audio_dark;
    } else {
      res = R.drawable.placeholder_audio_light;
    }

    // With no image URL, the placeholder is shown directly. Otherwise Picasso shows the
    // placeholder while loading, then crops the image to fit the view. Picasso can pause or cancel
    // loads as a group through the shared tag.
    if (TextUtils.isEmpty(child.getImage())) {
      holder.mImageView.setImageResource(res);
    } else {
      mPicasso.load(child.getImage())
              .placeholder(res)
              .centerCrop()
              .fit()
              .tag("PICASSO_TAG")
              .into(holder.mImageView);
    }

    // throttleFirst drops any tap within 500 ms of the previous accepted one. Profile children
    // open through the grid callback. Other children start playback at this child's index. Modules
    // that support a direct reference play from their target profile with action 4; other modules
    // play from the landing module with action 1.
    RxView.clicks(holder.mItemView)
      .throttleFirst(500, TimeUnit.MILLISECONDS)
      .subscribe(v -> {
        if (child.isProfile()) {
          if (mGridCallback != null) {
            mGridCallback.onGridClick(child.getRefType(), child.getRefValue(), null, null, null);
          }
        } else {
          if (mListCallback != null) {
            if (parent.isSupportDirectRef()) {
              mListCallback.onListClick(new PlayAction().action(4)
                                                        .fetchContents(true)
                                                        .index(position)
                                                        .profile(parent.getToRefType(), parent.getToRefValue())
                                                        .module("LANDING", null));
            } else {
              mListCallback.onListClick(new PlayAction().action(1)
                                                        .fetchContents(true)
                                                        .index(position)
                                                        .profile("LND", null)
                                                        .module(parent.getModule()));
            }
          }
        }
      });

    // Profiles have no more menu. INVISIBLE keeps the button's space in the row, and clearing the
    // listener makes taps on it do nothing.
    if (child.isProfile()) {
      holder.mMoreView.setVisibility(View.INVISIBLE);
      holder.mMoreView.setOnClickListener(null);
    } else {
      holder.mMoreView.setVisibility(View.VISIBLE);
      RxView.clicks(holder.mMoreView)
        .throttleFirst(500, TimeUnit.MILLISECONDS)
        .subscribe(v -> {
          // Taps on a child that has no content object are ignored.
          if (child.getContent() != null) {
            mListCallback.onMoreClick(child.getContent(), -1);
          }
        });
    }

    holder.mExplicitView.setVisibility(child.isExplicit() ? View.VISIBLE : View.INVISIBLE);
    holder.mLosslessView.setVisibility(child.isLossless() ? View.VISIBLE : View.INVISIBLE);

    // Sets the default tint. updateBookmark re-tints the button green once the bookmark state says
    // the item is saved.
    TintUtils.INSTANCE.tint(holder.mMoreView, mIsHighLight ? R.color.White : R.color.LightGrey);

    final String contentId = child.getRefValue();

    // Play, bookmark and download state are tracked only for non-profile children.
    if (!child.isProfile()) {
      // The playing state is set once now, then again on every queue index change, since a change
      // can start or stop this item.
      this.updatePlayStatus(holder, mPlayQueue.isPlaying(contentId));
      compositeSubscription.add(mPlayQueue.indexChange()
                                          .subscribe(integer -> updatePlayStatus(holder, mPlayQueue.isPlaying(child.getRefValue())),
                                            Throwable::printStackTrace));

      // isBookmarked supplies the initial state. Later changes arrive through event(), filtered by
      // type and id, where action 0 is treated as bookmarked and any other action as not.
      compositeSubscription.add(mBookmarkManager.isBookmarked(child.getRefType(), child.getRefValue())
                                                .subscribe(isBookmarked -> updateBookmark(holder, isBookmarked),
                                                  Throwable::printStackTrace));

      compositeSubscription.add(mBookmarkManager.event().subscribe(bookmarkEvent -> {
        if (bookmarkEvent.isSame(child.getRefType(), contentId)) {
          updateBookmark(holder, bookmarkEvent.getAction() == 0);
        }
      }));

      // Download state applies only to children of type ADO. Stored info sets the initial icon
      // with progress 0 and ignores records for another id. Live DownloadEvents then update the
      // status, progress and quality on the main thread.
      if (!TextUtils.isEmpty(child.getRefType()) && child.getRefType().equals("ADO")) {
        compositeSubscription.add(mDownloadManager.getInfo("ADO", contentId, true)
                                                  .compose(RxUtils.runFromNewThreadToMain())
                                                  .subscribe(info -> {
                                                      if (contentId.equals(info.mRefValue)) {
                                                        updateDownload(holder, info.mStatus, 0, info.mQuality);
                                                      }
                                                    },
                                                    Throwable::printStackTrace));

        compositeSubscription.add(mRxBus.toObservable(DownloadEvent.class)
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new Action1<DownloadEvent>() {
                                          @Override
                                          public void call(DownloadEvent event) {
                                            if (!TextUtils.isEmpty(contentId) && !TextUtils.isEmpty(event.getContentId()) && contentId.equals(event.getContentId())) {
                                              // Progress is scaled by 100 and rounded. For
                                              // example, 0.424 becomes 42 and shows the bar, while
                                              // 1.0 becomes 100 and hides it.
                                              updateDownload(holder, event.getStatus(), Math.round(event.getProgress() * 100f), AudioQuality.convertInteger(event.getQuality()));
                                            }
                                          }
                                        }, Throwable::printStackTrace));
      }
    }
  }

  /**
   * While this item plays, shows the playing marker and colours both texts green. Otherwise it
   * restores the text colours that match the highlight flag.
   */
  private void updatePlayStatus(ViewHolder holder, boolean isPlaying) {
    holder.mPlayingView.setVisibility(isPlaying ? View.VISIBLE : View.INVISIBLE);

    if (isPlaying) {
      holder.mTitleView.setTextColor(ContextCompat.getColor(mContext, R.color.Green));
      holder.mSubtitleView.setTextColor(ContextCompat.getColor(mContext, R.color.Green));
    } else {
      holder.mTitleView.setTextColor(ContextCompat.getColor(mContext, mIsHighLight ? R.color.White : R.color.DarkGrey));
      holder.mSubtitleView.setTextColor(ContextCompat.getColor(mContext, mIsHighLight ? R.color.White50 : R.color.LightGrey));
    }
  }

  private void updateBookmark(ViewHolder holder, boolean isBookmark) {
    if (isBookmark) {
      TintUtils.INSTANCE.tint(holder.mMoreView, R.color.Green);
    } else {
      TintUtils.INSTANCE.tint(holder.mMoreView, mIsHighLight ? R.color.White : R.color.LightGrey);
    }
  }

  /**
   * Picks the download icon from the status. Status 1 shows the pending icon tinted dark grey.
   * Status 2 shows an untinted downloaded icon, using the hifi icon when quality is 2. Any other
   * status hides the icon.
   */
  public void updateDownload(ViewHolder holder, int downloadStatus, int downloadProgress, int downloadQuality) {
    switch (downloadStatus) {
      case 1: {
        holder.mDownloadView.setVisibility(View.VISIBLE);
        holder.mDownloadView.setImageResource(R.drawable.ico_download_pending);
        holder.mDownloadView.setColorFilter(ContextCompat.getColor(mContext, R.color.DarkGrey));

        break;
      }
      case 2: {
        holder.mDownloadView.setVisibility(View.VISIBLE);

        switch (downloadQuality) {
          case 2: {
            holder.mDownloadView.setImageResource(R.drawable.ico_download_hifi);
            holder.mDownloadView.setColorFilter(null);
            break;
          }
          default: {
            holder.mDownloadView.setImageResource(R.drawable.ico_download_downloaded);
            holder.mDownloadView.setColorFilter(null);
            break;
          }
        }

        break;
      }
      default: {
        holder.mDownloadView.setVisibility(View.GONE);
      }
    }

    // A progress strictly between 0 and 100 overrides the status: for 42, the icon is hidden and
    // the bar shows 42. A progress of 0 or 100 hides the bar and leaves the status icon as set
    // above.
    if (downloadProgress > 0 && downloadProgress < 100) {
      holder.mDownloadView.setVisibility(View.GONE);
      holder.mProgressBar.setVisibility(View.VISIBLE);
      holder.mProgressBar.setProgress(downloadProgress);
    } else {
      holder.mProgressBar.setVisibility(View.GONE);
    }
  }

  /**
   * Cancels the page's subscriptions before removing the page, so no further play, bookmark or
   * download updates reach its views. The spacer page has no tag and is only removed.
   */
  @Override
  public void destroyItem(ViewGroup container, int position, Object object) {
    if (object instanceof View) {
      View view = (View) object;

      if (view.getTag() instanceof CompositeSubscription) {
        CompositeSubscription compositeSubscription = (CompositeSubscription) view.getTag();
        compositeSubscription.unsubscribe();
      }

      container.removeView(view);
    }
  }

  /**
   * Returns one page per module plus the spacer, so 3 modules give 4 pages.
   */
  @Override
  public int getCount() {
    int count = 0;
    try {
      count = mData.size() + 1;
    } catch (Exception ignore) {
    }
    return count;
  }

  @Override
  public boolean isViewFromObject(View view, Object o) {
    return view.equals(o);
  }

  /**
   * A single module fills the pager at width 1. Any other count, including zero, gives 0.85 so the
   * next page shows at the edge.
   */
  @Override
  public float getPageWidth(int position) {
    float pageWidth = 1f;
    try {
      if (mData.size() != 1) {
        pageWidth = .85f;
      }
    } catch (Exception ignore) {
    }

    return pageWidth;
  }

  /**
   * Holds the views of one slot. The constructor binds the annotated fields, and binding fails if
   * the slot view lacks any of the ids.
   */
  public static class ViewHolder {

    @BindView(R.id.image)
    ImageView mImageView;
    @BindView(R.id.playing)
    ImageView mPlayingView;
    @BindView(R.id.title)
    TextView mTitleView;
    @BindView(R.id.subtitle)
    TextView mSubtitleView;
    @BindView(R.id.explicit)
    View mExplicitView;
    @BindView(R.id.lossless)
    View mLosslessView;
    @BindView(R.id.more)
    ImageView mMoreView;
    @BindView(R.id.download)
    ImageView mDownloadView;
    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;

    /**
     * The slot's root view, used for its visibility and for tap handling.
     */
    View mItemView;

    public ViewHolder(View view) {
      ButterKnife.bind(this, view);
      mItemView = view;
    }
  }
}
