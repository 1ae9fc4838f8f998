/*
 * Reads user playlists, playlist items, starred songs and videos, and bookmarks from the local
 * database and maps each row into a CollectionVM or ContentVM. Every query goes through
 * DataBase.rawQuery with a per-row mapper lambda, and results are gathered into one List with
 * toList. The private cursor builders return null for rows missing an id or title. Callers either
 * filter those nulls out or stop at them. Some loaders compose RxUtils.runFromNewThreadToMain and
 * others leave scheduling to the caller. loadUserPlaylistItemItem blocks the calling thread on a
 * count query before it returns. The only state is the Context and AppHolder taken at
 * construction.
 */
package com.ralvolin.moov.fragment.collections;

import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import com.ralvolin.moov.AppHolder;
import com.ralvolin.moov.R;
import com.ralvolin.moov.core.holder.model.CollectionVM;
import com.ralvolin.moov.core.holder.model.ContentVM;
import com.ralvolin.moov.core.utils.CursorUtil;
import com.ralvolin.moov.core.utils.DataBase;
import com.ralvolin.moov.core.utils.RxUtils;
import hk.norrezo.core.model.Key;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class CollectionHelper {
    private final Context mContext;
    private final AppHolder mAppHolder;

    @Inject
    public CollectionHelper(AppHolder appHolder) {
        // Takes the application context, so the helper is not tied to the Context of any one
        // screen.
        mContext = appHolder.getApp().getApplicationContext();
        mAppHolder = appHolder;
    }

    public Observable<List<CollectionVM>> loadUserPlaylist() {
        // The correlated subquery puts each playlist's item count into the item_count column,
        // which createCollectionFromUserPlaylistCursor reads. Rows the builder rejects become null
        // and are filtered out before toList.
        return DataBase.rawQuery(mContext, "SELECT my_playlist.*,(SELECT COUNT(_id) FROM my_playlist_item WHERE my_playlist_item.playlistId=my_playlist.playlistId) as item_count from my_playlist ORDER BY sequence DESC", null, cursor -> createCollectionFromUserPlaylistCursor(cursor)).filter(vm -> vm != null).toList();
    }

    public Observable<List<ContentVM>> loadUserPlaylistItemItem(final String playlistId) {
        // A null or empty id returns Observable.empty(), which emits no list at all. This differs
        // from the zero-count case below, which emits an empty list.
        if (TextUtils.isEmpty(playlistId)) {
            return Observable.empty();
        }

        // Any error in the count query becomes 0, so a failed count is handled like an empty
        // playlist.
        Observable<Integer> countObs = DataBase.rawQuery(mContext, "SELECT COUNT(1) FROM my_playlist_item WHERE playlistId=?", new String[]{playlistId}, cursor -> cursor.getInt(0)).onErrorReturn(throwable -> 0);
        // toBlocking waits on the current thread. firstOrDefault(0) also covers a query that emits
        // no row.
        int count = countObs.toBlocking().firstOrDefault(0);
        if (count > 0) {
            // The LEFT JOIN keeps playlist items that have no matching content row. Their
            // content_type comes back null and is handled below.
            return DataBase.rawQuery(mContext, "SELECT _id, refId, sequence, content_type FROM my_playlist_item LEFT JOIN content ON refId=content_id WHERE playlistId=? ORDER BY sequence DESC", new String[]{playlistId}, cursor -> {
                String contentType;
                // A null or empty content_type defaults to "ADO", so items with no content row get
                // view type 1. Any other stored type gives view type 2.
                if (TextUtils.isEmpty(cursor.getString(3))) {
                    contentType = "ADO";
                } else {
                    contentType = cursor.getString(3);
                }

                // 1 for audio items, 2 for everything else
                int viewType = (contentType.equals("ADO")) ? 1 : 2;
                final ContentVM contentVM = new ContentVM(viewType);
                contentVM.setId(cursor.getInt(0));
                contentVM.setRefType(contentType);
                contentVM.setRefValue(cursor.getString(1));
                contentVM.setSequence(cursor.getInt(2));
                // The index is the cursor's row position in the sequence DESC order, so the item
                // with the highest sequence has index 0.
                contentVM.setIndex(cursor.getPosition());
                contentVM.setProfileKey(new Key("UPL", playlistId));
                return contentVM;
            }).toList();
        }
        // Reached when the count is 0 or fails. The caller still receives exactly one empty list.
        return Observable.just(new ArrayList<>());
    }

    public Observable<List<String>> loadUserPlaylistItemContentIDs(String playlistId, boolean adoOnly) {
        if (TextUtils.isEmpty(playlistId)) {
            return Observable.empty();
        }
        // The trailing space keeps the extra clause apart from ORDER BY. With adoOnly, items with
        // no joined content row have a null content_type and are excluded, whereas
        // loadUserPlaylistItemItem treats the same rows as ADO.
        String typeSelection = adoOnly ? "and content_type='ADO' " : "";
        String query = "SELECT _id, refId, sequence, content_type FROM my_playlist_item LEFT JOIN content ON refId=content_id WHERE playlistId=? " + typeSelection + "ORDER BY sequence DESC";
        // Only refId is mapped, so the list holds content ids in descending sequence order.
        return DataBase.rawQuery(mContext, query, new String[]{playlistId}, cursor -> cursor.getString(1)).toList();
    }

    public Observable<List<ContentVM>> loadSong() {
        // Each starred-song row becomes a view type 1 ADO item keyed STARRED_SONGS with an empty
        // value. Downstream, onErrorReturn(null) plus takeWhile turn a query error into the end of
        // the stream, so toList emits the rows mapped before the failure instead of an error.
        return DataBase.rawQuery(mContext, "SELECT _id, refId, sequence FROM my_collections_star_song ORDER BY sequence DESC", null, cursor -> {
            final ContentVM contentVM = new ContentVM(1);
            contentVM.setRefType("ADO");
            contentVM.setRefValue(cursor.getString(1));
            contentVM.setId(cursor.getInt(0));
            contentVM.setSequence(cursor.getInt(2));
            contentVM.setIndex(cursor.getPosition());
            contentVM.setProfileKey(new Key("STARRED_SONGS", ""));
            return contentVM;
        })
                .onErrorReturn(throwable -> null)
                .takeWhile(contentVM -> contentVM != null)
                .toList()
                .compose(RxUtils.runFromNewThreadToMain());
    }

    public Observable<Boolean> isStaredSongDownloadedItemExist() {
        // Counts starred song ids that appear in either download_content or single_download_queue.
        // UNION merges the two id sets before the IN test.
        String query = "SELECT COUNT(refId) FROM my_collections_star_song WHERE "
                + "refId IN (SELECT content_id from download_content UNION "
                + "SELECT content_id FROM single_download_queue)";
        return DataBase.rawQuery(mContext, query, null, cursor -> {
            final int count = cursor.getInt(0);
            // One count row is produced, so the result is true when at least one starred song
            // matches. Errors map to false.
            return count > 0;
        }).onErrorReturn(throwable -> false);
    }

    public Observable<List<ContentVM>> loadVideo() {
        // Same shape as loadSong, with view type 2 and profile key STARRED_VIDEO. An error again
        // truncates the list rather than failing it.
        return DataBase.rawQuery(mContext, "SELECT _id, refId, sequence FROM my_collections_star_video ORDER BY sequence DESC", null, cursor -> {
            final ContentVM contentVM = new ContentVM(2);
            contentVM.setRefType("ADO");
            contentVM.setRefValue(cursor.getString(1));
            contentVM.setId(cursor.getInt(0));
            contentVM.setSequence(cursor.getInt(2));
            contentVM.setIndex(cursor.getPosition());
            contentVM.setProfileKey(new Key("STARRED_VIDEO", ""));
            return contentVM;
        })
                .onErrorReturn(throwable -> null)
                .takeWhile(contentVM -> contentVM != null)
                .toList()
                .compose(RxUtils.runFromNewThreadToMain());
    }

    /**
     * refType must not be null, because switching on a null String throws NullPointerException.
     * "PAT" binds one argument. "MY_PLAYLIST" expands to three placeholders for PP, PC and OUPL.
     * Any other value binds itself as the only argument.
     */
    public Observable<List<CollectionVM>> loadBookmark(String refType) {
        String query = "bookmark.refType=?";
        String[] args;
        switch (refType) {
            case "PAT":
                args = new String[]{"PAT"};
                break;
            case "MY_PLAYLIST":
                args = new String[]{"PP", "PC", "OUPL"};
                query = "bookmark.refType=? OR bookmark.refType=? OR bookmark.refType=?";
                break;
            default:
                args = new String[]{refType};
        }

        // The query fragment only holds placeholders, and the values travel in args. filter drops
        // rows the builder rejected, and the later onErrorReturn/takeWhile pair ends the list on
        // an error.
        return DataBase.rawQuery(mContext, "SELECT * FROM bookmark WHERE " + query + " ORDER BY sequence DESC", args, cursor -> {
            return createCollectionFromBookmarkCursor(cursor);
        })
                .filter(vm -> vm != null)
                .onErrorReturn(throwable -> null)
                .takeWhile(vm -> vm != null)
                .toList()
                .compose(RxUtils.runFromNewThreadToMain());
    }

    private CollectionVM createCollectionFromBookmarkCursor(Cursor cursor) {
        final boolean isEn = mAppHolder.isEnglish();
        final String refType = CursorUtil.getString(cursor, "refType");
        final String refId = CursorUtil.getString(cursor, "profileId");
        // Chooses the English or Chinese subtitle column from the current language setting.
        String subtitle = CursorUtil.getString(cursor, isEn ? "subtitleEng" : "subtitleChi");

        switch (refType) {
            case "PP":
                String pp = mContext.getString(R.string.other_playlist_author);
                if (TextUtils.isEmpty(subtitle)) {
                    subtitle = "MOOV";
                }
                // This is a literal text replacement, not String.format. For example, a subtitle
                // "X" turns "%1$s" in the template into "X". An empty subtitle becomes "MOOV"
                // first.
                subtitle = pp.replace("%1$s", subtitle);
                break;
            case "PC":
                String pc = mContext.getString(R.string.other_playlist_author);
                if (TextUtils.isEmpty(subtitle)) {
                    subtitle = "MOOV";
                }
                subtitle = pc.replace("%1$s", subtitle);
                break;
            case "OUPL":
                String oupl = mContext.getString(R.string.other_playlist_author);
                if (TextUtils.isEmpty(subtitle)) {
                    // OUPL falls back to the moov_user string instead of "MOOV". Types other than
                    // PP, PC and OUPL keep the raw subtitle.
                    subtitle = mContext.getString(R.string.moov_user);
                }
                subtitle = oupl.replace("%1$s", subtitle);
                break;
        }

        if (refType != null && refId != null) {
            CollectionVM.Builder builder = new CollectionVM.Builder(refType, refId);
            //  Specially Handle PAT Type....
            boolean isPat = refType.equals("PAT");
            // PAT bookmarks use view type 13, and every other bookmark type uses 7.
            final int bookmarkViewType = isPat ? 13 : 7;

            return builder.viewType(bookmarkViewType)
                    .id(CursorUtil.getInt(cursor, "_id"))
                    .title(CursorUtil.getString(cursor, isEn ? "titleEng" : "titleChi"))
                    .subtitle(subtitle)
                    .image(CursorUtil.getString(cursor, "thumbnail"))
                    .qualities(CursorUtil.getString(cursor, "qualities"))
                    .sequence(CursorUtil.getInt(cursor, "sequence"))
                    .build();
        }
        // Returned when refType or profileId is null. loadBookmark filters these out.
        return null;
    }

    private CollectionVM createCollectionFromUserPlaylistCursor(Cursor cursor) {
        final String refId = CursorUtil.getString(cursor, "playlistId");
        final String refType = "UPL";
        // User playlists are always built with type "UPL", view type 7, and a fixed subtitle from
        // my_playlist_creation.
        CollectionVM.Builder builder = new CollectionVM.Builder(refType, refId);
        final CollectionVM collectionVM = builder.id(CursorUtil.getInt(cursor, "_id"))
                .viewType(7)
                .title(CursorUtil.getString(cursor, "title"))
                .subtitle(mContext.getString(R.string.my_playlist_creation))
                .image(CursorUtil.getString(cursor, "thumbnail"))
                .sequence(CursorUtil.getInt(cursor, "sequence"))
                .count(CursorUtil.getInt(cursor, "item_count"))
                .build();

        // The check runs after building, so a row with an empty playlistId or title returns null
        // and loadUserPlaylist filters it out.
        if (TextUtils.isEmpty(refId) || TextUtils.isEmpty(collectionVM.getTitle())) {
            return null;
        }
        return collectionVM;
    }
}
