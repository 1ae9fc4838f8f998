/*
 * Stores and reads rows of the play_log table for PlayLogDao through Room's blocking connection
 * API. A single insert adapter, built once in init, turns each PlayLog into the 19 parameters of
 * an insert-or-replace statement. load reads every column back by name and rebuilds PlayLog
 * objects in start_time order. insert and deleteAll run in a read-write transaction, while count
 * and load run read-only without one. The shared DateTypeConverter handles start_time in both
 * directions, so the timestamp written by bind is what load turns back into a Date.
 */
package hk.norrezo.database.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import hk.norrezo.core.model.Key
import hk.norrezo.database.converter.DateTypeConverter
import hk.norrezo.database.model.PlayLog
import java.util.Date
import kotlin.reflect.KClass

/**
 * Takes the RoomDatabase whose connections every method borrows through performBlocking; besides
 * it the instance holds only the insert adapter and the converter, neither changed after init.
 */
class PlayLogDao_Impl(
    __db: RoomDatabase,
) : PlayLogDao {
    private val __db: RoomDatabase

    /**
     * Reused for every insert; its query text and its bind positions are fixed together, so a
     * column added to the statement needs a matching bind position below.
     */
    private val __insertAdapterOfPlayLog: EntityInsertAdapter<PlayLog>

    private val __dateTypeConverter: DateTypeConverter = DateTypeConverter()

    init {
        this.__db = __db
        this.__insertAdapterOfPlayLog =
            object : EntityInsertAdapter<PlayLog>() {
                // REPLACE means a row whose id already exists is removed and the new one written.
                // nullif turns a bound id of 0 into NULL, so a PlayLog with id 0 is not stored
                // under key 0 and gets its key from the table instead, provided id is an integer
                // primary key.
                public override fun createQuery(): String =
                    "INSERT OR REPLACE INTO `play_log` (`id`,`start_time`,`duration`,`quality`,`source`,`membership_type`,`login_by`,`network`,`mobile_network_type`,`bit_depth`,`sample_rate`,`is_studio_mater`,`is_up_sample`,`content_type`,`content_id`,`profile_type`,`profile_id`,`module_type`,`module_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

                public override fun bind(
                    statement: SQLiteStatement,
                    entity: PlayLog,
                ) {
                    // Parameter positions follow the column list above one to one: id goes to 1
                    // and start_time to 2, and the three Key values fill 14 to 19 as type, id
                    // pairs.
                    statement.bindLong(1, entity.id.toLong())
                    // The converter may give null; that case binds SQL NULL rather than a number,
                    // and load later rejects such a row.
                    val _tmp: Long? = __dateTypeConverter.toTimestamp(entity.startTime)
                    if (_tmp == null) {
                        statement.bindNull(2)
                    } else {
                        statement.bindLong(2, _tmp)
                    }
                    statement.bindLong(3, entity.duration)
                    statement.bindLong(4, entity.quality.toLong())
                    statement.bindText(5, entity.sourceFrom)
                    statement.bindLong(6, entity.membershipType.toLong())
                    statement.bindText(7, entity.loginBy)
                    statement.bindText(8, entity.network)
                    statement.bindText(9, entity.mobileNetworkType)
                    statement.bindText(10, entity.bitDepth)
                    statement.bindText(11, entity.sampleRate)
                    // Booleans are stored as 1 or 0; a PlayLog with isStudioMaster true binds 1 at
                    // position 12, into the column named is_studio_mater.
                    val _tmp_1: Int = if (entity.isStudioMaster) 1 else 0
                    statement.bindLong(12, _tmp_1.toLong())
                    val _tmp_2: Int = if (entity.isUpSample) 1 else 0
                    statement.bindLong(13, _tmp_2.toLong())
                    // Each Key is flattened into two text columns, type then id, and load rebuilds
                    // it from the same pair.
                    val _tmp_3: Key = entity.content
                    statement.bindText(14, _tmp_3.type)
                    statement.bindText(15, _tmp_3.id)
                    val _tmp_4: Key = entity.profile
                    statement.bindText(16, _tmp_4.type)
                    statement.bindText(17, _tmp_4.id)
                    val _tmp_5: Key = entity.module
                    statement.bindText(18, _tmp_5.type)
                    statement.bindText(19, _tmp_5.id)
                }
            }
    }

    /**
     * Runs writable and inside a transaction (the false, true arguments); the result is the row id
     * SQLite reports for the written row.
     */
    override fun insert(item: PlayLog): Long = performBlocking(__db, false, true) { _connection ->
        __insertAdapterOfPlayLog.insertAndReturnId(_connection, item)
    }

    override fun deleteAll() {
        // Removes every row with one statement inside a write transaction; the statement is closed
        // in finally even when step throws.
        performBlocking(
            __db,
            false,
            true,
        ) { _connection: SQLiteConnection ->
            val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM play_log")
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Read-only and without a transaction; COUNT(1) yields one row, and the 0 branch only covers a
     * step that returns no row.
     */
    override fun count(): Int = performBlocking(__db, true, false) { _connection ->
        val _sql: String = "SELECT COUNT(1) FROM play_log"
        _connection.prepare(_sql).use { _stmt ->
            if (_stmt.step()) {
                val _result: Int
                val _tmp: Long = _stmt.getLong(0)
                _result = _tmp.toInt()
                _result
            } else {
                0
            }
        }
    }

    /**
     * Column positions are looked up by name once before the loop, and getColumnIndexOrThrow fails
     * fast if the result lacks any of them. Rows come back in ascending start_time order, and an
     * empty table gives an empty list.
     */
    override fun load(): List<PlayLog> = performBlocking(__db, true, false) { _connection ->
        val _sql: String = "SELECT * FROM play_log ORDER BY start_time"
        _connection.prepare(_sql).use { _stmt ->
            val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
            val _columnIndexOfStartTime: Int = getColumnIndexOrThrow(_stmt, "start_time")
            val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "duration")
            val _columnIndexOfQuality: Int = getColumnIndexOrThrow(_stmt, "quality")
            val _columnIndexOfSourceFrom: Int = getColumnIndexOrThrow(_stmt, "source")
            val _columnIndexOfMembershipType: Int = getColumnIndexOrThrow(_stmt, "membership_type")
            val _columnIndexOfLoginBy: Int = getColumnIndexOrThrow(_stmt, "login_by")
            val _columnIndexOfNetwork: Int = getColumnIndexOrThrow(_stmt, "network")
            val _columnIndexOfMobileNetworkType: Int = getColumnIndexOrThrow(_stmt, "mobile_network_type")
            val _columnIndexOfBitDepth: Int = getColumnIndexOrThrow(_stmt, "bit_depth")
            val _columnIndexOfSampleRate: Int = getColumnIndexOrThrow(_stmt, "sample_rate")
            val _columnIndexOfIsStudioMaster: Int = getColumnIndexOrThrow(_stmt, "is_studio_mater")
            val _columnIndexOfIsUpSample: Int = getColumnIndexOrThrow(_stmt, "is_up_sample")
            val _columnIndexOfContentType: Int = getColumnIndexOrThrow(_stmt, "content_type")
            val _columnIndexOfContentId: Int = getColumnIndexOrThrow(_stmt, "content_id")
            val _columnIndexOfProfileType: Int = getColumnIndexOrThrow(_stmt, "profile_type")
            val _columnIndexOfProfileId: Int = getColumnIndexOrThrow(_stmt, "profile_id")
            val _columnIndexOfModuleType: Int = getColumnIndexOrThrow(_stmt, "module_type")
            val _columnIndexOfModuleId: Int = getColumnIndexOrThrow(_stmt, "module_id")
            val _result: MutableList<PlayLog> = mutableListOf()
            while (_stmt.step()) {
                val _item: PlayLog
                val _tmpId: Int
                _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                val _tmpStartTime: Date
                // A NULL start_time becomes a null timestamp, and if the converter then returns
                // null the error below throws IllegalStateException, so one such row makes the
                // whole load fail.
                val _tmp: Long?
                if (_stmt.isNull(_columnIndexOfStartTime)) {
                    _tmp = null
                } else {
                    _tmp = _stmt.getLong(_columnIndexOfStartTime)
                }
                _tmpStartTime =
                    __dateTypeConverter.fromTimestamp(_tmp)
                        ?: error("Expected NON-NULL 'java.util.Date', but it was NULL.")
                val _tmpDuration: Long
                _tmpDuration = _stmt.getLong(_columnIndexOfDuration)
                val _tmpQuality: Int
                _tmpQuality = _stmt.getLong(_columnIndexOfQuality).toInt()
                val _tmpSourceFrom: String
                _tmpSourceFrom = _stmt.getText(_columnIndexOfSourceFrom)
                val _tmpMembershipType: Int
                _tmpMembershipType = _stmt.getLong(_columnIndexOfMembershipType).toInt()
                val _tmpLoginBy: String
                _tmpLoginBy = _stmt.getText(_columnIndexOfLoginBy)
                val _tmpNetwork: String
                _tmpNetwork = _stmt.getText(_columnIndexOfNetwork)
                val _tmpMobileNetworkType: String
                _tmpMobileNetworkType = _stmt.getText(_columnIndexOfMobileNetworkType)
                val _tmpBitDepth: String
                _tmpBitDepth = _stmt.getText(_columnIndexOfBitDepth)
                val _tmpSampleRate: String
                _tmpSampleRate = _stmt.getText(_columnIndexOfSampleRate)
                val _tmpIsStudioMaster: Boolean
                val _tmp_1: Int
                _tmp_1 = _stmt.getLong(_columnIndexOfIsStudioMaster).toInt()
                // Any nonzero stored value reads as true, not only 1.
                _tmpIsStudioMaster = _tmp_1 != 0
                val _tmpIsUpSample: Boolean
                val _tmp_2: Int
                _tmp_2 = _stmt.getLong(_columnIndexOfIsUpSample).toInt()
                _tmpIsUpSample = _tmp_2 != 0
                val _tmpContent: Key
                val _tmpType: String
                _tmpType = _stmt.getText(_columnIndexOfContentType)
                val _tmpId_1: String
                _tmpId_1 = _stmt.getText(_columnIndexOfContentId)
                _tmpContent =
                    Key(
                        type = _tmpType,
                        id = _tmpId_1,
                    )
                val _tmpProfile: Key
                val _tmpType_1: String
                _tmpType_1 = _stmt.getText(_columnIndexOfProfileType)
                val _tmpId_2: String
                _tmpId_2 = _stmt.getText(_columnIndexOfProfileId)
                _tmpProfile =
                    Key(
                        type = _tmpType_1,
                        id = _tmpId_2,
                    )
                val _tmpModule: Key
                val _tmpType_2: String
                _tmpType_2 = _stmt.getText(_columnIndexOfModuleType)
                val _tmpId_3: String
                _tmpId_3 = _stmt.getText(_columnIndexOfModuleId)
                _tmpModule =
                    Key(
                        type = _tmpType_2,
                        id = _tmpId_3,
                    )
                // Named arguments let the constructor order differ from the column order without
                // mixing up fields.
                _item =
                    PlayLog(
                        id = _tmpId,
                        startTime = _tmpStartTime,
                        duration = _tmpDuration,
                        quality = _tmpQuality,
                        sourceFrom = _tmpSourceFrom,
                        membershipType = _tmpMembershipType,
                        loginBy = _tmpLoginBy,
                        profile = _tmpProfile,
                        module = _tmpModule,
                        content = _tmpContent,
                        network = _tmpNetwork,
                        mobileNetworkType = _tmpMobileNetworkType,
                        bitDepth = _tmpBitDepth,
                        sampleRate = _tmpSampleRate,
                        isStudioMaster = _tmpIsStudioMaster,
                        isUpSample = _tmpIsUpSample,
                    )
                _result.add(_item)
            }
            _result
        }
    }

    public companion object {
        /**
         * Empty because DateTypeConverter is created inside this class rather than supplied from
         * outside.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
