/*
 * Implements the UpdateAlbumsWorker assisted factory by passing the runtime Context and
 * WorkerParameters to UpdateAlbumsWorker_Factory, which adds the injected dependencies. The static
 * methods wrap one implementation in an InstanceFactory, so the graph hands out that single
 * factory.
 */
package com.ralvolin.moov.job.collection;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class UpdateAlbumsWorker_AssistedFactory_Impl implements UpdateAlbumsWorker_AssistedFactory {
    private final UpdateAlbumsWorker_Factory delegateFactory;

    public UpdateAlbumsWorker_AssistedFactory_Impl(UpdateAlbumsWorker_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public UpdateAlbumsWorker create(Context appContext, WorkerParameters workerParams) {
        // Each call builds a new worker; the database and profile repository come from the
        // delegate's providers.
        return delegateFactory.get(appContext, workerParams);
    }

    /**
     * Same as create below but typed as dagger's internal Provider; each call wraps a new
     * implementation.
     */
    public static Provider<UpdateAlbumsWorker_AssistedFactory> createFactoryProvider(
            UpdateAlbumsWorker_Factory delegateFactory) {
        return InstanceFactory.create(new UpdateAlbumsWorker_AssistedFactory_Impl(delegateFactory));
    }

    public static javax.inject.Provider<UpdateAlbumsWorker_AssistedFactory> create(
            UpdateAlbumsWorker_Factory delegateFactory) {
        return InstanceFactory.create(new UpdateAlbumsWorker_AssistedFactory_Impl(delegateFactory));
    }
}
