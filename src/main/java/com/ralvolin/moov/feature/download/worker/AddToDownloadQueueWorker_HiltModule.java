/*
 * Registers the assisted factory in Hilt's singleton-component map of worker factories, keyed by
 * the fully qualified class name of the worker.
 */
package com.ralvolin.moov.feature.download.worker;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@OriginatingElement(
        topLevelClass = AddToDownloadQueueWorker.class
)
@dagger.Module
@InstallIn({SingletonComponent.class})
public interface AddToDownloadQueueWorker_HiltModule {
    // The key must match AddToDownloadQueueWorker's class name exactly, because worker factories
    // are looked up by that name.
    @StringKey("com.ralvolin.moov.feature.download.worker.AddToDownloadQueueWorker")
    @Binds
    @IntoMap
    WorkerAssistedFactory<? extends ListenableWorker> bind(AddToDownloadQueueWorker_AssistedFactory factory);
}
