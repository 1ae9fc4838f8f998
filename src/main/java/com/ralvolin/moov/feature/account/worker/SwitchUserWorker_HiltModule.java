/*
 * Adds the SwitchUserWorker assisted factory to the singleton-component map of worker factories,
 * keyed by the worker's class name.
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
    topLevelClass = SwitchUserWorker.class
)
public interface SwitchUserWorker_HiltModule {
  /**
   * The string key has to match SwitchUserWorker's fully qualified name; otherwise a lookup by
   * that class name finds no factory.
   */
  @Binds
  @IntoMap
  @StringKey("com.ralvolin.moov.feature.account.worker.SwitchUserWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(SwitchUserWorker_AssistedFactory factory);
}
