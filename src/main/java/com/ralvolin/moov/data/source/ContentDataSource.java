/*
 * Resolves one content item by id through a three-tier lookup: the shared in-memory LruCache, then
 * the local content tables, then the product-detail API. load() chains fromCache, fromDB and
 * fromAPI and stops at the first non-null result. A DB hit refills the cache, and an API hit
 * refills the cache and both database tables. All three sources read the mutable mContentId and
 * mCheckIntegrity fields, so a load overload must set them before load() runs. The static insert
 * helpers are also usable without an instance.
 */
package com.ralvolin.moov.data.source;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v4.util.LruCache;
import android.text.TextUtils;

import com.ralvolin.moov.base.model.Content;
import com.ralvolin.moov.core.audio.PersonCompat;
import com.ralvolin.moov.core.network.APIClient;
import com.ralvolin.moov.core.parser.GsonImpl;
import com.ralvolin.moov.core.utils.DataBase;
import com.ralvolin.moov.core.utils.RxUtils;
import com.ralvolin.moov.data.ObjectDataSource;
import com.ralvolin.moov.network.Connectivity;
import com.ralvolin.moov.network.api.player.model.ProductDetail;
import com.ralvolin.moov.utils.L;
import com.obmemex.moovnext.database.LyricsnapBlacklistTable;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;

@Deprecated
public class ContentDataSource implements ObjectDataSource<Content> {

    private static final boolean DEBUG_SKIP_PLAY = false;
    /**
     * The cache key is this prefix plus the content id, so content entries stay apart from other
     * objects stored in the same shared cache.
     */
    private static final String CONTENT_KEY_PREFIX = "content_";
    private final Context mContext;
    /**
     * Holds values of any type, which is why fromCache checks instanceof before casting.
     */
    private final LruCache<String, Object> mCache;
    /**
     * Shared by every source method, so one instance serves only one id at a time.
     */
    private String mContentId;
    private final APIClient mAPIClient;
    /**
     * When true, cached and stored copies must carry a large image URL. While online, stored rows
     * older than seven days are also refused, which pushes the lookup on to the API.
     */
    private boolean mCheckIntegrity;

    public ContentDataSource(Context context, LruCache<String, Object> cache, APIClient apiClient) {
        mContext = context;
        mCache = cache;
        mAPIClient = apiClient;
        mCheckIntegrity = false;
    }

    @Override
    public String key() {
        return CONTENT_KEY_PREFIX + mContentId;
    }

    @Override
    public Observable<Content> load() {
        // TextUtils.isEmpty covers both null and "", so neither reaches the sources.
        if (TextUtils.isEmpty(mContentId)) {
            return Observable.error(new IllegalArgumentException("missing contentId"));
        }
        // concat subscribes to each source only after the previous one completes, and takeFirst
        // unsubscribes at the first non-null item. A cache hit therefore never touches the
        // database or network. fromDB and fromAPI emit null instead of failing, and takeFirst
        // skips those nulls. If every tier yields nothing, the stream completes empty.
        return Observable.concat(fromCache(), fromDB(), fromAPI())
                .switchIfEmpty(Observable.<Content>empty())
                .takeFirst(content -> content != null);
    }

    public Observable<Content> load(String contentId, boolean checkIntegrity) {
        mContentId = contentId;
        mCheckIntegrity = checkIntegrity;
        return load();
    }

    /**
     * Leaves mCheckIntegrity as the last load(String, boolean) call set it (false for a new
     * instance).
     */
    public Observable<Content> load(String contentId) {
        mContentId = contentId;
        return load();
    }

    @Override
    public Observable<Content> fromCache() {
        // The key is read on subscription, so it reflects mContentId at the time concat reaches
        // this source.
        return Observable.create((Subscriber<? super Content> subscriber) -> {
            Object cached = mCache.get(key());
            if (cached != null && cached instanceof Content) {
                Content content = (Content) cached;
                // In integrity mode only a non-empty large image is required, and isValid() is not
                // checked. Otherwise isValid() decides.
                if (mCheckIntegrity) {
                    if (!TextUtils.isEmpty(content.getImageLarge())) {
                        subscriber.onNext(content);
                    }
                } else {
                    if (content.isValid()) {
                        subscriber.onNext(content);
                    }
                }
            }
            // Completes even on a miss, so concat moves on to fromDB.
            subscriber.onCompleted();
        });
    }

    @Override
    public Observable<Content> fromDB() {
        // The subquery aliases content.content_id as contentId so the LEFT JOIN's second
        // content_id column cannot make the WHERE ambiguous. Rows with no content_detail row still
        // come back, with null detail columns.
        return DataBase.rawQuery(
                mContext,
                "SELECT content_type, contentId, content_name, album_id, album_title, artistId, artist_name, length, explicit, image_url, image_url_large, offair, qualities, composer, lyrist, arranger, producer, label, copyright, lyrics, rolling_lyrics, update_time FROM (SELECT content.content_id contentId, * FROM content LEFT JOIN content_detail ON content.content_id=content_detail.content_id WHERE contentId=?)",
                new String[]{mContentId}, (cursor -> {
                    String contentType = cursor.getString(0);
                    String contentId = cursor.getString(1);
                    String title = cursor.getString(2);
                    String albumId = cursor.getString(3);
                    String albumTitle = cursor.getString(4);
                    String artistName = cursor.getString(5);
                    String artistId = cursor.getString(6);
                    int length = cursor.getInt(7);
                    int explicit = cursor.getInt(8);
                    String imgUrl = cursor.getString(9);
                    String imgUrlLarge = cursor.getString(10);
                    int isOffair = cursor.getInt(11);
                    String qualities = cursor.getString(12);
                    String composer = cursor.getString(13);
                    String lyrist = cursor.getString(14);
                    String arranger = cursor.getString(15);
                    String producer = cursor.getString(16);
                    String label = cursor.getString(17);
                    String copyright = cursor.getString(18);
                    String lyrics = cursor.getString(19);
                    String rollingLyrics = cursor.getString(20);
                    Long updateTime = cursor.getLong(21);
                    // Offline, both freshness checks are skipped, so a stale or image-less row is
                    // still served rather than nothing.
                    if (Connectivity.INSTANCE.isOnline(mContext)) {
                        // An update_time of 0 skips the age test. Example: seven days is
                        // 604,800,000 ms, so a row written eight days ago (about 691,200,000 ms)
                        // returns null here. abs() also rejects timestamps that far in the future.
                        if (updateTime != 0 && mCheckIntegrity && Math.abs(updateTime - System.currentTimeMillis()) >= TimeUnit.DAYS.toMillis(7)) {
                            return null;
                        }
                        if (mCheckIntegrity && TextUtils.isEmpty(imgUrlLarge)) {
                            return null;
                        }
                    }
                    Content content = new Content.Builder(contentType, contentId)
                            .title(title)
                            .albumId(albumId)
                            .albumTitle(albumTitle)
                            .artists(PersonCompat.wrap(artistName, artistId))
                            .duration(length)
                            .explicit(explicit == 1)
                            .imageNormal(imgUrl)
                            .imageLarge(imgUrlLarge)
                            .isOffair(isOffair == 1)
                            .qualities(qualities)
                            .composers(PersonCompat.wrap(composer))
                            .lyricists(PersonCompat.wrap(lyrist))
                            .arrangers(PersonCompat.wrap(arranger))
                            .producers(PersonCompat.wrap(producer))
                            .label(label)
                            .copyright(copyright)
                            .lyrics(lyrics)
                            .rollingLyrics(rollingLyrics)
                            .updateTime(updateTime)
                            .build();
                    // Rows failing isValid() map to null, which load() skips.
                    if (content.isValid()) {
                        return content;
                    }
                    return null;
                }))
                .doOnNext(content -> {
                    // Caches DB hits so the next load with the same id stops at fromCache.
                    if (content != null) {
                        mCache.put(key(), content);
                    }
                })
                .onErrorReturn(throwable -> null);
    }

    @Override
    public Observable<Content> fromAPI() {
        // The single tick starts the chain after a 100 ms delay. retry(3) resubscribes from the
        // top on any error in the call, parse or result-code check, giving up to four attempts.
        // After that, onErrorReturn emits null, so load() completes empty instead of failing.
        return Observable.just(1).delay(100, TimeUnit.MILLISECONDS)
                .flatMap(o -> mAPIClient.getProductDetail(mContentId))
                .flatMap(response -> RxUtils.parseJSONResponse(response, ProductDetail.class, GsonImpl.ProductDetail()))
                .flatMap(RxUtils::isResultCodeSuccess)
                .retry(3)
                .flatMap(response -> Observable.just(((ProductDetail) response.getModel()).getContent()))
                .doOnNext(content -> {
                    // Persistence failures are caught here, so the fetched content is still
                    // emitted to load() even if a write throws.
                    try {
                        mCache.put(key(), content);
                        // The CONTENT row is written before CONTENT_DETAIL. toBlocking() makes
                        // each write finish on the current thread before the item moves
                        // downstream.
                        insert(mContext, content).toBlocking().first();
                        insertContentDetail(mContext, content).toBlocking().first();
                        // Keeps the lyric-snap blacklist in step with the flag from the latest API
                        // response, keyed by the content's ref value.
                        if (content.isSupportLyricSnap()) {
                            LyricsnapBlacklistTable.unblock(content.getRefValue());
                        } else {
                            LyricsnapBlacklistTable.block(content.getRefValue());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                })
                .onErrorReturn(throwable -> null);
    }

    /**
     * Upserts the detail columns for one content id. Empty strings are stored as NULL, so fromDB's
     * TextUtils.isEmpty checks treat missing and blank alike.
     */
    private Observable<Boolean> insertContentDetail(@NonNull Context context, @NonNull Content content) {
        Uri uri = Uri.parse("content://com.obmemex.moovnext.database.provider/CONTENT_DETAIL");
        String contentId = content.getRefValue();

        ContentValues values = new ContentValues();
        if (TextUtils.isEmpty(content.getAllComposerNames())) {
            values.putNull("composer");
        } else {
            values.put("composer", content.getAllComposerNames());
        }

        if (TextUtils.isEmpty(content.getAllLyricistNames())) {
            values.putNull("lyrist");
        } else {
            values.put("lyrist", content.getAllLyricistNames());
        }

        if (TextUtils.isEmpty(content.getAllArrangerNames())) {
            values.putNull("arranger");
        } else {
            values.put("arranger", content.getAllArrangerNames());
        }

        if (TextUtils.isEmpty(content.getAllProducerNames())) {
            values.putNull("producer");
        } else {
            values.put("producer", content.getAllProducerNames());
        }

        if (TextUtils.isEmpty(content.getImageLarge())) {
            values.putNull("image_url_large");
        } else {
            values.put("image_url_large", content.getImageLarge());
        }

        if (TextUtils.isEmpty(content.getLabel())) {
            values.putNull("label");
        } else {
            values.put("label", content.getLabel());
        }

        if (TextUtils.isEmpty(content.getCopyright())) {
            values.putNull("copyright");
        } else {
            values.put("copyright", content.getCopyright());
        }

        if (TextUtils.isEmpty(content.getLyrics())) {
            values.putNull("lyrics");
        } else {
            values.put("lyrics", content.getLyrics());
        }

        if (TextUtils.isEmpty(content.getRollingLyrics())) {
            values.putNull("rolling_lyrics");
        } else {
            values.put("rolling_lyrics", content.getRollingLyrics());
        }

        // Stamps the write time that fromDB's seven-day check compares against.
        values.put("update_time", System.currentTimeMillis());

        // A true update result ends the upsert. On false, the deferred insert runs only when
        // subscribed and adds content_id, which the update matched through its WHERE clause
        // instead. A synchronous exception from building the insert becomes an error emission.
        return DataBase.update(context, uri, values, "content_id=?", new String[]{contentId})
                .flatMap(success -> success ? Observable.just(true) :
                        Observable.defer(() -> {
                            try {
                                values.put("content_id", contentId);
                                return DataBase.insert(context, uri, values);
                            } catch (Exception e) {
                                return Observable.error(e);
                            }
                        }));
    }

    /**
     * Same update-then-insert pattern as insertContentDetail, for the CONTENT table.
     */
    public static Observable<Boolean> insert(@NonNull Context context, @NonNull Content content) {
        Uri uri = Uri.parse("content://com.obmemex.moovnext.database.provider/CONTENT");
        String contentId = content.getRefValue();

        ContentValues values = new ContentValues();
        values.put("content_name", content.getTitle());
        values.put("content_type", content.getRefType());
        values.put("album_id", content.getAlbumId());
        values.put("album_title", content.getAlbumTitle());
        // Artist columns are set only when at least one artist exists. On the update path, a
        // content item without artists leaves the stored artist columns unchanged.
        if (content.getArtists() != null && content.getArtists().size() > 0) {
            values.put("artist_name", content.getArtistName());
            values.put("artistId", content.getArtistId());
        }
        values.put("length", content.getDuration());
        // Booleans are written here, while fromDB reads explicit and offair as integers and
        // compares them with 1.
        values.put("explicit", content.isExplicit());
        values.put("image_url", content.getImage());
        values.put("offair", content.isOffair());
        values.put("qualities", content.getQualities());

        return DataBase.update(context, uri, values, "content_id=?", new String[]{contentId})
                .flatMap(success -> success ? Observable.just(true) :
                        Observable.defer(() -> {
                            try {
                                values.put("content_id", contentId);
                                return DataBase.insert(context, uri, values);
                            } catch (Exception e) {
                                return Observable.error(e);
                            }
                        }));
    }

    /**
     * Emits false without writing when the row already exists. Otherwise it emits insert's result,
     * so an existing row is never overwritten.
     */
    public static Observable<Boolean> insertDBIfNotExists(Context context, @NonNull Content content) {
        return checkDBExists(context, content)
                .flatMap(exists -> {
                    if (exists) {
                        return Observable.just(false);
                    } else {
                        return insert(context, content);
                    }
                });
    }

    public static Observable<Boolean> checkDBExists(Context context, @NonNull Content content) {
        // Query errors map to false, and firstOrDefault supplies false when no row is emitted, so
        // exactly one boolean always comes out.
        return DataBase.rawQuery(
                context,
                "SELECT COUNT(DISTINCT content_id) FROM content WHERE content_id=?;",
                new String[]{String.valueOf(content.getRefValue())},
                cursor -> cursor.getInt(0) > 0)
                .onErrorReturn(t -> false)
                .firstOrDefault(false)
                .doOnNext(b -> L.d("ContentDataSource", "content - " + content.getRefValue() + "=" + String.valueOf(b)));
    }
}
