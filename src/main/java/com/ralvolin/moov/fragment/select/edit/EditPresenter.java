/*
 * Presenter for the edit screen, which lists saved items and deletes the chosen ones. setup must
 * run before start, resume or delete, since it stores the tag, ids and image URL the other methods
 * read. start passes the image to the palette extractor with the view as callback. resume reloads
 * the items, building them differently per tag, and hands one list to the view. delete queues each
 * removal for cloud sync, removes the rows in one content-provider batch, marks the affected refs
 * dirty, then closes the screen.
 */
package com.ralvolin.moov.fragment.select.edit;

import android.content.ContentProviderOperation;
import android.content.Context;
import android.net.Uri;

import com.ralvolin.moov.AppHolder;
import com.ralvolin.moov.common.utils.PaletteExtractor;
import com.ralvolin.moov.core.holder.model.BaseVM;
import com.ralvolin.moov.core.holder.model.CollectionVM;
import com.ralvolin.moov.core.holder.model.ContentVM;
import com.ralvolin.moov.core.utils.RxUtils;
import com.ralvolin.moov.fragment.BaseFragment;
import com.ralvolin.moov.fragment.collections.CollectionHelper;
import com.ralvolin.moov.fragment.collections.manager.BookmarkManager;
import com.ralvolin.moov.fragment.mvp.AbsPresenter;
import com.ralvolin.moov.fragment.select.SelectContract;
import com.ralvolin.moov.sync.CloudSyncManager;
import com.ralvolin.moov.utils.L;
import com.ralvolin.moov.utils.SimpleSubscriber;
import com.obmemex.moovnext.database.SyncActionTable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;

public class EditPresenter extends AbsPresenter<SelectContract.EditView> {

    private final Context mContext;
    private final BookmarkManager mBookmarkManager;
    private final CloudSyncManager mCloudSyncManager;
    private final CollectionHelper mCollectionHelper;
    private final PaletteExtractor mPaletteExtractor;

    private String mTag;
    private List<String> mIds;
    private String mImage;

    /**
     * Holds the running load so that a new load cancels the previous one before starting another.
     */
    private Subscription mLoadSub;

    @Inject
    EditPresenter(
            AppHolder holder,
            BookmarkManager bookmarkManager,
            CloudSyncManager cloudSyncManager,
            CollectionHelper collectionHelper,
            PaletteExtractor paletteExtractor) {
        // Uses the application context, so background deletes never keep an activity reachable.
        mContext = holder.getApp().getApplicationContext();
        mBookmarkManager = bookmarkManager;
        mCloudSyncManager = cloudSyncManager;
        mCollectionHelper = collectionHelper;
        mPaletteExtractor = paletteExtractor;
    }

    public void setup(String tag, List<String> ids, String imageUrl) {
        L.e("setup with tag -> " + tag);
        mTag = tag;
        mIds = ids;
        mImage = imageUrl;
    }

    @Override
    public void start() {
        final SelectContract.EditView view = getView();
        if (isViewAttached(view)) {
            view.setTitle(null);
            // The view is registered as the callback before extraction starts, so results from
            // extract(mImage) are delivered to it.
            mPaletteExtractor.setCallback(view);
            mPaletteExtractor.extract(mImage);
        }
    }

    @Override
    public void resume() {
        // Reloads on every resume so the list matches the stored data each time the screen comes
        // back.
        load();
    }

    private void load() {
        if (mLoadSub != null) {
            mLoadSub.unsubscribe();
            mLoadSub = null;
        }
        // mTag must already be set by setup; a switch on a null String throws
        // NullPointerException.
        switch (mTag) {
            case "STARRED_SONGS":
            case "STARRED_VIDEO":
                // Starred songs and videos need no lookup: each id is wrapped directly into a
                // ContentVM.
                mLoadSub = Observable.from(mIds)
                        .flatMap(id -> Observable.fromCallable(() -> {
                            // The tag is read again inside the callable. STARRED_SONGS yields ADO;
                            // the only other tag reaching here, STARRED_VIDEO, yields VDO.
                            if (mTag.equals("STARRED_SONGS")) {
                                return new ContentVM.Builder("ADO", id).build();
                            } else {
                                return new ContentVM.Builder("VDO", id).build();
                            }
                        }))
                        .doOnNext(vm -> vm.setViewType(-999))
                        .toList()
                        .compose(RxUtils.runFromNewThreadToMain())
                        .compose(autoUnSubscribe())
                        .subscribe(new SimpleSubscriber<List<ContentVM>>() {
                            @Override
                            public void onNext(List<ContentVM> list) {
                                showResult(list);
                            }
                        });
                break;
            case "UPL":
                mLoadSub = Observable.from(mIds)
                        .flatMap(id -> {
                            // An id such as "UPL_42" splits into ["UPL", "42"], and only "42" is
                            // passed on. "UPL_4_2" would pass just "4", and an id without an
                            // underscore throws ArrayIndexOutOfBoundsException.
                            final String[] data = id.split("_");
                            final String playlistId = data[1];
                            // flatMap merges every item the loader emits for each playlist into
                            // the single list; the subscriber receives them as ContentVM.
                            return mCollectionHelper.loadUserPlaylistItemById(playlistId);
                        })
                        .doOnNext(vm -> vm.setViewType(-999))
                        .toList()
                        .compose(RxUtils.runFromNewThreadToMain())
                        .compose(autoUnSubscribe())
                        .subscribe(new SimpleSubscriber<List<ContentVM>>() {
                            @Override
                            public void onNext(List<ContentVM> list) {
                                showResult(list);
                            }
                        });
                break;
            default:
                // ids have the form "<refType>_<refId>"
                mLoadSub = Observable.from(mIds)
                        .flatMap(id -> {
                            final String[] data = id.split("_");
                            final String type = data[0];
                            final String refId = data[1];
                            // Playlist refs load through loadUserPlaylistById and every other type
                            // through loadBookmarkById. For example, "UPL_9" loads playlist "9"
                            // and "PAB_7" loads bookmark "7".
                            if (type.equals("UPL")) {
                                return mCollectionHelper.loadUserPlaylistById(refId);
                            } else {
                                return mCollectionHelper.loadBookmarkById(refId);
                            }
                        })
                        .doOnNext(vm -> vm.setViewType(-999))
                        .toList()
                        .compose(RxUtils.runFromNewThreadToMain())
                        .compose(autoUnSubscribe())
                        .subscribe(new SimpleSubscriber<List<CollectionVM>>() {
                            @Override
                            public void onNext(List<CollectionVM> list) {
                                showResult(list);
                            }
                        });
                break;
        }
    }

    /**
     * The items are copied into a new List<BaseVM> because the loaders produce ContentVM or
     * CollectionVM lists. A null list or a detached view drops the result without any call to the
     * view.
     */
    private void showResult(List<? extends BaseVM> list) {
        final SelectContract.EditView view = getView();
        if (isViewAttached(view) && list != null) {
            final List<BaseVM> temp = new ArrayList<>();
            temp.addAll(list);
            view.showResult(temp);
        }
    }

    public void delete(List<BaseVM> result) {
        // Shared by both branches: once the batch returns true, it closes the screen through
        // onBackPress, which requires the view to be a BaseFragment.
        final SimpleSubscriber<Boolean> subscriber = new SimpleSubscriber<Boolean>() {
            @Override
            public void onNext(Boolean result) {
                final SelectContract.EditView view = getView();
                if (isViewAttached(view)) {
                    ((BaseFragment) view).onBackPress();
                }
            }
        };
        // Each removal is recorded in SyncActionTable with its ref value and type before the local
        // delete runs. A short-period cloud sync is requested once per item, so n items give n
        // requests.
        for (BaseVM vm : result) {
            SyncActionTable.insert(1, vm.getRefValue(), vm.getRefType());
            mCloudSyncManager.doCloudSync(CloudSyncManager.ShortPeriod);
        }
        // Under the UPL tag the items are tracks inside a playlist, so rows are deleted by their
        // local _id; every other tag deletes whole entries by ref.
        if ("UPL".equals(mTag)) {
            Observable.just(result)
                    .flatMap(list -> Observable.fromCallable(() -> {
                        final ArrayList<ContentProviderOperation> operations = new ArrayList<>();
                        for (BaseVM vm : list) {
                            // Only ContentVM items produce a delete here; anything else is skipped
                            // without error.
                            if (vm instanceof ContentVM) {
                                final ContentVM temp = (ContentVM) vm;
                                operations.add(ContentProviderOperation
                                        .newDelete(Uri.parse("content://com.obmemex.moovnext.database.provider/MY_PLAYLIST_ITEM"))
                                        .withSelection("_id=?", new String[]{temp.getId() + ""})
                                        .build());
                                // The track's profileKey (from loadUserPlaylistItemById) is its playlist.
                                if (temp.getProfileKey() != null) {
                                    mBookmarkManager.setIsDirty("UPL", temp.getProfileKey().getId());
                                }
                            }
                        }
                        // All deletes run in one applyBatch call. If it throws, the callable
                        // errors and onNext never fires, so the screen stays open.
                        mContext.getContentResolver().applyBatch("com.obmemex.moovnext.database.provider", operations);
                        return true;
                    }))
                    .compose(RxUtils.runFromNewThreadToMain())
                    .compose(autoUnSubscribe())
                    .subscribe(subscriber);
        } else {
            Observable.just(result)
                    .flatMap(list -> Observable.fromCallable(() -> {
                        final ArrayList<ContentProviderOperation> operations = new ArrayList<>();
                        for (BaseVM vm : list) {
                            // The ref type picks the table and the key. ADO and VDO delete starred
                            // rows by refId, UPL deletes by playlistId, and the bookmark types
                            // delete one BOOKMARK row by local _id.
                            switch (vm.getRefType()) {
                                case "ADO":
                                    operations.add(ContentProviderOperation
                                            .newDelete(Uri.parse("content://com.obmemex.moovnext.database.provider/STARRED_SONGS"))
                                            .withSelection("refId=?", new String[]{vm.getRefValue()})
                                            .build());
                                    break;
                                case "VDO":
                                    operations.add(ContentProviderOperation
                                            .newDelete(Uri.parse("content://com.obmemex.moovnext.database.provider/STARRED_VIDEO"))
                                            .withSelection("refId=?", new String[]{vm.getRefValue()})
                                            .build());
                                    break;
                                // A playlist adds two deletes, its own row and its items, so both
                                // go in the same batch.
                                case "UPL":
                                    operations.add(ContentProviderOperation
                                            .newDelete(Uri.parse("content://com.obmemex.moovnext.database.provider/MY_PLAYLIST"))
                                            .withSelection("playlistId=?", new String[]{vm.getRefValue()})
                                            .build());
                                    operations.add(ContentProviderOperation
                                            .newDelete(Uri.parse("content://com.obmemex.moovnext.database.provider/MY_PLAYLIST_ITEM"))
                                            .withSelection("playlistId=?", new String[]{vm.getRefValue()})
                                            .build());
                                    break;
                                case "PAB":
                                case "PCO":
                                case "PAT":
                                case "PP":
                                case "PC":
                                case "OUPL":
                                    // A bookmark-type item that is not a CollectionVM adds no
                                    // delete but is still marked dirty below.
                                    if (vm instanceof CollectionVM) {
                                        final CollectionVM temp = (CollectionVM) vm;
                                        operations.add(ContentProviderOperation
                                                .newDelete(Uri.parse("content://com.obmemex.moovnext.database.provider/BOOKMARK"))
                                                .withSelection("_id=?", new String[]{temp.getId() + ""})
                                                .build());
                                    }
                                // Ref types not listed add no delete but still reach the dirty
                                // mark.
                                default:
                                    break;
                            }
                            // Every item marks its ref type and value dirty, whether or not a
                            // delete was added for it.
                            mBookmarkManager.setIsDirty(vm.getRefType(), vm.getRefValue());
                        }
                        mContext.getContentResolver().applyBatch("com.obmemex.moovnext.database.provider", operations);
                        return true;
                    }))
                    .compose(RxUtils.runFromNewThreadToMain())
                    .compose(autoUnSubscribe())
                    .subscribe(subscriber);
        }
    }

}
