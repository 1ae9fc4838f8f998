/*
 * Implements the assisted factory by passing each create call on to one
 * AddToDownloadQueueWorker_Factory. That factory adds the injected dependencies to the Context and
 * WorkerParameters that are known only when the work runs.
 */
package com.ralvolin.moov.feature.download.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class AddToDownloadQueueWorker_AssistedFactory_Impl implements AddToDownloadQueueWorker_AssistedFactory {
    private final AddToDownloadQueueWorker_Factory delegateFactory;

    public AddToDownloadQueueWorker_AssistedFactory_Impl(AddToDownloadQueueWorker_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public AddToDownloadQueueWorker create(Context context, WorkerParameters workerParameters) {
        // A new worker is built on each call, and the delegate reads its other dependencies from
        // its providers at that moment.
        return delegateFactory.get(context, workerParameters);
    }

    /**
     * Wraps one new Impl in an InstanceFactory, so every get on the returned provider yields that
     * same instance.
     */
    public static javax.inject.Provider<AddToDownloadQueueWorker_AssistedFactory> create(AddToDownloadQueueWorker_Factory delegateFactory) {
        return InstanceFactory.create(new AddToDownloadQueueWorker_AssistedFactory_Impl(delegateFactory));
    }

    /**
     * Does the same as create, but returns Dagger's internal Provider type.
     */
    public static dagger.internal.Provider<AddToDownloadQueueWorker_AssistedFactory> createFactoryProvider(AddToDownloadQueueWorker_Factory delegateFactory) {
        return InstanceFactory.create(new AddToDownloadQueueWorker_AssistedFactory_Impl(delegateFactory));
    }
}
