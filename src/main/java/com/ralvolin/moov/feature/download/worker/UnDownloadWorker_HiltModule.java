/*
 * Registers the UnDownloadWorker assisted factory in the singleton component's map of worker
 * factories, keyed by the worker's fully qualified class name.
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
    topLevelClass = UnDownloadWorker.class
)
@dagger.Module
@InstallIn(SingletonComponent.class)
public interface UnDownloadWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.ralvolin.moov.feature.download.worker.UnDownloadWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(UnDownloadWorker_AssistedFactory factory);
}
