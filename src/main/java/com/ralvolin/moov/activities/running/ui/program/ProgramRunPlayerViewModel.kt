/*
 * Turns run-session store events into LiveData for a program run player screen and passes
 * lifecycle events on to callbacks supplied by the caller. A TRACK_UPDATE event writes id, which
 * drives both the product lookup behind title and subtitle and the bookmark check behind
 * isFavourite. A load-program event fills programTitle and chartViewData, and each TIMER_ON_TICK
 * event refreshes the elapsed time text and chartProgress. isPauseUI is shared between pause and
 * resume events, so that a repeated pause or resume is ignored.
 */
package com.ralvolin.moov.activities.running.ui.program

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvolin.moov.R
import com.ralvolin.moov.activities.running.running.RunPlayerConfig
import com.ralvolin.moov.activities.running.running.service.store.RunSessionStore
import com.ralvolin.moov.activities.running.utils.Text
import dagger.hilt.android.lifecycle.HiltViewModel
import hk.norrezo.core.data.collection.manager.BookmarkManager
import hk.norrezo.core.data.profile.ProductRepository
import hk.norrezo.core.model.run.RunInterval
import hk.norrezo.running.model.RunProgram
import hk.norrezo.running.model.RunSession
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class ProgramRunPlayerViewModel @Inject constructor(
    private val productRepository: ProductRepository,
    bookmarkManager: BookmarkManager
) : ViewModel() {

    /**
     * Axis bounds and the y-axis label for the interval chart. intervals is what gets plotted and
     * may be null.
     */
    data class ChartViewData(
        val min: Int,
        val max: Int,
        val unitType: Int,
        val yAxisLabelRes: Int,
        val intervals: List<RunInterval>?,
    )

    val programTitle = MutableLiveData<String>()
    val chartViewData = MutableLiveData<ChartViewData>()
    /**
     * Percentage of the program run so far, kept between 0 and 100 from above.
     */
    val chartProgress = MutableLiveData<Int>()
    val timeStringFromSecond = MutableLiveData<String>()

    init {
        /**
         * Shown before the first tick arrives.
         */
        timeStringFromSecond.value = "00:00"
    }

    /**
     * Empty until a TRACK_UPDATE event. Both product and isFavourite follow this value.
     */
    val id = MutableStateFlow("")

    /**
     * flatMapLatest drops the lookup for the previous id whenever id changes. Lazily starts on the
     * first collector and then keeps running. The value is null until the repository emits.
     */
    private val product = id.flatMapLatest { productRepository.item(it) }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Lazily,
        initialValue = null,
    )

    /**
     * True only while the bookmark collection contains the current id.
     */
    val isFavourite = combine(id, bookmarkManager.flow()) { id, bookmarks -> bookmarks.contains(id) }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Lazily,
        initialValue = false,
    )

    val title = product.map { it?.title.orEmpty() }

    /**
     * A null product makes !! throw, and the catch turns that, or any exception from
     * Text.subtitle, into an empty subtitle.
     */
    val subtitle = product.map {
        try {
            Text.subtitle(it!!.artistName, it.title)
        } catch (e: Exception) {
            ""
        }
    }

    companion object {
        const val TAG = "ProgramRunPlayer"
    }

    /**
     * Set by pause-player and cleared by resume-player.
     */
    var isPauseUI = false

    fun changeOverlayColorTone(darkTheme: Boolean) {

    }

    fun onRunSessionStoreChange(
        runSession: RunSession,
        event: RunSessionStore.RunSessionStoreChangeEvent,
        bpmUpdateBlock: (bpm: Int) -> Unit,
        countDownBlock: () -> Unit,
        startRunningBlock: (programDuration: Int, runSession: RunSession) -> Unit,
        pauseRunningBlock: (programDuration: Int) -> Unit,
        resumeRunningBlock: (programDuration: Int) -> Unit,
        finishRunningBlock: (isCompleted: Boolean, runSession: RunSession) -> Unit,
        coolDownBlock: () -> Unit,
    ) {
        Log.e(TAG, "onRunSessionStoreChange=${event.type}")
        when (event.type) {
            "load-program" -> {
                // Events whose data is not a RunProgram are ignored.
                val program = event.data as? RunProgram ?: return
                RunPlayerConfig.storeRunSession(runSession)
                this.programTitle.postValue(program.title.orEmpty())
                // Spinning programs plot half the bpm, using integer division, so 171 becomes 85.
                // They get their own axis range and label.
                if (program.isSpinning) {
                    this@ProgramRunPlayerViewModel.chartViewData.postValue(
                        ChartViewData(
                            min = 45,
                            max = 95,
                            unitType = 0,
                            yAxisLabelRes = R.string.spin_chart_speed_unit,
                            intervals = program.intervals?.map { i -> RunInterval(i.duration, i.bpm / 2) }
                        )
                    )
                    // Returns so that the running chart below does not replace the spinning chart.
                    return
                }

                // Reads the saved UNIT setting, with 0 as the default. A value of 1 or 2 picks an
                // alternative label, and any other value picks the first label.
                val isAtlanticHongKongUnit =
                    RunPlayerConfig.load().getInt("UNIT", 0)
                val chartSpeedUnit = when (isAtlanticHongKongUnit) {
                    1 -> R.string.run_chart_speed_unit_2
                    2 -> R.string.run_chart_speed_unit_3
                    else -> R.string.run_chart_speed_unit_1
                }
                this@ProgramRunPlayerViewModel.chartViewData.postValue(
                    ChartViewData(
                        min = 90,
                        max = 190,
                        unitType = 0,
                        chartSpeedUnit,
                        program.intervals
                    )
                )
            }
            "start-countdown" -> {
                countDownBlock.invoke()
            }
            "start-running" -> {
                val programDuration = event.data as? Int ?: return
                startRunningBlock(programDuration, runSession)
            }
            "start-timer" -> {}
            "TIMER_ON_TICK" -> {
                val elapsedMillis = runSession.displayTime
                // displayTime is divided as milliseconds and truncated, so 65,900 becomes 65
                // seconds.
                val elapsedSeconds = (elapsedMillis / 1000).toInt()
                timeStringFromSecond.postValue(
                    Text.getTimeStringFromSecond(
                        elapsedSeconds
                    )
                )

                runSession.runProgram?.let { program ->
                    val totalSeconds = program.duration
                    val programRunningTime = runSession.runningTime / 1000f
                    // Adding .5 before toInt rounds to the nearest value. For example, a duration
                    // of 600 and a runningTime of 299,000 give 299/600 × 100 = 49.83, plus .5,
                    // which gives 50.
                    val progress = ((programRunningTime / totalSeconds) * 100.0 + .5).toInt()
                    this@ProgramRunPlayerViewModel.chartProgress.postValue(progress.coerceAtMost(100))
                }
            }
            "TRACK_UPDATE" -> {
                // Data that is not a String resets id to an empty string.
                id.value = event.data as? String ?: ""
            }
            "pause-player" -> {
                // Only the first pause after running takes effect, until a resume clears the flag.
                if (!isPauseUI) {
                    isPauseUI = true
                    changeOverlayColorTone(true)
                    val programDuration = event.data as? Int ?: return
                    pauseRunningBlock(programDuration)
                }
            }
            "resume-player" -> {
                if (isPauseUI) {
                    isPauseUI = false
                    val programDuration = event.data as? Int ?: return
                    resumeRunningBlock(programDuration)
                }
            }
            "end-player" -> {
                // Calls the resume callback, then the cool-down callback. isPauseUI is left
                // unchanged here.
                val programDuration = event.data as? Int ?: return
                resumeRunningBlock(programDuration)
                coolDownBlock.invoke()
            }
            "finish-running" -> {
                // Passes whether the session counts the program as completed.
                finishRunningBlock(runSession.programCompleted, runSession)
            }
            "PROGRAM_BPM_UPDATE" -> {
                // A bpm that is not an Int is dropped without calling the callback.
                val bpm = event.data as? Int ?: return
                bpmUpdateBlock(bpm)
            }
        }
    }

}
