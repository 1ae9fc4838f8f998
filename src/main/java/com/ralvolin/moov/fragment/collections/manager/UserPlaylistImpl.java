/*
 * Treats the user's own playlists in my_playlist as a bookmark collection keyed by playlistId.
 * Nothing is cached, so every isEmpty and isBookmarked call queries the table, and setIsDirty and
 * clearCache have nothing to do. unBookmark checks that the playlist exists, then deletes it
 * together with its items in one provider batch and records a sync action. getSequence shares its
 * numbering with playlist bookmarks.
 */
package com.ralvolin.moov.fragment.collections.manager;

import android.content.ContentProviderOperation;
import android.content.Context;
import android.net.Uri;

import com.ralvolin.moov.App;
import com.ralvolin.moov.core.utils.DataBase;
import com.obmemex.moovnext.database.SyncActionTable;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Observable;

class UserPlaylistImpl implements BookmarkManager.Impl {

    private final Context mContext;

    @Inject
    UserPlaylistImpl(App app) {
        mContext = app.getApplicationContext();
    }

    @Override
    public Observable<Boolean> isEmpty() {
        return DataBase.rawQuery(mContext,
                "SELECT COUNT(1) FROM my_playlist",
                null,
                cursor -> cursor.getInt(0) == 0);
    }

    @Override
    public Observable<Boolean> isBookmarked(String type, String refValue) {
        // Counts rows for the playlist id on each call; any count above 0 means the playlist
        // exists.
        return DataBase.rawQuery(mContext,
                "SELECT COUNT(1) FROM my_playlist WHERE playlistId=?",
                new String[] {refValue},
                cursor -> cursor.getInt(0) > 0);
    }

    @Override
    public Observable<Boolean> bookmark(String type, String refValue) {
        return null;
    }

    @Override
    public Observable<Integer> getSequence(String type) {
        // The maximum is taken over my_playlist and bookmark rows of type PP or PC together, so a
        // new playlist sorts after both, e.g. maxima of 4 and 9 give 10. onErrorReturn comes after
        // firstOrDefault, so a query error still yields 1, as does an empty result.
        return DataBase.rawQuery(mContext,
                "SELECT MAX(sequence) FROM (SELECT sequence FROM my_playlist UNION SELECT sequence FROM bookmark WHERE refType='PP' OR refType='PC')",
                null,
                cursor -> cursor.getInt(0) + 1)
                .firstOrDefault(1)
                .onErrorReturn(throwable -> 1);
    }

    @Override
    public Observable<Boolean> unBookmark(String type, String refValue) {
        return isBookmarked(type, refValue)
                .flatMap(isBookmark -> isBookmark
                        ? Observable.just(true)
                        : Observable.error(
                                new IllegalArgumentException(refValue + " is not bookmarked.")))
                .flatMap(isBookmarked -> Observable.fromCallable(() -> {
                    // Both deletes go into one applyBatch, so the playlist row and its items are
                    // removed in a single call.
                    ArrayList<ContentProviderOperation> ops = new ArrayList<>();
                    ops.add(
                            ContentProviderOperation.newDelete(
                                    Uri.parse("content://com.obmemex.moovnext.database.provider/MY_PLAYLIST"))
                                    .withSelection(
                                            "playlistId=?",
                                            new String[] {refValue})
                                    .build());
                    ops.add(
                            ContentProviderOperation.newDelete(
                                    Uri.parse("content://com.obmemex.moovnext.database.provider/MY_PLAYLIST_ITEM"))
                                    .withSelection(
                                            "playlistId=?",
                                            new String[] {refValue})
                                    .build());
                    mContext.getContentResolver().applyBatch("com.obmemex.moovnext.database.provider", ops);
                    // Logged even if neither delete matched a row, unlike the starred lists, which
                    // check the count first.
                    SyncActionTable.insert(
                            1,
                            refValue,
                            "UPL");
                    return true;
                }));
    }

    /**
     * Left empty because this class keeps no cache.
     */
    @Override
    public void setIsDirty(String type, String refValue) {

    }

    @Override
    public void clearCache() {

    }
}
