/*
 * Schedules two independent one-time background jobs with WorkManager: a content patch and a
 * product update, each under its own unique work name.
 */
package hk.norrezo.domain.collection

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.ralvolin.moov.job.startup.ContentPatchWorker
import dagger.hilt.android.qualifiers.ApplicationContext
import hk.norrezo.feature.job.common.UpdateProductsWorker
import javax.inject.Inject

class ContentPatchUseCase @Inject constructor(
    @ApplicationContext val applicationContext: Context,
) {
    operator fun invoke() {
        val workManager = WorkManager.getInstance(applicationContext)
        // With KEEP, a call is ignored while "content_patch" work is still pending or running, so
        // repeated invocations never queue duplicates.
        workManager.enqueueUniqueWork(
            "content_patch",
            ExistingWorkPolicy.KEEP,
            OneTimeWorkRequestBuilder<ContentPatchWorker>().build()
        )
        // Uses a separate unique name, so this job is not chained after the content patch and may
        // run alongside it.
        workManager.enqueueUniqueWork(
            "update_products",
            ExistingWorkPolicy.KEEP,
            OneTimeWorkRequestBuilder<UpdateProductsWorker>().build()
        )
    }
}
