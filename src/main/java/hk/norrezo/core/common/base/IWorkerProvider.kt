/*
 * Abstracts scheduling of MoovWorker jobs. One worker can be enqueued with an optional name,
 * policy and list of requests, several can be enqueued at once, or one can be cancelled.
 */
package hk.norrezo.core.common.base

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest

interface IWorkerProvider {
    fun enqueue(
        worker: MoovWorker,
        name: String? = null,
        workPolicy: ExistingWorkPolicy? = null,
        request: List<OneTimeWorkRequest>
    )

    fun cancel(worker: MoovWorker)

    fun enqueue(worker: List<MoovWorker>)
}
