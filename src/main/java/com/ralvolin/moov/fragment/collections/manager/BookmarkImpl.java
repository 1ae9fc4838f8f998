/*
 * Stores bookmarks of profiles in the local bookmark table through a content provider and answers
 * count queries on that table. bookmark by id looks for the profile in the local database first
 * and asks the profile API only when nothing is found there. It then passes the profile to
 * bookmark(Profile), which rejects duplicates, picks the next sequence number, inserts one row and
 * records a sync action. unBookmark checks for the row, deletes it and records a sync action when
 * something was removed. No query or write runs until the returned Observable is subscribed.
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

class BookmarkImpl implements BookmarkManager.Impl {

    private final Context mContext;
    private final ProfileAPI mProfileAPI;

    @Inject
    BookmarkImpl(App app, ProfileAPI profileAPI) {
        mContext = app.getApplicationContext();
        mProfileAPI = profileAPI;
    }

    @Override
    public Observable<Boolean> isEmpty() {
        // Emits true only when the table has no rows at all, whatever their refType.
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

    /**
     * Any error, such as an API failure or the already-bookmarked error raised in
     * bookmark(Profile), becomes a single false. If neither source emits a profile, the result
     * completes with no value.
     */
    @Override
    public Observable<Boolean> bookmark(String refType, String refValue) {
        // concat subscribes to the API source only after the database source completes, and
        // take(1) stops at the first profile, so a local hit never calls the API. A database error
        // is turned into an empty source so the API still gets its turn.
        return Observable.concat(
                ProfileHelper.fromDB(mContext, refType, refValue).onErrorResumeNext(Observable.empty()),
                ProfileHelper.fromAPI(mProfileAPI, refType, refValue)
        )
                .take(1)
                .flatMap(this::bookmark)
                .onErrorReturn(throwable -> false);
    }

    public Observable<Boolean> bookmark(Profile profile) {
        final String refType = profile.getRefType();
        final String refValue = profile.getRefValue();
        // The duplicate check runs first; an existing row with this refType and id ends the chain
        // with IllegalArgumentException before any sequence lookup or write.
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
                    // The same stored JSON is parsed once by each language-specific Gson, which
                    // fills the Chinese and English title and subtitle columns from one profile.
                    Profile profileChi = GsonImpl.ChineseProfile().fromJson(profile.getJson(), Profile.class);
                    Profile profileEng = GsonImpl.EnglishProfile().fromJson(profile.getJson(), Profile.class);
                    ContentValues values = new ContentValues();
                    values.put("profileId", profile.getRefValue());
                    values.put("refType", profile.getRefType());
                    values.put("titleEng", profileEng.getTitle());
                    values.put("titleChi", profileChi.getTitle());
                    values.put("subtitleEng", profileEng.getSubtitle());
                    values.put("subtitleChi", profileChi.getSubtitle());
                    values.put("qualities", profile.getQualities());
                    values.put("thumbnail", TextUtils.isEmpty(profile.getThumbnail()) ? profile.getImage() : profile.getThumbnail());
                    values.put("sequence", sequence);
                    ops.add(ContentProviderOperation.newInsert(Uri.parse("content://com.obmemex.moovnext.database.provider/BOOKMARK"))
                            .withValues(values).build());
                    // If applyBatch throws, fromCallable errors before the sync record below is
                    // written, so a sync action with code 0 follows only a completed insert.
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
                    if (mContext.getContentResolver().delete(
                            Uri.parse("content://com.obmemex.moovnext.database.provider/BOOKMARK"),
                            "refType=? AND profileId=?",
                            new String[]{refType, profileId}) > 0) {
                        // A sync action with code 1 is recorded only when the delete removed at
                        // least one row; the Observable emits true either way.
                        SyncActionTable.insert(1, profileId, refType);
                    }
                    return true;
                }))
                .doOnNext(aBoolean -> setIsDirty(refType, profileId));
    }

    /**
     * clearCache and setIsDirty do nothing in this class, so the setIsDirty calls after each write
     * have no effect here.
     */
    @Override
    public void clearCache() {
        // do nothing
    }

    @Override
    public void setIsDirty(String refType, String refValue) {
        // do nothing
    }

    @Override
    public Observable<Integer> getSequence(String refType) {
        // The result is the current maximum sequence for this refType plus one: rows at 2 and 5
        // give 6. firstOrDefault yields 1 when the query emits nothing, and onErrorReturn yields 1
        // when the query fails.
        return DataBase.rawQuery(
                mContext,
                "SELECT MAX(sequence) FROM bookmark WHERE refType=?",
                new String[]{refType},
                cursor -> cursor.getInt(0) + 1
        )
                .firstOrDefault(1)
                .onErrorReturn(throwable -> 1);
    }
}
