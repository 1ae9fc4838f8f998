/*
 * Creates BackupDownloadWorker instances from the run-time Context and WorkerParameters plus four
 * dependencies drawn from providers. A factory is obtained only through the static create, because
 * the constructor is private. The get method resolves every provider per call and passes the
 * values to newInstance, which calls the worker's constructor.
 */
package com.ralvolin.moov.feature.download.worker;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.work.WorkerParameters;

import com.ralvolin.moov.firebase.SessionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.data.collection.RestoreDownloadRepository;
import hk.norrezo.database.MoovDataBase;

@ScopeMetadata
@QualifierMetadata({"hk.norrezo.core.model.AppConfig"})
@DaggerGenerated
public final class BackupDownloadWorker_Factory {
    private final Provider<RestoreDownloadRepository> restoreDownloadRepositoryProvider;

    private final Provider<MoovDataBase> moovDataBaseProvider;

    private final Provider<SessionManager> sessionManagerProvider;

    // Supplies the SharedPreferences bound under the AppConfig qualifier.
    private final Provider<SharedPreferences> appConfigProvider;

    private BackupDownloadWorker_Factory(Provider<RestoreDownloadRepository> restoreDownloadRepositoryProvider, Provider<MoovDataBase> moovDataBaseProvider, Provider<SessionManager> sessionManagerProvider, Provider<SharedPreferences> appConfigProvider) {
        this.restoreDownloadRepositoryProvider = restoreDownloadRepositoryProvider;
        this.moovDataBaseProvider = moovDataBaseProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.appConfigProvider = appConfigProvider;
    }

    public static BackupDownloadWorker_Factory create(Provider<RestoreDownloadRepository> restoreDownloadRepositoryProvider, Provider<MoovDataBase> moovDataBaseProvider, Provider<SessionManager> sessionManagerProvider, Provider<SharedPreferences> appConfigProvider) {
        return new BackupDownloadWorker_Factory(restoreDownloadRepositoryProvider, moovDataBaseProvider, sessionManagerProvider, appConfigProvider);
    }

    // Usable with already-resolved dependencies; the argument order must match the worker
    // constructor.
    public static BackupDownloadWorker newInstance(Context context, WorkerParameters workerParameters, RestoreDownloadRepository restoreDownloadRepository, MoovDataBase moovDataBase, SessionManager sessionManager, SharedPreferences appConfig) {
        return new BackupDownloadWorker(context, workerParameters, restoreDownloadRepository, moovDataBase, sessionManager, appConfig);
    }

    public BackupDownloadWorker get(Context context, WorkerParameters workerParameters) {
        // Order is repository, database, session manager, app-config preferences, matching the
        // constructor.
        return newInstance(context, workerParameters, this.restoreDownloadRepositoryProvider.get(), this.moovDataBaseProvider.get(), this.sessionManagerProvider.get(), this.appConfigProvider.get());
    }
}
