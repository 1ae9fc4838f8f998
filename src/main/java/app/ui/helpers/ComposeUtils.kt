package app.ui.helpers

import androidx.sqlite.SQLiteStatement
import hk.norrezo.core.model.Key
import java.util.Calendar
import java.util.Date

/**
 * Small helpers that the DAOs, repositories and list screens share.
 */
object ComposeUtils {

    /**
     * Binds the key's type and id to the two given placeholders of statement.
     */
    fun bindKeyTypeAndId(key: Key, statement: SQLiteStatement, typeIndex: Int, idIndex: Int) {
        // SQLite placeholders are 1-based, and typeIndex and idIndex must be two different
        // placeholders of this statement. Otherwise the id overwrites the type.
        statement.bindText(typeIndex, key.type)
        statement.bindText(idIndex, key.id)
    }

    /**
     * A list item key made of two numbers, such as the position and the item's hash code; the
     * separator keeps (1, 23) and (12, 3) apart.
     */
    fun concatInts(first: Int, second: Int): String = "$first-$second"

    /**
     * The current time; message names the value for the error raised if there is none.
     */
    fun currentDate(message: String): Date = checkNotNull(Calendar.getInstance().time) { message }
}
