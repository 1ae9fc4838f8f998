/*
 * A background intent service that pulls content changes from two server endpoints and writes them
 * to the shared database provider in one batch. onCreate wraps the injected preferences in a
 * ConfigRepository, which stores the last update time for each endpoint. Each intent reads both
 * stored times, calls the patch-info API and then the refresh-product API, blocking on each. It
 * turns the returned id lists into update and delete operations, applies them together, and only
 * then saves the new times. Any exception is printed and ends the run for that intent.
 */
package com.ralvolin.moov.service;

import android.content.ContentProviderOperation;
import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.support.annotation.Nullable;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.ralvolin.moov.activities.running.running.ConfigRepository;
import com.ralvolin.moov.network.api.contentpatch.PatchInfoAPI;
import com.ralvolin.moov.network.api.contentpatch.RefreshProductAPI;
import com.ralvolin.moov.network.api.contentpatch.model.GetPatchInfo;
import com.ralvolin.moov.network.api.contentpatch.model.RefreshProduct;
import com.ralvolin.moov.utils.L;

import dagger.android.DaggerIntentService;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Observable;

public class ContentPatchService extends DaggerIntentService {
    @Inject
    @Named("setting")
    SharedPreferences mPreferences;

    @Inject
    PatchInfoAPI mPatchInfoAPI;

    @Inject
    RefreshProductAPI mRefreshProductAPI;

    private ConfigRepository mConfigRepo;

    public ContentPatchService() {
        super("ContentPatchService");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // preferences are only injected once super.onCreate() has run
        mConfigRepo = new ConfigRepository(mPreferences);
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        try {
            ArrayList<ContentProviderOperation> operations = new ArrayList<>();
            String consumeKey = "CONTENT_PATCH_UPDATE_TIME";
            // The fallback time is the current moment in compact digits-only form, so a first run
            // with nothing stored asks for changes from now on.
            String defaultTime = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(System.currentTimeMillis());
            String getPatchKey = mConfigRepo.getString(consumeKey, defaultTime);
            // flatMap only unwraps the response model, and toBlocking().first() holds this worker
            // thread until the first value arrives; an empty stream throws and lands in the catch
            // below.
            GetPatchInfo getPatchInfo = mPatchInfoAPI.call(getPatchKey).flatMap((response) -> Observable.just(response.getModel())).toBlocking().first();
            // A null list is skipped, so a response with no off-air section adds no operations.
            if (getPatchInfo.getOffairContents() != null) {
                for (String id : getPatchInfo.getOffairContents()) {
                    // Each off-air id adds three operations in a fixed order: the content is
                    // flagged offair=1, its single-download queue row is deleted, and its download
                    // status is set to 0.
                    operations.add(ContentProviderOperation.newUpdate(Uri.parse("content://com.obmemex.moovnext.database.provider/CONTENT"))
                            .withSelection("content_id=?", new String[]{id})
                            .withValue("offair", 1)
                            .build());
                    operations.add(ContentProviderOperation.newDelete(Uri.parse("content://com.obmemex.moovnext.database.provider/SINGLE_DOWNLOAD_QUEUE"))
                            .withSelection("content_id=?", new String[]{id})
                            .build());
                    operations.add(ContentProviderOperation.newUpdate(Uri.parse("content://com.obmemex.moovnext.database.provider/DOWNLOAD_CONTENT"))
                            .withSelection("content_id=?", new String[]{id})
                            .withValue("status", 0)
                            .build());
                }
            }
            if (getPatchInfo.getReEncodeContents() != null) {
                for (String id : getPatchInfo.getReEncodeContents()) {
                    // Each re-encoded id gets one update that resets the download counters and
                    // flags to "0" and blanks finish_time on its DOWNLOAD_CONTENT row.
                    ContentValues values = new ContentValues();
                    values.put("downloaded_count", "0");
                    values.put("is_target", "0");
                    values.put("status", "0");
                    values.put("cache_status", "0");
                    values.put("download_mode", "0");
                    values.put("finish_time", "");
                    operations.add(ContentProviderOperation.newUpdate(Uri.parse("content://com.obmemex.moovnext.database.provider/DOWNLOAD_CONTENT"))
                            .withSelection("content_id=?", new String[]{id})
                            .withValues(values)
                            .build());
                }
            }

            // The server date comes as "yyyy-MM-dd HH:mm:ss" and is rewritten in the compact
            // "yyyyMMddHHmmss" form used as the request key. A parse failure throws before the
            // second call and before the batch, so nothing is written.
            Date serverDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(getPatchInfo.getServerDate());
            String updateTime = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(serverDate);
            L.i("content patch update time = " + updateTime);

            String getProductKey = "REFRESH_PRODUCT_UPDATE_TIME";
            // The refresh endpoint keeps its own stored time under a separate key, with the same
            // fallback of "now".
            String getProductUpdateTime = mConfigRepo.getString(getProductKey, defaultTime);
            RefreshProduct refreshProduct = mRefreshProductAPI.call(getProductUpdateTime).flatMap((response) -> Observable.just(response.getModel())).toBlocking().first();
            // These on-air updates are appended after the off-air ones. If an id appears in both
            // lists, the batch ends with offair=0 for it.
            if (refreshProduct.getRefreshContents() != null) {
                for (String id : refreshProduct.getRefreshContents()) {
                    operations.add(ContentProviderOperation.newUpdate(Uri.parse("content://com.obmemex.moovnext.database.provider/CONTENT"))
                            .withSelection("content_id=?", new String[]{id})
                            .withValue("offair", 0)
                            .build());
                }
            }

            L.i("refresh product update time = " + refreshProduct.getLastModifyDate());

            long start = System.currentTimeMillis();
            // applyBatch runs the operations in list order against the provider authority.
            getContentResolver().applyBatch("com.obmemex.moovnext.database.provider", operations);
            long end = System.currentTimeMillis();
            L.e("apply batch size -> " + operations.size() + "/time spend -> " + (end - start) + "ms");
            // Both times are saved only after the batch has run, so a failed call or batch asks for
            // the same changes again; the server's last-modify value is stored as is.
            mConfigRepo.setString(consumeKey, updateTime);
            mConfigRepo.setString(getProductKey, refreshProduct.getLastModifyDate());
        } catch (Exception e) {
            // The exception is only printed, so the intent counts as handled and nothing retries
            // it.
            ThrowableExtension.printStackTrace(e);
        }
    }
}
