package com.ralvolin.moov.job

import android.content.Context
import androidx.work.Data
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import java.util.UUID
import java.util.concurrent.Executor
import kotlinx.coroutines.Dispatchers

/** The parameters WorkManager hands a worker, for running one worker's doWork in a test. */
fun testWorkerParameters(inputData: Data = Data.EMPTY): WorkerParameters {
    // The direct executor runs every task on the caller's thread.
    val executor = Executor { it.run() }
    // Zero is passed for the run-attempt count and the generation. With Dispatchers.Unconfined, a
    // coroutine worker's doWork starts on the calling thread.
    return WorkerParameters(
        UUID.randomUUID(),
        inputData,
        emptyList(),
        WorkerParameters.RuntimeExtras(),
        0,
        0,
        executor,
        Dispatchers.Unconfined,
        WorkManagerTaskExecutor(executor),
        object : WorkerFactory() {
            // No worker made with these parameters creates other workers, so the factory always
            // returns null.
            override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters) = null
        },
        { _, _, _ -> error("progress is not reported in tests") },
        { _, _, _ -> error("no foreground in tests") },
    )
}
