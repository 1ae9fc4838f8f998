/*
 * Builds AddToDownloadQueueWorker instances by joining the Context and WorkerParameters, known
 * only when the work runs, with four dependencies taken from Dagger providers. The constructor is
 * private, so a factory can only be obtained through the static create. The get method then
 * resolves each provider once per call and hands everything to newInstance, which invokes the
 * worker's constructor.
 */
package com.ralvolin.moov.feature.download.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.SessionManagerProvider;
import hk.norrezo.database.MoovDataBase;
import hk.norrezo.domain.download.DownloadWorkerUseCase;
import hk.norrezo.feature.setting.DownloadPreferencesManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddToDownloadQueueWorker_Factory {
    /**
     * Providers are held instead of values, so each get call asks them again. Whether that returns
     * a shared object or a new one depends on the scope of the binding.
     */
    private final Provider<MoovDataBase> moovDataBaseProvider;

    private final Provider<SessionManagerProvider> sessionManagerProvider;

    private final Provider<DownloadPreferencesManager> downloadPreferencesManagerProvider;

    private final Provider<DownloadWorkerUseCase> downloadWorkerUseCaseProvider;

    private AddToDownloadQueueWorker_Factory(Provider<MoovDataBase> moovDataBaseProvider, Provider<SessionManagerProvider> sessionManagerProvider, Provider<DownloadPreferencesManager> downloadPreferencesManagerProvider, Provider<DownloadWorkerUseCase> downloadWorkerUseCaseProvider) {
        this.moovDataBaseProvider = moovDataBaseProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.downloadPreferencesManagerProvider = downloadPreferencesManagerProvider;
        this.downloadWorkerUseCaseProvider = downloadWorkerUseCaseProvider;
    }

    public static AddToDownloadQueueWorker_Factory create(Provider<MoovDataBase> moovDataBaseProvider, Provider<SessionManagerProvider> sessionManagerProvider, Provider<DownloadPreferencesManager> downloadPreferencesManagerProvider, Provider<DownloadWorkerUseCase> downloadWorkerUseCaseProvider) {
        return new AddToDownloadQueueWorker_Factory(moovDataBaseProvider, sessionManagerProvider, downloadPreferencesManagerProvider, downloadWorkerUseCaseProvider);
    }

    /**
     * Static, so code that already has resolved dependencies can build a worker directly. The
     * argument order must match the parameter order of the worker's constructor.
     */
    public static AddToDownloadQueueWorker newInstance(Context context, WorkerParameters workerParameters, MoovDataBase moovDataBase, SessionManagerProvider sessionManagerProvider, DownloadPreferencesManager downloadPreferencesManager, DownloadWorkerUseCase downloadWorkerUseCase) {
        return new AddToDownloadQueueWorker(context, workerParameters, moovDataBase, sessionManagerProvider, downloadPreferencesManager, downloadWorkerUseCase);
    }

    public AddToDownloadQueueWorker get(Context context, WorkerParameters workerParameters) {
        // Providers are read in constructor order: database, session manager, download
        // preferences, then use case.
        return newInstance(context, workerParameters, this.moovDataBaseProvider.get(), this.sessionManagerProvider.get(), this.downloadPreferencesManagerProvider.get(), this.downloadWorkerUseCaseProvider.get());
    }
}
