/*
 * Base RecyclerView adapter that adds an optional trailing footer row, endless-scroll paging and
 * per-holder Rx subscriptions for content, download and bookmark state. Subclasses supply the row
 * count, view types, holder creation and binding through the abstract methods. The adapter turns
 * its own footer position into a footer, progress or retry holder depending on mIsLoading and
 * mShowRetryAtBottom. The scroll listener sets mIsLoading and asks for the next page; loaded() or
 * showRetry() clear it two seconds later on the main thread. Each holder's CompositeSubscription
 * is replaced on every bind and added to the adapter-wide one, which is unsubscribed when the
 * adapter leaves its RecyclerView.
 */
package com.ralvolin.moov.fragment;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.ralvolin.moov.App;
import com.ralvolin.moov.activity.audio.AudioQuality;
import com.ralvolin.moov.base.model.Content;
import com.ralvolin.moov.core.event.GAEvent;
import com.ralvolin.moov.core.holder.BaseVH;
import com.ralvolin.moov.core.holder.BottomRetryVH;
import com.ralvolin.moov.core.holder.FooterVH;
import com.ralvolin.moov.core.holder.ProgressVH;
import com.ralvolin.moov.core.holder.model.BaseVM;
import com.ralvolin.moov.core.holder.model.ContentVM;
import com.ralvolin.moov.core.utils.RxUtils;
import com.ralvolin.moov.dagger.component.DaggerAdapterComponent;
import com.ralvolin.moov.data.DataRepository;
import com.ralvolin.moov.fragment.download.DownloadEvent;
import com.ralvolin.moov.fragment.download.DownloadSupport;
import com.ralvolin.moov.fragment.download.manager.DownloadManager;
import com.ralvolin.moov.utils.SimpleSubscriber;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Implements BottomRetryVH.Callback so the retry row built for type 10002 can call back into
 * onRetryClick.
 */
public abstract class BaseRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements BottomRetryVH.Callback {
  private static final String TAG = "BaseRecyclerAdapter";

  /**
   * Set by the component injection in the constructor and still null before that call returns, so
   * no field initialiser may use them.
   */
  @Inject App mApp;
  @Inject DataRepository mDataRepository;
  @Inject DownloadManager mDownloadManager;

  /**
   * Also passed to FooterVH for the auto footer; protected so subclasses can style their own rows
   * to match.
   */
  protected final boolean mIsDarkTheme;
  /**
   * When true, one extra row follows the getCount() rows and getItemViewType picks its type.
   */
  private final boolean mAutoFooter;
  /**
   * The application context, not an activity one, taken from mApp once injection has run.
   */
  private final Context mContext;

  private ProgressVH.OnNextPageListener mOnNextPageListener;
  /**
   * True from the moment a page is requested until the delayed reset in loaded() or showRetry().
   * It stops the scroll listener from asking twice and makes the footer row use the progress
   * holder.
   */
  private boolean mIsLoading = false;
  /**
   * Cleared by loaded(false), after which scrolling no longer requests pages.
   */
  private boolean mHasNextPage = true;
  /**
   * When set and not loading, the footer row shows the retry holder.
   */
  private boolean mShowRetryAtBottom = false;
  /**
   * Bound to the main looper so the delayed resets run on the UI thread whatever thread calls
   * loaded() or showRetry().
   */
  private Handler mHandler = new Handler(Looper.getMainLooper());
  private CompositeSubscription mCompositeSubscription;

  /**
   * Animation handling
   */
  private static final int ANIMATED_ITEMS_COUNT = 5;
  private boolean animateItems = true;
  /**
   * Highest position handled so far; rows at or below it are not faded in again when they are
   * rebound while scrolling back.
   */
  private int lastAnimatedPosition = -1;

  /**
   * Light theme with an auto footer.
   */
  public BaseRecyclerAdapter() {
    this(true);
  }

  public BaseRecyclerAdapter(boolean autoFooter) {
    this(false, autoFooter);
  }

  /**
   * Injection has to come first because mContext is read from the injected mApp.
   */
  public BaseRecyclerAdapter(boolean isDarkTheme, boolean autoFooter) {
    DaggerAdapterComponent.builder()
        .appComponent(App.AppComponent())
        .build()
        .inject(this);

    mContext = mApp.getApplicationContext();
    mIsDarkTheme = isDarkTheme;
    mAutoFooter = autoFooter;
    mCompositeSubscription = new CompositeSubscription();
  }

  public abstract int getCount();

  public abstract int getViewType(int position);

  public abstract RecyclerView.ViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType);

  public abstract void onBindViewHolder(BaseVH holder, int position, int viewType);

  public void onViewDetachedFromWindow(@NonNull BaseVH holder) {
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Types 10000 to 10002 belong to the adapter's own footer row, so a subclass that returned
    // them from getViewType would get footer holders for its rows.
    switch (viewType) {
      case 10000:
        return new FooterVH(parent, mIsDarkTheme);

      case 10001:
        return new ProgressVH(parent);

      case 10002:
        return new BottomRetryVH(parent, this);

      default:
        RecyclerView.ViewHolder vh = onCreateViewHolder(parent.getContext(), parent, viewType);
        // If a subclass returns null, a dark-themed FooterVH stands in so RecyclerView never gets
        // a null holder.
        if (vh == null) {
          vh = new FooterVH(parent, true);
        }

        return vh;
    }
  }

  @Override
  @SuppressWarnings("ResourceType")
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    // An exception thrown while binding is printed and swallowed, and the row keeps whatever it
    // showed before.
    try {
      int itemType = getItemViewType(position);
      switch (itemType) {
        // Type 13 and the plain footer have nothing to bind.
        case 13:
        case 10000:
          return;

        case 10001:
          if (holder instanceof ProgressVH) {
            ProgressVH progressVH = (ProgressVH) holder;
            progressVH.bind(position, 1);
          }
          return;

        case 10002:
          if (holder instanceof BottomRetryVH) {
            BottomRetryVH retryVH = (BottomRetryVH) holder;
            retryVH.bind(position, 1);
          }
          return;

        default:
          if (holder instanceof BaseVH) {
            BaseVH baseVH = (BaseVH) holder;
            // The previous bind's subscriptions leave the adapter-wide set first. In RxJava 1,
            // remove also unsubscribes them, so a recycled holder stops getting updates meant for
            // its old item.
            if (baseVH.mCompositeSubscription != null) {
              mCompositeSubscription.remove(baseVH.mCompositeSubscription);
            }

            // A fresh set must exist before the subclass bind, because fetchContent and the
            // subscribe helpers add to holder.mCompositeSubscription.
            baseVH.mCompositeSubscription = new CompositeSubscription();
            onBindViewHolder(baseVH, position, itemType);
          }
          break;
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
    super.onViewDetachedFromWindow(holder);

    // Passes BaseVH holders on to the overload that subclasses override.
    if (holder instanceof BaseVH) {
      onViewDetachedFromWindow((BaseVH) holder);
    }
  }

  @Override
  public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
    // Unsubscribe all subscriptions added for the view holders
    super.onDetachedFromRecyclerView(recyclerView);
    // An unsubscribed CompositeSubscription cancels anything added to it later, so a new one
    // replaces it for the next attachment.
    mCompositeSubscription.unsubscribe();
    mCompositeSubscription = new CompositeSubscription();
  }

  @Override
  public int getItemCount() {
    // For example, getCount() of 20 with the auto footer gives 21 items, and index 20 is the
    // footer.
    return mAutoFooter ? getCount() + 1 : getCount();
  }

  @Override
  public int getItemViewType(int position) {
    if (mAutoFooter && position == getCount()) {
      // Loading wins over retry: with both flags set the footer shows the progress holder.
      return mIsLoading ? 10001 : mShowRetryAtBottom ? 10002 : 10000;
    }
    return getViewType(position);
  }

  @NonNull
  public Context getContext() {
    return mContext;
  }

  /***************************************************************************
   * Next Page
   *
   * @param recyclerView
   * @param listener
   ***************************************************************************/
  public RecyclerView.OnScrollListener addOnScrollListener(RecyclerView recyclerView, ProgressVH.OnNextPageListener listener) {
    // Kept even when no scroll listener is attached, so onRetryClick can still request a page.
    mOnNextPageListener = listener;

    // Only LinearLayoutManager and its subclasses are handled; any other layout manager, or a null
    // view, returns null and paging never starts by scrolling.
    if (recyclerView != null && recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
      final LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
      RecyclerView.OnScrollListener listener1 = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
          super.onScrolled(recyclerView, dx, dy);
          int totalItemCount = layoutManager.getItemCount();
          int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
          int visibleItemCount = layoutManager.getChildCount();

          // Fires when the last visible row is the last adapter row. For example, 21 items with
          // first visible 15 and 6 children gives 15 + 6 = 21. The count includes the footer, so
          // reaching the footer triggers the request, and mIsLoading is set before the call so
          // later scroll events do not repeat it.
          if (!mIsLoading && mHasNextPage && totalItemCount > 0 && (totalItemCount == (firstVisibleItem + visibleItemCount))) {
            mIsLoading = true;
            mShowRetryAtBottom = false;
            if (mOnNextPageListener != null) {
              mOnNextPageListener.onNextPage();
            }
          }
        }
      };

      recyclerView.addOnScrollListener(listener1);
      return listener1;
    }
    return null;
  }

  /**
   * Called by the owner once a page has arrived. After a two-second delay, notifyDataSetChanged
   * rebinds every row and the footer leaves the progress holder.
   */
  public void loaded(boolean hasNextPage) {
    mHasNextPage = hasNextPage;
    if (!mHasNextPage) {
      Log.i(TAG, "No Next Page");
    }

    mHandler.postDelayed(() -> {
      mIsLoading = false;
      notifyDataSetChanged();
    }, 2000);
  }

  /**
   * With isError false the footer goes back to the plain footer after the same two-second delay.
   */
  public void showRetry(boolean isError) {
    mShowRetryAtBottom = isError;
    mHandler.postDelayed(() -> {
      mIsLoading = false;
      notifyDataSetChanged();
    }, 2000);
  }

  /**
   * No-op hook for subclasses.
   */
  public void showError(int errorType) {
    // Override This
  }

  @Override
  public void onRetryClick() {
    // Unlike the scroll path, this ignores mHasNextPage and refreshes at once, so the footer shows
    // progress before the page is requested.
    mIsLoading = true;
    mShowRetryAtBottom = false;
    notifyDataSetChanged();
    if (mOnNextPageListener != null) {
      mOnNextPageListener.onNextPage();
    }
  }

  public void setAnimateItems(boolean set) {
    animateItems = set;
  }

  protected void runEnterAnimation(View view, int position) {
    // Alpha is reset first because a recycled view may still be at 0 from an earlier fade.
    view.setAlpha(1f);

    // Only positions 0 to 3 fade in, since ANIMATED_ITEMS_COUNT - 1 = 4 is the first position
    // skipped. Each fades only once; later positions just move lastAnimatedPosition forward.
    if (!animateItems || position >= ANIMATED_ITEMS_COUNT - 1) {
      lastAnimatedPosition = position;
      return;
    }

    if (position > lastAnimatedPosition) {
      lastAnimatedPosition = position;
      view.setAlpha(0f);
      view.animate().alpha(1f).setDuration(200L).start();
    }
  }

  /**
   * Loads the content and updates the holder when it still shows the same content.
   *
   * @param contentId
   * @param holder
   */
  protected void fetchContent(@NonNull BaseVH holder, @NonNull String contentId) {
    // Works on io and delivers on the main thread. The result is applied only if its ref value
    // still equals contentId, so a holder rebound to another item meanwhile is not overwritten.
    // Null or invalid content hides the loading state instead. It must be called during a bind,
    // after onBindViewHolder has created holder.mCompositeSubscription.
    holder.mCompositeSubscription.add(mDataRepository.getContent(contentId)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new SimpleSubscriber<Content>() {
          @Override
          public void onNext(Content content) {
            super.onNext(content);

            if (!isUnsubscribed()) {
              if (content == null || !content.isValid()) {
                holder.showLoading(false);
              } else if (content.getRefValue().equals(contentId)) {
                holder.updateContent(content);
              }
            }
          }

          @Override
          public void onError(Throwable e) {
            super.onError(e);

            if (!isUnsubscribed()) {
              holder.showLoading(false);
              GAEvent.Debug("err_content_display", "BaseRecyclerAdapter.fetchContent() - " + e.getMessage()).post();
            }
          }
        }));

    // Registering the holder's set with the adapter lets onDetachedFromRecyclerView cancel it.
    mCompositeSubscription.add(holder.mCompositeSubscription);
  }

  /**
   * Runs only when the view model's cached content is invalid. The doOnNext, before the switch to
   * the main thread, writes matching content back into the view model so later binds skip the
   * request. A vm that is not a ContentVM throws ClassCastException, which is caught and printed.
   */
  protected void fetchContent(@NonNull BaseVH holder, BaseVM vm) {
    try {
      ContentVM contentVM = (ContentVM) vm;
      if (!contentVM.getContent().isValid()) {
        holder.mCompositeSubscription.add(mDataRepository.getContent(contentVM.getRefValue())
            .doOnNext(content -> {
              if (content != null && content.isValid() && content.getRefValue().equals(contentVM.getRefValue())) {
                contentVM.setContent(content);
              }
            })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new SimpleSubscriber<Content>() {
              @Override
              public void onNext(Content content) {
                super.onNext(content);

                if (!isUnsubscribed()) {
                  if (content == null || !content.isValid()) {
                    holder.showLoading(false);
                  } else if (content.getRefValue().equals(contentVM.getRefValue())) {
                    holder.updateContent(content);
                  }
                }
              }

              @Override
              public void onError(Throwable e) {
                super.onError(e);

                if (!isUnsubscribed()) {
                  holder.showLoading(false);
                  GAEvent.Debug("err_content_display", "BaseRecyclerAdapter.fetchContent() - " + e.getMessage()).post();
                }
              }
            }));

        mCompositeSubscription.add(holder.mCompositeSubscription);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Loads the download info, stores it in the view model and updates the holder.
   *
   * @param holder
   * @param viewModel
   */
  protected void fetchDownloadInfo(@NonNull BaseVH holder, BaseVM viewModel) {
    // Acts only on view models implementing DownloadSupport. The info is stored in the view model
    // before the switch to the main thread, and the holder is updated with progress 0 only while
    // its ref value still matches.
    try {
      if (viewModel instanceof DownloadSupport) {
        holder.mCompositeSubscription.add(mDownloadManager.getInfo(viewModel.getRefType(), viewModel.getRefValue(), true)
            .doOnNext(info -> {
              if (info.mRefValue.equals(viewModel.getRefValue())) {
                ((DownloadSupport) viewModel).setDownloadInfo(info.mStatus, info.mQuality);
              }
            })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new SimpleSubscriber<DownloadManager.Info>() {
              @Override
              public void onNext(DownloadManager.Info info) {
                super.onNext(info);

                if (!isUnsubscribed()) {
                  if (viewModel.getRefValue().equals(info.mRefValue)) {
                    holder.updateDownload(info.mStatus, 0, info.mQuality);
                  }
                }
              }
            })
        );

        mCompositeSubscription.add(holder.mCompositeSubscription);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * No observeOn is applied, so holder updates run on whatever thread DownloadManager.event()
   * emits on. Events for other content ids are ignored, and progress is scaled to a percentage:
   * 0.456 becomes Math.round(45.6) = 46.
   */
  protected void subscribeDownloadStatus(@NonNull BaseVH holder, String contentId) {
    try {
      if (!TextUtils.isEmpty(contentId)) {
        holder.mCompositeSubscription.add(mDownloadManager.event()
            .subscribe(new SimpleSubscriber<DownloadEvent>() {
              @Override
              public void onNext(DownloadEvent event) {
                if (!isUnsubscribed() && !TextUtils.isEmpty(contentId) && !TextUtils.isEmpty(event.getContentId()) && contentId.equals(event.getContentId())) {
                  holder.updateDownload(event.getStatus(), Math.round(event.getProgress() * 100), AudioQuality.convertInteger(event.getQuality()));
                }
              }
            }));

        mCompositeSubscription.add(holder.mCompositeSubscription);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Makes two subscriptions: a one-off isBookmarked lookup run from a new thread to main, then the
   * bookmark manager's event stream for later changes to the same ref type and value. An action of
   * 0 is passed on as bookmarked, and any other action as not bookmarked.
   */
  protected void subscribeBookmarkStatus(@NonNull BaseVH holder, ContentVM contentVM) {
    try {
      if (contentVM != null && !TextUtils.isEmpty(contentVM.getRefValue())) {
        holder.mCompositeSubscription.add(App.AppComponent()
            .getBookmarkManager()
            .isBookmarked(contentVM.getRefType(), contentVM.getRefValue())
            .compose(RxUtils.runFromNewThreadToMain())
            .subscribe(new SimpleSubscriber<Boolean>() {
              @Override
              public void onNext(Boolean isBookmarked) {
                holder.updateBookmark(isBookmarked);
              }
            }));

        holder.mCompositeSubscription.add(App.AppComponent()
            .getBookmarkManager()
            .event()
            .subscribe(event -> {
              if (event.isSame(contentVM.getRefType(), contentVM.getRefValue())) {
                holder.updateBookmark(event.getAction() == 0);
              }
            }));

        mCompositeSubscription.add(holder.mCompositeSubscription);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
