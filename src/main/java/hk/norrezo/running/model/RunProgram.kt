/*
 * Holds a run's planned intervals and its recorded intervals, and keeps their duration and
 * calories totals in step through ChartPointConverter. The totals are computed at construction and
 * again after each recorded interval is added. Gson converts the model to and from JSON.
 */
package hk.norrezo.running.model

import com.google.gson.Gson
import hk.norrezo.core.model.run.RunInterval
import hk.norrezo.running.util.ChartPointConverter

data class RunProgram(
    val title: String? = null,
    val profileType: String? = null,
    val profileId: String? = null,
    val moduleType: String? = null,
    val moduleId: String? = null,

    // Program
    val intervals: List<RunInterval>? = null,
    val isSpinning: Boolean = false,

    // Record
    var recordIntervals: ArrayList<RunInterval>? = arrayListOf(),
    var duration: Int = 0,
    var calories: Float = 0F,
    var recordDuration: Int = 0,
    var recordCalories: Float = 0F,
) {
    init {
        recalculateData()
    }

    /**
     * Planned totals are always recomputed. Record totals change only when recordIntervals is
     * non-empty, so a null or empty list keeps the earlier record values.
     */
    private fun recalculateData() {
        val converter = ChartPointConverter
        duration = converter.getDuration(intervals)
        calories = converter.getCalories(intervals)

        recordIntervals?.takeIf { it.isNotEmpty() }?.let { recordIntervals ->
            recordDuration = converter.getDuration(recordIntervals)
            recordCalories = converter.getCalories(recordIntervals)
        }
    }

    /**
     * Creates the record list if it is null, so the add always succeeds.
     */
    fun addRunInterval(point: RunInterval) {
        if (recordIntervals == null)
            recordIntervals = arrayListOf()
        recordIntervals?.add(point)
        recalculateData()
    }

    /**
     * A free run returns defaultValue. Otherwise this returns the first planned interval's bpm, or
     * 0 when that bpm is null.
     */
    fun getInitialBPM(defaultValue: Int) =
        if (this.isFreeRun) {
            defaultValue
        } else {
            intervals?.get(0)?.bpm ?: 0
        }

    val isFreeRun: Boolean get() = intervals.isNullOrEmpty()

    companion object {
        // Returns null if Gson throws on malformed JSON.
        fun fromJson(json: String): RunProgram? {
            return try {
                Gson().fromJson(json, RunProgram::class.java)
            } catch (e: Exception) {
                null
            }
        }
    }

    /**
     * Returns an empty string if serialization throws.
     */
    fun toJson(): String {
        return try {
            Gson().toJson(this)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }
}
