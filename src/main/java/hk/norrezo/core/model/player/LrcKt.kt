/*
 * Splits a whole lyric text into lines and appends each non-blank line's parsed entries, in order,
 * to one list.
 */
@file:JvmName("LrcKt")

package hk.norrezo.core.model.player

import java.io.BufferedReader
import java.io.StringReader

fun String.toLyrics(): List<Lrc> {
    val lrcList: MutableList<Lrc> = ArrayList()
    val sr = StringReader(this)
    val br = BufferedReader(sr)
    try {
        var line: String?
        do {
            // 讀取失敗時視為已讀完
            line = runCatching { br.readLine() }.getOrNull()
            if (line != null && line.isNotBlank()) {
                if (line.startsWith("\uFEFF")) {
                    line = line.replace("\uFEFF", "")
                }
                // A line whose parsing throws returns null and adds nothing.
                lrcList.addAll(Lrc.fromString(line) ?: emptyList())
            }
        } while (line != null)
    } catch (e: Exception) {
        e.printStackTrace()
    } finally {
        try {
            runCatching { br.close() }
            sr.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    return lrcList
}
