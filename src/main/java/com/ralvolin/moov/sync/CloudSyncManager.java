/*
 * Runs a staged two-way sync between local collection tables and a cloud service, driven by a
 * chain of asynchronous requests in which each completion callback decides the next step. A
 * delayed start fetches per-type server sync dates and queues the types whose server data is
 * newer; each queued type is pulled and applied in turn. After that, ten content types are walked
 * by a step index to push pending removes and then pending adds or updates. Finally, the playlists
 * and profiles collected along the way are fetched in detail. The queues and the step index are
 * instance state shared by every stage, and reset ends a run by clearing them and the syncing
 * flag; a step that starts nothing and does not reset leaves isSyncing true, so doCloudSync will
 * not start another run.
 */
package com.ralvolin.moov.sync;

import android.content.ContentProviderOperation;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.ralvolin.moov.App;
import com.ralvolin.moov.core.network.APIClient;
import com.ralvolin.moov.core.parser.GsonImpl;
import com.ralvolin.moov.core.utils.AccessControlUtils;
import com.ralvolin.moov.core.utils.DataBase;
import com.ralvolin.moov.core.utils.RxUtils;
import com.ralvolin.moov.database.repo.HistoryRepository;
import com.ralvolin.moov.fragment.collections.manager.BookmarkManager;
import com.ralvolin.moov.fragment.download.manager.DownloadManager;
import com.ralvolin.moov.network.api.profile.model.ProductList;
import com.ralvolin.moov.network.model.Content;
import com.ralvolin.moov.network.model.Profile;
import com.ralvolin.moov.network.old.CloudSyncLastSyncDate;
import com.ralvolin.moov.network.old.SyncDataByType;
import com.ralvolin.moov.network.old.SyncDataItem;
import com.ralvolin.moov.network.old.UserPlaylist;
import com.ralvolin.moov.utils.L;
import com.ralvolin.moov.utils.SimpleSubscriber;
import com.obmemex.moovnext.database.LastSyncDateTable;
import com.obmemex.moovnext.database.SyncActionTable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.json.JSONException;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Singleton scope means one instance holds the queues and step index for the whole app, and
 * isSyncing is what doCloudSync checks to avoid starting a second run over that shared state.
 */
@Singleton
public class CloudSyncManager implements CloudSyncApiHelperListener {

    //time defition
    public static int ShortPeriod = 10;
    /**
     * Core and maximum size are both 1 and the queue is unbounded, so the work of getLastSyncDate
     * and GetProfileDetails runs one task at a time, in submission order.
     */
    private final ThreadPoolExecutor mThreadPoolExecutor;
    private final Context mContext;
    private final APIClient mAPIClient;
    private final BookmarkManager mBookmarkManager;
    private final DownloadManager mDownloadManager;
    private final SyncUserPlaylistHelper mSyncUserPlaylistHelper;
    /**
     * Maps each type in TypeListNeedToSync to the date sent with its pull request: the server date
     * for ADO and VDO, and the client's last sync date for every other type.
     */
    private HashMap<String, String> DatesMapNeedToSync = new HashMap<>();
    /**
     * Ordered pull queue whose head is the type with a request in flight;
     * CloudSyncDidGetSyncDataByType removes that head before it starts the next pull.
     */
    private List<String> TypeListNeedToSync = new ArrayList<>();
    /**
     * Playlist ids with pending local changes. UpdateUserPlaylist sends the entry at index 0, and
     * CloudSyncDidUpdateUserPlaylist removes it before sending the next one.
     */
    private List<String> UserPlayListNeedToUpdate = new ArrayList<>();
    /**
     * Playlist ids pending deletion. DeleteUserPlaylist sends index 0, and
     * CloudSyncDidDeleteUserPlaylist removes it and continues with the rest.
     */
    private List<String> UserPlayListNeedToDelete = new ArrayList<>();
    /**
     * Playlist ids whose items are fetched in the detail phase. Filled from CloudsyncJSON at the
     * start of a run and by updateLocalDatabase, which inserts at index 0 so those ids are fetched
     * first.
     */
    private List<String> UserPlayListNeedToSync = new ArrayList<>();
    /**
     * Entries of the form "type,key" awaiting a profile fetch; GetProfileDetails splits each entry
     * on the comma, so every entry must contain one.
     */
    private List<String> ProfileNeedToSync = new ArrayList<>();
    /**
     * Set when a delayed start begins a run and cleared only by reset; while it is true, the
     * runnable posted by doCloudSync does nothing.
     */
    private boolean isSyncing = false;
    private CloudSyncApiHelper apiHelper;
    /**
     * Index from 0 to 9 into the type table of getCurrentSubmitingType. It advances during the
     * push phase and goes back to 0 once index 9 is done; reset does not change it.
     */
    private int CurrentSubmitingType = 0;
    private Subscription mSyncDateSubscription;
    /**
     * Main-looper handler that holds the delayed start. It is replaced on each doCloudSync and
     * cleared in stopCloudSync.
     */
    private Handler mHandler;
    private Timer CloudSyncTimer;

    @Inject
    public CloudSyncManager(App app, APIClient apiClient, BookmarkManager bookmarkManager,
                            DownloadManager downloadManager, HistoryRepository historyRepository) {
        mContext = app.getApplicationContext();
        if (apiHelper == null) {
            apiHelper = new CloudSyncApiHelper(apiClient, this);
        }
        mAPIClient = apiClient;
        mBookmarkManager = bookmarkManager;
        mThreadPoolExecutor = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS,
                new LinkedBlockingQueue<>(), new ThreadFactory() {
            @Override
            public Thread newThread(Runnable runnable) {
                Thread result = new Thread(runnable);
                result.setPriority(Thread.MAX_PRIORITY);
                return result;
            }
        });
        mDownloadManager = downloadManager;
        mSyncUserPlaylistHelper = new SyncUserPlaylistHelper(app.getApplicationContext(), historyRepository);
    }

    /**
     * Creates the helper lazily because stopCloudSync cancels it and drops it, so the first
     * request after a stop gets a fresh helper bound to this listener.
     */
    private CloudSyncApiHelper getApiHelper() {
        if (apiHelper == null) {
            apiHelper = new CloudSyncApiHelper(mAPIClient, this);
        }
        return apiHelper;
    }

    /**
     * Schedules a run period seconds from now on the main thread. Any start already posted is
     * dropped first, so repeated calls push the start back instead of stacking; for example, calls
     * with 10 and then 5 give one run, 5 seconds after the second call.
     */
    public void doCloudSync(int period) {
        try {
            if (mHandler != null) {
                mHandler.removeCallbacksAndMessages(null);
                mHandler = null;
            }
            mHandler = new Handler(Looper.getMainLooper());
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The run begins only when no run is active and AccessControlUtils.isValid(8)
                    // passes; otherwise the posted start ends here and nothing reschedules it.
                    if (mContext != null && !isSyncing
                            && AccessControlUtils.isValid(8)) {
                        isSyncing = true;
                        getLastSyncDate();
                    }
                }
            }, period * 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Cancels the pending start and the date request, clears the queues, cancels the timer, and
     * asks the API helper to cancel its async work before dropping it, so getApiHelper builds a
     * new one later.
     */
    public void stopCloudSync() {
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
        if (mSyncDateSubscription != null) {
            mSyncDateSubscription.unsubscribe();
            mSyncDateSubscription = null;
        }
        reset();
        if (CloudSyncTimer != null) {
            CloudSyncTimer.cancel();
            CloudSyncTimer = null;
        }
        if (apiHelper != null) {
            apiHelper.cancelAsync();
            apiHelper = null;
        }
    }

    /**
     * First stage of a run. Fetches the server's per-type sync dates with up to three retries,
     * then compares each with the local date on the executor thread. It queues the types that need
     * a pull and starts the first pull; with nothing to pull, it goes straight to the remove step
     * for the current step type. An unsuccessful response or a stream error calls reset.
     */
    private void getLastSyncDate() {
        if (mSyncDateSubscription != null) {
            mSyncDateSubscription.unsubscribe();
            mSyncDateSubscription = null;
        }
        // Any earlier date request is dropped first, so only one subscription's result drives the
        // run.
        mSyncDateSubscription = mAPIClient.syncDate()
                .retry(3)
                .flatMap(response -> RxUtils.parseJSONResponse(response, CloudSyncLastSyncDate.class, GsonImpl.CloudSyncLastSyncDate()))
                .flatMap(response -> Observable.fromCallable(() -> {
                    CloudSyncLastSyncDate syncDate = response.getModel();
                    if (syncDate.isSuccess() ) {
                        if (syncDate.Data != null && syncDate.Data.size() > 0) {
                            try {
                                // Playlists that CloudsyncJSON reports as needing details are
                                // queued for the detail phase on every successful date response,
                                // even when no type needs pulling; a JSONException just leaves
                                // them out.
                                UserPlayListNeedToSync.addAll(CloudsyncJSON.getUserPlaylistsNeedDetails());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            for (String key : syncDate.Data.keySet()) {
                                String ServerDate = syncDate.Data.get(key);
                                String ClientDate = LastSyncDateTable.getLastSyncDate(key);
                                // needSync is used only in the branch for types other than ADO and
                                // VDO.
                                boolean needSync = CompareDate(ServerDate, ClientDate);
                                // For ADO and VDO, the local reference is the later of the newest
                                // pending action date and the last sync date (see max). There are
                                // four outcomes. With no local sync date and a server date
                                // present, a pull is queued at the server date. If the reference
                                // is after the server date, only the server date is recorded
                                // locally. If the server date is after the reference, a pull is
                                // queued. Equal or unparsable values count as up to date.
                                if (key.equals("ADO") || key.equals("VDO")) {
                                    String ClientActionDate = SyncActionTable.getMaxActionDate(key);
                                    if (ClientDate.equals("") && ServerDate != null && !ServerDate.equals("")) {
                                        DatesMapNeedToSync.put(key, ServerDate);
                                        TypeListNeedToSync.add(key);
                                    } else if (CompareDate(max(ClientActionDate, ClientDate), ServerDate)) {
                                        LastSyncDateTable.SetLastSyncDate(ServerDate, key);
                                    } else if (CompareDate(ServerDate, max(ClientActionDate, ClientDate))) {
                                        DatesMapNeedToSync.put(key, ServerDate);
                                        TypeListNeedToSync.add(key);
                                    } else {
                                        L.i("my collection is up to date! " + key);
                                    }
                                } else {
                                    if (needSync) {
                                        DatesMapNeedToSync.put(key, ClientDate);
                                        TypeListNeedToSync.add(key);
                                    } else {
                                        L.i("my collection is up to date! " + key);
                                    }
                                }
                            }
                            // Pulls the head of the queue; the remaining types follow one at a
                            // time from CloudSyncDidGetSyncDataByType.
                            if (TypeListNeedToSync.size() > 0 && DatesMapNeedToSync.size() > 0) {
                                String LastSyncType = TypeListNeedToSync.get(0);
                                String LastSyncDate = DatesMapNeedToSync.get(LastSyncType);
                                getApiHelper().getSyncDataAsync(LastSyncType, LastSyncDate);
                            } else {
                                SubmitPendingRemoveAction(getCurrentSubmitingType());
                            }
                        } else {
                            SubmitPendingRemoveAction(getCurrentSubmitingType());
                        }
                    } else {
                        reset();
                    }
                    // The returned value only completes the stream; the work is done by the side
                    // effects above.
                    return true;
                }))
                .subscribeOn(Schedulers.from(mThreadPoolExecutor))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleSubscriber<Boolean>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        reset();
                    }
                });
    }

    /**
     * return compared datetime string
     */
    private String max(String first, String second) {
        // Picks the later of two digit-string timestamps. An empty side yields the other, two
        // empties yield "", and otherwise the larger Long value wins. For example, "5" and "12"
        // give "12", where string order would give "5". For same-length yyyyMMddHHmmss values, as
        // CompareDate parses, numeric order matches time order. A null or non-numeric input is
        // caught and gives "".
        try {
            if (!first.equals("") || !second.equals("")) {
                if (first.equals("")) {
                    return second;
                } else if (second.equals("")) {
                    return first;
                } else {
                    long f = Long.parseLong(first);
                    long s = Long.parseLong(second);
                    if (f > s) {
                        return first;
                    } else {
                        return second;
                    }
                }
            } else {
                return "";
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Remove all pending remove records on cloud sync
     */
    private void SubmitPendingRemoveAction(String contentType) {

        // Remove step for one type. When CloudsyncJSON reports pending removes, UPL deletes
        // playlists one by one through DeleteUserPlaylist, and other types send one bulk remove
        // whose callback moves to the update step. With no pending removes, or if the check
        // throws, it goes straight to SubmitPendingUpdateAction for the same type.
        boolean needSubmitRemove = false;
        try {
            needSubmitRemove = CloudsyncJSON.HasPendingRemoveRecord(contentType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (!needSubmitRemove) {
            SubmitPendingUpdateAction(contentType);
        } else {

            if (contentType.equals("UPL") ) {

                try {
                    UserPlayListNeedToDelete = CloudsyncJSON.getUserPlaylistsNeedDelete();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // When the pending-delete list comes back empty, no request is made and no
                // callback fires, so the sync chain ends here and is reset.
                if (UserPlayListNeedToDelete.size() > 0) {

                    DeleteUserPlaylist();

                } else {
                    reset();
                }

            } else {

                getApiHelper().RemoveFavouriteAsync(contentType);
            }
        }

    }

    /**
     * Add pending records; new creation or create user playlist
     */
    private void SubmitPendingUpdateAction(String contentType) {
        // Update step: a type needs pushing when it has pending update or reorder records. Without
        // any, the index moves to the next type's remove step; after index 9 it returns to 0 and
        // the detail phase runs playlists, then profiles, then reset. For example, index 2 (UPL)
        // with nothing pending moves to index 3, "PP".
        boolean needSubmitUpdate = false;
        try {
            needSubmitUpdate = CloudsyncJSON.HasPendingUpdateRecord(contentType) || CloudsyncJSON.HasPendingReorderRecord(contentType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (!needSubmitUpdate) {
            if (CurrentSubmitingType < 9) {
                // update current submiting type
                CurrentSubmitingType++;
                SubmitPendingRemoveAction(getCurrentSubmitingType());

            } else {
                CurrentSubmitingType = 0;
                if (UserPlayListNeedToSync.size() > 0) {
                    GetUserPlaylistDetails();
                } else {
                    if (ProfileNeedToSync.size() > 0 ) {
                        GetProfileDetails();
                    } else {
                        reset();
                    }
                }
            }
        } else {

            if (contentType.equals("UPL")) {
                // The pending playlist ids are loaded asynchronously. If none come back,
                // UpdateUserPlaylist is not called and the chain ends at this step and is reset.
                mSyncUserPlaylistHelper.loadPending(new Action1<List<String>>() {
                    @Override
                    public void call(List<String> playlistIds) {
                        UserPlayListNeedToUpdate = playlistIds;
                        if (UserPlayListNeedToUpdate.size() > 0) {
                            UpdateUserPlaylist();
                        } else {
                            reset();
                        }
                    }
                });
            } else {
                // Bulk add for this type; the result arrives in CloudSyncDidAddFavourite.
                getApiHelper().AddFavouriteAsync(contentType);
            }
        }
    }

    /**
     * Action for Updating unsync user playlist
     */
    private void UpdateUserPlaylist() {

        // Callers check that the list is non-empty; the head is sent and the callback removes it.
        String PendingId = UserPlayListNeedToUpdate.get(0);
        getApiHelper().UpdateUserPlaylistAsync(PendingId);
    }

    /**
     * Action for Deleting unsync user playlist
     */
    private void DeleteUserPlaylist() {

        // Callers check that the list is non-empty; the callback removes this head and sends the
        // next one or moves to the update step.
        String PendingId = UserPlayListNeedToDelete.get(0);
        getApiHelper().DeleteUserPlaylistAsync(PendingId);
    }

    /**
     * Action for get smart user playlist details
     */
    private void GetUserPlaylistDetails() {

        // Callers check that the list is non-empty; CloudSyncDidGetUserPlaylistDetails removes the
        // id and continues.
        String PendingId = UserPlayListNeedToSync.get(0);
        getApiHelper().getSyncDataDetailsAsync(PendingId);
    }

    /**
     * Detail phase for profiles, one at a time. Takes the head "type,key" entry and removes it
     * from the queue before the request, so a failed fetch is not retried. On the executor thread
     * it replaces the stored profile row and may start auto-downloads. Success and error both
     * continue with the next entry or reset.
     */
    private void GetProfileDetails() {

        String Pending = ProfileNeedToSync.get(0);
        String[] strings = Pending.split(",");
        ProfileNeedToSync.remove(strings[0] + "," + strings[1]);
        mAPIClient.getProfile(strings[0], strings[1], "")
                .flatMap(response -> RxUtils.parseJSONResponse(response, Profile.class, GsonImpl.Profile()))
                .flatMap(response -> Observable.fromCallable(() -> {
                    Profile profile = response.getModel();
                    if (profile != null && profile.isSuccess()) {
                        // Delete followed by insert in one batch replaces any stored row for this
                        // type and key. The batch is applied only after the download check, so the
                        // query below still reads the JSON stored before this fetch.
                        final ArrayList<ContentProviderOperation> operations = new ArrayList<>();
                        operations.add(ContentProviderOperation.newDelete(Uri.parse("content://com.obmemex.moovnext.database.provider/PROFILE/" + profile.getRefValue())).withSelection("refType=? AND profileId=?",
                                new String[]{profile.getRefType(), profile.getRefValue()}).build());
                        ContentValues values = new ContentValues();
                        values.put("profileId", profile.getRefValue());
                        values.put("refType", profile.getRefType());
                        values.put("json", profile.getJson());
                        values.put("checksum", profile.getChecksum());
                        operations.add(ContentProviderOperation.newInsert(Uri.parse("content://com.obmemex.moovnext.database.provider/PROFILE/" + profile.getRefValue())).withValues(values).build());

                        // With auto-download on, only audio ids new to this profile are
                        // downloaded. With no stored JSON, every audio id in the server profile is
                        // downloaded. With changed JSON, it downloads the server ids minus the
                        // stored ids, so stored [a,b] and server [b,c] download [c]. Identical
                        // JSON downloads nothing. Downloads block the executor thread.
                        boolean isAutoDownload = mDownloadManager.isAutoDownloadOn(profile.getRefType(), profile.getRefValue()).toBlocking().firstOrDefault(false);
                        if (isAutoDownload) {
                            String json = DataBase.rawQuery(mContext, "SELECT json FROM profile WHERE refType=? AND profileId=?", new String[]{profile.getRefType(), profile.getRefValue()}, cursor -> cursor.getString(0))
                                    .onErrorReturn(throwable -> "")
                                    .toBlocking()
                                    .firstOrDefault("");
                            if (TextUtils.isEmpty(json)) {
                                Profile oldProfile = GsonImpl.Profile().fromJson(profile.getJson(), Profile.class);
                                if (oldProfile.getAudioContentIds() != null)
                                    mDownloadManager.download(oldProfile.getAudioContentIds(), true).toBlocking().first();
                            } else if (!json.equals(profile.getJson())) {
                                Profile oldProfile = GsonImpl.Profile().fromJson(json, Profile.class);
                                Profile newProfile = GsonImpl.Profile().fromJson(profile.getJson(), Profile.class);
                                if (oldProfile.getAudioContentIds() != null && newProfile.getAudioContentIds() != null) {
                                    List<String> downloadList = newProfile.getAudioContentIds();
                                    downloadList.removeAll(oldProfile.getAudioContentIds());
                                    mDownloadManager.download(downloadList, true).toBlocking().first();
                                }
                            }
                        }

                        mContext.getContentResolver().applyBatch("com.obmemex.moovnext.database.provider", operations);
                    }
                    return profile;
                }))
                .subscribeOn(Schedulers.from(this.mThreadPoolExecutor))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleSubscriber<Profile>() {

                    // A failed fetch or write is handled like a success, so the chain moves on to
                    // the next profile or to reset instead of stopping with isSyncing still true.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        onNext(null);
                    }

                    @Override
                    public void onNext(Profile profile) {
                        try {
                            if (ProfileNeedToSync.size() > 0) {
                                GetProfileDetails();
                            } else {
                                reset();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Pull callback for the head of TypeListNeedToSync; only the first element of the list is
     * read. On success it applies the server deletes as one batch, then the updates, then stores
     * the server's lastSyncDate. ADO and VDO updates are full replacements of the starred lists;
     * other types are handled per item. Whether or not the pull succeeded, it pops the queue head
     * and pulls the next type, or starts the push phase when the queue is empty.
     */
    @Override
    public void CloudSyncDidGetSyncDataByType(String resultCode, String errorMsg,
                                              List<SyncDataByType> syncDataByTypeList, String errorCode) {
        if (errorCode.equals(CloudSyncError.CloudSync_API_HELPER_ERROR_NONE) && resultCode != null && resultCode.equals("0")
                && syncDataByTypeList != null) {
            SyncDataByType syncDataByType = syncDataByTypeList.get(0);
            try {
                ArrayList operations = new ArrayList();
                Iterator iterator = syncDataByType.delete.iterator();
                while (iterator.hasNext()) {
                    SyncDataItem item = (SyncDataItem) iterator.next();
                    try {
                        // Each delete maps to a local row by type. Starred tables match on refId,
                        // UPL removes the playlist row and its item rows, and any other type
                        // removes the bookmark whose profileId is the item's refId. Every type
                        // except UPL is marked dirty in BookmarkManager. A failure while building
                        // one operation skips only that item.
                        switch (syncDataByType.refType) {
                            case "ADO": {
                                operations.add(ContentProviderOperation
                                        .newDelete(Uri.parse("content://com.obmemex.moovnext.database.provider/STARRED_SONGS"))
                                        .withSelection("refId=?",
                                                new String[]{item.getRefId()})
                                        .build());
                                mBookmarkManager.setIsDirty("ADO", item.getRefId());
                                break;
                            }
                            case "VDO": {
                                operations.add(ContentProviderOperation
                                        .newDelete(Uri.parse("content://com.obmemex.moovnext.database.provider/STARRED_VIDEO"))
                                        .withSelection("refId=?",
                                                new String[]{item.getRefId()})
                                        .build());
                                mBookmarkManager.setIsDirty("VDO", item.getRefId());
                                break;
                            }
                            case "UPL": {
                                // remove the playlist together with its items
                                operations.add(ContentProviderOperation.newDelete(
                                        Uri.parse("content://com.obmemex.moovnext.database.provider/MY_PLAYLIST"))
                                        .withSelection("playlistId=?",
                                                new String[]{item.getRefId()})
                                        .build());

                                operations.add(ContentProviderOperation.newDelete(
                                        Uri.parse("content://com.obmemex.moovnext.database.provider/MY_PLAYLIST_ITEM"))
                                        .withSelection("playlistId=?",
                                                new String[]{item.getRefId()})
                                        .build());
                                break;
                            }
                            default: {
                                operations.add(ContentProviderOperation
                                        .newDelete(Uri.parse("content://com.obmemex.moovnext.database.provider/BOOKMARK"))
                                        .withSelection("refType=? AND profileId=?",
                                                new String[]{syncDataByType.refType, item.getRefId()})
                                        .build());
                                mBookmarkManager.setIsDirty(syncDataByType.refType, item.getRefId());
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // All deletes are applied in one batch; if it throws, the error is only logged and
                // the update pass below still runs.
                ContentResolver contentResolver = mContext.getContentResolver();
                contentResolver.applyBatch("com.obmemex.moovnext.database.provider", operations);
            } catch (Exception e) {
                e.printStackTrace();
            }
            Iterator iterator = syncDataByType.update.iterator();
            while (iterator.hasNext()) {
                SyncDataItem item = (SyncDataItem) iterator.next();
                try {
                    // ADO and VDO items are skipped here because updateStaredSongsAndDB replaces
                    // those lists as a whole below.
                    if (!syncDataByType.refType.equals("ADO") && !syncDataByType.refType.equals("VDO")) {
                        this.updateLocalDatabase(syncDataByType.refType, item);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (syncDataByType.refType.equals("ADO") || syncDataByType.refType.equals("VDO")) {
                updateStaredSongsAndDB(syncDataByType);
            }
            // An empty lastSyncDate leaves the stored date unchanged, so the next run compares
            // against the old date again.
            if (!TextUtils.isEmpty(syncDataByType.lastSyncDate)) {
                LastSyncDateTable.SetLastSyncDate(syncDataByType.lastSyncDate, syncDataByType.refType);
            }
        }
        // The head is removed by value even when the response failed, so a failed type is skipped
        // for this run and not retried. An exception here is only logged, and no further step is
        // started from this callback.
        try {
            //remove completed request
            String str = TypeListNeedToSync.get(0);
            DatesMapNeedToSync.remove(str);
            TypeListNeedToSync.remove(str);
            //Do next request
            if (DatesMapNeedToSync.size() > 0 && TypeListNeedToSync.size() > 0) {
                String LastSyncType = TypeListNeedToSync.get(0);
                String LastSyncDate = DatesMapNeedToSync.get(LastSyncType);
                getApiHelper().getSyncDataAsync(LastSyncType, LastSyncDate);
            } else {
                SubmitPendingRemoveAction(getCurrentSubmitingType());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void CloudSyncDidAddFavourite(String resultCode, String errorMsg, SyncDataByType syncDataByType,
                                         List<String> items, String errorCode) {
        // Bulk-add callback. On success it stores the server's sync date and deletes each pushed
        // id's row from SyncActionTable. Pending records are checked again only at index 0 (ADO),
        // and if more remain that type is pushed again. Every other case, failure included,
        // advances the index the same way SubmitPendingUpdateAction does when nothing is pending.
        boolean isAddFavorite = false;
        if (errorCode.equals(CloudSyncError.CloudSync_API_HELPER_ERROR_NONE) && resultCode != null
                && resultCode.equals("0")) {
            LastSyncDateTable.SetLastSyncDate(syncDataByType.lastSyncDate, syncDataByType.refType);
            Iterator iterator = items.iterator();
            while (iterator.hasNext()) {
                String str = (String) iterator.next();
                SyncActionTable.delete(str, syncDataByType.refType);

            }
            if (CurrentSubmitingType == 0) {
                try {
                    isAddFavorite = CloudsyncJSON.HasPendingUpdateRecord("ADO") || CloudsyncJSON.HasPendingReorderRecord("ADO");
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }
        //Check if there is a pending update after bulk update complete,
        if (isAddFavorite) {
            SubmitPendingUpdateAction(getCurrentSubmitingType());
        } else {
            if (CurrentSubmitingType < 9) {
                // update current submitingtype
                CurrentSubmitingType++;
                SubmitPendingRemoveAction(getCurrentSubmitingType());

            } else {
                CurrentSubmitingType = 0;
                if (UserPlayListNeedToSync.size() > 0) {

                    GetUserPlaylistDetails();
                } else {
                    if (ProfileNeedToSync.size() > 0) {
                        GetProfileDetails();
                    } else {
                        reset();
                    }
                }
            }
        }
    }

    @Override
    public void CloudSyncDidRemoveFavourite(String resultCode, String errorMsg,
                                            SyncDataByType syncDataByType, List<String> items, String errorCode) {
        // Remove callback: on success it stores the sync date and clears the sent action rows.
        // Success or not, the same type then moves to its update step, so a failed remove is not
        // retried in this run.
        if (errorCode.equals(CloudSyncError.CloudSync_API_HELPER_ERROR_NONE) && resultCode != null && resultCode.equals("0")) {

            LastSyncDateTable.SetLastSyncDate(syncDataByType.lastSyncDate, syncDataByType.refType);
            Iterator iterator = items.iterator();
            while (iterator.hasNext()) {
                String str = (String) iterator.next();
                SyncActionTable.delete(str, syncDataByType.refType);

            }

        }
        // after delete, check whether user need to add action too ;
        SubmitPendingUpdateAction(getCurrentSubmitingType());

    }

    @Override
    public void CloudSyncDidUpdateUserPlaylist(String resultCode, String errorMsg,
                                               UserPlaylist userPlaylist, String PendingId, String errorCode) {
        // On success, SyncUserPlaylistHelper gives the local playlist the server's id and the UPL
        // sync date is stored. Failed updates are still dropped from the list, so the loop moves
        // on. After the last one, the index advances as in SubmitPendingUpdateAction.
        if (errorCode.equals(CloudSyncError.CloudSync_API_HELPER_ERROR_NONE) && resultCode != null && resultCode.equals("0")) {

            LastSyncDateTable.SetLastSyncDate(userPlaylist.getLastSyncDate(), "UPL");

            // on success, replace the pending playlist id with the server one
            mSyncUserPlaylistHelper.syncUserPlaylistId(PendingId, userPlaylist.getRefId());

        }
        // after update, remove from list, then check if there is further to update.
        UserPlayListNeedToUpdate.remove(PendingId);

        if (UserPlayListNeedToUpdate.size() > 0) {

            UpdateUserPlaylist();

        } else {
            //check if other types need update
            if (CurrentSubmitingType < 9) {
                // update current submiting type
                CurrentSubmitingType++;
                SubmitPendingRemoveAction(getCurrentSubmitingType());

            } else {
                CurrentSubmitingType = 0;
                if (UserPlayListNeedToSync.size() > 0) {

                    GetUserPlaylistDetails();
                } else {
                    if (ProfileNeedToSync.size() > 0) {
                        GetProfileDetails();
                    } else {
                        reset();
                    }

                }
            }

        }
    }

    @Override
    public void CloudSyncDidGetUserPlaylistDetails(String resultCode, String errorMsg,
                                                   UserPlaylist userPlaylist, String PendingId, String errorCode) {

        // Detail callback for one playlist. When the server's item count is within
        // DataBase.getUserPlaylistItemLimit, the local items are rebuilt in one batch. The batch
        // deletes all items and inserts one item row per server item, each with sequence 0, plus a
        // CONTENT row with its metadata. It then sets contentStatus on the playlist row. Over the
        // limit, nothing is written. Either way the id leaves the queue, and the next playlist,
        // then profiles, then reset follow.
        if (errorCode.equals(CloudSyncError.CloudSync_API_HELPER_ERROR_NONE) && resultCode != null && resultCode.equals("0")) {

            if (userPlaylist != null) {

                // When the server returns an id, it replaces PendingId, so both the writes and the
                // queue removal below use the server's id.
                if (userPlaylist.getRefId() != null) {
                    PendingId = userPlaylist.getRefId();
                }
                ContentResolver contentResolver = mContext.getContentResolver();
                List<Content> contentIds = userPlaylist.getContents();
                // The test is strictly greater than, so a playlist with exactly the limit of items
                // is still rebuilt.
                int bigger = contentIds.size() > DataBase.getUserPlaylistItemLimit() ? 1 : 0;

                // Auto-download is looked up once per playlist. Inside the loop, each non-video
                // item is downloaded separately and blocking, before the batch is applied.
                boolean isAutoDL = mDownloadManager.isAutoDownloadOn("UPL", userPlaylist.getRefId()).toBlocking().firstOrDefault(false);
                if (bigger == 0) {

                    final ArrayList<ContentProviderOperation> operations = new ArrayList<>();

                    //Remove all playlist items, rebuild
                    operations.add(ContentProviderOperation.newDelete(Uri.parse("content://com.obmemex.moovnext.database.provider/MY_PLAYLIST_ITEM")).withSelection("playlistId=?", new String[]{PendingId}).build());
                    for (Content playlistSong : contentIds) {

                        try {
                            ContentValues values = new ContentValues();
                            values.put("playlistId", PendingId);
                            values.put("refId", playlistSong.getRefValue());
                            values.put("sequence", 0);
                            operations.add(ContentProviderOperation.newInsert(Uri.parse("content://com.obmemex.moovnext.database.provider/MY_PLAYLIST_ITEM"))
                                    .withValues(values)
                                    .build());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            ContentValues contentValues = new ContentValues();
                            contentValues.put("content_id", playlistSong.getRefValue());
                            contentValues.put("content_name", playlistSong.getTitle());
                            contentValues.put("content_type", playlistSong.getRefType());
                            contentValues.put("album_id", playlistSong.getAlbumId());
                            contentValues.put("album_title", playlistSong.getAlbumTitle());
                            contentValues.put("artist_name", playlistSong.getArtistName());
                            contentValues.put("image_url", playlistSong.getImage());
                            contentValues.put("offair", playlistSong.isOffair());
                            contentValues.put("qualities", playlistSong.getQualities());
                            contentValues.put("artistId", playlistSong.getArtistId());
                            contentValues.put("explicit", playlistSong.isExplicit());
                            contentValues.put("length", playlistSong.getDuration());

                            // A failure while building this operation leaves out only the CONTENT
                            // row for this item; its item row above is kept.
                            operations.add(ContentProviderOperation.newInsert(Uri.parse("content://com.obmemex.moovnext.database.provider/CONTENT")).withValues(contentValues).build());

                        } catch (Exception e) {

                        }

                        boolean isVideo = playlistSong.isVideo();

                        if (isAutoDL && !isVideo) {

                            ArrayList<String> defaultdownloadlist = new ArrayList<>();

                            defaultdownloadlist.add(playlistSong.getRefValue());
                            mDownloadManager.download(defaultdownloadlist, true).toBlocking().first();

                        }
                    }
                    // updateLocalDatabase writes "0" when it queues a playlist for this fetch;
                    // this batch sets "1" once the items have been rebuilt.
                    operations.add(ContentProviderOperation.newUpdate(Uri.parse("content://com.obmemex.moovnext.database.provider/MY_PLAYLIST")).
                            withValue("contentStatus", "1").
                            withSelection("playlistId=?", new String[]{PendingId}).
                            build());

                    try {
                        contentResolver.applyBatch("com.obmemex.moovnext.database.provider", operations);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }

        }

        //remove from list, then proceed to next or done.
        UserPlayListNeedToSync.remove(PendingId);

        if (UserPlayListNeedToSync.size() > 0) {

            GetUserPlaylistDetails();
        } else {
            if (ProfileNeedToSync.size() > 0) {
                GetProfileDetails();
            } else {
                reset();
            }

        }
    }

    @Override
    public void CloudSyncDidDeleteUserPlaylist(String resultCode, String errorMsg,
                                               String lastSyncDate, String PendingId, String errorCode) {
        // Delete callback. When errorCode is anything other than the none value, the pending
        // action row is still deleted, so that delete is dropped. A response with the none value
        // deletes the row, and stores the sync date, only when resultCode is "0"; otherwise the
        // row stays for a later run. Then the next pending delete is sent, or the UPL update step
        // follows.
        if (!errorCode.equals(CloudSyncError.CloudSync_API_HELPER_ERROR_NONE)) {

            SyncActionTable.delete(PendingId, "UPL");

        } else {
            if (resultCode != null && resultCode.equals("0")) {

                LastSyncDateTable.SetLastSyncDate(lastSyncDate, "UPL");

                SyncActionTable.delete(PendingId, "UPL");
            }
        }


        UserPlayListNeedToDelete.remove(PendingId);
        if (UserPlayListNeedToDelete.size() > 0) {

            DeleteUserPlaylist();
        } else {
            SubmitPendingUpdateAction(getCurrentSubmitingType());
        }
    }

    /**
     * Returns true when the server date is later than the client date, both in yyyyMMddHHmmss
     * form, or when only the server date is present. A null or empty server date gives false, as
     * does any parse failure. Equal values give false because Date.after is strict, while a server
     * value one second later gives true.
     */
    private boolean CompareDate(String ServerDate, String ClientDate) {
        boolean returnBool = false;
        SimpleDateFormat formater = new SimpleDateFormat("yyyyMMddHHmmss");
        try {
            if (ServerDate != null && ServerDate.length() > 0) {
                if (ClientDate == null || ClientDate.length() <= 0) {
                    returnBool = true;
                } else
                    returnBool = formater.parse(ServerDate).after(formater.parse(ClientDate));
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return returnBool;
    }

    /**
     * Replaces the whole ADO or VDO starred list with the server's order, then makes sure each
     * item has a local content row. One batch deletes the type's SYNC_ACTION rows and every
     * starred row, then inserts one row per item with sequence equal to its position; items
     * [x,y,z] become sequences 0, 1 and 2. Returns false for other types or when the batch fails,
     * and true otherwise.
     */
    private boolean updateStaredSongsAndDB(final SyncDataByType syncDataByType) {
        String tblName = syncDataByType.refType.equals("ADO") ? "STARRED_SONGS" : "";
        if (syncDataByType.refType.equals("VDO")) tblName = "STARRED_VIDEO";
        // Auto-download is looked up only for the ADO list, so VDO items never download here.
        boolean isAutoDL = tblName.equals("STARRED_SONGS") ? mDownloadManager.isAutoDownloadOn("STARRED_SONGS", "").toBlocking().firstOrDefault(false) : false;
        final ArrayList<ContentProviderOperation> operations = new ArrayList<>();
        if (syncDataByType.refType.equals("ADO")) {
            operations.add(ContentProviderOperation.newDelete(Uri.parse("content://com.obmemex.moovnext.database.provider/SYNC_ACTION")).withSelection("refType=?", new String[]{syncDataByType.refType}).build());
            operations.add(ContentProviderOperation.newDelete(Uri.parse("content://com.obmemex.moovnext.database.provider/STARRED_SONGS")).build());
        } else if (syncDataByType.refType.equals("VDO")) {
            operations.add(ContentProviderOperation.newDelete(Uri.parse("content://com.obmemex.moovnext.database.provider/SYNC_ACTION")).withSelection("refType=?", new String[]{syncDataByType.refType}).build());
            operations.add(ContentProviderOperation.newDelete(Uri.parse("content://com.obmemex.moovnext.database.provider/STARRED_VIDEO")).build());
        } else {
            return false;
        }

        List<SyncDataItem> syncDataItems = syncDataByType.update;
        for (int index = 0; index < syncDataItems.size(); index++) {
            SyncDataItem item = syncDataItems.get(index);
            ContentValues contentValues = new ContentValues();
            contentValues.put("refId", item.getRefId());
            contentValues.put("sequence", index);
            if (syncDataByType.refType.equals("ADO")) {
                operations.add(ContentProviderOperation.newInsert(Uri.parse("content://com.obmemex.moovnext.database.provider/STARRED_SONGS")).withValues(contentValues).build());
            } else if (syncDataByType.refType.equals("VDO")) {
                operations.add(ContentProviderOperation.newInsert(Uri.parse("content://com.obmemex.moovnext.database.provider/STARRED_VIDEO")).withValues(contentValues).build());
            }
        }
        try {
            // The batch holds two deletes plus one insert per item; when that count does not
            // match, the batch is not applied and false is returned.
            if (operations.size() - 2 != syncDataItems.size()) {// 2 operations for delete
                return false;
            }
            ContentResolver contentResolver = mContext.getContentResolver();
            contentResolver.applyBatch("com.obmemex.moovnext.database.provider", operations);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        // Second pass, after the batch. Items already in CONTENT are reloaded and rewritten
        // through doAfterGetContent with no download list; the rest are collected for a server
        // fetch. With auto-download on, ADO items missing from download_content become download
        // candidates.
        ArrayList<String> downloadList = new ArrayList<>();
        List<String> inDBCountList = new ArrayList<>();
        for (int index = 0; index < syncDataItems.size(); index++) {
            SyncDataItem item = syncDataItems.get(index);
            boolean isInDB = DataBase.rawQuery(mContext, "SELECT COUNT(1) FROM content WHERE content_Id=?", new String[]{item.getRefId()}, cursor -> cursor.getInt(0))
                    .onErrorReturn(throwable -> 0)
                    .toBlocking()
                    .firstOrDefault(0) > 0;
            if (isInDB) {
                DataBase.getContent(mContext, item.getRefId())
                        .doOnNext(content -> doAfterGetContent(content, null))
                        .subscribe();
            } else {
                inDBCountList.add(item.getRefId());
            }
            if (syncDataByType.refType.equals("ADO") && isAutoDL) {
                boolean isInDownloadList = DataBase.rawQuery(mContext, "SELECT COUNT(1) FROM download_content WHERE content_id=?", new String[]{item.getRefId()}, cursor -> cursor.getInt(0))
                        .onErrorReturn(throwable -> 0)
                        .toBlocking()
                        .firstOrDefault(0) > 0;
                if (!isInDownloadList) {
                    downloadList.add(item.getRefId());
                }
            }
        }
        // Missing ids are fetched in chunks of at most 100, so 250 ids give requests for 0–100,
        // 100–200 and 200–250. Each request retries up to three times and passes each returned
        // content to doAfterGetContent with the candidates. Errors end in null and are swallowed.
        for (int start = 0; start < inDBCountList.size(); ) {
            int lastIndex = start + 100 > inDBCountList.size() ? inDBCountList.size() : start + 100;
            ArrayList<String> subIdList = new ArrayList<>(inDBCountList.subList(start, lastIndex));
            mAPIClient.getProductSummaryList(subIdList)
                    .flatMap(response -> RxUtils.parseJSONResponse(response, ProductList.class, GsonImpl.ProductList()))
                    .flatMap(response -> RxUtils.isResultCodeSuccess(response))
                    .retry(3)
                    .flatMap(response -> Observable.from(response.getModel().getContents()))
                    .doOnNext(content -> doAfterGetContent(content, downloadList))
                    .onErrorReturn(throwable -> null)
                    .subscribe();
            start = lastIndex;
        }
        return true;
    }

    /**
     * Upserts the content row and marks it dirty. It downloads only when a candidate list is
     * given, the type is ADO, isOffair is false and the id is in that list. Errors are logged and
     * the item is skipped.
     */
    private void doAfterGetContent(Content content, ArrayList<String> autoDownloadIds) {
        try {
            insert(mContext, content).toBlocking().first();
            mBookmarkManager.setIsDirty(content.getRefType(), content.getRefValue());
            if (autoDownloadIds != null && content.getRefType().equals("ADO") && !content.isOffair() && autoDownloadIds.contains(content.getRefValue())) {
                ArrayList<String> downloadList = new ArrayList<>();
                downloadList.add(content.getRefValue());
                mDownloadManager.download(downloadList, true).toBlocking().first();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Applies one pulled item for types other than ADO and VDO. UPL items update or insert the
     * playlist row and queue it for the detail phase. Other types queue a profile fetch for PP,
     * PC, PAB and OUPL, then fetch the profile right away with a blocking call, add a bookmark
     * when none exists, and may start auto-downloads.
     */
    private void updateLocalDatabase(String refType, SyncDataItem syncDataItem) {
        if (refType.equals("UPL")) {
            final ContentResolver contentResolver = mContext.getContentResolver();

            boolean isInDB = DataBase.rawQuery(mContext, "SELECT COUNT(1) FROM my_playlist WHERE playlistId=?", new String[]{syncDataItem.getRefId()}, cursor -> cursor.getInt(0))
                    .onErrorReturn(throwable -> 0)
                    .toBlocking()
                    .firstOrDefault(0) > 0;

            if (isInDB) {
                String localPlaylistActionDate;
                localPlaylistActionDate = DataBase.rawQuery(mContext, "SELECT actionDate FROM my_playlist WHERE playlistId=?", new String[]{syncDataItem.getRefId()}, cursor -> cursor.getString(0))
                        .onErrorReturn(throwable -> "")
                        .toBlocking()
                        .firstOrDefault("");

                // The row is updated, and queued, only when the server's date is later than the
                // local actionDate; an empty local date counts as older.
                boolean isServerPlaylistNew = CompareDate(syncDataItem.getLastSyncDate(), localPlaylistActionDate);
                if (isServerPlaylistNew) {
                    final ContentValues values = new ContentValues();
                    values.put("title", syncDataItem.getName());
                    values.put("desc", syncDataItem.getDesc());
                    values.put("thumbnail", syncDataItem.getPlayListImage());
                    values.put("actionDate", syncDataItem.getLastSyncDate());
                    values.put("shareId", syncDataItem.getShareId());
                    values.put("shared", syncDataItem.getShared());
                    values.put("blocked", syncDataItem.getBlocked());
                    values.put("contentStatus", "0");
                    Uri uri = Uri.parse("content://com.obmemex.moovnext.database.provider/MY_PLAYLIST");
                    contentResolver.update(uri, values, "playlistId=?",
                            new String[]{syncDataItem.getRefId()});
                    // queue the playlist so its items are fetched
                    UserPlayListNeedToSync.add(0, syncDataItem.getRefId());
                }
            } else {
                // A new playlist row is inserted only while the local count is below
                // DataBase.getPlaylistLimit, at the next sequence from DataBase.getSequence; the
                // id is queued for details either way.
                int currentPlaylistCount = DataBase.rawQuery(mContext, "SELECT COUNT(1) FROM my_playlist", null, cursor -> cursor.getInt(0))
                        .onErrorReturn(throwable -> 0)
                        .toBlocking()
                        .firstOrDefault(0);
                int currentSequence = DataBase.getSequence(mContext, "UPL").toBlocking().first();
                if (currentPlaylistCount < DataBase.getPlaylistLimit()) {
                    final ContentValues values = new ContentValues();
                    values.put("playlistId", syncDataItem.getRefId());
                    values.put("title", syncDataItem.getName());
                    values.put("desc", syncDataItem.getDesc());
                    values.put("thumbnail", syncDataItem.getPlayListImage());
                    values.put("sequence", currentSequence);
                    values.put("actionDate", syncDataItem.getLastSyncDate());
                    values.put("shareId", syncDataItem.getShareId());
                    values.put("shared", syncDataItem.getShared());
                    values.put("blocked", syncDataItem.getBlocked());
                    values.put("contentStatus", "0");
                    Uri uri = Uri.parse("content://com.obmemex.moovnext.database.provider/MY_PLAYLIST");
                    contentResolver.insert(uri, values);
                }
                // queue the playlist so its items are fetched
                UserPlayListNeedToSync.add(0, syncDataItem.getRefId());
            }
        } else {
            String key = syncDataItem.getRefId();
            // Only these four types enter the profile queue, as "type,key"; every type still gets
            // the immediate fetch below.
            if (refType.equals("PP")) {
                ProfileNeedToSync.add(refType + "," + key);
            } else if (refType.equals("PC")) {
                ProfileNeedToSync.add(refType + "," + key);
            } else if (refType.equals("PAB")) {
                ProfileNeedToSync.add(refType + "," + key);
            } else if (refType.equals("OUPL")) {
                ProfileNeedToSync.add(refType + "," + key);
            }
            try {
                Profile profile = mAPIClient.getProfile(refType, key, "")
                        .flatMap(response -> RxUtils.parseJSONResponse(response, Profile.class, GsonImpl.Profile()))
                        .flatMap(response -> Observable.just(response.getModel()))
                        .toBlocking()
                        .first();
                // For OUPL with result code 95 or 98, the bookmark is built from the sync item
                // instead of the profile response, and the entry is taken back out of the profile
                // queue.
                if (refType.equals("OUPL") && (profile.getResultCode().equals("95") || profile.getResultCode().equals("98"))) {
                    // An existing bookmark becomes an IllegalArgumentException that the outer
                    // catch only logs, which also skips the auto-download step below.
                    DataBase.isBookmarked(mContext, refType, key)
                            .flatMap(isBookmarked -> isBookmarked ? Observable.error(new IllegalArgumentException(key + " is already bookmarked.")) : Observable.just(false))
                            .flatMap(aBoolean -> DataBase.getSequence(mContext, refType))
                            .flatMap(currentSequence -> DataBase.createBookmarkContentValues(syncDataItem, refType, currentSequence))
                            .flatMap(values -> DataBase.insert(mContext, Uri.parse("content://com.obmemex.moovnext.database.provider/BOOKMARK"), values))
                            .toBlocking()
                            .first();
                    mBookmarkManager.setIsDirty(refType, key);

                    ProfileNeedToSync.remove(refType + "," + key);
                } else {
                    DataBase.isBookmarked(mContext, profile)
                            .flatMap(isBookmarked -> isBookmarked ? Observable.error(new IllegalArgumentException(profile.getRefValue() + " is already bookmarked.")) : Observable.just(false))
                            .flatMap(aBoolean -> DataBase.getSequence(mContext, profile.getRefType()))
                            .flatMap(currentSequence -> DataBase.createBookmarkContentValues(profile, currentSequence))
                            .flatMap(values -> DataBase.insert(mContext, Uri.parse("content://com.obmemex.moovnext.database.provider/BOOKMARK"), values))
                            .toBlocking()
                            .first();
                    mBookmarkManager.setIsDirty(profile.getRefType(), profile.getRefValue());
                }

                // PAT, PCO and VDO profiles are not auto-downloaded here. The others download
                // content ids by the same rules as GetProfileDetails: all ids when nothing is
                // stored, the difference when the JSON changed, and nothing when it is unchanged.
                switch (profile.getRefType()) {
                    case "PAT":
                    case "PCO":
                    case "VDO": {
                        break;
                    }
                    default: {
                        boolean isAutoDownload = mDownloadManager.isAutoDownloadOn(profile.getRefType(), profile.getRefValue()).toBlocking().firstOrDefault(false);
                        if (isAutoDownload) {
                            String json = DataBase.rawQuery(mContext, "SELECT json FROM profile WHERE refType=? AND profileId=?", new String[]{profile.getRefType(), profile.getRefValue()}, cursor -> cursor.getString(0))
                                    .onErrorReturn(throwable -> "")
                                    .toBlocking()
                                    .firstOrDefault("");
                            if (TextUtils.isEmpty(json)) {
                                Profile oldProfile = GsonImpl.Profile().fromJson(profile.getJson(), Profile.class);
                                if (oldProfile.getContentIds() != null)
                                    mDownloadManager.download(oldProfile.getContentIds(), true).toBlocking().first();
                            } else if (!json.equals(profile.getJson())) {
                                Profile oldProfile = GsonImpl.Profile().fromJson(json, Profile.class);
                                Profile newProfile = GsonImpl.Profile().fromJson(profile.getJson(), Profile.class);
                                if (oldProfile.getContentIds() != null && newProfile.getContentIds() != null) {
                                    List<String> downloadList = newProfile.getContentIds();
                                    downloadList.removeAll(oldProfile.getContentIds());
                                    mDownloadManager.download(downloadList, true).toBlocking().first();
                                }
                            }
                        }
                    }
                }
            } catch (Exception e){
                e.printStackTrace();
            }

        }

    }

    /**
     * Content type for the current submitting step
     */
    private String getCurrentSubmitingType() {
        // Maps the step index to its type code, and any index outside 0–9 gives null. Each type's
        // removes run before its adds, and the types run from 0 to 9.
        switch (CurrentSubmitingType) {
            case 0: {
                return "ADO";
            }
            case 1: {
                return "VDO";
            }
            case 2: {
                return "UPL";
            }
            case 3: {
                return "PP";
            }
            case 4: {
                return "PC";
            }
            case 5: {
                return "PG";
            }
            case 6: {
                return "PAB";
            }
            case 7: {
                return "PAT";
            }
            case 8: {
                return "PCO";
            }
            case 9: {
                return "OUPL";
            }

        }
        return null;

    }

    /**
     * Ends a run by clearing isSyncing and every queue so the next doCloudSync can start; the step
     * index and any request already sent are left as they are.
     */
    public void reset() {
        isSyncing = false;
        DatesMapNeedToSync.clear();
        TypeListNeedToSync.clear();
        UserPlayListNeedToSync.clear();
        ProfileNeedToSync.clear();
        UserPlayListNeedToUpdate.clear();
        UserPlayListNeedToDelete.clear();
    }

    /**
     * Upserts a CONTENT row: it first updates the row with this content_id, and only when
     * DataBase.update emits false does it insert, with content_id added. The insert is deferred,
     * so it is built only on that path. Artist name and id are included only when the content
     * lists at least one artist.
     */
    public static Observable<Boolean> insert(Context context, Content content) {
        final Uri contentUri = Uri.parse("content://com.obmemex.moovnext.database.provider/CONTENT");
        final String contentId = content.getRefValue();
        final ContentValues values = new ContentValues();
        values.put("content_name", content.getTitle());
        values.put("content_type", content.getRefType());
        values.put("album_id", content.getAlbumId());
        values.put("album_title", content.getAlbumTitle());

        if (content.getArtists() != null && content.getArtists().size() > 0) {
            values.put("artist_name", content.getArtistName());
            values.put("artistId", content.getArtistId());
        }

        values.put("length", content.getDuration());
        values.put("explicit", content.isExplicit());
        values.put("image_url", content.getImage());
        values.put("offair", content.isOffair());
        values.put("qualities", content.getQualities());

        return DataBase.update(context, contentUri, values, "content_id=?", new String[]{contentId})
                .flatMap(isUpdate -> isUpdate ? Observable.just(true) : Observable.defer(() -> {
                    try {
                        values.put("content_id", contentId);
                        return DataBase.insert(context, contentUri, values);
                    } catch (Exception e) {
                        return Observable.error(e);
                    }
                }));
    }

}
