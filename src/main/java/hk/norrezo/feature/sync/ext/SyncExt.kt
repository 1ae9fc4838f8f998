package hk.norrezo.feature.sync.ext

import hk.norrezo.database.MoovDataBase
import hk.norrezo.database.model.SyncAction
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The sync service writes its dates as 14 digits, e.g. "20240131235959" for 31 Jan 23:59:59 in the
 * device's time zone. A new formatter is built on each call because SimpleDateFormat is not
 * thread-safe.
 */
private fun syncDateFormat() = SimpleDateFormat("yyyyMMddHHmmss", Locale.US)

/**
 * Parses a sync date; text that is not a sync date gives null.
 */
fun String.formatDate(): Date? = try {
    syncDateFormat().parse(this)
} catch (e: Exception) {
    null
}

/**
 * A missing date is fourteen zeros (as PendingAction.localDateString writes it), so it sorts
 * before any real date.
 */
fun Date?.formatDate(): String = this?.let { syncDateFormat().format(it) } ?: "00000000000000"

/**
 * Compares two dates at the precision the sync service keeps (whole seconds), so a local date and
 * the same moment sent back by the server compare equal.
 */
fun Date?.compareDate(other: Date?): Int = formatDate().compareTo(other.formatDate())

/**
 * Removes the pending actions that the server already holds, those dated before its last sync
 * date.
 */
fun MoovDataBase.cleanUp(actions: List<SyncAction>, server: Date?) {
    val synced = actions.filter { it.date.compareDate(server) < 0 }
    if (synced.isNotEmpty()) syncActionDao().delete(*synced.toTypedArray())
}
