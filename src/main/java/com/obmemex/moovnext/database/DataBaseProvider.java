/*
 * Exposes the app's SQLite tables through a content provider whose URIs are one path segment under
 * AUTHORITY per table or per virtual view. A static UriMatcher turns each path into an int code,
 * and query, insert, update and delete switch on that code to pick a table before calling the
 * SQLiteHelper built in onCreate. Some codes are not plain tables: MENU and CLIENT_VERIFICATION
 * are rows of the profile table keyed by profileId, QUERY runs caller-supplied SQL, and the two
 * CONTENT_REMIND paths join starred items with content. Every completed write calls notifyChange
 * on its own URI, and query registers each returned cursor on that same URI so it hears of later
 * writes. applyBatch wraps the base class's per-operation dispatch in one database transaction.
 */
package com.obmemex.moovnext.database;

import android.content.ContentProvider;
import android.content.ContentProviderOperation;
import android.content.ContentProviderResult;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.OperationApplicationException;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.util.Log;

import com.ralvolin.moov.App;

import java.util.ArrayList;

public class DataBaseProvider extends ContentProvider {
    public static final String AUTHORITY = "com.obmemex.moovnext.database.provider";
    private static final String URI_MATCHER = "content://" + AUTHORITY + "/";

    private static final String TAG = "DataBaseProvider";

    private static final String QUERY = "QUERY";
    private static final String USER = "USER";
    private static final String SEARCH = "SEARCH";
    private static final String PROFILE = "PROFILE";
    private static final String MENU = "MENU";
    private static final String STARRED_SONGS = "STARRED_SONGS";
    private static final String STARRED_VIDEO = "STARRED_VIDEO";
    private static final String BOOKMARK = "BOOKMARK";
    private static final String MY_PLAYLIST = "MY_PLAYLIST";
    private static final String MY_PLAYLIST_ITEM = "MY_PLAYLIST_ITEM";
    /**
     * Only this path segment and LYRICSNAP_BLACKLIST are public; the rest are reachable from
     * outside only through their URI_ constants.
     */
    public static final String NOTIFICATION = "NOTIFICATION";
    private static final String CONTENT = "CONTENT";
    private static final String SINGLE_DOWNLOAD_QUEUE = "SINGLE_DOWNLOAD_QUEUE";
    private static final String CONTENT_HISTORY = "CONTENT_HISTORY";
    private static final String DOWNLOAD_CONTENT = "DOWNLOAD_CONTENT";
    private static final String CONTENT_DETAIL = "CONTENT_DETAIL";
    private static final String SYNC_ACTION = "SYNC_ACTION";
    private static final String LAST_SYNC_DATE = "LAST_SYNC_DATE";
    private static final String LYRICS_ART = "LYRICS_ART";
    private static final String CLIENT_VERIFICATION = "CLIENT_VERIFICATION";
    private static final String MY_COLLECTION_MY_ALBUM = "MY_COLLECTION_MY_ALBUM";
    private static final String MY_COLLECTION_MY_PLAYLIST_REMIND = "MY_COLLECTION_MY_PLAYLIST_REMIND";
    private static final String MY_COLLECTION_MY_PLAYLIST_UPL_REMIND = "MY_COLLECTION_MY_PLAYLIST_UPL_REMIND";
    public static final String LYRICSNAP_BLACKLIST = "LYRICSNAP_BLACKLIST";
    /**
     * The path segment is "STARRED_SONGS_CONTENT_REMIND", not the constant's name. Neither this
     * nor the video variant has a URI_ constant, so callers append the exact segment to URI
     * themselves.
     */
    private static final String STARRED_SONGS_JOIN_CONTENT_REMIND = "STARRED_SONGS_CONTENT_REMIND";
    private static final String STARRED_VIDEO_JOIN_CONTENT_REMIND = "STARRED_VIDEO_CONTENT_REMIND";
    private static final String LOG_TIME = "LOG_TIME";
    private static final String CONTENT_LOG = "CONTENT_LOG";
    private static final String LOGIN_CONTROL = "LOGIN_CONTROL";
    private static final String AUTO_DOWNLOAD_PROFILE = "AUTO_DOWNLOAD_PROFILE";

    /**
     * Base prefix for building any path of this provider, identical to URI_MATCHER.
     */
    public static final String URI = "content://" + AUTHORITY + "/";
    public static final String URI_RAW_QUERY = URI_MATCHER + QUERY;
    public static final String URI_USER = URI_MATCHER + USER;
    public static final String URI_SEARCH = URI_MATCHER + SEARCH;
    public static final String URI_PROFILE = URI_MATCHER + PROFILE;
    public static final String URI_MENU = URI_MATCHER + MENU;
    public static final String URI_STARRED_SONGS = URI_MATCHER + STARRED_SONGS;
    public static final String URI_STARRED_VIDEO = URI_MATCHER + STARRED_VIDEO;
    public static final String URI_BOOKMARK = URI_MATCHER + BOOKMARK;
    public static final String URI_MY_PLAYLIST = URI_MATCHER + MY_PLAYLIST;
    public static final String URI_MY_PLAYLIST_ITEM = URI_MATCHER + MY_PLAYLIST_ITEM;
    public static final String URI_NOTIFICATION = URI_MATCHER + NOTIFICATION;
    public static final String URI_CONTENT = URI_MATCHER + CONTENT;
    public static final String URI_SINGLE_DOWNLOAD_QUEUE = URI_MATCHER + SINGLE_DOWNLOAD_QUEUE;
    public static final String URI_DOWNLOAD_CONTENT = URI_MATCHER + DOWNLOAD_CONTENT;
    public static final String URI_CONTENT_DETAIL = URI_MATCHER + CONTENT_DETAIL;
    public static final String URI_SYNC_ACTION = URI_MATCHER + SYNC_ACTION;
    public static final String URI_LAST_SYNC_DATE = URI_MATCHER + LAST_SYNC_DATE;
    public static final String URI_LYRICS_ART = URI_MATCHER + LYRICS_ART;
    public static final String URI_CLIENT_VERIFICATION = URI_MATCHER + CLIENT_VERIFICATION;
    public static final String URI_LYRICSNAP_BLACKLIST = URI_MATCHER + LYRICSNAP_BLACKLIST;
    public static final String URI_CONTENT_LOG = URI_MATCHER + CONTENT_LOG;
    public static final String URI_LOG_TIME = URI_MATCHER + LOG_TIME;
    public static final String URI_LOGIN_CONTROL = URI_MATCHER + LOGIN_CONTROL;
    public static final String URI_AUTO_DOWNLOAD_PROFILE = URI_MATCHER + AUTO_DOWNLOAD_PROFILE;

    /**
     * Codes that mMatcher returns and every switch below tests. They must stay distinct, because
     * two paths sharing a code would share every branch; their order and gaps carry no meaning in
     * this class.
     */
    private static final int RAW_QUERY = 1;
    private static final int KEY_USER = 3;
    private static final int KEY_SEARCH = 2;
    private static final int KEY_PROFILE = 8;
    private static final int KEY_MENU = 9;
    private static final int KEY_MY_COLLECTION_LAYOUT = 10;
    private static final int KEY_STARRED_SONGS = 11;
    private static final int KEY_STARRED_VIDEO = 12;
    private static final int KEY_BOOKMARK = 13;
    private static final int KEY_MY_PLAYLIST = 14;
    private static final int KEY_MY_PLAYLIST_ITEM = 15;
    private static final int KEY_CONTENT = 17;
    private static final int KEY_SINGLE_DOWNLOAD_QUEUE = 63;
    private static final int KEY_CONTENT_HISTORY = 19;
    private static final int KEY_CONTENT_DETAIL = 20;
    private static final int KEY_DOWNLOAD_CONTENT = 21;
    private static final int KEY_SYNC_ACTION = 22;
    private static final int KEY_LAST_SYNC_DATE = 23;
    private static final int KEY_LYRICS_ART = 24;
    private static final int KEY_CLIENT_VERIFICATION = 27;
    private static final int KEY_MY_COLLECTION_MY_ALBUM = 48;
    private static final int KEY_LYRICSNAP_BLACKLIST = 53;
    private static final int KEY_STARRED_SONGS_JOIN_CONTENT_REMIND = 54;
    private static final int KEY_STARRED_VIDEO_JOIN_CONTENT_REMIND = 55;
    private static final int KEY_LOG_TIME = 61;
    private static final int KEY_CONTENT_LOG = 60;
    private static final int KEY_NOTIFICATION = 59;
    private static final int KEY_LOGIN_CONTROL = 62;
    private static final int KEY_AUTO_DOWNLOAD_PROFILE = 64;

    /**
     * Table names in the SQLite database. Several URIs share one table: PROFILE, MENU and
     * CLIENT_VERIFICATION all read and write TABLE_PROFILE.
     */
    private static final String TABLE_USER = "user";
    private static final String TABLE_SEARCH = "search_history";
    private static final String TABLE_PROFILE = "profile";
    private static final String TABLE_MY_COLLECTION_LAYOUT = "my_collections_layout";
    private static final String TABLE_MY_COLLECTION_STAR_SONG = "my_collections_star_song";
    private static final String TABLE_MY_COLLECTION_STAR_VIDEO = "my_collections_star_video";
    private static final String TABLE_BOOKMARK = "bookmark";
    private static final String TABLE_MY_PLAYLIST = "my_playlist";
    private static final String TABLE_MY_PLAYLIST_ITEM = "my_playlist_item";
    private static final String TABLE_CONTENT = "content";
    private static final String TABLE_CONTENT_HISTORY = "content_history";
    private static final String TABLE_CONTENT_DETAIL = "content_detail";
    private static final String TABLE_DOWNLOAD_CONTENT = "download_content";
    private static final String TABLE_SYNC_ACTION = "sync_action";
    private static final String TABLE_LYRICSNAP_BLACKLIST = "lyricsnap_blacklist";
    private static final String TABLE_NOTIFICATION = "notification";
    private static final String TABLE_LYRICS_ART = "lyrics_art";
    private static final String TABLE_LAST_SYNC_DATE = "last_sync_date";
    private static final String TABLE_SINGLE_DOWNLOAD_QUEUE = "single_download_queue";
    private static final String TABLE_CONTENT_LOG = "content_log";
    private static final String TABLE_LOG_TIME = "log_time";
    private static final String TABLE_LOGIN_CONTROL = "login_control";
    private static final String TABLE_AUTO_DOWNLOAD_PROFILE = "auto_download_profile";

    /**
     * Created in onCreate and used by every CRUD method; applyBatch also takes its writable
     * database.
     */
    private SQLiteHelper db;

    /**
     * Used to register cursor notification URIs and to send notifyChange after writes. It stays
     * null only when onCreate found no context.
     */
    private ContentResolver cr;

    private static final UriMatcher mMatcher;
    static {
        // With NO_MATCH as the root code, the bare authority or any unregistered path matches as
        // UriMatcher.NO_MATCH (-1), which lands in the default branch of every switch.
        mMatcher = new UriMatcher(UriMatcher.NO_MATCH);

        mMatcher.addURI(AUTHORITY, QUERY, RAW_QUERY);
        mMatcher.addURI(AUTHORITY, USER, KEY_USER);
        mMatcher.addURI(AUTHORITY, SEARCH, KEY_SEARCH);
        mMatcher.addURI(AUTHORITY, PROFILE, KEY_PROFILE);
        // PROFILE followed by any one extra segment maps to the same code. No method reads that
        // segment, so PROFILE/x behaves exactly like PROFILE.
        mMatcher.addURI(AUTHORITY, PROFILE + "/*", KEY_PROFILE);
        mMatcher.addURI(AUTHORITY, MENU, KEY_MENU);
        mMatcher.addURI(AUTHORITY, STARRED_SONGS, KEY_STARRED_SONGS);
        mMatcher.addURI(AUTHORITY, STARRED_VIDEO, KEY_STARRED_VIDEO);
        mMatcher.addURI(AUTHORITY, BOOKMARK, KEY_BOOKMARK);
        mMatcher.addURI(AUTHORITY, MY_PLAYLIST, KEY_MY_PLAYLIST);
        mMatcher.addURI(AUTHORITY, MY_PLAYLIST_ITEM, KEY_MY_PLAYLIST_ITEM);
        mMatcher.addURI(AUTHORITY, CONTENT, KEY_CONTENT);
        mMatcher.addURI(AUTHORITY, SINGLE_DOWNLOAD_QUEUE, KEY_SINGLE_DOWNLOAD_QUEUE);
        mMatcher.addURI(AUTHORITY, CONTENT_HISTORY, KEY_CONTENT_HISTORY);
        mMatcher.addURI(AUTHORITY, CONTENT_DETAIL, KEY_CONTENT_DETAIL);
        mMatcher.addURI(AUTHORITY, DOWNLOAD_CONTENT, KEY_DOWNLOAD_CONTENT);
        mMatcher.addURI(AUTHORITY, SYNC_ACTION, KEY_SYNC_ACTION);
        mMatcher.addURI(AUTHORITY, LAST_SYNC_DATE, KEY_LAST_SYNC_DATE);
        mMatcher.addURI(AUTHORITY, LYRICS_ART, KEY_LYRICS_ART);
        mMatcher.addURI(AUTHORITY, CLIENT_VERIFICATION, KEY_CLIENT_VERIFICATION);
        mMatcher.addURI(AUTHORITY, MY_COLLECTION_MY_ALBUM, KEY_MY_COLLECTION_MY_ALBUM);
        mMatcher.addURI(AUTHORITY, LYRICSNAP_BLACKLIST, KEY_LYRICSNAP_BLACKLIST);
        mMatcher.addURI(AUTHORITY, STARRED_SONGS_JOIN_CONTENT_REMIND, KEY_STARRED_SONGS_JOIN_CONTENT_REMIND);
        mMatcher.addURI(AUTHORITY, STARRED_VIDEO_JOIN_CONTENT_REMIND, KEY_STARRED_VIDEO_JOIN_CONTENT_REMIND);
        mMatcher.addURI(AUTHORITY, NOTIFICATION, KEY_NOTIFICATION);
        mMatcher.addURI(AUTHORITY, CONTENT_LOG, KEY_CONTENT_LOG);
        mMatcher.addURI(AUTHORITY, LOG_TIME, KEY_LOG_TIME);
        mMatcher.addURI(AUTHORITY, LOGIN_CONTROL, KEY_LOGIN_CONTROL);
        mMatcher.addURI(AUTHORITY, AUTO_DOWNLOAD_PROFILE, KEY_AUTO_DOWNLOAD_PROFILE);
    }

    @Override
    public boolean onCreate() {
        db = new SQLiteHelper(getContext());

        // Returns true only when a context and its resolver exist. cr must be set before any
        // write, since insert, update and delete call notifyChange on it.
        cr = getContext() == null ? null : getContext().getContentResolver();
        return cr == null ? false : true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // The outer catch turns any failure into a null return, including the
        // IllegalArgumentException from the default branch. An unknown URI therefore gives null
        // here, while insert, update and delete throw for it.
        try {
            Cursor cursor = null;

            switch (mMatcher.match(uri)) {
                case RAW_QUERY:

                    try {
                        // selection carries the whole SQL statement and selectionArgs its bound
                        // values; projection and sortOrder are not used. On failure the SQL is
                        // logged and null is returned before any notification URI is set.
                        cursor = db.rawQuery(selection, selectionArgs);
                    } catch (Exception e) {
                        Log.e(TAG, selection);
                        e.printStackTrace();
                        return null;
                    }
                    break;

                case KEY_USER:
                    cursor = db.select(TABLE_USER, projection, selection, selectionArgs, null, null, sortOrder);
                    break;

                case KEY_SEARCH:
                    // The caller's sortOrder is ignored; rows always come back in descending _id
                    // order.
                    cursor = db.select(TABLE_SEARCH, projection, selection, selectionArgs, null, null, "_id DESC");
                    break;

                case KEY_PROFILE:
                    cursor = db.select(TABLE_PROFILE, projection, selection, selectionArgs, null, null, sortOrder);
                    break;

                case KEY_MENU:
                    // selection and selectionArgs are ignored: this path always reads the profile
                    // rows whose profileId is "MENU".
                    cursor = db.select(TABLE_PROFILE, projection, "profileId=?", new String[]{MENU}, null, null, sortOrder);
                    break;

                case KEY_MY_COLLECTION_LAYOUT:
                    cursor = db.select(TABLE_MY_COLLECTION_LAYOUT, projection, null, null, null, null, sortOrder);
                    break;
                case KEY_STARRED_SONGS:
                    cursor = db.select(TABLE_MY_COLLECTION_STAR_SONG, projection, selection, selectionArgs, null, null, sortOrder);
                    break;
                case KEY_STARRED_VIDEO:
                    cursor = db.select(TABLE_MY_COLLECTION_STAR_VIDEO, projection, selection, selectionArgs, null, null, sortOrder);
                    break;

                case KEY_BOOKMARK:
                    cursor = db.select(TABLE_BOOKMARK, projection, selection, selectionArgs, null, null, sortOrder);
                    break;

                case KEY_MY_PLAYLIST:
                    cursor = db.select(TABLE_MY_PLAYLIST, projection, selection, selectionArgs, null, null, sortOrder);
                    break;

                case KEY_MY_PLAYLIST_ITEM:
                    cursor = db.select(TABLE_MY_PLAYLIST_ITEM, projection, selection, selectionArgs, null, null, sortOrder);
                    break;
                case KEY_CONTENT:
                    cursor = db.select(TABLE_CONTENT, projection, selection, selectionArgs, null, null, sortOrder);
                    break;
                case KEY_SINGLE_DOWNLOAD_QUEUE:
                    cursor = db.select(TABLE_SINGLE_DOWNLOAD_QUEUE, projection, selection, selectionArgs, null, null, sortOrder);
                    break;
                case KEY_CONTENT_HISTORY:
                    cursor = db.select(TABLE_CONTENT_HISTORY, projection, selection, selectionArgs, null, null, sortOrder);
                    break;
                case KEY_CONTENT_DETAIL:
                    cursor = db.select(TABLE_CONTENT_DETAIL, projection, selection, selectionArgs, null, null, sortOrder);
                    break;
                case KEY_DOWNLOAD_CONTENT:
                    cursor = db.select(TABLE_DOWNLOAD_CONTENT, projection, selection, selectionArgs, null, null, sortOrder);
                    break;
                case KEY_SYNC_ACTION:
                    cursor = db.select(TABLE_SYNC_ACTION, projection, selection, selectionArgs, null, null, sortOrder);
                    break;
                case KEY_LAST_SYNC_DATE:
                    cursor = db.select(TABLE_LAST_SYNC_DATE, projection, selection, selectionArgs, null, null, sortOrder);
                    break;
                case KEY_LYRICS_ART:
                    cursor = db.select(TABLE_LYRICS_ART, projection, selection, selectionArgs, null, null, sortOrder);
                    break;
                case KEY_CLIENT_VERIFICATION:
                    // Like MENU, this reads only the profile rows whose profileId is
                    // "CLIENT_VERIFICATION", whatever the caller passed.
                    cursor = db.select(TABLE_PROFILE, projection, "profileId=?", new String[]{CLIENT_VERIFICATION}, null, null, sortOrder);
                    break;
                case KEY_LYRICSNAP_BLACKLIST:
                    // projection and selection are ignored. selectionArgs must supply exactly one
                    // value, the content id, for the fixed placeholder.
                    cursor = db.select(TABLE_LYRICSNAP_BLACKLIST, null, "content_id=?"
                            , selectionArgs, null, null, sortOrder);
                    break;
                case KEY_STARRED_SONGS_JOIN_CONTENT_REMIND:
                    // The LEFT JOIN keeps every starred row. A row with no matching content gets
                    // NULL content columns, so its offair is NULL and it passes the filter.
                    // Example: a starred refId 7 whose content has offair 1 is dropped, while
                    // refId 8 with no content row is kept. sortOrder is pasted verbatim after
                    // ORDER BY and must be a valid ordering term; projection and selection are not
                    // used.
                    cursor = db.rawQuery("SELECT * FROM " + TABLE_MY_COLLECTION_STAR_SONG + " LEFT JOIN " +
                            "(SELECT content_id, content_name, artist_name, offair" +
                            " FROM " + TABLE_CONTENT + " ) c ON refId = c.content_id " +
                            "WHERE (c.offair IS NULL OR c.offair=0) ORDER BY " + sortOrder, selectionArgs);
                    break;
                case KEY_STARRED_VIDEO_JOIN_CONTENT_REMIND:
                    // The same join and offair filter as the songs path, applied to the
                    // starred-video table.
                    cursor = db.rawQuery("SELECT * FROM " + TABLE_MY_COLLECTION_STAR_VIDEO + " LEFT JOIN " +
                            "(SELECT content_id, content_name, artist_name, offair" +
                            " FROM " + TABLE_CONTENT + " ) c ON refId = c.content_id " +
                            "WHERE (c.offair IS NULL OR c.offair=0) ORDER BY " + sortOrder, selectionArgs);
                    break;

                case KEY_LOG_TIME:
                    cursor = db.select(TABLE_LOG_TIME, projection, selection, selectionArgs, null, null, sortOrder);
                    break;

                case KEY_CONTENT_LOG:
                    cursor = db.select(TABLE_CONTENT_LOG, projection, selection, selectionArgs, null, null, sortOrder);
                    break;

                case KEY_NOTIFICATION:
                    cursor = db.select(TABLE_NOTIFICATION, projection, selection, selectionArgs, null, null, sortOrder);
                    break;

                case KEY_LOGIN_CONTROL:
                    cursor = db.select(TABLE_LOGIN_CONTROL, projection, selection, selectionArgs, null, null, sortOrder);
                    break;

                case KEY_AUTO_DOWNLOAD_PROFILE:
                    cursor = db.select(TABLE_AUTO_DOWNLOAD_PROFILE, projection, selection, selectionArgs, null, null, sortOrder);
                    break;

			default:
				throw new IllegalArgumentException("Unknown URI " + uri);
			}

			// Links the cursor to the request URI, so a later notifyChange on that same URI from
			// insert, update or delete reaches anyone observing this cursor.
			cursor.setNotificationUri(cr, uri);
			return cursor;

		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}

	@Override
	public String getType(Uri uri) {

		// The switch has only a default branch, so every URI throws here, including registered
		// ones.
		switch (mMatcher.match(uri)) {

		default:
			throw new IllegalArgumentException("Unknown URI " + uri);
		}
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {

		long id;

		// An unknown URI propagates IllegalArgumentException to the caller here, unlike query.
		switch (mMatcher.match(uri)) {
		case KEY_USER:
			id = db.insert(TABLE_USER, values);
			break;

		case KEY_SEARCH:
			id = db.insert(TABLE_SEARCH, values);
			break;

		case KEY_PROFILE:
			id = db.insert(TABLE_PROFILE, values);
			break;

		case KEY_MENU:
			// values must be non-null on this path. profileId is overwritten with "MENU" so the
			// row is found through the MENU URI whatever profileId the caller set.
			values.put("profileId", MENU);
			id = db.insert(TABLE_PROFILE, values);
			break;

		case KEY_MY_COLLECTION_LAYOUT:
			id = db.insert(TABLE_MY_COLLECTION_LAYOUT, values);
			break;

		case KEY_STARRED_SONGS:
			id = db.insert(TABLE_MY_COLLECTION_STAR_SONG, values);
			break;
		case KEY_STARRED_VIDEO:
			id = db.insert(TABLE_MY_COLLECTION_STAR_VIDEO, values);
			break;

		case KEY_BOOKMARK:
			id = db.insert(TABLE_BOOKMARK, values);
			break;

		case KEY_MY_PLAYLIST:
			id = db.insert(TABLE_MY_PLAYLIST, values);
			break;

		case KEY_MY_PLAYLIST_ITEM:
			id = db.insert(TABLE_MY_PLAYLIST_ITEM, values);
			break;
		case KEY_CONTENT:
			// a failed content insert is ignored and reported as id -1
			id = -1;
			try {
				// Every other branch lets an exception from the helper reach the caller. Only here
				// is it swallowed, leaving id at -1.
				id = db.insert(TABLE_CONTENT, values);
			} catch (Exception e) {
			}

			break;
		case KEY_SINGLE_DOWNLOAD_QUEUE:
			id = db.insert(TABLE_SINGLE_DOWNLOAD_QUEUE, values);
			break;
		case KEY_CONTENT_HISTORY:
			id = db.insert(TABLE_CONTENT_HISTORY, values);
			break;
		case KEY_CONTENT_DETAIL:
			id = db.insert(TABLE_CONTENT_DETAIL, values);
			break;
		case KEY_DOWNLOAD_CONTENT:
			id = db.insert(TABLE_DOWNLOAD_CONTENT, values);
			break;
		case KEY_SYNC_ACTION:
			id = db.insert(TABLE_SYNC_ACTION, values);
			break;
		case KEY_LAST_SYNC_DATE:
			id = db.insert(TABLE_LAST_SYNC_DATE, values);
			break;
		case KEY_LYRICS_ART:
			id = db.insert(TABLE_LYRICS_ART, values);
			break;
		case KEY_CLIENT_VERIFICATION:
			// Forces profileId to "CLIENT_VERIFICATION", as the MENU branch does for "MENU";
			// values must be non-null.
			values.put("profileId", CLIENT_VERIFICATION);
			id = db.insert(TABLE_PROFILE, values);
			break;
		case KEY_LYRICSNAP_BLACKLIST:
			id = db.insert(TABLE_LYRICSNAP_BLACKLIST, values);

			break;
		case KEY_LOG_TIME:
			id = db.insert(TABLE_LOG_TIME, values);
			break;
		case KEY_CONTENT_LOG:
			id = db.insert(TABLE_CONTENT_LOG, values);
			break;
		case KEY_NOTIFICATION:
			id = db.insert(TABLE_NOTIFICATION, values);
			break;
		case KEY_LOGIN_CONTROL:
			id = db.insert(TABLE_LOGIN_CONTROL, values);
			break;
		case KEY_AUTO_DOWNLOAD_PROFILE:
			id = db.insert(TABLE_AUTO_DOWNLOAD_PROFILE, values);
			break;


		default:
			throw new IllegalArgumentException("Unknown URI " + uri);
		}

		// Notifies the request URI itself. Observers of URI_PROFILE are not told about a write
		// made through URI_MENU or URI_CLIENT_VERIFICATION, since those paths are siblings of
		// PROFILE, not children.
		cr.notifyChange(uri, null);

		return Uri.parse(uri.toString() + "/" + id);
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {

		int count;

		// Returns the row count the helper reports; unknown URIs throw as in insert.
		switch (mMatcher.match(uri)) {
		case KEY_USER:
			count = db.delete(TABLE_USER, selection, selectionArgs);
			break;

		case KEY_SEARCH:
			count = db.delete(TABLE_SEARCH, selection, selectionArgs);
			break;

		case KEY_PROFILE:
			count = db.delete(TABLE_PROFILE, selection, selectionArgs);
			break;

		case KEY_MENU:
			// selection is ignored; the WHERE clause is fixed to the literal MENU profile row.
			count = db.delete(TABLE_PROFILE, "profileId = 'MENU'", selectionArgs);
			break;

		case KEY_STARRED_SONGS:
			count = db.delete(TABLE_MY_COLLECTION_STAR_SONG, selection, selectionArgs);
			break;
		case KEY_STARRED_VIDEO:
			count = db.delete(TABLE_MY_COLLECTION_STAR_VIDEO, selection, selectionArgs);
			break;
		case KEY_BOOKMARK:
			count = db.delete(TABLE_BOOKMARK, selection, selectionArgs);
			break;

		case KEY_MY_PLAYLIST:
			count = db.delete(TABLE_MY_PLAYLIST, selection, selectionArgs);
			break;

		case KEY_MY_PLAYLIST_ITEM:
			count = db.delete(TABLE_MY_PLAYLIST_ITEM, selection, selectionArgs);
			break;
		case KEY_CONTENT:
			count = db.delete(TABLE_CONTENT, selection, selectionArgs);
			break;
		case KEY_SINGLE_DOWNLOAD_QUEUE:
			count = db.delete(TABLE_SINGLE_DOWNLOAD_QUEUE, selection, selectionArgs);
			break;
		case KEY_CONTENT_HISTORY:
			count = db.delete(TABLE_CONTENT_HISTORY, selection, selectionArgs);
			break;
		case KEY_CONTENT_DETAIL:
			count = db.delete(TABLE_CONTENT_DETAIL, selection, selectionArgs);
			break;
		case KEY_DOWNLOAD_CONTENT:
			count = db.delete(TABLE_DOWNLOAD_CONTENT, selection, selectionArgs);
			break;
		case KEY_SYNC_ACTION:
			count = db.delete(TABLE_SYNC_ACTION, selection, selectionArgs);
			break;
		case KEY_LAST_SYNC_DATE:
			count = db.delete(TABLE_LAST_SYNC_DATE, selection, selectionArgs);
			break;
		case KEY_LYRICS_ART:
			count = db.delete(TABLE_LYRICS_ART, selection, selectionArgs);
			break;
		case KEY_CLIENT_VERIFICATION:
			// The WHERE clause is fixed to the CLIENT_VERIFICATION profile row; the caller's
			// selection is ignored.
			count = db.delete(TABLE_PROFILE, "profileId = 'CLIENT_VERIFICATION'", selectionArgs);
			break;
		case KEY_LYRICSNAP_BLACKLIST:
			count = db.delete(TABLE_LYRICSNAP_BLACKLIST, selection, selectionArgs);
			break;
		case KEY_LOG_TIME:
			count = db.delete(TABLE_LOG_TIME, selection, selectionArgs);
			break;
		case KEY_CONTENT_LOG:
			count = db.delete(TABLE_CONTENT_LOG, selection, selectionArgs);
			break;
		case KEY_NOTIFICATION:
			// the selection is the cut-off time; older notifications are removed
			count = db.delete(TABLE_NOTIFICATION, "time < " + Long.parseLong(selection.trim()), selectionArgs);
			break;
		case KEY_LOGIN_CONTROL:
			count = db.delete(TABLE_LOGIN_CONTROL, selection, selectionArgs);
			break;
		case KEY_AUTO_DOWNLOAD_PROFILE:
			count = db.delete(TABLE_AUTO_DOWNLOAD_PROFILE, selection, selectionArgs);
			break;
		default:
			throw new IllegalArgumentException("Unknown URI " + uri);
		}

		// Sent even when count is 0, so observers are woken whether or not any row went away.
		cr.notifyChange(uri, null);

		return count;
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {

		int count;

		switch (mMatcher.match(uri)) {
		case KEY_USER:
			count = db.update(TABLE_USER, values, selection, selectionArgs);
			break;

		case KEY_PROFILE:
			// Here selection is not a WHERE clause but the profileId value itself, and
			// selectionArgs is ignored. For example, update(URI_PROFILE, values, "MENU", null)
			// changes the MENU row.
			count = db.update(TABLE_PROFILE, values, "profileId=?", new String[]{selection});
			break;

		case KEY_MENU:
			// selection and selectionArgs are ignored; only the MENU profile row is updated.
			count = db.update(TABLE_PROFILE, values, "profileId=?", new String[]{MENU});
			break;

		case KEY_MY_COLLECTION_LAYOUT:
			// selection is taken as the module value to match, not as a WHERE clause;
			// selectionArgs is ignored.
			count = db.update(TABLE_MY_COLLECTION_LAYOUT, values, "module=?", new String[]{selection});
			break;

		case KEY_STARRED_SONGS:
			count = db.update(TABLE_MY_COLLECTION_STAR_SONG, values, selection, selectionArgs);
			break;

		case KEY_STARRED_VIDEO:
			count = db.update(TABLE_MY_COLLECTION_STAR_VIDEO, values, selection, selectionArgs);
			break;


		case KEY_BOOKMARK:
			count = db.update(TABLE_BOOKMARK, values, selection, selectionArgs);
			break;

		case KEY_MY_PLAYLIST:
			count = db.update(TABLE_MY_PLAYLIST, values, selection, selectionArgs);
			break;

		case KEY_MY_PLAYLIST_ITEM:
			count = db.update(TABLE_MY_PLAYLIST_ITEM, values, selection, selectionArgs);
			break;
		case KEY_CONTENT:
			count = db.update(TABLE_CONTENT, values, selection, selectionArgs);
			break;
		case KEY_SINGLE_DOWNLOAD_QUEUE:
			count = db.update(TABLE_SINGLE_DOWNLOAD_QUEUE, values, selection, selectionArgs);
			break;
		case KEY_CONTENT_HISTORY:
			count = db.update(TABLE_CONTENT_HISTORY, values, selection, selectionArgs);
			break;
		case KEY_CONTENT_DETAIL:
			count = db.update(TABLE_CONTENT_DETAIL, values, selection, selectionArgs);
			break;
		case KEY_DOWNLOAD_CONTENT:
			count = db.update(TABLE_DOWNLOAD_CONTENT, values, selection, selectionArgs);
			break;
		case KEY_SYNC_ACTION:
			count = db.update(TABLE_SYNC_ACTION, values, selection, selectionArgs);
			break;
		case KEY_LAST_SYNC_DATE:
			count = db.update(TABLE_LAST_SYNC_DATE, values, selection, selectionArgs);
			break;
		case KEY_LYRICS_ART:
			count = db.update(TABLE_LYRICS_ART, values, selection, selectionArgs);
			break;
		case KEY_CLIENT_VERIFICATION:
			// Only the CLIENT_VERIFICATION profile row is updated, whatever selection the caller
			// passed.
			count = db.update(TABLE_PROFILE, values, "profileId=?", new String[]{CLIENT_VERIFICATION});
			break;
		case KEY_LYRICSNAP_BLACKLIST:
			count = db.update(TABLE_LYRICSNAP_BLACKLIST, values, selection, selectionArgs);
			break;
		case KEY_LOG_TIME:
			count = db.update(TABLE_LOG_TIME, values, selection, selectionArgs);
			break;
		case KEY_CONTENT_LOG:
			count = db.update(TABLE_CONTENT_LOG, values, selection, selectionArgs);
			break;
		case KEY_NOTIFICATION:
			count = db.update(TABLE_NOTIFICATION, values, selection, selectionArgs);
			break;
		case KEY_LOGIN_CONTROL:
			count = db.update(TABLE_LOGIN_CONTROL, values, selection, selectionArgs);
			break;
		case KEY_AUTO_DOWNLOAD_PROFILE:
			count = db.update(TABLE_AUTO_DOWNLOAD_PROFILE, values, selection, selectionArgs);
			break;

		default:
			throw new IllegalArgumentException("Unknown URI " + uri);
		}

		// As in delete, observers of this URI are notified even when no row changed.
		cr.notifyChange(uri, null);

		return count;
	}

	/**
	 * Sends the SQL through the QUERY path via App's content resolver and logs every row of the
	 * result. The cursor is closed in finally. A failing statement yields a null cursor, and the
	 * exception debug(Cursor) then raises is caught and printed here.
	 */
	public static void debug(String query) {
		Cursor cursor = null;

		try {
			cursor = App.Companion.instance().getContentResolver().query(Uri.parse(URI_RAW_QUERY), null, query, null, null);
			debug(cursor);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (cursor != null) cursor.close();
		}
	}

	public static void debug(Cursor cursor) {
		int count;
		int i;

		// Rewinding to -1 makes the loop dump every row, wherever the cursor was left. The cursor
		// is not closed here; the caller owns it.
		cursor.moveToPosition(-1);

		while (cursor.moveToNext()) {

			Log.e(TAG, "=======");

			count = cursor.getColumnCount();

			for (i = 0; i < count; i++) {
				// Each row starts with a separator line, then one "name : value" line per column.
				// Every value is read with getString.
				Log.e(TAG, cursor.getColumnName(i) + " : " + cursor.getString(i));
			}
		}
	}

	@Override
	public ContentProviderResult[] applyBatch(ArrayList<ContentProviderOperation> operations)
			throws OperationApplicationException {

		// Opens a transaction on the helper's writable database around super.applyBatch, which
		// calls this provider's insert, update and delete for each operation in list order.
		SQLiteDatabase db = this.db.getWritableDatabase();

		ContentProviderResult[] results;

		try {
			db.beginTransaction();

			results = super.applyBatch(operations);

			// Reached only when every operation returned without throwing. If one throws, this
			// step is skipped, endTransaction in finally rolls the transaction back, and the
			// exception reaches the caller.
			db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
		}

		return results;
	}
}
