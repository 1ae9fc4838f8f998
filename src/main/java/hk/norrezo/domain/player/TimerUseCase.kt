/*
 * Schedules or cancels a delayed TimerWorker run through WorkManager, keyed by the unique work
 * name "timer" so at most one timer is pending.
 */
package hk.norrezo.domain.player

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import dagger.hilt.android.qualifiers.ApplicationContext
import hk.norrezo.ui.screen.player.audio.timer.TimerWorker
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class TimerUseCase @Inject constructor(
    @ApplicationContext val applicationContext: Context
) {

    operator fun invoke(action: String, second: Long? = null) {
        val workManager = WorkManager.getInstance(applicationContext)
        // Any action other than "start" or "stop" does nothing.
        when (action) {
            "start" -> {
                // A start without a second count returns without scheduling.
                second ?: return
                val workerRequest = OneTimeWorkRequestBuilder<TimerWorker>()
                    .setInitialDelay(second, TimeUnit.SECONDS)
                    .build()
                // REPLACE cancels a pending timer first, so a second start with 600 fires only
                // after the new 600-second delay.
                workManager.enqueueUniqueWork(
                    uniqueWorkName = "timer",
                    existingWorkPolicy = ExistingWorkPolicy.REPLACE,
                    request = workerRequest
                )
            }

            "stop" -> workManager.cancelUniqueWork("timer")
        }
    }

}
