/*
 * Keeps per-reference auto-download settings as rows keyed by refType and refId in a content
 * provider table, and queues downloads through DownloadManager. Turning the setting on inserts a
 * row unless one already exists, then loads the reference's content ids via ContentListHelper and
 * queues them. Turning it off deletes the matching rows. isAutoDownloadOn counts matching rows
 * with a raw query, and downloadContentIfAutoDownloadOn uses that check to decide whether new
 * content ids are queued.
 */
package com.ralvolin.moov.fragment.autodownload.manager;

import android.content.ContentProviderOperation;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.widget.Toast;

import com.ralvolin.moov.AppHolder;
import com.ralvolin.moov.R;
import com.ralvolin.moov.core.utils.DataBase;
import com.ralvolin.moov.core.utils.RxUtils;
import com.ralvolin.moov.fragment.download.manager.DownloadManager;
import com.ralvolin.moov.fragment.playlist.utils.ContentListHelper;
import com.ralvolin.moov.utils.L;
import com.ralvolin.moov.utils.SimpleSubscriber;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Action1;

/**
 * This class is to manage the Auto-Download functionality
 * Not for UI
 */
public class AutoDownloadManager {

    private Context mContext;

    protected ContentListHelper mContentListHelper;
    protected DownloadManager mDownloadManager;

    @Inject
    public AutoDownloadManager(AppHolder appHolder,
                               ContentListHelper contentListHelper,
                               DownloadManager downloadManager) {

        // The application context is kept, so toasts and content resolver calls do not hold on to
        // an Activity.
        mContext           = appHolder.getApp().getApplicationContext();

        mContentListHelper = contentListHelper;
        mDownloadManager   = downloadManager;
    }

    /**
     * refType : Playlist or artist ,etc.
     * refValue : playlist id, artist id, etc.
     * sAutoDownloadOn: is on or off
     */
    public Observable<Boolean> onAutoDownloadClick(final String refType, final String refValue, final boolean sAutoDownloadOn) {

        // On the on path this emits true for each loaded content list; on the off path it emits
        // whether any row was deleted.
        Observable<Boolean> result;

        if (sAutoDownloadOn) {

            // The toast is shown as soon as this method is called, before anyone subscribes to the
            // returned Observable.
            String DOWNLOAD_ENABLE_AUTO_DOWNLOAD = String.format(mContext.getString(R.string.download_enable_auto_download));

            Toast.makeText(mContext, DOWNLOAD_ENABLE_AUTO_DOWNLOAD, Toast.LENGTH_SHORT).show();

            result = setAutoDownload(refType, refValue, true)

                    .flatMap(isAutoDownloadMarked -> {
                        return mContentListHelper.loadContentList(refType, refValue);
                    })

                    // >>>> download
                    .doOnNext(new Action1<List<String>>() {
                        @Override
                        public void call(List<String> contentList) { download(contentList); }
                    })

                    .flatMap(list -> Observable.just(true)
                    );
        } else {
            result = setAutoDownload(refType, refValue, false);
        }

        return result;
    }

    private void download(List<String> contentIds){

        Observable<Integer> download = mDownloadManager.download(contentIds, true);

        // The subscription is not kept, so it cannot be cancelled from here; only errors are
        // surfaced to the user, as a toast.
        download.compose(RxUtils.runFromNewThreadToMain())
                .subscribe(new SimpleSubscriber<Integer>() {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                        String text = "ERROR: add to download queue failed" + e.getMessage();
                        Toast.makeText(mContext, text, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(Integer downloadedCount) {
                        super.onNext(downloadedCount);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();

                    }
                });
    }

    /**
     * Emits true only when a row was inserted (on) or at least one row was deleted (off). For
     * example, turning off a reference with no stored row deletes 0 rows and emits false, and
     * turning on one that is already on emits false without inserting.
     */
    private Observable<Boolean> setAutoDownload(String refType, String refValue, boolean isOn) {

        L.d("AUTO_DOWNLOAD", "refType=" + refType + " , refValue=" + refValue + " , isOn=" + isOn);

        return isOn ? isAutoDownloadOn(refType, refValue)
                .flatMap(isAutoDownloadOn -> {

                    // Checking first keeps a repeated on click from inserting a duplicate row.
                    return isAutoDownloadOn ?
                            Observable.just(false)
                            :
                            insertAutoDownloadDB(refType, refValue);
                })
                .onErrorReturn(e -> false)
                :
                Observable.fromCallable(() -> {
                    ContentResolver cr = mContext.getContentResolver();
                    Uri uri = Uri.parse("content://com.obmemex.moovnext.database.provider/AUTO_DOWNLOAD_PROFILE");
                    // Both values go in as selection arguments rather than into the SQL text.
                    int isOnDBs = cr.delete(uri, "refType=? AND refId=?", new String[]{refType, refValue});
                    return (isOnDBs > 0);
                });
    }

    /**
     * @return on=true off=false
     */
    public Observable<Boolean> isAutoDownloadOn(String refType, String refValue) {
        // The static variant counts rows whose refType and refId match and maps a count above 0 to
        // true. String.valueOf turns a null argument into the text null, which is then compared
        // like any other value.
        return isAutoDownloadOn(mContext, refType, refValue);
    }

    /**
     * @return on=true
     */
    public static Observable<Boolean> isAutoDownloadOn(Context context, String refType, String refValue) {
        // single quotes are doubled so the values stay inside their SQL literals
        return DataBase.rawQuery(context, "SELECT COUNT(" + "_id" + ") FROM "
                + "auto_download_profile"
                + " WHERE "
                + "refType='" + String.valueOf(refType).replace("'", "''") + "'" + " AND " + "refId='" + String.valueOf(refValue).replace("'", "''") + "'" + ";", null, cursor -> cursor.getInt(0) > 0)
                .onErrorReturn(e -> {
                    // Any query error is logged and becomes false, so a failing database reads as
                    // off.
                    L.d("DLM.isAutoDownloadOn", "refType=" + refType + " refValue= " + refValue + "onErrorReturn");
                    return false;
                })
                .firstOrDefault(false)
                .doOnNext(sAutoDownloadOn -> {
                    // firstOrDefault above ensures exactly one value reaches this log, and that
                    // value is false when the query emits nothing.
                    L.d("DLM.isAutoDownloadOn", "refType=" + refType + " refValue= " + refValue + "sAutoDownloadOn=" + String.valueOf(sAutoDownloadOn));
                });

    }

    /**
     * Inserts one row through a one-operation batch. Any exception is printed and turned into
     * false rather than an error.
     */
    private Observable<Boolean> insertAutoDownloadDB(String refType, String refValue) {

        return Observable.fromCallable(() -> {

            Uri uri = Uri.parse("content://com.obmemex.moovnext.database.provider/AUTO_DOWNLOAD_PROFILE");

            final ContentValues cvProfile = new ContentValues();
            cvProfile.put("refType", refType);
            cvProfile.put("refId", refValue);

            final ArrayList<ContentProviderOperation> operations = new ArrayList<>();
            operations.add(ContentProviderOperation.newInsert(uri).withValues(cvProfile).build());
            boolean successful;

            try {
                // The authority passed here must match the one in uri, or the batch fails and this
                // returns false.
                mContext.getContentResolver().applyBatch("com.obmemex.moovnext.database.provider", operations);
                successful = true;
            }
            catch (Exception e) {
                e.printStackTrace();
                successful = false;
            }
            return successful;
        });
    }

    /**
     * This convenience overload wraps the single contentID in a one-element list.
     */
    public Observable<Boolean> downloadContentIfAutoDownloadOn(String contentID, String refType, String refVal) {

        ArrayList<String> list = new ArrayList();
        list.add(contentID);
        return downloadContentIfAutoDownloadOn(list, refType, refVal);
    }

    /**
     * If the setting is on and the download emits 3, the result is true; if the setting is off, 0
     * is substituted and the result is false. A download that emits 0 also yields false.
     */
    public Observable<Boolean> downloadContentIfAutoDownloadOn(List<String> contentIDs, String refType, String refVal) {

        return isAutoDownloadOn(refType, refVal).flatMap(isAutoDownloadOn -> {

            return isAutoDownloadOn ? mDownloadManager.download(contentIDs, true) : Observable.just(0);
        }).flatMap(count -> Observable.just(count > 0));

    }
}
