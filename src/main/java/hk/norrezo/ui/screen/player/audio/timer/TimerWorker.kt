/*
 * Ends the playback timer in the background: it clears the stored countdown, then connects to the
 * media controller and pauses playback, releasing the connection once the pause has been issued.
 */
package hk.norrezo.ui.screen.player.audio.timer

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
    preferencesRepository: PreferencesRepository,
) : CoroutineWorker(applicationContext, workerParameters) {

    private val timerCountDown = TimerCountDown(preferencesRepository)
    private val mediaController = MediaControllerWrapper(applicationContext)

    /**
     * Success is returned without waiting for or checking any result of the nested callbacks
     * below.
     */
    override suspend fun doWork(): Result = withContext(Dispatchers.Default) {
        timerCountDown.remove()
        // The nesting fixes the order: the controller is fetched only inside start's callback, and
        // release comes after pause so the connection stays open until the command is sent.
        mediaController.start {
            mediaController.get { controller ->
                controller.pause()
                mediaController.release()
            }
        }
        return@withContext Result.success()
    }

    companion object {
        const val TAG = "TimerWorker"
    }
}
