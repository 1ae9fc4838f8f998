/*
 * Puts the DeleteAllDownloadWorker assisted factory into Hilt's singleton-component worker factory
 * map, keyed by the worker's fully qualified class name.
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
        topLevelClass = DeleteAllDownloadWorker.class
)
@dagger.Module
@InstallIn({SingletonComponent.class})
public interface DeleteAllDownloadWorker_HiltModule {
    // The key must match DeleteAllDownloadWorker's class name exactly, or no factory is found for
    // that worker.
    @StringKey("com.ralvolin.moov.feature.download.worker.DeleteAllDownloadWorker")
    @Binds
    @IntoMap
    WorkerAssistedFactory<? extends ListenableWorker> bind(DeleteAllDownloadWorker_AssistedFactory factory);
}
