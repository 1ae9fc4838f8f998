/*
 * Implements the assisted factory by forwarding every create call to a single
 * DeleteDownloadWorker_Factory. That factory adds the database and IDownloadManager to the Context
 * and WorkerParameters passed in.
 */
package com.ralvolin.moov.feature.download.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class DeleteDownloadWorker_AssistedFactory_Impl implements DeleteDownloadWorker_AssistedFactory {
    private final DeleteDownloadWorker_Factory delegateFactory;

    public DeleteDownloadWorker_AssistedFactory_Impl(DeleteDownloadWorker_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public DeleteDownloadWorker create(Context context, WorkerParameters workerParameters) {
        // Yields a new worker on every call, with both dependencies resolved at call time.
        return delegateFactory.get(context, workerParameters);
    }

    /**
     * Wraps one Impl in an InstanceFactory, so every get on the provider returns that instance.
     */
    public static javax.inject.Provider<DeleteDownloadWorker_AssistedFactory> create(DeleteDownloadWorker_Factory delegateFactory) {
        return InstanceFactory.create(new DeleteDownloadWorker_AssistedFactory_Impl(delegateFactory));
    }

    /**
     * Same as create, but typed as Dagger's internal Provider.
     */
    public static dagger.internal.Provider<DeleteDownloadWorker_AssistedFactory> createFactoryProvider(
            DeleteDownloadWorker_Factory delegateFactory) {
        return InstanceFactory.create(new DeleteDownloadWorker_AssistedFactory_Impl(delegateFactory));
    }
}
