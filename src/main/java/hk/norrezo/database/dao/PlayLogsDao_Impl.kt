/*
 * Backs PlayLogsDao with direct statements on the play_logs table through Room's blocking
 * connection API. An insert adapter built once in init maps each PlayLogs to 14 insert-or-replace
 * parameters. selectOrderByStartTime maps rows back by column name, and deleteByIds builds an IN
 * clause sized to its argument. Writes run in a read-write transaction and the select runs
 * read-only, while start_time passes through the shared DateTypeConverter both ways.
 */
package hk.norrezo.database.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import hk.norrezo.core.model.Key
import hk.norrezo.database.converter.DateTypeConverter
import hk.norrezo.database.model.PlayLogs
import java.util.Date
import kotlin.reflect.KClass

/**
 * Keeps only the database, the insert adapter and the converter; each method borrows a connection
 * per call.
 */
class PlayLogsDao_Impl(
    __db: RoomDatabase,
) : PlayLogsDao {
    private val __db: RoomDatabase

    /**
     * Shared by every insert call; its query text and bind positions must change together.
     */
    private val __insertAdapterOfPlayLogs: EntityInsertAdapter<PlayLogs>

    private val __dateTypeConverter: DateTypeConverter = DateTypeConverter()

    init {
        this.__db = __db
        this.__insertAdapterOfPlayLogs =
            object : EntityInsertAdapter<PlayLogs>() {
                // An existing row with the same id is replaced; nullif stores a bound id of 0 as
                // NULL, so a new PlayLogs with id 0 is not written under key 0.
                public override fun createQuery(): String =
                    "INSERT OR REPLACE INTO `play_logs` (`id`,`product_id`,`start_time`,`duration`,`quality`,`action_type`,`device_id`,`device_name`,`os_version`,`app_version`,`profile_type`,`profile_id`,`module_type`,`module_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)"

                public override fun bind(
                    statement: SQLiteStatement,
                    entity: PlayLogs,
                ) {
                    // Positions match the column list: id 1, product_id 2, start_time 3, then
                    // profile type and id at 11 and 12 and module type and id at 13 and 14.
                    statement.bindLong(1, entity.id.toLong())
                    statement.bindText(2, entity.productId)
                    // A null timestamp from the converter binds SQL NULL at position 3; reading
                    // such a row back throws.
                    val _tmp: Long? = __dateTypeConverter.toTimestamp(entity.startTime)
                    if (_tmp == null) {
                        statement.bindNull(3)
                    } else {
                        statement.bindLong(3, _tmp)
                    }
                    statement.bindLong(4, entity.duration)
                    statement.bindLong(5, entity.quality.toLong())
                    statement.bindText(6, entity.actionType)
                    statement.bindText(7, entity.deviceId)
                    statement.bindText(8, entity.deviceName)
                    statement.bindText(9, entity.osVersion)
                    statement.bindText(10, entity.appVersion)
                    val _tmp_1: Key = entity.profile
                    statement.bindText(11, _tmp_1.type)
                    statement.bindText(12, _tmp_1.id)
                    val _tmp_2: Key = entity.module
                    statement.bindText(13, _tmp_2.type)
                    statement.bindText(14, _tmp_2.id)
                }
            }
    }

    /**
     * Writable and in a transaction; returns the row id SQLite reports for the written row.
     */
    public override fun insert(item: PlayLogs): Long = performBlocking(__db, false, true) { _connection ->
        __insertAdapterOfPlayLogs.insertAndReturnId(_connection, item)
    }

    /**
     * Deletes all rows in one write transaction and closes the statement in finally even if step
     * throws.
     */
    public override fun deleteAll() {
        performBlocking(
            __db,
            false,
            true,
        ) { _connection: SQLiteConnection ->
            val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM play_logs")
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Looks up every column index by name before stepping, throwing if one is missing, and returns
     * rows in ascending start_time order; an empty table gives an empty list.
     */
    public override fun selectOrderByStartTime(): List<PlayLogs> = performBlocking(__db, true, false) { _connection ->
        val _sql: String = "SELECT * FROM play_logs ORDER BY start_time"
        _connection.prepare(_sql).use { _stmt ->
            val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
            val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "product_id")
            val _columnIndexOfStartTime: Int = getColumnIndexOrThrow(_stmt, "start_time")
            val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "duration")
            val _columnIndexOfQuality: Int = getColumnIndexOrThrow(_stmt, "quality")
            val _columnIndexOfActionType: Int = getColumnIndexOrThrow(_stmt, "action_type")
            val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "device_id")
            val _columnIndexOfDeviceName: Int = getColumnIndexOrThrow(_stmt, "device_name")
            val _columnIndexOfOsVersion: Int = getColumnIndexOrThrow(_stmt, "os_version")
            val _columnIndexOfAppVersion: Int = getColumnIndexOrThrow(_stmt, "app_version")
            val _columnIndexOfProfileType: Int = getColumnIndexOrThrow(_stmt, "profile_type")
            val _columnIndexOfProfileId: Int = getColumnIndexOrThrow(_stmt, "profile_id")
            val _columnIndexOfModuleType: Int = getColumnIndexOrThrow(_stmt, "module_type")
            val _columnIndexOfModuleId: Int = getColumnIndexOrThrow(_stmt, "module_id")
            val _result: MutableList<PlayLogs> = mutableListOf()
            while (_stmt.step()) {
                val _item: PlayLogs
                val _tmpId: Int
                _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                val _tmpProductId: String
                _tmpProductId = _stmt.getText(_columnIndexOfProductId)
                val _tmpStartTime: Date
                // A NULL start_time, or a null from the converter, reaches the error below and
                // aborts the whole read with IllegalStateException.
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
                val _tmpActionType: String
                _tmpActionType = _stmt.getText(_columnIndexOfActionType)
                val _tmpDeviceId: String
                _tmpDeviceId = _stmt.getText(_columnIndexOfDeviceId)
                val _tmpDeviceName: String
                _tmpDeviceName = _stmt.getText(_columnIndexOfDeviceName)
                val _tmpOsVersion: String
                _tmpOsVersion = _stmt.getText(_columnIndexOfOsVersion)
                val _tmpAppVersion: String
                _tmpAppVersion = _stmt.getText(_columnIndexOfAppVersion)
                // Profile and module are rebuilt as Key objects from their type and id column
                // pairs, mirroring how bind split them.
                val _tmpProfile: Key
                val _tmpType: String
                _tmpType = _stmt.getText(_columnIndexOfProfileType)
                val _tmpId_1: String
                _tmpId_1 = _stmt.getText(_columnIndexOfProfileId)
                _tmpProfile =
                    Key(
                        type = _tmpType,
                        id = _tmpId_1,
                    )
                val _tmpModule: Key
                val _tmpType_1: String
                _tmpType_1 = _stmt.getText(_columnIndexOfModuleType)
                val _tmpId_2: String
                _tmpId_2 = _stmt.getText(_columnIndexOfModuleId)
                _tmpModule =
                    Key(
                        type = _tmpType_1,
                        id = _tmpId_2,
                    )
                _item =
                    PlayLogs(
                        id = _tmpId,
                        productId = _tmpProductId,
                        startTime = _tmpStartTime,
                        duration = _tmpDuration,
                        quality = _tmpQuality,
                        actionType = _tmpActionType,
                        profile = _tmpProfile,
                        module = _tmpModule,
                        deviceId = _tmpDeviceId,
                        deviceName = _tmpDeviceName,
                        osVersion = _tmpOsVersion,
                        appVersion = _tmpAppVersion,
                    )
                _result.add(_item)
            }
            _result
        }
    }

    /**
     * The SQL is built before entering the transaction. For three ids the text becomes DELETE FROM
     * play_logs WHERE id in (?,?,?), one placeholder per element, duplicates included.
     */
    public override fun deleteByIds(ids: List<String>) {
        val _stringBuilder: StringBuilder = StringBuilder()
        _stringBuilder.append("DELETE FROM play_logs WHERE id in (")
        val _inputSize: Int = ids.size
        // With an empty list no placeholders are added; SQLite accepts the empty IN list and
        // matches no row.
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        performBlocking(
            __db,
            false,
            true,
        ) { _connection: SQLiteConnection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // Binding starts at 1 and follows list order, so each id lands on the placeholder
                // made for it; every id is bound as text.
                var _argIndex: Int = 1
                for (_item in ids) {
                    _stmt.bindText(_argIndex, _item)
                    _argIndex++
                }
                // A single step runs the delete inside the write transaction, and the statement is
                // closed in finally.
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    public companion object {
        /**
         * Empty because the date converter is built here rather than supplied from outside.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
