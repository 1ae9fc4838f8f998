/*
 * Implements the assisted factory by sending each create call to a single
 * BackupDownloadWorker_Factory. That factory joins the run-time arguments with the restore
 * repository, database, session manager and app-config preferences.
 */
package com.ralvolin.moov.feature.download.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class BackupDownloadWorker_AssistedFactory_Impl implements BackupDownloadWorker_AssistedFactory {
    private final BackupDownloadWorker_Factory delegateFactory;

    public BackupDownloadWorker_AssistedFactory_Impl(BackupDownloadWorker_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public BackupDownloadWorker create(Context context, WorkerParameters workerParameters) {
        // Builds a new worker per call, with the delegate reading its providers at that moment.
        return delegateFactory.get(context, workerParameters);
    }

    /**
     * Returns an InstanceFactory around one new Impl, so each get on it returns that same
     * instance.
     */
    public static javax.inject.Provider<BackupDownloadWorker_AssistedFactory> create(BackupDownloadWorker_Factory delegateFactory) {
        return InstanceFactory.create(new BackupDownloadWorker_AssistedFactory_Impl(delegateFactory));
    }

    /**
     * The same as create, but typed as Dagger's internal Provider.
     */
    public static dagger.internal.Provider<BackupDownloadWorker_AssistedFactory> createFactoryProvider(
            BackupDownloadWorker_Factory delegateFactory) {
        return InstanceFactory.create(new BackupDownloadWorker_AssistedFactory_Impl(delegateFactory));
    }
}
