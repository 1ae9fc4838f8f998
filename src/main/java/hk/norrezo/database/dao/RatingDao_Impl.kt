/*
 * Carries out RatingDao against the rating table. insertOrReplace writes a Rating's four fields
 * through a shared insert adapter, and id() selects by user_id and isrc and rebuilds at most one
 * Rating. A single DateTypeConverter instance serves both directions, turning createDate into a
 * nullable Long for binding and back into a Date when reading. Reads run read-only without a
 * transaction, writes run inside one, and each call gets its connection from performBlocking.
 */
package hk.norrezo.database.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import hk.norrezo.database.converter.DateTypeConverter
import hk.norrezo.database.model.Rating
import java.util.Date
import kotlin.reflect.KClass

@Suppress("ktlint", "unnecessary_safe_call", "NAME_SHADOWING", "LocalVariableName")
class RatingDao_Impl(
    __db: RoomDatabase,
) : RatingDao {
    private val __db: RoomDatabase

    private val __dateTypeConverter: DateTypeConverter =
        DateTypeConverter()

    private val __insertAdapterOfRating: EntityInsertAdapter<Rating> =
        object : EntityInsertAdapter<Rating>() {
            // On a unique-constraint clash the old row is removed and this one is written, so the
            // row id may change.
            override fun createQuery(): String =
                "INSERT OR REPLACE INTO `rating` (`user_id`,`isrc`,`rating`,`create_date`) VALUES (?,?,?,?)"

            override fun bind(
                statement: SQLiteStatement,
                entity: Rating,
            ) {
                statement.bindText(1, entity.userId)
                statement.bindText(2, entity.isrc)
                // Parameter 3 receives the Float rating widened to Double, so 3.0f binds as 3.0.
                statement.bindDouble(3, entity.rating.toDouble())
                // When the converter yields null, parameter 4 is bound as SQL NULL.
                val _tmp: Long? = __dateTypeConverter.toTimestamp(entity.createDate)
                if (_tmp == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindLong(4, _tmp)
                }
            }
        }

    init {
        this.__db = __db
    }

    override fun id(
        userId: String,
        isrc: String,
    ): Rating? = performBlocking(__db, true, false) { _connection ->
            val _sql: String = "SELECT * FROM rating WHERE user_id == ? AND isrc == ?"
            return@performBlocking _connection.prepare(_sql).use { _stmt ->
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, userId)
                _argIndex = 2
                _stmt.bindText(_argIndex, isrc)
                // Indexes are looked up by column name after binding, because SELECT * does not
                // promise a column order. A missing name throws.
                val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "user_id")
                val _columnIndexOfIsrc: Int = getColumnIndexOrThrow(_stmt, "isrc")
                val _columnIndexOfRating: Int = getColumnIndexOrThrow(_stmt, "rating")
                val _columnIndexOfCreateDate: Int = getColumnIndexOrThrow(_stmt, "create_date")
                val _result: Rating?
                if (_stmt.step()) {
                    val _tmpUserId: String
                    _tmpUserId = _stmt.getText(_columnIndexOfUserId)
                    val _tmpIsrc: String
                    _tmpIsrc = _stmt.getText(_columnIndexOfIsrc)
                    val _tmpRating: Float
                    _tmpRating = _stmt.getDouble(_columnIndexOfRating).toFloat()
                    val _tmpCreateDate: Date
                    val _tmp: Long?
                    if (_stmt.isNull(_columnIndexOfCreateDate)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getLong(_columnIndexOfCreateDate)
                    }
                    // The Rating needs a non-null Date, so a NULL create_date or a null conversion
                    // throws IllegalStateException instead of returning a Rating.
                    val _tmp_1: Date? = __dateTypeConverter.fromTimestamp(_tmp)
                    if (_tmp_1 == null) {
                        error("Expected NON-NULL 'java.util.Date', but it was NULL.")
                    } else {
                        _tmpCreateDate = _tmp_1
                    }
                    _result = Rating(_tmpUserId,_tmpIsrc,_tmpRating,_tmpCreateDate)
                } else {
                    _result = null
                }
                _result
            }
        }

    /**
     * Writes inside a transaction and returns the new row's id from the adapter.
     */
    override fun insertOrReplace(rating: Rating): Long = performBlocking(__db, false, true) { _connection ->
            return@performBlocking __insertAdapterOfRating.insertAndReturnId(_connection,
                rating)
        }

    public companion object {
        /**
         * Lists no converter classes, because DateTypeConverter is instantiated as a field in this
         * class.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
