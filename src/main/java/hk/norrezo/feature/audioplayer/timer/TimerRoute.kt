package hk.norrezo.feature.audioplayer.timer

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import hk.norrezo.core.ui.LocalNavController
import kotlin.math.roundToInt

@Composable
internal fun TimerRoute(
    controller: NavController = LocalNavController.current,
    model: TimerViewModel = hiltViewModel(),
) {
    val uiState by model.uiState.collectAsStateWithLifecycle()
    TimerScreen(
        uiState = uiState,
        onChange = onValueChange@{ fraction, finished ->
            if (!finished || fraction <= 0f || uiState.running) {
                // Ignore the value while the slider is still being dragged, at zero, or while a
                // countdown runs, so the running timer is never overwritten.
                return@onValueChange
            }
            // Snap the slider fraction to whole minutes of the total range
            val second = (fraction * TimerViewModel.TOTAL_SECONDS / 60f).roundToInt() * 60f
            // Fractions under half a minute round to 0 and are dropped. For example, fraction = 0.5 gives
            // 0.5 × 7200 / 60 = 60 minutes, which is 3600 s.
            if (second > 0f) {
                model.second.value = second
            }
        },
        onClick = { model.start(true) },
        onDismiss = { controller.popBackStack() }
    )
}
