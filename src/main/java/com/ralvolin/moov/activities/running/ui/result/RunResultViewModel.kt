/*
 * Turns one finished run session, handed in through a Bundle, into display flows for a result
 * screen. `setup` must run first: it stores the parcelled `RunSession` in a single
 * `MutableStateFlow`, and every other property is derived from that flow, so until then they emit
 * empty or fallback values. Text and numeric summaries are mapped straight from the session. The
 * played contents are resolved through `ProductRepository` into products, then narrowed to audio
 * list items, both shared lazily in `viewModelScope` on the Default dispatcher.
 */
package com.ralvolin.moov.activities.running.ui.result

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.ralvolin.moov.activities.running.utils.Text
import com.ralvolin.moov.audio.connector.MediaSessionViewModel
import com.ralvolin.moov.core.running.models.RunFeedback
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import hk.norrezo.core.data.profile.ProductRepository
import hk.norrezo.core.model.Product
import hk.norrezo.core.model.run.RunInterval
import hk.norrezo.core.model.ui.list.AudioListItemUiState
import hk.norrezo.running.model.RunSession
import hk.norrezo.running.util.ChartPointConverter
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest

@HiltViewModel
class RunResultViewModel @Inject constructor(
    @ApplicationContext private val applicationContext: Context,
    private val productRepository: ProductRepository
) : MediaSessionViewModel(applicationContext) {

    companion object {
        const val TAG = "RunResultViewModel"
    }

    /**
     * Holds the only state here: null until `setup` publishes a session, after which every derived
     * flow recomputes from it.
     */
    private val runSession: MutableStateFlow<RunSession?> = MutableStateFlow(null)

    val title = runSession.map { runSession ->
        runSession?.runProgram?.title ?: ""
    }

    val subtitle = runSession.map { runSession ->
        try {
            // Any exception while formatting, such as one caused by a missing session or end time,
            // is caught below and yields an empty subtitle.
            val time = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US)
                .format(runSession?.endTime)
            time ?: ""
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    val duration = runSession.map { runSession ->
        val duration = ChartPointConverter.getDuration(runSession?.runProgram?.recordIntervals)
        Text.getTimeStringFromSecond(duration)
    }

    val calories = runSession.map { runSession ->
        ChartPointConverter.getCalories(runSession?.runProgram?.recordIntervals)
    }

    val count = runSession.map { runSession ->
        runSession?.playedContents?.size ?: 0
    }

    val intervals: Flow<List<RunInterval>> = runSession.map { runSession ->
        try {
            val runProgram = runSession?.runProgram ?: throw IllegalStateException("missing run-session")
            // Free runs show the intervals that were recorded, while planned programs show the
            // planned intervals; a missing session, program or interval list falls back to an
            // empty list.
            val intervals = if (runProgram.isFreeRun) {
                runProgram.recordIntervals
            } else {
                runProgram.intervals
            }
            intervals ?: emptyList()
        } catch (e: Exception) {
            e.printStackTrace()
            emptyList<RunInterval>()
        }
    }

    val progress = runSession.map { runSession ->
        try {
            val result = if (runSession == null) {
                throw IllegalArgumentException("missing run-session")
            } else {
                val runProgram = runSession.runProgram ?: throw IllegalStateException("missing run-program")
                // A completed program always reports 100, whatever the elapsed time.
                if (runSession.programCompleted) {
                    100f
                } else {
                    (100 * min(runSession.runningTime / 1000f / runProgram.duration, 1f))
                }
            }
            result
        } catch (e: Exception) {
            e.printStackTrace()
            // Any failure, including a null session before setup, reports 1f.
            1f
        }
    }

    /**
     * `transformLatest` cancels the repository flow for the previous session when a new one
     * arrives, so only the latest session's products are emitted. `Lazily` starts collection at
     * the first subscriber and keeps it running for the scope's life.
     */
    private val products: StateFlow<List<Product>> = runSession.transformLatest { runSession ->
        emitAll(productRepository.items(runSession?.playedContents?.toMutableList() ?: emptyList()))
    }.flowOn(Dispatchers.Default).stateIn(
        scope = viewModelScope,
        started = SharingStarted.Lazily,
        initialValue = listOf()
    )

    /**
     * Products that are not audio are dropped, and each audio item is shown with its "more"
     * control hidden.
     */
    val list: StateFlow<List<AudioListItemUiState>> = products.map { products ->
        products.mapNotNull { product ->
            when (product) {
                is Product.Audio -> AudioListItemUiState(product).copy(
                    style = AudioListItemUiState.Style.Default().copy(
                        showMore = false
                    )
                )
                else -> null
            }
        }
    }.flowOn(Dispatchers.Default).stateIn(
        scope = viewModelScope,
        started = SharingStarted.Lazily,
        initialValue = listOf()
    )

    fun setup(savedBundle: Bundle?) {
        // The parcelled session's feedback is reset to empty values before it is published. It
        // returns early on success; a null bundle or missing key falls through to the throw.
        savedBundle?.getParcelable<RunSession>("ARGS_RUN_SESSION")?.let { runSession ->
            runSession.feedback = RunFeedback(0, "", emptyList(), 0, 0)
            this.runSession.value = runSession
            return
        }

        throw IllegalStateException("missing run-session")
    }
}
