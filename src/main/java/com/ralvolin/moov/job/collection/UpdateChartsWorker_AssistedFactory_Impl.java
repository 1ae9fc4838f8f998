/*
 * Implements the UpdateChartsWorker assisted factory by passing the runtime Context and
 * WorkerParameters to UpdateChartsWorker_Factory, which adds the injected dependencies. The static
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
public final class UpdateChartsWorker_AssistedFactory_Impl implements UpdateChartsWorker_AssistedFactory {
    private final UpdateChartsWorker_Factory delegateFactory;

    public UpdateChartsWorker_AssistedFactory_Impl(UpdateChartsWorker_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public UpdateChartsWorker create(Context appContext, WorkerParameters workerParams) {
        // Each call builds a new worker; the database and profile repository come from the
        // delegate's providers.
        return delegateFactory.get(appContext, workerParams);
    }

    /**
     * Same as create below but typed as dagger's internal Provider; each call wraps a new
     * implementation.
     */
    public static Provider<UpdateChartsWorker_AssistedFactory> createFactoryProvider(
            UpdateChartsWorker_Factory delegateFactory) {
        return InstanceFactory.create(new UpdateChartsWorker_AssistedFactory_Impl(delegateFactory));
    }

    public static javax.inject.Provider<UpdateChartsWorker_AssistedFactory> create(
            UpdateChartsWorker_Factory delegateFactory) {
        return InstanceFactory.create(new UpdateChartsWorker_AssistedFactory_Impl(delegateFactory));
    }
}
