/*
 * Converts lists of RunInterval, each a duration and a bpm, to and from a pipe-separated text
 * form, and sums their durations and a calorie estimate. getParcelableValue writes "duration,bpm"
 * pairs joined by "|", and toRunIntervalList reads that same form back. The object holds no state,
 * so the calls can run in any order.
 */
package hk.norrezo.running.util

import android.text.TextUtils
import hk.norrezo.core.model.run.RunInterval

object ChartPointConverter {
    const val CHARTPOINT_DURATION = 0
    const val CHARTPOINT_BPM = 1

    fun getCalories(points: List<RunInterval>?): Float {

        var calories = 0f

        // A null or empty list leaves the total at 0f.
        points?.apply {
            if (isNotEmpty()) {
                forEach { runInterval ->
                    calories += getCalories(runInterval)
                }
            }
        }

        return calories
    }

    fun getDuration(points: List<RunInterval>?): Int {

        var duration = 0

        points?.apply {
            if (isNotEmpty()) {
                forEach { runInterval ->
                    duration += runInterval.duration
                }
            }
        }

        return duration
    }

    fun getParcelableValue(points: List<RunInterval>?): String {

        if (points != null && points.isNotEmpty()) {
            val sb = StringBuilder()
            val lastPosition = points.size - 1
            var position = 0
            points.forEach { runInterval ->
                sb.append(runInterval.duration)
                sb.append(",")
                sb.append(runInterval.bpm)

                // The separator goes only between entries, so [(60,120),(30,90)] becomes
                // "60,120|30,90".
                if (position < lastPosition) {
                    sb.append("|")
                }
                position++
            }

            return sb.toString()
        }

        return ""
    }

    fun toRunIntervalList(pointsCSV: String?): ArrayList<RunInterval> {

        if (pointsCSV.isNullOrBlank()) {
            return arrayListOf()
        }

        // TextUtils.split treats its pattern as a regex, so the pipe must be escaped.
        val splitPointsCSV = TextUtils.split(pointsCSV, "\\|")
        val points = ArrayList<RunInterval>()

        for (intervalCSV in splitPointsCSV) {

            val splitIntervalCSV = TextUtils.split(intervalCSV, ",")

            // An entry with fewer than two fields throws an index exception, and a non-numeric
            // field throws NumberFormatException; both are caught, so only that entry is dropped.
            try {
                val duration = splitIntervalCSV[CHARTPOINT_DURATION].toInt()
                val bpm = splitIntervalCSV[CHARTPOINT_BPM].toInt()

                val interval = RunInterval(
                    duration = duration,
                    bpm = bpm
                )

                points.add(interval)
            } catch (e: Exception) {
                // malformed entries are skipped
            }
        }
        return points
    }

    fun getCalories(points: RunInterval): Float {

        // Integer division floors to whole minutes, so intervals under 60 give 0; duration 150 and
        // bpm 100 give 100*1.07*2/1000*66 ≈ 14.12.
        val duration = points.duration / 60
        return ((points.bpm.toFloat() * 1.07f) * duration) / 1000 * 66
    }
}
