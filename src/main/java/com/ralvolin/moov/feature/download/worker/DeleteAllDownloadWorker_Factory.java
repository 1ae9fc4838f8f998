/*
 * Builds DeleteAllDownloadWorker instances from the run-time Context and WorkerParameters plus a
 * DownloadManager taken from a provider. The constructor is private, so the static create is the
 * only way in. Each get call resolves the provider and passes the result to newInstance.
 */
package com.ralvolin.moov.feature.download.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.ralvolin.moov.feature.download.manager.DownloadManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeleteAllDownloadWorker_Factory {
    /**
     * Resolved on every get, so the binding's scope decides whether each worker receives the same
     * DownloadManager.
     */
    private final Provider<DownloadManager> downloadManagerProvider;

    private DeleteAllDownloadWorker_Factory(Provider<DownloadManager> downloadManagerProvider) {
        this.downloadManagerProvider = downloadManagerProvider;
    }

    public static DeleteAllDownloadWorker_Factory create(Provider<DownloadManager> downloadManagerProvider) {
        return new DeleteAllDownloadWorker_Factory(downloadManagerProvider);
    }

    /**
     * Builds the worker directly when a DownloadManager is already at hand.
     */
    public static DeleteAllDownloadWorker newInstance(Context context, WorkerParameters workerParameters, DownloadManager downloadManager) {
        return new DeleteAllDownloadWorker(context, workerParameters, downloadManager);
    }

    public DeleteAllDownloadWorker get(Context context, WorkerParameters workerParameters) {
        return newInstance(context, workerParameters, this.downloadManagerProvider.get());
    }
}
