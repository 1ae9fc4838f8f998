/*
 * Adds the SensitiveWordWorker assisted factory to a singleton-component map of
 * WorkerAssistedFactory entries keyed by string.
 */
package com.ralvolin.moov.job.share;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = SensitiveWordWorker.class
)
@dagger.Module
@InstallIn(SingletonComponent.class)
public interface SensitiveWordWorker_HiltModule {
  /**
   * The key must equal the worker's fully qualified class name, because entries are looked up by
   * that name. A renamed or moved class needs a matching key.
   */
  @Binds
  @IntoMap
  @StringKey("com.ralvolin.moov.job.share.SensitiveWordWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(SensitiveWordWorker_AssistedFactory factory);
}
