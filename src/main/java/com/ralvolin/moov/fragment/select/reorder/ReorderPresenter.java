/*
 * Loads the items of one collection tag for the reorder view, and on save writes their new order
 * back to the database content provider as descending sequence values. setup must run before start
 * or save, because both switch on mTag. start begins the load and palette extraction. Loads run
 * through RxUtils.runFromNewThreadToMain, and an empty or failed load sends the view back. save
 * shows a loading state and runs a batch update, records sync actions and triggers cloud sync for
 * some tags, and closes the screen when the update emits.
 */
package com.ralvolin.moov.fragment.select.reorder;

import android.content.ContentProviderOperation;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import androidx.core.util.Pair;

import com.ralvolin.moov.AppHolder;
import com.ralvolin.moov.adapter.model.BaseVM;
import com.ralvolin.moov.base.utils.PaletteExtractor;
import com.ralvolin.moov.core.holder.model.CollectionVM;
import com.ralvolin.moov.core.holder.model.ContentVM;
import com.ralvolin.moov.core.utils.RxUtils;
import com.ralvolin.moov.fragment.BaseFragment;
import com.ralvolin.moov.fragment.collections.CollectionHelper;
import com.ralvolin.moov.fragment.filter.FilterInfo;
import com.ralvolin.moov.fragment.mvp.AbsPresenter;
import com.ralvolin.moov.fragment.select.SelectContract;
import com.ralvolin.moov.sync.CloudSyncManager;
import com.ralvolin.moov.utils.SimpleSubscriber;
import com.obmemex.moovnext.database.SyncActionTable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Observable;
import rx.Subscription;

public class ReorderPresenter extends AbsPresenter<SelectContract.ReorderView> {

    private final Context mContext;
    private final CollectionHelper mCollectionHelper;
    private final CloudSyncManager mCloudSyncManager;


    /**
     * Built from the setting preferences with an empty tag; save retags it and resets its filter
     * and sorting.
     */
    private FilterInfo mFilterInfo;
    private final PaletteExtractor mPaletteExtractor;

    private String mTag;
    private String mPlaylistId;
    private String mImage;
    /**
     * The current load, kept so that a new load cancels the previous one before starting.
     */
    private Subscription mLoadSub;

    @Inject
    ReorderPresenter(AppHolder appHolder,
                     CollectionHelper collectionHelper,
                     CloudSyncManager cloudSyncManager,
                     @Named("setting") SharedPreferences preferences,
                     PaletteExtractor paletteExtractor) {
        mContext = appHolder.getApp().getApplicationContext();
        mCollectionHelper = collectionHelper;
        mCloudSyncManager = cloudSyncManager;
        mFilterInfo = new FilterInfo(preferences, "");
        mPaletteExtractor = paletteExtractor;
    }

    /**
     * For a tag starting with "UPL", the playlist id is the second piece after splitting on
     * underscores; for example "UPL_42" gives mTag "UPL" and mPlaylistId "42". Other tags are
     * stored unchanged. The tag must not be null.
     */
    public void setup(String tag, String image) {
        if (tag.startsWith("UPL")) {
            //  Tag is "UPL_xxx", we want "UPL" only
            mTag = "UPL";
            mImage = image;
            mPlaylistId = tag.split("_")[1];
        } else {
            mTag = tag;
            mImage = image;
        }
    }

    // Lifecycle

    @Override
    public void start() {
        // The load starts whether or not the view is attached, while palette extraction needs an
        // attached view, which also serves as its callback.
        load();
        final SelectContract.ReorderView view = getView();
        if (isViewAttached(view)) {
            mPaletteExtractor.setCallback(view);
            mPaletteExtractor.extract(mImage);
        }
    }

    // Controller

    private void load() {
        // A previous load is cancelled so that only the latest one delivers.
        if (mLoadSub != null) {
            mLoadSub.unsubscribe();
            mLoadSub = null;
        }

        // A tag with no matching case leaves mLoadSub null, and nothing is loaded or shown.
        switch (mTag) {
            case "MY_PLAYLIST":
                // zip pairs the emissions of the two sources, and each combined list puts user
                // playlists before bookmarks.
                mLoadSub = Observable.zip(
                        mCollectionHelper.loadUserPlaylist(),
                        mCollectionHelper.loadBookmark("MY_PLAYLIST"),
                        (collectionVMs, bookmarkVMs) -> {
                            List<CollectionVM> list = new ArrayList<>();
                            list.addAll(collectionVMs);
                            list.addAll(bookmarkVMs);
                            return list;
                        })
                        .doOnNext(list -> {
                            for (CollectionVM model : list) {
                                // Each model gets view type 217 before delivery, the same value
                                // the fragment passes to its divider decoration.
                                model.setViewType(217);
                            }
                        })
                        .compose(RxUtils.runFromNewThreadToMain())
                        .compose(autoUnSubscribe())
                        .subscribe(subscriber());
                break;
            case "STARRED_SONGS":
                mLoadSub = mCollectionHelper.loadSong()
                        .doOnNext(list -> {
                            for (ContentVM model : list) {
                                model.setViewType(217);
                            }
                        })
                        .compose(RxUtils.runFromNewThreadToMain())
                        .compose(autoUnSubscribe())
                        .subscribe(subscriber());
                break;
            case "STARRED_VIDEO":
                mLoadSub = mCollectionHelper.loadVideo()
                        .doOnNext(list -> {
                            for (ContentVM model : list) {
                                model.setViewType(217);
                            }
                        })
                        .compose(RxUtils.runFromNewThreadToMain())
                        .compose(autoUnSubscribe())
                        .subscribe(subscriber());
                break;
            case "PAB":
            case "PAT":
            case "PCO":
                mLoadSub = mCollectionHelper.loadBookmark(mTag)
                        .doOnNext(list -> {
                            for (CollectionVM model : list) {
                                model.setViewType(217);
                            }
                        })
                        .compose(RxUtils.runFromNewThreadToMain())
                        .compose(autoUnSubscribe())
                        .subscribe(subscriber());
                break;
            case "UPL":
                mLoadSub = mCollectionHelper.loadUserPlaylistItemItem(mPlaylistId)
                        .doOnNext(list -> {
                            for (ContentVM model : list) {
                                model.setViewType(217);
                            }
                        })
                        .compose(RxUtils.runFromNewThreadToMain())
                        .compose(autoUnSubscribe())
                        .subscribe(subscriber());
                break;
        }
    }

    /**
     * Both paths go through showResult; an error is turned into null, which is handled the same
     * way as an empty list.
     */
    private SimpleSubscriber<List<? extends BaseVM>> subscriber() {
        return new SimpleSubscriber<List<? extends BaseVM>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showResult(null);
            }

            @Override
            public void onNext(List<? extends BaseVM> items) {
                super.onNext(items);
                showResult(items);
            }
        };
    }

    private void showResult(List<? extends BaseVM> items) {
        try {
            final SelectContract.ReorderView view = getView();
            if (isViewAttached(view)) {
                // With no items there is nothing to reorder, so the screen is closed.
                if (items == null || items.size() == 0) {
                    ((BaseFragment) view).onBackPress();
                } else {
                    // The copy turns a List<? extends BaseVM> into the List<BaseVM> the view
                    // expects.
                    List<BaseVM> list = new ArrayList<>();
                    list.addAll(items);
                    view.showResult(list);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    //  Reorder

    public void save(List<BaseVM> items) {
        // The filter settings are retagged to the current tag and their filter and sorting are
        // reset before the new order is written.
        mFilterInfo.setTag(mTag);
        mFilterInfo.resetFilter();
        mFilterInfo.resetSorting();

        Observable observable = null;
        switch (mTag) {
            case "PAB":
            case "PCO":
            case "PAT":
                // Bookmark tags write only the CollectionVM ids, in list order, to the BOOKMARK
                // table.
                observable = filter(items, CollectionVM.class)
                        .flatMap(Observable::from)
                        .flatMap(model -> Observable.just(((CollectionVM) model).getId()))
                        .toList()
                        .flatMap(ids -> updateSequence(Uri.parse("content://com.obmemex.moovnext.database.provider/BOOKMARK"), ids));
                break;

            case "MY_PLAYLIST":
                // The playlist list mixes two tables: a model whose ref type is "UPL" updates
                // MY_PLAYLIST, and any other updates BOOKMARK.
                observable = filter(items, CollectionVM.class)
                        .flatMap(Observable::from)
                        .flatMap(model -> Observable.just((CollectionVM) model))
                        .flatMap(model -> {
                            if (model.getRefType().equals("UPL")) {
                                return Observable.just(new Pair<>(model.getId(), Uri.parse("content://com.obmemex.moovnext.database.provider/MY_PLAYLIST")));
                            } else {
                                return Observable.just(new Pair<>(model.getId(), Uri.parse("content://com.obmemex.moovnext.database.provider/BOOKMARK")));
                            }
                        })
                        .toList()
                        .flatMap(pairs -> Observable.fromCallable(() -> {
                            // One countdown is shared across both tables, so the on-screen order
                            // holds across them. For example, with three pairs the first gets 3
                            // and the last gets 1. If building one operation fails, the exception
                            // is printed and the counter still decreases, so later items keep
                            // their positions.
                            int i = pairs.size();
                            ArrayList<ContentProviderOperation> operations = new ArrayList<>();
                            for (Pair<Integer, Uri> pair : pairs) {
                                try {
                                    operations.add(ContentProviderOperation.newUpdate(pair.second)
                                            .withSelection("_id=?", new String[]{pair.first + ""})
                                            .withValue("sequence", i)
                                            .build());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                i--;
                            }
                            mContext.getContentResolver().applyBatch("com.obmemex.moovnext.database.provider", operations);
                            return true;
                        }));
                break;

            case "STARRED_SONGS":
                // a sync action is recorded for the first content item only
                for (BaseVM model : items) {
                    if (model instanceof ContentVM) {
                        // This insert runs at once inside save, not inside the observable, so it
                        // happens before and regardless of the batch update's outcome.
                        SyncActionTable.insert(2, model.getRefValue(), "ADO");
                        break;
                    }
                }
                observable = filter(items, ContentVM.class)
                        .flatMap(Observable::from)
                        .flatMap(baseVM -> Observable.just(((ContentVM) baseVM).getId()))
                        .toList()
                        .flatMap(ids -> updateSequence(Uri.parse("content://com.obmemex.moovnext.database.provider/STARRED_SONGS"), ids))
                        .doOnNext(val -> mCloudSyncManager.doCloudSync(CloudSyncManager.ShortPeriod));
                break;

            case "STARRED_VIDEO":
                // a sync action is recorded for the first content item only
                for (BaseVM model : items) {
                    if (model instanceof ContentVM) {
                        SyncActionTable.insert(2, model.getRefValue(), "VDO");
                        break;
                    }
                }
                observable = filter(items, ContentVM.class)
                        .flatMap(Observable::from)
                        .flatMap(baseVM -> Observable.just(((ContentVM) baseVM).getId()))
                        .toList()
                        .flatMap(ids -> updateSequence(Uri.parse("content://com.obmemex.moovnext.database.provider/STARRED_VIDEO"), ids))
                        .doOnNext(val -> mCloudSyncManager.doCloudSync(CloudSyncManager.ShortPeriod));
                break;

            case "UPL":
                observable = filter(items, ContentVM.class)
                        .flatMap(Observable::from)
                        .flatMap(baseVM -> Observable.just(((ContentVM) baseVM).getId()))
                        .toList()
                        .flatMap(ids -> updateSequence(Uri.parse("content://com.obmemex.moovnext.database.provider/MY_PLAYLIST_ITEM"), ids))
                        .doOnNext(b -> {
                            // The playlist sync action and cloud sync both wait for the batch
                            // update to succeed.
                            SyncActionTable.insert(0, mPlaylistId, "UPL");
                            mCloudSyncManager.doCloudSync(CloudSyncManager.ShortPeriod);
                        });
                break;
        }

        // A tag with no matching case leaves the observable null, so nothing is saved and the
        // screen stays open.
        if (observable != null) {
            observable.compose(RxUtils.runFromNewThreadToMain())
                    .compose(autoUnSubscribe())
                    .subscribe(new SimpleSubscriber<Boolean>() {
                        @Override
                        public void onStart() {
                            final SelectContract.ReorderView view = getView();
                            if (isViewAttached(view)) {
                                view.loading(true);
                            }
                        }

                        @Override
                        public void onCompleted() {
                            super.onCompleted();
                            final SelectContract.ReorderView view = getView();
                            if (isViewAttached(view)) {
                                view.loading(false);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            final SelectContract.ReorderView view = getView();
                            if (isViewAttached(view)) {
                                view.loading(false);
                            }
                        }

                        @Override
                        public void onNext(Boolean b) {
                            final SelectContract.ReorderView view = getView();
                            if (isViewAttached(view)) {
                                // A successful save closes the screen; after an error the screen
                                // stays open with loading hidden.
                                view.loading(false);
                                ((BaseFragment) view).onBackPress();
                            }
                        }
                    });
        }
    }

    /**
     * Keeps only the instances of clazz, in their original order, and emits them as one list,
     * which may be empty.
     */
    private <T> Observable<List<BaseVM>> filter(List<BaseVM> list, final Class<T> clazz) {
        return Observable.from(list)
                .filter(clazz::isInstance)
                .toList();
    }

    /**
     * Emits every item of the given class in order, one by one, not a single item.
     */
    private <T> Observable<BaseVM> firstItem(List<BaseVM> list, final Class<T> clazz) {
        return Observable.from(list)
                .filter(clazz::isInstance);
    }

    /**
     * The first id gets ids.size() and each later id one less, so a higher sequence means an
     * earlier position. For example, ids [7, 3, 9] set 7 to 3, 3 to 2 and 9 to 1. A null id is
     * skipped but still uses up its number, so the ids after it keep their positions. The batch
     * runs only when the observable is subscribed, and an exception from applyBatch reaches the
     * subscriber's onError.
     */
    private Observable<Boolean> updateSequence(Uri uri, List<Integer> ids) {
        return Observable.fromCallable(() -> {
            int i = ids.size();
            ArrayList<ContentProviderOperation> operations = new ArrayList<>();
            for (Integer id : ids) {
                if (id != null) {
                    operations.add(ContentProviderOperation.newUpdate(uri)
                            .withSelection("_id=?", new String[]{id + ""})
                            .withValue("sequence", i)
                            .build());
                }
                i--;
            }
            mContext.getContentResolver().applyBatch("com.obmemex.moovnext.database.provider", operations);
            return true;
        });
    }
}
