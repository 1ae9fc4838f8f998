/*
 * Keeps the starred-song collection in the my_collections_star_song table: it checks, adds and
 * removes song ids and hands out the next sort sequence. Whether an id is starred is cached in
 * mMap, and each write first evicts that id so the next isBookmarked call reads the table again.
 * Adding a song inserts a row through the content provider and asks DownloadManager to fetch the
 * song if auto-download is on. It then logs a sync action and starts a content fetch through
 * MediaContentProvider. Removing a song deletes the row and logs a sync action only if a row went
 * away.
 */
package com.ralvolin.moov.fragment.collections.manager;

import android.content.ContentProviderOperation;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;

import androidx.core.util.Pair;

import com.ralvolin.moov.App;
import com.ralvolin.moov.core.utils.DataBase;
import com.ralvolin.moov.fragment.download.manager.DownloadManager;
import com.ralvolin.moov.music.impl.MediaContentProvider;
import com.ralvolin.moov.network.model.Content;
import com.obmemex.moovnext.database.SyncActionTable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Action1;

public class StarredSongImpl implements BookmarkManager.Impl {

    private final Context mContext;
    /**
     * Cache from refId to whether it is starred; isBookmarked fills it, setIsDirty drops one entry
     * and clearCache replaces the whole map.
     */
    private Map<String, Boolean> mMap;
    private DownloadManager mDownloadManager;
    private MediaContentProvider mContentProvider;

    @Inject
    StarredSongImpl(App app, DownloadManager downloadManager, MediaContentProvider contentProvider) {
        mMap = new HashMap<>();
        mContext = app.getApplicationContext();
        mDownloadManager = downloadManager;
        mContentProvider = contentProvider;
    }

    @Override
    public Observable<Boolean> isEmpty() {
        return DataBase.rawQuery(
                mContext,
                "SELECT COUNT(1) FROM my_collections_star_song",
                null,
                cursor -> cursor.getInt(0) == 0);
    }

    @Override
    public Observable<Boolean> isBookmarked(String type, String refValue) {
        // containsKey is used so a cached false also counts as a hit and skips the database.
        if (mMap.containsKey(refValue)) {
            return Observable.just(mMap.get(refValue));
        }

        // Whatever the count query emits is stored, so both found and not-found answers stay
        // cached until setIsDirty or clearCache removes them.
        return DataBase.rawQuery(mContext,
                "SELECT COUNT(1) FROM my_collections_star_song WHERE refId=?",
                new String[]{refValue},
                cursor -> cursor.getInt(0) > 0)
                .doOnNext(aBoolean -> mMap.put(refValue, aBoolean));
    }

    @Override
    public Observable<Boolean> bookmark(String type, String refValue) {
        // An id that is already starred ends the stream with IllegalArgumentException; otherwise
        // zip waits for both sequence queries, and only the first value, the next star sequence,
        // is written to the row.
        return isBookmarked(type, refValue)
                .flatMap(isBookmarked -> isBookmarked
                        ? Observable.error(
                                new IllegalArgumentException(refValue + " is already bookmarked."))
                        : Observable.just(false))
                .flatMap(isBookmarked -> Observable.zip(getSequence(type), DataBase.getDownloadQueueSequence(mContext), Pair::new))
                .flatMap(integers -> Observable.fromCallable(() -> {
                    // Without this eviction a cached false would survive the insert, and a later
                    // unBookmark would fail with not bookmarked.
                    setIsDirty(type, refValue); //important
                    ArrayList<ContentProviderOperation> ops = new ArrayList<>();
                    ContentValues values = new ContentValues();
                    values.put("refId", refValue);
                    values.put("sequence", integers.first);
                    ops.add(
                            ContentProviderOperation
                                    .newInsert(Uri.parse("content://com.obmemex.moovnext.database.provider/STARRED_SONGS"))
                                    .withValues(values)
                                    .build());
                    mContext.getContentResolver().applyBatch("com.obmemex.moovnext.database.provider", ops);
                    // Runs synchronously inside the callable after the insert; autoDownload
                    // swallows its own failures, so they never fail the bookmark.
                    autoDownload(refValue);
                    SyncActionTable.insert(0, refValue, "ADO");
                    return true;
                }))
                .doOnNext(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                        try {
                            // The fetch is fire-and-forget: API errors become a placeholder
                            // Content carrying the song id, and anything thrown while building the
                            // call is only printed, so the emitted true is never replaced by an
                            // error.
                            mContentProvider.fetchContentFromAPI(refValue).onErrorReturn(throwable -> new Content("ADO", refValue)).subscribe();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Blocks the calling thread until DownloadManager emits its first result; any exception,
     * including one from first() on an empty stream, is printed and ignored.
     */
    private void autoDownload(String refValue) {
        try {
            List<String> ids = new ArrayList<>();
            ids.add(refValue);

            mDownloadManager.downloadContentIfAutoDownloadOn(ids, "STARRED_SONGS", "").toBlocking().first();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public Observable<Boolean> unBookmark(String type, String refValue) {
        return isBookmarked(type, refValue)
                .flatMap(isBookmarked -> isBookmarked
                        ? Observable.just(true)
                        : Observable.error(
                        new IllegalArgumentException(refValue + " is not bookmarked.")))
                .flatMap(isBookmarked -> Observable.fromCallable(() -> {
                    setIsDirty(type, refValue); //important
                    int count = mContext.getContentResolver().delete(
                            Uri.parse("content://com.obmemex.moovnext.database.provider/STARRED_SONGS"),
                            "refId=?",
                            new String[]{refValue});
                    // Sync action 1 is logged only when a row was really deleted, but the method
                    // still returns true when count is 0.
                    if (count > 0) {
                        SyncActionTable.insert(1, refValue, "ADO");
                    }
                    return true;
                }));
    }

    @Override
    public Observable<Integer> getSequence(String type) {
        // The next sequence is the current maximum plus one, so a max of 7 gives 8; a query error
        // or no emission gives 1.
        return DataBase.rawQuery(mContext, "SELECT MAX(sequence) FROM my_collections_star_song", null, cursor -> cursor.getInt(0) + 1)
                .onErrorReturn(throwable -> 1)
                .firstOrDefault(1);
    }

    @Override
    public void setIsDirty(String type, String refValue) {
        mMap.remove(refValue);
    }

    @Override
    public void clearCache() {
        // The map is replaced rather than cleared, so every id is looked up in the database again.
        mMap = new HashMap<>();
    }
}
