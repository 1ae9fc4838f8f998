/*
 * Stores bookmarks of playlist profiles in the same bookmark table and through the same content
 * provider that BookmarkImpl uses. bookmark by id reads the profile from the local database, falls
 * back to the profile API, and passes the first non-null result to bookmark(Profile). That method
 * rejects duplicates, takes the next sequence shared with the user's own playlists, inserts one
 * row and records a sync action. Errors are not turned into false, so API failures and duplicate
 * errors reach the subscriber.
 */
package com.ralvolin.moov.fragment.collections.manager;

import android.content.ContentProviderOperation;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.ralvolin.moov.App;
import com.ralvolin.moov.core.parser.GsonImpl;
import com.ralvolin.moov.core.utils.DataBase;
import com.ralvolin.moov.fragment.profile.ProfileHelper;
import com.ralvolin.moov.network.api.profile.ProfileAPI;
import com.ralvolin.moov.network.model.Profile;
import com.obmemex.moovnext.database.SyncActionTable;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Observable;

class PlaylistImpl implements BookmarkManager.Impl {

    private final Context mContext;
    private final ProfileAPI mProfileAPI;

    @Inject
    PlaylistImpl(App app, ProfileAPI profileAPI) {
        mContext = app.getApplicationContext();
        mProfileAPI = profileAPI;
    }

    @Override
    public Observable<Boolean> isEmpty() {
        // Counts every row of the bookmark table, whatever its refType, so any stored bookmark
        // makes this false.
        return DataBase.rawQuery(
                mContext,
                "SELECT COUNT(1) FROM bookmark",
                null,
                cursor -> cursor.getInt(0) == 0);
    }

    @Override
    public Observable<Boolean> isBookmarked(String refType, String profileId) {
        return DataBase.rawQuery(
                mContext,
                "SELECT COUNT(1) FROM bookmark WHERE refType=? AND profileId=?",
                new String[]{refType, profileId},
                cursor -> cursor.getInt(0) > 0
        );
    }

     @Override
    public Observable<Boolean> bookmark(String refType, String refValue) {
         // A database error becomes an empty source so the API is still tried. The API is
         // subscribed only when the database source completes without a non-null profile.
         return Observable.concat(
                 ProfileHelper.fromDB(mContext, refType, refValue).onErrorResumeNext(Observable.empty()),
                 ProfileHelper.fromAPI(mProfileAPI, refType, refValue)
         )
                 .takeFirst(profile -> profile != null)
                 .flatMap(this::bookmark);
    }
    public Observable<Boolean> bookmark(Profile profile) {
        final String refType = profile.getRefType();
        final String refValue = profile.getRefValue();
        // An existing row ends the chain with IllegalArgumentException, which neither overload
        // catches.
        return isBookmarked(refType, refValue)
                .flatMap(isBookmarked -> {
                    if (isBookmarked) {
                        return Observable.error(new IllegalArgumentException(refValue + " is already bookmarked."));
                    } else {
                        return Observable.just(false);
                    }
                })
                .flatMap(aBoolean -> getSequence(refType))
                .flatMap(sequence -> Observable.fromCallable(() -> {
                        final ArrayList<ContentProviderOperation> ops = new ArrayList<>();
                        // Both language parsers read the same stored JSON to fill the English and
                        // Chinese title and subtitle columns.
                        Profile profileEng = GsonImpl.EnglishProfile().fromJson(profile.getJson(), Profile.class);
                        Profile profileChi = GsonImpl.ChineseProfile().fromJson(profile.getJson(), Profile.class);
                        ContentValues values = new ContentValues();
                        values.put("profileId", profile.getRefValue());
                        values.put("refType", profile.getRefType());
                        values.put("titleEng", profileEng.getTitle());
                        values.put("titleChi", profileChi.getTitle());
                        values.put("subtitleEng", profileEng.getSubtitle());
                        values.put("subtitleChi", profileChi.getSubtitle());
                        values.put("qualities", profile.getQualities());
                        // A null or empty thumbnail is replaced by the profile's image value.
                        values.put("thumbnail", TextUtils.isEmpty(profile.getThumbnail()) ? profile.getImage() : profile.getThumbnail());
                        values.put("sequence", sequence);
                        ops.add(ContentProviderOperation.newInsert(Uri.parse("content://com.obmemex.moovnext.database.provider/BOOKMARK"))
                                .withValues(values).build());
                        // If applyBatch throws, the sync record is skipped and the error reaches
                        // the subscriber.
                        mContext.getContentResolver().applyBatch("com.obmemex.moovnext.database.provider", ops);
                        SyncActionTable.insert(0, profile.getRefValue(), profile.getRefType());
                        return true;
                }))
                .doOnNext(aBoolean -> setIsDirty(refType, refValue));
    }

    @Override
    public Observable<Boolean> unBookmark(String refType, String profileId) {
        return isBookmarked(refType, profileId)
                .flatMap(isBookmarked -> {
                    if (isBookmarked) {
                        return Observable.just(true);
                    } else {
                        return Observable.error(new IllegalArgumentException(profileId + " is not bookmarked."));
                    }
                })
                .flatMap(aBoolean -> Observable.fromCallable(() -> {
                    // The delete count is not checked, so a sync action with code 1 is recorded
                    // after every delete call that returns.
                    mContext.getContentResolver().delete(
                            Uri.parse("content://com.obmemex.moovnext.database.provider/BOOKMARK"),
                            "refType=? AND profileId=?",
                            new String[]{refType, profileId});
                    SyncActionTable.insert(1, profileId, refType);
                    return true;
                }))
                .doOnNext(aBoolean -> setIsDirty(refType, profileId));
    }

    /**
     * clearCache and setIsDirty do nothing here, so the setIsDirty calls after each write have no
     * effect in this class.
     */
    @Override
    public void clearCache() {
        // do nothing
    }

    @Override
    public void setIsDirty(String refType, String refValue) {
        // do nothing
    }

    /**
     * The refType argument is not used in the query. The WHERE filters only the bookmark side of
     * the UNION, so every my_playlist row counts. Example: a my_playlist maximum of 3 and a PC
     * bookmark at 7 give 8. An empty or failed query gives 1.
     */
    @Override
    public Observable<Integer> getSequence(String refType) {
        // playlists and bookmarked playlists share one sequence
        return DataBase.rawQuery(
                mContext,
                "SELECT MAX(sequence) FROM (SELECT sequence FROM my_playlist UNION SELECT sequence FROM bookmark WHERE refType='PP' OR refType='PC')",
                null,
                cursor -> cursor.getInt(0) + 1
        )
                .firstOrDefault(1)
                .onErrorReturn(throwable -> 1);
    }
}
