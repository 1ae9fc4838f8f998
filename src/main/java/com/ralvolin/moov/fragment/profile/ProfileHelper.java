/*
 * Loads a Profile either from a local content provider or from the profile API, keyed by reference
 * type and id. Both entry points validate the key eagerly, so a missing key throws at call time
 * rather than through onError. The database path emits one raw JSON string per row and parses each
 * with the Gson profile parser. The API path defers a blocking call until subscription.
 */
package com.ralvolin.moov.fragment.profile;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.ralvolin.moov.core.parser.GsonImpl;
import com.ralvolin.moov.data.IException;
import com.ralvolin.moov.network.api.profile.ProfileAPI;
import com.ralvolin.moov.network.model.Profile;

import rx.Observable;

public class ProfileHelper implements IException {

    public static Observable<Profile> fromDB(Context context, String refType, String refId) {
        // This runs before the Observable exists, so empty arguments throw straight to the caller.
        checkValid(refType, refId);
        return Observable.<String>create(subscriber -> {
            if (subscriber.isUnsubscribed()) return;
            Cursor cursor = null;
            try {
                // The selection arguments bind refId to profileId and refType to refType, in the
                // order of the two placeholders.
                cursor = context.getContentResolver().query(Uri.parse("content://com.obmemex.moovnext.database.provider/QUERY"), null, "SELECT json FROM profile WHERE profileId=? AND refType=?", new String[]{refId, refType}, null);
                // A null cursor or zero rows becomes an exception, so the catch below reports it
                // through onError instead of completing empty.
                if (cursor == null || cursor.getCount() == 0) {
                    throw new IllegalArgumentException("DataBase.Error.NoResult");
                }
                while (cursor.moveToNext()) {
                    String json = cursor.getString(0);
                    // An empty value on a later row ends the stream after earlier rows were
                    // already emitted. For example, rows [valid, empty] yield one Profile and then
                    // onError.
                    if (TextUtils.isEmpty(json)) {
                        throw new IllegalArgumentException("DataBase.Error.NoResult");
                    }
                    subscriber.onNext(json);
                }
            } catch (Exception e) {
                subscriber.onError(e);
                return;
            } finally {
                // Closes the cursor on both the success and error paths before completion is
                // signalled.
                if (cursor != null) cursor.close();
            }
            // Runs only when no error was delivered.
            subscriber.onCompleted();
        }).flatMap(json -> Observable.just(GsonImpl.Profile().fromJson(json, Profile.class)));
    }

    public static Observable<Profile> fromAPI(ProfileAPI api, String refType, String refId) {
        checkValid(refType, refId);
        // fromCallable defers the blocking request until subscription and delivers any exception
        // it throws as onError. The request runs on the subscribing thread unless a scheduler is
        // applied.
        return Observable.fromCallable(() -> api.blockingCall(refType, refId));
    }

    /**
     * Both values must be non-null and non-empty, since TextUtils.isEmpty treats null and ""
     * alike.
     */
    private static void checkValid(String refType, String refId) {
        if (TextUtils.isEmpty(refType) || TextUtils.isEmpty(refId)) {
            throw new IllegalArgumentException("please setup before call from source");
        }
    }
}
