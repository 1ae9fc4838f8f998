/*
 * Builds WorkManager workers by looking up an injected map from worker class to a provider of that
 * worker's factory, so workers can get constructor dependencies. A worker is created only when a
 * map key matches the requested class name; any failure is printed and null is returned.
 */
package com.ralvolin.moov.job

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import javax.inject.Inject
import javax.inject.Provider

class DaggerWorkerFactory @Inject constructor(
        private val workerFactoryMap: MutableMap<Class<out ListenableWorker>, Provider<IWorkerFactory<out ListenableWorker>>>)
    : WorkerFactory() {

    override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters)
            : ListenableWorker? {
        try {
            // Class.forName is evaluated again for each entry, and isAssignableFrom accepts a key
            // that is the named class or a subclass of it, so the first matching entry in map
            // iteration order wins.
            return workerFactoryMap.entries
                    .firstOrNull { Class.forName(workerClassName).isAssignableFrom(it.key) }
                    ?.value
                    ?.get()
                    ?.create(workerParameters)
                    ?: throw IllegalArgumentException("could not find worker: $workerClassName")
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return null
    }
}
