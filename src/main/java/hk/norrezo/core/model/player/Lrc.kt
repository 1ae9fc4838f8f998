/*
 * Parses one LRC lyric line into timed entries: fromString reads the leading bracketed tags,
 * converts each with parseTime to milliseconds, and pairs each tag with the text after the last
 * closing bracket.
 */
package hk.norrezo.core.model.player

data class Lrc(val time: Long, val text: String) {

    companion object {
        /**
         * 將 LRC 時間字串（分:秒.百分秒）轉換成毫秒時間
         */
        private fun parseTime(timeText: String): Long {
            val timeParts = timeText.split(":").toTypedArray()
            if (!timeParts[1].contains(".")) {
                // A time with no fraction, such as 01:02, gets .00 so the split below has a
                // fraction part.
                timeParts[1] = "${timeParts[1]}.00"
            }
            val secondParts = timeParts[1].split(".").toTypedArray()

            val minute = timeParts[0].replace("\\D+", "").replace("\r", "").replace("\n", "").trim().toLong()
            val second = secondParts[0].replace("\\D+", "").replace("\r", "").replace("\n", "").trim().toLong()
            val millisecond = secondParts[1].replace("\\D+", "").replace("\r", "").replace("\n", "").trim().toLong()

            // The fraction counts hundredths: 01:02.50 gives 60000 + 2000 + 500 = 62500 ms.
            return minute * 60 * 1000 + second * 1000 + millisecond * 10
        }

        fun fromString(lrc: String): List<Lrc>? {
            return try {
                // Only lines whose first tag closes at index 9, like [00:12.34], are parsed as
                // timed; other lines become one entry with time -1 and the whole line as text.
                if (lrc.indexOf("[") == 0 && lrc.indexOf("]") == 9) {
                    val lastIndex = lrc.lastIndexOf("]") + 1

                    // 歌詞內容
                    val lyric = lrc.substring(lastIndex, lrc.length)

                    val lrcWords: MutableList<Lrc> = ArrayList()
                    // Stacked tags share one lyric: [00:01.00][00:05.00]Hi yields two time strings
                    // once blanks are dropped.
                    val times = lrc.substring(0, lastIndex).replace("[", "-").replace("]", "-").split("-").toTypedArray()

                    val timesList = ArrayList<String>()
                    for (time in times) {
                        if (time.isNotBlank()) {
                            timesList.add(time)
                        }
                    }
                    for (s in timesList) {
                        // Text with a pipe becomes two entries at the same time: the part before
                        // the first pipe, then the rest.
                        if (lyric.contains("|")) {
                            val time = parseTime(s)
                            val index = lyric.indexOf("|")
                            val firstLang = lyric.substring(0, index)
                            val lastLang = lyric.substring(index + 1)
                            lrcWords.add(Lrc(time, firstLang))
                            lrcWords.add(Lrc(time, lastLang))
                        } else {
                            val time = parseTime(s)
                            lrcWords.add(Lrc(time, lyric))
                        }
                    }
                    lrcWords
                } else {
                    listOf(Lrc(-1, lrc))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }
}
