/*
 * Builds UpdateAlbumsWorker by combining the Context and WorkerParameters supplied at run time
 * with a MoovDataBase and a ProfileRepository taken from injected providers. create stores the two
 * providers. get pulls one value from each on every call and passes everything to newInstance,
 * which calls the worker's constructor directly.
 */
package com.ralvolin.moov.job.collection;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.data.profile.ProfileRepository;
import hk.norrezo.database.MoovDataBase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdateAlbumsWorker_Factory {
    private final Provider<MoovDataBase> dataBaseProvider;

    private final Provider<ProfileRepository> profileRepositoryProvider;

    /**
     * Private, so instances come only from create.
     */
    private UpdateAlbumsWorker_Factory(Provider<MoovDataBase> dataBaseProvider,
            Provider<ProfileRepository> profileRepositoryProvider) {
        this.dataBaseProvider = dataBaseProvider;
        this.profileRepositoryProvider = profileRepositoryProvider;
    }

    public static UpdateAlbumsWorker_Factory create(
            Provider<MoovDataBase> dataBaseProvider,
            Provider<ProfileRepository> profileRepositoryProvider) {
        return new UpdateAlbumsWorker_Factory(dataBaseProvider, profileRepositoryProvider);
    }

    public static UpdateAlbumsWorker newInstance(Context appContext, WorkerParameters workerParams,
            MoovDataBase dataBase, ProfileRepository profileRepository) {
        return new UpdateAlbumsWorker(appContext, workerParams, dataBase, profileRepository);
    }

    public UpdateAlbumsWorker get(Context appContext, WorkerParameters workerParams) {
        // The providers are queried on every call, so whether workers share the database and
        // repository depends on how those bindings are scoped.
        return newInstance(appContext, workerParams, dataBaseProvider.get(), profileRepositoryProvider.get());
    }
}
