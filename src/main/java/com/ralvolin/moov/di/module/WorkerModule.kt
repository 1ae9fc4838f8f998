/*
 * Fills a Dagger multibound map that goes from a ListenableWorker subclass to the IWorkerFactory
 * for that worker. Each @Binds @IntoMap method upcasts a worker's nested Factory to
 * IWorkerFactory<out ListenableWorker> and files it under the class given in @WorkerKey. Code that
 * injects the map can pick the factory for a given worker class with a plain lookup by exact
 * class. Each Factory must itself be obtainable from the graph. A class missing here is simply
 * absent from the map at runtime and causes no compile error.
 */
package com.ralvolin.moov.di.module

import androidx.work.ListenableWorker

import com.ralvolin.moov.download.AddToDownloadQueueWorker
import com.ralvolin.moov.job.IWorkerFactory
import com.ralvolin.moov.job.common.AddToPlaylistWorker
import com.ralvolin.moov.job.common.FetchContentWorker
import com.ralvolin.moov.job.download.AutoDownloadWorker
import com.ralvolin.moov.job.download.CleanWorker
import com.ralvolin.moov.job.history.ProductHistoryWorker
import com.ralvolin.moov.job.history.ProfileHistoryWorker
import com.ralvolin.moov.job.history.UploadHistoryWorker
import com.ralvolin.moov.job.session.AutoLoginWorker
import com.ralvolin.moov.job.session.ReleaseConcurrentWorker
import com.ralvolin.moov.job.share.SensitiveWordWorker
import com.ralvolin.moov.job.startup.ContentPatchWorker
import com.ralvolin.moov.job.startup.GetAdsWorker
import com.ralvolin.moov.job.startup.PlayLogWorker
import com.ralvolin.moov.job.startup.UploadRunHistoryWorker
import com.ralvolin.moov.job.startup.ValidateClientWorker

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface WorkerModule {
    /**
     * The key and the bound factory must name the same worker. Here AddToDownloadQueueWorker's
     * class maps to AddToDownloadQueueWorker.Factory. Pairing a key with another worker's Factory
     * would return that factory under this key.
     */
    @Binds
    @IntoMap
    @WorkerKey(AddToDownloadQueueWorker::class)
    fun bindAddToDownloadQueueWorker(worker: AddToDownloadQueueWorker.Factory): IWorkerFactory<out ListenableWorker>

    @Binds
    @IntoMap
    @WorkerKey(AddToPlaylistWorker::class)
    fun bindAddToPlaylistWorker(worker: AddToPlaylistWorker.Factory): IWorkerFactory<out ListenableWorker>

    @Binds
    @IntoMap
    @WorkerKey(AutoDownloadWorker::class)
    fun bindAutoDownloadWorker(worker: AutoDownloadWorker.Factory): IWorkerFactory<out ListenableWorker>

    @Binds
    @IntoMap
    @WorkerKey(AutoLoginWorker::class)
    fun bindAutoLoginWorker(worker: AutoLoginWorker.Factory): IWorkerFactory<out ListenableWorker>

    @Binds
    @IntoMap
    @WorkerKey(CleanWorker::class)
    fun bindCleanWorker(worker: CleanWorker.Factory): IWorkerFactory<out ListenableWorker>

    @Binds
    @IntoMap
    @WorkerKey(ContentPatchWorker::class)
    fun bindContentPatchWorker(worker: ContentPatchWorker.Factory): IWorkerFactory<out ListenableWorker>

    @Binds
    @IntoMap
    @WorkerKey(FetchContentWorker::class)
    fun bindFetchContentWorker(worker: FetchContentWorker.Factory): IWorkerFactory<out ListenableWorker>

    @Binds
    @IntoMap
    @WorkerKey(GetAdsWorker::class)
    fun bindGetAdsWorker(worker: GetAdsWorker.Factory): IWorkerFactory<out ListenableWorker>

    @Binds
    @IntoMap
    @WorkerKey(PlayLogWorker::class)
    fun bindPlayLogWorker(worker: PlayLogWorker.Factory): IWorkerFactory<out ListenableWorker>

    @Binds
    @IntoMap
    @WorkerKey(ProductHistoryWorker::class)
    fun bindProductHistoryWorker(worker: ProductHistoryWorker.Factory): IWorkerFactory<out ListenableWorker>

    @Binds
    @IntoMap
    @WorkerKey(ProfileHistoryWorker::class)
    fun bindProfileHistoryWorker(worker: ProfileHistoryWorker.Factory): IWorkerFactory<out ListenableWorker>

    @Binds
    @IntoMap
    @WorkerKey(ReleaseConcurrentWorker::class)
    fun bindReleaseConcurrentWorker(worker: ReleaseConcurrentWorker.Factory): IWorkerFactory<out ListenableWorker>

    @Binds
    @IntoMap
    @WorkerKey(SensitiveWordWorker::class)
    fun bindSensitiveWordWorker(worker: SensitiveWordWorker.Factory): IWorkerFactory<out ListenableWorker>

    @Binds
    @IntoMap
    @WorkerKey(UploadHistoryWorker::class)
    fun bindUploadHistoryWorker(worker: UploadHistoryWorker.Factory): IWorkerFactory<out ListenableWorker>

    @Binds
    @IntoMap
    @WorkerKey(UploadRunHistoryWorker::class)
    fun bindUploadRunHistoryWorker(worker: UploadRunHistoryWorker.Factory): IWorkerFactory<out ListenableWorker>

    @Binds
    @IntoMap
    @WorkerKey(ValidateClientWorker::class)
    fun bindValidateClientWorker(worker: ValidateClientWorker.Factory): IWorkerFactory<out ListenableWorker>
}
