/*
 * Registers the RenewBookmarkContentWorker assisted factory in the singleton component's
 * worker-factory map, keyed by the worker's fully qualified class name.
 */
package com.ralvolin.moov.job.common;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = RenewBookmarkContentWorker.class
)
@dagger.Module
@InstallIn(SingletonComponent.class)
public interface RenewBookmarkContentWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.ralvolin.moov.job.common.RenewBookmarkContentWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      RenewBookmarkContentWorker_AssistedFactory factory);
}
