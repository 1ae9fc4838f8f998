/*
 * Builds the download-centre list for a view. On resume it listens for download events and runs a
 * chained load of the downloaded count, the pending count, the starred-songs item, the user
 * playlists and the bookmarked profiles. Each loader stores its result in a presenter field, and
 * showResult reads those fields to assemble the rows, sorting and filtering them by the current
 * DownloadFilterInfo. sortBy and resetFilter only re-run showResult on the cached data, so they
 * show whatever the last load produced.
 */
package com.ralvolin.moov.fragment.download.main;

import android.content.Context;
import android.content.SharedPreferences;

import com.ralvolin.moov.AppHolder;
import com.ralvolin.moov.R;
import com.ralvolin.moov.core.holder.model.DLCounterVM;
import com.ralvolin.moov.core.holder.model.DownloadItemVM;
import com.ralvolin.moov.core.holder.model.SimpleVM;
import com.ralvolin.moov.core.utils.CursorUtil;
import com.ralvolin.moov.core.utils.DataBase;
import com.ralvolin.moov.core.utils.RxUtils;
import com.ralvolin.moov.filter.FilterCallback;
import com.ralvolin.moov.filter.IFilterInfo;
import com.ralvolin.moov.fragment.download.DownloadEvent;
import com.ralvolin.moov.fragment.download.manager.DownloadManager;
import com.ralvolin.moov.fragment.filter.comparator.DownloadComparator;
import com.ralvolin.moov.fragment.mvp.AbsPresenter;
import com.ralvolin.moov.fragment.setting.Setting;
import com.ralvolin.moov.network.Connectivity;
import com.ralvolin.moov.utils.SimpleSubscriber;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;

public class DownloadPresenter extends AbsPresenter<DownloadContract.View> implements FilterCallback {

	private final AppHolder mAppHolder;
	private final Context mContext;
	private final DownloadManager mDownloadManager;
	/**
	 * Set by the counter loaders during load(). Both start at zero, so showResult treats an
	 * unfinished load as nothing downloaded or pending.
	 */
	private int mDownloadCount = 0, mPendingCount = 0;
	private List<DownloadItemVM> mPlaylist = new ArrayList<>(), mProfile = new ArrayList<>();
	/**
	 * Held so that a repeat load() can cancel the previous chain before starting a new one.
	 */
	private Subscription mLoadSub;
	private DownloadFilterInfo mFilterInfo;
	/**
	 * Set by loadStarItem. getStarItem loads it synchronously if it is still null.
	 */
	private DownloadItemVM starItem;

	@Inject
	DownloadPresenter(AppHolder appHolder, DownloadManager downloadManager, @Named("setting") SharedPreferences sharedPreferences) {
		mAppHolder = appHolder;
		mContext = mAppHolder.getApp().getApplicationContext();
		mDownloadManager = downloadManager;
		// Filter state is built from the injected preferences together with the "DOWNLOAD" string.
		mFilterInfo = new DownloadFilterInfo(sharedPreferences, "DOWNLOAD");
	}

	@Override
	public void resume() {
		mDownloadManager.event()
				.compose(autoUnSubscribe())
				.subscribe(new SimpleSubscriber<DownloadEvent>() {
					@Override
					public void onNext(DownloadEvent downloadEvent) {
						// Only status 0 or 2 makes an attached view reload its markers. Other
						// statuses are ignored.
						int status = downloadEvent.getStatus();
						if (status == 0 || status == 2) {
							DownloadContract.View view = getView();
							if (isViewAttached(view)) {
								view.reloadMarker();
							}
						}
					}
				});
		load();
	}

	private void load() {
		// Cancel any load still running, so an older chain stops writing the shared lists and
		// counters that the new one refills.
		if (mLoadSub != null) {
			mLoadSub.unsubscribe();
			mLoadSub = null;
		}
		// The two counters load one after the other, then concat subscribes the star item,
		// playlists and profiles in that order. Each 0 they emit calls showResult, so the list is
		// rebuilt as each part arrives. For example, one redraw can happen after the playlists
		// load while the profiles are still empty.
		mLoadSub = updateDownloadedCounter()
				.flatMap(integer -> updatePendingCounter())
				.flatMap(integer -> Observable.concat(loadStarItem(), loadUserPlaylist(), loadProfile()))
				.compose(RxUtils.runFromNewThreadToMain())
				.compose(autoUnSubscribe())
				.subscribe(new SimpleSubscriber<Integer>() {
					@Override
					public void onNext(Integer integer) {
						super.onNext(integer);
						showResult();
					}

					@Override
					public void onStart() {
						super.onStart();
						loading(true);
					}

					@Override
					public void onCompleted() {
						super.onCompleted();
						loading(false);
					}

					@Override
					public void onError(Throwable e) {
						super.onError(e);
						loading(false);
					}
				});
	}

	private Observable<Integer> updateDownloadedCounter() {
		return mDownloadManager.getDownloadedCount()
				.doOnNext(new Action1<Integer>() {
					@Override
					public void call(Integer integer) {
						mDownloadCount = integer;
					}
				});
	}

	private Observable<Integer> updatePendingCounter() {
		return mDownloadManager.getPendingItemsCount()
				.doOnNext(new Action1<Integer>() {
					@Override
					public void call(Integer integer) {
						mPendingCount = integer;
					}
				});
	}

	private Observable<Integer> loadUserPlaylist() {
		// The list is cleared when the observable is built, not when it emits, so it stays empty
		// until the query's results are added.
		mPlaylist.clear();
		// The subquery counts the auto_download_profile rows of type UPL for each playlist. A
		// count above zero marks that playlist as auto-downloading.
		return DataBase.rawQuery(mContext, "SELECT playlistId, title, thumbnail, (select count(refId) from auto_download_profile where auto_download_profile.refType='UPL' AND refId=my_playlist.playlistId) auto_download FROM my_playlist ORDER BY sequence DESC", null,
				cursor -> new DownloadItemVM.Builder()
						.refType("UPL")
						.refValue(cursor.getString(0))
						.title(cursor.getString(1))
						.subtitle(mContext.getString(R.string.my_playlist_creation))
						.image(cursor.getString(2))
						.autoDownload(cursor.getInt(3) > 0)
						.build()
		)
				.toList()
				.doOnNext(list -> {
					mPlaylist.addAll(list);
				})
				.flatMap(list -> Observable.just(0));
	}

	private Observable<Integer> loadProfile() {
		mProfile.clear();
		// The language is read once per load and picks either the English or the Chinese title and
		// subtitle columns.
		boolean isEng = mAppHolder.isEnglish();
		// Bookmarks with refType PCO or PAT are excluded. The other rows keep their own refType,
		// which handleFilterProfile later checks.
		return DataBase.rawQuery(mContext, "SELECT bookmark.refType, bookmark.profileId, bookmark.titleEng, bookmark.titleChi, bookmark.subtitleEng, bookmark.subtitleChi, bookmark.thumbnail, bookmark.qualities, (select count(refId) from auto_download_profile where auto_download_profile.refType=bookmark.refType AND bookmark.profileId=auto_download_profile.refId) auto_download FROM bookmark WHERE refType<>'PCO' AND refType<>'PAT' ORDER BY sequence DESC", null,
				cursor -> new DownloadItemVM.Builder()
						.refType(CursorUtil.getString(cursor, "refType"))
						.refValue(CursorUtil.getString(cursor, "profileId"))
						.title(isEng ? CursorUtil.getString(cursor, "titleEng") : CursorUtil.getString(cursor, "titleChi"))
						.subtitle(isEng ? CursorUtil.getString(cursor, "subtitleEng") : CursorUtil.getString(cursor, "subtitleChi"))
						.image(CursorUtil.getString(cursor, "thumbnail"))
						.qualities(CursorUtil.getString(cursor, "qualities"))
						.autoDownload(CursorUtil.getInt(cursor, "auto_download") > 0)
						.build()
		)
				.toList()
				.doOnNext(list -> mProfile.addAll(list))
				.flatMap(list -> Observable.just(0));
	}

	private Observable<Integer> loadStarItem() {
		// The starred-songs entry uses an empty refValue, and its auto-download flag comes from
		// the manager.
		return mDownloadManager.isAutoDownloadOn("STARRED_SONGS", "")
				.doOnNext(b -> {
					starItem = new DownloadItemVM.Builder()
							.refType("STARRED_SONGS")
							.refValue("")
							.title(mContext.getString(R.string.my_collection_starred_song_title))
							.autoDownload(b)
							.build();
				})
				.flatMap(b -> Observable.just(0));
	}

	private String getQueueMessage() {
		String ret = "";
		// Wi-Fi-only mode with a connectivity status other than 2 takes precedence over offline
		// mode. An empty string means no message.
		if (Setting.isWifiDownloadOnly() && Connectivity.INSTANCE.getConnectivityStatus(mContext) != 2) {
			ret = mContext.getString(R.string.download_centre_error_wifi_only);
		} else if (mAppHolder.isOfflineMode()) {
			ret = mContext.getString(R.string.download_centre_offline_song);
		}
		return ret;
	}

	private void showResult() {
		DownloadContract.View view = getView();
		if (isViewAttached(view)) {
			// The empty view needs zero downloaded, zero pending, no playlists, no profiles, and a
			// star item with a count of zero.
			if (mDownloadCount == 0 && mPendingCount == 0 && getStarItem() != null && getStarItem().getCount() == 0 && (mPlaylist == null || mPlaylist.size() == 0) && (mProfile == null || mProfile.size() == 0)) {
				view.showEmpty();
			} else {
				// The rows are: a counter row with the downloaded count and queue message, two
				// fixed simple rows, the star item, the sorted items, a reset-filter row only when
				// the filter is enabled, and a closing simple row.
				List<Object> v = new ArrayList<>();
				v.add(new DLCounterVM.Builder(407).noOfSongs(mDownloadCount).msg(getQueueMessage()).build());
				v.add(new SimpleVM.Builder(667).build());
				v.add(new SimpleVM.Builder(408).build());
				List<DownloadItemVM> list = new ArrayList<>();
				// The star item is skipped when filtering by album or playlist. With the filter
				// enabled it also needs auto-download on. For example, a filter set only to
				// auto-download leaves out a starred-songs item whose flag is off.
				if (!mFilterInfo.isFilterAlbum() && !mFilterInfo.isFilterPlaylist()) {
					DownloadItemVM s = getStarItem();
					if ((mFilterInfo.isFilterAutoDownload() && s.isAutoDownloadOn()) || !mFilterInfo.isEnable()) {
						v.add(s);
					}
				}
				if (mPlaylist != null && mPlaylist.size() > 0) {
					// Playlists are dropped only when the filter is enabled and set to albums.
					if (!mFilterInfo.isEnable() || !mFilterInfo.isFilterAlbum()) {
						list.addAll(mPlaylist);
					}
				}
				if (mProfile != null && mProfile.size() > 0) {
					list.addAll(handleFilterProfile(mProfile));
				}
				// Sorting runs before the auto-download filter, and that filter keeps the sorted
				// order.
				Collections.sort(list, new DownloadComparator(mFilterInfo.getSortBy()));
				v.addAll(mFilterInfo.isFilterAutoDownload() ? filterAutoDownload(list) : list);
				if (mFilterInfo.isEnable()) {
					v.add(new SimpleVM.Builder(3002).build());
				}
				v.add(new SimpleVM.Builder(667).build());
				view.showResult(v);
			}
			view.updateFilter(mFilterInfo.isEnable());
		}
	}

	/**
	 * Keeps the non-null items that have auto-download on, in input order.
	 */
	private List<DownloadItemVM> filterAutoDownload(List<DownloadItemVM> list) {
		List<DownloadItemVM> l = new ArrayList<>();
		for (int i = 0; i < list.size(); i++) {
			if (list.get(i) != null && list.get(i).isAutoDownloadOn()) {
				l.add(list.get(i));
			}
		}
		return l;
	}

	// With the filter on, "PP"/"PC" profiles are dropped when filtering by album, all others when filtering by playlist
	private List<DownloadItemVM> handleFilterProfile(List<DownloadItemVM> list) {
		// Null items are always dropped. With the filter disabled, every other item is kept.
		List<DownloadItemVM> l = new ArrayList<>();
		for (int i = 0; i < list.size(); i++) {
			if (list.get(i) != null) {
				if (mFilterInfo.isEnable()) {
					if ((list.get(i).getRefType().equals("PP") || list.get(i).getRefType().equals("PC"))) {
						if (!mFilterInfo.isFilterAlbum()) {
							l.add(list.get(i));
						}
					} else {
						if (!mFilterInfo.isFilterPlaylist()) {
							l.add(list.get(i));
						}
					}
				} else {
					l.add(list.get(i));
				}
			}
		}
		return l;
	}

	private DownloadItemVM getStarItem() {
		if (starItem != null) {
			return starItem;
		}
		// Blocks the calling thread until loadStarItem emits once; that emission fills starItem as
		// a side effect.
		loadStarItem()
				.toBlocking()
				.first();
		return starItem;
	}

	@Override
	public void sortBy(IFilterInfo filterInfo) {
		// The cast expects a DownloadFilterInfo. The new filter is applied to the cached data
		// without reloading.
		mFilterInfo = (DownloadFilterInfo) filterInfo;
		showResult();
	}

	@Override
	public void openFilter() {
		DownloadContract.View view = getView();
		if (isViewAttached(view)) {
			view.showFilterPopup(mFilterInfo);
		}
	}

	@Override
	public void resetFilter() {
		// Resets the filter in place and redraws from the cached lists.
		mFilterInfo.resetFilter();
		showResult();
	}
}
