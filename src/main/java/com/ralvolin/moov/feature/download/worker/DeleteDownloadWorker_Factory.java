/*
 * Creates DeleteDownloadWorker instances by joining the run-time Context and WorkerParameters with
 * a database and an IDownloadManager from providers. Because the constructor is private, a factory
 * comes only from the static create. The get method resolves both providers per call and passes
 * them to newInstance, which calls the worker's constructor.
 */
package com.ralvolin.moov.feature.download.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.IDownloadManager;
import hk.norrezo.database.MoovDataBase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeleteDownloadWorker_Factory {
    private final Provider<MoovDataBase> databaseProvider;

    /**
     * Typed as IDownloadManager, a different type from the DownloadManager used by
     * DeleteAllDownloadWorker_Factory.
     */
    private final Provider<IDownloadManager> downloadManagerProvider;

    private DeleteDownloadWorker_Factory(Provider<MoovDataBase> databaseProvider, Provider<IDownloadManager> downloadManagerProvider) {
        this.databaseProvider = databaseProvider;
        this.downloadManagerProvider = downloadManagerProvider;
    }

    public static DeleteDownloadWorker_Factory create(Provider<MoovDataBase> databaseProvider, Provider<IDownloadManager> downloadManagerProvider) {
        return new DeleteDownloadWorker_Factory(databaseProvider, downloadManagerProvider);
    }

    /**
     * Callable directly with resolved dependencies; the order, database then download manager,
     * must match the worker constructor.
     */
    public static DeleteDownloadWorker newInstance(Context context, WorkerParameters workerParameters, MoovDataBase database, IDownloadManager downloadManager) {
        return new DeleteDownloadWorker(context, workerParameters, database, downloadManager);
    }

    public DeleteDownloadWorker get(Context context, WorkerParameters workerParameters) {
        // Resolves the database first and then the download manager, matching the constructor
        // order.
        return newInstance(context, workerParameters, this.databaseProvider.get(), this.downloadManagerProvider.get());
    }
}
