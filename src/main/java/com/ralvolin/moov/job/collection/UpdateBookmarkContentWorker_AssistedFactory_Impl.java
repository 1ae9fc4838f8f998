/*
 * Implements the UpdateBookmarkContentWorker assisted factory by passing the runtime Context and
 * WorkerParameters to UpdateBookmarkContentWorker_Factory, which adds the injected database. The
 * static methods wrap one implementation in an InstanceFactory, so the graph hands out that single
 * factory instance.
 */
package com.ralvolin.moov.job.collection;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class UpdateBookmarkContentWorker_AssistedFactory_Impl implements UpdateBookmarkContentWorker_AssistedFactory {
    private final UpdateBookmarkContentWorker_Factory delegateFactory;

    public UpdateBookmarkContentWorker_AssistedFactory_Impl(UpdateBookmarkContentWorker_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public UpdateBookmarkContentWorker create(Context appContext, WorkerParameters workerParams) {
        // Each call builds a new worker; the database comes from the delegate's provider.
        return delegateFactory.get(appContext, workerParams);
    }

    /**
     * Same as create below but typed as dagger's internal Provider; each call wraps a new
     * implementation.
     */
    public static Provider<UpdateBookmarkContentWorker_AssistedFactory> createFactoryProvider(
            UpdateBookmarkContentWorker_Factory delegateFactory) {
        return InstanceFactory.create(new UpdateBookmarkContentWorker_AssistedFactory_Impl(delegateFactory));
    }

    public static javax.inject.Provider<UpdateBookmarkContentWorker_AssistedFactory> create(
            UpdateBookmarkContentWorker_Factory delegateFactory) {
        return InstanceFactory.create(new UpdateBookmarkContentWorker_AssistedFactory_Impl(delegateFactory));
    }
}
