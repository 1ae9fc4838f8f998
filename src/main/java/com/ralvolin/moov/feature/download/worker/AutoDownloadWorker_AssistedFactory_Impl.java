/*
 * Implements the assisted factory by passing every create call on to one
 * AutoDownloadWorker_Factory. That factory adds the database, bookmark manager, work manager
 * provider and id use case to the run-time arguments.
 */
package com.ralvolin.moov.feature.download.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class AutoDownloadWorker_AssistedFactory_Impl implements AutoDownloadWorker_AssistedFactory {
    private final AutoDownloadWorker_Factory delegateFactory;

    public AutoDownloadWorker_AssistedFactory_Impl(AutoDownloadWorker_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public AutoDownloadWorker create(Context context, WorkerParameters workerParameters) {
        // Each call yields a new worker; the delegate resolves the injected dependencies at call
        // time.
        return delegateFactory.get(context, workerParameters);
    }

    /**
     * Wraps a single Impl in an InstanceFactory, so the returned provider always hands back that
     * one instance.
     */
    public static javax.inject.Provider<AutoDownloadWorker_AssistedFactory> create(AutoDownloadWorker_Factory delegateFactory) {
        return InstanceFactory.create(new AutoDownloadWorker_AssistedFactory_Impl(delegateFactory));
    }

    /**
     * Identical to create, but typed as Dagger's internal Provider.
     */
    public static dagger.internal.Provider<AutoDownloadWorker_AssistedFactory> createFactoryProvider(
            AutoDownloadWorker_Factory delegateFactory) {
        return InstanceFactory.create(new AutoDownloadWorker_AssistedFactory_Impl(delegateFactory));
    }
}
