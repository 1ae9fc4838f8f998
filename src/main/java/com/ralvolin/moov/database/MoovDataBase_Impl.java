/*
 * Builds and opens the app's SQLite store through Room: it defines five tables, checks their shape
 * after a migration, and hands out one lazily built DAO per table group. createOpenHelper wires a
 * RoomOpenHelper delegate into the configured SupportSQLiteOpenHelper factory. Room then calls the
 * delegate's createAllTables, validateMigration, onOpen and other hooks as the file is created,
 * upgraded or opened. onOpen stores the live database in the shared mDatabase field and starts the
 * invalidation tracker, whose table list must name the same five tables the schema creates. The
 * DAO getters use this instance as their lock, and clearAllTables empties all five tables in one
 * transaction.
 */
package com.ralvolin.moov.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.ralvolin.moov.database.dao.PlayQueueItemDao;
import com.ralvolin.moov.database.dao.PlayQueueItemDao_Impl;
import com.ralvolin.moov.database.dao.ProductHistoryDao;
import com.ralvolin.moov.database.dao.ProductHistoryDao_Impl;
import com.ralvolin.moov.database.dao.ProfileCacheDao;
import com.ralvolin.moov.database.dao.ProfileCacheDao_Impl;
import com.ralvolin.moov.database.dao.ProfileHistoryDao;
import com.ralvolin.moov.database.dao.ProfileHistoryDao_Impl;
import com.ralvolin.moov.database.dao.UserPlaylistCacheDao;
import com.ralvolin.moov.database.dao.UserPlaylistCacheDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class MoovDataBase_Impl extends MoovDataBase {
    /**
     * Cached DAO instance. It is volatile so that a reference written inside the synchronized
     * block of productHistoryDao is seen by threads taking the unlocked fast path; the four fields
     * below follow the same rule for their getters.
     */
    private volatile ProductHistoryDao _productHistoryDao;

    private volatile ProfileHistoryDao _profileHistoryDao;

    private volatile ProfileCacheDao _profileCacheDao;

    private volatile UserPlaylistCacheDao _userPlaylistCacheDao;

    private volatile PlayQueueItemDao _playQueueItemDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The delegate gets schema version 2. The two trailing strings are the identity hash,
        // which createAllTables also writes into room_master_table, and a legacy hash.
        // RoomOpenHelper compares them against what is stored to decide whether an existing file
        // matches this schema.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // play_history is keyed on product_id alone. Two rows with the same product_id but
                // different product_type therefore collide on the primary key, even though the
                // unique index on the pair would accept them.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `play_history` (`date` INTEGER NOT NULL, `status` INTEGER NOT NULL, `product_type` TEXT NOT NULL, `product_id` TEXT NOT NULL, `profile_type` TEXT NOT NULL, `profile_id` TEXT NOT NULL, PRIMARY KEY(`product_id`))");
                // Unlike the tables, the index has no IF NOT EXISTS. It succeeds only where the
                // index does not exist yet, as on first creation or right after dropAllTables,
                // since dropping a table drops its indexes too.
                _db.execSQL("CREATE UNIQUE INDEX `index_play_history_product_type_product_id` ON `play_history` (`product_type`, `product_id`)");
                // Rows here are unique per (profile_type, profile_id) pair, so the same id under
                // two types gives two rows; the unique index below covers the same two columns.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `profile_history` (`date` INTEGER NOT NULL, `profile_type` TEXT NOT NULL, `profile_id` TEXT NOT NULL, PRIMARY KEY(`profile_type`, `profile_id`))");
                _db.execSQL("CREATE UNIQUE INDEX `index_profile_history_profile_type_profile_id` ON `profile_history` (`profile_type`, `profile_id`)");
                // profile_cache and user_playlist_cache share one layout: a JSON text body, a
                // checksum text and an integer date, keyed on a composite type/id pair.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `profile_cache` (`json` TEXT NOT NULL, `checksum` TEXT NOT NULL, `date` INTEGER NOT NULL, `profile_type` TEXT NOT NULL, `profile_id` TEXT NOT NULL, PRIMARY KEY(`profile_type`, `profile_id`))");
                _db.execSQL("CREATE UNIQUE INDEX `index_profile_cache_profile_type_profile_id` ON `profile_cache` (`profile_type`, `profile_id`)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `user_playlist_cache` (`json` TEXT NOT NULL, `checksum` TEXT NOT NULL, `date` INTEGER NOT NULL, `playlist_type` TEXT NOT NULL, `playlist_id` TEXT NOT NULL, PRIMARY KEY(`playlist_type`, `playlist_id`))");
                _db.execSQL("CREATE UNIQUE INDEX `index_user_playlist_cache_playlist_type_playlist_id` ON `user_playlist_cache` (`playlist_type`, `playlist_id`)");
                // The backticks matter because order and group are SQL keywords. With
                // AUTOINCREMENT, SQLite does not reuse an id even after rows are deleted. This
                // table, unlike the others, gets no extra index.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `play_queue` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `order` INTEGER NOT NULL, `group` TEXT NOT NULL, `product_type` TEXT NOT NULL, `product_id` TEXT NOT NULL)");
                // Room's bookkeeping table, holding a single row with a fixed id. Its stored
                // identity hash must equal the hash passed to RoomOpenHelper, or RoomOpenHelper
                // rejects an opened file as having a different schema.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1b0d4338b0ac18d4fe582a892ce1a450')");
            }

            // Used when Room falls back to rebuilding the store. It drops the five app tables but
            // leaves room_master_table, which createAllTables then refreshes through INSERT OR
            // REPLACE.
            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `play_history`");
                _db.execSQL("DROP TABLE IF EXISTS `profile_history`");
                _db.execSQL("DROP TABLE IF EXISTS `profile_cache`");
                _db.execSQL("DROP TABLE IF EXISTS `user_playlist_cache`");
                _db.execSQL("DROP TABLE IF EXISTS `play_queue`");
            }

            // Runs once, when the file is first created and after createAllTables. It forwards to
            // each registered callback in list order; mCallbacks is null when none were
            // registered.
            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            // Runs on every open, including the first, after any creation or migration has
            // finished.
            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                mDatabase = _db;
                // mDatabase must be set and the tracker initialised before the callbacks run, so a
                // callback that queries or observes tables finds a ready database.
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            // Clears Room's full-text-search sync triggers before migrations alter any tables.
            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                DBUtil.dropFtsSyncTriggers(_db);
            }

            // Left empty: nothing needs restoring once migrations finish.
            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            // Called after migrations. For each of the five tables it builds the expected
            // TableInfo, reads the actual one with TableInfo.read, and throws
            // IllegalStateException with both on the first mismatch. A migration that leaves a
            // wrong column type, nullability, key or index therefore stops the open instead of
            // running on a bad schema.
            @Override
            protected void validateMigration(SupportSQLiteDatabase _db) {
                final HashMap<String, TableInfo.Column> _columnsPlayHistory = new HashMap<String, TableInfo.Column>(6);
                _columnsPlayHistory.put("date", new TableInfo.Column("date", "INTEGER", true, 0));
                _columnsPlayHistory.put("status", new TableInfo.Column("status", "INTEGER", true, 0));
                _columnsPlayHistory.put("product_type", new TableInfo.Column("product_type", "TEXT", true, 0));
                // The last Column argument is the column's 1-based position in the primary key,
                // with 0 meaning not a key column. Here product_id is 1 and every other column is
                // 0, matching PRIMARY KEY(product_id).
                _columnsPlayHistory.put("product_id", new TableInfo.Column("product_id", "TEXT", true, 1));
                _columnsPlayHistory.put("profile_type", new TableInfo.Column("profile_type", "TEXT", true, 0));
                _columnsPlayHistory.put("profile_id", new TableInfo.Column("profile_id", "TEXT", true, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysPlayHistory = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesPlayHistory = new HashSet<TableInfo.Index>(1);
                // Indices are compared by name, uniqueness and column order. Renaming the index or
                // swapping the pair in createAllTables without changing this line makes validation
                // fail.
                _indicesPlayHistory.add(new TableInfo.Index("index_play_history_product_type_product_id", true, Arrays.asList("product_type", "product_id")));
                final TableInfo _infoPlayHistory = new TableInfo("play_history", _columnsPlayHistory, _foreignKeysPlayHistory, _indicesPlayHistory);
                final TableInfo _existingPlayHistory = TableInfo.read(_db, "play_history");
                // Comparison covers columns, foreign keys and indices together, so any one
                // difference fails the whole table.
                if (!_infoPlayHistory.equals(_existingPlayHistory)) {
                    throw new IllegalStateException("Migration didn't properly handle play_history(com.ralvolin.moov.database.model.ProductHistory).\n"
                            + " Expected:\n" + _infoPlayHistory + "\n"
                            + " Found:\n" + _existingPlayHistory);
                }
                final HashMap<String, TableInfo.Column> _columnsProfileHistory = new HashMap<String, TableInfo.Column>(3);
                _columnsProfileHistory.put("date", new TableInfo.Column("date", "INTEGER", true, 0));
                _columnsProfileHistory.put("profile_type", new TableInfo.Column("profile_type", "TEXT", true, 1));
                // Worked example: profile_type at key position 1 and profile_id at 2 reproduce
                // PRIMARY KEY(profile_type, profile_id). Swapping the two positions would make the
                // expected info differ from what TableInfo.read finds.
                _columnsProfileHistory.put("profile_id", new TableInfo.Column("profile_id", "TEXT", true, 2));
                final HashSet<TableInfo.ForeignKey> _foreignKeysProfileHistory = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesProfileHistory = new HashSet<TableInfo.Index>(1);
                _indicesProfileHistory.add(new TableInfo.Index("index_profile_history_profile_type_profile_id", true, Arrays.asList("profile_type", "profile_id")));
                final TableInfo _infoProfileHistory = new TableInfo("profile_history", _columnsProfileHistory, _foreignKeysProfileHistory, _indicesProfileHistory);
                final TableInfo _existingProfileHistory = TableInfo.read(_db, "profile_history");
                if (!_infoProfileHistory.equals(_existingProfileHistory)) {
                    throw new IllegalStateException("Migration didn't properly handle profile_history(com.ralvolin.moov.database.model.ProfileHistory).\n"
                            + " Expected:\n" + _infoProfileHistory + "\n"
                            + " Found:\n" + _existingProfileHistory);
                }
                final HashMap<String, TableInfo.Column> _columnsProfileCache = new HashMap<String, TableInfo.Column>(5);
                _columnsProfileCache.put("json", new TableInfo.Column("json", "TEXT", true, 0));
                _columnsProfileCache.put("checksum", new TableInfo.Column("checksum", "TEXT", true, 0));
                _columnsProfileCache.put("date", new TableInfo.Column("date", "INTEGER", true, 0));
                // Same key layout as profile_history: type at position 1, id at 2.
                _columnsProfileCache.put("profile_type", new TableInfo.Column("profile_type", "TEXT", true, 1));
                _columnsProfileCache.put("profile_id", new TableInfo.Column("profile_id", "TEXT", true, 2));
                final HashSet<TableInfo.ForeignKey> _foreignKeysProfileCache = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesProfileCache = new HashSet<TableInfo.Index>(1);
                _indicesProfileCache.add(new TableInfo.Index("index_profile_cache_profile_type_profile_id", true, Arrays.asList("profile_type", "profile_id")));
                final TableInfo _infoProfileCache = new TableInfo("profile_cache", _columnsProfileCache, _foreignKeysProfileCache, _indicesProfileCache);
                final TableInfo _existingProfileCache = TableInfo.read(_db, "profile_cache");
                if (!_infoProfileCache.equals(_existingProfileCache)) {
                    throw new IllegalStateException("Migration didn't properly handle profile_cache(com.ralvolin.moov.database.model.ProfileCache).\n"
                            + " Expected:\n" + _infoProfileCache + "\n"
                            + " Found:\n" + _existingProfileCache);
                }
                final HashMap<String, TableInfo.Column> _columnsUserPlaylistCache = new HashMap<String, TableInfo.Column>(5);
                _columnsUserPlaylistCache.put("json", new TableInfo.Column("json", "TEXT", true, 0));
                _columnsUserPlaylistCache.put("checksum", new TableInfo.Column("checksum", "TEXT", true, 0));
                _columnsUserPlaylistCache.put("date", new TableInfo.Column("date", "INTEGER", true, 0));
                // Mirrors profile_cache with playlist_type and playlist_id as the composite key.
                _columnsUserPlaylistCache.put("playlist_type", new TableInfo.Column("playlist_type", "TEXT", true, 1));
                _columnsUserPlaylistCache.put("playlist_id", new TableInfo.Column("playlist_id", "TEXT", true, 2));
                final HashSet<TableInfo.ForeignKey> _foreignKeysUserPlaylistCache = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesUserPlaylistCache = new HashSet<TableInfo.Index>(1);
                _indicesUserPlaylistCache.add(new TableInfo.Index("index_user_playlist_cache_playlist_type_playlist_id", true, Arrays.asList("playlist_type", "playlist_id")));
                final TableInfo _infoUserPlaylistCache = new TableInfo("user_playlist_cache", _columnsUserPlaylistCache, _foreignKeysUserPlaylistCache, _indicesUserPlaylistCache);
                final TableInfo _existingUserPlaylistCache = TableInfo.read(_db, "user_playlist_cache");
                if (!_infoUserPlaylistCache.equals(_existingUserPlaylistCache)) {
                    throw new IllegalStateException("Migration didn't properly handle user_playlist_cache(com.ralvolin.moov.database.model.UserPlaylistCache).\n"
                            + " Expected:\n" + _infoUserPlaylistCache + "\n"
                            + " Found:\n" + _existingUserPlaylistCache);
                }
                final HashMap<String, TableInfo.Column> _columnsPlayQueue = new HashMap<String, TableInfo.Column>(5);
                // id is the only key column, at position 1; every other play_queue column is 0.
                _columnsPlayQueue.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
                _columnsPlayQueue.put("order", new TableInfo.Column("order", "INTEGER", true, 0));
                _columnsPlayQueue.put("group", new TableInfo.Column("group", "TEXT", true, 0));
                _columnsPlayQueue.put("product_type", new TableInfo.Column("product_type", "TEXT", true, 0));
                _columnsPlayQueue.put("product_id", new TableInfo.Column("product_id", "TEXT", true, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysPlayQueue = new HashSet<TableInfo.ForeignKey>(0);
                // The empty index set records that play_queue has no indices. Adding one in
                // createAllTables means adding it here too, or validation fails.
                final HashSet<TableInfo.Index> _indicesPlayQueue = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoPlayQueue = new TableInfo("play_queue", _columnsPlayQueue, _foreignKeysPlayQueue, _indicesPlayQueue);
                final TableInfo _existingPlayQueue = TableInfo.read(_db, "play_queue");
                if (!_infoPlayQueue.equals(_existingPlayQueue)) {
                    throw new IllegalStateException("Migration didn't properly handle play_queue(com.ralvolin.moov.database.model.PlayQueueItem).\n"
                            + " Expected:\n" + _infoPlayQueue + "\n"
                            + " Found:\n" + _existingPlayQueue);
                }
            }
        }, "1b0d4338b0ac18d4fe582a892ce1a450", "78973655c2f1701ce831e6e7638dac30");
        // The helper configuration carries the app context, the database name from Room's
        // configuration and the callback above. Through that callback the delegate's hooks get
        // invoked.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        // The factory comes from the Room configuration, so the builder chooses the concrete
        // SQLite helper, not this method.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Both maps are empty because this schema defines no full-text shadow tables and no views.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // These names must match the tables created above. Observers are told about changes only
        // to tables listed here.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "play_history","profile_history","profile_cache","user_playlist_cache","play_queue");
    }

    /**
     * Deletes every row of all five tables in one transaction, then reclaims file space.
     */
    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, because the deletes, checkpoint and VACUUM below
        // block.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The transaction is begun through the database object rather than on _db directly, so
            // Room's own transaction handling stays in step.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `play_history`");
            _db.execSQL("DELETE FROM `profile_history`");
            _db.execSQL("DELETE FROM `profile_cache`");
            _db.execSQL("DELETE FROM `user_playlist_cache`");
            _db.execSQL("DELETE FROM `play_queue`");
            super.setTransactionSuccessful();
        } finally {
            // Runs even if a delete throws. Without setTransactionSuccessful the deletes roll
            // back, but the checkpoint and VACUUM still run.
            super.endTransaction();
            // Forces a full WAL checkpoint so the deletions reach the main file before VACUUM. The
            // returned cursor is closed at once because only the side effect is wanted.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction, so it is skipped when an outer
            // transaction is still open on this connection.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    /**
     * Double-checked lazy getter. The unlocked read returns the cached DAO. Otherwise the null
     * check repeats under the instance lock, so two threads racing here create only one
     * ProductHistoryDao_Impl, which receives this database instance.
     */
    @Override
    public ProductHistoryDao productHistoryDao() {
        if (_productHistoryDao != null) {
            return _productHistoryDao;
        } else {
            synchronized(this) {
                if(_productHistoryDao == null) {
                    _productHistoryDao = new ProductHistoryDao_Impl(this);
                }
                return _productHistoryDao;
            }
        }
    }

    /**
     * Same lazy pattern as productHistoryDao, under the same instance lock.
     */
    @Override
    public ProfileHistoryDao profileHistoryDao() {
        if (_profileHistoryDao != null) {
            return _profileHistoryDao;
        } else {
            synchronized(this) {
                if(_profileHistoryDao == null) {
                    _profileHistoryDao = new ProfileHistoryDao_Impl(this);
                }
                return _profileHistoryDao;
            }
        }
    }

    /**
     * Same lazy pattern; all five getters share one lock, so first calls to different DAOs briefly
     * serialise.
     */
    @Override
    public ProfileCacheDao profileCacheDao() {
        if (_profileCacheDao != null) {
            return _profileCacheDao;
        } else {
            synchronized(this) {
                if(_profileCacheDao == null) {
                    _profileCacheDao = new ProfileCacheDao_Impl(this);
                }
                return _profileCacheDao;
            }
        }
    }

    /**
     * Same lazy pattern, building at most one UserPlaylistCacheDao_Impl per database instance.
     */
    @Override
    public UserPlaylistCacheDao userPlaylistCacheDao() {
        if (_userPlaylistCacheDao != null) {
            return _userPlaylistCacheDao;
        } else {
            synchronized(this) {
                if(_userPlaylistCacheDao == null) {
                    _userPlaylistCacheDao = new UserPlaylistCacheDao_Impl(this);
                }
                return _userPlaylistCacheDao;
            }
        }
    }

    /**
     * Same lazy pattern; the DAO is created on first call rather than when the database opens.
     */
    @Override
    public PlayQueueItemDao playQueueItemDao() {
        if (_playQueueItemDao != null) {
            return _playQueueItemDao;
        } else {
            synchronized(this) {
                if(_playQueueItemDao == null) {
                    _playQueueItemDao = new PlayQueueItemDao_Impl(this);
                }
                return _playQueueItemDao;
            }
        }
    }
}
