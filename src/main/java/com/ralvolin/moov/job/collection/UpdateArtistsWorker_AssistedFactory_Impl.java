/*
 * Implements the UpdateArtistsWorker assisted factory by passing the runtime Context and
 * WorkerParameters to UpdateArtistsWorker_Factory, which adds the injected dependencies. The
 * static methods wrap one implementation in an InstanceFactory, so the graph hands out that single
 * factory.
 */
package com.ralvolin.moov.job.collection;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class UpdateArtistsWorker_AssistedFactory_Impl implements UpdateArtistsWorker_AssistedFactory {
    private final UpdateArtistsWorker_Factory delegateFactory;

    public UpdateArtistsWorker_AssistedFactory_Impl(UpdateArtistsWorker_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public UpdateArtistsWorker create(Context appContext, WorkerParameters workerParams) {
        // Each call builds a new worker; the database and profile repository come from the
        // delegate's providers.
        return delegateFactory.get(appContext, workerParams);
    }

    /**
     * Same as create below but typed as dagger's internal Provider; each call wraps a new
     * implementation.
     */
    public static Provider<UpdateArtistsWorker_AssistedFactory> createFactoryProvider(
            UpdateArtistsWorker_Factory delegateFactory) {
        return InstanceFactory.create(new UpdateArtistsWorker_AssistedFactory_Impl(delegateFactory));
    }

    public static javax.inject.Provider<UpdateArtistsWorker_AssistedFactory> create(
            UpdateArtistsWorker_Factory delegateFactory) {
        return InstanceFactory.create(new UpdateArtistsWorker_AssistedFactory_Impl(delegateFactory));
    }
}
