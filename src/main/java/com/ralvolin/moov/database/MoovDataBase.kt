/*
 * Defines the app's Room database over five entity tables, with DateTypeConverter applied so Date
 * fields are stored as Long. Callers get one process-wide instance through getDataBase, which
 * builds it on first use from the application context. Each table is then reached through its
 * abstract DAO accessor, and Room generates those implementations. The schema is at version 2, and
 * opening an existing version 1 file runs MIGRATION_1_2, which adds the play_queue table.
 */
package com.ralvolin.moov.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.ralvolin.moov.database.dao.PlayQueueItemDao
import com.ralvolin.moov.database.dao.ProductHistoryDao
import com.ralvolin.moov.database.dao.ProfileCacheDao
import com.ralvolin.moov.database.dao.ProfileHistoryDao
import com.ralvolin.moov.database.dao.UserPlaylistCacheDao
import com.ralvolin.moov.database.model.PlayQueueItem
import com.ralvolin.moov.database.model.ProductHistory
import com.ralvolin.moov.database.model.ProfileCache
import com.ralvolin.moov.database.model.ProfileHistory
import com.ralvolin.moov.database.model.UserPlaylistCache

@Database(entities = [ProductHistory::class, ProfileHistory::class, ProfileCache::class
    , UserPlaylistCache::class, PlayQueueItem::class], version = 2)
@TypeConverters(DateTypeConverter::class)
abstract class MoovDataBase : RoomDatabase() {

    abstract fun productHistoryDao(): ProductHistoryDao

    abstract fun profileHistoryDao(): ProfileHistoryDao

    abstract fun profileCacheDao(): ProfileCacheDao

    abstract fun userPlaylistCacheDao(): UserPlaylistCacheDao

    abstract fun playQueueItemDao(): PlayQueueItemDao

    companion object {
        /**
         * Changing this name opens a different, empty file instead of the existing one.
         */
        private const val DB_NAME = "moov.db"
        /**
         * Volatile, so the unlocked check never sees a partly built database; the double null
         * check inside the synchronized block keeps builds to one per process.
         */
        @Volatile
        private var INSTANCE: MoovDataBase? = null

        fun getDataBase(context: Context): MoovDataBase {
            if (INSTANCE == null) {
                synchronized(MoovDataBase::class.java) {
                    if (INSTANCE == null) {
                        // The application context is used so the singleton never holds the
                        // short-lived context passed in.
                        INSTANCE = Room.databaseBuilder(context.applicationContext, MoovDataBase::class.java,
                            DB_NAME).addMigrations(MIGRATION_1_2).build()
                    }
                }
            }
            // Safe to assert here because INSTANCE was either set before the check or set inside
            // the synchronized block.
            return INSTANCE!!
        }

        private val MIGRATION_1_2: Migration = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // This SQL must match the schema Room expects for that table, or Room's validation
                // after migrating fails when the database opens; order and group are backquoted
                // because they are SQL keywords.
                database.execSQL("CREATE TABLE IF NOT EXISTS `play_queue` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `product_type` TEXT NOT NULL, `product_id` TEXT NOT NULL, `order` INTEGER NOT NULL, `group` TEXT NOT NULL)")
            }
        }
    }

}
