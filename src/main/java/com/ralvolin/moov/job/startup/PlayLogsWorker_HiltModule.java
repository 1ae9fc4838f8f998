/*
 * Registers PlayLogsWorker's assisted factory in a singleton-level map of worker factories, keyed
 * by the worker's fully qualified class name.
 */
package com.ralvolin.moov.job.startup;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * A Hilt module that helps assisted inject the dependencies of type
 * {@link com.ralvolin.moov.job.startup.PlayLogsWorker}.
 */
@OriginatingElement(
    topLevelClass = PlayLogsWorker.class
)
@InstallIn(SingletonComponent.class)
@Module
public interface PlayLogsWorker_HiltModule {
  /**
   * The map is looked up by worker class name, so this key must stay identical to PlayLogsWorker's
   * fully qualified name.
   */
  @Binds
  @IntoMap
  @StringKey("com.ralvolin.moov.job.startup.PlayLogsWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      PlayLogsWorker_AssistedFactory factory);
}
