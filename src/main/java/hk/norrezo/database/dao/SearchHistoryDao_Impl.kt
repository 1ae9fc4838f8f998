/*
 * Backs SearchHistoryDao with SQL on search_history. all() and allAsLiveData() run the same
 * top-ten query and map rows the same way. One is wrapped by createFlow and the other by the
 * invalidation tracker's LiveData, and both watch the search_history table so they query again
 * after it changes. Writes go through performBlocking inside a transaction, and insert uses a
 * shared adapter whose statement treats an id of 0 as unset.
 */
package hk.norrezo.database.dao

import androidx.lifecycle.LiveData
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import hk.norrezo.database.model.SearchHistory
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

@Suppress("ktlint", "unnecessary_safe_call", "NAME_SHADOWING", "LocalVariableName")
class SearchHistoryDao_Impl(
    __db: RoomDatabase,
) : SearchHistoryDao {
    private val __db: RoomDatabase

    private val __insertAdapterOfSearchHistory: EntityInsertAdapter<SearchHistory> =
        object : EntityInsertAdapter<SearchHistory>() {
            // nullif turns a bound 0 into NULL, so an item with id 0 is written without an id of
            // its own. An id of 7 stays 7 and can replace an existing row with that id.
            override fun createQuery(): String =
                "INSERT OR REPLACE INTO `search_history` (`keyword`,`id`) VALUES (?,nullif(?, 0))"

            override fun bind(
                statement: SQLiteStatement,
                entity: SearchHistory,
            ) {
                statement.bindText(1, entity.keyword)
                // The Int id is bound as a Long, and 0 is the value that nullif removes.
                statement.bindLong(2, entity.id.toLong())
            }
        }

    init {
        this.__db = __db
    }

    override fun all(): Flow<List<SearchHistory>> {
        val _sql: String = "SELECT * FROM search_history ORDER by id DESC limit 10"
        // false means the query runs without a transaction. The array names the tables whose
        // changes trigger a new emission.
        return createFlow(__db, false, arrayOf("search_history")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            return@createFlow _stmt.use {
 _ ->
                val _columnIndexOfKeyword: Int = getColumnIndexOrThrow(_stmt, "keyword")
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _result: MutableList<SearchHistory> = mutableListOf()
                while (_stmt.step()) {
                    val _item: SearchHistory
                    val _tmpKeyword: String
                    _tmpKeyword = _stmt.getText(_columnIndexOfKeyword)
                    // The keyword goes through the constructor, while the id is set afterwards on
                    // the mutable property.
                    _item = SearchHistory(_tmpKeyword)
                    val _tmpId: Int
                    // The id is read as a Long and narrowed to Int, which matches how it was
                    // bound.
                    _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                    _item.id = _tmpId
                    _result.add(_item)
                }
                _result
            }
        }
    }

    override fun allAsLiveData(): LiveData<List<SearchHistory>> {
        val _sql: String = "SELECT * FROM search_history ORDER by id DESC limit 10"
        // Uses the same query and row mapping as all(), and runs them again when search_history is
        // invalidated.
        return __db.invalidationTracker.createLiveData(arrayOf("search_history"), false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            return@createLiveData _stmt.use {
 _ ->
                val _columnIndexOfKeyword: Int = getColumnIndexOrThrow(_stmt, "keyword")
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _result: MutableList<SearchHistory> = mutableListOf()
                while (_stmt.step()) {
                    val _item: SearchHistory
                    val _tmpKeyword: String
                    _tmpKeyword = _stmt.getText(_columnIndexOfKeyword)
                    _item = SearchHistory(_tmpKeyword)
                    val _tmpId: Int
                    _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                    _item.id = _tmpId
                    _result.add(_item)
                }
                _result
            }
        }
    }

    override fun deleteAll() {
        performBlocking(__db, false, true) { _connection ->
            val _sql: String = "DELETE FROM search_history"
            // Stepping the statement once runs the DELETE, and use closes the statement
            // afterwards.
            _connection.prepare(_sql).use { _stmt ->
                _stmt.step()
            }
        }
    }

    override fun insert(vararg items: SearchHistory) {
        // All items are inserted in one transaction, and a call with no items writes nothing.
        performBlocking(__db, false, true) { _connection ->
            __insertAdapterOfSearchHistory.insert(_connection, items)
        }
    }

    public companion object {
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
