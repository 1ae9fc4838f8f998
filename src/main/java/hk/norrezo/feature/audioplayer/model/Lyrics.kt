/*
 * Parses a multi-line string into a flat list of Lrc entries: each non-blank line has its
 * byte-order marks removed and goes to Lrc.fromString, and every entry it returns is appended in
 * line order.
 */
package hk.norrezo.feature.audioplayer.model

import java.io.BufferedReader
import java.io.StringReader

fun String.toLyrics() : List<Lrc> {
    val list = mutableListOf<Lrc>()
    val stringReader = StringReader(this)
    val reader = BufferedReader(stringReader)
    try {
        var line: String?
        do {
            // reader.readLine() maybe return null
            line = runCatching { reader.readLine() }.getOrNull()
            // blank lines are skipped but do not end the loop
            if (!line.isNullOrBlank()) {
                // Removes every U+FEFF character in the line, not only a leading one, before
                // parsing.
                line = if (line.contains("\uFEFF")) line.replace("\uFEFF", "") else line
                val lrc = Lrc.fromString(line)
                if (!lrc.isNullOrEmpty()) list.addAll(lrc)
            }
        } while (line != null)
    } catch (e: Exception) {
        // Any failure stops the reading, but entries parsed before it are still returned.
        e.printStackTrace()
    } finally {
        try {
            runCatching { reader.close() }
            stringReader.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    return list
}
