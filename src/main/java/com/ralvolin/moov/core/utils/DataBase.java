/*
 * Wraps the app's content provider in RxJava 1 observables for the local library: bookmarks,
 * starred songs and videos, playlists, downloads and cached content. rawQuery is the core: it
 * sends a SQL string to the provider's query URI and emits one mapped item per row. Most read
 * helpers build on it and then collapse the stream with firstOrDefault and onErrorReturn, so
 * callers get a single fallback value instead of an error. Write helpers wrap ContentResolver
 * insert, update and delete into Boolean observables, and the create...ContentValues methods build
 * the rows they write.
 */
package com.ralvolin.moov.core.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.util.Pair;

import com.ralvolin.moov.App;
import com.ralvolin.moov.core.audio.PersonCompat;
import com.ralvolin.moov.core.parser.GsonImpl;
import com.ralvolin.moov.network.model.Content;
import com.ralvolin.moov.network.model.Profile;
import com.ralvolin.moov.network.old.SyncDataItem;
import com.ralvolin.moov.utils.L;

import java.util.List;

import rx.Observable;
import rx.Subscriber;

public final class DataBase {

    /**
     * Maps the cursor's current row to one emitted item; it must not move the cursor, because
     * rawQuery advances it.
     */
    public interface CursorWrapper<T> {
        T wrap(Cursor cursor) throws SQLException;
    }

    /**
     * Cold: nothing runs until subscription, and each subscriber runs the query again. The SQL
     * travels in the selection argument of the provider's QUERY URI, with args binding its ?
     * placeholders.
     */
    public static <T> Observable<T> rawQuery(final Context context, final String sql, final String[] args, final CursorWrapper<T> wrapper) {
        return Observable.create(new Observable.OnSubscribe<T>() {

            @Override
            public void call(final Subscriber<? super T> subscriber) {
                // A subscriber that has already left gets no query at all.
                if (subscriber.isUnsubscribed()) {
                    return;
                }

                Cursor cursor = null;
                try {
                    cursor = context.getContentResolver()
                            .query(Uri.parse("content://com.obmemex.moovnext.database.provider/QUERY"), null, sql, args, null);

                    // A null cursor emits no rows and just completes, so callers using
                    // firstOrDefault receive their default.
                    while (cursor != null && cursor.moveToNext()) {
                        subscriber.onNext(wrapper.wrap(cursor));
                    }

                    subscriber.onCompleted();
                } catch (Exception e) {
                    L.e("DataBase", "sql fail" + sql);
                    e.printStackTrace();
                    subscriber.onError(e);
                } finally {
                    // Closing in finally releases the cursor whether the rows completed, a wrapper
                    // threw or the query failed.
                    if (cursor != null) {
                        cursor.close();
                    }
                }
            }
        });
    }

    public static Observable<Boolean> insert(final Context context, final Uri uri, final ContentValues values) {
        return Observable.fromCallable(() -> {
            Uri result = context.getContentResolver().insert(uri, values);
            // The provider's result URI ends in the new row id; a null result or an id of -1
            // counts as failure.
            return result != null && !result.getLastPathSegment().equals("-1");
        });
    }

    public static Observable<Boolean> bulkInsert(final Context context, final Uri uri, final List<ContentValues> values) {
        return Observable.fromCallable(() -> {
            // An empty list yields an empty array, a count of zero and so false.
            ContentValues contentValues[] = new ContentValues[values.size()];
            contentValues = values.toArray(contentValues);
            return context.getContentResolver().bulkInsert(uri, contentValues) > 0;
        });
    }

    public static Observable<Boolean> update(final Context context, final Uri uri, final ContentValues values, final String selection, final String[] args) {
        // True when at least one row changed; delete below follows the same rule.
        return Observable.fromCallable(() -> context.getContentResolver().update(uri, values, selection, args) > 0);
    }

    public static Observable<Boolean> delete(final Context context, final Uri uri, final String selection, final String[] args) {
        return Observable.fromCallable(() -> context.getContentResolver().delete(uri, selection, args) > 0);
    }

    public static Observable<Boolean> isStar(Context context, Content content) {
        // The table is picked inside fromCallable, and the lookup then runs on each subscription.
        // Any matching row yields true, while no row or a query error yields false.
        return Observable.fromCallable(() -> {
            String sql;
            if (content.isVideo()) {
                sql = "SELECT _id FROM my_collections_star_video WHERE refId=?";
            } else {
                sql = "SELECT _id FROM my_collections_star_song WHERE refId=?";
            }

            return sql;
        }).flatMap(sql -> DataBase.rawQuery(context,
                sql,
                new String[]{content.getRefValue()},
                cursor -> cursor.getCount() > 0
        ).onErrorReturn(error -> false)
                .firstOrDefault(false));
    }

    public static Observable<Boolean> isBookmarked(Context context, Profile profile) {
        return isBookmarked(context, profile.getRefType(), profile.getRefValue());
    }

    public static Observable<Boolean> isBookmarked(Context context, String refType, String profileId) {
        // An empty type or id skips the query and reports not bookmarked.
        if (TextUtils.isEmpty(refType) || TextUtils.isEmpty(profileId)) return Observable.just(false);

        return DataBase.rawQuery(context,
                "SELECT _id FROM bookmark WHERE refType=? AND profileId=?",
                new String[]{refType, profileId},
                cursor -> cursor.getCount() > 0
        ).onErrorReturn(error -> false)
                .firstOrDefault(false);
    }

    /**
     * Blocks the calling thread until the query finishes. Returns the stored shared flag, or "N"
     * for an empty id, no matching row, a query error or a null column.
     */
    public static String isPlaylistShared(Context context, String playlistId) {

        if (TextUtils.isEmpty(playlistId)) return "N";

        String shared = DataBase.rawQuery(context,
                "SELECT shared FROM my_playlist WHERE  playlistId=?",
                new String[]{playlistId},
                cursor -> cursor.getString(0)
        ).onErrorReturn(error -> "N")
                .firstOrDefault("N")
                .toBlocking()
                .first();
        return shared != null ? shared : "N";
    }

    public static Observable<String> getSharId(Context context, String playlistId) {

        // Unlike isPlaylistShared this stays asynchronous; an empty id, no row or an error each
        // emit "N".
        if (TextUtils.isEmpty(playlistId)) return Observable.just("N");

        return DataBase.rawQuery(context,
                "SELECT shareId FROM my_playlist WHERE  playlistId=?",
                new String[]{playlistId},
                cursor -> cursor.getString(0)
        ).onErrorReturn(error -> "N")
                .firstOrDefault("N");
    }

    public static int getPlaylistLimit() {
        // 100 is kept when the validate client cannot be read.
        int total = 100;
        try {
            total=  App.AppComponent().getAppHolder().getValidateClient().getMaxPlaylist();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return total;
    }

    public static int getUserPlaylistItemLimit() {
        int total =100;
        try {
            total = App.AppComponent().getAppHolder().getValidateClient().getMaxPlaylistItem();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return total;
    }

    public static Observable<Boolean> isPlaylistOverLimit(Context context){
        // Zips the limit with the single COUNT row; e.g. a limit of 100 with 100 saved playlists
        // gives true, and with 99 gives false. A failing count query reaches the subscriber as an
        // error, since nothing here catches it.
        return Observable.zip(Observable.fromCallable(DataBase::getPlaylistLimit)
                , DataBase.rawQuery(context,
                        "SELECT COUNT(1) FROM my_playlist",
                        null,
                        cursor -> cursor.getInt(0)), (limit, total) -> limit<=total);
    }

    public static Observable<Pair<Boolean, String>> getDownloadInfo(Context context, String contentId) {
        // Only the first match counts: true when its status column equals 2, paired with its
        // quality. No row or an error gives (false, "").
        return rawQuery(context,
                "SELECT status, quality FROM download_content WHERE content_id=?",
                new String[]{contentId},
                cursor -> new Pair<>(cursor.getInt(0) == 2, cursor.getString(1))
        ).firstOrDefault(new Pair<>(false, "")).onErrorReturn(error -> new Pair<>(false, ""));
    }

    public static Observable<ContentValues> createBookmarkContentValues(Profile profile, int sequence) {
        // The same JSON is parsed with two Gson setups to get the English and the Chinese titles
        // and subtitles. This runs when the method is called, not on subscription, because
        // Observable.just receives a finished value.
        Profile chineseProfile = GsonImpl.ChineseProfile().fromJson(profile.getJson(), Profile.class);
        Profile englishProfile = GsonImpl.EnglishProfile().fromJson(profile.getJson(), Profile.class);

        ContentValues values = new ContentValues();
        values.put("profileId", profile.getRefValue());
        values.put("refType", profile.getRefType());
        values.put("titleEng", englishProfile.getTitle());
        values.put("titleChi", chineseProfile.getTitle());
        values.put("subtitleEng", englishProfile.getSubtitle());
        values.put("subtitleChi", chineseProfile.getSubtitle());
        values.put("qualities", profile.getQualities());
        // Falls back to the full image when no thumbnail is set.
        values.put("thumbnail", TextUtils.isEmpty(profile.getThumbnail()) ? profile.getImage() : profile.getThumbnail());

        // -1 means no sequence, so the column is left out of the values.
        if (sequence != -1) {
            values.put("sequence", sequence);
        }

        return Observable.just(values);
    }

    public static Observable<ContentValues> createBookmarkContentValues(SyncDataItem profile, String mappedType, int sequence) {
        ContentValues values = new ContentValues();
        values.put("profileId", profile.getRefId());
        values.put("refType", mappedType);
        // The synced item has one name, and it is written to both language columns.
        values.put("titleEng", profile.getName());
        values.put("titleChi", profile.getName());

        // Author and thumbnail are put in only when present, so absent values are never written.
        if (!TextUtils.isEmpty(profile.getAuthor())) {
            values.put("subtitleEng", profile.getAuthor());
            values.put("subtitleChi", profile.getAuthor());
        }

        if (!TextUtils.isEmpty(profile.getThumbnail())) {
            values.put("thumbnail", profile.getThumbnail());
        }

        if (sequence != -1) {
            values.put("sequence", sequence);
        }

        return Observable.just(values);
    }

    public static Observable<ContentValues> createPlaylistContentValues(String playlistId, String title, String desc, String image, int sequence, boolean isFolder) {
        // Built inside fromCallable, so the values are created on subscription.
        return Observable.fromCallable(() -> {
            ContentValues values = new ContentValues();
            values.put("title", title);
            values.put("desc", TextUtils.isEmpty(desc) ? "" : desc);

            if (!TextUtils.isEmpty(image)) {
                values.put("thumbnail", image);
            }

            // Folders get only title, desc and thumbnail; playlists also get their id, sequence
            // and starting flags.
            if (!isFolder) {
                values.put("playlistId", playlistId);
                values.put("sequence", sequence);
                values.put("actionDate", 0);
                values.put("contentStatus", "1");
                values.put("shared", "N");
                values.put("blocked", "N");
            }

            return values;
        });
    }

    public static Observable<ContentValues> createDownloadQueueContentValues(String refType, String profileId, Content content, String autodownload, Integer sequence) {
        return Observable.fromCallable(() -> {
            ContentValues values = new ContentValues();
            values.put("profileId", profileId);
            values.put("refType", refType);
            values.put("refId", content.getRefValue());
            // A null sequence is stored as 0.
            values.put("sequence", sequence == null ? 0 : sequence);
            values.put("autodownload", autodownload);

            return values;
        });
    }

    /**
     * Emits the next free sequence for a refType as MAX(sequence) plus one; e.g. a stored maximum
     * of 7 gives 8. The lock covers only building the observable, because the query runs when it
     * is subscribed.
     */
    public static synchronized Observable<Integer> getSequence(Context context, String refType) {
        String sql;
        // only the bookmark query filters by refType
        String[] args = null;
        switch (refType) {
            case "ADO": {
                sql = "SELECT MAX(sequence) FROM my_collections_star_song";
                break;
            }
            case "VDO": {
                sql = "SELECT MAX(sequence) FROM my_collections_star_video";
                break;
            }
            // Playlists and PP/PC bookmarks share one ordering, so the maximum is taken over both.
            case "UPL":
            case "PP":
            case "PC": {
                sql = "SELECT MAX(sequence) FROM (SELECT sequence FROM my_playlist UNION SELECT sequence FROM bookmark WHERE refType='PP' OR refType='PC')";
                break;
            }
            // Any other refType is treated as a bookmark type.
            default: {
                sql = "SELECT MAX(sequence) FROM bookmark WHERE refType=?";
                args = new String[]{refType};
                break;
            }
        }

        // No row and a query error both give 1, the first sequence.
        return DataBase.rawQuery(context, sql,
                args,
                cursor -> cursor.getInt(0) + 1
        ).firstOrDefault(1).onErrorReturn(error -> 1);
    }

    /**
     * Same MAX plus one rule for the single download queue, with 1 as the default.
     */
    public static synchronized Observable<Integer> getDownloadQueueSequence(Context context) {
        return DataBase.rawQuery(context, "SELECT MAX(sequence) FROM single_download_queue",
                null,
                cursor -> cursor.getInt(0) + 1
        ).firstOrDefault(1).onErrorReturn(error -> 1);
    }

    public static synchronized Observable<Content> getContent(Context context, String contentId) {
        // The wrapper reads columns by position, so the SELECT order must stay in step with the
        // indices below.
        return DataBase.rawQuery(context, "SELECT content_type, content_Id, content_name, album_id, album_title, artistId, artist_name, length, explicit, image_url, offair, qualities FROM content WHERE content_Id=?",
                new String[]{contentId},
                cursor -> {
                    String contentType = cursor.getString(0);
                    String refId = cursor.getString(1);
                    String title = cursor.getString(2);
                    String albumId = cursor.getString(3);
                    String albumTitle = cursor.getString(4);
                    String artistId = cursor.getString(5);
                    String artistName = cursor.getString(6);
                    Integer duration = cursor.getInt(7);
                    // A stored 1 becomes true for explicit and off-air; any other value becomes
                    // false.
                    Integer explicit = cursor.getInt(8);
                    String imageUrl = cursor.getString(9);
                    Integer isOffair = cursor.getInt(10);
                    String qualities = cursor.getString(11);

                    Content content = new Content.Builder(contentType, refId)
                            .title(title)
                            .albumId(albumId)
                            .albumTitle(albumTitle)
                            .artists(PersonCompat.wrap(artistId, artistName))
                            .duration(duration)
                            .explicit(explicit == 1)
                            .imageNormal(imageUrl)
                            .isOffair(isOffair == 1)
                            .qualities(qualities)
                            .build();

                    // An invalid Content is emitted as null rather than skipped, and a query error
                    // also emits null, so subscribers must handle null.
                    return content.isValid() ? content : null;
                }).onErrorReturn(error -> null);
    }
}
