/*
 * Finds the rolling lyric text for one content item and emits the first non-empty result. It tries
 * an in-memory LRU cache first, then the remote API, then the local content_detail table. A lyric
 * from the API is written back to both the cache and the database, and a lyric from the database
 * refills the cache. The API and database sources turn their errors into a null item, so a failure
 * only moves the search on to the next source. All three sources and key() use mContentId, which
 * must be set through load(String) or setContentId before load() runs.
 */
package com.ralvolin.moov.data.source;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.support.v4.util.LruCache;
import android.text.TextUtils;
import android.util.Log;

import com.ralvolin.moov.base.model.RollingLrc;
import com.ralvolin.moov.core.network.APIClient;
import com.ralvolin.moov.core.network.exception.GsonResponseException;
import com.ralvolin.moov.core.parser.GsonImpl;
import com.ralvolin.moov.core.utils.DataBase;
import com.ralvolin.moov.core.utils.RxUtils;
import com.ralvolin.moov.data.ObjectDataSource;
import com.ralvolin.moov.network.model.GsonResponse;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Func1;

public final class RollingLrcDataSource implements ObjectDataSource<String> {

    private static final String TAG = "RollingLrcDataSource";
    private static final String LRC_KEY_PREFIX = "lrc_";

    private final Context mContext;
    private final LruCache<String, Object> mCache;
    private final APIClient mAPIClient;
    /**
     * fromCache and the doOnNext steps read this again when they run, so it should stay unchanged
     * until a load finishes.
     */
    private String mContentId;

    public RollingLrcDataSource(Context context, LruCache<String, Object> cache, APIClient apiClient) {
        mContext = context;
        mCache = cache;
        mAPIClient = apiClient;
    }

    @Override
    public String key() {
        // For example, id 123 gives "lrc_123", the key that fromCache reads and both other sources
        // write under.
        return LRC_KEY_PREFIX + mContentId;
    }

    @Override
    public Observable<String> load() {
        // concat subscribes to a source only after the previous one completes, and takeFirst
        // unsubscribes at the first non-empty string, so a cache hit means the API is never
        // called. Nulls from failed sources fail the isEmpty test and are skipped. If nothing
        // matches, the stream completes with no item. An empty id fails at once with
        // IllegalArgumentException.
        return TextUtils.isEmpty(mContentId) ? Observable.error(new IllegalArgumentException("missing contentId")) : Observable
                .concat(fromCache(), fromAPI(), fromDB())
                .switchIfEmpty(Observable.<String>empty())
                .takeFirst(o -> !TextUtils.isEmpty(o));
    }

    public Observable<String> load(String contentId) {
        mContentId = contentId;
        return load();
    }

    @Override
    public Observable<String> fromCache() {
        return Observable.create(subscriber -> {
            Object object = mCache.get(key());
            // Only a non-empty String is emitted; otherwise the source completes empty and concat
            // moves on.
            if (object != null && object instanceof String) {
                String lrc = (String) object;
                if (!TextUtils.isEmpty(lrc)) {
                    Log.e(TAG, mContentId + " from cache");
                    subscriber.onNext(lrc);
                }
            }
            subscriber.onCompleted();
        });
    }

    @Override
    public Observable<String> fromDB() {
        String sql = "SELECT rolling_lyrics, update_time FROM content_detail WHERE content_id=?";
        return DataBase
                .rawQuery(mContext, sql, new String[]{mContentId}, cursor -> {
                    String lrc = null;
                    Long updateTime = cursor.getLong(1);
                    // A row whose update_time is 7 days or more from now, in either direction,
                    // yields null so a stale lyric is not used. For example, a row updated 8 days
                    // ago gives null, and one updated 6 days ago gives its lyric.
                    if (Math.abs(updateTime - System.currentTimeMillis()) >= TimeUnit.DAYS.toMillis(7L)) {
                        Log.e(TAG, "update content after 7 day");
                    } else {
                        lrc = cursor.getString(0);
                    }
                    return lrc;
                })
                .doOnNext(lrc -> {
                    if (!TextUtils.isEmpty(lrc)) {
                        Log.e(TAG, mContentId + " from DB");
                        mCache.put(key(), lrc);
                    }
                })
                .onErrorReturn(throwable -> null);
    }

    @Override
    public Observable<String> fromAPI() {
        return mAPIClient
                .getRollingLyric(mContentId)
                .flatMap(response -> RxUtils.parseJSONResponse(response, RollingLrc.class, GsonImpl.GetLyric()))
                .flatMap(new Func1<GsonResponse<RollingLrc>, Observable<GsonResponse<RollingLrc>>>() {
                    @Override
                    public Observable<GsonResponse<RollingLrc>> call(GsonResponse<RollingLrc> response) {
                        String code = response.getModel().getResultCode();
                        // Only result code "0" lets the response through; every other code ends as
                        // an error, which onErrorReturn below turns into null.
                        if (code.equalsIgnoreCase("0")) {
                            return Observable.just(response);
                        }
                        // Code "98" also blanks the stored lyric, blocking until the update
                        // completes, so the fromDB step that follows finds nothing for this id.
                        if (code.equalsIgnoreCase("98")) {
                            // clear the stored lyrics for this content
                            ContentValues cv = new ContentValues();
                            cv.putNull("rolling_lyrics");
                            DataBase
                                    .update(mContext, Uri.parse("content://com.obmemex.moovnext.database.provider/CONTENT_DETAIL"), cv, "content_id=?", new String[]{mContentId})
                                    .toBlocking()
                                    .first();
                        }
                        return Observable.error(new GsonResponseException(response, "APIClient.Error.FailResultCode"));
                    }
                })
                .flatMap(rollingLrcGsonResponse -> Observable.just(rollingLrcGsonResponse.getModel().getLrc()))
                .doOnNext(lrc -> {
                    Log.e(TAG, mContentId + " from API");
                    // The cache is filled before the database write, and a failed write is only
                    // printed, so the lyric is still emitted.
                    mCache.put(key(), lrc);

                    try {
                        ContentValues cv = new ContentValues();
                        cv.put("rolling_lyrics", lrc);
                        DataBase
                                .update(mContext, Uri.parse("content://com.obmemex.moovnext.database.provider/CONTENT_DETAIL"), cv, "content_id=?", new String[]{mContentId})
                                .toBlocking()
                                .first();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                })
                .onErrorReturn(throwable -> null);
    }

    public void setContentId(String contentId) {
        this.mContentId = contentId;
    }
}
