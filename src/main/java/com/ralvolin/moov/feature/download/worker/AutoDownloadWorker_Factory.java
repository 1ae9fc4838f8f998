/*
 * Creates AutoDownloadWorker instances by adding four provider-supplied dependencies to the
 * Context and WorkerParameters that arrive when the work runs. The static create is the only entry
 * point, because the constructor is private. The get method resolves each provider on every call
 * and forwards the results to newInstance, which calls the worker's constructor.
 */
package com.ralvolin.moov.feature.download.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.WorkManagerProvider;
import hk.norrezo.core.data.collection.manager.BookmarkManager;
import hk.norrezo.database.MoovDataBase;
import hk.norrezo.domain.download.AutoDownloadIdsUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AutoDownloadWorker_Factory {
    /**
     * Stored as providers so that each get resolves them anew; the binding's scope decides whether
     * the object is shared.
     */
    private final Provider<MoovDataBase> moovDataBaseProvider;

    private final Provider<BookmarkManager> bookmarkManagerProvider;

    private final Provider<WorkManagerProvider> workManagerProvider;

    private final Provider<AutoDownloadIdsUseCase> autoDownloadIdsUseCaseProvider;

    private AutoDownloadWorker_Factory(Provider<MoovDataBase> moovDataBaseProvider, Provider<BookmarkManager> bookmarkManagerProvider, Provider<WorkManagerProvider> workManagerProvider, Provider<AutoDownloadIdsUseCase> autoDownloadIdsUseCaseProvider) {
        this.moovDataBaseProvider = moovDataBaseProvider;
        this.bookmarkManagerProvider = bookmarkManagerProvider;
        this.workManagerProvider = workManagerProvider;
        this.autoDownloadIdsUseCaseProvider = autoDownloadIdsUseCaseProvider;
    }

    public static AutoDownloadWorker_Factory create(Provider<MoovDataBase> moovDataBaseProvider, Provider<BookmarkManager> bookmarkManagerProvider, Provider<WorkManagerProvider> workManagerProvider, Provider<AutoDownloadIdsUseCase> autoDownloadIdsUseCaseProvider) {
        return new AutoDownloadWorker_Factory(moovDataBaseProvider, bookmarkManagerProvider, workManagerProvider, autoDownloadIdsUseCaseProvider);
    }

    /**
     * Can be called directly with already-resolved dependencies. The parameter order mirrors the
     * worker constructor's order.
     */
    public static AutoDownloadWorker newInstance(Context context, WorkerParameters workerParameters, MoovDataBase moovDataBase, BookmarkManager bookmarkManager, WorkManagerProvider workManagerProvider, AutoDownloadIdsUseCase autoDownloadIdsUseCase) {
        return new AutoDownloadWorker(context, workerParameters, moovDataBase, bookmarkManager, workManagerProvider, autoDownloadIdsUseCase);
    }

    public AutoDownloadWorker get(Context context, WorkerParameters workerParameters) {
        // Resolves the providers in constructor order: database, bookmark manager, work manager
        // provider, then id use case.
        return newInstance(context, workerParameters, this.moovDataBaseProvider.get(), this.bookmarkManagerProvider.get(), this.workManagerProvider.get(), this.autoDownloadIdsUseCaseProvider.get());
    }
}
