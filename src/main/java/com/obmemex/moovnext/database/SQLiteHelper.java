/*
 * Defines and opens a single SQLite database file for the app, builds its full schema on first
 * install and migrates older schemas forward, then exposes thin insert, update, delete, query and
 * transaction wrappers over one shared writable handle. Constructing the helper opens the
 * database, which makes the framework run onCreate for a new file or onUpgrade for an older
 * version, and then onOpen, which turns on foreign-key enforcement. Both the helper and the handle
 * are stored in static fields, so the static getInstance and the instance wrappers only work after
 * the constructor has run at least once. onUpgrade is one fall-through switch: it enters at the
 * stored version's case and runs every later step in order, committing only when it reaches the
 * last step.
 */
package com.obmemex.moovnext.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.ralvolin.moov.fragment.download.manager.DownloadManager;
import com.ralvolin.moov.utils.L;

/**
 * The instance methods other than insert all act on the static handle cached by the constructor,
 * not on a handle passed in, so every instance shares one connection.
 */
public class SQLiteHelper extends SQLiteOpenHelper{

    private static final String TAG = "DATABASE";

    /**
     * Target schema version. onUpgrade stamps this value only when its switch runs through to the
     * case 21 block, so raising it needs a matching new case that takes over setting the success
     * flag.
     */
    public static final int DB_VERSION = 22;
    public static final String DB_NAME = "mtg.db";

    /**
     * Set by the constructor to the most recently built helper; it stays null until one is built.
     */
    private static SQLiteHelper mInstance;
    /**
     * Shared writable handle used by the wrapper methods; the constructor assigns it, and insert
     * assigns it again before each write.
     */
    private static SQLiteDatabase mDataBase;

    /**
     * Registers itself as the static instance before opening the database, so a call to
     * getInstance made from onCreate or onUpgrade already sees this object.
     */
    public SQLiteHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
        mInstance = SQLiteHelper.this;

        // Opening for writing is what triggers onCreate or onUpgrade and then onOpen, so the
        // schema is current and foreign keys are on before the constructor returns.
        mDataBase = getWritableDatabase();
    }

    /**
     * Returns whatever the last constructor call stored, or null if no helper has been built yet;
     * it never builds one itself.
     */
    public static SQLiteHelper getInstance() {
        return mInstance;
    }

    /**
     * Builds the current schema directly on a new database rather than replaying the upgrade
     * steps, so any table or column added in onUpgrade must also be added here with the same
     * definition. IF NOT EXISTS on every statement makes a repeated run leave existing tables
     * untouched.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {

        // One row per user_id; login_control rows point here and are removed with their user once
        // foreign keys are on. first_login starts at 0 when no value is given.
        db.execSQL("CREATE TABLE IF NOT EXISTS user(" +
                "user_id TEXT PRIMARY KEY ASC NOT NULL, " +
                "login_id TEXT, " +
                "user_name TEXT, " +
                "membership INTEGER, " +
                "membership_type INTEGER, " +
                "account_status TEXT, " +
                "expiry TEXT, " +
                "device_map_result INTEGER, " +
                "session_value TEXT, " +
                "logon_token TEXT, " +
                "engMessage TEXT, " +
                "chiMessage TEXT, " +
                "engMessage2 TEXT, " +
                "chiMessage2 TEXT, " +
                "system_time TEXT, " +
                "first_login INTEGER DEFAULT 0, " +
                "moovMembership INTEGER, " +
                "regUrl TEXT, " +
                "redeemUrl TEXT, " +
                "loginBy TEXT, " +
                "jsession TEXT, " +
                "eng_display_date_desc TEXT, " +
                "chi_display_date_desc TEXT, " +
                "display_date TEXT, " +
                "eng_membership_type TEXT, " +
                "chi_membership_type TEXT, " +
                "eng_payment_type TEXT, " +
                "chi_payment_type TEXT, " +
                "paymentType TEXT, " +
                "thirdPartyLoginId TEXT, " +
                "upgradeBannerUrl TEXT, " +
                "nickname TEXT, " +
                "profilePic TEXT" +
                ")");

        // content_type uses NOCASE collation, so comparisons such as content_type=='audio' in the
        // upgrade SQL also match 'AUDIO'. need_refresh defaults to 0, matching the column added in
        // the version 21 step.
        db.execSQL("CREATE TABLE IF NOT EXISTS content(" +
                "content_id TEXT PRIMARY KEY ASC NOT NULL, " +
                "content_name TEXT, " +
                "content_type TEXT COLLATE NOCASE, " +
                "album_id TEXT, " +
                "album_title TEXT, " +
                "artist_name TEXT, " +
                "length INTEGER, " +
                "explicit INTEGER, " +
                "image_url TEXT, " +
                "mobile_only INTEGER, " +
                "offair INTEGER, " +
                "quality TEXT, " +
                "artistId VARCHAR, " +
                "qualities VARCHAR, " +
                "need_refresh INTEGER DEFAULT 0, " +
                "mapped_product_id TEXT" +
                ")");

        // user_id is UNIQUE, so each user has at most one row here, and deleting the user cascades
        // to it because onOpen enables foreign keys.
        db.execSQL("CREATE TABLE IF NOT EXISTS login_control(" +
                "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "last_login_time TEXT, " +
                "usage_time INTEGER, " +
                "is_login INTEGER, " +
                "user_id TEXT NOT NULL UNIQUE REFERENCES user(user_id) ON DELETE CASCADE" +
                ")");

        // content_id is UNIQUE with no foreign key, so each content item has at most one download
        // row and deleting content leaves that row alone. A row inserted with only content_id gets
        // download_mode 2 and 0 for the counters and status flags.
        db.execSQL("CREATE TABLE IF NOT EXISTS download_content(" +
                "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "total_count INTEGER, " +
                "downloaded_count INTEGER DEFAULT 0, " +
                "is_target INTEGER DEFAULT 0, " +
                "status INTEGER DEFAULT 0, " +
                "cache_status INTEGER DEFAULT 0, " +
                "download_mode INTEGER DEFAULT 2, " +
                "finish_time INTEGER, " +
                "content_id TEXT NOT NULL UNIQUE , " +
                "user_id TEXT, " +
                "quality INTEGER" +
                ")");

        // One detail row per content item; the cascade removes it when its content row is deleted.
        db.execSQL("CREATE TABLE IF NOT EXISTS content_detail(" +
                "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "composer TEXT, " +
                "lyrist TEXT, " +
                "arranger TEXT, " +
                "producer TEXT, " +
                "image_url_large TEXT, " +
                "label TEXT, " +
                "copyright TEXT, " +
                "lyrics TEXT, " +
                "rolling_lyrics TEXT, " +
                "update_time INTEGER, " +
                "content_id TEXT NOT NULL UNIQUE REFERENCES content(content_id) ON DELETE CASCADE" +
                ")");

        // Single-column table with no key, so it can hold any number of rows, duplicates included.
        db.execSQL("CREATE TABLE IF NOT EXISTS content_patch(update_time TEXT)");

        // All three columns are required and there is no key, so callers decide how rows with the
        // same type are kept apart.
        db.execSQL("CREATE TABLE IF NOT EXISTS log_time(type INTEGER NOT NULL, sequence_num INTEGER NOT NULL, from_date TEXT NOT NULL)");

        // Every column is NOT NULL with no defaults here, so each insert must supply all eleven
        // values; only databases upgraded through the version 8 step give the last five a default
        // of ''.
        db.execSQL("CREATE TABLE IF NOT EXISTS content_log(" +
                "user_id TEXT NOT NULL, " +
                "content_id TEXT NOT NULL, " +
                "start_time TEXT NOT NULL, " +
                "duration TEXT NOT NULL, " +
                "quality TEXT NOT NULL, " +
                "source_from TEXT NOT NULL, " +
                "membershipType TEXT NOT NULL, " +
                "profileType TEXT NOT NULL, " +
                "profileId TEXT NOT NULL, " +
                "moduleType TEXT NOT NULL, " +
                "moduleId TEXT NOT NULL" +
                ")");

        db.execSQL("CREATE TABLE IF NOT EXISTS image_checksum(" +
                "image_url TEXT, " +
                "checksum TEXT" +
                ")");

        // time is filled from SQLite's local-time clock when omitted, stored as text in the form
        // YYYY-MM-DD HH:MM:SS.
        db.execSQL("CREATE TABLE IF NOT EXISTS search_history(" +
                "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "keyword VARCHAR, " +
                "time DATETIME DEFAULT (DATETIME('now','localtime')), " +
                "type VARCHAR, " +
                "user VARCHAR" +
                ")");

        // profileId is UNIQUE, so inserting an existing profileId with insert or insertOrThrow
        // raises a constraint error instead of replacing the row.
        db.execSQL("CREATE TABLE IF NOT EXISTS profile(" +
                "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "profileId VARCHAR UNIQUE NOT NULL, " +
                "refType VARCHAR, " +
                "json VARCHAR NOT NULL, " +
                "checksum VARCHAR, " +
                "last_update_time DATETIME DEFAULT (DATETIME('now','localtime'))" +
                ") ");

        // refId is UNIQUE, so each item can appear once; the video table below follows the same
        // rule.
        db.execSQL("CREATE TABLE IF NOT EXISTS my_collections_star_song(" +
                "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "refId VARCHAR UNIQUE, " +
                "sequence INTEGER" +
                ")");

        db.execSQL("CREATE TABLE IF NOT EXISTS my_collections_star_video(" +
                "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "refId VARCHAR UNIQUE, " +
                "sequence INTEGER" +
                ")");

        db.execSQL("CREATE TABLE IF NOT EXISTS bookmark(" +
                "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "profileId VARCHAR, " +
                "refType VARCHAR, " +
                "sequence INTEGER, " +
                "titleEng VARCHAR, " +
                "titleChi VARCHAR, " +
                "subtitleEng VARCHAR, " +
                "subtitleChi VARCHAR, " +
                "thumbnail VARCHAR, " +
                "qualities VARCHAR" +
                ")");

        // playlistId is UNIQUE; the upgrade from version 3 fills it with values built as 'OUPL'
        // plus the old numeric playlist id.
        db.execSQL("CREATE TABLE IF NOT EXISTS my_playlist(" +
                "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "playlistId VARCHAR UNIQUE, " +
                "sequence INTEGER, " +
                "title VARCHAR, " +
                "desc VARCHAR, " +
                "thumbnail VARCHAR, " +
                "actionDate VARCHAR, " +
                "contentStatus VARCHAR, " +
                "uid VARCHAR, " +
                "shareId VARCHAR, " +
                "shared VARCHAR, " +
                "blocked VARCHAR" +
                ")");

        db.execSQL("CREATE TABLE IF NOT EXISTS my_playlist_item(" +
                "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "playlistId VARCHAR , " +
                "refId VARCHAR, " +
                "sequence INTEGER" +
                ")");

        db.execSQL("CREATE TABLE IF NOT EXISTS content_history(" +
                "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "refId VARCHAR, " +
                "last_active_time DATETIME DEFAULT (DATETIME('now','localtime'))" +
                ")");

        db.execSQL("CREATE TABLE IF NOT EXISTS last_sync_date(" +
                "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "refType VARCHAR, " +
                "last_sync_date VARCHAR" +
                ")");

        db.execSQL("CREATE TABLE IF NOT EXISTS sync_action(" +
                "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "refId VARCHAR, " +
                "refType VARCHAR, " +
                "action_type VARCHAR, " +
                "actionDate VARCHAR" +
                ")");

        db.execSQL("CREATE TABLE IF NOT EXISTS lyrics_art(" +
                "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "refId VARCHAR, " +
                "productTitle VARCHAR, " +
                "artistName VARCHAR, " +
                "albumName VARCHAR, " +
                "img VARCHAR" +
                ")");

        db.execSQL("CREATE TABLE IF NOT EXISTS lyricsnap_blacklist(" +
                "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "content_id VARCHAR UNIQUE, " +
                "active INTEGER NOT NULL" +
                ")");

        db.execSQL("CREATE TABLE IF NOT EXISTS refresh_product(update_time TEXT)");

        db.execSQL("CREATE TABLE IF NOT EXISTS notification(" +
                "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "time INTEGER, " +
                "pageId VARCHAR, " +
                "refId VARCHAR, " +
                "title VARCHAR" +
                ")");

        // quality is INTEGER here, while the version 17 step creates the same table with quality
        // TEXT, so the column's declared type depends on whether the database was created fresh or
        // upgraded.
        db.execSQL("CREATE TABLE IF NOT EXISTS single_download_queue(" +
                "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "content_id VARCHAR," +
                "quality INTEGER, " +
                "sequence INTEGER, " +
                "failed_times INTEGER, " +
                "added_date DATETIME," +
                "last_modified_date DATETIME, " +
                "remark VARCHAR" +
                ")");

        // No unique constraint, so the same refType and refId pair can be stored more than once.
        db.execSQL("CREATE TABLE IF NOT EXISTS auto_download_profile(" +
                "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "refType VARCHAR, " +
                "refId VARCHAR" +
                ")");
    }

    /**
     * Runs inside the framework's own transaction; the nested transaction opened here is committed
     * only when success is true. Because the switch has no break before case 21, entering at
     * oldVersion runs every later step, e.g. oldVersion 19 runs the 19, 20 and 21 blocks and then
     * stamps version 22. A stored version outside 1 to 21 hits default, leaves success false, and
     * ending the nested transaction unmarked rolls back the whole upgrade.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        // Only the case 21 block sets this, so it is true exactly when the fall-through chain
        // reached the final step.
        boolean success = false;

        // Every statement below joins this transaction, so an uncaught exception skips
        // setTransactionSuccessful and nothing from the partial upgrade is kept.
        db.beginTransaction();

        //====  START OF UPGRADE SCRIPT ====//

        //---- UPGRADE TO DB VERSION 22 ----//
        switch (oldVersion) {
            // Rebuilds the playlist link table using the usual SQLite pattern of rename, create,
            // copy and drop, because SQLite cannot add foreign-key clauses to an existing table.
            case 1:

                // -- change ref_playlist_content
                db.execSQL("ALTER TABLE ref_playlist_content RENAME TO ref_playlist_content_temp");

                db.execSQL("CREATE TABLE IF NOT EXISTS ref_playlist_content(" +
                        "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                        "playlist_id INTEGER NOT NULL REFERENCES playlist(_id) ON DELETE CASCADE, " +
                        "content_id TEXT NOT NULL REFERENCES content(content_id) ON DELETE CASCADE, " +
                        "sequence INTEGER" +
                        ")");

                // _id is left out of the column list, so copied rows get new autoincrement ids;
                // sequence values come across unchanged.
                db.execSQL("INSERT INTO ref_playlist_content(playlist_id, content_id, sequence) " +
                        "SELECT playlist_id, content_id, sequence FROM ref_playlist_content_temp");

                db.execSQL("DROP TABLE ref_playlist_content_temp");

            // Rebuilds download_content and content with extra TEXT columns; only the columns
            // listed in each INSERT are copied, so quality and the reserved columns start out null
            // on every migrated row.
            case 2:

                // -- change download_content
                db.execSQL("ALTER TABLE download_content RENAME TO download_content_temp");

                db.execSQL("CREATE TABLE IF NOT EXISTS download_content(" +
                        "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                        "total_count INTEGER, " +
                        "downloaded_count INTEGER DEFAULT 0, " +
                        "is_target INTEGER DEFAULT 0, " +
                        "status INTEGER DEFAULT 0, " +
                        "download_mode INTEGER DEFAULT 2, " +
                        "finish_time INTEGER, " +
                        "content_id TEXT NOT NULL UNIQUE REFERENCES content(content_id) ON DELETE CASCADE, " +
                        "user_id TEXT, " +
                        "quality TEXT," +
                        "reserved1 TEXT, " +
                        "reserved2 TEXT, " +
                        "reserved3 TEXT, " +
                        "reserved4 TEXT" +
                        ")");

                // Copies eight columns; the new quality and reserved columns are left null.
                db.execSQL("INSERT INTO download_content(total_count, downloaded_count, is_target, status, download_mode, finish_time, content_id, user_id) " +
                        "SELECT total_count, downloaded_count, is_target, status, download_mode, finish_time, content_id, user_id FROM download_content_temp");

                // -- change content
                db.execSQL("ALTER TABLE content RENAME TO content_temp");

                db.execSQL("CREATE TABLE IF NOT EXISTS content(" +
                        "content_id TEXT PRIMARY KEY ASC NOT NULL, " +
                        "content_name TEXT, " +
                        "content_type TEXT COLLATE NOCASE, " +
                        "album_id TEXT, " +
                        "album_title TEXT, " +
                        "artist_name TEXT, " +
                        "length INTEGER, " +
                        "explicit INTEGER, " +
                        "image_url TEXT, " +
                        "mobile_only INTEGER, " +
                        "offair INTEGER, " +
                        "quality TEXT," +
                        "reserved1 TEXT, " +
                        "reserved2 TEXT, " +
                        "reserved3 TEXT, " +
                        "reserved4 TEXT" +
                        ")");

                // quality is not copied, so it is null on every row until the version 3 step reads
                // it.
                db.execSQL("INSERT INTO content(content_id, content_name, content_type, album_id, album_title, artist_name, length, explicit, image_url, mobile_only, offair) " +
                        "SELECT content_id, content_name, content_type, album_id, album_title, artist_name, length, explicit, image_url, mobile_only, offair FROM content_temp");

                // -- drop temp table
                db.execSQL("DROP TABLE download_content_temp");
                // Both temp tables are dropped only after both new tables are filled, so neither
                // copy reads from a table that is already gone.
                db.execSQL("DROP TABLE content_temp");

                // -- recreate trigger
                db.execSQL("DROP TRIGGER IF EXISTS tr_ai_content");
                // After every insert into content whose type equals 'audio' (case-insensitive
                // through the column collation), a matching download_content row is created with
                // its defaults. Because content_id is UNIQUE in download_content, inserting a
                // content row that already has a download row fails that insert.
                db.execSQL("CREATE TRIGGER IF NOT EXISTS tr_ai_content " +
                        "AFTER INSERT ON content " +
                        "WHEN NEW.content_type IS NOT NULL " +
                        "AND NEW.content_type=='audio' " +
                        "BEGIN " +
                        "INSERT INTO download_content(content_id) " +
                        "VALUES(NEW.content_id);" +
                        "END");

            // The largest step: it creates the new-style tables, reshapes user, content,
            // content_detail and download_content, moves playlists, starred items and downloads
            // into the new tables, then drops the old tables. The data moves must run before the
            // DROP statements at the end, since they read playlist and ref_playlist_content.
            case 3:

                {
                    long startTime = System.currentTimeMillis();
                    L.e(TAG, "UPGRADE DB TO MOOVENXT DB");

                    // -- Create new table and version 3 legacy tables
                    db.execSQL("CREATE TABLE IF NOT EXISTS search_history(" +
                            "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                            "keyword VARCHAR, " +
                            "time DATETIME DEFAULT (DATETIME('now','localtime')), " +
                            "type VARCHAR, " +
                            "user VARCHAR" +
                            ")");

                    db.execSQL("CREATE TABLE IF NOT EXISTS profile(" +
                            "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                            "profileId VARCHAR UNIQUE NOT NULL, " +
                            "refType VARCHAR, " +
                            "json VARCHAR NOT NULL, " +
                            "checksum VARCHAR, " +
                            "last_update_time DATETIME DEFAULT (DATETIME('now','localtime'))" +
                            ") ");

                    db.execSQL("CREATE TABLE IF NOT EXISTS my_collections_layout(" +
                            "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                            "module VARCHAR UNIQUE NOT NULL, " +
                            "sequence INTEGER NOT NULL" +
                            ")");

                    db.execSQL("CREATE TABLE IF NOT EXISTS my_collections_star_song(" +
                            "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                            "refId VARCHAR UNIQUE, " +
                            "sequence INTEGER" +
                            ")");

                    db.execSQL("CREATE TABLE IF NOT EXISTS my_collections_star_video(" +
                            "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                            "refId VARCHAR UNIQUE, " +
                            "sequence INTEGER" +
                            ")");

                    db.execSQL("CREATE TABLE IF NOT EXISTS bookmark(" +
                            "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                            "profileId VARCHAR, " +
                            "refType VARCHAR, " +
                            "sequence INTEGER, " +
                            "titleEng VARCHAR, " +
                            "titleChi VARCHAR, " +
                            "subtitleEng VARCHAR, " +
                            "subtitleChi VARCHAR, " +
                            "thumbnail VARCHAR" +
                            ")");

                    db.execSQL("CREATE TABLE IF NOT EXISTS my_playlist(" +
                            "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                            "playlistId VARCHAR UNIQUE, " +
                            "sequence INTEGER, " +
                            "title VARCHAR, " +
                            "desc VARCHAR, " +
                            "thumbnail VARCHAR, " +
                            "actionDate VARCHAR, " +
                            "contentStatus VARCHAR, " +
                            "uid VARCHAR" +
                            ")");

                    db.execSQL("CREATE TABLE IF NOT EXISTS my_playlist_item(" +
                            "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                            "playlistId VARCHAR , " +
                            "refId VARCHAR, " +
                            "sequence INTEGER" +
                            ")");

                    db.execSQL("CREATE TABLE IF NOT EXISTS bookmark_item(" +
                            "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                            "profileId VARCHAR, " +
                            "refType VARCHAR, " +
                            "refId VARCHAR" +
                            ")");

                    db.execSQL("CREATE TABLE IF NOT EXISTS download_queue(" +
                            "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                            "profileId VARCHAR, " +
                            "refId VARCHAR, " +
                            "refType VARCHAR, " +
                            "albumTitle VARCHAR, " +
                            "artistName VARCHAR, " +
                            "sequence INTEGER, " +
                            "autodownload VARCHAR" +
                            ")");

                    db.execSQL("CREATE TABLE IF NOT EXISTS content_history(" +
                            "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                            "refId VARCHAR, " +
                            "last_active_time DATETIME DEFAULT (DATETIME('now','localtime'))" +
                            ")");

                    db.execSQL("CREATE TABLE IF NOT EXISTS last_sync_date(" +
                            "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                            "refType VARCHAR, " +
                            "last_sync_date VARCHAR" +
                            ")");

                    db.execSQL("CREATE TABLE IF NOT EXISTS sync_action(" +
                            "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                            "refId VARCHAR UNIQUE, " +
                            "refType VARCHAR, " +
                            "action_type VARCHAR, " +
                            "actionDate VARCHAR" +
                            ")");

                    db.execSQL("CREATE TABLE IF NOT EXISTS lyrics_art(" +
                            "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                            "refId VARCHAR, " +
                            "productTitle VARCHAR, " +
                            "artistName VARCHAR, " +
                            "albumName VARCHAR, " +
                            "img VARCHAR" +
                            ")");

                    db.execSQL("CREATE TABLE IF NOT EXISTS last_played_content(" +
                            "content_id TEXT PRIMARY KEY ASC NOT NULL, " +
                            "content_name TEXT, " +
                            "content_type TEXT COLLATE NOCASE, " +
                            "album_id TEXT, " +
                            "album_title TEXT, " +
                            "artist_name TEXT, " +
                            "length INTEGER, " +
                            "explicit INTEGER, " +
                            "image_url TEXT, " +
                            "mobile_only INTEGER, " +
                            "offair INTEGER, " +
                            "quality TEXT, " +
                            "artistId VARCHAR" +
                            ")");

                    // Any rows already in content_log are discarded here rather than copied into
                    // the rebuilt table.
                    db.execSQL("DROP TABLE IF EXISTS content_log");

                    db.execSQL("CREATE TABLE IF NOT EXISTS content_log(" +
                            "user_id TEXT NOT NULL, " +
                            "content_id TEXT NOT NULL, " +
                            "start_time TEXT NOT NULL, " +
                            "duration TEXT NOT NULL, " +
                            "quality TEXT NOT NULL, " +
                            "source_from TEXT NOT NULL" +
                            ")");

                    // Modify version 3 legacy table
                    // user table
                    db.execSQL("ALTER TABLE user ADD COLUMN moovMembership INTEGER");
                    // Seeds the new column from the existing membership value so migrated users
                    // keep it.
                    db.execSQL("UPDATE user SET moovMembership=membership");
                    db.execSQL("ALTER TABLE user ADD COLUMN regUrl TEXT");
                    // content table
                    db.execSQL("ALTER TABLE content ADD COLUMN artistId VARCHAR");
                    // The column is added first so the copy below can select artistId from the
                    // renamed table; on these rows it is null.
                    db.execSQL("ALTER TABLE content RENAME TO tmp_content");
                    db.execSQL("CREATE TABLE IF NOT EXISTS content(" +
                            "content_id TEXT PRIMARY KEY ASC NOT NULL, " +
                            "content_name TEXT, " +
                            "content_type TEXT COLLATE NOCASE, " +
                            "album_id TEXT, " +
                            "album_title TEXT, " +
                            "artist_name TEXT, " +
                            "length INTEGER, " +
                            "explicit INTEGER, " +
                            "image_url TEXT, " +
                            "mobile_only INTEGER, " +
                            "offair INTEGER, " +
                            "quality TEXT, " +
                            "artistId VARCHAR" +
                            ")");
                    db.execSQL("INSERT INTO content(content_id, content_name, content_type, album_id, album_title, artist_name, length, explicit, image_url, mobile_only, offair, quality, artistId) " +
                            "SELECT content_id, content_name, content_type, album_id, album_title, artist_name, length, explicit, image_url, mobile_only, offair, quality, artistId FROM tmp_content");
                    db.execSQL("DROP TABLE tmp_content");

                    // content_detail table
                    db.execSQL("ALTER TABLE content_detail ADD COLUMN rolling_lyrics TEXT");
                    // download_content table
                    db.execSQL("ALTER TABLE download_content RENAME TO tmp_download_content");
                    db.execSQL("CREATE TABLE IF NOT EXISTS download_content(" +
                            "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                            "total_count INTEGER, " +
                            "downloaded_count INTEGER DEFAULT 0, " +
                            "is_target INTEGER DEFAULT 0, " +
                            "status INTEGER DEFAULT 0, " +
                            "cache_status INTEGER DEFAULT 0, " +
                            "download_mode INTEGER DEFAULT 2, " +
                            "finish_time INTEGER, " +
                            "content_id TEXT NOT NULL UNIQUE REFERENCES content(content_id) ON DELETE CASCADE, " +
                            "user_id TEXT, " +
                            "quality TEXT" +
                            ")");

                    // Keeps _id so existing download ids still match, and sets cache_status to 0
                    // for every migrated row.
                    db.execSQL("INSERT INTO download_content(_id, total_count, downloaded_count, is_target, status, cache_status, download_mode, finish_time, content_id, user_id, quality) " +
                            "SELECT _id, total_count, downloaded_count, is_target, status, 0, download_mode, finish_time, content_id, user_id, quality FROM tmp_download_content");
                    db.execSQL("DROP TABLE tmp_download_content");

                    // Recreate trigger for download_content
                    db.execSQL("CREATE TRIGGER IF NOT EXISTS tr_ai_content " +
                            "AFTER INSERT ON content " +
                            "WHEN NEW.content_type IS NOT NULL " +
                            "AND NEW.content_type=='audio' " +
                            "BEGIN " +
                            "INSERT INTO download_content(content_id) " +
                            "VALUES(NEW.content_id);" +
                            "END");

                    // Data migration
                    db.execSQL("INSERT INTO my_playlist(playlistId, title, uid, contentStatus) SELECT 'OUPL' || _id, playlist_name, user_id, '0' FROM playlist WHERE _id !=-1 ORDER BY sequence");
                    // Each old playlist becomes 'OUPL' followed by its numeric id, e.g.
                    // playlist_id 7 becomes 'OUPL7', which matches the playlistId built for the
                    // playlist row just above; entries from the -1 list and entries with a null
                    // content_id are left out.
                    db.execSQL("INSERT INTO my_playlist_item(playlistId, refId) SELECT 'OUPL' || playlist_id, content_id FROM ref_playlist_content WHERE playlist_id != -1 AND content_id IS NOT NULL ORDER BY sequence");

                    // Starred Songs
                    db.execSQL("INSERT INTO my_collections_star_song(refId, sequence) SELECT content.content_id, 1 FROM ref_playlist_content, content WHERE playlist_id = -1 AND content_type=='audio' AND content.content_id = ref_playlist_content.content_id GROUP BY content.content_id ORDER BY sequence");
                    // Starred Videos
                    db.execSQL("INSERT INTO my_collections_star_video(refId, sequence) SELECT content.content_id, 1 FROM ref_playlist_content, content WHERE playlist_id = -1 AND content_type=='video' AND content.content_id = ref_playlist_content.content_id GROUP BY content.content_id ORDER BY sequence");
                    // Downloaded Songs
                    db.execSQL("INSERT INTO my_playlist(playlistId, title, uid, contentStatus) SELECT 'OUPLD0001', 'Downloaded Songs Playlist', '', '0' FROM download_content WHERE status = 2 LIMIT 1");
                    // Adds every content item whose download status is 2 to the single 'OUPLD0001'
                    // list; the playlist row itself is inserted at most once because of LIMIT 1,
                    // and not at all when no row has that status.
                    db.execSQL("INSERT INTO my_playlist_item(playlistId, refId) SELECT 'OUPLD0001', content_id FROM download_content WHERE status = 2");
                    // Insert Sync Action
                    db.execSQL("INSERT INTO sync_action(refId, refType, action_type, actionDate) SELECT refId,  'ADO', 'UPDATE', STRFTIME('%Y%m%d%H%M00','now') FROM my_collections_star_song");
                    // Queues one 'UPDATE' sync action per starred video, as the previous statement
                    // does for starred songs; actionDate is built with strftime from SQLite's UTC
                    // clock as year, month, day, hour and minute followed by a fixed '00'.
                    db.execSQL("INSERT INTO sync_action(refId, refType, action_type, actionDate) SELECT refId,  'VDO', 'UPDATE', STRFTIME('%Y%m%d%H%M00','now') FROM my_collections_star_video");

                    //migrate download queue in version 3 to new version
                    db.execSQL("INSERT INTO download_queue(profileId, refId, refType, albumTitle, artistName, autodownload) " +
                            "SELECT playlistId, refId, 'UPL', album_title, artist_name, '0' " +
                            "FROM my_playlist_item, content " +
                            "WHERE refId = content_id AND content_type=='audio' ");
                    // The starred-song rows join content without a type filter, while the playlist
                    // rows above keep only 'audio' content; both give every row 'UPL' as refType
                    // and '0' for autodownload.
                    db.execSQL("INSERT INTO download_queue(profileId, refId, refType, albumTitle, artistName, autodownload) " +
                            "SELECT 'STARREDSONG', refId, 'UPL', album_title, artist_name, '0' " +
                            "FROM my_collections_star_song, content " +
                            "WHERE refId = content_id");
                    //change old quality to new format
                    db.execSQL("UPDATE content SET quality='HD' WHERE quality='Q1'");
                    // Rewrites the old 'Q1' label as 'HD' in both tables that store quality.
                    db.execSQL("UPDATE download_content SET quality='HD' WHERE quality='Q1'");

                    // Drop version 3 legacy tables
                    db.execSQL("DROP TRIGGER IF EXISTS tr_ai_user");

                    // The old tables are dropped only after every migration query that reads them
                    // has run.
                    db.execSQL("DROP TABLE IF EXISTS category_tree_info");
                    db.execSQL("DROP TABLE IF EXISTS category");
                    db.execSQL("DROP TABLE IF EXISTS client_verification");
                    db.execSQL("DROP TABLE IF EXISTS playlist");
                    db.execSQL("DROP TABLE IF EXISTS ref_playlist_content");
                    // The downloaded-songs list 'OUPLD0001' is the only profile switched to
                    // autodownload '1'; every other queued row keeps '0'.
                    db.execSQL("UPDATE download_queue SET autodownload='1' WHERE profileId='OUPLD0001'");

                    // Calculate execution time
                    long endTime = System.currentTimeMillis() - startTime;
                    L.e(TAG, "UPGRADE COMPLETE(" + endTime + ")ms");
                }
            // Cases 4 to 21 below each apply one version's changes and fall through to the next.
            case 4:
                // Version 4
                db.execSQL("CREATE TABLE IF NOT EXISTS lyricsnap_blacklist(" +
                        "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                        "content_id VARCHAR UNIQUE, " +
                        "active INTEGER NOT NULL" +
                        ")");
            // Rebuilds sync_action without the UNIQUE constraint on refId that the version 3 step
            // added, so from here on the same refId can be queued more than once.
            case 5:
                // Version 5
                Log.e("TAG", "ADD NEW TABLE");
                db.execSQL("CREATE TABLE IF NOT EXISTS refresh_product(update_time TEXT)");

                // Rows are copied without _id, so the rebuilt table gives them new ids.
                db.execSQL("ALTER TABLE sync_action RENAME TO tmp_sync_action");
                db.execSQL("CREATE TABLE IF NOT EXISTS sync_action(" +
                        "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                        "refId VARCHAR, " +
                        "refType VARCHAR, " +
                        "action_type VARCHAR, " +
                        "actionDate VARCHAR" +
                        ")");
                db.execSQL("INSERT INTO sync_action(refId, refType, action_type, actionDate) SELECT refId, refType, action_type, actionDate FROM tmp_sync_action");
                db.execSQL("DROP TABLE tmp_sync_action");
            // Adds qualities to three tables; bookmark and last_played_content exist here only
            // because the version 3 step created them.
            case 6:

                db.execSQL("ALTER TABLE bookmark ADD COLUMN qualities VARCHAR");
                db.execSQL("ALTER TABLE content ADD COLUMN qualities VARCHAR");
                db.execSQL("ALTER TABLE last_played_content ADD COLUMN qualities VARCHAR");
            case 7:

                // Drops last_played_content with its rows, then recreates it with an _id key and a
                // non-unique content_id, so the same content can appear in several rows.
                db.execSQL("DROP TABLE last_played_content");
                db.execSQL("CREATE TABLE IF NOT EXISTS last_played_content(" +
                        "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                        "content_id TEXT NOT NULL, " +
                        "content_name TEXT, " +
                        "content_type TEXT COLLATE NOCASE, " +
                        "album_id TEXT, " +
                        "album_title TEXT, " +
                        "artist_name TEXT, " +
                        "length INTEGER, " +
                        "explicit INTEGER, " +
                        "image_url TEXT, " +
                        "mobile_only INTEGER, " +
                        "offair INTEGER, " +
                        "quality TEXT, " +
                        "artistId VARCHAR, " +
                        "qualities VARCHAR" +
                        ")");
            case 8:

                db.execSQL("ALTER TABLE content_log RENAME TO content_log_temp");

                // The five new columns default to '' so the rows copied below, which supply only
                // the first six columns, still satisfy NOT NULL.
                db.execSQL("CREATE TABLE IF NOT EXISTS content_log(" +
                        "user_id TEXT NOT NULL, " +
                        "content_id TEXT NOT NULL, " +
                        "start_time TEXT NOT NULL, " +
                        "duration TEXT NOT NULL, " +
                        "quality TEXT NOT NULL, " +
                        "source_from TEXT NOT NULL, " +
                        "membershipType TEXT NOT NULL DEFAULT '', " +
                        "profileType TEXT NOT NULL DEFAULT '', " +
                        "profileId TEXT NOT NULL DEFAULT '', " +
                        "moduleType TEXT NOT NULL DEFAULT '', " +
                        "moduleId TEXT NOT NULL DEFAULT ''" +
                        ")");

                db.execSQL("INSERT INTO content_log(user_id, content_id, start_time, duration, quality, source_from) " +
                        "SELECT user_id, content_id, start_time, duration, quality, source_from FROM content_log_temp");

                db.execSQL("DROP TABLE IF EXISTS content_log_temp");
            // Cases 9 to 11 only add nullable user columns, so existing rows get null in each.
            case 9:

                db.execSQL("ALTER TABLE user ADD COLUMN loginBy TEXT");
            case 10:

                db.execSQL("ALTER TABLE user ADD COLUMN jsession TEXT");
            case 11:

                db.execSQL("ALTER TABLE user ADD COLUMN redeemUrl TEXT");
                db.execSQL("ALTER TABLE user ADD COLUMN eng_display_date_desc TEXT");
                db.execSQL("ALTER TABLE user ADD COLUMN chi_display_date_desc TEXT");
                db.execSQL("ALTER TABLE user ADD COLUMN display_date TEXT");
                db.execSQL("ALTER TABLE user ADD COLUMN eng_membership_type TEXT");
                db.execSQL("ALTER TABLE user ADD COLUMN chi_membership_type TEXT");
                db.execSQL("ALTER TABLE user ADD COLUMN eng_payment_type TEXT");
                db.execSQL("ALTER TABLE user ADD COLUMN chi_payment_type TEXT");
                db.execSQL("ALTER TABLE user ADD COLUMN paymentType TEXT");
                db.execSQL("ALTER TABLE user ADD COLUMN thirdPartyLoginId TEXT");
            case 12:
                // The added column is null on existing queue rows; the whole table is dropped
                // later in the version 17 step.
                db.execSQL("ALTER TABLE download_queue ADD COLUMN exclusive VARCHAR");

            case 13:
                // Recreates the insert trigger so that content typed 'ADO' also gets a download
                // row, not only 'audio'.
                db.execSQL("DROP TRIGGER IF EXISTS tr_ai_content");
                db.execSQL("CREATE TRIGGER IF NOT EXISTS tr_ai_content " +
                        "AFTER INSERT ON content " +
                        "WHEN NEW.content_type IS NOT NULL " +
                        "AND (NEW.content_type=='audio' OR NEW.content_type=='ADO') " +
                        "BEGIN " +
                        "INSERT INTO download_content(content_id) " +
                        "VALUES(NEW.content_id);" +
                        "END");
            // Creates the notification table with the same layout onCreate uses.
            case 14:
                // Version 14 - notification
                db.execSQL("CREATE TABLE IF NOT EXISTS notification(" +
                        "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                        "time INTEGER, " +
                        "pageId VARCHAR, " +
                        "refId VARCHAR, " +
                        "title VARCHAR" +
                        ")");
            case 15:
                db.execSQL("ALTER TABLE user ADD COLUMN upgradeBannerUrl TEXT");
            case 16:

                // drop the content trigger and obsolete tables
                db.execSQL("DROP TRIGGER IF EXISTS tr_ai_content");
                // Drops the trigger and three tables without IF EXISTS, so each must exist at this
                // point; the version 3 and version 7 steps are what created them.
                db.execSQL("DROP TABLE bookmark_item");
                db.execSQL("DROP TABLE my_collections_layout");
                db.execSQL("DROP TABLE last_played_content");

            // Moves auto-download state out of download_queue into single_download_queue and
            // auto_download_profile, and turns download quality from labels into numbers. The
            // order matters: download_content is rebuilt and filled before the queue copy checks
            // it, and download_queue is dropped last.
            case 17:
                // Version 17 - single download
                db.execSQL("CREATE TABLE IF NOT EXISTS single_download_queue(" +
                        "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                        "content_id VARCHAR," +
                        "quality TEXT, " +
                        "sequence INTEGER, " +
                        "failed_times INTEGER, " +
                        "added_date DATETIME," +
                        "last_modified_date DATETIME, " +
                        "remark VARCHAR" +
                        ")");

                db.execSQL("CREATE TABLE IF NOT EXISTS auto_download_profile(" +
                        "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                        "refType VARCHAR, " +
                        "refId VARCHAR" +
                        ")");

                // update the quality
                db.execSQL("UPDATE download_content SET quality='2' where quality='LL'");
                // With the 'LL' update just above, these map labels to numbers: 'LL' becomes '2',
                // 'HD' becomes '1', and 'SD' or '' becomes '0'. They run before the rebuild so the
                // CAST in the copy sees numeric text.
                db.execSQL("UPDATE download_content SET quality='1' where quality='HD'");
                db.execSQL("UPDATE download_content SET quality='0' where quality='SD' or quality=''");

                db.execSQL("ALTER TABLE download_content RENAME TO tmp_download_content");
                db.execSQL("CREATE TABLE IF NOT EXISTS download_content(" +
                        "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                        "total_count INTEGER, " +
                        "downloaded_count INTEGER DEFAULT 0, " +
                        "is_target INTEGER DEFAULT 0, " +
                        "status INTEGER DEFAULT 0, " +
                        "cache_status INTEGER DEFAULT 0, " +
                        "download_mode INTEGER DEFAULT 2, " +
                        "finish_time INTEGER, " +
                        "content_id TEXT NOT NULL UNIQUE REFERENCES content(content_id) ON DELETE CASCADE, " +
                        "user_id TEXT, " +
                        "quality INTEGER" +
                        ")");

                // CAST turns '1' into 1; text that is not a number, such as a label outside the
                // three mapped ones, casts to 0 under SQLite's rules, and null stays null.
                db.execSQL("INSERT INTO download_content(_id, total_count, downloaded_count, is_target, status, cache_status, download_mode, finish_time, content_id, user_id, quality) " +
                        "SELECT _id, total_count, downloaded_count, is_target, status, 0, download_mode, finish_time, content_id, user_id, CAST(quality as INTEGER) FROM tmp_download_content");

                // Errors from these two inserts are printed and swallowed, so the upgrade goes on
                // to drop the old tables either way.
                try {
                    String now = DownloadManager.getCurrentDateTimeForDownloadQueue();
                    db.execSQL("INSERT INTO auto_download_profile(refType,refId) SELECT refType,profileId FROM download_queue WHERE autodownload=1 GROUP BY refType,profileId");
                    // Each autodownload queue item not yet in download_content with status 2
                    // becomes a queue entry with quality -2, zero failures, and the same time
                    // string, from DownloadManager.getCurrentDateTimeForDownloadQueue, used for
                    // both added_date and last_modified_date. The subquery reads the already
                    // rebuilt download_content, whose rows were copied just above.
                    db.execSQL("INSERT INTO single_download_queue(content_id,quality,sequence,failed_times,added_date,last_modified_date,remark) " +
                            "SELECT refId ,-2,sequence,0,'" + now + "','" + now + "','' " +
                            "FROM download_queue WHERE autodownload=1 AND refId NOT IN " +
                            "(SELECT content_id FROM download_content WHERE status=2)");

                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                // download_queue is dropped only after both inserts have read it.
                db.execSQL("DROP TABLE tmp_download_content");
                db.execSQL("DROP TABLE download_queue");

            // Adds nullable profile columns to user and sharing columns to my_playlist, matching
            // the onCreate definitions.
            case 18:
                //version 18
                db.execSQL("ALTER TABLE user ADD COLUMN nickname TEXT");
                db.execSQL("ALTER TABLE user ADD COLUMN profilePic TEXT");
                db.execSQL("ALTER TABLE my_playlist ADD COLUMN shareId VARCHAR");
                db.execSQL("ALTER TABLE my_playlist ADD COLUMN shared VARCHAR");
                db.execSQL("ALTER TABLE my_playlist ADD COLUMN blocked VARCHAR");
            case 19:
                db.execSQL("ALTER TABLE user ADD COLUMN chiMessage2 TEXT");
                db.execSQL("ALTER TABLE user ADD COLUMN engMessage2 TEXT");
            case 20:
                //version 20

                db.execSQL("ALTER TABLE download_content RENAME TO temp_download_content");
                // Rebuilds download_content with no foreign key to content, matching onCreate, so
                // deleting a content row no longer cascades to its download row.
                db.execSQL("CREATE TABLE IF NOT EXISTS download_content(" +
                        "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                        "total_count INTEGER, " +
                        "downloaded_count INTEGER DEFAULT 0, " +
                        "is_target INTEGER DEFAULT 0, " +
                        "status INTEGER DEFAULT 0, " +
                        "cache_status INTEGER DEFAULT 0, " +
                        "download_mode INTEGER DEFAULT 2, " +
                        "finish_time INTEGER, " +
                        "content_id TEXT NOT NULL UNIQUE , " +
                        "user_id TEXT, " +
                        "quality INTEGER" +
                        ")");

                // Keeps _id and the integer quality, and resets cache_status to 0 on every copied
                // row.
                db.execSQL("INSERT INTO download_content(_id, total_count, downloaded_count, is_target, status, cache_status, download_mode, finish_time, content_id, user_id, quality) " +
                        "SELECT _id, total_count, downloaded_count, is_target, status, 0, download_mode, finish_time, content_id, user_id, CAST(quality as INTEGER) FROM temp_download_content");
                db.execSQL("DROP TABLE temp_download_content");

            case 21:
                //version 21

                db.execSQL("ALTER TABLE content ADD COLUMN need_refresh INTEGER DEFAULT 0");
                db.execSQL("ALTER TABLE content ADD COLUMN mapped_product_id TEXT");

                // Reaching this point means every step from the entry case has run, so the upgrade
                // may be committed.
                success = true;
                break;

            // Any stored version outside 1 to 21 lands here with success still false, so no change
            // is committed.
            default:
                break;
        }

        // Stamps the target version before marking success; both take effect only when the
        // enclosing framework transaction also commits.
        if (success) {
            db.setVersion(SQLiteHelper.DB_VERSION);
            db.setTransactionSuccessful();
        }
        // Always called, so the nested transaction is closed whether it was marked successful or
        // not.
        db.endTransaction();
    }

    /**
     * Unlike the other wrappers, re-fetches the writable handle first, so an insert after close()
     * reopens the database. insertOrThrow raises SQLException on a constraint failure, such as a
     * duplicate profileId, instead of returning -1.
     */
    public long insert(String table, ContentValues values) throws SQLException {

        mDataBase = getWritableDatabase();
        return mDataBase.insertOrThrow(table, null, values);
    }

    /**
     * Returns the number of rows changed; with a null where clause every row in the table is
     * updated.
     */
    public int update(String table, ContentValues value, String where,
                      String[] selectionArgs) {

        return mDataBase.update(table, value, where, selectionArgs);
    }

    /**
     * Returns the number of rows removed; with a null where clause all rows go. On tables with
     * cascading keys, removing a user or content row also removes its dependent rows.
     */
    public int delete(String table, String whereClause, String[] whereArgs)
            throws SQLException {

        return mDataBase.delete(table, whereClause, whereArgs);
    }

    /**
     * Passes the arguments straight to query; the caller owns the returned cursor and must close
     * it.
     */
    public Cursor select(String table, String[] column, String where,
                         String[] selectionArgs, String groupBy, String having,
                         String orderBy) throws SQLException {

        return mDataBase.query(table, column, where, selectionArgs, groupBy,
                having, orderBy);
    }

    /**
     * Returns true when at least one row matches, false when none match or the query throws; the
     * cursor is closed in every case.
     */
    public boolean isExist(String table, String where, String[] selectionArgs) {

        Cursor cursor = null;

        try {

            cursor = mDataBase.query(table, null, where, selectionArgs, null, null, null);

            // Counting the rows reads the full result, so this costs as much as the whole matching
            // set; e.g. 500 matches are all counted before returning true.
            if (cursor.getCount() > 0) {
                return true;
            } else {
                return false;
            }

        } catch (Exception ex) {

            L.e(TAG, ex.getMessage());
        } finally {

            if (cursor != null) {
                cursor.close();
            }
        }

        // Reached only after an exception, which is handed to L.e with its message.
        return false;
    }

    /**
     * Opens a transaction on the shared handle; it must be paired with endTransaction on the same
     * thread.
     */
    public void beingTransaction() {

        mDataBase.beginTransaction();
    }

    /**
     * Always marks the transaction successful before ending it, so every begin and end pair
     * commits and there is no rollback path through these wrappers.
     */
    public void endTransaction() {

        mDataBase.setTransactionSuccessful();
        mDataBase.endTransaction();
    }

    /**
     * Runs raw SQL with bound arguments; the caller must close the returned cursor.
     */
    public Cursor rawQuery(String query, String[] args) throws SQLException {

        return mDataBase.rawQuery(query, args);
    }

    /**
     * For statements that return no rows; execSQL raises SQLException when the statement fails.
     */
    public void execSQL(String query) {

        mDataBase.execSQL(query);
    }

    /**
     * Closes the cached shared handle first, then lets the base class close its own; afterwards
     * only insert fetches a fresh handle.
     */
    @Override
    public synchronized void close() {

        if (mDataBase != null)
            mDataBase.close();

        super.close();
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        // SQLite leaves foreign keys off per connection unless told otherwise, so this is what
        // makes the ON DELETE CASCADE clauses take effect; read-only connections skip it. The
        // framework calls onOpen after onCreate or onUpgrade, so the migration steps run before
        // this setting is applied.
        if(!db.isReadOnly()) {
            db.execSQL("PRAGMA foreign_keys = ON");
        }
    }
}
