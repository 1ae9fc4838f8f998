/*
 * Implements the assisted factory by passing every create call to one
 * DeleteAllDownloadWorker_Factory. That factory adds the DownloadManager to the Context and
 * WorkerParameters received when the work runs.
 */
package com.ralvolin.moov.feature.download.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class DeleteAllDownloadWorker_AssistedFactory_Impl implements DeleteAllDownloadWorker_AssistedFactory {
    private final DeleteAllDownloadWorker_Factory delegateFactory;

    public DeleteAllDownloadWorker_AssistedFactory_Impl(DeleteAllDownloadWorker_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public DeleteAllDownloadWorker create(Context context, WorkerParameters workerParameters) {
        // Each call creates a new worker, with the DownloadManager resolved at that moment.
        return delegateFactory.get(context, workerParameters);
    }

    /**
     * Wraps one Impl in an InstanceFactory, so the provider always returns that same instance.
     */
    public static javax.inject.Provider<DeleteAllDownloadWorker_AssistedFactory> create(DeleteAllDownloadWorker_Factory delegateFactory) {
        return InstanceFactory.create(new DeleteAllDownloadWorker_AssistedFactory_Impl(delegateFactory));
    }

    /**
     * Same as create, but with Dagger's internal Provider as the return type.
     */
    public static dagger.internal.Provider<DeleteAllDownloadWorker_AssistedFactory> createFactoryProvider(
            DeleteAllDownloadWorker_Factory delegateFactory) {
        return InstanceFactory.create(new DeleteAllDownloadWorker_AssistedFactory_Impl(delegateFactory));
    }
}
