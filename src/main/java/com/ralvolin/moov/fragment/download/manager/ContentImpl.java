/*
 * Answers download-state queries for single content items from the local database and caches each
 * DownloadManager.Info it builds, keyed by content id. getInfo does the work: getQuality and
 * getStatus map its result, and setIsDirty and setAllDirty drop cache entries so the next lookup
 * queries again. The download and unDownload calls return an error observable instead of acting.
 */
package com.ralvolin.moov.fragment.download.manager;

import android.content.Context;

import com.ralvolin.moov.App;
import com.ralvolin.moov.activity.audio.AudioQuality;
import com.ralvolin.moov.core.utils.DataBase;
import com.ralvolin.moov.utils.L;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

class ContentImpl implements DownloadManager.Impl {
    private final Context mContext;
    /**
     * Keyed by content id alone; apiOrder is never part of the key, so two orders with the same id
     * share one entry.
     */
    private Map<String, DownloadManager.Info> mMap = new HashMap<>();

    @Inject
    ContentImpl(App appContext) {
        mContext = appContext.getApplicationContext();
    }

    @Override
    public Observable<Boolean> download(String apiOrder, String id) {
        return Observable.error(new IllegalArgumentException("not support"));
    }

    @Override
    public Observable<Boolean> unDownload(String apiOrder, String id) {
        return Observable.error(new IllegalArgumentException("not support"));
    }

    @Override
    public Observable<Integer> getQuality(String apiOrder, String id, boolean refresh) {
        return getInfo(apiOrder, id, refresh).flatMap(info -> Observable.just(info.mQuality));
    }

    @Override
    public Observable<Integer> getStatus(String apiOrder, String id, boolean refresh) {
        return getInfo(apiOrder, id, refresh).flatMap(info -> Observable.just(info.mStatus));
    }

    @Override
    public Observable<DownloadManager.Info> getInfo(String apiOrder, String id, boolean refresh) {
        DownloadManager.Info info = mMap.get(id);
        // A cached entry is returned only when refresh is false; refresh true always goes to the
        // database.
        if (refresh == false && info != null) {
            L.e("from snapshot (" + apiOrder + "_" + id + ")");
            return Observable.just(info);
        }

        return DataBase.rawQuery(mContext
                , "SELECT status,quality from download_content WHERE content_id=? union " +
                        "select 1,quality from single_download_queue WHERE content_id=?"
                , new String[]{id, id}
                , c -> {
                    // Rows from single_download_queue carry a constant status of 1, so an item
                    // still in that queue reports status 1 with its queued quality.
                    int status = c.getInt(0);
                    int quality = AudioQuality.convertInteger(c.getString(1));
                    DownloadManager.Info newInfo = new DownloadManager.Info("ADO", id, status, quality);
                    mMap.put(id, newInfo);
                    return newInfo;
                }).defaultIfEmpty(new DownloadManager.Info("ADO", id, 0, -1));
    }

    @Override
    public void setIsDirty(String apiOrder, String id) {
        if (mMap != null) {
            mMap.remove(id);
        }
    }

    @Override
    public void setAllDirty() {
        if (mMap != null) {
            mMap.clear();
        }
    }
}
