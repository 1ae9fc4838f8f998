/*
 * Supplies the ValidateClient model from three sources: a row in a content-provider table, a
 * built-in default, and a network call. load() merges the stored value with the default and
 * prefers the stored one. fromAPI() fetches a fresh model and, when its result code is 0,
 * overwrites the stored row so later load() calls return it. The provider URI is written out in
 * both fromDB() and fromAPI(), so the two must change together.
 */
package com.ralvolin.moov.data.source;

import android.content.ContentProviderOperation;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

import com.ralvolin.moov.core.models.ValidateClient;
import com.ralvolin.moov.core.network.APIClient;
import com.ralvolin.moov.core.parser.GsonImpl;
import com.ralvolin.moov.core.utils.RxUtils;
import com.ralvolin.moov.data.ObjectDataSource;

import java.util.ArrayList;

import rx.Observable;

public class ValidateClientDataSource implements ObjectDataSource<ValidateClient> {

    private static final String KEY = "validate_client";

    private final Context mContext;
    private final APIClient mAPIClient;

    public ValidateClientDataSource(Context context, APIClient apiClient) {
        mContext = context;
        mAPIClient = apiClient;
    }

    @Override
    public String key() {
        return KEY;
    }

    @Override
    public Observable<ValidateClient> load() {
        // zip pairs the single item from each source, so load() emits exactly one value; when no
        // row is stored the DB side arrives as null and the default wins.
        return Observable.zip(
                fromDB(),
                fromCache(),
                (validateClientDB, validateClientDefault) -> {
                    ValidateClient validateClient = validateClientDefault;

                    if (validateClientDB == null) {
                        Log.e(getClass().getSimpleName(), "from Default");
                    } else {
                        Log.e(getClass().getSimpleName(), "from DB");
                        validateClient = validateClientDB;
                    }

                    return validateClient;
                }
        );
    }

    @Override
    public Observable<ValidateClient> fromCache() {
        // Touches no storage and always emits the static default, which is the fallback load()
        // relies on.
        return Observable.just(ValidateClient.DEFAULT);
    }

    @Override
    public Observable<ValidateClient> fromDB() {
        // fromCallable delays the query until subscription, so the content resolver runs on
        // whatever scheduler the caller subscribes on.
        return Observable.fromCallable(() -> {
            Cursor c = null;
            String json = null;

            final Uri uri = Uri.parse("content://com.obmemex.moovnext.database.provider/CLIENT_VERIFICATION");

            try {
                c = mContext.getContentResolver().query(uri, null, null, null, null);

                // Only the json column of the first row is read; a null cursor or an empty table
                // leaves json null.
                if (c != null && c.getCount() > 0) {
                    c.moveToFirst();
                    json = c.getString(c.getColumnIndex("json"));
                }
            } catch (Exception e) {
                // Query failures are swallowed, so load() sees them as a missing row rather than
                // as an error.
                e.printStackTrace();
            } finally {
                // Closed in finally so the cursor is released on both the success path and the
                // failure path.
                if (c != null)
                    c.close();
            }

            return json;
        }).flatMap(it -> {
            // A model that may be null, when no json was found, is passed on for load() to check.
            ValidateClient validateClient = GsonImpl.ValidateClient().fromJson(it, ValidateClient.class);
            return Observable.just(validateClient);
        });
    }

    @Override
    public Observable<ValidateClient> fromAPI() {
        return mAPIClient.validateClient("")
                .flatMap(responseBody -> RxUtils.parseJSONResponse(responseBody, ValidateClient.class, GsonImpl.ValidateClient()))
                .doOnNext(gsonResponse -> {
                    // Storing the row is only a side effect: any failure here is printed and the
                    // model is still emitted downstream. That includes a non-numeric result code
                    // that makes Integer.valueOf throw.
                    try {
                        ValidateClient validateClient = (ValidateClient) gsonResponse.getModel();

                        int resultCode = Integer.valueOf(validateClient.getResultCode());
                        // Only result code 0 is stored; for example "3" parses to 3, falls to
                        // default, and leaves the existing row untouched.
                        switch (resultCode) {
                            case 0:
                                ContentValues cv = new ContentValues();
                                cv.put("json", gsonResponse.getJson());
                                cv.put("checksum", validateClient.getChecksum());

                                Uri uri = Uri.parse("content://com.obmemex.moovnext.database.provider/CLIENT_VERIFICATION");
                                ArrayList<ContentProviderOperation> batch = new ArrayList<>();
                                // Delete followed by insert in one batch keeps the table at a
                                // single row, which fromDB() depends on because it reads only the
                                // first row.
                                batch.add(ContentProviderOperation.newDelete(uri).build());
                                batch.add(ContentProviderOperation.newInsert(uri).withValues(cv).build());
                                mContext.getContentResolver().applyBatch("com.obmemex.moovnext.database.provider", batch);
                                break;
                            default:
                                break;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                })
                .flatMap(it -> Observable.just(it.getModel()));
    }
}
