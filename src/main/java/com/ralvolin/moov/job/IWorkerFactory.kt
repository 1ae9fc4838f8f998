/*
 * Creates one worker of type T from WorkManager's parameters.
 */
package com.ralvolin.moov.job

import androidx.work.ListenableWorker
import androidx.work.WorkerParameters

interface IWorkerFactory<T: ListenableWorker> {
    fun create(params: WorkerParameters): T
}
