/*
 * Converts between Content objects and the CONTENT and CONTENT_DETAIL tables of a content
 * provider, reading rows from a cursor and writing them as RxJava upserts. createContentValues
 * splits a Content into a main-row map and a detail-row map. The private insertContent overloads
 * update each table by content_id, fall back to an insert, and zip both results.
 * insertProductDetail runs lyric-snap blacklist and image prefetch side effects on subscription,
 * then stores the product's content.
 */
package com.ralvolin.moov.core.audio;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v4.util.Pair;
import android.text.TextUtils;

import com.ralvolin.moov.App;
import com.ralvolin.moov.base.model.Content;
import com.ralvolin.moov.core.utils.CursorUtil;
import com.ralvolin.moov.core.utils.DataBase;
import com.ralvolin.moov.network.api.player.model.ProductDetail;
import com.obmemex.moovnext.database.LyricsnapBlacklistTable;

import rx.Observable;

public final class ContentCompat {

    /**
     * Reads one row by column name. The artist id and name columns go to PersonCompat.wrap to form
     * the artist list, offair and explicit are read as booleans, and length becomes the duration.
     */
    public static Content wrapCursor(Cursor cursor) {
        return new Content.Builder(
                CursorUtil.getString(cursor, "content_type"),
                CursorUtil.getString(cursor, "content_id")
        )
                .title(CursorUtil.getString(cursor, "content_name"))
                .albumId(CursorUtil.getString(cursor, "album_id"))
                .albumTitle(CursorUtil.getString(cursor, "album_title"))
                .artists(
                        PersonCompat.wrap(
                                CursorUtil.getString(cursor, "artistId"),
                                CursorUtil.getString(cursor, "artist_name")
                        )
                )
                .imageNormal(CursorUtil.getString(cursor, "image_url"))
                .qualities(CursorUtil.getString(cursor, "qualities"))
                .isOffair(CursorUtil.getBool(cursor, "offair"))
                .explicit(CursorUtil.getBool(cursor, "explicit"))
                .duration(CursorUtil.getInt(cursor, "length"))
                .build();
    }

    /**
     * Builds both maps eagerly at call time and wraps them in an Observable that emits at once, so
     * nothing waits for subscription. first is the CONTENT row and second the CONTENT_DETAIL row;
     * neither map holds content_id, which is added only on the insert path.
     */
    public static Observable<Pair<ContentValues, ContentValues>> createContentValues(@NonNull Content content) {

        ContentValues contentValues = new ContentValues();
        contentValues.put("content_name", content.getTitle());
        contentValues.put("content_type", content.getRefType());
        contentValues.put("album_id", content.getAlbumId());
        contentValues.put("album_title", content.getAlbumTitle());

        // Artist columns are written only when at least one artist exists, so an update with no
        // artists leaves the stored artist columns untouched.
        if (content.getArtists() != null && content.getArtists().size() > 0) {
            contentValues.put("artist_name", content.getArtistName());
            contentValues.put("artistId", content.getArtistId());
        }

        contentValues.put("length", content.getDuration());
        contentValues.put("explicit", content.isExplicit());
        contentValues.put("image_url", content.getImage());
        contentValues.put("offair", content.isOffair());
        contentValues.put("qualities", content.getQualities());

        // Empty or null detail fields are skipped rather than written, so an update never blanks
        // an existing composer, lyrics or similar column. update_time is the one detail field
        // always written.
        ContentValues contentDetailValues = new ContentValues();
        if (!TextUtils.isEmpty(content.getAllComposerNames()))
            contentDetailValues.put("composer", content.getAllComposerNames());

        if (!TextUtils.isEmpty(content.getAllLyricistNames()))
            contentDetailValues.put("lyrist", content.getAllLyricistNames());

        if (!TextUtils.isEmpty(content.getAllArrangerNames()))
            contentDetailValues.put("arranger", content.getAllArrangerNames());

        if (!TextUtils.isEmpty(content.getAllProducerNames()))
            contentDetailValues.put("producer", content.getAllProducerNames());

        if (!TextUtils.isEmpty(content.getImageLarge()))
            contentDetailValues.put("image_url_large", content.getImageLarge());

        if (!TextUtils.isEmpty(content.getLabel()))
            contentDetailValues.put("label", content.getLabel());

        if (!TextUtils.isEmpty(content.getCopyright()))
            contentDetailValues.put("copyright", content.getCopyright());

        if (!TextUtils.isEmpty(content.getLyrics()))
            contentDetailValues.put("lyrics", content.getLyrics());

        if (!TextUtils.isEmpty(content.getRollingLyrics()))
            contentDetailValues.put("rolling_lyrics", content.getRollingLyrics());

        contentDetailValues.put("update_time", content.getUpdateTime());

        return Observable.just(new Pair<>(contentValues, contentDetailValues));
    }

    /**
     * Returns null rather than an Observable when the content is not valid, so callers must test
     * for null before subscribing, as insertProductDetail does. The content's ref value is the
     * content_id key for both tables.
     */
    public static Observable<Boolean> insertContent(@NonNull Context context, @NonNull Content content) {
        if (content.isValid()) {
            return createContentValues(content).flatMap(pair -> insertContent(context, content.getRefValue(), pair));
        }
        return null;
    }

    private static Observable<Boolean> insertContent(@NonNull Context context, @NonNull String contentId, @NonNull Pair<ContentValues, ContentValues> pair) {
        // Emits true only when both the CONTENT and CONTENT_DETAIL upserts emit true; zip pairs
        // one value from each.
        return Observable.zip(
                insertContent(context, contentId, pair.first),
                insertContentDetail(context, contentId, pair.second),
                (contentInserted, detailInserted) -> contentInserted && detailInserted
        );
    }

    private static Observable<Boolean> insertContent(@NonNull Context context, @NonNull String contentId, @NonNull ContentValues contentValues) {
        Uri uri = Uri.parse("content://com.obmemex.moovnext.database.provider/CONTENT");

        // Tries an update on the row matching content_id first; an insert is attempted only when
        // the update emits false.
        return DataBase.update(
                context,
                uri,
                contentValues,
                "content_id=?",
                new String[]{contentId}
        ).flatMap(aBoolean -> aBoolean ? Observable.just(true) : Observable.defer(() -> {
                    // content_id is added only here because the update path matches it through the
                    // selection instead; this mutates the map built by createContentValues.
                    contentValues.put("content_id", contentId);
                    return DataBase.insert(context, uri, contentValues);
                })
        );
    }

    public static Observable<ProductDetail> insertProductDetail(@NonNull Context context, @NonNull ProductDetail productDetail) {
        // Deferred so the blacklist change and image prefetches run on subscription, once per
        // subscriber, rather than when this method is called.
        return Observable.defer(() -> {

                    final Content content = productDetail.getContent();

                    // Content that supports lyric snap is removed from the blacklist table by its
                    // ref value; otherwise it is added.
                    if (content.isSupportLyricSnap()) {
                        LyricsnapBlacklistTable.unblock(content.getRefValue());
                    } else {
                        LyricsnapBlacklistTable.block(content.getRefValue());
                    }
                    // fetch warms Picasso's cache for both image sizes without a target view.
                    App.AppComponent().getPicasso().load(content.getImageNormal()).fetch();
                    App.AppComponent().getPicasso().load(content.getImageLarge()).fetch();
                    return Observable.just(productDetail);
                }
        )
                .flatMap(pd -> {
                    Observable<Boolean> inserted = insertContent(context, pd.getContent());
                    // When insertContent returns null for invalid content, the product detail
                    // passes through unsaved. Otherwise zip holds it until the insert result
                    // arrives, then drops the boolean.
                    return inserted == null ? Observable.just(pd) : Observable.zip(
                        Observable.just(pd),
                        inserted,
                        (productDetail1, aBoolean) -> productDetail1);
                });
    }

    /**
     * Same update-then-insert pattern as the CONTENT upsert, applied to the detail table.
     */
    private static Observable<Boolean> insertContentDetail(@NonNull Context context, @NonNull String contentId, @NonNull ContentValues contentValues) {
        Uri uri = Uri.parse("content://com.obmemex.moovnext.database.provider/CONTENT_DETAIL");
        return DataBase.update(context, uri, contentValues, "content_id=?", new String[]{contentId})
                .flatMap(aBoolean -> aBoolean ? Observable.just(true) : Observable.defer(() -> {
                                    contentValues.put("content_id", contentId);
                                    return DataBase.insert(context, uri, contentValues);
                                }
                        )
                );
    }
}
