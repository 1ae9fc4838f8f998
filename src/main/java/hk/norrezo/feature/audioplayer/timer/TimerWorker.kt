/*
 * Background work that deletes the stored timer countdown and then pauses playback. Hilt injects
 * the preferences repository, and WorkManager supplies the context and parameters through assisted
 * injection. The work runs on Dispatchers.Default. It wraps TimerCountDown to clear the stored
 * value, then starts a MediaControllerWrapper whose callbacks do the pausing.
 */
package hk.norrezo.feature.audioplayer.timer

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.ralvolin.moov.audio.connector.MediaControllerWrapper
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import hk.norrezo.core.data.preferences.PreferencesRepository
import hk.norrezo.core.data.preferences.model.player.TimerCountDown
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@HiltWorker
class TimerWorker @AssistedInject constructor(
    @Assisted applicationContext: Context,
    @Assisted workerParameters: WorkerParameters,
    preferencesRepository: PreferencesRepository
) : CoroutineWorker(applicationContext, workerParameters) {

    private val timerCountDown = TimerCountDown(preferencesRepository)
    private val mediaController: MediaControllerWrapper = MediaControllerWrapper(applicationContext)

    override suspend fun doWork(): Result {
        return withContext(Dispatchers.Default) {
            // Clear timer
            timerCountDown.remove()

            // Pause playback
            mediaController.start {
                // The pause and the release run only inside the nested start and get callbacks.
                // Because release follows pause in the same block, the controller is freed only
                // after pausing.
                mediaController.get {
                    pause()
                    mediaController.release()
                }
            }

            // Indicate whether the work finished successfully with the Result
            Result.success()
        }
    }

    companion object {
        /**
         * Module-internal constant holding the worker's class name as its tag.
         */
        internal const val TAG = "TimerWorker"
    }
}
