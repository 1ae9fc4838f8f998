/*
 * Adds the SyncProfileWorker assisted factory to the singleton component's worker map, where a
 * Hilt worker factory looks it up.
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

@dagger.Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = SyncProfileWorker.class
)
public interface SyncProfileWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.ralvolin.moov.job.common.SyncProfileWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(SyncProfileWorker_AssistedFactory factory);
}
