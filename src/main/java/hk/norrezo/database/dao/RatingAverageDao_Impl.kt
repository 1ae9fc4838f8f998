/*
 * Maps rating_average rows to and from RatingAverage objects, keyed by a user id and an isrc. The
 * insert adapter holds the INSERT OR REPLACE statement and binds an entity's five fields in column
 * order. id() runs a SELECT on the same two keys and rebuilds one object from the first row. Both
 * paths share one DateTypeConverter, which turns createDate into a nullable Long timestamp on the
 * way in and back into a Date on the way out. Each call gets its own connection through
 * performBlocking, so nothing is kept between calls except the database and the converter.
 */
package hk.norrezo.database.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import hk.norrezo.database.converter.DateTypeConverter
import hk.norrezo.database.model.RatingAverage
import java.util.Date
import kotlin.reflect.KClass

@Suppress("ktlint", "unnecessary_safe_call", "NAME_SHADOWING", "LocalVariableName")
class RatingAverageDao_Impl(
    __db: RoomDatabase,
) : RatingAverageDao {
    private val __db: RoomDatabase

    private val __dateTypeConverter: DateTypeConverter =
        DateTypeConverter()

    private val __insertAdapterOfRatingAverage:
        EntityInsertAdapter<RatingAverage> =
        object : EntityInsertAdapter<RatingAverage>() {
            // A row that clashes on a unique or primary key constraint is deleted and the new row
            // is written in its place, so saving the same key twice leaves one row.
            override fun createQuery(): String =
                "INSERT OR REPLACE INTO `rating_average` (`user_id`,`isrc`,`average_rating`,`total_rating`,`create_date`) VALUES (?,?,?,?,?)"

            override fun bind(
                statement: SQLiteStatement,
                entity: RatingAverage,
            ) {
                // Placeholder indexes start at 1 and follow the column list in the statement. The
                // Float average is widened to Double, so 4.5f binds as 4.5.
                statement.bindText(1, entity.userId)
                statement.bindText(2, entity.isrc)
                statement.bindDouble(3, entity.averageRating.toDouble())
                statement.bindLong(4, entity.totalRating)
                // A null timestamp from the converter is stored as SQL NULL instead of a number.
                val _tmp: Long? = __dateTypeConverter.toTimestamp(entity.createDate)
                if (_tmp == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindLong(5, _tmp)
                }
            }
        }

    init {
        this.__db = __db
    }

    /**
     * Runs read-only and outside a transaction. It returns null when no row matches both user_id
     * and isrc, and otherwise reads only the first row.
     */
    override fun id(
        userId: String,
        isrc: String,
    ): RatingAverage? = performBlocking(__db, true, false) { _connection ->
            val _sql: String = "SELECT * FROM rating_average WHERE user_id == ? AND isrc == ?"
            return@performBlocking _connection.prepare(_sql).use { _stmt ->
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, userId)
                _argIndex = 2
                _stmt.bindText(_argIndex, isrc)
                // Columns are found by name because SELECT * fixes no order, and a missing column
                // throws.
                val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "user_id")
                val _columnIndexOfIsrc: Int = getColumnIndexOrThrow(_stmt, "isrc")
                val _columnIndexOfAverageRating: Int =
                    getColumnIndexOrThrow(_stmt, "average_rating")
                val _columnIndexOfTotalRating: Int = getColumnIndexOrThrow(_stmt, "total_rating")
                val _columnIndexOfCreateDate: Int = getColumnIndexOrThrow(_stmt, "create_date")
                val _result: RatingAverage?
                if (_stmt.step()) {
                    val _tmpUserId: String
                    _tmpUserId = _stmt.getText(_columnIndexOfUserId)
                    val _tmpIsrc: String
                    _tmpIsrc = _stmt.getText(_columnIndexOfIsrc)
                    val _tmpAverageRating: Float
                    // The value is stored as a double and narrowed back to Float, so a value that
                    // Float cannot hold exactly loses precision.
                    _tmpAverageRating = _stmt.getDouble(_columnIndexOfAverageRating).toFloat()
                    val _tmpTotalRating: Long
                    _tmpTotalRating = _stmt.getLong(_columnIndexOfTotalRating)
                    val _tmpCreateDate: Date
                    val _tmp: Long?
                    if (_stmt.isNull(_columnIndexOfCreateDate)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getLong(_columnIndexOfCreateDate)
                    }
                    // createDate is non-null in the object, so a NULL column or a null conversion
                    // ends the read with an IllegalStateException rather than a partial object.
                    val _tmp_1: Date? = __dateTypeConverter.fromTimestamp(_tmp)
                    if (_tmp_1 == null) {
                        error("Expected NON-NULL 'java.util.Date', but it was NULL.")
                    } else {
                        _tmpCreateDate = _tmp_1
                    }
                    _result = RatingAverage(_tmpUserId,_tmpIsrc,_tmpAverageRating,_tmpTotalRating,_tmpCreateDate)
                } else {
                    _result = null
                }
                _result
            }
        }

    /**
     * Runs as a write inside a transaction and returns the row id of the inserted row.
     */
    override fun insertOrReplace(rating: RatingAverage): Long = performBlocking(__db, false, true) { _connection ->
            return@performBlocking __insertAdapterOfRatingAverage.insertAndReturnId(_connection,
                rating)
        }

    public companion object {
        /**
         * Returns an empty list, because the date converter is built here as a field.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
