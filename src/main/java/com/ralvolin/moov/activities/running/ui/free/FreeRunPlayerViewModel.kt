/*
 * Turns run-session store events into screen state and UI callbacks for the free-run player. Each
 * event posts the session, from which the BPM step, value and unit resource are derived. The
 * current track id in `id` drives the product lookup, which yields the title and subtitle, and is
 * matched against bookmarks for the favourite state. `isPauseUI` gates the pause and resume
 * callbacks so each fires only when the state actually changes.
 */
package com.ralvolin.moov.activities.running.ui.free

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.ralvolin.moov.R
import com.ralvolin.moov.activities.running.running.RunPlayerConfig
import com.ralvolin.moov.activities.running.running.service.store.RunSessionStore
import com.ralvolin.moov.activities.running.utils.Text

import dagger.hilt.android.lifecycle.HiltViewModel

import hk.norrezo.core.data.collection.manager.BookmarkManager
import hk.norrezo.core.data.profile.ProductRepository
import hk.norrezo.running.model.RunProgram
import hk.norrezo.running.model.RunSession
import hk.norrezo.running.util.convertByUnit

import javax.inject.Inject

import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
@FlowPreview
class FreeRunPlayerViewModel @Inject constructor(
    private val productRepository: ProductRepository,
    bookmarkManager: BookmarkManager
) : ViewModel() {

    companion object {
        const val TAG = "FreeRunPlayer"

        /**
         * Gives -1 when the session or its step value is null.
         */
        private fun stepValueOrMinusOne(session: RunSession?): Int = session?.bpmStepValue ?: -1
        private fun unitResIdOrDefault(session: RunSession?): Int {
            // The resource is chosen from the stored UNIT setting: 1 and 2 pick units 2 and 3, and
            // any other value, including the default 0, picks unit 1.
            return when(RunPlayerConfig.load().getInt("UNIT", 0)) {
                1 -> R.string.run_chart_speed_unit_2
                2 -> R.string.run_chart_speed_unit_3
                else -> R.string.run_chart_speed_unit_1
            }
        }
        private fun formatBpmValueOrEmpty(session: RunSession?): String {
            val unit = RunPlayerConfig.load().getInt("UNIT", 0)
            // Gives an empty string when the session or its BPM value is null; otherwise it
            // converts by the stored unit.
            return session?.bpmValue?.convertByUnit(unit) ?: ""
        }
    }

    /**
     * Set by "pause-player" and cleared by "resume-player", so repeated pause or resume events are
     * ignored.
     */
    var isPauseUI = false
    val programTitle = MutableLiveData<String>()
    val timeStringFromSecond = MutableLiveData<String>()
    val id = MutableStateFlow("")
    /**
     * flatMapLatest drops the previous lookup when the id changes; the value is null until the
     * first item arrives, and collection starts with the first subscriber.
     */
    private val product = id.flatMapLatest { productRepository.item(it) }
        .stateIn(viewModelScope, SharingStarted.Lazily, null)
    /**
     * Recomputed whenever either the id or the bookmark set changes.
     */
    val isFavourite = combine(id, bookmarkManager.flow()) { id, ids -> id in ids }
        .stateIn(viewModelScope, SharingStarted.Lazily, false)
    val title = product.map { it?.title ?: "" }
    /**
     * runCatching turns a null product (via !!) or any thrown error into an empty subtitle.
     */
    val subtitle = product.map { runCatching { Text.subtitle(it!!.artistName, it.title) }.getOrDefault("") }
    // Running Info
    val session = MutableLiveData<RunSession>()
    /**
     * These maps re-read the unit setting each time a session is posted, so a changed unit shows
     * on the next event.
     */
    val bpmStepValue: LiveData<Int?> = session.map { stepValueOrMinusOne(it) }
    val bpmValueString: LiveData<String?> = session.map { formatBpmValueOrEmpty(it) }
    val bpmUnit: LiveData<Int?> = session.map { unitResIdOrDefault(it) }

    init {
        timeStringFromSecond.value = "00:00"
    }

    fun onRunSessionStoreChange(
        runSession: RunSession,
        event: RunSessionStore.RunSessionStoreChangeEvent,
        bpmUpdateBlock: (stringResId: Int) -> Unit,
        countDownBlock: () -> Unit,
        startRunningBlock: (stringResId: Int, runSession: RunSession) -> Unit,
        pauseRunningBlock: (stringResId: Int) -> Unit,
        resumeRunningBlock: (stringResId: Int) -> Unit,
        finishRunningBlock: (runCompleted: Boolean, runSession: RunSession) -> Unit,
        coolDownBlock: () -> Unit
    ) {
        Log.d(TAG, "onRunSessionStoreChange=${event.type}")
        // postValue allows calls from any thread and refreshes the derived BPM values for every
        // event type.
        session.postValue(runSession)
        when(event.type) {
            "load-program" -> {
                when (val data = event.data) {
                    is RunProgram -> {
                        // Only a RunProgram payload stores the session and title; any other
                        // payload is ignored.
                        RunPlayerConfig.storeRunSession(runSession)
                        programTitle.postValue(data.title ?: "")
                    }
                }
            }
            "TRACK_UPDATE" -> {
                // A null or non-String payload sets the id to an empty string.
                id.value = event.data as? String ?: ""
            }
            "start-countdown" -> countDownBlock()
            "start-running" -> {
                when (val data = event.data) {
                    is Int -> startRunningBlock(data, runSession)
                }
            }
            "PROGRAM_BPM_UPDATE" -> {
                when (val data = event.data) {
                    is Int -> bpmUpdateBlock(data)
                }
            }
            "pause-player" -> {
                if (!isPauseUI) {
                    isPauseUI = true
                    when (val data = event.data) {
                        is Int -> pauseRunningBlock(data)
                    }
                }
            }
            "resume-player" -> {
                if (isPauseUI) {
                    isPauseUI = false
                    when (val data = event.data) {
                        is Int -> {
                            resumeRunningBlock(data)
                        }
                    }
                }
            }
            "end-player" -> {
                // Unlike "resume-player", this calls the resume callback without checking or
                // clearing isPauseUI, then starts the cool-down.
                when (val data = event.data) {
                    is Int -> {
                        resumeRunningBlock(data)
                        coolDownBlock()
                    }
                }
            }
            "finish-running" -> {
                finishRunningBlock(runSession.programCompleted, runSession)
            }
            "TIMER_ON_TICK" -> {
                // displayTime is in milliseconds and integer division truncates, so 65999 shows as
                // 65 seconds.
                timeStringFromSecond.postValue(Text.getTimeStringFromSecond((runSession.displayTime / 1000L).toInt()))
            }
            "start-timer" -> {

            }
        }
    }

}
