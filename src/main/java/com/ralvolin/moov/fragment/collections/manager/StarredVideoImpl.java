/*
 * Keeps the starred-video collection in my_collections_star_video: it reports emptiness and
 * membership, adds and removes video ids, and computes the next sort sequence. Membership per id
 * is cached in mMap, filled on lookup and evicted before each write so later checks see the
 * change. bookmark chains isBookmarked, getSequence and a content-provider insert, and unBookmark
 * chains isBookmarked and a delete. Each write that changes a row records a sync action, 0 for an
 * add and 1 for a removal.
 */
package com.ralvolin.moov.fragment.collections.manager;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;

import com.ralvolin.moov.App;
import com.ralvolin.moov.core.utils.DataBase;
import com.obmemex.moovnext.database.SyncActionTable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

class StarredVideoImpl implements BookmarkManager.Impl {

    /**
     * Maps refId to its starred flag; setIsDirty clears one entry and clearCache clears all of
     * them.
     */
    private Map<String, Boolean> mMap;
    private final Context mContext;

    @Inject
    StarredVideoImpl(App app) {
        mMap = new HashMap<>();
        mContext = app.getApplicationContext();
    }

    @Override
    public Observable<Boolean> isEmpty() {
        return DataBase.rawQuery(mContext,
                "SELECT COUNT(1) FROM my_collections_star_video",
                null,
                cursor -> cursor.getInt(0) == 0);
    }

    @Override
    public Observable<Boolean> isBookmarked(String type, String refValue) {
        // A cache hit returns the stored answer, true or false, without touching the database.
        if (mMap.containsKey(refValue)) {
            return Observable.just(mMap.get(refValue));
        }

        return DataBase.rawQuery(mContext,
                "SELECT COUNT(1) FROM my_collections_star_video WHERE refId=?",
                new String[] {refValue},
                cursor -> cursor.getInt(0) > 0)
                .doOnNext(aBoolean -> mMap.put(refValue, aBoolean));
    }

    @Override
    public Observable<Boolean> bookmark(String type, String refValue) {
        // An id that is already starred ends the stream with IllegalArgumentException before any
        // sequence or insert work.
        return isBookmarked(type, refValue)
                .flatMap(isBookmarked -> isBookmarked
                        ? Observable.error(
                                new IllegalArgumentException(refValue + " is already bookmarked."))
                        : Observable.just(false))
                .flatMap(isBookmarked -> getSequence(type))
                .flatMap(sequence -> Observable.fromCallable(() -> {
                    // Drops the cached false first; otherwise isBookmarked would keep reporting
                    // the video as unstarred after this insert.
                    setIsDirty(type, refValue); //important
                    ContentValues values = new ContentValues();
                    values.put("refId", refValue);
                    values.put("sequence", sequence);
                    Uri result = mContext.getContentResolver().insert(
                            Uri.parse("content://com.obmemex.moovnext.database.provider/STARRED_VIDEO"),
                            values);
                    // insert returns null when the provider stored nothing; then no sync action is
                    // logged, yet the stream still emits true.
                    if (result != null) {
                        SyncActionTable.insert(
                                0, refValue, "VDO");
                    }
                    return true;
                }));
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
                            Uri.parse("content://com.obmemex.moovnext.database.provider/STARRED_VIDEO"),
                            "refId=?",
                            new String[] {refValue});
                    // A count of 0 means no row matched, so no removal is logged.
                    if (count > 0) {
                        SyncActionTable.insert(
                                1, refValue, "VDO");
                    }
                    return true;
                }));
    }

    @Override
    public Observable<Integer> getSequence(String type) {
        // Follows the same rule as the song list, MAX(sequence)+1, so 3 becomes 4; errors or no
        // row fall back to 1.
        return DataBase.rawQuery(mContext,
                "SELECT MAX(sequence) FROM my_collections_star_video",
                null,
                cursor -> cursor.getInt(0) + 1)
                .onErrorReturn(throwable -> 1)
                .firstOrDefault(1);
    }

    @Override
    public void setIsDirty(String type, String refValue) {
        mMap.remove(refValue);
    }

    @Override
    public void clearCache() {
        // The new empty map makes every later check query the table.
        mMap = new HashMap<>();
    }
}
