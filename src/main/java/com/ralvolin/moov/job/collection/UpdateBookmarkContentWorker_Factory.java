/*
 * Builds UpdateBookmarkContentWorker from the Context and WorkerParameters supplied at run time
 * plus a MoovDataBase taken from an injected provider. get pulls the database on every call and
 * passes it with the runtime arguments to newInstance, which calls the worker's constructor
 * directly.
 */
package com.ralvolin.moov.job.collection;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.database.MoovDataBase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdateBookmarkContentWorker_Factory {
    private final Provider<MoovDataBase> dataBaseProvider;

    /**
     * Private, so instances come only from create.
     */
    private UpdateBookmarkContentWorker_Factory(Provider<MoovDataBase> dataBaseProvider) {
        this.dataBaseProvider = dataBaseProvider;
    }

    public static UpdateBookmarkContentWorker_Factory create(Provider<MoovDataBase> dataBaseProvider) {
        return new UpdateBookmarkContentWorker_Factory(dataBaseProvider);
    }

    public static UpdateBookmarkContentWorker newInstance(Context appContext,
            WorkerParameters workerParams, MoovDataBase dataBase) {
        return new UpdateBookmarkContentWorker(appContext, workerParams, dataBase);
    }

    public UpdateBookmarkContentWorker get(Context appContext, WorkerParameters workerParams) {
        // The provider is queried on every call, so whether workers share a database depends on
        // how that binding is scoped.
        return newInstance(appContext, workerParams, dataBaseProvider.get());
    }
}
