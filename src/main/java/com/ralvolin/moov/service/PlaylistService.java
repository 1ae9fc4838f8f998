/*
 * A background intent service that adds content items to a user playlist. start packs the playlist
 * id, a title and the content ids into an intent for onHandleIntent. The handler first checks the
 * playlist item limit. It then builds one batch that inserts item rows and content rows and stamps
 * the playlist's actionDate. After the batch is applied, it asks the download manager to queue the
 * audio items, records a sync action, and posts a PlaylistEvent on the RxBus. The limit check
 * combines the client's maximum with a row count query.
 */
package com.ralvolin.moov.service;

import android.content.ContentProviderOperation;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.ralvolin.moov.AppHolder;
import com.ralvolin.moov.base.model.Content;
import com.ralvolin.moov.core.utils.DataBase;
import com.ralvolin.moov.core.utils.RxBus;
import com.ralvolin.moov.data.IArgs;
import com.ralvolin.moov.fragment.download.manager.DownloadManager;
import com.ralvolin.moov.music.impl.ContentProvider;
import com.ralvolin.moov.utils.cache.ObjectCache;
import com.obmemex.moovnext.database.SyncActionTable;

import dagger.android.DaggerIntentService;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

public class PlaylistService extends DaggerIntentService implements IArgs {
    private final static String TAG = "PlaylistService";

    @Inject
    AppHolder mAppHolder;

    @Inject
    RxBus mRxBus;

    @Inject
    ObjectCache mObjectCache;

    @Inject
    DownloadManager mDownloadManager;

    @Inject
    ContentProvider mContentProvider;

    /**
     * The three extras use the same keys that onHandleIntent reads back.
     */
    public static void start(Context context, @NonNull String refValue, @NonNull String title, @NonNull String[] args) {
        Intent intent = new Intent(context, PlaylistService.class);
        intent.putExtra("KEY_ARGS_REF_VALUE", refValue);
        intent.putExtra("KEY_ARGS_TITLE", title);
        intent.putExtra("KEY_ARGS_CONTENTS", args);
        context.startService(intent);
    }

    public PlaylistService() {
        super(TAG);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        try {
            // args pass in
            String refValue = intent.getStringExtra("KEY_ARGS_REF_VALUE");
            String[] contentIds = intent.getStringArrayExtra("KEY_ARGS_CONTENTS");
            ArrayList<String> audioIds = new ArrayList<>();

            // If either the playlist id or the id array is missing, nothing is written and no
            // event is posted.
            if (refValue != null && contentIds != null) {

                // is playlist items over the user's limit
                if (isPlaylistItemOverLimit(refValue, contentIds.length)) {
                    // When over the limit, only OVER_LIMIT is sent and the return skips every
                    // insert.
                    mRxBus.send(new PlaylistEvent(PlaylistEvent.OVER_LIMIT));
                    return;
                }

                try {
                    ArrayList<ContentProviderOperation> operations = new ArrayList<>();
                    for (String contentId : contentIds) {
                        // insert into playlist item database
                        try {
                            ContentValues itemValues = new ContentValues();
                            itemValues.put("playlistId", refValue);
                            itemValues.put("refId", contentId);
                            // Every new item row is inserted with sequence 0, whatever its
                            // position in the array.
                            itemValues.put("sequence", 0);
                            operations.add(ContentProviderOperation.newInsert(Uri.parse("content://com.obmemex.moovnext.database.provider/MY_PLAYLIST_ITEM"))
                                    .withValues(itemValues)
                                    .build());
                        } catch (Exception e) {
                            // A failure while building an item row skips only that item row; the
                            // content lookup for the same id still goes ahead.
                            ThrowableExtension.printStackTrace(e);
                        }

                        // A cache miss or invalid entry is fetched; the cached or fetched entry
                        // is written to the content table.
                        Content content = mObjectCache.getContent(contentId);
                        if (content == null || !content.isValid()) {
                            content = mContentProvider.fetchContent(contentId, false).toBlocking().first();
                        }
                        if (content != null) {
                            // insert into content database
                            ContentValues contentValues = new ContentValues();
                            contentValues.put("content_id", contentId);
                            contentValues.put("content_name", content.getTitle());
                            contentValues.put("content_type", content.getRefType());
                            contentValues.put("album_id", content.getAlbumId());
                            contentValues.put("album_title", content.getAlbumTitle());
                            // Artist columns are filled only when the artist list is non-empty;
                            // otherwise they are left out of the insert.
                            if (content.getArtists() != null && content.getArtists().size() > 0) {
                                contentValues.put("artist_name", content.getArtistName());
                                contentValues.put("artistId", content.getArtistId());
                            }
                            contentValues.put("length", content.getDuration());
                            contentValues.put("explicit", content.isExplicit());
                            contentValues.put("image_url", content.getImage());
                            contentValues.put("offair", content.isOffair());
                            contentValues.put("qualities", content.getQualities());
                            operations.add(ContentProviderOperation.newInsert(Uri.parse("content://com.obmemex.moovnext.database.provider/CONTENT"))
                                    .withValues(contentValues)
                                    .build());
                        }
                        // Only resolved audio items are collected, and this list is what goes to
                        // auto download later.
                        if (content != null && content.isAudio()) {
                            audioIds.add(contentId);
                        }
                    }

                    // update playlist modified time
                    String actionDate = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(new Date());
                    // The update stamps actionDate on the target playlist row only.
                    operations.add(ContentProviderOperation.newUpdate(Uri.parse("content://com.obmemex.moovnext.database.provider/MY_PLAYLIST"))
                            .withSelection("playlistId=?", new String[]{refValue})
                            .withValue("actionDate", actionDate)
                            .build());

                    ContentResolver contentResolver = getContentResolver();
                    // Items, content rows and the timestamp go in one batch; a failure here or in
                    // a content fetch is logged and ends the add without auto download or a
                    // completion event, since nothing was saved.
                    contentResolver.applyBatch("com.obmemex.moovnext.database.provider", operations);
                } catch (Exception e) {
                    // Returning here skips the download step and both the sync record and the
                    // completion event.
                    ThrowableExtension.printStackTrace(e);
                    return;
                }

                // add into download queue if is auto download
                try {
                    // The call blocks until the download manager emits. If it throws, the
                    // SyncActionTable insert on the next line is skipped.
                    mDownloadManager.downloadContentIfAutoDownloadOn(audioIds, "UPL", refValue)
                            .toBlocking().first();
                    SyncActionTable.insert(0, refValue, "UPL");
                } catch (Exception e) {
                    ThrowableExtension.printStackTrace(e);
                }
                // Sent once the batch is saved, even when the download step failed, since that
                // error is swallowed above.
                mRxBus.send(new PlaylistEvent(PlaylistEvent.ADD_ITEM_COMPLETE));
            }
        } catch (Exception e) {
            // This outer catch covers reading the extras and the limit check, so a failing count
            // query ends the intent with no event.
            ThrowableExtension.printStackTrace(e);
        }
    }

    /**
     * Example: with a limit of 300, 295 existing items and 6 new ones, 300 < 301 gives true, so
     * the add is refused. With 5 new ones, 300 < 300 is false and the add is allowed.
     */
    private boolean isPlaylistItemOverLimit(@NonNull String refeValue, int newItemCount) {
        int userMax = getUserPlaylistItemLimit();
        int currCount = getPlaylistItemCount(refeValue);
        return userMax < currCount + newItemCount;
    }

    private int getUserPlaylistItemLimit() {
        try {
            // Any exception while reading the client's maximum, such as a missing validate client,
            // falls back to 300.
            return mAppHolder.getValidateClient().getMaxPlaylistItem();
        } catch (Exception e) {
            return 300;
        }
    }

    private int getPlaylistItemCount(String refValue) {
        String sql = "SELECT COUNT(1) FROM my_playlist_item WHERE playlistId=?";

        // COUNT(1) returns one row per playlistId. defaultIfEmpty(0) covers a query that emits no
        // row, so a first add counts from zero.
        return DataBase.rawQuery(getApplicationContext(), sql, new String[]{refValue}, cursor -> cursor.getInt(0))
                .defaultIfEmpty(0)
                .toBlocking()
                .first();
    }
}
