/*
 * Coordinates offline downloads by reading and writing the download_content,
 * single_download_queue, content and auto_download_profile tables through the app's content
 * provider and raw queries, and it publishes DownloadEvent objects on a serialized subject that
 * the UI observes on the main thread. A request enters through download(), which merges the stored
 * status and quality for each content ID and filters the requested IDs. The survivors are appended
 * to the queue with sequence numbers after the current maximum, each gets a queued event and a
 * dirty mark in the Impl, and then the download service restarts. The service reports back through
 * updateProgress, updateDB and updateDBForDownloadFailed, which move rows between the queue and
 * the downloaded table and emit further events. Removal deletes files first and touches the
 * database only when a deletion succeeded, while auto-download settings live in their own table
 * and every change to them is announced on a second string subject.
 */
package com.ralvolin.moov.fragment.download.manager;

import android.content.ContentProviderOperation;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;

import androidx.core.util.Pair;

import com.ralvolin.moov.App;
import com.ralvolin.moov.AppHolder;
import com.ralvolin.moov.core.event.GAEvent;
import com.ralvolin.moov.core.utils.AccessControlUtils;
import com.ralvolin.moov.core.utils.DataBase;
import com.ralvolin.moov.core.utils.Storage;
import com.ralvolin.moov.fragment.collections.CollectionHelper;
import com.ralvolin.moov.fragment.download.DownloadEvent;
import com.ralvolin.moov.fragment.profile.ProfileHelper;
import com.ralvolin.moov.fragment.setting.Setting;
import com.ralvolin.moov.music.AudioConfig;
import com.ralvolin.moov.music.impl.MediaContentProvider;
import com.ralvolin.moov.network.api.profile.ProfileAPI;
import com.ralvolin.moov.network.model.Content;
import com.ralvolin.moov.network.model.Profile;
import com.ralvolin.moov.service.DownloadService;
import com.ralvolin.moov.utils.L;
import com.ralvolin.moov.utils.SimpleSubscriber;
import com.ralvolin.moov.activities.running.running.service.model.Triplets;
import com.ralvolin.moov.utils.old.StorageUtils;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.apache.commons.io.FileUtils;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func0;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;
import rx.subjects.Subject;

/**
 * 1. read from download_content, single_download_queue
 * 2. post to event channel
 */
@Singleton
public class DownloadManager {

    /**
     * Single channel for every download state change. It is serialized because onNext is called
     * both from background callables and from service callbacks, so emissions from different
     * threads must reach subscribers one at a time.
     */
    private final Subject<DownloadEvent, DownloadEvent> mEvent;
    /**
     * Emits a "refType_refValue" key whenever an auto-download row is inserted or a delete is
     * attempted, so screens can re-query isAutoDownloadOn.
     */
    private final Subject<String, String> mAutoDownloadEvent;
    private final Context mContext;
    private final MediaContentProvider mMediaContentProvider;
    private final ProfileAPI mProfileAPI;
    /**
     * Backed by the injected ContentImpl. It answers status and info lookups and receives the
     * dirty marks set after each queue or download change.
     */
    private final Impl mContentImpl;
    private final CollectionHelper mCollectionHelper;
    /**
     * Epoch milliseconds set through setStartTime. Until it is set, it stays 0, so
     * getCurrentProcessingTime returns the raw current time.
     */
    private Long startTime = 0l;
    /**
     * Only stored and returned here, through its getter and setter.
     */
    private int addToDownloadRequestCounter = 0;
    private int addToPlayQueueCounter = 0;

    @Inject
    public DownloadManager( //
                            AppHolder appHolder, //
                            MediaContentProvider mediaContentProvider,
                            CollectionHelper collectionHelper,
                            ProfileAPI profileAPI,
                            ContentImpl v4ContentImpl
    ) {
        // Keeps the application context, so this singleton holds no reference to a shorter-lived
        // Context.
        mContext = appHolder.getApp().getApplicationContext();
        mMediaContentProvider = mediaContentProvider;
        mProfileAPI = profileAPI;
        mContentImpl = v4ContentImpl;
        mCollectionHelper = collectionHelper;
        mEvent = PublishSubject.<DownloadEvent>create().toSerialized();
        mAutoDownloadEvent = PublishSubject.<String>create().toSerialized();
    }

    /**
     * Every event emitted by this class passes through here. Subscribers of event() receive it on
     * the main thread.
     */
    private void sendEvent(DownloadEvent event) {
        mEvent.onNext(event);
    }

    /**
     * onBackpressureBuffer holds events while a slow subscriber catches up. Emissions happen on
     * the thread that calls sendEvent, so only observeOn moves delivery to the main thread, and
     * subscribeOn affects just the subscription itself.
     */
    public Observable<DownloadEvent> event() {
        return mEvent
                .onBackpressureBuffer()
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Unlike event(), there is no subscribeOn. Keys still arrive on the main thread through
     * observeOn.
     */
    public Observable<String> autoDownloadEvent() {
        return mAutoDownloadEvent
                .onBackpressureBuffer()
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The update has no selection, so failed_times becomes 0 on every queue row. Nothing runs
     * until subscription, and a failing applyBatch reaches the subscriber as onError.
     */
    public Observable<Boolean> resetDownloadFailedCounter() {
        return Observable.fromCallable(() -> {
            ArrayList<ContentProviderOperation> ops = new ArrayList<>();
            ops.add(ContentProviderOperation.newUpdate(Uri.parse("content://com.obmemex.moovnext.database.provider/SINGLE_DOWNLOAD_QUEUE")) //
                    .withValue("failed_times", 0) //
                    .build());
            mContext.getContentResolver().applyBatch("com.obmemex.moovnext.database.provider", ops);
            return true;
        });
    }

    /**
     * Counts only rows whose status is 2, the downloaded state. A query error or an empty result
     * both yield 0.
     */
    public Observable<Integer> getDownloadedCount() {
        String sql = "SELECT COUNT(1) FROM download_content WHERE status='2'";
        return DataBase //
                .rawQuery(mContext, sql, null, cursor -> cursor.getInt(0)) //
                .onErrorReturn(throwable -> 0) //
                .firstOrDefault(0);
    }

    /**
     * Counts every queued row, whatever its failed_times or sequence.
     */
    public Observable<Integer> getPendingItemsCount() {
        String sql = "SELECT COUNT(1) FROM single_download_queue";
        return DataBase //
                .rawQuery(mContext, sql, null, cursor -> cursor.getInt(0)) //
                .onErrorReturn(throwable -> 0) //
                .firstOrDefault(0);

    }

    /**
     * The SQL picks at most one ID: the lowest-sequence queue entry that the local content table
     * does not mark as off-air or video. IDs missing from the content table pass the NOT IN test.
     * The item is then fetched through the provider and checked again on its fresh flags. An empty
     * list means nothing is currently eligible.
     */
    public Observable<List<String>> fetchDownloadQueue() {

        String sql = "select single_download_queue.content_id from single_download_queue " +
                "WHERE content_id NOT IN(SELECT content_id FROM content WHERE offair=1 or content_type='VDO') " +
                "ORDER BY SEQUENCE LIMIT 1";
        return DataBase.rawQuery(mContext, sql, null, cursor -> cursor.getString(0)).flatMap(contentID -> {
            return mMediaContentProvider.fetchContent(contentID, false);
        }).filter((item) -> !item.isOffair() && !item.isVideo()).map((item) -> item.getRefValue()).toList();
    }

    public Observable<Boolean> updateDBForDownloadFailed(final String contentID, final String remark) {
        // Combines the current maximum sequence with this item's failure count, so both values
        // come from the same moment before the update.
        return Observable.zip(getMaxSequence(), getFiledTimes(contentID), (maxSequence, failedTimes) -> {
            return new Pair<>(maxSequence, failedTimes);
        }).doOnNext(new Action1<Pair<Integer, Integer>>() {
            @Override
            public void call(Pair<Integer, Integer> integerIntegerPair) {
                // Sends the failed item to the back of the queue. For example, with a maximum
                // sequence of 7 and failed_times of 2, the row becomes sequence 8 and failed_times
                // 3, so fetchDownloadQueue offers other items first.
                ContentValues cv = new ContentValues();
                cv.put("failed_times", integerIntegerPair.second + 1);
                cv.put("sequence", integerIntegerPair.first + 1);
                cv.put("last_modified_date", getCurrentDateTimeForDownloadQueue());
                cv.put("remark", remark);

                mContext.getContentResolver().update(Uri.parse("content://com.obmemex.moovnext.database.provider/SINGLE_DOWNLOAD_QUEUE"), cv, "content_id=?", new String[]{contentID});
            }
        }).flatMap(new Func1<Pair<Integer, Integer>, Observable<? extends Boolean>>() {
            @Override
            public Observable<? extends Boolean> call(Pair<Integer, Integer> integerIntegerPair) {
                // Emits true once the update call has run, whether or not a row matched
                // content_id.
                return Observable.just(true);
            }
        });

    }

    /**
     * Highest failed_times for the ID. There is no error fallback, so a query error fails the zip
     * in updateDBForDownloadFailed.
     */
    private Observable<Integer> getFiledTimes(String contentID) {
        String sql = "SELECT MAX(failed_times) FROM single_download_queue WHERE content_id=?";
        return DataBase.rawQuery(mContext, sql, new String[]{contentID}, cursor -> cursor.getInt(0));
    }

    public Observable<Integer> getStatus(String refType, String refValue, boolean b) {
        // The catch only covers exceptions thrown while the Impl builds its observable. Errors
        // emitted later still reach the subscriber.
        try {
            return mContentImpl.getStatus(refType, refValue, b);
        } catch (Exception e) {
            return Observable.just(0);
        }
    }

    public Observable<Info> getInfo(String refType, String refValue, boolean b) {
        try {
            // subscribeOn moves the Impl's work onto the io scheduler. If building the observable
            // throws, the fallback Info carries status 0 and quality -1.
            return mContentImpl.getInfo(refType, refValue, b).subscribeOn(Schedulers.io());
        } catch (Exception e) {
            return Observable.just(new Info(refType, refValue, 0, -1));
        }
    }

    public Observable<Boolean> updateDB(String contentID, int status, int quality) {
        Observable<Boolean> o;
        // Status 0 means the item is no longer downloaded. Its DOWNLOAD_CONTENT row is deleted,
        // and the observable emits true only when a row was actually removed.
        if (status == 0) {
            o = Observable.fromCallable(() -> mContext
                    .getContentResolver()
                    .delete(Uri.parse("content://com.obmemex.moovnext.database.provider/DOWNLOAD_CONTENT"), "content_id=?", new String[]{contentID}) > 0
            );
        } else {
            // Any other status is an upsert. The code tries an update first and inserts with
            // content_id only when no row matched, so each ID keeps a single row.
            o = Observable.fromCallable(() -> {
                ContentValues cv = new ContentValues();
                cv.put("status", status);
                cv.put("user_id", App.UserId());
                cv.put("quality", quality);
                cv.put("finish_time", System.currentTimeMillis());

                ContentResolver cr = mContext.getContentResolver();
                Uri uri = Uri.parse("content://com.obmemex.moovnext.database.provider/DOWNLOAD_CONTENT");
                if (cr.update(uri, cv, "content_id=?", new String[]{contentID}) == 0) {
                    cv.put("content_id", contentID);
                    cr.insert(uri, cv);
                }
                return true;
            });

            // This removal is subscribed immediately, when updateDB is called, and it does not
            // wait for the returned observable to be subscribed or for the DOWNLOAD_CONTENT write.
            if (status == 2) { // downloaded
                removeFromDownloadQueue(contentID) //
                        .flatMap((success) -> {
                            if (success) {
                                return Observable.just(true);
                            } else {
                                // not removed, take the first item left in the queue instead
                                return fetchDownloadQueue().flatMap(list -> {
                                    // The list from fetchDownloadQueue holds at most the single
                                    // eligible head of the queue, so only that one entry is
                                    // removed.
                                    if (list != null && list.size() >= 1 && list.get(0) != null)
                                        return removeFromDownloadQueue(list.get(0)); // FIFO
                                    return Observable.just(false);
                                });
                            }
                        }).subscribe(new SimpleSubscriber());
            }
        }
        // Runs after the database write and on the subscriber's thread. The event and the dirty
        // mark are sent even when the status-0 delete matched no row.
        return o.doOnNext(new Action1<Boolean>() {
            @Override
            public void call(Boolean success) {
                updateStatus(contentID, status, quality);
                mContentImpl.setIsDirty("ADO", contentID);
            }
        });
    }

    /**
     * Emits true only when at least one queue row with this ID was deleted.
     */
    public Observable<Boolean> removeFromDownloadQueue(String contentID) {
        return Observable.fromCallable(() -> mContext
                .getContentResolver()
                .delete(Uri.parse("content://com.obmemex.moovnext.database.provider/SINGLE_DOWNLOAD_QUEUE"), "content_id=?", new String[]{contentID}) > 0//
        );
    }

    public void setAllDirty() {
        mContentImpl.setAllDirty();
    }

    public void updateProgress(String contentId, int progress, int max, int quality) {
        // Progress is published as status 3 with progress and max. Nothing is written to the
        // database, so a progress value exists only for current subscribers.
        sendEvent(new DownloadEvent.Builder(contentId, 3, quality).progress(progress, max).build());
    }

    public void updateStatus(String contentId, int status, int quality) {

        // Only the downloaded (2) and removed (0) transitions are logged. Every status, including
        // these two, is still emitted below.
        if (status == 2) {
            L.e("downloaded -> " + contentId);

        } else if (status == 0) {
            L.e("un-download -> " + contentId);

        }
        sendEvent(new DownloadEvent.Builder(contentId, status, quality).build());
    }

    public Observable<Integer> download(List<String> contentIDs, boolean isAutoDownload) {

        // A denied check returns 0 without querying, inserting or restarting the service.
        if (AccessControlUtils.isDeny(3))
            return Observable.just(0); // return 0 download

        // Blocks the calling thread on the database query. toList always emits exactly one list,
        // possibly empty, so first() always has a value.
        List<Triplets<String, Integer, Integer>> result = getDownloadStatusList().toBlocking().first();
        Map<String, Pair<Integer, Integer>> quantityMap = new HashMap<>();
        Pair<Integer, Integer> pair;

        // Collapses the combined rows to one status and quality pair per ID. For example, rows
        // (A,2,1) and (A,1,3) leave A mapped to (1,3), the row with the higher quality.
        for (int i = 0; i < result.size(); i++) {
            String contentID = result.get(i).first;
            int downloadStatus = result.get(i).second;
            int downloadQuality = result.get(i).third;
            if (contentID == null) continue;
            pair = quantityMap.get(contentID);


            // With <=, a later row of equal quality replaces the earlier one, so for ties the
            // status comes from whichever row the cursor returned last.
            if ((pair == null || pair.second == null || pair.second <= downloadQuality)) //
                quantityMap.put(contentID, new Pair<>(downloadStatus, downloadQuality));
        }

        int currentStatus;
        int currentQuality;
        // LinkedHashSet drops repeated requested IDs but keeps the order in which they were first
        // requested, and that order later becomes the queue order.
        Set<String> newIds = new LinkedHashSet<>();
        // The quality setting is read once here, so each requested ID is compared against the same
        // value.
        int newQuality = AudioConfig.getQualityDownload();

        if (contentIDs != null) {
            for (int i = 0; i < contentIDs.size(); i++) {
                pair = quantityMap.get(contentIDs.get(i));
                if (pair != null) {
                    currentStatus = pair.first;
                    currentQuality = pair.second;
                } else {
                    // An ID with no stored row counts as not downloaded, with quality -1.
                    currentStatus = 0;
                    currentQuality = -1;
                }
                // For a manual request, an item that is already downloaded or queued is added
                // again only when its quality is unknown (-1) or below the setting. For example,
                // with the setting at 2, an item stored at 1 is queued again, and one stored at 2
                // is skipped.
                if (!isAutoDownload) { // normal download
                    if (currentStatus == 2 || currentStatus == 1) { // downloaded or queued
                        if (currentQuality == -1 || currentQuality < newQuality) {
                            newIds.add(contentIDs.get(i));
                        } else {
                            L.d("DownloadManager", "+contentIDs.get(i) with equal / higher quality already added to queue / downloaded");
                        }
                    } else {
                        newIds.add(contentIDs.get(i));
                    }
                } else { // auto download

                    // Auto-download skips any item that is already downloaded or queued, whatever
                    // its quality.
                    if (currentStatus == 2 || currentStatus == 1) { // downloaded or queued
                        L.d("DownloadManager", "item " + contentIDs.get(i) + " already in download queue / downloaded");
                    } else {
                        newIds.add(contentIDs.get(i));
                    }
                }

            }
        }

        // An empty set still goes through the insert, emits 0 and restarts the download service.
        return insertSingleDownloadQueueAndRestart(new ArrayList<>(newIds));
    }

    /**
     * Looks up the highest quality queued for the pair's ID. It then yields (ID, the pair's
     * quality, that queued maximum), and the maximum is -1 when the ID is not queued.
     */
    private Observable<Triplets<String, Integer, Integer>> getNonDownloadContentIDMaxQueueQuality(Pair<String, Integer> downloadedQuality) {
        return getMaxQualityInQueue(downloadedQuality.first)
                .flatMap(maxQualityInQueueResult ->
                        getNonDownloadContentIDMaxQualityTriplet(downloadedQuality, maxQualityInQueueResult.first));
    }

    private Observable<Triplets<String, Integer, Integer>> getNonDownloadContentIDMaxQualityTriplet(
            Pair<String, Integer> downloadedQuality,
            Integer maxDownloadQuality) {
        return Observable.just(new Triplets<>(downloadedQuality.first, downloadedQuality.second, maxDownloadQuality));
    }


    /**
     * True when the queued maximum (third) is at least the given quality (second). For example,
     * (A,2,3) gives true and (A,3,-1) gives false.
     */
    private Boolean isEqualOrHigherQualityInQueue(Triplets<String, Integer, Integer> contentIdMaxDownloadedQuality) {
        if ((contentIdMaxDownloadedQuality.third >= contentIdMaxDownloadedQuality.second)) {
            return true;
        }
        return false;
    }

    /**
     * Every ID is queued at the current download quality setting. The service restart happens only
     * after the insert observable emits its count.
     */
    public Observable<Integer> insertSingleDownloadQueueAndRestart(List<String> contentIDs) {
        List<Pair<String, Integer>> p = new ArrayList<>();
        for (int i = 0; i < contentIDs.size(); i++) {
            p.add(new Pair<>(contentIDs.get(i), AudioConfig.getQualityDownload()));
        }
        return insertSingleDownloadQueueWithSequence(p)
                .doOnNext(new Action1<Integer>() {
                    @Override
                    public void call(Integer integer) {
                        restartDownload();
                    }
                });
    }


    private Observable<Integer> insertSingleDownloadQueueWithSequence(List<Pair<String, Integer>> contentIDsWithQuality) {

        // Reads the current maximum first, so the new rows are numbered after everything already
        // queued.
        return getMaxSequence()
                .flatMap(integer -> insertSingleDownloadQueue(integer, contentIDsWithQuality));
    }


    private Observable<Integer> insertSingleDownloadQueue(int maxSequence, List<Pair<String, Integer>> contentIDsWithQuality) {

        // Runs at subscription time. Queued events and dirty marks are sent while the operations
        // are being built, before applyBatch, so subscribers see status 1 even if the batch later
        // fails.
        return Observable.fromCallable(() -> {
            ArrayList<ContentProviderOperation> ops = new ArrayList<>();
            int affectedCount = 0;
            Uri uri = Uri.parse("content://com.obmemex.moovnext.database.provider/SINGLE_DOWNLOAD_QUEUE");
            for (int i = 0; i < contentIDsWithQuality.size(); i++) {
                ContentValues cv = new ContentValues();
                cv.put("content_id", contentIDsWithQuality.get(i).first);
                cv.put("quality", contentIDsWithQuality.get(i).second);
                // Sequences continue from the maximum in list order. For example, a maximum of 5
                // and three IDs gives 6, 7 and 8.
                cv.put("sequence", maxSequence + i + 1);
                cv.put("failed_times", 0);
                cv.put("added_date", getCurrentDateTimeForDownloadQueue());
                cv.put("last_modified_date", getCurrentDateTimeForDownloadQueue());
                cv.put("remark", "");
                ops.add(ContentProviderOperation.newInsert(uri).withValues(cv).build());
                sendEvent(new DownloadEvent.Builder(contentIDsWithQuality.get(i).first, 1, contentIDsWithQuality.get(i).second).build());
                mContentImpl.setIsDirty("ADO", contentIDsWithQuality.get(i).first);
            }

            try {
                // applyBatch returns one result per operation, so on success this count equals the
                // number of IDs. A failure is only printed and leaves the count at 0.
                affectedCount = mContext.getContentResolver().applyBatch("com.obmemex.moovnext.database.provider", ops).length;

            } catch (Exception e) {
                e.printStackTrace();
            }
            return affectedCount;
        });

    }

    /**
     * A query error or an empty result falls back to 0, so with no stored maximum the first queued
     * item gets sequence 1.
     */
    private Observable<Integer> getMaxSequence() {
        return DataBase
                .rawQuery(mContext, "SELECT MAX(sequence) FROM single_download_queue;", null, cursor -> cursor.getInt(0))
                .onErrorReturn(throwable -> 0)
                .firstOrDefault(0)
                .doOnNext(integer -> {
                    L.d("DLM.getMaxSequence", "max sequence=" + integer);
                });

    }

    /**
     * Formats local time with the default locale. If formatting throws, an empty string is
     * returned.
     */
    public static String getCurrentDateTimeForDownloadQueue() {
        String date = "";
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            date = sdf.format(new Date());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return date;
    }

    public Observable<Pair<Integer, Long>> getMaxQualityInQueue(String contentID) {

        // COALESCE turns "no queued row for this ID" into -1. Because the query aggregates, it
        // still returns one row in that case, with a NULL added_date.
        String sql = "SELECT COALESCE(MAX(quality),-1), added_date FROM single_download_queue WHERE content_id=?;";
        return DataBase
                .rawQuery(mContext, sql, new String[]{contentID}, cursor -> {
                    Integer maxQuality = -1;
                    if (cursor.getInt(0) == -2) { // -2 falls back to the app's download quality setting
                        maxQuality = AudioConfig.getQualityDownload();
                    } else {
                        maxQuality = cursor.getInt(0);
                    }
                    Long addedDate = 0l;
                    // A missing or unparsable added_date is caught here and leaves the date at 0
                    // milliseconds.
                    try {
                        addedDate = getDBDate(cursor.getString(1));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return new Pair<>(maxQuality, addedDate);

                })
                .onErrorReturn(throwable -> new Pair<>(-1, 0l))
                .firstOrDefault(new Pair<>(-1, 0l))
                .doOnNext(qualityAndAddedDate -> {
                    if (qualityAndAddedDate.first != null)
                        L.d("DLM.getMaxQtyInQueue", "getMaxQualityInQueue=" + qualityAndAddedDate.first);
                });


    }


    /**
     * Parses the same pattern that getCurrentDateTimeForDownloadQueue writes. Only ParseException
     * is caught here, so other parse failures reach the caller, and getMaxQualityInQueue catches
     * them.
     */
    private Long getDBDate(String refstr) {
        Long date = 0l;
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            date = dateFormat.parse(refstr).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * On an SD card, only the Storage contents folder is measured. Otherwise the older
     * StorageUtils content path and the Storage folder are summed, and zip emits that sum once.
     */
    public Observable<Long> getDownloadedStorageSize() {
        File contentPath = new File(StorageUtils.getContentPath());
        File contentPath2 = Storage.getContents(Setting.isSDCard());

        if (Setting.isSDCard()) {
            return getFolderSize(contentPath2);
        } else {
            return Observable.zip(getFolderSize(contentPath), getFolderSize(contentPath2), (size1, size2) -> {
                return size1 + size2;
            });

        }
    }

    private Observable<Long> getFolderSize(File fSrc) {

        try {
            // A folder that cannot be measured counts as 0 bytes instead of failing the total.
            return Observable.fromCallable(() -> FileUtils.sizeOfDirectory(fSrc))//
                    .onErrorReturn(throwable -> 0l);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Observable.just(0l);
    }

    public void restartDownload() {
        DownloadService.restart(mContext);
    }

    /**
     * Queue rows are reported as status 1. UNION removes only identical rows, so an ID that is
     * both downloaded and queued, or stored at different qualities, appears more than once.
     */
    public Observable<List<Triplets<String, Integer, Integer>>> getDownloadStatusList() {

        String sql = "SELECT content_id, status, quality FROM download_content UNION " +
                "SELECT content_id, 1, quality FROM single_download_queue";
        return DataBase
                .rawQuery(mContext, sql, null, cursor -> {
                    String contentID = cursor.getString(0);
                    Integer status = cursor.getInt(1);
                    Integer quality = cursor.getInt(2);
                    return new Triplets<>(contentID, status, quality);
                }).toList();
    }

    public Observable<Boolean> removeContent(String contentID) {
        // Marked dirty as soon as this is called, before anything is deleted.
        mContentImpl.setIsDirty("ADO", contentID);
        // Files go first. Database rows are deleted only when at least one file deletion reported
        // success, so a failed file deletion leaves the records in place.
        return removeFiles(contentID).flatMap(success -> {
            if (success) {
                return removeContentFromDB(contentID);
            } else {
                return Observable.just(false);
            }

        }).doOnNext((success) -> {
            // The removal event (status 0, quality -1) goes out only when the database rows were
            // also removed.
            if (success) {
                sendEvent(new DownloadEvent.Builder(contentID, 0, -1)
                        .build());
            }
        });
    }

    private Observable<Boolean> removeContentFromDB(String contentID) {
        return Observable.fromCallable(() -> {
            int rowAffected = 0;
            try {
                ContentResolver cr = mContext.getContentResolver();
                // Deletes from both the queue and the downloaded table. The method reports success
                // when either one had a row.
                rowAffected += cr.delete(Uri.parse("content://com.obmemex.moovnext.database.provider/SINGLE_DOWNLOAD_QUEUE"), "content_id=?", new String[]{contentID});
                rowAffected += cr
                        .delete(Uri.parse("content://com.obmemex.moovnext.database.provider/DOWNLOAD_CONTENT"), "content_id=?", new String[]{contentID});

            } catch (Exception e) {
                e.printStackTrace();
                // A failure is reported as an analytics event with the database-delete error code
                // and the exception message, then the method reports false.
                GAEvent.DeleteSong("err_single_song_delete", App.UserId() + " | " + contentID
                        + " | " + GA_DELETE_ERROR_DB_DELETE_EXCEPTION + " | " + e.getMessage()).post();
                return false;
            }
            return rowAffected > 0;
        });
    }

    private Observable<Boolean> removeFiles(String contentID) {

        // Paths are resolved when the method is called, using the current SD-card setting, not
        // when the observable is subscribed.
        String contentIDDir = StorageUtils.getContentPath(contentID);
        File contentFile = Storage.getContent(contentID, Setting.isSDCard());
        File contentIDDirFile = new File(contentIDDir);

        return Observable.fromCallable(() -> {
            // A location that does not exist counts as deleted. For an item with no files at all,
            // both flags stay true, so removeContent still clears its rows.
            boolean isDir1Deleted = true;
            boolean isDir2Deleted = true;
            try {
                if (contentFile.exists())
                    isDir1Deleted = FileUtils.deleteQuietly(contentFile);
                if (contentIDDirFile.exists())
                    isDir2Deleted = FileUtils.deleteQuietly(contentIDDirFile);

                if (contentFile != null)
                    L.d("DownloadManager", "removeFiles-dir1: " + contentFile.getAbsolutePath());
                if (contentIDDirFile != null)
                    L.d("DownloadManager", "removeFiles-dir2: " + contentIDDirFile.getAbsolutePath());


            } catch (Exception e) {
                // Reports the file-delete error code with the user, the ID and the message, then
                // returns false, so no database rows are removed.
                GAEvent.DeleteSong("err_single_song_delete", App.UserId() + " | " + contentID
                        + " | " + GA_DELETE_ERROR_DELETE_FILES_EXCEPTION + " | " + e.getMessage()).post();
                return false;
            }
            // One successful deletion is enough. For example, if the file was deleted but the
            // directory was not, the result is still true.
            return isDir1Deleted || isDir2Deleted;
        });


    }

    public Observable<Boolean> hasDownloadedItem(List<String> contentIDList) {
        // True when any of the IDs is downloaded or queued. A query error gives false.
        return getAllowedRemoveContentList(contentIDList)
                .flatMap((list) ->
                        Observable.just(list.size() > 0))//
                .onErrorReturn(throwable -> false);
    }

    public Observable<List<String>> loadContentList(String type, String refId, boolean extractContentsToDB, boolean useAudioIds) {
        switch (type) {
            // User playlists come from the collection helper.
            case "UPL":
                return mCollectionHelper.loadUserPlaylistItemContentIDs(refId, useAudioIds);
            case "STARRED_SONGS": {
                // Starred songs come from a local table, with the highest sequence first.
                String sql = "SELECT refId FROM my_collections_star_song ORDER BY sequence DESC";
                return DataBase //
                        .rawQuery(mContext, sql, null, cursor -> cursor.getString(0)).toList();
            }
            default:
                // concat subscribes to the API only if the database emits no non-null profile,
                // because takeFirst stops at the first match. Database errors become empty, so the
                // code falls through to the API.
                return Observable.concat( //
                                ProfileHelper //
                                        .fromDB(mContext, type, refId) //
                                        .onErrorResumeNext(Observable.empty()),//
                                ProfileHelper //
                                        .fromAPI(mProfileAPI, type, refId)
                        ) //
                        .takeFirst((profile) -> profile != null)
                        .doOnNext(new Action1<Profile>() {
                            @Override
                            public void call(Profile profile) {
                                // store to DB
                                if (extractContentsToDB && profile != null && profile.getContents() != null) {
                                    for (int i = 0; i < profile.getContents().size(); i++) {
                                        insertDBIfNotExists(mContext, profile.getContents().get(i))
                                                .toBlocking()
                                                .first();
                                    }
                                }
                            }
                        })
                        .flatMap((profile) -> {
                            // Selects either the audio-only ID list or the full ID list from the
                            // same profile.
                            if (useAudioIds) {
                                return Observable.just(profile.getAudioContentIds());
                            } else {
                                return Observable.just(profile.getContentIds());

                            }
                        }).onErrorResumeNext(Observable.empty());
        }

    }

    public Observable<List<String>> getAllowedRemoveContentList(List<String> contentIDs) {
        // A null or empty input returns an empty list without querying.
        if (contentIDs == null || contentIDs.size() == 0)
            return Observable.just(new ArrayList<>());

        // Builds one placeholder per ID. For [A,B] this gives " content_id=? OR content_id=?", and
        // the same clause is used for both halves of the UNION.
        StringBuilder sb = new StringBuilder();
        sb.append(" content_id=?");
        for (int i = 1; i < contentIDs.size(); i++) {
            sb.append(" OR content_id=?");
        }
        int count = contentIDs.size();
        // The clause appears twice, so the arguments are the IDs twice. For [A,B] they are
        // [A,B,A,B].
        String[] args = new String[count * 2];
        for (int i = 0; i < count; i++) {
            args[i] = contentIDs.get(i);
            args[count + i] = contentIDs.get(i);
        }

        String sql =//
                "SELECT content_id from download_content where" + sb.toString() +
                        " UNION " +
                        "SELECT content_id from single_download_queue where" + sb.toString();

        // UNION also removes IDs that are both downloaded and queued, so each ID is returned once.
        return DataBase.rawQuery(mContext, sql, args, cursor -> cursor.getString(0)).toList();
    }

    public Observable<List<String>> getDownloadCompletedContentList(List<String> contentIDs) {
        if (contentIDs.size() == 0)
            return Observable.just(new ArrayList<>());

        StringBuilder sb = new StringBuilder();
        // The parentheses keep the OR chain inside the AND with status='2'. Without them, only the
        // first ID would be limited to downloaded rows.
        sb.append(" (content_id=?");
        for (int i = 1; i < contentIDs.size(); i++) {
            sb.append(" OR content_id=?");
        }
        sb.append(")");
        String sql = "SELECT content_id" +
                " from download_content WHERE status='2' AND" +
                sb.toString();

        // Here the clause appears once, so the ID list is passed as the arguments directly.
        return DataBase.rawQuery(mContext, sql, contentIDs.toArray(new String[0]), cursor -> cursor.getString(0)).toList();
    }

    public Observable<Integer> redownload(String contendID) {
        // Queues a manual download whatever the removal result was. After a successful removal no
        // record remains, so the item passes the quality filter in download.
        return removeContent(contendID).flatMap(success -> {
            ArrayList<String> list = new ArrayList<>();
            list.add(contendID);
            return download(list, false);
        });
    }

    public Observable<Boolean> disableAutoDownload(
            final Context context,
            final String refType,
            final String refValue
    ) {
        return Observable.fromCallable(() -> {
            // Uses the passed context, not the stored one. The change key is emitted even when no
            // row was deleted.
            int deleted = context.getContentResolver()
                    .delete(
                            Uri.parse("content://com.obmemex.moovnext.database.provider/AUTO_DOWNLOAD_PROFILE"),
                            "refType=? AND refId=?",
                            new String[]{refType, refValue}
                    );

            mAutoDownloadEvent.onNext(refType + "_" + refValue);

            return deleted > 0;
        });
    }

    public Observable<Boolean> isAutoDownloadOn(String refType, String refValue) {
        // The setting is on when at least one matching row exists.
        String sql = "SELECT COUNT(_id) FROM auto_download_profile WHERE " +
                "refType=? AND " +
                "refId=?;";
        // Errors and empty results both mean off, and each result is logged.
        return DataBase //
                .rawQuery(mContext, sql, new String[]{refType, refValue}, (cursor) -> {
                    return cursor.getInt(0) > 0;
                })
                .onErrorReturn(new Func1<Throwable, Boolean>() {
                    @Override
                    public Boolean call(Throwable throwable) {
                        L.d("DLM.isAutoDownloadOn", "refType=" + refType + " refValue= " + refValue + "onErrorReturn");
                        return false;
                    }
                })
                .firstOrDefault(false)
                .doOnNext(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean sAutoDownloadOn) {
                        L.d("DLM.isAutoDownloadOn", "refType=" + refType + " refValue= " + refValue + "sAutoDownloadOn=" + sAutoDownloadOn);
                    }
                });
    }

    public Observable<Boolean> insertAutoDownloadDB(final String refType, final String refValue) {
        return Observable.fromCallable(() -> {
            Uri uri = Uri.parse("content://com.obmemex.moovnext.database.provider/AUTO_DOWNLOAD_PROFILE");
            ContentValues cv = new ContentValues();
            cv.put("refType", refType);
            cv.put("refId", refValue);

            ArrayList<ContentProviderOperation> ops = new ArrayList<>();
            ops.add(ContentProviderOperation.newInsert(uri).withValues(cv).build());
            try {
                // The change key is emitted only after the insert batch succeeds. A failing insert
                // returns false without an event.
                mContext.getContentResolver().applyBatch("com.obmemex.moovnext.database.provider", ops);
                mAutoDownloadEvent.onNext(refType + "_" + refValue);
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }

            return true;
        });
    }

    /**
     * A convenience form that wraps the single ID in a list.
     */
    public Observable<Boolean> downloadContentIfAutoDownloadOn(final String contentId, final String refType, final String refValue) {
        ArrayList<String> list = new ArrayList<>();
        list.add(contentId);
        return downloadContentIfAutoDownloadOn(list, refType, refValue);
    }

    public Observable<Boolean> downloadContentIfAutoDownloadOn(final List<String> contentIds, final String refType, final String refValue) {
        // Queues the IDs in auto mode only when the setting is on. Items that are already
        // downloaded or queued are therefore skipped.
        return isAutoDownloadOn(refType, refValue) //
                .flatMap((on) -> {
                    if (on) {
                        return download(contentIds, true);
                    }
                    return Observable.just(0);
                })
                .flatMap((count) -> Observable.just(count > 0));
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    /**
     * Milliseconds since the time set through setStartTime.
     */
    public Long getCurrentProcessingTime() {
        try {
            return System.currentTimeMillis() - startTime;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1l;
    }

    /**
     * Emits false when the content row already exists, and otherwise the result of insert, so true
     * means a write happened.
     */
    public static Observable<Boolean> insertDBIfNotExists(final Context context, Content content) {
        return checkDBExists(context, content) //
                .flatMap((exists) -> {
                    if (exists) {
                        return Observable.just(false);
                    } else {
                        return insert(context, content);
                    }
                });
    }

    /**
     * Checks the content table by the item's refValue. A query error counts as not existing.
     */
    public static Observable<Boolean> checkDBExists(final Context context, Content content) {
        String sql = "SELECT COUNT(DISTINCT content_id) " +
                "FROM content " +
                "WHERE content_id=?;";

        return DataBase
                .rawQuery(context, sql, new String[]{content.getRefValue()}, (cursor) -> cursor.getInt(0) > 0)
                .onErrorReturn((Throwable throwable) -> false)
                .firstOrDefault(false)
                .doOnNext((exists) -> L.d("ContentDataSource", "content - " + content.getRefValue() + "=" + exists));
    }

    /**
     * Builds the column values from the Content model. The artist columns are set only when the
     * artist list is non-empty.
     */
    public static Observable<Boolean> insert(final Context context, Content content) {
        Uri uri = Uri.parse("content://com.obmemex.moovnext.database.provider/CONTENT");
        String contentId = content.getRefValue();
        ContentValues cv = new ContentValues();
        cv.put("content_name", content.getTitle());
        cv.put("content_type", content.getRefType());
        cv.put("album_id", content.getAlbumId());
        cv.put("album_title", content.getAlbumTitle());
        if (content.getArtists() != null && content.getArtists().size() > 0) {
            cv.put("artist_name", content.getArtistName());
            cv.put("artistId", content.getArtistId());
        }
        cv.put("length", content.getDuration());
        cv.put("explicit", content.isExplicit());
        cv.put("image_url", content.getImage());
        cv.put("offair", content.isOffair());
        cv.put("qualities", content.getQualities());


        // Tries an update by content_id first. Only when DataBase.update reports false is an
        // insert attempted.
        return DataBase.update(context, uri, cv, "content_id=?", new String[]{contentId}) //
                .flatMap((success) -> {
                    if (success) {
                        return Observable.just(true);
                    } else {
                        // defer adds content_id and builds the insert only when this fallback is
                        // subscribed. An exception thrown while building it becomes an error
                        // emission.
                        return Observable.defer(new Func0<Observable<Boolean>>() {
                            @Override
                            public Observable<Boolean> call() {
                                Observable<Boolean> result;
                                try {
                                    cv.put("content_id", contentId);
                                    result = DataBase.insert(context, uri, cv);
                                } catch (Exception e) {
                                    result = Observable.error(e);
                                }
                                return result;
                            }
                        });
                    }
                });

    }

    /**
     * Counter only stored and returned here.
     */
    public int getAddToPlayQueueSuccessCounter() {
        return addToPlayQueueCounter;
    }

    public void setAddToPlayQueueSuccessCounter(int addToPlayQueueCounter) {
        this.addToPlayQueueCounter = addToPlayQueueCounter;
    }

    public int getAddToDownloadRequestCounter() {
        return addToDownloadRequestCounter;
    }

    public void setAddToDownloadRequestCounter(int addToDownloadRequestCounter) {
        this.addToDownloadRequestCounter = addToDownloadRequestCounter;
    }

    /**
     * Per-item status, quality and info lookups keyed by refType and refId. The local flag is
     * passed straight through from the DownloadManager callers. The dirty marks are set after
     * queue, download and removal changes.
     */
    interface Impl {
        Observable<Integer> getStatus(String refType, String refId, boolean local);

        Observable<Integer> getQuality(String refType, String refId, boolean local);

        Observable<Info> getInfo(String refType, String refId, boolean local);

        Observable<Boolean> download(String refType, String refValue);

        Observable<Boolean> unDownload(String refType, String refValue);

        void setAllDirty();

        void setIsDirty(String refType, String refValue);
    }

    /**
     * Plain holder for one item's status and quality. getInfo's fallback builds it with status 0
     * and quality -1.
     */
    public static class Info {
        public int mStatus;
        public String mRefType;
        public String mRefValue;
        public int mQuality;

        public Info(String refType, String refValue, int status, int quality) {
            mRefType = refType;
            mRefValue = refValue;
            mStatus = status;
            mQuality = quality;
        }
    }


    /**
     * Download error codes. The GA_DL values 1 to 8 and 11 overlap numerically with the delete
     * codes, so a code's meaning depends on the analytics event it is sent with.
     */
    public static int ERROR_WIFI_DOWNLOAD_ONLY = 9;
    public static int ERROR_NO_NETWORK = 10;
    public static int GA_DL_ERROR_CHECKOUT_SESSION_EXPIRED = 1;
    public static int GA_DL_ERROR_CHECKOUT_NEED_UPGRADE = 2;
    public static int GA_DL_ERROR_CHECKOUT_OFFAIR = 3;
    public static int GA_DL_ERROR_CHECKOUT_EXCLUSIVE = 4;
    public static int GA_DL_ERROR_CHECKOUT_OTHER = 5;
    public static int GA_DL_ERROR_FILE_INCOMPLETE = 6;
    public static int GA_DL_ERROR_DL_EXCEPTION = 7;
    public static int GA_DL_ERROR_AUTOLOGIN_RETRY_FAILED = 8;
    public static int GA_DL_ERROR_CHECKOUT_GENERIC = 11;
    /**
     * Delete error codes placed in the analytics message by removeFiles and removeContentFromDB.
     */
    public static int GA_DELETE_ERROR_DELETE_FILES_EXCEPTION = 1;
    public static int GA_DELETE_ERROR_DB_DELETE_EXCEPTION = 2;
}
