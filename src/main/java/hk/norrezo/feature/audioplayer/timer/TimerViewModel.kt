/*
 * Runs a countdown on the main looper that lowers the second flow once per second while running is
 * true, and merges both flows into uiState for the screen. Starting saves the absolute end time in
 * shared preferences and asks the work manager provider to start its timer, so a newly created
 * ViewModel can pick up a countdown whose end is still in the future. The chosen duration is saved
 * too and is shown again whenever the countdown ends or is stopped.
 */
package hk.norrezo.feature.audioplayer.timer

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.annotation.IntRange
import androidx.core.content.edit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvolin.moov.audio.LastPlaybackState
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import hk.norrezo.core.common.base.IWorkManagerProvider
import java.util.Calendar
import javax.inject.Inject
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class TimerViewModel @Inject constructor(
    @ApplicationContext val applicationContext: Context,
    private val lastPlaybackState: LastPlaybackState,
    private val workManager : IWorkManagerProvider
) : ViewModel() {
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Each tick lowers second by one. With value 2 it shows 1 and reposts; on the next tick value
     * 1 shows 0, fails value > 1 and restores the saved duration.
     */
    private val countDown: Runnable = object : Runnable {
        override fun run() {
            val value = second.value
            second.value = value - 1
            if (running.value && value > 1.0f) {
                handler.postDelayed(this, 1000)
            } else {
                running.value = false
                second.value = getLastTime().toFloat()
            }
        }
    }

    val running: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val second: MutableStateFlow<Float>

    /**
     * This runs after handler, countDown and running are set up, which start needs, and second
     * must be assigned before start writes to it. A missing key defaults to now, which is not
     * greater than now, so it takes the else branch.
     */
    init {
        // Resume a countdown that is still pending from an earlier session
        val timerCountDown: Long = lastPlaybackState.sharedPreferences.getLong(
            "timer_count_down",
            System.currentTimeMillis()
        )
        val now = System.currentTimeMillis()
        if (timerCountDown > now) {
            second = MutableStateFlow(0f)
            // Remaining milliseconds are cut to whole seconds, so 90500 ms left gives 90. A
            // remainder of 1 s or less starts nothing and leaves second at 0.
            start(((timerCountDown - now) / 1000).toInt(), false)
        } else {
            running.value = false
            second = MutableStateFlow(getLastTime().toFloat())
        }
    }

    /**
     * Collection begins with the first subscriber, and until a combined value arrives the state is
     * not running with 0 seconds.
     */
    val uiState: StateFlow<TimerUiState> = combine(running, second) { running, second ->
        TimerUiState(running, second)
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Lazily,
        initialValue = TimerUiState(
            running = false,
            second = 0f
        )
    )

    /**
     * Acts as a toggle, so a running countdown is stopped rather than restarted. Values of 1 or
     * less are ignored.
     */
    fun start(@IntRange(from = 1) value: Int, fromUser: Boolean = false) {
        if (value > 1) {
            if (running.value) {
                stop(fromUser)
            } else {
                second.value = value.toFloat()
                running.value = true
                handler.removeCallbacks(countDown)
                handler.postDelayed(countDown, 1000)

                // Saves the absolute end time so that init can resume from it.
                val calendar: Calendar = Calendar.getInstance()
                calendar.add(Calendar.SECOND, value)
                updateCurrentTime(calendar.getTimeInMillis())
                workManager.startTimer(value)
            }
        }
    }

    /**
     * Only an idle start saves the rounded duration, which is the value restored when the
     * countdown ends or stops.
     */
    fun start(fromUser: Boolean = false) {
        val value: Int = second.value.roundToInt()
        if (!running.value) {
            lastPlaybackState.sharedPreferences.edit {
                putInt(
                    "last_timer_count_down",
                    value
                )
            }
        }
        start(value, fromUser)
    }

    private fun getLastTime(): Int {
        return lastPlaybackState.sharedPreferences
            .getInt("last_timer_count_down", DEFAULT_SECONDS)
    }

    private fun updateCurrentTime(time: Long) {
        lastPlaybackState.sharedPreferences.edit {
            if (time < 0) {
                remove("timer_count_down")
            } else {
                putLong("timer_count_down", time)
            }
        }
    }

    /**
     * Only the in-memory ticking stops here. The stored end time and the work manager timer stay
     * in place, so a new instance resumes from the stored end time.
     */
    override fun onCleared() {
        super.onCleared()
        stop(false)
    }

    /**
     * Afterwards getLastTime falls back to DEFAULT_SECONDS, which is 3600.
     */
    fun reset() {
        lastPlaybackState.sharedPreferences.edit {
            remove("last_timer_count_down")
        }
    }

    fun stop(fromUser: Boolean = false) {
        running.value = false
        second.value = getLastTime().toFloat()
        handler.removeCallbacks(countDown)
        // Storing 0 puts the end time in the past, so init will not resume it.
        if (fromUser) {
            updateCurrentTime(0)
            workManager.stopTimer()
        }
    }

    companion object {
        const val DEFAULT_SECONDS: Int = 60 * 60
        /**
         * Two hours, the full range that the slider fraction in TimerRoute is scaled against.
         */
        const val TOTAL_SECONDS: Float = 2f * 60 * 60
    }
}
