/*
 * Drives a RecyclerView over a list of items, adds an extra footer or loading row after them, and
 * routes binds by view type to overridable hooks. getItemViewType takes the type from BaseVM items
 * or picks a footer type for the extra row, and onCreateViewHolder and onBindViewHolder dispatch
 * on that type. The list mutators change mItems and send the matching notifications. Each bind
 * gets a fresh per-holder subscription set, and video rows add it to the adapter-wide
 * mCompositeSubscription, so detaching the adapter stops their streams.
 */
package com.ralvolin.moov.core.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvolin.moov.App;
import com.ralvolin.moov.adapter.model.BaseVM;
import com.ralvolin.moov.core.event.GAEvent;
import com.ralvolin.moov.core.holder.BaseVH;
import com.ralvolin.moov.core.holder.FooterVH;
import com.ralvolin.moov.core.holder.ProgressVH;
import com.ralvolin.moov.core.holder.model.ContentVM;
import com.ralvolin.moov.core.utils.RxUtils;
import com.ralvolin.moov.fragment.collections.manager.BookmarkEvent;
import com.ralvolin.moov.fragment.collections.manager.BookmarkManager;
import com.ralvolin.moov.fragment.download.manager.DownloadManager;
import com.ralvolin.moov.music.impl.MediaContentProvider;
import com.ralvolin.moov.network.model.Content;
import com.ralvolin.moov.utils.SimpleSubscriber;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

@Deprecated
public abstract class BaseAdapter<T> extends RecyclerView.Adapter<BaseVH> {

	protected final Context mContext;
	private final boolean mAutoFooter;
	/**
	 * Starts true, so a non-empty list shows a loading row until setLoading(false) is called,
	 * unless mAutoFooter is set, which takes priority for the extra row.
	 */
	protected boolean mIsLoading = true;
	private boolean mEnableAnimation = false;

	private Subscription mAnimationSubscription;
	protected final MediaContentProvider mMediaContentProvider;

	/**
	 * Guards list changes made by add, remove, the non-animated addAll and clear.
	 */
	private final Object mLock = new Object();
	protected List<T> mItems;

	protected CompositeSubscription mCompositeSubscription = new CompositeSubscription();

	public BaseAdapter(Context context, MediaContentProvider mediaContentProvider, boolean autoFooter) {
		// Only the application context is kept, so the adapter holds no Activity reference.
		mContext = context.getApplicationContext();
		mMediaContentProvider = mediaContentProvider;
		mAutoFooter = autoFooter;
		mItems = new ArrayList<>();
	}

	@Override
	public BaseVH onCreateViewHolder(ViewGroup parent, int viewType) {
		BaseVH vh;

		switch (viewType) {
			case 10000: // footer
				vh = new FooterVH(parent, false);
				break;

			case 10001: // loading
				vh = new ProgressVH(parent);
				break;

			default:
				// A subclass that returns null still gets a holder, a FooterVH built with true, so
				// the RecyclerView never receives null.
				vh = onCreateViewHolder(parent.getContext(), parent, viewType);
				if (vh == null) {
					vh = new FooterVH(parent, true);
				}
				break;
		}

		return vh;
	}

	public abstract BaseVH onCreateViewHolder(Context context, ViewGroup parent, int viewType);

	protected void onBindHeader(BaseVH vh, int position) {
	}

	protected void onBindGridItemProfile(BaseVH vh, int position) {

	}

	protected void onBindListItemAudioViewHolder(BaseVH vh, int position) {

	}

	protected void onBindGridItem(BaseVH vh, int position) {
		vh.bind(position, getItem(position));
	}

	protected void onBindListItemVideoViewHolder(BaseVH holder, int position) {
		// Assumes the item at a type-2 row is a ContentVM; any other item throws
		// ClassCastException, which the catch in onBindViewHolder swallows.
		final ContentVM vm = (ContentVM) getItem(position);
		final String id = vm.getRefValue();
		holder.bind(position, vm);
		// Resets play and download state first, because the holder may be recycled from another
		// row.
		holder.updatePlayStatus(false);
		holder.updateDownload(0, 0, - 1);

		// An empty ref value skips all fetching and bookmark lookups, leaving only the bound view
		// model.
		if (! TextUtils.isEmpty(id)) {
			// Content
			if (! vm.getContent().isValid()) {
				// The fetch runs only when the view model has no valid content; doOnNext stores a
				// matching result in the view model off the main thread, so a later bind of the
				// same row skips the fetch.
				holder.mCompositeSubscription.add(
						mMediaContentProvider.fetchContent(vm.getRefValue(), false)
								.doOnNext(content -> {
									if (content != null && content.isValid() && content.getRefValue().equals(id)) {
										vm.setContent(content);
									}
								})
								.compose(RxUtils.runFromNewThreadToMain())
								.subscribe(new SimpleSubscriber<Content>() {
									@Override
									public void onNext(Content content) {
										if (! isUnsubscribed()) {
											if (content != null && content.isValid()) {
												// The id check drops a result whose ref value
												// differs from the one bound.
												if (content.getRefValue().equals(id)) {
													holder.updateContent(content);
												}
											} else {
												// A null or invalid result only hides the loading
												// indicator.
												holder.showLoading(false);
											}
										}
									}

									@Override
									public void onError(Throwable e) {
										if (! isUnsubscribed()) {
											holder.showLoading(false);
											GAEvent.Debug("err_content_display", "BaseAdapter.onBindListItemVideoViewHolder() - " + e.getMessage()).post();
										}
									}
								})
				);
			}
			// Bookmark
			holder.mCompositeSubscription.add(
					BookmarkManager().isBookmarked("VDO", id)
							.compose(RxUtils.runFromNewThreadToMain())
							.subscribe(new SimpleSubscriber<Boolean>() {
								@Override
								public void onNext(Boolean bookmarked) {
									if (! isUnsubscribed()) {
										holder.updateBookmark(bookmarked);
									}
								}
							})
			);
			// After the initial "VDO" lookup, the event stream keeps the bookmark icon in step
			// with later changes, matching on the view model's own ref type and value.
			holder.mCompositeSubscription.add(
					BookmarkManager().event()
							.subscribe(
									event -> {
										if (event.isSame(vm.getRefType(), vm.getRefValue())) {
											holder.updateBookmark(event.getAction() == BookmarkEvent.BOOKMARK);
										}
									}
							));

			// Adding the holder's set to the adapter's set lets onDetachedFromRecyclerView stop
			// these streams.
			mCompositeSubscription.add(holder.mCompositeSubscription);
		}
	}

	protected DownloadManager DownloadManager() {
		// Looked up from the app component on each call rather than stored.
		return App.AppComponent().getDownloadManager();
	}

	protected BookmarkManager BookmarkManager() {
		return App.AppComponent().getBookmarkManager();
	}

	public abstract void onBindViewHolder(BaseVH vh, int position, int viewType);

	@Override
	public void onBindViewHolder(BaseVH holder, int position) {
		try {
			// In RxJava 1, removing the previous set from the adapter's CompositeSubscription also
			// unsubscribes it when it was held there, so streams from the holder's earlier row
			// stop before new ones start.
			if (holder.mCompositeSubscription != null) {
				mCompositeSubscription.remove(holder.mCompositeSubscription);
				holder.mCompositeSubscription = null;
			}
			holder.mCompositeSubscription = new CompositeSubscription();

			// Types 2, 13, 7, 1 and 4, 503 and 3001 go to built-in hooks; the footer binds
			// nothing, the loading row is bound with the value 1, and any other type falls to the
			// abstract three-argument onBindViewHolder.
			final int itemViewType = getItemViewType(position);
			switch (itemViewType) {
				case 2:
					onBindListItemVideoViewHolder(holder, position);
					break;

				case 503:
				case 3001:
					onBindHeader(holder, position);
					break;

				case 13:
					onBindGridItem(holder, position);
					break;

				case 7:
					onBindGridItemProfile(holder, position);
					break;

				case 1:
				case 4:
					onBindListItemAudioViewHolder(holder, position);
					break;

				case 10000: // footer
					break;

				case 10001: // loading
					holder.bind(position, 1);
					break;

				default:
					onBindViewHolder(holder, position, itemViewType);
					break;
			}
		} catch (Exception e) {
			// Any bind failure is printed and swallowed, leaving the row as it was.
			e.printStackTrace();
		}
	}

	@Override
	public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
		super.onDetachedFromRecyclerView(recyclerView);
		// Unsubscribes every holder set added for video rows but leaves the composite usable for
		// later binds.
		mCompositeSubscription.clear();
	}

	@Override
	public int getItemViewType(int position) {
		try {
			// The extra row sits at getCount(); with 5 items the extra row is position 5.
			if (position == getCount()) {
				if (mAutoFooter) {
					return 10000;
				}
				if (mIsLoading) {
					return 10001;
				}
			}

			// Non-BaseVM items and any exception here fall back to the default type from super,
			// which is 0.
			if (getItem(position) instanceof BaseVM) {
				return ((BaseVM) getItem(position)).getViewType();
			}
		} catch (Exception e) {
			// do nothing
		}
		return super.getItemViewType(position);
	}

	@Override
	public int getItemCount() {
		int count = getCount();
		// An empty list shows no rows at all, not even the loading row; with 5 items and
		// mIsLoading true the count is 6, and with 0 items it is 0.
		if (count == 0) {
			return 0;
		}
		if (mAutoFooter || mIsLoading) {
			return count + 1; // + Footer
		}
		return count;
	}

	public int getCount() {
		try {
			return mItems.size();

		} catch (Exception e) {
			return 0;
		}
	}

	public List<T> getItems() {
		return mItems;
	}

	public T getItem(int position) {
		// Positions at or past the end, such as the extra row, yield null; a negative position
		// throws.
		if (position < mItems.size()) {
			return mItems.get(position);
		}
		return null;
	}

	public void setItems(List<T> data) {
		// The diff is computed against the current list before mItems is replaced, with move
		// detection turned off.
		final DiffUtil.Callback diffCallback = new DiffCallback<T>(getItems(), data);
		final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(diffCallback, false);
		if (data == null) {
			// A null list clears the current list in place.
			mItems.clear();
		} else {
			// The caller's list becomes mItems itself, so later add or clear calls change that
			// same list.
			mItems = data;
		}
		diffResult.dispatchUpdatesTo(this);
	}

	public void add(T item) {
		try {
			synchronized (mLock) {
				// Null items are ignored without any notification.
				if (item != null) {
					mItems.add(item);
					notifyItemInserted(mItems.size() - 1);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void remove(int position) {
		try {
			synchronized (mLock) {
				// An out-of-range position throws inside the try, so nothing is removed or
				// notified.
				mItems.remove(position);
				notifyItemRemoved(position);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void addAll(List<T> items) {
		try {
			if (mEnableAnimation) {
				if (mAnimationSubscription != null) {
					mAnimationSubscription.unsubscribe();
				}

				// Only the first six items are animated: with 10 items, six are added one per 50
				// ms tick through add, then onCompleted appends the remaining four in one batch
				// starting at the current size. A null list throws here and is swallowed.
				final int animatedCount = Math.min(6, items.size());

				// Zipping the range with the interval paces the indices, and the stream completes
				// once the range runs out.
				mAnimationSubscription = Observable.zip(
						Observable.range(0, animatedCount),
						Observable.interval(50, TimeUnit.MILLISECONDS),
						(aInteger, aLong) -> aInteger
				)
						.compose(RxUtils.runFromNewThreadToMain())
						.subscribe(new SimpleSubscriber<Integer>() {
							@Override
							public void onNext(Integer integer) {
								BaseAdapter.this.add(items.get(integer));
							}

							@Override
							public void onCompleted() {
								try {
									final List<T> tail = new ArrayList<>();
									for (int i = animatedCount; i < items.size(); i++) {
										tail.add(items.get(i));
									}

									final int start = mItems.size();
									mItems.addAll(tail);
									notifyItemRangeInserted(start, tail.size());

									// Animation turns itself off after one run, so the next addAll
									// takes the plain path unless setEnableAnimation(true) is
									// called again.
									setEnableAnimation(false);
								} catch (Exception e) {
									e.printStackTrace();
								}

							}
						});
			} else {
				synchronized (mLock) {
					if (items != null) {
						mItems.addAll(items);
						notifyDataSetChanged();
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void clear() {
		try {
			// Cancels a pending animated addAll so it cannot add items after the clear.
			if (mEnableAnimation && mAnimationSubscription != null) {
				mAnimationSubscription.unsubscribe();
			}

			synchronized (mLock) {
				mItems.clear();
				notifyDataSetChanged();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void setLoading(boolean loading) {
		// Only changes the flag and sends no notification, so the extra row changes on the next
		// notify.
		mIsLoading = loading;
	}

	public void setEnableAnimation(boolean enableAnimation) {
		mEnableAnimation = enableAnimation;
	}
}
