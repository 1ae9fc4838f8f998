/*
 * Adds the ReleaseConcurrentWorker assisted factory to a singleton-component map of
 * WorkerAssistedFactory entries keyed by string.
 */
package com.ralvolin.moov.job.session;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = ReleaseConcurrentWorker.class
)
@dagger.Module
@InstallIn(SingletonComponent.class)
public interface ReleaseConcurrentWorker_HiltModule {
  /**
   * The key has to equal the worker's fully qualified class name, since lookups use that name.
   * Moving or renaming the class without updating it makes the lookup miss this factory.
   */
  @Binds
  @IntoMap
  @StringKey("com.ralvolin.moov.job.session.ReleaseConcurrentWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      ReleaseConcurrentWorker_AssistedFactory factory);
}
