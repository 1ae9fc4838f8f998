/*
 * Registers the LogoutWorker assisted factory in a singleton-component map of worker factories
 * keyed by class name, so the worker factory can find how to build this worker.
 */
package com.ralvolin.moov.feature.account.worker;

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
    topLevelClass = LogoutWorker.class
)
public interface LogoutWorker_HiltModule {
  /**
   * The string key must equal LogoutWorker's fully qualified name, because lookup uses the worker
   * class name and any mismatch finds no entry.
   */
  @Binds
  @IntoMap
  @StringKey("com.ralvolin.moov.feature.account.worker.LogoutWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(LogoutWorker_AssistedFactory factory);
}
